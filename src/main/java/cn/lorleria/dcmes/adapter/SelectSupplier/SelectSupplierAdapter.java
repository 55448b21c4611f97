/*
 * Shows supplier records in a RecyclerView as one text row per record and hands a tapped record to
 * the callback given at construction. The owner fills the list through setData. getItemCount and
 * onBindViewHolder both read that same list, and each bound row gets its own click listener.
 */
package cn.lorleria.dcmes.adapter.SelectSupplier;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectSupplierAdapter extends RecyclerView.Adapter<SelectSupplierViewHolder> {

    private Context mContext;
    private List<GetSupplierListResponse> responses = new ArrayList<>();
    private SelectSupplierCallback callback;

    public SelectSupplierAdapter(Context mContext, SelectSupplierCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    /**
     * 设置适配器数据
     *
     * @param responses 响应
     */
    public void setData(List<GetSupplierListResponse> responses) {
        // Keeps the caller's list by reference, not a copy. Passing null makes getItemCount report
        // zero rows.
        this.responses = responses;
    }

    @Override
    public SelectSupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_supplier, parent, false);
        return new SelectSupplierViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectSupplierViewHolder holder, int position) {
        // Formats the adapter_display string resource with the supplier name as its first argument
        // and the code as its second.
        holder.tv_select_supplier_item.setText(StringUtils.getString(R.string.adapter_display,
                responses.get(position).getName(),
                responses.get(position).getCode()));

        // The lambda keeps the position given at bind time and looks the record up in the current
        // list only when the row is tapped.
        holder.tv_select_supplier_item.setOnClickListener(view -> {
            callback.onItemClick(responses.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return null == responses ? 0 : responses.size();
    }
}
