/*
 * Lets the user pick a customer from a list fetched through the presenter and returns it to the
 * caller. On start it loads the full list with an empty keyword, and the search icon reloads the
 * list with the trimmed keyword. The presenter answers through GetCustomerListCallback, which
 * fills the adapter. Tapping a row serializes that customer into the result and closes the screen.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectCustomer.SelectCustomerAdapter;
import cn.lorleria.dcmes.adapter.SelectCustomer.SelectCustomerCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectCustomerBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectCustomerPresenter;
import cn.lorleria.dcmes.mvp.view.SelectCustomerView;

import java.util.List;

public class SelectCustomerActivity extends BaseActivity<SelectCustomerPresenter, ActivitySelectCustomerBinding>
        implements SelectCustomerView, SelectCustomerCallback, View.OnClickListener {
    private SelectCustomerAdapter adapter;

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);

        adapter = new SelectCustomerAdapter(this, this);
        // An empty keyword requests the unfiltered list. The adapter is only attached to the
        // RecyclerView once results arrive.
        mvpPresenter.GetCustomerList("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        } else if (v.getId() == R.id.iv_search) {
            String keyword = binding.etKeyword.getText().toString().trim();
            mvpPresenter.GetCustomerList(keyword);

        }
    }

    @Override
    public void onItemClick(GetCustomerListResponse entity) {
        Intent intent = new Intent();
        intent.setClass(this, GetCustomerListResponse.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentConst.SelectCustomer, entity);
        intent.putExtras(bundle);
        // The result code, not RESULT_OK, identifies this picker. The caller reads the customer
        // from the SelectCustomer extra.
        this.setResult(IntentConst.SelectCustomerCode, intent);
        finish();
    }


    @Override
    public void GetCustomerListCallback(List<GetCustomerListResponse> datas) {
        adapter.setData(datas);
        // The layout manager and adapter are reattached on every result, so each search replaces
        // the rows shown.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding so the destroyed layout is not held by this activity.
        binding = null;
    }

    @Override
    protected SelectCustomerPresenter createPresenter() {
        return new SelectCustomerPresenter(this);
    }

    @Override
    protected ActivitySelectCustomerBinding getContentViewLayoutID() {
        return ActivitySelectCustomerBinding.inflate(getLayoutInflater());
    }

}
