/*
 * Shows customers in a RecyclerView as one text row each, formatted from the customer's name and
 * code, and reports the tapped row's customer to the callback given at construction. The list is
 * held by reference, replaced wholesale by setData and read directly at bind time.
 */
package cn.lorleria.dcmes.adapter.SelectCustomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerAdapter extends RecyclerView.Adapter<SelectCustomerViewHolder> {
  private Context mContext;
  private SelectCustomerCallback callback;
  private List<GetCustomerListResponse> responses = new ArrayList<>();

  public SelectCustomerAdapter(Context mContext, SelectCustomerCallback callback) {
    this.mContext = mContext;
    this.callback = callback;
  }

  /**
   * Swaps the reference only and sends no change notification from here; passing null yields zero
   * rows through getItemCount.
   */
  public void setData(List<GetCustomerListResponse> responses) {
    this.responses = responses;
  }

  @NonNull
  @Override
  public SelectCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_customer, parent, false);
    return new SelectCustomerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull SelectCustomerViewHolder holder, int position) {
    // Name and code fill the adapter_display format in that order.
    holder.tv_select_customer.setText(StringUtils.getString(
        R.string.adapter_display,
        responses.get(position).getName(),
        responses.get(position).getCode()
    ));
    holder.tv_select_customer.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
  }

  @Override
  public int getItemCount() {
    return responses == null ? 0 : responses.size();
  }
}
