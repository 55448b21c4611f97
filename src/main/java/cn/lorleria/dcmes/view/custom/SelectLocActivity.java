/*
 * Lists the locations inside one location collection of one warehouse and returns the tapped
 * location. The warehouse id, collection id and collection name come from the starting Intent. The
 * two ids are sent to the presenter, and the name is used only in the empty-list message. Results
 * arrive in GetLocListByWSIdAndLCIdCallback.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectLoc.SelectLocAdapter;
import cn.lorleria.dcmes.adapter.SelectLoc.SelectLocCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectLocBinding;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectLocPresenter;
import cn.lorleria.dcmes.mvp.view.SelectLocView;

import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class SelectLocActivity extends BaseActivity<SelectLocPresenter, ActivitySelectLocBinding>
        implements SelectLocView, SelectLocCallback, View.OnClickListener {
    private String whId, collectId, collectName;

    private SelectLocAdapter adapter;

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        whId = intent.getStringExtra(IntentConst.WHId);
        collectId = intent.getStringExtra(IntentConst.LocCollectId);
        // collectName is kept only for the message shown when the collection holds no locations.
        collectName = intent.getStringExtra(IntentConst.LocCollectName);

        binding.tvBarBack.setOnClickListener(this);

        adapter = new SelectLocAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The adapter is already attached here, so the callback only needs to set data and notify.
        mvpPresenter.GetLocListByWSIdAndLCId(whId, collectId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(LocResponse entity) {
        Intent intent = new Intent();
        intent.setClass(this, LocResponse.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentConst.SelectLoc, entity);
        intent.putExtras(bundle);
        // SelectLocCollectActivity starts this screen with SelectLocCode as its request code and
        // reads the location from the SelectLoc extra.
        this.setResult(IntentConst.SelectLocCode, intent);

        finish();
    }

    @Override
    public void GetLocListByWSIdAndLCIdCallback(List<LocResponse> list) {
        // An empty list shows a message naming the collection and closes the screen on OK, without
        // setting a result.
        if (list.size() <= 0) {
            MessageDialog.show(this, "提示", collectName + "仓位集没有仓位")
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
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected SelectLocPresenter createPresenter() {
        return new SelectLocPresenter(this);
    }

    @Override
    protected ActivitySelectLocBinding getContentViewLayoutID() {
        return ActivitySelectLocBinding.inflate(getLayoutInflater());
    }
}
