/*
 * Caches the row's text view once per inflated view for the collect list. The id must exist in
 * that layout, or binding would meet a null field.
 */
package cn.lorleria.dcmes.adapter.SelectLocCollect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectLocCollectViewHolder extends RecyclerView.ViewHolder {

    TextView tv_select_loc_collect;

    public SelectLocCollectViewHolder(View view) {
        super(view);
        tv_select_loc_collect = view.findViewById(R.id.tv_select_loc_collect);
    }
}
