/*
 * Holds the single text view of a customer row, looked up once when the row is inflated so each
 * bind can reuse it.
 */
package cn.lorleria.dcmes.adapter.SelectCustomer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectCustomerViewHolder extends RecyclerView.ViewHolder {
  TextView tv_select_customer;

  public SelectCustomerViewHolder(@NonNull View itemView) {
    super(itemView);
    tv_select_customer = itemView.findViewById(R.id.tv_select_customer);
  }
}
