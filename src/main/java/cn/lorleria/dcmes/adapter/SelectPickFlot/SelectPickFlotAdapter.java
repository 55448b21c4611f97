/*
 * Displays flot responses as RecyclerView rows showing the flot, the supplier and the in-stock
 * date, and hands a tapped row's response to a SelectPickFlotCallback. Callers load rows through
 * setData, and RecyclerView then asks for the count and binds each visible position. Each field
 * gets its own labelled string resource.
 */
package cn.lorleria.dcmes.adapter.SelectPickFlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPickFlotAdapter extends RecyclerView.Adapter<SelectPickFlotViewHolder> {

    /**
     * Empty by default, so the count is 0 until setData is called.
     */
    private List<GetFlotByProCodeResponse> responses = new ArrayList<>();
    private Context mContext;
    private SelectPickFlotCallback callback;

    public SelectPickFlotAdapter(Context mContext, SelectPickFlotCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    //数据更新方法
    public void setData(List<GetFlotByProCodeResponse> responses) {
        // Stores the caller's list without copying; null gives zero rows.
        this.responses = responses;
    }

    @NonNull
    @Override
    public SelectPickFlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_pick_flot, parent, false);
        return new SelectPickFlotViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectPickFlotViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Fetched once so the three labels below share one lookup.
        GetFlotByProCodeResponse response = responses.get(position);
        holder.tv_select_flot.setText(StringUtils.getString(R.string.adapter_select_flot, response.getFlot()));
        // The supplier text goes into the view named 004name.
        holder.tv_select_004name.setText(StringUtils.getString(R.string.adapter_select_supplier, response.getSupplier()));
        holder.tv_select_date.setText(StringUtils.getString(R.string.adapter_select_date, response.getFInStockDate()));
        // Clicks on the whole container re-read the list at tap time with the bound position, then
        // pass that item on.
        holder.ll_container.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }
}
