/*
 * Drives a barcode-driven stock-in screen: a scan fetches a prefilled stock-in document, the user
 * corrects it, and a confirmed save submits it. The scanner's onResult asks the presenter for the
 * document by barcode, and GetProductionInWareHouseByBarcodeCallback stores it in request and
 * fills the form through initData. Picker screens return material, warehouse, location, customer
 * and supplier choices to onActivityResult, which writes them into the same request object. save
 * checks the form and, after confirmation, sends request to the presenter. A successful result
 * clears request and resets the form until the next scan.
 */
package cn.lorleria.dcmes.view.activity.wh;

import android.content.Intent;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWhInPppBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.Presenter.wh.WhInPPPPresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhInPPPView;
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
 * 半成品入库
 */
public class WhInPPPActivity extends BaseActivity<WhInPPPPresenter, ActivityWhInPppBinding> implements WhInPPPView, View.OnClickListener, ScanManagerCallback, OnTimeSelectListener {

    /**
     * Date picker for the production date, built once in initViewAndData and shown from the
     * production date row.
     */
    private TimePickerView pvTime;
    /**
     * Document being edited and later submitted. It is null before the first scan and again after
     * a successful save, and several handlers return early in that state.
     */
    private InReqRes request;
    /**
     * Last warehouse returned by the warehouse picker. It is cleared whenever a new document
     * arrives or a save succeeds.
     */
    private GetWareStockListResponse whResponse;
    /**
     * Set while a barcode lookup is in flight so that a second scan is refused. Only
     * GetProductionInWareHouseByBarcodeFinish clears it.
     */
    private boolean isScan = false;

    /**
     * Only back and save get listeners here; the form's row listeners are added by initEvent after
     * the first scan. The picker's boolean array enables only the year, month and day wheels.
     */
    @Override
    protected void initViewAndData() {

        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        //时间选择器
        pvTime = new TimePickerBuilder(this, this)
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择")//标题文字
                .setLabel("年", "月", "日", "时", "分", "秒")
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")
                .build();
    }

    /**
     * Copies the freshly loaded request into the form. Each optional row is shown or hidden from
     * the document's own flags, so one scan can display a different set of fields than the
     * previous one.
     */
    private void initData() {

        binding.tvWhInMaterialCode.setText(request.getFMaterialId());
        binding.tvWhInMaterialName.setText(request.getFMaterialName());
        binding.etWhInRealQty.setText(request.getFRealQty());


        // With no production date from the server, today's date is used and written back into both
        // date fields of request, so save's date check passes without user input.
        if (ObjectUtils.isNotEmpty(request.getFProduceDateString())) {
            binding.tvWhInProduceDate.setText(request.getFProduceDateString());
        } else {
            //没有生产日期时默认当前日期
            binding.tvWhInProduceDate.setText(TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd"));

            request.setFProduceDate(binding.tvWhInProduceDate.getText().toString());
            request.setFProduceDateString(binding.tvWhInProduceDate.getText().toString());

        }

        // Shelf life is display-only text built from the expiry period and unit; nothing reads it
        // back into request.
        binding.tvWhInQualityDate.setText(request.getFExpPeriod() + request.getFExpUnit());

        //仓库
        if (ObjectUtils.isNotEmpty(request.getFStockId())) {
            // The hint text stands in for an empty warehouse. save checks FStockId rather than
            // this label, so the hint is never submitted.
            binding.tvWhInWh.setText(request.getFStockName());
        } else {
            binding.tvWhInWh.setText(StringUtils.getString(R.string.wh_in_wh_hint));
        }

        //接口有返回是否启用仓位
        if (request.isStockLoc()) {

            // The location row appears only when the document's warehouse uses locations, which
            // matches the location check in save.
            binding.rlWhInLoc.setVisibility(View.VISIBLE);
            binding.tvWhInLoc.setText(request.getFStockLocName());
        } else {
            binding.rlWhInLoc.setVisibility(View.GONE);
        }

        //判断辅助属性是否隐藏
        if (request.isFAuxPropId_001()) {
            // Attributes 001 and 002 are free-text edits, while 003 and 004 are picker labels
            // showing a name. Their codes live only in request.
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

        // The first-quantity field is filled from F_ora_Decimal and copied back unchecked in save.
        binding.etWhInFirstQty.setText(request.getF_ora_Decimal());

        // Listeners are attached after each load, so the material, date, warehouse, location and
        // attribute rows respond only once a document exists.
        initEvent();
    }


    /**
     * Routes every editable row to onClick. Calling it again on a later scan just replaces the
     * same listener.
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
     * Validates in a fixed order and stops at the first failure with a single message. Typed
     * fields (real quantity, attributes 001 and 002, first quantity) are read from the views here,
     * while picked fields were already stored by onActivityResult.
     */
    public void save() {

        //必填项非空验证
        if (request == null) {
            TipDialog.show(WhInPPPActivity.this, "请扫码", TipDialog.TYPE.WARNING);
            return;
        }

        //实收数量
        request.setFRealQty(binding.etWhInRealQty.getText().toString());

        // The quantity is written into request before the check, so an empty entry still
        // overwrites the loaded value.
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

        // A location is required only when the chosen warehouse has locations enabled.
        // onActivityResult sets that flag when a warehouse is picked.
        if (request.isStockLoc() && ObjectUtils.isEmpty(request.getFStockLocId())) {
            ToastUtils.showShort("请选择仓位");
            return;
        }

        //生产流转卡号
        if (request.isFAuxPropId_001()) {
            // Attribute text is read only while its row is enabled; a disabled attribute keeps
            // whatever value request holds.
            request.setFAuxPropId_001(binding.etWhInFaux001.getText().toString());
            if (ObjectUtils.isEmpty(request.getFAuxPropId_001())) {
                ToastUtils.showShort("请输入辅助属性生产流转卡");
                return;
            }
        }

        //实际合格数量
        if (request.isFAuxPropId_002()) {
            request.setFAuxPropId_002(binding.etWhInFaux002.getText().toString());
            if (ObjectUtils.isEmpty(request.getFAuxPropId_002())) {
                ToastUtils.showShort("请输入辅助属性实际合格数量");
                return;
            }
        }

        //定向客户
        if (request.isFAuxPropId_003() && ObjectUtils.isEmpty(request.getFAuxPropId_003())) {
            ToastUtils.showShort("请选择定向客户");
            return;
        }

        //定向供应商
        if (request.isFAuxPropId_004() && ObjectUtils.isEmpty(request.getFAuxPropId_004())) {
            ToastUtils.showShort("请选择定向供应商");
            return;
        }

        // After every check passes, the value is stored whether empty or not.
        request.setF_ora_Decimal(binding.etWhInFirstQty.getText().toString());

        // Submission happens only from the dialog's confirm button. Its result arrives in
        // ProductionInWareHouseCallback or ProductionInWareHouseFailCallback.
        MessageDialog.show(WhInPPPActivity.this, "提示", "确认入库？", "确认", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                            mvpPresenter.ProductionInWareHouse(request);
                            return false;
                        }
                ).show();


    }

    /**
     * Returns the form to its blank or hint state after a successful save. It changes only views;
     * the caller clears request and whResponse.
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
    public void GetProductionInWareHouseByBarcodeCallback(InReqRes response, String barcode) {
        // A new document invalidates any earlier warehouse pick, so the cached picker result is
        // dropped before request is replaced.
        whResponse = null;
        request = response;

        binding.etMaterialBarcode.setText(barcode);

        initData();
    }

    @Override
    public void GetProductionInWareHouseByBarcodeFailCallback(String msg, String barcode) {
        // The failed barcode is placed before the presenter's message so the user can see which
        // scan failed.
        MessageDialog.show(this, "获取数据失败", barcode + msg);
    }

    /**
     * Releases the scan lock that onResult set, letting the next scan start a lookup.
     */
    @Override
    public void GetProductionInWareHouseByBarcodeFinish() {
        isScan = false;
    }

    /**
     * A response can arrive successfully yet report a business failure. The status flag decides
     * between the success path and listing the returned errors.
     */
    @Override
    public void ProductionInWareHouseCallback(InResponse response) {
        if (response.getResult().getResponseStatus().isSuccess()) {
            TipDialog.show(WhInPPPActivity.this, "入库成功", TipDialog.TYPE.SUCCESS)
                    .setOnDismissListener(() -> {

                        // The document is cleared only once the success tip is dismissed. Until
                        // then the form still shows the saved values, but edits and picks are
                        // ignored because request is null.
                        request = null;
                        whResponse = null;

                        resetLayout();
                    });
        } else {
            // Each error adds its field name, its message and its DIndex, each on its own labelled
            // segment.
            StringBuilder result = new StringBuilder();

            for (TransferDirectResponse.ErrorClass error : response.getResult().getResponseStatus().getErrors()) {
                result.append("字段：").append(error.getFieldName()).append(" \n");
                result.append(error.getMessage()).append(" \n");
                result.append("DIndex：").append(error.getDIndex());
            }

            // The loading indicator is hidden here before the error dialog appears.
            hideLoading();
            MessageDialog.show(WhInPPPActivity.this, "入库失败", result.toString());
        }
    }

    @Override
    public void ProductionInWareHouseFailCallback(String msg) {
        MessageDialog.show(WhInPPPActivity.this, "入库失败", msg);
    }

    /**
     * Empty scans get a dialog. Otherwise a scan starts a lookup only when none is pending, and
     * the lock stays on until the finish callback.
     */
    @Override
    public void onResult(String result) {
        if (ObjectUtils.isNotEmpty(result)) {

            if (!isScan) {
                isScan = true;

                mvpPresenter.GetHalfProductionInWareHouseByBarcode(result);
            } else {
                ToastUtils.showShort("上一次扫码未结束");
            }
        } else {
            MessageDialog.show(WhInPPPActivity.this, "提示", "扫描的码为空");
        }
    }

    /**
     * Formats the picked date as year-month-day and stores the same string in both date fields of
     * request, matching what initData does for the default date.
     */
    @Override
    public void onTimeSelect(Date date, View v) {

        //入库成功后未重新扫码时没有单据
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

        // The back, save and date rows need no document, while the material and location pickers
        // refuse to open without one. Warehouse, customer and supplier pickers open freely, but
        // onActivityResult drops their result when request is null.
        if (v.getId() == R.id.tv_back) {

            finish();

            //物料搜索
        } else if (v.getId() == R.id.tv_wh_in_material_code || v.getId() == R.id.tv_wh_in_material_name) {

            if (request == null) {
                MessageDialog.show(this, "提示", "请扫描生产流转卡");
                return;
            }

            // The result comes back in onActivityResult under IntentConst.SelectMaterialCode with
            // the extra "SelectMaterial".
            Intent intent = new Intent(this, SelectMaterialActivity.class);
            startActivityForResult(intent, IntentConst.SelectMaterialCode);


        } else if (v.getId() == R.id.tv_save) {
            save();


            //生产日期选择
        } else if (v.getId() == R.id.tv_wh_in_produce_date) {

            pvTime.show();

            //仓库选择
        } else if (v.getId() == R.id.tv_wh_in_wh) {

            Intent intent = new Intent(this, SelectWHActivity.class);
            startActivityForResult(intent, IntentConst.SelectWHCode);

            //仓位选择
        } else if (v.getId() == R.id.tv_wh_in_loc) {
            if (request == null) {
                MessageDialog.show(this, "提示", "请扫描生产流转卡");
                return;
            }

            Intent intent = new Intent(this, SelectLocCollectActivity.class);

            // The picker gets the document's current warehouse code and name, so locations are
            // listed for that warehouse.
            intent.putExtra("WHId", request.getFStockId());
            intent.putExtra("WHName", request.getFStockName());
            startActivityForResult(intent, IntentConst.SelectLocCollectCode);

            //定向客户选择
        } else if (v.getId() == R.id.tv_wh_in_faux003) {

            Intent intent = new Intent(this, SelectCustomerActivity.class);
            startActivityForResult(intent, IntentConst.SelectCustomerCode);

            //定向供应商选择
        } else if (v.getId() == R.id.tv_wh_in_faux004) {

            Intent intent = new Intent(this, SelectSupplierActivity.class);
            startActivityForResult(intent, IntentConst.SelectSupplierCode);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; a result is applied only if the request code matches and
        // an Intent with a non-null extra came back.
        super.onActivityResult(requestCode, resultCode, data);

        //入库成功后未重新扫码时没有单据可更新
        if (request == null) {
            return;
        }

        //物料
        if (requestCode == IntentConst.SelectMaterialCode && data != null) {
            // A new material brings its own expiry data and attribute flags, so the attribute rows
            // are re-evaluated below instead of keeping the scanned ones.
            GetProductListResponse bean = (GetProductListResponse) data.getSerializableExtra("SelectMaterial");

            if (bean != null) {
                binding.tvWhInMaterialCode.setText(bean.getFMaterialId());
                binding.tvWhInMaterialName.setText(bean.getFMaterialName());

                //更新物料信息
                request.setFMaterialId(bean.getFMaterialId());
                request.setFMaterialName(bean.getFMaterialName());
                request.setFExpPeriod(bean.getFExpPeriod());
                request.setFExpUnit(bean.getFExpUnit());

                binding.tvWhInQualityDate.setText(request.getFExpPeriod() + request.getFExpUnit());

                //更新辅助属性
                request.setFAuxPropId_001(bean.isFAuxPropId_001());
                request.setFAuxPropId_002(bean.isFAuxPropId_002());
                request.setFAuxPropId_003(bean.isFAuxPropId_003());
                request.setFAuxPropId_004(bean.isFAuxPropId_004());

                //判断辅助属性是否隐藏
                if (request.isFAuxPropId_001()) {

                    // An enabled attribute keeps its current value; a disabled one is hidden and
                    // its value cleared so stale data is not submitted.
                    binding.rlWhInFaux001.setVisibility(View.VISIBLE);
                    binding.etWhInFaux001.setText(request.getFAuxPropId_001());
                }else{
                    binding.rlWhInFaux001.setVisibility(View.GONE);
                    binding.etWhInFaux001.setText("");
                    request.setFAuxPropId_001("");
                }

                if (request.isFAuxPropId_002()) {
                    binding.rlWhInFaux002.setVisibility(View.VISIBLE);
                    binding.etWhInFaux002.setText(request.getFAuxPropId_002());
                }else{
                    binding.rlWhInFaux002.setVisibility(View.GONE);
                    binding.etWhInFaux002.setText("");
                    request.setFAuxPropId_002("");
                }

                if (request.isFAuxPropId_003()) {
                    binding.rlWhInFaux003.setVisibility(View.VISIBLE);
                }else{
                    // For a disabled customer attribute both code and name are blanked and the
                    // label returns to its hint. An enabled one keeps its current label and
                    // selection.
                    binding.rlWhInFaux003.setVisibility(View.GONE);
                    binding.tvWhInFaux003.setText(StringUtils.getString(R.string.wh_in_faux003_hint));


                    //如果没有客户辅助，把客户信息去掉
                    request.setFAuxPropId_003("");
                    request.setFAuxPropId_003Name("");
                }

                if (request.isFAuxPropId_004()){
                    binding.rlWhInFaux004.setVisibility(View.VISIBLE);
                    binding.tvWhInFaux004.setText(request.getFAuxPropId_004Name());
                }else{
                    binding.rlWhInFaux004.setVisibility(View.GONE);
                    binding.tvWhInFaux004.setText(StringUtils.getString(R.string.wh_in_faux004_hint));

                    //去掉供应商信息
                    request.setFAuxPropId_004("");
                    request.setFAuxPropId_004Name("");
                }


            }
        }


        if (requestCode == IntentConst.SelectWHCode && data != null) {

            // The picker result is also cached in whResponse. It is written only on a successful
            // cast and may be null if the extra is missing.
            whResponse = (GetWareStockListResponse) data.getSerializableExtra("SelectWH");

            if (whResponse != null) {

                //换了仓库时，原仓库的仓位不再适用
                if (!ObjectUtils.equals(whResponse.getCode(), request.getFStockId())) {
                    // Location is cleared only when the code actually changes. For example,
                    // picking the same warehouse again keeps the chosen location, while switching
                    // to another warehouse clears it.
                    request.setFStockLocId("");
                    request.setFStockLocName("");
                    binding.tvWhInLoc.setText(StringUtils.getString(R.string.wh_in_loc_hint));
                }

                request.setFStockId(whResponse.getCode());
                request.setFStockName(whResponse.getName());
                // This flag drives both the location row's visibility and the location check in
                // save.
                request.setStockLoc(whResponse.isFIsOpenLocation());

                binding.tvWhInWh.setText(whResponse.getName());

                //根据FIsOpenLocation判断是否需要显示仓位
                if (whResponse.isFIsOpenLocation()) {

                    binding.rlWhInLoc.setVisibility(View.VISIBLE);

                } else {

                    // A warehouse without locations also clears any location kept by the
                    // same-warehouse case above.
                    binding.rlWhInLoc.setVisibility(View.GONE);

                    //如果不需要仓位，把仓位信息置空
                    request.setFStockLocId("");
                    request.setFStockLocName("");
                    binding.tvWhInLoc.setText(StringUtils.getString(R.string.wh_in_loc_hint));
                }
            }
        }


        //选择仓位
        if (requestCode == IntentConst.SelectLocCollectCode && data != null) {

            LocResponse bean = (LocResponse) data.getSerializableExtra("SelectLocCollect");

            if (bean != null) {
                // The location's code and name are stored together. save checks only the code, and
                // the name is used only for the label.
                request.setFStockLocId(bean.getCode());
                request.setFStockLocName(bean.getName());

                binding.tvWhInLoc.setText(bean.getName());
            }
        }


        //客户
        if (requestCode == IntentConst.SelectCustomerCode && data != null) {

            GetCustomerListResponse bean = (GetCustomerListResponse) data.getSerializableExtra("SelectCustomer");

            if (bean != null) {
                // The customer code goes into attribute 003 and the name into its display field;
                // save checks only the code.
                request.setFAuxPropId_003(bean.getCode());
                request.setFAuxPropId_003Name(bean.getName());

                binding.tvWhInFaux003.setText(bean.getName());
            }
        }

        //供应商
        if (requestCode == IntentConst.SelectSupplierCode && data != null) {

            GetSupplierListResponse bean = (GetSupplierListResponse) data.getSerializableExtra("SelectSupplier");

            if (bean != null) {
                // The supplier fills attribute 004 the same way the customer fills 003.
                request.setFAuxPropId_004(bean.getCode());
                request.setFAuxPropId_004Name(bean.getName());

                binding.tvWhInFaux004.setText(bean.getName());
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The scanner delivers results to onResult only while the screen is in the foreground;
        // onPause stops it.
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected WhInPPPPresenter createPresenter() {
        // The presenter is given this activity as its view, so all server results come back
        // through the callbacks above.
        return new WhInPPPPresenter(this);
    }

    @Override
    protected ActivityWhInPppBinding getContentViewLayoutID() {
        // The binding inflated here is the binding used throughout as the screen's views.
        return ActivityWhInPppBinding.inflate(getLayoutInflater());
    }
}
