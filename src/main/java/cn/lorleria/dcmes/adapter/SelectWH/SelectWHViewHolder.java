/*
 * Wraps one inflated warehouse row and finds its tv_select_wh text view once, so SelectWHAdapter
 * can set it directly on rebinding.
 */
package cn.lorleria.dcmes.adapter.SelectWH;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectWHViewHolder extends RecyclerView.ViewHolder {

    TextView tv_select_wh;

    public SelectWHViewHolder(View itemView) {
        super(itemView);

        tv_select_wh = itemView.findViewById(R.id.tv_select_wh);
    }
}
