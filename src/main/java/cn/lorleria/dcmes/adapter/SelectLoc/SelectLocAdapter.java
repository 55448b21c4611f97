/*
 * Turns a list of location responses into RecyclerView rows that each show the item's name and
 * code, and passes a tapped row's response to a SelectLocCallback. The owner builds it with a
 * context and callback and fills it through setData. RecyclerView then calls getItemCount,
 * onCreateViewHolder and onBindViewHolder.
 */
package cn.lorleria.dcmes.adapter.SelectLoc;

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

public class SelectLocAdapter extends RecyclerView.Adapter<SelectLocViewHolder> {

    /**
     * Starts as an empty list so the count is 0 before any setData call.
     */
    private List<LocResponse> responses = new ArrayList<>();
    private Context mContext;
    private SelectLocCallback callback;

    public SelectLocAdapter(Context mContext, SelectLocCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    //数据更新方法
    public void setData(List<LocResponse> responses) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // that list are what get bound.
        this.responses = responses;
    }

    @NonNull
    @Override
    public SelectLocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, which keeps the parent's layout params while leaving
        // RecyclerView to attach the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_loc, parent, false);
        return new SelectLocViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectLocViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_select_loc.setText(StringUtils.getString(R.string.adapter_display, responses.get(position).getName(), responses.get(position).getCode()));
        // The listener fetches the item again at tap time, using the position captured at bind
        // time.
        holder.tv_select_loc.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list set through setData counts as empty rather than failing here.
        return responses == null ? 0 : responses.size();
    }
}
