/*
 * Lists the lots available for one material code and returns the lot the user picks. The material
 * code and name come from the starting Intent and are shown in the header at once. The code is
 * sent with an empty keyword at start and with the trimmed search keyword later.
 * GetFlotByProCodeCallback fills the list and the count, GetFlotByProCodeFailCallback reports
 * errors, and a tap serializes the lot under SelectPickFlot.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectPickFlot.SelectPickFlotAdapter;
import cn.lorleria.dcmes.adapter.SelectPickFlot.SelectPickFlotCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectPickFlotBinding;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectPickFlotPresenter;
import cn.lorleria.dcmes.mvp.view.SelectPickFlotView;

import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class SelectPickFlotActivity extends BaseActivity<SelectPickFlotPresenter, ActivitySelectPickFlotBinding>
        implements SelectPickFlotView, SelectPickFlotCallback, View.OnClickListener {
    /**
     * Set once from the Intent and reused for every search, so each search stays within this
     * material.
     */
    private String MaterialCode;
    private String MaterialName;
    private SelectPickFlotAdapter adapter;

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        MaterialCode = intent.getStringExtra(IntentConst.MaterialCode);
        MaterialName = intent.getStringExtra(IntentConst.MaterialName);

        // The header is filled from the Intent before any request, unlike SelectFlotActivity,
        // which takes it from the first result.
        binding.tvMaterialCode.setText(StringUtils.getString(R.string.select_flot_material_code, MaterialCode));
        binding.tvMaterialName.setText(StringUtils.getString(R.string.select_flot_material_name, MaterialName));

        binding.tvBarBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);

        adapter = new SelectPickFlotAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        mvpPresenter.GetFlotByProCode(MaterialCode, "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        } else if (v.getId() == R.id.iv_search) {
            String keyword = binding.etKeyword.getText().toString().trim();
            // The keyword only narrows the lots within MaterialCode; the material itself cannot
            // change on this screen.
            mvpPresenter.GetFlotByProCode(MaterialCode, keyword);
        }
    }

    @Override
    public void onItemClick(GetFlotByProCodeResponse entity) {
        Intent intent = new Intent();
        intent.setClass(this, GetFlotByProCodeResponse.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentConst.SelectPickFlot, entity);
        intent.putExtras(bundle);
        this.setResult(IntentConst.SelectPickFlotCode, intent);
        finish();
    }

    @Override
    public void GetFlotByProCodeCallback(List<GetFlotByProCodeResponse> list) {
        // A search that matches nothing also closes the screen after the message, because this
        // branch does not tell a keyword search from the initial load.
        if (list.size() <= 0) {
            MessageDialog.show(this, "提示", "物料：" + MaterialCode + "暂无批号")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        finish();
                        return false;
                    });
        } else {
            // The count shows the latest result set. With 12 lots, for example, 12 is passed into
            // the select_flot_data_count string.
            binding.tvDataCount.setText(StringUtils.getString(R.string.select_flot_data_count, list.size()));
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFlotByProCodeFailCallback(String message) {
        // Errors show the presenter's message and close the screen when confirmed, leaving the
        // caller with no result.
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
    protected SelectPickFlotPresenter createPresenter() {
        return new SelectPickFlotPresenter(this);
    }

    @Override
    protected ActivitySelectPickFlotBinding getContentViewLayoutID() {
        return ActivitySelectPickFlotBinding.inflate(getLayoutInflater());
    }
}
