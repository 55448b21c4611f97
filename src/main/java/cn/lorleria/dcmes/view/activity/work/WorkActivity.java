/*
 * Drives a work-report form built around one PushDownAndSave record, which arrives with the
 * process-control name and code and a machine code in the launching Intent. initViewAndData fills
 * the form from the record and then wires edits back into it: calcWorkOverQty writes the
 * quantities on every keystroke, onActivityResult writes the supplier or customer code, and
 * GetEmpInfoCallback writes the staff number. execSave copies the remaining text fields and hands
 * the same record to the presenter, whose callbacks show the outcome. Staff lookup starts either
 * from the staff field losing focus or from a scan result.
 */
package cn.lorleria.dcmes.view.activity.work;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityWorkBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetEmpInfo.GetEmpInfoResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.PushDown.PushDownAndSave;
import cn.lorleria.dcmes.mvp.Presenter.WorkPresenter;
import cn.lorleria.dcmes.mvp.view.WorkView;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.custom.IntentConst;
import cn.lorleria.dcmes.view.custom.SelectCustomerActivity;
import cn.lorleria.dcmes.view.custom.SelectSupplierActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;

import java.math.BigDecimal;

public class WorkActivity extends BaseActivity<WorkPresenter, ActivityWorkBinding> implements WorkView, View.OnClickListener, TextWatcher, ScanManagerCallback {

    /**
     * Single mutable record shared by every handler below; it is edited in place and the same
     * instance is passed to OperationReportSave.
     */
    private PushDownAndSave response;
    private String  processControlName;
    /**
     * Compared only in isCheck to pick spot-check mode; the name is shown and never compared.
     */
    private String  processControlCode;


    private String machineCode;
    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        // The caller must supply the "PushDown" extra, because the record is dereferenced on the
        // next statements without a null check.
        response = (PushDownAndSave) intent.getSerializableExtra("PushDown");
        processControlName = intent.getStringExtra("ProcessControlName");
        processControlCode = intent.getStringExtra("ProcessControlCode");

        machineCode = intent.getStringExtra("MachineCode");
        // The machine code is stored in the record at start-up, so it is saved even if nothing
        // else on the form changes.
        response.setF_ora_Base1(machineCode);

        binding.tvBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvWorkTargetSupplier.setOnClickListener(this);
        binding.tvWorkTargetCustomer.setOnClickListener(this);

        // The text watchers are attached after initData fills the fields, so the quantities of
        // response are shown as the server sent them and rewritten only by the user's edits.
        initData();
        binding.etWorkInspectQty.addTextChangedListener(this);
        binding.etWorkQualityQty.addTextChangedListener(this);
        binding.etWorkDemotionQty.addTextChangedListener(this);
        binding.etWorkIndustrialWasteQty.addTextChangedListener(this);
    }

    private void initData() {
        binding.tvDataWorkPrevProcess.setText(response.getF_ora_Qty1());
        // Lookup fires only when the staff field loses focus and is not blank; only the text
        // before the first comma is sent, so "1001,abc" queries "1001" and text without a comma is
        // sent whole.
        binding.etWorkStaffNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String staff = binding.etWorkStaffNumber.getText().toString().trim();
                if (!StringUtils.isEmpty(staff)){
                    mvpPresenter.GetEmpInfo(staff.split(",")[0]);
                }
            }
        });
        binding.etWorkInspectQty.setText(response.getF_ora_Qty());
        binding.etWorkIndustrialWasteQty.setText(response.getFProcessFailQty());
        // Spot-check mode shows the inspect quantity and hides quality and demotion; other modes
        // do the reverse. Hidden fields keep their text and still feed calcWorkOverQty.
        if (isCheck()){
            binding.clWorkQualityQty.setVisibility(View.GONE);
            binding.clWorkDemotionQty.setVisibility(View.GONE);
        }else {
            binding.clWorkInspectQty.setVisibility(View.GONE);
        }
        binding.etWorkQualityQty.setText(response.getFQuaQty());
        binding.etWorkDemotionQty.setText(response.getFMaterialFailQty());
        binding.tvWorkOverQty.setText(response.getFFinishQty());
        binding.etWorkBatchNo.setText(response.getFLot());
        binding.etWorkDisplayQty.setText(response.getF_ora_Qty2());
        binding.etWorkRealFinishQty.setText(response.getF_ora_Qty3());



        // The record's flag decides whether the flow-card row is shown; its watcher mirrors each
        // edit into the summary text view.
        if (response.isFAuxPropId_001()){
            binding.clWorkProductFlowCard.setVisibility(View.VISIBLE);
            binding.etWorkProductFlowCard.setText(response.getFAuxPropId_001());
            binding.etWorkProductFlowCard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    binding.tvDataWorkProductFlowCard.setText(charSequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        // Same pattern as the flow card: the flag shows the row, and the watcher keeps the summary
        // view in step with the editor.
        if (response.isFAuxPropId_002()){
            binding.clWorkOverQualityQty.setVisibility(View.VISIBLE);
            binding.etWorkOverQualityQty.setText(response.getFAuxPropId_002());
            binding.etWorkOverQualityQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    binding.tvDataWorkOverQualityQty.setText(charSequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        // Only the supplier name is displayed here; the supplier code in the record changes only
        // when a new supplier is picked in onActivityResult.
        if (response.isFAuxPropId_004()){
            binding.clWorkTargetSupplier.setVisibility(View.VISIBLE);
            binding.tvWorkTargetSupplier.setText(response.getFAuxPropId_004Name());
        }
        if (response.isFAuxPropId_003()){
            binding.clWorkTargetCustomer.setVisibility(View.VISIBLE);
            binding.tvWorkTargetCustomer.setText(response.getFAuxPropId_003Name());
        }

        // Fills the read-only summary panel, which the flow-card and over-quality watchers and
        // onActivityResult keep updating afterwards.
        binding.tvDataWorkProductCode.setText(response.getFMaterialId());
        binding.tvDataWorkProductName.setText(response.getFMaterialName());
        binding.tvDataWorkProcessName.setText(response.getFOperDescription());
        binding.tvDataWorkProcessControl.setText(processControlName);
        binding.tvDataWorkProductFlowCard.setText(response.getFAuxPropId_001());
        binding.tvDataWorkOverQualityQty.setText(response.getFAuxPropId_002());
        binding.tvDataWorkTargetCustomer.setText(response.getFAuxPropId_003Name());
        binding.tvDataWorkTargetSupplier.setText(response.getFAuxPropId_004Name());
        binding.etMaintainMeasure.setText(response.getFDescription());
    }

    private void execSave() {
        // The flow card and over-quality values are read even when their rows stayed hidden, so
        // whatever text those editors hold is saved.
        String flowCard = binding.etWorkProductFlowCard.getText().toString().trim();
        response.setFAuxPropId_001(flowCard);
        String overQualityQty = binding.etWorkOverQualityQty.getText().toString().trim();
        response.setFAuxPropId_002(overQualityQty);
        String batchNo = binding.etWorkBatchNo.getText().toString().trim();
        response.setFLot(batchNo);
        String displayQty = binding.etWorkDisplayQty.getText().toString().trim();
        response.setF_ora_Qty2(displayQty);
        String realFinishQty = binding.etWorkRealFinishQty.getText().toString().trim();
        response.setF_ora_Qty3(realFinishQty);

        // Unlike the other fields, the description is saved without trimming.
        String description = binding.etMaintainMeasure.getText().toString();
        response.setFDescription(description);
        // The quantities are not read here because calcWorkOverQty already wrote them into the
        // record on each edit. The outcome arrives in OperationReportSaveCallback or
        // OperationReportSaveFailCallback.
        mvpPresenter.OperationReportSave(response);
    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.tv_back){
            finish();
        }else if (v.getId() == R.id.tv_save){
            execSave();
        }else if (v.getId() == R.id.tv_work_target_customer) {
            Intent intent = new Intent(this, SelectCustomerActivity.class);
            // Both pickers return through onActivityResult, which tells them apart by request
            // code.
            startActivityForResult(intent, IntentConst.SelectCustomerCode);
        }else if (v.getId() == R.id.tv_work_target_supplier){
            Intent intent = new Intent(this, SelectSupplierActivity.class);
            startActivityForResult(intent, IntentConst.SelectSupplierCode);
        }
    }

    /**
     * 计算完工数量
     */
    private void calcWorkOverQty(){
        // Each of the four fields is parsed on its own. A blank field counts as 0, and a
        // non-numeric one shows a warning and also counts as 0. For example, inspect "12", waste
        // "abc", quality "3" and demotion "" give a warning for waste and a sum of 15.0. Because
        // this runs on every keystroke, a half-typed value such as "-" triggers the warning while
        // the user types.
        double inspectQty = 0;
        try {
            if (!"".equals(binding.etWorkInspectQty.getText().toString().trim())){
                inspectQty = Double.parseDouble(binding.etWorkInspectQty.getText().toString().trim());
            }
        } catch (Exception e) {
            TipDialog.show(this, "送检数量只能输入数字", TipDialog.TYPE.WARNING);
            e.printStackTrace();

        }
        double industrialWasteQty = 0;
        try {
            if (!"".equals(binding.etWorkIndustrialWasteQty.getText().toString().trim())){
                industrialWasteQty = Double.parseDouble(binding.etWorkIndustrialWasteQty.getText().toString().trim());
            }
        } catch (Exception e) {
            TipDialog.show(this, "工废数量只能输入数字", TipDialog.TYPE.WARNING);
            e.printStackTrace();
        }

        double qualityQty = 0;
        try {
            if (!"".equals(binding.etWorkQualityQty.getText().toString().trim())){
                qualityQty = Double.parseDouble(binding.etWorkQualityQty.getText().toString().trim());
            }
        } catch (Exception e) {
            TipDialog.show(this, "合格数量只能输入数字", TipDialog.TYPE.WARNING);
            e.printStackTrace();
        }
        double demotionQty = 0;
        try {
            if (!"".equals(binding.etWorkDemotionQty.getText().toString().trim())){
                demotionQty = Double.parseDouble(binding.etWorkDemotionQty.getText().toString().trim());
            }
        } catch (Exception e) {
            TipDialog.show(this, "降级数量只能输入数字", TipDialog.TYPE.WARNING);
            e.printStackTrace();
        }
        // All four values are summed whatever the mode, including fields whose rows are hidden.
        // String.valueOf on a double yields text such as "15.0".
        String finishQty = String.valueOf(add(inspectQty, industrialWasteQty, qualityQty, demotionQty));

        binding.tvWorkOverQty.setText(finishQty);

        // Waste is always written back. Spot-check mode writes only the inspect quantity, and
        // other modes write only quality and demotion, even though all four were added into the
        // finish quantity.
        response.setFProcessFailQty(String.valueOf(industrialWasteQty));
        if (isCheck()){
            response.setF_ora_Qty(String.valueOf(inspectQty));
        }else {
            response.setFQuaQty(String.valueOf(qualityQty));
            response.setFMaterialFailQty(String.valueOf(demotionQty));
        }

        response.setFFinishQty(finishQty);
    }


    /**
     * 加
     *
     * @param value1 第一个值
     * @param value2 第二个值
     * @param value3 第三个值
     * @param value4 第四个值
     * @return 相加后的值
     */
    public static double add(double value1, double value2 ,double value3, double value4) {
        // Going through Double.toString makes the BigDecimal use the shortest decimal form of each
        // value, so 0.1 + 0.2 gives 0.3 instead of 0.30000000000000004. Any input of NaN or
        // Infinity, which parseDouble accepts for "NaN" or "Infinity", makes the BigDecimal
        // constructor throw, and the sum becomes 0 after a toast.
        double sum = 0;
        try {
            BigDecimal val1 = new BigDecimal(Double.toString(value1));
            BigDecimal val2 = new BigDecimal(Double.toString(value2));
            BigDecimal val3 = new BigDecimal(Double.toString(value3));
            BigDecimal val4 = new BigDecimal(Double.toString(value4));
            sum = val1.add(val2).add(val3).add(val4).doubleValue();
        } catch (Exception e) {
            ToastUtils.showShort("计算错误，请输入正确的数字");
            return 0;
        }
        return sum;
    }


    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * All four quantity fields share this activity as their watcher, so a change in any of them
     * recomputes the total from all four.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        calcWorkOverQty();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. When no data or no selection comes back, the record and
        // views stay as they were. Otherwise the name goes to both views and the code goes into
        // the record.
        if (requestCode == IntentConst.SelectSupplierCode){
            if (data != null) {
                GetSupplierListResponse selectSupplier = (GetSupplierListResponse) data.getSerializableExtra("SelectSupplier");
                if (selectSupplier != null) {
                    binding.tvWorkTargetSupplier.setText(selectSupplier.getName());
                    binding.tvDataWorkTargetSupplier.setText(selectSupplier.getName());
                    response.setFAuxPropId_004(selectSupplier.getCode());
                }
            }
        }else if (requestCode == IntentConst.SelectCustomerCode){
            if (data != null) {
                GetCustomerListResponse selectCustomer = (GetCustomerListResponse) data.getSerializableExtra("SelectCustomer");
                if (selectCustomer != null) {
                    binding.tvWorkTargetCustomer.setText(selectCustomer.getName());
                    binding.tvDataWorkTargetCustomer.setText(selectCustomer.getName());
                    response.setFAuxPropId_003(selectCustomer.getCode());
                }
            }
        }
    }

    @Override
    public void onResult(String result) {
        // The scanner path sends the text before the first comma, the same way the staff field's
        // focus listener does.
        mvpPresenter.GetEmpInfo(result.split(",")[0]);
    }

    @Override
    public void OperationReportSaveCallback(String message) {
        // The success message text from the presenter is not shown; the activity closes only after
        // the user taps OK.
        MessageDialog.show(this,"",  "保存成功").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                // This result code lets the caller tell a completed save apart from a back press.
                setResult(IntentConst.SaveSuccessCode);
                finish();
                return false;
            }
        });
    }

    @Override
    public void OperationReportSaveFailCallback(String message) {
        // The failure message from the presenter is shown as-is, and the activity stays open so
        // the user can retry.
        MessageDialog.show(this,"",  message);
    }


    @Override
    public void GetEmpInfoCallback(GetEmpInfoResponse empInfo) {
        // Rewriting the staff field does not start another lookup, because lookups run only on
        // focus loss or a scan. The record keeps only the staff number, while the field shows the
        // formatted number and name.
        binding.etWorkStaffNumber.setText(StringUtils.getString(R.string.work_staff_info,empInfo.getFStaffNumber(),empInfo.getFName()));
        response.setF_ora_Base2(empInfo.getFStaffNumber());
        // Persists the last resolved staff number under "StaffStore" in shared preferences, where
        // it outlives this screen.
        SPStaticUtils.put("StaffStore",empInfo.getFStaffNumber());
    }

    @Override
    public void GetEmpInfoFailCallback(String error) {
        MessageDialog.show(this,"", error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning is active only between onResume and onPause, so scan results reach onResult
        // only while this screen is in the foreground.
        ScanManagerUtils.getInstance().start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view binding is cleared here, so no handler that touches the views may run after
        // destroy.
        binding = null;
    }


    /**
     * 判断是否是抽检界面
     */
    private boolean isCheck(){
        // This exact process-control code selects spot-check mode; any other code, including null,
        // selects the quality and demotion layout.
        return "OCC000001_SYS".equals(processControlCode);
    }

    @Override
    protected WorkPresenter createPresenter() {
        // The base class obtains the presenter through this hook; the presenter gets this activity
        // as its WorkView.
        return new WorkPresenter(this);
    }

    @Override
    protected ActivityWorkBinding getContentViewLayoutID() {
        // The base class inflates the layout through this hook and exposes the result as the
        // binding field used throughout.
        return ActivityWorkBinding.inflate(getLayoutInflater());
    }
}
