/*
 * Shows a searchable list of suppliers and hands the tapped one back to the calling screen as an
 * activity result. Setup wires the back and search buttons, builds the adapter and asks the
 * presenter for an unfiltered list. The presenter answers through GetSupplierListCallback, which
 * loads the adapter and attaches it to the list. A search asks again with the trimmed keyword, and
 * a tap packs the chosen entry into the result intent and closes the screen.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectSupplier.SelectSupplierAdapter;
import cn.lorleria.dcmes.adapter.SelectSupplier.SelectSupplierCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectSupplierBinding;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectSupplierPresenter;
import cn.lorleria.dcmes.mvp.view.SelectSupplierView;

import java.util.List;

public class SelectSupplierActivity extends BaseActivity<SelectSupplierPresenter, ActivitySelectSupplierBinding> implements SelectSupplierView, SelectSupplierCallback, View.OnClickListener {

    private SelectSupplierAdapter adapter;

    @Override
    protected ActivitySelectSupplierBinding getContentViewLayoutID() {
        return ActivitySelectSupplierBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectSupplierPresenter createPresenter() {
        return new SelectSupplierPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        // The activity is passed as both context and item callback, so taps on rows arrive in
        // onItemClick.
        adapter = new SelectSupplierAdapter(this, this);
        // An empty keyword asks for the whole list when the screen opens.
        mvpPresenter.GetSupplierList("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bar_back) {
            finish();
        } else if (view.getId() == R.id.iv_search) {
            // The keyword is trimmed so that surrounding spaces do not narrow the search, and an
            // empty field fetches the whole list again.
            mvpPresenter.GetSupplierList(binding.etKeyword.getText().toString().trim());
        }
    }

    @Override
    public void onItemClick(GetSupplierListResponse response) {
        Intent intent = new Intent();
        intent.setClass(this, GetSupplierListResponse.class);
        Bundle bundle = new Bundle();
        // The caller reads the chosen supplier back under the "SelectSupplier" key, so the
        // response object must stay Serializable.
        bundle.putSerializable("SelectSupplier", response);
        intent.putExtras(bundle);
        // The caller tells this answer apart by the result code given here.
        setResult(IntentConst.SelectSupplierCode, intent);
        finish();
    }

    @Override
    public void GetSupplierListCallback(List<GetSupplierListResponse> data) {
        // Every answer replaces the adapter's data and reattaches the adapter, so the last search
        // decides what is shown.
        adapter.setData(data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is dropped once the activity is destroyed.
        binding = null;
    }
}
