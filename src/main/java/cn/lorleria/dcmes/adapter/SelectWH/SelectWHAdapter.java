/*
 * Lists warehouse stock records in a RecyclerView, one text row per record, and reports the tapped
 * record to the callback passed to the constructor. setData supplies the list that both
 * getItemCount and onBindViewHolder read, and binding attaches a click listener to each row.
 */
package cn.lorleria.dcmes.adapter.SelectWH;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectWHAdapter extends RecyclerView.Adapter<SelectWHViewHolder> {

    private Context mContext;
    private List<GetWareStockListResponse> responses = new ArrayList<>();
    private SelectWHCallback callback;

    public SelectWHAdapter(Context mContext, SelectWHCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    /**
     * 设置适配器数据
     *
     * @param responses 响应
     */
    public void setData(List<GetWareStockListResponse> responses) {
        // Stores the given list reference as is. A null list is tolerated by getItemCount, which
        // then returns zero.
        this.responses = responses;
    }

    @Override
    public SelectWHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_wh, parent, false);
        return new SelectWHViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectWHViewHolder holder, int position) {
        // Fills the adapter_display string resource with the record's name first and its code
        // second.
        holder.tv_select_wh.setText(StringUtils.getString(R.string.adapter_display,
                responses.get(position).getName(),
                responses.get(position).getCode()));
        // The position is captured when the row is bound. The record is fetched from responses at
        // click time.
        holder.tv_select_wh.setOnClickListener(view -> {
            callback.onItemClick(responses.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return null == responses ? 0 : responses.size();
    }
}
