/*
 * Caches the container and three text views of one flot row when it is inflated. The adapter puts
 * the click on the container and writes the flot, supplier and date into the text views. Each id
 * must be present in the pick-flot layout, or that field stays null.
 */
package cn.lorleria.dcmes.adapter.SelectPickFlot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectPickFlotViewHolder extends RecyclerView.ViewHolder {

    LinearLayout ll_container;
    TextView tv_select_flot;
    /**
     * Holds the supplier text, despite its name.
     */
    TextView tv_select_004name;
    TextView tv_select_date;

    public SelectPickFlotViewHolder(View view) {
        super(view);
        ll_container = view.findViewById(R.id.ll_container);
        tv_select_flot = view.findViewById(R.id.tv_select_flot);
        tv_select_004name = view.findViewById(R.id.tv_select_004name);
        tv_select_date = view.findViewById(R.id.tv_select_date);
    }
}
