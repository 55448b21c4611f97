/*
 * Lists stock records for a barcode, showing each record's lot, FAuxPropId_004 name and quantity
 * on three text lines, and passes the tapped record to the callback given at construction. Records
 * arrive through setData and are read directly at bind time; a null list shows no rows.
 */
package cn.lorleria.dcmes.adapter.SelectFlot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectFlotAdapter extends RecyclerView.Adapter<SelectFlotViewHolder> {
  private Context mContext;
  private SelectFlotCallback callback;
  private List<GetStockByBarCodeResponse> responses = new ArrayList<>();

  public SelectFlotAdapter(Context mContext, SelectFlotCallback callback) {
    this.mContext = mContext;
    this.callback = callback;
  }

  /**
   * Replaces the list reference without sending a change notification from here.
   */
  public void setData(List<GetStockByBarCodeResponse> responses) {
    this.responses = responses;
  }

  @NonNull
  @Override
  public SelectFlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_flot, parent, false);
    return new SelectFlotViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull SelectFlotViewHolder holder, int position) {
    // Each of the three lines uses its own string format filled with one value from the record.
    GetStockByBarCodeResponse response = responses.get(position);
    holder.tv_select_flot.setText(StringUtils.getString(R.string.adapter_select_flot, response.getFLot()));
    holder.tv_select_004name.setText(StringUtils.getString(R.string.adapter_select_supplier, response.getFAuxPropId_004Name()));
    holder.tv_select_qty.setText(StringUtils.getString(R.string.adapter_select_qty, response.getFQty()));
    // The click is attached to the whole row container, not to one text view.
    holder.ll_container.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
  }

  @Override
  public int getItemCount() {
    return responses == null ? 0 : responses.size();
  }
}
