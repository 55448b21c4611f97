/*
 * Records goods received into a warehouse, driven by barcode scans. A scan goes to WhInPresenter,
 * and its callback replaces the shared request document and fills the form from it. The user then
 * edits quantities, the date and auxiliary fields, and picks material, warehouse, location,
 * customer or supplier in separate activities. onActivityResult writes those picks back into
 * request. save checks the required fields, asks for confirmation and hands request to the
 * presenter, and a successful reply clears request and the form; the isScan flag and whether
 * request is null decide which actions may proceed.
 */
package cn.lorleria.dcmes.view.activity.wh;

import android.content.Intent;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWhInBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.Presenter.wh.WhInPresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhInView;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.custom.IntentConst;
import cn.lorleria.dcmes.view.custom.SelectCustomerActivity;
import cn.lorleria.dcmes.view.custom.SelectLocCollectActivity;
import cn.lorleria.dcmes.view.custom.SelectMaterialActivity;
import cn.lorleria.dcmes.view.custom.SelectSupplierActivity;
import cn.lorleria.dcmes.view.custom.SelectWHActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;

import java.util.Date;

/**
 * The activity is itself the click, scan and time-select listener, so button taps, scanner results
 * and date picks all arrive at the methods below.
 */
public class WhInActivity extends BaseActivity<WhInPresenter, ActivityWhInBinding> implements WhInView, View.OnClickListener, ScanManagerCallback, OnTimeSelectListener {

    /**
     * Built once in initViewAndData and shown from the produce-date field.
     */
    private TimePickerView pvTime;

    /**
     * The document being edited and later submitted. It is null before the first scan and again
     * after a successful save, and every picker result and save checks it before use.
     */
    private InReqRes request;

    /**
     * Holds the last warehouse returned by the picker; it is cleared when a new document arrives
     * and after a successful save.
     */
    private GetWareStockListResponse whResponse;

    /**
     * Set when a barcode lookup is sent and cleared by the finish callback, so only one lookup is
     * in flight at a time.
     */
    private boolean isScan = false;

    @Override
    protected void initViewAndData() {
        // Only back and save are wired here. The form fields get their listeners in initEvent,
        // which runs only after a scan fills the form, so tapping them before the first scan does
        // nothing.
        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        // The type array enables the year, month and day columns and hides hour, minute and
        // second, which matches the yyyy-MM-dd format used in onTimeSelect.
        pvTime = new TimePickerBuilder(this, this)
                .setCancelText("取消")
                .setTitleText("请选择")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")
                .build();
    }

    /**
     * Copies request into the form and shows or hides each optional row by its flag. It is called
     * only from the scan callback, which has just set request, so request is non-null here.
     */
    private void initData() {
        binding.tvWhInMaterialCode.setText(request.getFMaterialId());
        binding.tvWhInMaterialName.setText(request.getFMaterialName());
        binding.etWhInRealQty.setText(request.getFRealQty());
        // When the document carries no produce date, today's date fills the view and both date
        // fields of request, so save's date check passes without a pick.
        if (ObjectUtils.isNotEmpty(request.getFProduceDateString())) {
            binding.tvWhInProduceDate.setText(request.getFProduceDateString());
        } else {
            binding.tvWhInProduceDate.setText(TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd"));
            request.setFProduceDate(binding.tvWhInProduceDate.getText().toString());
            request.setFProduceDateString(binding.tvWhInProduceDate.getText().toString());
        }
        // The quality-date label is built from the document's expiry period and expiry unit
        // combined with +.
        binding.tvWhInQualityDate.setText(request.getFExpPeriod() + request.getFExpUnit());
        // Without a stock id the hint text is shown, and save refuses until a warehouse is picked.
        if (ObjectUtils.isNotEmpty(request.getFStockId())) {
            binding.tvWhInWh.setText(request.getFStockName());
        } else {
            binding.tvWhInWh.setText(StringUtils.getString(R.string.wh_in_wh_hint));
        }
        // The location row appears only for documents flagged for locations, and save demands a
        // location only in that case.
        if (request.isStockLoc()) {
            binding.rlWhInLoc.setVisibility(View.VISIBLE);
            binding.tvWhInLoc.setText(request.getFStockLocName());
        } else {
            binding.rlWhInLoc.setVisibility(View.GONE);
        }
        // Attributes 001 and 002 are typed into edit texts and read back in save. Attributes 003
        // and 004 are chosen through pickers, so the views show names while request keeps the
        // codes.
        if (request.isFAuxPropId_001()) {
            binding.rlWhInFaux001.setVisibility(View.VISIBLE);
            binding.etWhInFaux001.setText(request.getFAuxPropId_001());
        } else {
            binding.rlWhInFaux001.setVisibility(View.GONE);
        }
        if (request.isFAuxPropId_002()) {
            binding.rlWhInFaux002.setVisibility(View.VISIBLE);
            binding.etWhInFaux002.setText(request.getFAuxPropId_002());
        } else {
            binding.rlWhInFaux002.setVisibility(View.GONE);
        }
        if (request.isFAuxPropId_003()) {
            binding.rlWhInFaux003.setVisibility(View.VISIBLE);
            binding.tvWhInFaux003.setText(request.getFAuxPropId_003Name());
        } else {
            binding.rlWhInFaux003.setVisibility(View.GONE);
        }
        if (request.isFAuxPropId_004()) {
            binding.rlWhInFaux004.setVisibility(View.VISIBLE);
            binding.tvWhInFaux004.setText(request.getFAuxPropId_004Name());
        } else {
            binding.rlWhInFaux004.setVisibility(View.GONE);
        }
        binding.etWhInFirstQty.setText(request.getF_ora_Decimal());

        initEvent();
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again on every scan is
     * harmless. The listeners stay in place after a save clears request, which is why the handlers
     * recheck for null.
     */
    private void initEvent() {
        binding.tvWhInMaterialCode.setOnClickListener(this);
        binding.tvWhInMaterialName.setOnClickListener(this);
        binding.tvWhInProduceDate.setOnClickListener(this);
        binding.tvWhInWh.setOnClickListener(this);
        binding.tvWhInLoc.setOnClickListener(this);
        binding.tvWhInFaux003.setOnClickListener(this);
        binding.tvWhInFaux004.setOnClickListener(this);
    }

    /**
     * The checks run in order: scanned document, real quantity, produce date, warehouse, then the
     * location and each auxiliary attribute only where its flag is set. The first failure shows a
     * message and returns without sending. Typed values are copied into request before they are
     * checked, so they stay stored even when a later check fails.
     */
    public void save() {
        if (request == null) {
            TipDialog.show(this, "请扫码", TipDialog.TYPE.WARNING);
            return;
        }
        request.setFRealQty(binding.etWhInRealQty.getText().toString());
        if (ObjectUtils.isEmpty(request.getFRealQty())) {
            ToastUtils.showShort("请输入实收数量");
            return;
        }
        if (ObjectUtils.isEmpty(request.getFProduceDate())) {
            ToastUtils.showShort("请选择生产日期");
            return;
        }
        if (ObjectUtils.isEmpty(request.getFStockId())) {
            ToastUtils.showShort("请选择仓库");
            return;
        }
        // For example, a document flagged for locations with an empty location id stops here;
        // without the flag, any location value is ignored.
        if (request.isStockLoc()) {
            if (ObjectUtils.isEmpty(request.getFStockLocId())) {
                ToastUtils.showShort("请选择仓位");
                return;
            }
        }
        if (request.isFAuxPropId_001()) {
            request.setFAuxPropId_001(binding.etWhInFaux001.getText().toString());
            if (ObjectUtils.isEmpty(request.getFAuxPropId_001())) {
                ToastUtils.showShort("请输入辅助属性生产流转卡");
                return;
            }
        }

        if (request.isFAuxPropId_002()) {
            request.setFAuxPropId_002(binding.etWhInFaux002.getText().toString());
            if (ObjectUtils.isEmpty(request.getFAuxPropId_002())) {
                ToastUtils.showShort("请输入辅助属性实际合格数量");
                return;
            }
        }
        // Attributes 003 and 004 are not read from the views because the picker results already
        // stored their codes in request.
        if (request.isFAuxPropId_003()) {
            if (ObjectUtils.isEmpty(request.getFAuxPropId_003())) {
                ToastUtils.showShort("请选择定向客户");
                return;
            }
        }
        if (request.isFAuxPropId_004()) {
            if (ObjectUtils.isEmpty(request.getFAuxPropId_004())) {
                ToastUtils.showShort("请选择定向供应商");
                return;
            }
        }
        // The first quantity is copied last and is not validated, so an empty field is sent as an
        // empty string.
        request.setF_ora_Decimal(binding.etWhInFirstQty.getText().toString());

        // The presenter is called only when OK is tapped. Cancel leaves request as it is, so the
        // user can keep editing and save again.
        MessageDialog.show(this, "提示", "确认入库？", "确认", "取消")
            .setOnOkButtonClickListener((baseDialog, v) -> {
                mvpPresenter.ProductionInWareHouse(request);
                return false;
            })
            .show();
    }

    /**
     * Returns the barcode and every field to empty or hint text. It changes the visibility of the
     * inner views, not of the rl rows, and it does not touch request, so callers clear that
     * themselves.
     */
    private void resetLayout() {
        binding.etMaterialBarcode.setText("");

        binding.tvWhInMaterialCode.setText("");
        binding.tvWhInMaterialName.setText("");
        binding.etWhInRealQty.setText("");
        binding.tvWhInProduceDate.setText(StringUtils.getString(R.string.wh_in_produce_date_hint));
        binding.tvWhInQualityDate.setText("");
        binding.tvWhInWh.setText(StringUtils.getString(R.string.wh_in_wh_hint));
        binding.tvWhInLoc.setText(StringUtils.getString(R.string.wh_in_loc_hint));


        binding.etWhInFaux001.setVisibility(View.VISIBLE);
        binding.etWhInFaux001.setText("");
        binding.etWhInFaux002.setVisibility(View.VISIBLE);
        binding.etWhInFaux002.setText("");
        binding.tvWhInFaux003.setVisibility(View.VISIBLE);
        binding.tvWhInFaux003.setText(StringUtils.getString(R.string.wh_in_faux003_hint));
        binding.tvWhInFaux004.setVisibility(View.VISIBLE);
        binding.tvWhInFaux004.setText(StringUtils.getString(R.string.wh_in_faux004_hint));

        binding.etWhInFirstQty.setText("");
    }

    @Override
    public void GetProductionInWareHouseByBarcodeCallback(InReqRes doc, String barCode) {
        whResponse = null;
        request = doc;

        binding.etMaterialBarcode.setText(barCode);

        initData();
    }

    @Override
    public void GetProductionInWareHouseByBarcodeFailCallback(String message, String barcode) {
        // The barcode is followed directly by the message, with no separator.
        MessageDialog.show(this, "获取数据失败", barcode + message);
    }

    @Override
    public void GetProductionInWareHouseByBarcodeFinish() {
        isScan = false;
    }

    @Override
    public void ProductionInWareHouseCallback(InResponse doc) {
        // On success the reset waits for the tip to be dismissed, so the submitted values stay
        // visible while it shows.
        if (doc.getResult().getResponseStatus().isSuccess()) {
            TipDialog.show(this, "入库成功", TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(() -> {
                    request = null;
                    whResponse = null;

                    resetLayout();
                });
        } else {
            // Each error adds a field-name line, a message line and a DIndex part. The DIndex part
            // ends without a line break, so the next error's field label follows it on the same
            // line.
            StringBuilder erroInfo = new StringBuilder();
            for (TransferDirectResponse.ErrorClass error : doc.getResult().getResponseStatus().getErrors()) {
                erroInfo.append("字段：").append(error.getFieldName()).append(" \n");
                erroInfo.append(error.getMessage()).append(" \n");
                erroInfo.append("DIndex：").append(error.getDIndex());

            }
            hideLoading();
            MessageDialog.show(this, "入库失败", erroInfo.toString());
        }
    }

    @Override
    public void ProductionInWareHouseFailCallback(String error) {
        MessageDialog.show(this, "入库失败", error);
    }

    @Override
    public void onResult(String scanResult) {
        if (ObjectUtils.isNotEmpty(scanResult)) {
            if (!isScan) {
                isScan = true;
                mvpPresenter.GetProductionInWareHouseByBarcode(scanResult);
            } else {
                ToastUtils.showShort("上一次扫码未结束");
            }
        } else {
            MessageDialog.show(this, "提示", "扫描的码为空");
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // After a successful save there is no document until the next scan.
        if (request == null) {
            return;
        }
        String time = TimeUtils.date2String(date, "yyyy-MM-dd");
        binding.tvWhInProduceDate.setText(time);
        request.setFProduceDate(time);
        request.setFProduceDateString(time);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            save();
        } else if (v.getId() == R.id.tv_wh_in_material_code || v.getId() == R.id.tv_wh_in_material_name) {
            if (request == null) {
                MessageDialog.show(this, "提示", "请扫描生产流转卡");
                return;
            }
            Intent intent = new Intent(this, SelectMaterialActivity.class);
            startActivityForResult(intent, IntentConst.SelectMaterialCode);
        } else if (v.getId() == R.id.tv_wh_in_produce_date) {
            // The picker opens even without a document; onTimeSelect ignores the pick in that
            // case.
            pvTime.show();
        } else if (v.getId() == R.id.tv_wh_in_wh) {
            Intent intent = new Intent(this, SelectWHActivity.class);
            startActivityForResult(intent, IntentConst.SelectWHCode);
        } else if (v.getId() == R.id.tv_wh_in_loc) {
            if (request == null) {
                MessageDialog.show(this, "提示", "请扫描生产流转卡");
                return;
            }
            Intent intent = new Intent(this, SelectLocCollectActivity.class);
            // The location picker is given the stock id and name currently held in request, so a
            // warehouse should be chosen before a location.
            intent.putExtra("WHId", request.getFStockId());
            intent.putExtra("WHName", request.getFStockName());
            startActivityForResult(intent, IntentConst.SelectLocCollectCode);
        } else if (v.getId() == R.id.tv_wh_in_faux003) {
            Intent intent = new Intent(this, SelectCustomerActivity.class);
            startActivityForResult(intent, IntentConst.SelectCustomerCode);
        } else if (v.getId() == R.id.tv_wh_in_faux004) {
            Intent intent = new Intent(this, SelectSupplierActivity.class);
            startActivityForResult(intent, IntentConst.SelectSupplierCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful save there is no document to update until the next scan.
        if (request == null) {
            return;
        }
        // Beyond that, only a null data Intent is skipped. resultCode is not checked, so any
        // returned Intent carrying the extra is applied.
        if (requestCode == IntentConst.SelectMaterialCode && data != null) {
            GetProductListResponse materialResponse = (GetProductListResponse) data.getSerializableExtra("SelectMaterial");
            if (materialResponse != null) {
                binding.tvWhInMaterialCode.setText(materialResponse.getFMaterialId());
                binding.tvWhInMaterialName.setText(materialResponse.getFMaterialName());
                request.setFMaterialId(materialResponse.getFMaterialId());
                request.setFMaterialName(materialResponse.getFMaterialName());
                request.setFExpPeriod(materialResponse.getFExpPeriod());
                request.setFExpUnit(materialResponse.getFExpUnit());
                binding.tvWhInQualityDate.setText(request.getFExpPeriod() + request.getFExpUnit());

                // The auxiliary flags come from the newly picked material. For each flag that is
                // off, the row is hidden and the stored value is emptied, so save never sends a
                // value for an attribute this material lacks. For example, with 001 on and 002
                // off, row 001 keeps its current value and row 002 is cleared.
                request.setFAuxPropId_001(materialResponse.isFAuxPropId_001());
                request.setFAuxPropId_002(materialResponse.isFAuxPropId_002());
                request.setFAuxPropId_003(materialResponse.isFAuxPropId_003());
                request.setFAuxPropId_004(materialResponse.isFAuxPropId_004());

                if (request.isFAuxPropId_001()) {
                    binding.rlWhInFaux001.setVisibility(View.VISIBLE);
                    binding.etWhInFaux001.setText(request.getFAuxPropId_001());
                } else {
                    binding.rlWhInFaux001.setVisibility(View.GONE);
                    binding.etWhInFaux001.setText("");
                    request.setFAuxPropId_001("");
                }
                if (request.isFAuxPropId_002()) {
                    binding.rlWhInFaux002.setVisibility(View.VISIBLE);
                    binding.etWhInFaux002.setText(request.getFAuxPropId_002());
                } else {
                    binding.rlWhInFaux002.setVisibility(View.GONE);
                    binding.etWhInFaux002.setText("");
                    request.setFAuxPropId_002("");
                }
                // When 003 stays enabled, the customer chosen earlier and its displayed name are
                // kept.
                if (request.isFAuxPropId_003()) {
                    binding.rlWhInFaux003.setVisibility(View.VISIBLE);
                } else {
                    binding.rlWhInFaux003.setVisibility(View.GONE);
                    binding.tvWhInFaux003.setText(StringUtils.getString(R.string.wh_in_faux003_hint));
                    request.setFAuxPropId_003("");
                    request.setFAuxPropId_003Name("");
                }
                if (request.isFAuxPropId_004()) {
                    binding.rlWhInFaux004.setVisibility(View.VISIBLE);
                    binding.tvWhInFaux004.setText(request.getFAuxPropId_004Name());
                } else {
                    binding.rlWhInFaux004.setVisibility(View.GONE);
                    binding.tvWhInFaux004.setText(StringUtils.getString(R.string.wh_in_faux004_hint));
                    request.setFAuxPropId_004("");
                    request.setFAuxPropId_004Name("");
                }
            }
        }
        // A returned warehouse replaces the stock id, name and location flag in request.
        if (requestCode == IntentConst.SelectWHCode && data != null) {
            whResponse = (GetWareStockListResponse) data.getSerializableExtra("SelectWH");
            if (whResponse != null) {
                // A location belongs to its warehouse, so another warehouse drops the earlier one.
                if (!ObjectUtils.equals(whResponse.getCode(), request.getFStockId())) {
                    request.setFStockLocId("");
                    request.setFStockLocName("");
                    binding.tvWhInLoc.setText(StringUtils.getString(R.string.wh_in_loc_hint));
                }
                request.setFStockId(whResponse.getCode());
                request.setFStockName(whResponse.getName());
                request.setStockLoc(whResponse.isFIsOpenLocation());
                binding.tvWhInWh.setText(whResponse.getName());
                // A warehouse without locations also clears any location, even when it is the same
                // warehouse as before.
                if (whResponse.isFIsOpenLocation()) {
                    binding.rlWhInLoc.setVisibility(View.VISIBLE);
                } else {
                    binding.rlWhInLoc.setVisibility(View.GONE);
                    request.setFStockLocId("");
                    request.setFStockLocName("");
                    binding.tvWhInLoc.setText(StringUtils.getString(R.string.wh_in_loc_hint));
                }
            }
        }
        if (requestCode == IntentConst.SelectLocCollectCode && data != null) {
            LocResponse locResponse = (LocResponse) data.getSerializableExtra("SelectLocCollect");
            if (locResponse != null) {
                // The location code goes into request and the name goes to the view, mirroring how
                // warehouses are stored.
                request.setFStockLocId(locResponse.getCode());
                request.setFStockLocName(locResponse.getName());
                binding.tvWhInLoc.setText(locResponse.getName());
            }
        }
        if (requestCode == IntentConst.SelectCustomerCode && data != null) {
            GetCustomerListResponse customerListResponse = (GetCustomerListResponse) data.getSerializableExtra("SelectCustomer");
            if (customerListResponse != null) {
                // The customer code is what save checks and submits as attribute 003; the name is
                // kept for display.
                request.setFAuxPropId_003(customerListResponse.getCode());
                request.setFAuxPropId_003Name(customerListResponse.getName());
                binding.tvWhInFaux003.setText(customerListResponse.getName());
            }
        }
        if (requestCode == IntentConst.SelectSupplierCode && data != null) {
            GetSupplierListResponse selectSupplier = (GetSupplierListResponse) data.getSerializableExtra("SelectSupplier");
            if (selectSupplier != null) {
                // The supplier fills attribute 004 the same way, with the code for submission and
                // the name for display.
                request.setFAuxPropId_004(selectSupplier.getCode());
                request.setFAuxPropId_004Name(selectSupplier.getName());
                binding.tvWhInFaux004.setText(selectSupplier.getName());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning is tied to the foreground: it starts here with this activity as the callback
        // and stops in onPause.
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected WhInPresenter createPresenter() {
        // The presenter receives this activity as its WhInView, which is how the lookup and save
        // callbacks above are reached.
        return new WhInPresenter(this);
    }

    @Override
    protected ActivityWhInBinding getContentViewLayoutID() {
        // The view binding is inflated from the activity's own layout inflater.
        return ActivityWhInBinding.inflate(getLayoutInflater());
    }
}
