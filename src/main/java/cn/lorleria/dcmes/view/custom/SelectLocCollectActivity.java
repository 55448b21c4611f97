/*
 * First step of a two-step location picker. It lists the location collections of one warehouse,
 * opens SelectLocActivity for the tapped collection, and forwards the location chosen there to its
 * own caller. The warehouse id and name come from the starting Intent: the id drives
 * GetLocCollectionListByWSId, and the name is used only in the empty-list message. The chain
 * relies on startActivityForResult with SelectLocCode so that onActivityResult can recognise the
 * answer.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.adapter.SelectLocCollect.SelectLocCollectAdapter;
import cn.lorleria.dcmes.adapter.SelectLocCollect.SelectLocCollectCallback;
import cn.lorleria.dcmes.databinding.ActivitySelectLocCollectBinding;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.mvp.Presenter.SelectLocCollectPresenter;
import cn.lorleria.dcmes.mvp.view.SelectLocCollectView;

import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class SelectLocCollectActivity extends BaseActivity<SelectLocCollectPresenter, ActivitySelectLocCollectBinding>
        implements SelectLocCollectView, SelectLocCollectCallback, View.OnClickListener {
    private String whId, whName;
    private SelectLocCollectAdapter adapter;

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        whId = intent.getStringExtra(IntentConst.WHId);
        whName = intent.getStringExtra(IntentConst.WHName);

        binding.tvBarBack.setOnClickListener(this);

        adapter = new SelectLocCollectAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Only the warehouse id is sent. The collections come back through
        // GetLocCollectionListByWSIdCallback.
        mvpPresenter.GetLocCollectionListByWSId(whId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(LocResponse entity) {
        // Tapping a collection does not finish this screen. It hands the warehouse id plus the
        // collection's id and name to SelectLocActivity.
        Intent intent = new Intent(this, SelectLocActivity.class);
        intent.putExtra(IntentConst.WHId, whId);

        intent.putExtra(IntentConst.LocCollectId, entity.getId());
        intent.putExtra(IntentConst.LocCollectName, entity.getName());
        // SelectLocCode must match the check in onActivityResult, or the chosen location is never
        // forwarded.
        startActivityForResult(intent, IntentConst.SelectLocCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (IntentConst.SelectLocCode == requestCode) {
            // Leaving SelectLocActivity without a pick gives null data, so this screen stays open
            // and another collection can be chosen.
            if (data != null) {
                // Pass the location picked in SelectLocActivity back to this activity's caller
                LocResponse entity = (LocResponse) data.getSerializableExtra(IntentConst.SelectLoc);
                if (entity != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, LocResponse.class);
                    Bundle bundle = new Bundle();
                    // The location is re-sent under the SelectLocCollect key with
                    // SelectLocCollectCode, so callers receive a location object rather than the
                    // collection.
                    bundle.putSerializable(IntentConst.SelectLocCollect, entity);
                    intent.putExtras(bundle);
                    this.setResult(IntentConst.SelectLocCollectCode, intent);

                    finish();
                }
            }
        }
    }

    @Override
    public void GetLocCollectionListByWSIdCallback(List<LocResponse> list) {
        // An empty list shows a message naming the warehouse and closes the screen on OK.
        if (list.size() <= 0) {
            MessageDialog.show(this, "提示", whName + "仓库没有仓位集")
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
    protected SelectLocCollectPresenter createPresenter() {
        return new SelectLocCollectPresenter(this);
    }

    @Override
    protected ActivitySelectLocCollectBinding getContentViewLayoutID() {
        return ActivitySelectLocCollectBinding.inflate(getLayoutInflater());
    }
}
