/*
 * Runs a material-picking screen in which each scanned barcode is turned into editable pick rows.
 * When a scan arrives, the rows are cleared and the presenter is asked for pick lines, and each
 * returned line becomes a WhPickItemView in llContainer. Rows ask this activity, through
 * WhItemCallback, to choose a warehouse, location, customer, supplier, lot or production date. For
 * each such request the activity stores the row's consumer in a field, opens a selector activity
 * or the date picker, and later passes the chosen value back to that consumer. Saving validates
 * every row and sends the collected data to the presenter. A successful pick clears the rows and
 * all stored consumers.
 */
package cn.lorleria.dcmes.view.activity.wh;

import android.content.Intent;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWhPickPppBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.Presenter.wh.WhPickPPPPresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhPickPPPView;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.activity.wh.callback.WhItemCallback;
import cn.lorleria.dcmes.view.custom.IntentConst;
import cn.lorleria.dcmes.view.custom.SelectCustomerActivity;
import cn.lorleria.dcmes.view.custom.SelectLocCollectActivity;
import cn.lorleria.dcmes.view.custom.SelectPickFlotActivity;
import cn.lorleria.dcmes.view.custom.SelectSupplierActivity;
import cn.lorleria.dcmes.view.custom.SelectWHActivity;
import cn.lorleria.dcmes.view.custom.WhPickItemView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class WhPickPPPActivity extends BaseActivity<WhPickPPPPresenter, ActivityWhPickPppBinding> implements WhPickPPPView, View.OnClickListener, ScanManagerCallback, WhItemCallback<PickReqRes> {
    /**
     * Guards against overlapping lookups: it is set when a barcode request starts and cleared only
     * when the presenter reports the request finished, so scans arriving in between are refused
     * with a toast.
     */
    private boolean isScan = false;

    @Override
    protected void initViewAndData() {
        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            if (consumerProduceDate != null) {
                // Only the date part is kept, formatted as four-digit year, month and day joined
                // by hyphens.
                consumerProduceDate.accept(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setCancelText("取消")//取消按钮文字
                .setTitleText("请选择")
                .setLabel("年", "月", "日", "时", "分", "秒")
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")//确认按钮文字
                .build();
    }

    @Override
    protected WhPickPPPPresenter createPresenter() {
        return new WhPickPPPPresenter(this);
    }

    @Override
    protected ActivityWhPickPppBinding getContentViewLayoutID() {
        return ActivityWhPickPppBinding.inflate(getLayoutInflater());
    }

    /**
     * Checks each row in screen order and stops at the first missing field, showing its 1-based
     * position, so nothing is sent unless every row passes; for example, a third row without an
     * outbound warehouse shows the message with 3 and aborts the whole save.
     */
    private void save() {
        if (binding.llContainer.getChildCount() <= 0) {
            TipDialog.show(this, "请扫码", TipDialog.TYPE.WARNING);
            return;
        }
        List<PickReqRes> list = new ArrayList<>();
        for (int i = 0; i < binding.llContainer.getChildCount(); i++) {
            WhPickItemView view = (WhPickItemView) binding.llContainer.getChildAt(i);
            PickReqRes data = view.getData();
            // Each of the four auxiliary fields is required only when the row's matching flag is
            // set; the outbound warehouse is always required, and the location only when the row
            // has location management enabled.
            if (data.isFAuxPropId_001() && ObjectUtils.isEmpty(data.getFAuxPropId_001())) {
                MessageDialog.show(this, "提示", "第" + (i + 1) + "项请输入生产流转卡");
                return;
            }
            if (data.isFAuxPropId_002() && ObjectUtils.isEmpty(data.getFAuxPropId_002())) {
                MessageDialog.show(this, "提示", "第" + (i + 1) + "项请输入实际合格数量");
                return;
            }
            if (data.isFAuxPropId_003() && ObjectUtils.isEmpty(data.getFAuxPropId_003())) {
                MessageDialog.show(this, "提示", "第" + (i + 1) + "项请选择定向客户");
                return;
            }
            if (data.isFAuxPropId_004() && ObjectUtils.isEmpty(data.getFAuxPropId_004())) {
                MessageDialog.show(this, "提示", "第" + (i + 1) + "项请选中定向供应商");
                return;
            }
            if (ObjectUtils.isEmpty(data.getFStockId())) {
                MessageDialog.show(this, "提示", "第" + (i + 1) + "项请选择调出仓库");
                return;
            }
            if (data.isFIsOpenLocation() && ObjectUtils.isEmpty(data.getFStockLocId())) {
                MessageDialog.show(this, "提示", "第" + (i + 1) + "项请选择调出仓位");
                return;
            }
            list.add(data);
        }
        // The list is fully built before the dialog opens, so the Picking request sends exactly
        // the rows that passed validation at that moment.
        MessageDialog.show(this, "提示", "确认领料？", "确认", "取消")
                .setOnOkButtonClickListener((dialog, v) -> {
                    mvpPresenter.Picking(list);
                    return false;
                }).show();
    }

    @Override
    public void GetPickingListByBarcodeCallback(List<PickReqRes> pickReqRes, String barcode) {
        // Rows are appended to whatever is already in the container; onResult has emptied it
        // before the request, so normally only this barcode's lines appear.
        binding.etMaterialBarcode.setText(barcode);
        for (PickReqRes data : pickReqRes) {
            // The barcode is passed into each row, while copied rows get an empty string instead.
            WhPickItemView view = new WhPickItemView(this, data, barcode);
            view.setPickCallback(this);
            binding.llContainer.addView(view);
        }
    }

    @Override
    public void GetPickingListByBarcodeFailCallback(String message, String barcode) {
        // The barcode is shown first, followed directly by the error text.
        MessageDialog.show(this, "获取数据失败", barcode + message);
    }

    @Override
    public void GetPickingListByBarcodeFinish() {
        // Reopens scanning regardless of success or failure, so the presenter must call this after
        // either outcome or later scans stay blocked.
        isScan = false;
    }

    @Override
    public void PickingCallback(PickResponse data) {
        // On success the reset happens only after the tip dialog is dismissed, leaving the rows
        // visible until then.
        if (data.getResult().getResponseStatus().isSuccess()) {
            TipDialog.show(this, "领料成功", TipDialog.TYPE.SUCCESS)
                    .setOnDismissListener(() -> {
                        binding.llContainer.removeAllViews();
                        binding.etMaterialBarcode.setText("");
                        // Clearing the stored consumers means a selector result that arrives after
                        // the pick cannot write into a row that no longer exists.
                        consumerCustomer = null;
                        consumerLoc = null;
                        consumerProduceDate = null;
                        consumerSupplier = null;
                        consumerWH = null;
                        consumerFlot = null;
                    });
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Each server error contributes its field name, message and DIndex, in the order the
            // response lists them.
            for (TransferDirectResponse.ErrorClass e : data.getResult().getResponseStatus().getErrors()) {
                stringBuilder.append("字段：").append(e.getFieldName()).append(" \n");
                stringBuilder.append(e.getMessage()).append(" \n");
                stringBuilder.append("DIndex：").append(e.getDIndex());
            }
            hideLoading();
            MessageDialog.show(this, "领料失败", stringBuilder.toString());
        }
    }

    @Override
    public void PickingFailCallback(String msg) {
        MessageDialog.show(this, "领料失败", msg);
    }

    /**
     * Shared by every row; a later onSelectWH call from another row replaces the earlier consumer.
     */
    Utils.Consumer<GetWareStockListResponse> consumerWH;

    @Override
    public void onSelectWH(Utils.Consumer<GetWareStockListResponse> consumer) {
        // Only the most recently requesting row is remembered; its callback receives the result of
        // SelectWHCode in onActivityResult.
        consumerWH = consumer;
        startActivityForResult(new Intent(this, SelectWHActivity.class), IntentConst.SelectWHCode);
    }

    /**
     * Holds the row consumer for the location selector, filled by onSelectLoc and read when
     * SelectLocCollectCode returns.
     */
    Utils.Consumer<LocResponse> consumerLoc;

    @Override
    public void onSelectLoc(GetWareStockListResponse whResponse, Utils.Consumer<LocResponse> consumer) {
        // A location can only be chosen within a warehouse, so the selector is not opened until
        // the row has one; the warehouse id and name are passed to it.
        if (null == whResponse) {
            MessageDialog.show(this, "提示", "请选择仓库");
            return;
        }
        consumerLoc = consumer;
        Intent intent = new Intent(this, SelectLocCollectActivity.class);
        intent.putExtra("WHId", whResponse.getId());
        intent.putExtra("WHName", whResponse.getName());
        startActivityForResult(intent, IntentConst.SelectLocCollectCode);
    }

    @Override
    public void onDelete(View view, String barcode) {
        // The row is removed by its view; barcode is not used.
        binding.llContainer.removeView(view);
    }

    /**
     * After confirmation, a new row is built from the same PickReqRes and appended at the end of
     * the container.
     */
    @Override
    public void onCopy(PickReqRes data) {
        MessageDialog.show(this, "提示", "确认复制" + data.getFMaterialName(), "确认", "取消")
                .setOnOkButtonClickListener((dialog, v) -> {
                    WhPickItemView view = new WhPickItemView(this, data, "");
                    view.setPickCallback(this);
                    binding.llContainer.addView(view);
                    return false;
                }).show();

    }

    /**
     * Holds the row consumer for the customer selector, read when SelectCustomerCode returns.
     */
    Utils.Consumer<GetCustomerListResponse> consumerCustomer;

    @Override
    public void onSelectCustomer(Utils.Consumer<GetCustomerListResponse> consumer) {
        consumerCustomer = consumer;
        startActivityForResult(new Intent(this, SelectCustomerActivity.class), IntentConst.SelectCustomerCode);
    }

    /**
     * Holds the row consumer for the supplier selector, read when SelectSupplierCode returns.
     */
    Utils.Consumer<GetSupplierListResponse> consumerSupplier;

    @Override
    public void onSelectSupplier(Utils.Consumer<GetSupplierListResponse> consumer) {
        consumerSupplier = consumer;
        startActivityForResult(new Intent(this, SelectSupplierActivity.class), IntentConst.SelectSupplierCode);
    }

    /**
     * Receives the formatted date from the shared time picker; it is set before the picker is
     * shown.
     */
    Utils.Consumer<String> consumerProduceDate;

    @Override
    public void onSelectProduceDate(Utils.Consumer<String> consumer) {
        consumerProduceDate = consumer;
        // pvTime is created in initViewAndData, so this check only matters if a row asks for a
        // date before initialisation.
        if (pvTime != null) {
            pvTime.show();
        }
    }

    /**
     * Holds the row consumer for the lot selector, read when SelectPickFlotCode returns.
     */
    Utils.Consumer<GetFlotByProCodeResponse> consumerFlot;

    @Override
    public void onSelectFlot(Utils.Consumer<GetFlotByProCodeResponse> consumer, PickReqRes data) {
        consumerFlot = consumer;
        Intent intent = new Intent(this, SelectPickFlotActivity.class);
        // The lot selector is given the row's material id under the MaterialCode key together with
        // its name.
        intent.putExtra("MaterialCode", data.getFMaterialId());
        intent.putExtra("MaterialName", data.getFMaterialName());
        startActivityForResult(intent, IntentConst.SelectPickFlotCode);
    }

    /**
     * Built in initViewAndData and reused for every date request.
     */
    private TimePickerView pvTime;

    /**
     * resultCode is not checked: a result is used whenever the request code matches, an Intent
     * came back, the expected extra is present and a consumer is stored. A cancelled selector that
     * returns no Intent changes nothing. Consumers are not cleared here, so each one stays set
     * until it is replaced or a successful pick resets it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConst.SelectWHCode && data != null) {
            GetWareStockListResponse wh = (GetWareStockListResponse) data.getSerializableExtra("SelectWH");
            if (wh != null && consumerWH != null) {
                consumerWH.accept(wh);
            }
        }
        if (requestCode == IntentConst.SelectLocCollectCode && data != null) {
            LocResponse loc = (LocResponse) data.getSerializableExtra("SelectLocCollect");
            if (loc != null && consumerLoc != null) {
                consumerLoc.accept(loc);
            }
        }
        if (requestCode == IntentConst.SelectCustomerCode && data != null) {
            GetCustomerListResponse customer = (GetCustomerListResponse) data.getSerializableExtra("SelectCustomer");
            if (customer != null && consumerCustomer != null) {
                consumerCustomer.accept(customer);
            }
        }
        if (requestCode == IntentConst.SelectSupplierCode && data != null) {
            GetSupplierListResponse supplier = (GetSupplierListResponse) data.getSerializableExtra("SelectSupplier");
            if (supplier != null && consumerSupplier != null) {
                consumerSupplier.accept(supplier);
            }
        }
        if (requestCode == IntentConst.SelectPickFlotCode && data != null) {
            GetFlotByProCodeResponse flot = (GetFlotByProCodeResponse) data.getSerializableExtra("SelectPickFlot");
            if (flot != null && consumerFlot != null) {
                consumerFlot.accept(flot);
            }
        }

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
    public void onResult(String result) {
        // An empty scan is reported in a dialog and does not touch the current rows.
        if (ObjectUtils.isNotEmpty(result)) {
            if (!isScan) {
                // Existing rows, including any unsaved edits, are discarded before the new barcode
                // is looked up.
                binding.llContainer.removeAllViews();
                isScan = true;
                mvpPresenter.GetHalfPickingListByBarcode(result);
            } else {
                ToastUtils.showShort("上一次扫码未结束");
            }
        } else {
            MessageDialog.show(this, "提示", "扫描的码为空");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scan results reach onResult only while the scanner is started, which this activity does
        // here in onResume.
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping in onPause pairs with the start in onResume, so the scanner runs only between
        // these two calls.
        ScanManagerUtils.getInstance().stop();
    }
}
