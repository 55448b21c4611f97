/*
 * Shows the stock records found for one barcode and returns the chosen record. The barcode arrives
 * in the SelectFlot extra and goes straight to the presenter. The presenter replies through
 * GetStockByBarCodeCallback with the matches, or through GetStockByBarCodeFailCallback with an
 * error message. The header shows the material of the first record, and a tap returns that record
 * together with the original barcode.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectFlot.SelectFlotAdapter;
import cn.lorleria.dcmes.adapter.SelectFlot.SelectFlotCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectFlotBinding;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectFlotPresenter;
import cn.lorleria.dcmes.mvp.view.SelectFlotView;

import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class SelectFlotActivity extends BaseActivity<SelectFlotPresenter, ActivitySelectFlotBinding>
        implements SelectFlotView, SelectFlotCallback, View.OnClickListener {
    private String barcode;
    private SelectFlotAdapter adapter;

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        // The same SelectFlot key names both the incoming barcode and the outgoing selected
        // record.
        barcode = intent.getStringExtra(IntentConst.SelectFlot);

        binding.tvBarBack.setOnClickListener(this);

        adapter = new SelectFlotAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The adapter is attached before the request, so the callback only has to swap in data.
        mvpPresenter.GetStockByBarCode(barcode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(GetStockByBarCodeResponse entity) {
        Intent intent = new Intent();
        intent.setClass(this, GetStockByBarCodeResponse.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentConst.SelectFlot, entity);
        intent.putExtras(bundle);

        // The barcode is returned alongside the record, so the caller gets back the barcode it
        // searched without keeping its own copy.
        intent.putExtra(IntentConst.SelectFlotBarcode, barcode);

        this.setResult(IntentConst.SelectFlotCode, intent);

        finish();
    }

    @Override
    public void GetStockByBarCodeCallback(List<GetStockByBarCodeResponse> list, String barcode) {
        // No rows means the barcode has no stock. The dialog says so, and its OK button closes the
        // screen without setting a result.
        if (list.size() <= 0) {
            MessageDialog.show(this, "提示", "条码：" + barcode + "暂无库存")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        finish();
                        return false;
                    });
        } else {
            // Only the first record fills the material code and name header. With three rows, for
            // example, the material of row 0 is shown above all three.
            GetStockByBarCodeResponse first = list.get(0);
            binding.tvMaterialCode.setText(StringUtils.getString(R.string.select_flot_material_code, first.getFMaterialId()));
            binding.tvMaterialName.setText(StringUtils.getString(R.string.select_flot_material_name, first.getFMaterialName()));

            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetStockByBarCodeFailCallback(String message) {
        // A failed lookup shows the presenter's message and closes the screen once confirmed,
        // leaving the caller with no result.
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
    protected SelectFlotPresenter createPresenter() {
        return new SelectFlotPresenter(this);
    }

    @Override
    protected ActivitySelectFlotBinding getContentViewLayoutID() {
        return ActivitySelectFlotBinding.inflate(getLayoutInflater());
    }
}
