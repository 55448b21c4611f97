/*
 * Holds one inflated supplier row and looks up its text view once, at construction. The field is
 * package-private so SelectSupplierAdapter can set its text directly.
 */
package cn.lorleria.dcmes.adapter.SelectSupplier;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectSupplierViewHolder extends RecyclerView.ViewHolder {

    TextView tv_select_supplier_item;

    public SelectSupplierViewHolder(View itemView) {
        super(itemView);

        tv_select_supplier_item = itemView.findViewById(R.id.tv_select_supplier);
    }
}
