/*
 * Collects direct-transfer rows from scanned barcodes and submits them together. A non-empty scan
 * opens a batch picker, and the batch it returns becomes a WhAllotItemView added to the bottom of
 * llContainer. Each row asks this activity, through the WhItemCallback methods, to open warehouse
 * or location pickers, and the picker results go back to that row through the stored consumers.
 * Saving checks every row, asks for confirmation and hands the whole list to the presenter. The
 * presenter's callbacks then either clear the screen or show the returned errors, and the scanner
 * runs only while the activity is in the foreground.
 */
package cn.lorleria.dcmes.view.activity.wh;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWhAllotBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectRequest;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.mvp.Presenter.wh.WhAllotPresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhAllotView;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.activity.wh.callback.WhItemCallback;
import cn.lorleria.dcmes.view.custom.IntentConst;
import cn.lorleria.dcmes.view.custom.SelectFlotActivity;
import cn.lorleria.dcmes.view.custom.SelectLocCollectActivity;
import cn.lorleria.dcmes.view.custom.SelectWHActivity;
import cn.lorleria.dcmes.view.custom.WhAllotItemView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码选择批次后直接调拨
 */
public class WhAllotActivity extends BaseActivity<WhAllotPresenter, ActivityWhAllotBinding> implements WhAllotView, View.OnClickListener, ScanManagerCallback, WhItemCallback<GetStockByBarCodeResponse> {

    @Override
    protected void initViewAndData() {
        // Only the back and save labels need click handling; scans arrive through onResult and row
        // actions through the WhItemCallback methods.
        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    public void save() {
        // An empty container means nothing has been scanned yet, so a warning tip is shown and no
        // request is built.
        if (binding.llContainer.getChildCount() <= 0) {
            TipDialog.show(this, "请扫码", TipDialog.TYPE.WARNING);
            return;
        }
        List<TransferDirectRequest> requests = new ArrayList<>();
        // Rows are checked in display order and the method returns at the first row missing a
        // value, so nothing is sent unless every row passes; with three rows where only the second
        // lacks a destination warehouse, the warehouse prompt appears and row 1 is not sent
        // either.
        for (int i = 0; i < binding.llContainer.getChildCount(); i++) {
            // The cast holds because this activity only ever adds WhAllotItemView rows to
            // llContainer.
            WhAllotItemView allotItemView = (WhAllotItemView) binding.llContainer.getChildAt(i);
            // The row's current position is passed, so deleting the first of rows A, B and C makes
            // B index 0 and C index 1 on the next save.
            TransferDirectRequest request = allotItemView.getData(i);
            if (ObjectUtils.isEmpty(request.getFBaseQty())) {
                MessageDialog.show(this, "提示", "请选择输入数量");
                return;
            }
            if (ObjectUtils.isEmpty(request.getFDestStockId())) {
                MessageDialog.show(this, "提示", "请选择调入仓库");
                return;
            }
            // A destination location is demanded only when the request says the warehouse uses
            // locations; otherwise an empty location id passes.
            if (request.isFIsOpenLocation() && ObjectUtils.isEmpty(request.getFDestStockLocId())) {
                MessageDialog.show(this, "提示", "请选择调入仓位");
                return;
            }
            requests.add(request);
        }
        // The list is complete before the dialog opens, so the confirm button submits exactly the
        // rows validated above.
        MessageDialog.show(this, "提示", "确认调拨？", "确认", "取消").setOnOkButtonClickListener((dialog, v) -> {
            mvpPresenter.TransferDirect(requests);
            return false;
        }).show();
    }

    @Override
    protected WhAllotPresenter createPresenter() {
        return new WhAllotPresenter(this);
    }

    @Override
    protected ActivityWhAllotBinding getContentViewLayoutID() {
        return ActivityWhAllotBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            save();
        }
    }

    @Override
    public void onResult(String code) {
        // A non-empty scan opens the batch picker, and its choice comes back to onActivityResult.
        if (ObjectUtils.isNotEmpty(code)) {
            // The scanned code is sent under the key "SelectFlot", the same key under which the
            // chosen stock is read back in onActivityResult.
            Intent intent = new Intent(this, SelectFlotActivity.class);
            intent.putExtra("SelectFlot", code);
            startActivityForResult(intent, IntentConst.SelectFlotCode);
        } else {
            MessageDialog.show(this, "提示", "扫描的码为空");
        }
    }

    /**
     * Holds the callback of the row that last asked for a warehouse; a newer request replaces it,
     * so only the most recent row receives the picker's result.
     */
    Utils.Consumer<GetWareStockListResponse> consumerWH;

    @Override
    public void onSelectWH(Utils.Consumer<GetWareStockListResponse> consumerWH) {
        this.consumerWH = consumerWH;
        Intent intent = new Intent(this, SelectWHActivity.class);
        startActivityForResult(intent, IntentConst.SelectWHCode);
    }

    /**
     * Same routing for locations; it is replaced only when a warehouse has been chosen, because
     * onSelectLoc returns early without one.
     */
    Utils.Consumer<LocResponse> consumerLoc;

    @Override
    public void onSelectLoc(GetWareStockListResponse response, Utils.Consumer<LocResponse> consumerLoc) {
        // Without a chosen warehouse the location picker is not opened and the previous location
        // consumer stays in place.
        if (response == null) {
            MessageDialog.show(this, "提示", "请选择仓库");
            return;
        }
        this.consumerLoc = consumerLoc;
        Intent intent = new Intent(this, SelectLocCollectActivity.class);
        intent.putExtra("WHId", response.getId());
        intent.putExtra("WHName", response.getName());
        startActivityForResult(intent, IntentConst.SelectLocCollectCode);
    }

    @Override
    public void onSelectSupplier(Utils.Consumer<GetSupplierListResponse> consumer) {

    }

    @Override
    public void onSelectFlot(Utils.Consumer<GetFlotByProCodeResponse> consumer, GetStockByBarCodeResponse mHeadData) {

    }

    @Override
    public void onCopy(GetStockByBarCodeResponse response) {

    }

    @Override
    public void onSelectProduceDate(Utils.Consumer<String> consumer) {

    }

    @Override
    public void onSelectCustomer(Utils.Consumer<GetCustomerListResponse> consumer) {

    }

    @Override
    public void onDelete(View itemView, String pCode) {
        // Only the view is removed and pCode is not used; the container itself is the whole row
        // state that save reads.
        binding.llContainer.removeView(itemView);
    }

    @Override
    public void TransferDirectCallback(TransferDirectResponse response) {
        // The reset waits until the success tip is dismissed. It clears the rows, the barcode
        // field and both pending picker callbacks, so no cleared row can receive a later pick.
        if (response.getResult().getResponseStatus().isSuccess()) {
            TipDialog.show(this, "调拨成功", TipDialog.TYPE.SUCCESS).setOnDismissListener(() -> {
                binding.llContainer.removeAllViews();
                binding.etMaterialBarcode.setText("");
                consumerLoc = null;
                consumerWH = null;
            });
        } else {
            // Each error adds its field name, message and DIndex on separate lines; one error with
            // field FQty, message x and DIndex 2 gives "字段：FQty \nx \nDIndex：2".
            StringBuilder builder = new StringBuilder();
            for (TransferDirectResponse.ErrorClass error : response.getResult().getResponseStatus().getErrors()) {
                builder.append("字段：").append(error.getFieldName()).append(" \n").append(error.getMessage()).append(" \n").append("DIndex：").append(error.getDIndex());
            }
            MessageDialog.show(this, "调拨失败", builder.toString());
        }
    }

    @Override
    public void TransferDirectFailCallback(String Message) {
        MessageDialog.show(this, "调拨失败", Message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data or no extra changes nothing.
        if (requestCode == IntentConst.SelectWHCode && data != null) {
            GetWareStockListResponse response = (GetWareStockListResponse) data.getSerializableExtra("SelectWH");
            // A result is forwarded only while a row is waiting; after a successful transfer both
            // consumers are null and a late picker result is dropped.
            if (response != null && consumerWH != null) {
                consumerWH.accept(response);
            }
        }
        if (requestCode == IntentConst.SelectLocCollectCode && data != null) {
            LocResponse response = (LocResponse) data.getSerializableExtra("SelectLocCollect");
            if (response != null && consumerLoc != null) {
                consumerLoc.accept(response);
            }
        }
        if (requestCode == IntentConst.SelectFlotCode && data != null) {
            GetStockByBarCodeResponse response = (GetStockByBarCodeResponse) data.getSerializableExtra("SelectFlot");
            String pCode = data.getStringExtra("SelectFlotBarcode");
            // The chosen batch becomes a new bottom row, the barcode field shows the code returned
            // with it, and the row gets this activity as its callback for deletes and picker
            // requests.
            if (response != null) {
                binding.etMaterialBarcode.setText(pCode);
                WhAllotItemView itemView = new WhAllotItemView(this, response, pCode);
                itemView.setAllotCallback(this);
                binding.llContainer.addView(itemView);
                itemView.collapseToggle();
            }
        }
    }

    /**
     * 布局完成后滚动到底部
     */
    public void scrollToBottom() {
        ViewTreeObserver vto = binding.slContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // fullScroll is posted from the global layout listener so it runs after the
                // ScrollView has been laid out with its current children.
                binding.slContainer.post(() -> binding.slContainer.fullScroll(View.FOCUS_DOWN));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start makes this activity the receiver of scanned codes, and onPause stops the scanner,
        // so scanning pauses whenever another activity such as a picker is in front.
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
    }
}
