/*
 * Lists product responses in a RecyclerView, with each row giving the material id and name, the
 * expiry period with its unit, and four IsFAuxPropId texts. A tap anywhere in the row's container
 * sends that response to a SelectMaterialCallback. Data comes in through setData, and RecyclerView
 * pulls rows through getItemCount and onBindViewHolder.
 */
package cn.lorleria.dcmes.adapter.SelectMaterial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectMaterialAdapter extends RecyclerView.Adapter<SelectMaterialViewHolder> {

    /**
     * Initialised empty so the list shows no rows before setData runs.
     */
    private List<GetProductListResponse> responses = new ArrayList<>();
    private Context mContext;
    private SelectMaterialCallback callback;

    public SelectMaterialAdapter(Context mContext, SelectMaterialCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    //数据更新方法
    public void setData(List<GetProductListResponse> responses) {
        // Keeps the passed list by reference; passing null makes getItemCount return 0.
        this.responses = responses;
    }

    @NonNull
    @Override
    public SelectMaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_material, parent, false);
        return new SelectMaterialViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectMaterialViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Read once into a local so the six text fields below do not repeat the lookup.
        GetProductListResponse response = responses.get(position);
        // Here the shared display resource gets the material id first and then the name.
        holder.tv_select_material.setText(StringUtils.getString(R.string.adapter_display, response.getFMaterialId(), response.getFMaterialName()));
        // Period and unit are joined directly into one string with no resource format, which is
        // the text the SetTextI18n suppression covers.
        holder.tv_select_expPeriod.setText(response.getFExpPeriod() + response.getFExpUnit());
        // Each of the four IsFAuxPropId texts gets its own labelled string resource, 001 through
        // 004.
        holder.tv_select_is001.setText(StringUtils.getString(
                R.string.select_material_is001,
                response.getIsFAuxPropId_001Text()));
        holder.tv_select_is002.setText(StringUtils.getString(
                R.string.select_material_is002,
                response.getIsFAuxPropId_002Text()));
        holder.tv_select_is003.setText(StringUtils.getString(
                R.string.select_material_is003,
                response.getIsFAuxPropId_003Text()));
        holder.tv_select_is004.setText(StringUtils.getString(
                R.string.select_material_is004,
                response.getIsFAuxPropId_004Text()));
        // The click goes on the whole container, not a single text view, and looks the item up
        // again at tap time using the bound position.
        holder.ll_container.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }

}
