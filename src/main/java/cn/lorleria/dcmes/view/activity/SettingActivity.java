/*
 * Settings screen for the server address and update address, plus an app version row that triggers
 * a manual update check. Tapping an address row opens an input dialog that only changes the shown
 * text. Nothing is stored until Save writes both fields to preferences and Constant. The update
 * check follows the MainActivity dialog flow and shares the same Constant.isUpdate flag, and it
 * also reports when the app is already current.
 */
package cn.lorleria.dcmes.view.activity;

import android.os.Handler;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivitySettingBinding;
import cn.lorleria.dcmes.entity.BaseWcfEntity;
import cn.lorleria.dcmes.entity.UpdateEntity;
import cn.lorleria.dcmes.mvp.Presenter.SettingPresenter;
import cn.lorleria.dcmes.mvp.view.SettingView;
import cn.lorleria.dcmes.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.File;

/**
 * 设置页面，设置服务器地址和更新地址
 */
public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding> implements SettingView, View.OnClickListener {

    /**
     * Update dialog built by CheckUpdateCallback and reused for download progress, failure and
     * install.
     */
    private MessageDialog dialogUpdate;

    @Override
    protected void initViewAndData() {
        binding.clContainerValue1.setOnClickListener(this);
        binding.clContainerValue2.setOnClickListener(this);
        binding.clContainerValue3.setOnClickListener(this);
        binding.tvSettingBack.setOnClickListener(this);
        binding.tvSettingSave.setOnClickListener(this);
        binding.tvSettingValue3.setText(AppUtils.getAppVersionName());

        // A saved address is shown when it has non-blank text; otherwise the value currently in
        // Constant is shown. Whitespace-only preferences count as blank here.
        String apiHost = SPStaticUtils.getString("ApiHost");
        if (StringUtils.isTrimEmpty(apiHost)) {
            binding.tvSettingValue1.setText(Constant.ApiHost);
        } else {
            binding.tvSettingValue1.setText(apiHost);
        }

        String updateHost = SPStaticUtils.getString("UpdateHost");
        if (StringUtils.isTrimEmpty(updateHost)) {
            binding.tvSettingValue2.setText(Constant.UpdateHost);
        } else {
            binding.tvSettingValue2.setText(updateHost);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_container_value1) {
            // The current text is passed as the dialog's initial value, and type 1 or 2 selects
            // which field the result is written back to.
            showInputDialog("请输入服务器地址", binding.tvSettingValue1.getText().toString(), 1);
        } else if (view.getId() == R.id.cl_container_value2) {
            showInputDialog("请输入更新地址",binding.tvSettingValue2.getText().toString(), 2);
        } else if (view.getId() == R.id.cl_container_value3) {
            mvpPresenter.CheckUpdate();
        } else if (view.getId() == R.id.tv_setting_back) {
            finish();
        } else if (view.getId() == R.id.tv_setting_save) {
            save();
        }

    }

    /**
     * Both fields are trimmed and saved together, including empty ones. An empty saved address is
     * assigned to Constant now, but on the next launch LunchActivity skips it and keeps the
     * default.
     */
    private void save() {
        String apiHost = binding.tvSettingValue1.getText().toString().trim();
        String updateHost = binding.tvSettingValue2.getText().toString().trim();
        SPStaticUtils.put("ApiHost", apiHost);
        SPStaticUtils.put("UpdateHost", updateHost);
        Constant.ApiHost = apiHost;
        Constant.UpdateHost = updateHost;
        // Called only after both Constant fields hold the new values.
        Constant.changeHostToAPIHOST();
        ToastUtils.showShort("保存成功");
    }

    /**
     * Edits only the shown text; values reach preferences and Constant only through save.
     */
    private void showInputDialog(String title, String value, int type) {
        InputDialog.build(SettingActivity.this)
                .setTitle(title)
                .setInputText(value)
                .setOkButton("确定", new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        if (type == 1){
                            binding.tvSettingValue1.setText(inputStr);
                        }else if (type == 2){
                            binding.tvSettingValue2.setText(inputStr);
                        }
                        // Returning false lets the input dialog close after the text is copied.
                        return false;
                    }
                }).setCancelButton("取消").show();

    }


    /**
     * Same flow as the MainActivity handler, except the message has no closing question and an
     * up-to-date app gets a toast.
     */
    @Override
    public void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> entity) {
        if (entity.getD() != null) {
            if (!entity.getD().getData().getLast()) {
                UpdateEntity data = entity.getD().getData();
                String fileSize = ConvertUtils.byte2FitMemorySize(data.getFileSize(), 1);
                StringBuilder builder = new StringBuilder();
                builder.append("发现新版本V").append(data.getVer()).append("\n");
                builder.append(fileSize).append("\n");
                if (ObjectUtils.isNotEmpty(data.getUpdateContent())) {
                    builder.append(data.getUpdateContent()).append("\n\n");
                }
                // Not cancellable by Back. Cancel closes only while Constant.isUpdate is false,
                // and Update keeps the dialog open to show progress.
                dialogUpdate = MessageDialog.build(SettingActivity.this).
                        setMessage(builder.toString()).
                        setCancelable(false).
                        setCancelButton("取消", (baseDialog, v) -> Constant.isUpdate).
                        setOkButton("更新", (baseDialog, v) -> {
                            // A download already running, possibly started from MainActivity,
                            // makes further taps do nothing.
                            if (Constant.isUpdate) {
                                return true;
                            }
                            Constant.isUpdate = true;
                            // FileOSS is used as a complete link when present; otherwise FileUrl
                            // is appended to UpdateHost, which save may just have changed.
                            if (ObjectUtils.isEmpty(data.getFileOSS())) {
                                mvpPresenter.DownloadApk(Constant.UpdateHost + data.getFileUrl(),
                                        "DCMES_" + data.getVer() + ".apk");
                            } else {
                                mvpPresenter.DownloadApk(data.getFileOSS(),
                                        "DCMES_" + data.getVer() + ".apk");
                            }
                            return true;
                        });
                dialogUpdate.show();
            }else {
                ToastUtils.showShort("当前是最新版本");
            }
        } else {
            ToastUtils.showShort("请在更新平台填写更新代码");
        }


    }

    @Override
    public void DownloadProgress(int progress) {
        // Runs on the UI thread and reopens the dialog if it was closed, then updates the
        // percentage 300 ms later.
        runOnUiThread(() -> {
            if (dialogUpdate != null) {
                if (!dialogUpdate.isShow) {
                    dialogUpdate.show();
                }
                new Handler().postDelayed(() -> {
                    // onDestroy may have dropped the dialog in the meantime.
                    if (dialogUpdate != null) {
                        dialogUpdate.setMessage(progress + "%");
                        dialogUpdate.refreshView();
                    }
                }, 300);
            }
        });
    }

    @Override
    public void DownloadProgressFail(String msg) {
        // Resetting the flag allows a retry and lets Cancel close the dialog; setCancelable(true)
        // lets Back close it too.
        Constant.isUpdate = false;
        if (dialogUpdate != null) {
            dialogUpdate.setMessage("下载失败：" + msg);
            dialogUpdate.setCancelable(true);
        }
    }

    @Override
    public void InstallApk(File file) {
        // Clears the download flag and closes the dialog before starting the system install of the
        // file.
        Constant.isUpdate = false;
        if (dialogUpdate != null) {
            dialogUpdate.doDismiss();
        }
        AppUtils.installApp(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed with the activity; pending progress updates then see null and skip.
        if (dialogUpdate != null) {
            dialogUpdate.doDismiss();
            dialogUpdate = null;
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected ActivitySettingBinding getContentViewLayoutID() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

}
