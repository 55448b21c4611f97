/*
 * Looks up the row's single text view once per inflated row, so binding only sets its text and
 * listener. The layout must contain this id or the field stays null.
 */
package cn.lorleria.dcmes.adapter.SelectLoc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.R;

public class SelectLocViewHolder extends RecyclerView.ViewHolder {

    TextView tv_select_loc;

    public SelectLocViewHolder(View view) {
        super(view);
        tv_select_loc = view.findViewById(R.id.tv_select_loc);
    }
}
