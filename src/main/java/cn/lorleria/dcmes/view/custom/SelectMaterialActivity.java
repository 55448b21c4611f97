/*
 * Lets the user search products and return one as the selected material. The full list is
 * requested with an empty keyword at start, and the search icon reloads it with the trimmed
 * keyword. The presenter replies through GetProductListCallback or GetProductListFailCallback.
 * Tapping a row serializes the product into the result under SelectMaterial.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectMaterial.SelectMaterialAdapter;
import cn.lorleria.dcmes.adapter.SelectMaterial.SelectMaterialCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectMaterialBinding;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectMaterialPresenter;
import cn.lorleria.dcmes.mvp.view.SelectMaterialView;

import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class SelectMaterialActivity extends BaseActivity<SelectMaterialPresenter, ActivitySelectMaterialBinding>
        implements SelectMaterialView, SelectMaterialCallback, View.OnClickListener {
    private SelectMaterialAdapter adapter;

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);

        adapter = new SelectMaterialAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // An empty keyword asks for the unfiltered product list.
        mvpPresenter.GetProductList("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        }
        // This is a separate if, not an else-if. The two view ids differ, so at most one branch
        // runs per click.
        if (v.getId() == R.id.iv_search) {
            String keyword = binding.etKeyword.getText().toString().trim();
            mvpPresenter.GetProductList(keyword);
        }
    }

    @Override
    public void onItemClick(GetProductListResponse entity) {
        Intent intent = new Intent();
        intent.setClass(this, GetProductListResponse.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentConst.SelectMaterial, entity);
        intent.putExtras(bundle);
        // Callers identify this answer by SelectMaterialCode as the result code.
        this.setResult(IntentConst.SelectMaterialCode, intent);
        finish();
    }

    @Override
    public void GetProductListCallback(List<GetProductListResponse> list) {
        // An empty result, even from a keyword search, shows a no-materials message and closes the
        // screen on OK. A search with no hits therefore ends the picker.
        if (list.size() <= 0) {
            MessageDialog.show(this, "提示", "暂无物料")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        finish();
                        return false;
                    });
        } else {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetProductListFailCallback(String message) {
        // Errors also close the screen once confirmed, returning no result.
        MessageDialog.show(this, "提示", message, "确认")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    finish();
                    return false;
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected SelectMaterialPresenter createPresenter() {
        return new SelectMaterialPresenter(this);
    }

    @Override
    protected ActivitySelectMaterialBinding getContentViewLayoutID() {
        return ActivitySelectMaterialBinding.inflate(getLayoutInflater());
    }
}
