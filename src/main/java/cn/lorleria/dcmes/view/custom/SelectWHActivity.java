/*
 * Shows a searchable list of warehouses and hands the tapped one back to the calling screen as an
 * activity result. Setup wires the back and search buttons, builds the adapter and asks the
 * presenter for every warehouse. The presenter answers through GetWareStockListCallback, which
 * fills and attaches the adapter. A search asks again with the trimmed keyword, and a tap packs
 * the chosen warehouse into the result intent and finishes.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectWH.SelectWHAdapter;
import cn.lorleria.dcmes.adapter.SelectWH.SelectWHCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectWhBinding;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectWHPresenter;
import cn.lorleria.dcmes.mvp.view.SelectWHView;

import java.util.List;

public class SelectWHActivity extends BaseActivity<SelectWHPresenter, ActivitySelectWhBinding> implements SelectWHView, SelectWHCallback, View.OnClickListener {

    private SelectWHAdapter adapter;

    @Override
    protected ActivitySelectWhBinding getContentViewLayoutID() {
        return ActivitySelectWhBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectWHPresenter createPresenter() {
        return new SelectWHPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        // The activity serves as context and as the row-click callback, so taps reach onItemClick.
        adapter = new SelectWHAdapter(this, this);
        // An empty keyword loads the whole list when the screen opens.
        mvpPresenter.GetWareStockList("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bar_back) {
            finish();
        } else if (view.getId() == R.id.iv_search) {
            // The keyword is trimmed first, and a blank field brings back the full list.
            mvpPresenter.GetWareStockList(binding.etKeyword.getText().toString().trim());
        }
    }

    @Override
    public void onItemClick(GetWareStockListResponse response) {
        Intent intent = new Intent();
        intent.setClass(this, GetWareStockListResponse.class);
        Bundle bundle = new Bundle();
        // The caller reads the warehouse back under the "SelectWH" key, so the response must be
        // Serializable.
        bundle.putSerializable("SelectWH", response);
        intent.putExtras(bundle);
        // This result code is how the caller recognises the warehouse answer.
        setResult(IntentConst.SelectWHCode, intent);
        finish();
    }

    @Override
    public void GetWareStockListCallback(List<GetWareStockListResponse> data) {
        // Each answer replaces the adapter data and attaches the adapter again before the redraw.
        adapter.setData(data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
