/*
 * Caches the row container and its lot, FAuxPropId_004 name and quantity text views once per
 * inflated row; the adapter sets the three texts on every bind and attaches the click to the
 * container.
 */
package cn.lorleria.dcmes.adapter.SelectFlot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectFlotViewHolder extends RecyclerView.ViewHolder {
  LinearLayout ll_container;
  TextView tv_select_flot;
  TextView tv_select_004name;
  TextView tv_select_qty;

  public SelectFlotViewHolder(@NonNull View itemView) {
    super(itemView);
    ll_container = itemView.findViewById(R.id.ll_container);
    tv_select_flot = itemView.findViewById(R.id.tv_select_flot);
    tv_select_004name = itemView.findViewById(R.id.tv_select_004name);
    tv_select_qty = itemView.findViewById(R.id.tv_select_qty);
  }
}
