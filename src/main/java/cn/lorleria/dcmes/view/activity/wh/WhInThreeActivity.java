/*
 * Runs a screen for booking production output into a warehouse. A barcode from the hardware
 * scanner goes to the presenter, and its callback returns an InReqRes that becomes the one
 * editable document behind the form. The operator then changes the material, produce date,
 * warehouse, location and up to four auxiliary properties, mostly through picker activities whose
 * results onActivityResult writes into both the request and the views. Saving checks the request,
 * asks for confirmation and hands it to the presenter. Once the success tip is dismissed, the
 * request is cleared and the form is reset. The request is null before the first scan and after
 * each successful save, and several handlers return early in that state.
 */
package cn.lorleria.dcmes.view.activity.wh;

import android.content.Intent;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWhInThreeBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.Presenter.wh.WhInThreePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhInThreeView;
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
 * Serves as the presenter's view, click handler, scanner callback and date-picker listener all at
 * once, so every user event and every asynchronous result comes back through this one instance.
 */
public class WhInThreeActivity extends BaseActivity<WhInThreePresenter, ActivityWhInThreeBinding> implements WhInThreeView, View.OnClickListener, ScanManagerCallback, OnTimeSelectListener {
    /**
     * Date picker built once in initViewAndData and reused for each produce-date click.
     */
    private TimePickerView pvTime;
    /**
     * The document being edited. It stays null until a scan succeeds and is set back to null after
     * a successful save, and the null checks elsewhere rely on that.
     */
    private InReqRes request;
    /**
     * Last warehouse chosen in the picker. A new scan and a successful save both clear it, so it
     * never carries over to another document.
     */
    private GetWareStockListResponse whResponse;
    /**
     * Guard that lets only one barcode lookup run at a time. onResult sets it, and only the
     * presenter's finish callback clears it.
     */
    private boolean isScan = false;

    @Override
    protected void initViewAndData() {
        // Only back and save get listeners here. The form-field listeners are attached in
        // initEvent, which runs only after a scan has loaded a request.
        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // The boolean array turns on only year, month and day, and onTimeSelect formats the choice
        // to match, so hours, minutes and seconds never reach the request.
        pvTime = new TimePickerBuilder(this, this)
                .setCancelText("取消")
                .setTitleText("请选择")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")
                .build();
    }

    /**
     * Copies a freshly scanned request into the form and shows or hides the optional rows
     * according to the request's flags. It assumes request is not null.
     */
    private void initData() {
        binding.tvWhInMaterialCode.setText(request.getFMaterialId());
        binding.tvWhInMaterialName.setText(request.getFMaterialName());
        binding.etWhInRealQty.setText(request.getFRealQty());

        // A document without a produce date gets today's date in yyyy-MM-dd. The date is written
        // back into both date fields of the request, so save's produce-date check passes without
        // the operator opening the picker.
        if (ObjectUtils.isNotEmpty(request.getFProduceDateString())) {
            binding.tvWhInProduceDate.setText(request.getFProduceDateString());
        } else {
            binding.tvWhInProduceDate.setText(TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd"));
            request.setFProduceDate(binding.tvWhInProduceDate.getText().toString());
            request.setFProduceDateString(binding.tvWhInProduceDate.getText().toString());
        }

        // Shows the period and unit joined with no separator: a period of 12 and a unit string U
        // display as "12U".
        binding.tvWhInQualityDate.setText(request.getFExpPeriod() + request.getFExpUnit());
        if (ObjectUtils.isNotEmpty(request.getFStockId())) {
            binding.tvWhInWh.setText(request.getFStockName());
        } else {
            binding.tvWhInWh.setText(StringUtils.getString(R.string.wh_in_wh_hint));
        }
        // The location row appears only when the request says its warehouse uses locations; save
        // checks for a location under the same flag.
        if (request.isStockLoc()) {
            binding.rlWhInLoc.setVisibility(View.VISIBLE);
            binding.tvWhInLoc.setText(request.getFStockLocName());
        } else {
            binding.rlWhInLoc.setVisibility(View.GONE);
        }
        // The isFAuxPropId_00N getters are the flags that turn each auxiliary row on. The plain
        // getters are the values. Rows 001 and 002 are typed in, while 003 and 004 show a name
        // chosen in a picker.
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
        // Runs again on every scan. Each call sets the same listener instance, so the listeners
        // are replaced, not stacked.
        initEvent();
    }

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
     * Checks fields in a fixed order and stops at the first gap with a toast. Values from typed
     * fields (real quantity, aux 001 and 002, first quantity) are copied into the request before
     * checking. Picker-driven values are already in the request.
     */
    public void save() {
        if (request == null) {
            TipDialog.show(this, "请扫码", TipDialog.TYPE.WARNING);
            return;
        }
        // Copied before the empty check, so a cleared field wipes the request's quantity even when
        // save then stops.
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
        // A location is required only when the chosen warehouse has locations turned on.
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
        // Copied from the screen with no check, so an empty first-quantity field is sent as an
        // empty string.
        request.setF_ora_Decimal(binding.etWhInFirstQty.getText().toString());

        // The request goes to the presenter only after the operator confirms. The result comes
        // back through ProductionInWareHouseCallback or ProductionInWareHouseFailCallback.
        MessageDialog.show(this, "提示", "确认入库？", "确认", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            mvpPresenter.ProductionInWareHouse(request);
            return false;
        }).show();
    }

    /**
     * Puts the form back to its empty state with hint texts after a successful save. It clears
     * views only, and the success handler nulls request and whResponse itself.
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

    /**
     * Success callback for a barcode lookup. It replaces any document still being edited, without
     * a prompt, and drops the previous warehouse choice.
     */
    @Override
    public void GetThreeProductionInWareHouseByBarcodeCallback(InReqRes request, String barcode) {
        whResponse = null;
        this.request = request;
        binding.etMaterialBarcode.setText(barcode);
        initData();
    }

    @Override
    public void GetThreeProductionInWareHouseByBarcodeFailCallback(String message, String barcode) {
        // The barcode is put in front of the error text, so the operator can see which
        // card failed.
        MessageDialog.show(this, "获取数据失败", barcode + message);
    }

    /**
     * Clears the scan guard. Until this runs, onResult turns away new barcodes with a toast.
     */
    @Override
    public void GetThreeProductionInWareHouseByBarcodeFinish() {
        isScan = false;
    }

    @Override
    public void ProductionInWareHouseCallback(InResponse response) {
        // On a status reported as failed, each server error adds its field name, message and
        // DIndex to one text shown in a dialog. The form and the request stay as they are, so the
        // operator can correct it and save again.
        if (response.getResult().getResponseStatus().isSuccess()) {
            // The reset waits until the success tip is dismissed, so the form stays visible while
            // the tip is on screen.
            TipDialog.show(this, "入库成功", TipDialog.TYPE.SUCCESS).setOnDismissListener(() -> {
                request = null;
                whResponse = null;
                resetLayout();
            });
        } else {
            StringBuilder msg = new StringBuilder();
            for (TransferDirectResponse.ErrorClass error : response.getResult().getResponseStatus().getErrors()) {
                msg.append("字段：").append(error.getFieldName()).append(" \n");
                msg.append(error.getMessage()).append(" \n");
                msg.append("DIndex：").append(error.getDIndex());
            }
            hideLoading();
            MessageDialog.show(this, "入库失败", msg.toString());
        }
    }

    @Override
    public void ProductionInWareHouseFailCallback(String message) {
        MessageDialog.show(this, "入库失败", message);
    }

    /**
     * Empty scans are rejected at once. A non-empty code starts a lookup only when no other lookup
     * is still running.
     */
    @Override
    public void onResult(String code) {
        if (ObjectUtils.isNotEmpty(code)) {
            if (!isScan) {
                isScan = true;
                mvpPresenter.GetThreeProductionInWareHouseByBarcode(code);
            } else {
                ToastUtils.showShort("上一次扫码未结束");
            }
        } else {
            MessageDialog.show(this, "提示", "扫描的码为空");
        }
    }

    /**
     * Ignores a picked date when no document is loaded. Otherwise it formats the date as
     * yyyy-MM-dd and stores it in the label and in both date fields of the request.
     */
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
    public void onClick(View view) {
        // Back and save work with no document loaded. Material and location clicks show a scan
        // prompt in that state. The warehouse and aux 003/004 pickers open anyway, but
        // onActivityResult drops their results while request is null.
        if (view.getId() == R.id.tv_back) {
            this.finish();
        } else if (view.getId() == R.id.tv_save) {
            save();
        } else if (view.getId() == R.id.tv_wh_in_material_code || view.getId() == R.id.tv_wh_in_material_name) {
            if (request == null) {
                MessageDialog.show(this, "提示", "请扫描生产流转卡");
                return;
            }
            startActivityForResult(new Intent(this, SelectMaterialActivity.class), IntentConst.SelectMaterialCode);
        } else if (view.getId() == R.id.tv_wh_in_produce_date) {
            pvTime.show();
        } else if (view.getId() == R.id.tv_wh_in_wh) {
            startActivityForResult(new Intent(this, SelectWHActivity.class), IntentConst.SelectWHCode);
        } else if (view.getId() == R.id.tv_wh_in_loc) {
            if (request == null) {
                MessageDialog.show(this, "提示", "请扫描生产流转卡");
                return;
            }
            // The location picker gets the current warehouse's id and name. If no warehouse has
            // been chosen yet, these extras are whatever the request holds.
            Intent intentLoc = new Intent(this, SelectLocCollectActivity.class);
            intentLoc.putExtra("WHId", request.getFStockId());
            intentLoc.putExtra("WHName", request.getFStockName());
            startActivityForResult(intentLoc, IntentConst.SelectLocCollectCode);
        } else if (view.getId() == R.id.tv_wh_in_faux003) {
            startActivityForResult(new Intent(this, SelectCustomerActivity.class), IntentConst.SelectCustomerCode);
        } else if (view.getId() == R.id.tv_wh_in_faux004) {
            startActivityForResult(new Intent(this, SelectSupplierActivity.class), IntentConst.SelectSupplierCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful save there is no document to update until the next scan.
        if (request == null) {
            return;
        }
        // Each extra key must match the key its picker puts in the result. A picker cancelled
        // without data leaves the request unchanged.
        if (requestCode == IntentConst.SelectMaterialCode && data != null) {
            GetProductListResponse response = (GetProductListResponse) data.getSerializableExtra("SelectMaterial");
            if (response != null) {
                binding.tvWhInMaterialCode.setText(response.getFMaterialId());
                binding.tvWhInMaterialName.setText(response.getFMaterialName());
                request.setFMaterialId(response.getFMaterialId());
                request.setFMaterialName(response.getFMaterialName());
                request.setFExpPeriod(response.getFExpPeriod());
                request.setFExpUnit(response.getFExpUnit());
                binding.tvWhInQualityDate.setText(request.getFExpPeriod() + request.getFExpUnit());
                // The boolean overloads of setFAuxPropId_00N set the visibility flags from the new
                // material, and the String overloads set the values. Turning a flag off also
                // empties its value, so save never sends a value the new material does not use.
                request.setFAuxPropId_001(response.isFAuxPropId_001());
                request.setFAuxPropId_002(response.isFAuxPropId_002());
                request.setFAuxPropId_003(response.isFAuxPropId_003());
                request.setFAuxPropId_004(response.isFAuxPropId_004());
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
        // whResponse is kept as a field so the last warehouse chosen is remembered until the next
        // scan or save.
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
                // Takes the new warehouse's location flag. When the flag is off, the location id
                // and name are emptied even if the warehouse code has not changed.
                request.setStockLoc(whResponse.isFIsOpenLocation());
                binding.tvWhInWh.setText(whResponse.getName());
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
        // The location picker returns a code and a name. Both go into the request, and the name is
        // also shown in the location field.
        if (requestCode == IntentConst.SelectLocCollectCode && data != null) {
            LocResponse response = (LocResponse) data.getSerializableExtra("SelectLocCollect");
            if (response != null) {
                request.setFStockLocId(response.getCode());
                request.setFStockLocName(response.getName());
                binding.tvWhInLoc.setText(response.getName());
            }
        }
        // The customer and supplier pickers fill aux 003 and 004 with a code as the value and a
        // name for display. save checks only the code.
        if (requestCode == IntentConst.SelectCustomerCode && data != null) {
            GetCustomerListResponse response = (GetCustomerListResponse) data.getSerializableExtra("SelectCustomer");
            if (response != null) {
                request.setFAuxPropId_003(response.getCode());
                request.setFAuxPropId_003Name(response.getName());
                binding.tvWhInFaux003.setText(response.getName());
            }
        }
        if (requestCode == IntentConst.SelectSupplierCode && data != null) {
            GetSupplierListResponse response = (GetSupplierListResponse) data.getSerializableExtra("SelectSupplier");
            if (response != null) {
                request.setFAuxPropId_004(response.getCode());
                request.setFAuxPropId_004Name(response.getName());
                binding.tvWhInFaux004.setText(response.getName());
            }
        }
    }

    @Override
    protected void onResume() {
        // The scanner listens only while this screen is in the foreground. Every onResume restarts
        // it with this activity as the callback, and onPause stops it.
        super.onResume();
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected WhInThreePresenter createPresenter() {
        // Each presenter is built with this activity as its view, so lookup and save results come
        // back to the callbacks above.
        return new WhInThreePresenter(this);
    }

    @Override
    protected ActivityWhInThreeBinding getContentViewLayoutID() {
        // Inflates a new binding from the layout inflater. Despite the name, the method returns a
        // binding object, not a layout ID.
        return ActivityWhInThreeBinding.inflate(getLayoutInflater());
    }
}
