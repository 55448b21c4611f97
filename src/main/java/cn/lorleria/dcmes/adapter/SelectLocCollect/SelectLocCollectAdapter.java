/*
 * Shows location responses as RecyclerView rows of name and code and reports a tapped row's
 * response to a SelectLocCollectCallback. It reuses the same display string resource as the
 * SelectLoc list but inflates its own row layout and holder, so the two lists can differ in look.
 * The owner supplies data via setData, and RecyclerView drives counting, inflating and binding.
 */
package cn.lorleria.dcmes.adapter.SelectLocCollect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLocCollectAdapter extends RecyclerView.Adapter<SelectLocCollectViewHolder> {

    /**
     * Empty until setData is called, so an adapter with no data shows no rows.
     */
    private List<LocResponse> responses = new ArrayList<>();
    private Context mContext;
    private SelectLocCollectCallback callback;

    public SelectLocCollectAdapter(Context mContext, SelectLocCollectCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    //数据更新方法
    public void setData(List<LocResponse> responses) {
        // Stores the given reference as-is; null is allowed and counts as zero rows.
        this.responses = responses;
    }

    @NonNull
    @Override
    public SelectLocCollectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_loc_collect, parent, false);
        return new SelectLocCollectViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectLocCollectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The display resource takes the name first and then the code.
        holder.tv_select_loc_collect.setText(StringUtils.getString(R.string.adapter_display, responses.get(position).getName(), responses.get(position).getCode()));
        // The listener sits on the text view only, and it re-reads the list at tap time with the
        // position captured at bind time.
        holder.tv_select_loc_collect.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }
}
