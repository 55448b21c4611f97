/*
 * A scan screen that takes an order number plus a machine or process number, from the hardware
 * scanner or by typing, and asks the presenter for the matching process plan. A scan arrives in
 * onResult and is written into the field named by currentFocus; leaving a field also starts a
 * lookup. A successful lookup fills the form, stores the ids needed for a push-down and sets
 * isVail, which gates the push button. A successful push opens WorkActivity for a result, and a
 * SaveSuccessCode result clears the form. The scanner runs only between onResume and onPause.
 */
package cn.lorleria.dcmes.view.activity.work;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityScanWorkBinding;
import cn.lorleria.dcmes.entity.GetProcessPlan.GetProcessPlanResponse;
import cn.lorleria.dcmes.entity.PushDown.PushDownAndSave;
import cn.lorleria.dcmes.mvp.Presenter.ScanWorkPresenter;
import cn.lorleria.dcmes.mvp.view.ScanWorkView;
import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.custom.IntentConst;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

public class ScanWorkActivity extends BaseActivity<ScanWorkPresenter, ActivityScanWorkBinding> implements ScanWorkView,
        View.OnClickListener, View.OnFocusChangeListener, ScanManagerCallback {

    /**
     * Chooses which input receives the next scan; it starts at order to match the focus requested
     * at the end of initViewAndData, and changes only when a field gains focus.
     */
    private FocusEnum currentFocus = FocusEnum.order;
    /**
     * Filled from the last successful plan lookup and passed unchanged to PushDown.
     */
    private String FId, EntryId, DetailId, FMONumber, FOperNumber;
    /**
     * Push is allowed only while true. It becomes true only after a successful plan lookup, and is
     * cleared on lookup failure and on the result SaveSuccessCode.
     */
    private boolean isVail = false;
    /**
     * These three are forwarded to WorkActivity as intent extras after a successful push.
     */
    private String processControlName;
    private String processControlCode;
    private String machineCode;

    @Override
    protected void initViewAndData() {
        // Without a network the method returns before the host is switched or any listener is
        // attached, so the screen does nothing until the dialog's OK button closes it.
        if (!NetworkUtils.isConnected()) {
            MessageDialog.show(this, "", "设备未连接网络")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog dialog, View v) {
                            finish();
                            return false;
                        }
                    });
            return;
        }

        Constant.changeHostToAPIHOST();

        binding.tvPush.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        // Each focus listener does two jobs: gaining focus picks the scan target, and losing focus
        // runs the plan lookup.
        binding.etScanWorkOrderNo.setOnFocusChangeListener(this);
        binding.etScanWorkMachineNo.setOnFocusChangeListener(this);
        binding.etScanWorkProcessNo.setOnFocusChangeListener(this);
        binding.etScanWorkOrderNo.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SaveSuccessCode from the pushed-down screen resets the form for the next job. The same
        // number is used as the request code when that screen is started.
        if (resultCode == IntentConst.SaveSuccessCode) {
            // isVail is cleared along with the fields, so another push needs a fresh successful
            // lookup.
            binding.etScanWorkOrderNo.setText("");
            binding.etScanWorkMachineNo.setText("");
            binding.etScanWorkProcessNo.setText("");
            FId = "";
            EntryId = "";
            DetailId = "";
            FMONumber = "";
            FOperNumber = "";
            binding.tvProcessNo.setText("");
            binding.tvProcessName.setText("");
            binding.tvStatus.setText("");
            binding.tvProcessControl.setText("");
            binding.tvPrevProcess.setText("");
            processControlName = "";
            processControlCode = "";
            isVail = false;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The null binding is what the delayed scan handler in onResult checks for.
        binding = null;
    }


    @Override
    public void onResult(String data) {
        // After a 300 ms delay, the scan goes into the focused field and a lookup runs with all
        // three fields; for example, scanning with the machine field focused while the order field
        // already holds text sends a query.
        new Handler().postDelayed(() -> {
            // The screen may have been closed in the meantime.
            if (binding == null) {
                return;
            }
            switch (currentFocus) {
                case order:
                    binding.etScanWorkOrderNo.setText(data);
                    break;

                case machine:
                    binding.etScanWorkMachineNo.setText(data);
                    break;

                case process:
                    binding.etScanWorkProcessNo.setText(data);
                    break;

            }
            GetProcessPlan();
        }, 300);


    }

    /**
     * A lookup needs a non-blank order plus a non-blank machine or process number, and all values
     * are trimmed. For example, order " A1", machine "" and process "P3" call GetProcessPlan("A1",
     * "", "P3"), while a blank order sends nothing.
     */
    private void GetProcessPlan() {
        String orderNo = binding.etScanWorkOrderNo.getText().toString();
        String machineNo = binding.etScanWorkMachineNo.getText().toString();
        String processNo = binding.etScanWorkProcessNo.getText().toString();
        if (StringUtils.isTrimEmpty(orderNo)) {
            return;
        }
        if (!StringUtils.isTrimEmpty(machineNo) || !StringUtils.isTrimEmpty(processNo)) {
            mvpPresenter.GetProcessPlan(orderNo.trim(), machineNo.trim(), processNo.trim());
        }

    }

    @Override
    protected ScanWorkPresenter createPresenter() {
        return new ScanWorkPresenter(this);
    }

    @Override
    protected ActivityScanWorkBinding getContentViewLayoutID() {
        return ActivityScanWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_push) {
            // Push is refused until a plan lookup has succeeded since the last failure or reset.
            if (!isVail) {
                MessageDialog.show(this, "提示", "请重新扫描验证数据");
                return;
            }
            mvpPresenter.PushDown(FId, EntryId, DetailId, FMONumber, FOperNumber);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v.getId() == R.id.et_scan_work_order_no) {
                currentFocus = FocusEnum.order;

            } else if (v.getId() == R.id.et_scan_work_machine_no) {
                currentFocus = FocusEnum.machine;

            } else if (v.getId() == R.id.et_scan_work_process_no) {
                currentFocus = FocusEnum.process;

            }

        } else {
            // Typed values are checked when the user leaves a field, because only scans trigger a
            // lookup otherwise.
            GetProcessPlan();
        }
    }

    @Override
    public void GetProcessPlanCallback(GetProcessPlanResponse response) {
        FId = String.valueOf(response.getFID());
        EntryId = response.getEntryId();
        DetailId = response.getDetailId();
        FMONumber = response.getFMONumber();
        FOperNumber = response.getFOperNumber();
        // The inputs are rewritten with the server's values, so the form shows what the plan
        // actually matched.
        binding.etScanWorkOrderNo.setText(response.getFBillNo());
        binding.etScanWorkMachineNo.setText(response.getMachineCode());
        binding.etScanWorkProcessNo.setText(response.getProcessCode());
        binding.tvProcessNo.setText(response.getFOperNumber());
        binding.tvProcessName.setText(response.getProcessName());
        binding.tvStatus.setText(response.getStateName());
        binding.tvProcessControl.setText(response.getFOptCtrlName());
        binding.tvPrevProcess.setText(response.getFTransInQty());
        processControlName = response.getFOptCtrlName();
        processControlCode = response.getFOptCtrlCode();
        machineCode = response.getMachineCode();
        // Push is enabled only here, after every id used by PushDown has been stored.
        isVail = true;
    }

    @Override
    public void GetProcessPlanFailCallback(String msg) {

        MessageDialog.show(this, "", msg);
        // The ids from an earlier plan remain in the fields, but this flag stops them from being
        // pushed.
        isVail = false;
    }

    @Override
    public void PushDownCallback(PushDownAndSave response) {
        Intent intent = new Intent(this, WorkActivity.class);
        intent.putExtra("PushDown", response);
        intent.putExtra("ProcessControlName", processControlName);
        intent.putExtra("ProcessControlCode", processControlCode);
        intent.putExtra("MachineCode", machineCode);
        // SaveSuccessCode is passed as the request code, but onActivityResult tests only the
        // result code.
        startActivityForResult(intent, IntentConst.SaveSuccessCode);
    }

    @Override
    public void PushDownFailCallback(String msg) {
        // isVail stays set on failure, so the same plan can be pushed again without rescanning.
        MessageDialog.show(this, "", msg);
    }
}
