/*
 * Looks up the container and the six text views of one material row once, when the row is
 * inflated, so the adapter can bind them directly. Each id must exist in the material row layout,
 * or that field is null when the adapter writes to it.
 */
package cn.lorleria.dcmes.adapter.SelectMaterial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectMaterialViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter sets the row's click listener on this container.
     */
    LinearLayout ll_container;
    TextView tv_select_material;
    /**
     * Receives period and unit as one joined string.
     */
    TextView tv_select_expPeriod;
    /**
     * These four lines, 001 to 004, each show the matching IsFAuxPropId text.
     */
    TextView tv_select_is001;
    TextView tv_select_is002;
    TextView tv_select_is003;
    TextView tv_select_is004;

    public SelectMaterialViewHolder(View view) {
        super(view);
        ll_container = view.findViewById(R.id.ll_container);
        tv_select_material = view.findViewById(R.id.tv_select_material);
        tv_select_expPeriod = view.findViewById(R.id.tv_select_expPeriod);
        tv_select_is001 = view.findViewById(R.id.tv_select_is001);
        tv_select_is002 = view.findViewById(R.id.tv_select_is002);
        tv_select_is003 = view.findViewById(R.id.tv_select_is003);
        tv_select_is004 = view.findViewById(R.id.tv_select_is004);
    }
}
