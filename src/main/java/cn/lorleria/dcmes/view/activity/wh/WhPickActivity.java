/*
 * Runs a material-picking screen driven by a hardware barcode scanner. A scanned code goes to
 * WhPickPresenter, and each PickReqRes row it returns is shown as a WhPickItemView in llContainer.
 * A row asks this activity, through WhItemCallback, to open a selector screen; the activity keeps
 * one Utils.Consumer per kind of selection and hands the chosen object back in onActivityResult.
 * save() validates every row and submits them all through the presenter, and the scanner only
 * listens between onResume and onPause.
 */
package cn.lorleria.dcmes.view.activity.wh;

import android.content.Intent;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWhPickBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.Presenter.wh.WhPickPresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhPickView;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.activity.wh.callback.WhItemCallback;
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

public class WhPickActivity extends BaseActivity<WhPickPresenter, ActivityWhPickBinding> implements WhPickView, View.OnClickListener, ScanManagerCallback, WhItemCallback<PickReqRes> {

    /**
     * Blocks overlapping barcode lookups: onResult sets it before a request, and only
     * GetPickingListByBarcodeFinish clears it, so a scan is accepted only after the presenter
     * reports that the previous lookup finished.
     */
    private boolean isScan=false;

    @Override
    protected void initViewAndData() {
        // Only the two toolbar buttons get listeners here; scanning is started separately in
        // onResume.
        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        // One picker is built and reused for every row. It shows year, month and day only, formats
        // the chosen date as yyyy-MM-dd, and passes it to whichever row last called
        // onSelectProduceDate.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            if (consumerProduceDate != null) {
                consumerProduceDate.accept(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setCancelText("取消")
                .setTitleText("请选择")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")//确定按钮文字
                .build();
    }

    private void save() {
        // With no rows on screen, the user is asked to scan first and nothing is sent.
        if (binding.llContainer.getChildCount()<=0){
            TipDialog.show(this, "请扫码", TipDialog.TYPE.WARNING);
            return;
        }
        List<PickReqRes> rows= new ArrayList<>();
        // Rows are checked in screen order, and the first failure stops the whole save with a
        // 1-based position, so a third row with no stock gives "第3项请选择调出仓库". Nothing is submitted
        // unless every row passes.
        for (int i = 0; i < binding.llContainer.getChildCount(); i++) {
            WhPickItemView itemView = (WhPickItemView) binding.llContainer.getChildAt(i);
            PickReqRes row = itemView.getData();
            // Each isFAuxPropId_00x flag marks that row's matching value as required; the value is
            // checked only when its flag is set.
            if (row.isFAuxPropId_001() && ObjectUtils.isEmpty(row.getFAuxPropId_001())){
                MessageDialog.show(this,"提示","第"+(i+1)+"项请输入生产流转卡");
                return;
            }
            if (row.isFAuxPropId_002() && ObjectUtils.isEmpty(row.getFAuxPropId_002())){
                MessageDialog.show(this,"提示","第"+(i+1)+"项请输入实际合格数量");
                return;
            }
            if (row.isFAuxPropId_003() && ObjectUtils.isEmpty(row.getFAuxPropId_003())){
                MessageDialog.show(this,"提示","第"+(i+1)+"项请选择定向客户");
                return;
            }
            if (row.isFAuxPropId_004() && ObjectUtils.isEmpty(row.getFAuxPropId_004())){
                MessageDialog.show(this,"提示","第"+(i+1)+"项请选中定向供应商");
                return;
            }

            // Unlike the flagged fields, an outbound stock ID is required on every row.
            if (ObjectUtils.isEmpty(row.getFStockId())){
                MessageDialog.show(this,"提示","第"+(i+1)+"项请选择调出仓库");
                return;
            }

            // A location is required only when the row's isFIsOpenLocation flag is set.
            if (row.isFIsOpenLocation() && ObjectUtils.isEmpty(row.getFStockLocId())){
                MessageDialog.show(this,"提示","第"+(i+1)+"项请选择调出仓位");
                return;
            }

            rows.add(row);
        }
        // Rows are sent only after the user confirms; the lambda captures the list built above, so
        // row edits made after validation are not re-checked.
        MessageDialog.show(this, "提示", "确认领料？", "确认", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    mvpPresenter.Picking(rows);
                    return false;
                }).show();
    }

    @Override
    public void GetPickingListByBarcodeCallback(List<PickReqRes> pickReqRes,String barcode) {
        binding.etMaterialBarcode.setText(barcode);
        for (PickReqRes resultPickBill : pickReqRes) {
            WhPickItemView whPickItemView = new WhPickItemView(this, resultPickBill,barcode);
            whPickItemView.setPickCallback(this);
            binding.llContainer.addView(whPickItemView);
        }
    }

    @Override
    public void GetPickingListByBarcodeFailCallback(String message,String barcode) {
        // The failing barcode is put in front of the presenter's message so the user can see which
        // scan failed.
        MessageDialog.show(this, "获取数据失败", barcode+message);
    }

    @Override
    public void GetPickingListByBarcodeFinish() {
        // Called apart from the success and failure callbacks, and it is the only place that
        // re-enables scanning.
        isScan=false;
    }

    @Override
    public void PickingCallback(PickResponse res) {
        // On success, rows and the barcode field are cleared only once the tip dialog is
        // dismissed. Every stored consumer is dropped at the same time, so a selector result
        // arriving later is not delivered to a removed row.
        if (res.getResult().getResponseStatus().isSuccess()) {
            TipDialog.show(this, "领料成功", TipDialog.TYPE.SUCCESS).setOnDismissListener(() -> {
                binding.llContainer.removeAllViews();
                binding.etMaterialBarcode.setText("");
                consumerWH = null;
                consumerLoc = null;
                consumerSupplier = null;
                consumerCustomer = null;
                consumerProduceDate = null;
                consumerFlot = null;
            });
        } else {
            // Each server error adds its field name, message and DIndex to one text; hideLoading
            // is called only on this branch.
            StringBuilder stringBuilder = new StringBuilder();
            for (TransferDirectResponse.ErrorClass error : res.getResult().getResponseStatus().getErrors()) {
                stringBuilder.append("字段：").append(error.getFieldName()).append(" \n").append(error.getMessage()).append(" \n").append("DIndex：").append(error.getDIndex());
            }
            hideLoading();
            MessageDialog.show(this, "领料失败", stringBuilder.toString());
        }
    }

    @Override
    public void PickingFailCallback(String error) {
        MessageDialog.show(this, "领料失败", error);
    }

    /**
     * Request codes tell the selector results apart in onActivityResult. Each is paired with a
     * consumer field that holds only the most recent requester.
     */
    public static final int REQUEST_CODE_WH = 5000;
    Utils.Consumer<GetWareStockListResponse> consumerWH;

    @Override
    public void onSelectWH(Utils.Consumer<GetWareStockListResponse> consumer) {
        // Overwrites any earlier consumer, so only the row that asked last receives the chosen
        // warehouse.
        consumerWH = consumer;
        Intent intent = new Intent(this, SelectWHActivity.class);
        startActivityForResult(intent, REQUEST_CODE_WH);
    }

    public static final int REQUEST_CODE_LOC = 6000;
    Utils.Consumer<LocResponse> consumerLoc;

    @Override
    public void onSelectLoc(GetWareStockListResponse whResponse, Utils.Consumer<LocResponse> consumer) {
        // A location can only be chosen inside a known warehouse. Without one, the consumer is not
        // stored and no selector opens.
        if (whResponse == null) {
            MessageDialog.show(this, "提示", "请选择仓库");
            return;
        }
        consumerLoc = consumer;
        Intent intent = new Intent(this, SelectLocCollectActivity.class);
        // The selector screen receives the warehouse ID and name as extras.
        intent.putExtra("WHId", whResponse.getId());
        intent.putExtra("WHName", whResponse.getName());
        startActivityForResult(intent, REQUEST_CODE_LOC);
    }

    @Override
    public void onDelete(View itemView, String barcode) {
        // Only the view is removed; the barcode argument is not used.
        binding.llContainer.removeView(itemView);
    }

    @Override
    public void onCopy(PickReqRes data) {
        // After confirmation, a new item view is built from the same PickReqRes instance that was
        // passed in, with an empty barcode, and appended at the end.
        MessageDialog.show(this, "提示", "确认复制" + data.getFMaterialName(), "确认", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    WhPickItemView whPickItemView = new WhPickItemView(this, data,"");
                    whPickItemView.setPickCallback(this);
                    binding.llContainer.addView(whPickItemView);
                    return false;
                }).show();
    }

    public static final int REQUEST_CODE_CUSTOMER = 4000;
    Utils.Consumer<GetCustomerListResponse> consumerCustomer;

    public void onSelectCustomer(Utils.Consumer<GetCustomerListResponse> consumer) {
        consumerCustomer = consumer;
        Intent intent = new Intent(this, SelectCustomerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CUSTOMER);
    }

    public static final int REQUEST_CODE_SUPPLIER = 3000;
    Utils.Consumer<GetSupplierListResponse> consumerSupplier;

    public void onSelectSupplier(Utils.Consumer<GetSupplierListResponse> consumer) {
        consumerSupplier = consumer;
        Intent intent = new Intent(this, SelectSupplierActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SUPPLIER);
    }

    private TimePickerView pvTime;
    Utils.Consumer<String> consumerProduceDate;

    /**
     * The consumer is stored even when pvTime is null, but then no picker appears.
     */
    public void onSelectProduceDate(Utils.Consumer<String> consumer) {
        consumerProduceDate = consumer;
        if (pvTime != null) {
            pvTime.show();
        }
    }

    public static final int REQUEST_CODE_FLOT = 9000;
    Utils.Consumer<GetFlotByProCodeResponse> consumerFlot;

    public void onSelectFlot(Utils.Consumer<GetFlotByProCodeResponse> consumer, PickReqRes data) {
        consumerFlot = consumer;
        Intent intent = new Intent(this, SelectPickFlotActivity.class);
        // The material ID is sent under the key "MaterialCode", next to the material name.
        intent.putExtra("MaterialCode", data.getFMaterialId());
        intent.putExtra("MaterialName", data.getFMaterialName());
        startActivityForResult(intent, REQUEST_CODE_FLOT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: each branch delivers only when the Intent is non-null, it
        // carries the expected extra, and a consumer for that request code is stored.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_WH) {
            if (data != null) {
                GetWareStockListResponse wh = (GetWareStockListResponse) data.getSerializableExtra("SelectWH");
                if (wh != null && consumerWH != null) {
                    consumerWH.accept(wh);
                }
            }
        }

        if (requestCode == REQUEST_CODE_LOC) {
            if (data != null) {
                LocResponse loc = (LocResponse) data.getSerializableExtra("SelectLocCollect");
                if (loc != null && consumerLoc != null) {
                    consumerLoc.accept(loc);
                }
            }
        }

        if (requestCode == REQUEST_CODE_CUSTOMER) {
            if (data != null) {
                GetCustomerListResponse customer = (GetCustomerListResponse) data.getSerializableExtra("SelectCustomer");
                if (customer != null && consumerCustomer != null) {
                    consumerCustomer.accept(customer);
                }
            }
        }


        if (requestCode == REQUEST_CODE_SUPPLIER) {
            if (data != null) {
                GetSupplierListResponse supplier = (GetSupplierListResponse) data.getSerializableExtra("SelectSupplier");
                if (supplier != null && consumerSupplier != null) {
                    consumerSupplier.accept(supplier);
                }
            }
        }

        if (requestCode == REQUEST_CODE_FLOT) {
            if (data != null) {
                GetFlotByProCodeResponse flot = (GetFlotByProCodeResponse) data.getSerializableExtra("SelectPickFlot");
                if (flot != null && consumerFlot != null) {
                    consumerFlot.accept(flot);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen without saving; the save button runs the validation and
        // confirmation in save().
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            save();
        }
    }

    @Override
    public void onResult(String code) {
        // An empty code shows a dialog. A non-empty code during a running lookup only shows a
        // toast. Otherwise every existing row, saved or not, is discarded before the new lookup
        // starts.
        if (ObjectUtils.isNotEmpty(code)) {
            if (!isScan){
                binding.llContainer.removeAllViews();
                isScan=true;
                mvpPresenter.GetPickingListByBarcode(code);
            }else {
                ToastUtils.showShort("上一次扫码未结束");
            }
        } else {
            MessageDialog.show(this, "提示", "扫描的码为空");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning runs only while the screen is in the foreground, and this activity receives
        // results through onResult.
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected WhPickPresenter createPresenter() {
        // The presenter is given this activity as its WhPickView, so its callbacks arrive in the
        // methods above.
        return new WhPickPresenter(this);
    }

    @Override
    protected ActivityWhPickBinding getContentViewLayoutID() {
        // The layout comes from view binding; the returned binding is the one the rest of the
        // class reads as binding.
        return ActivityWhPickBinding.inflate(getLayoutInflater());
    }
}
