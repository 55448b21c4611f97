/*
 * Main menu: each module card opens its own screen, and Back or the exit label asks for
 * confirmation before quitting the app. On start it asks the presenter for an update check, and
 * the answer arrives in CheckUpdateCallback, which builds the update dialog. Pressing update calls
 * DownloadApk. The presenter then reports back through DownloadProgress, DownloadProgressFail or
 * InstallApk, which all reuse that same dialog. The static flag Constant.isUpdate marks a running
 * download and is shared with SettingActivity, so a download started on either screen blocks a
 * second one.
 */
package cn.lorleria.dcmes.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import cn.lorleria.dcmes.BaseActivity;
import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityMainBinding;
import cn.lorleria.dcmes.entity.BaseWcfEntity;
import cn.lorleria.dcmes.entity.UpdateEntity;
import cn.lorleria.dcmes.mvp.Presenter.MainPresenter;
import cn.lorleria.dcmes.mvp.view.MainView;
import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.view.activity.wh.WhAllotActivity;
import cn.lorleria.dcmes.view.activity.wh.WhHalfAllotActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInPPPActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInThreeActivity;
import cn.lorleria.dcmes.view.activity.wh.WhPickActivity;
import cn.lorleria.dcmes.view.activity.wh.WhPickPPPActivity;
import cn.lorleria.dcmes.view.activity.work.ScanWorkActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.File;

public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements
        MainView, View.OnClickListener {

    /**
     * Created by CheckUpdateCallback, then reused for progress and failure text; it is dismissed
     * on install and dropped in onDestroy.
     */
    private MessageDialog dialogUpdate;

    @Override
    protected void initViewAndData() {
        mvpPresenter.CheckUpdate();//检查版本
        initView();
    }

    private void initView() {
        binding.cardModuleWork.setOnClickListener(this);
        binding.cardModuleWhAllot.setOnClickListener(this);
        binding.cardModuleWhHalfAllot.setOnClickListener(this);
        binding.cardModulePick.setOnClickListener(this);
        binding.cardModuleWhIn.setOnClickListener(this);
        binding.cardModulePickPpp.setOnClickListener(this);
        binding.cardModuleWhInPpp.setOnClickListener(this);
        binding.cardModuleWhInThree.setOnClickListener(this);
        binding.cardModuleSetting.setOnClickListener(this);
        binding.tvBarExits.setOnClickListener(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected ActivityMainBinding getContentViewLayoutID() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }


    private void confirmExit() {
        MessageDialog.build(this)
                .setMessage("确定退出APP？")
                .setOkButton("确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        AppUtils.exitApp();
                        // Returning false lets the dialog close itself; returning true, as the
                        // update dialog does, keeps it open.
                        return false;
                    }
                })
                .setCancelButton("取消")
                .show();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; any id not listed does nothing.
        if (view.getId() == R.id.card_module_work) {
            startActivity(new Intent(this, ScanWorkActivity.class));
        } else if (view.getId() == R.id.card_module_wh_allot) {
            startActivity(new Intent(this, WhAllotActivity.class));
        } else if (view.getId() == R.id.card_module_wh_half_allot) {
            startActivity(new Intent(this, WhHalfAllotActivity.class));
        } else if (view.getId() == R.id.card_module_pick) {
            startActivity(new Intent(this, WhPickActivity.class));
        } else if (view.getId() == R.id.card_module_wh_in) {
            startActivity(new Intent(this, WhInActivity.class));
        } else if (view.getId() == R.id.card_module_pick_ppp) {
            startActivity(new Intent(this, WhPickPPPActivity.class));
        } else if (view.getId() == R.id.card_module_wh_in_ppp) {
            startActivity(new Intent(this, WhInPPPActivity.class));
        } else if (view.getId() == R.id.card_module_wh_in_three) {
            startActivity(new Intent(this, WhInThreeActivity.class));
        } else if (view.getId() == R.id.card_module_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (view.getId() == R.id.tv_bar_exits) {
            confirmExit();
        }

    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always goes through the same exit
        // confirmation.
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update dialog is dismissed here so it does not stay on screen after the activity is
        // gone; later progress callbacks then find it null and skip.
        if (dialogUpdate != null) {
            dialogUpdate.doDismiss();
            dialogUpdate = null;
        }
        binding = null;
    }

    @Override
    public void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> entity) {
        // A null payload means no update entry is configured, which is only reported by a toast.
        if (entity.getD() != null) {
            // When getLast is true the app is already current and, unlike the settings screen,
            // nothing is shown.
            if (!entity.getD().getData().getLast()) {
                UpdateEntity data = entity.getD().getData();
                // Formats the byte count with one decimal, so 15728640 bytes appear as 15.0MB.
                String fileSize = ConvertUtils.byte2FitMemorySize(data.getFileSize(), 1);
                StringBuilder builder = new StringBuilder();
                builder.append("发现新版本V").append(data.getVer()).append("\n");
                builder.append(fileSize).append("\n");
                if (ObjectUtils.isNotEmpty(data.getUpdateContent())) {
                    builder.append(data.getUpdateContent()).append("\n\n");
                }
                builder.append("是否更新？");
                // The dialog cannot be dismissed by Back or outside taps. Cancel returns
                // Constant.isUpdate, so it closes only while no download runs, and Update returns
                // true to keep the dialog open for progress.
                dialogUpdate = MessageDialog.build(MainActivity.this).
                        setMessage(builder.toString()).
                        setCancelable(false).
                        setCancelButton("取消", (baseDialog, v) -> Constant.isUpdate).
                        setOkButton("更新", (baseDialog, v) -> {
                            // Ignores repeated taps while a download is already running.
                            if (Constant.isUpdate) {
                                return true;
                            }
                            Constant.isUpdate = true;
                            // The full OSS link wins when present; otherwise the relative file URL
                            // is appended to UpdateHost, and version 1.2.3 is named
                            // DCMES_1.2.3.apk.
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
            }
        } else {
            ToastUtils.showShort("请在更新平台填写MA更新代码");
        }


    }

    @Override
    public void DownloadProgress(int progress) {
        // Switches to the UI thread, so progress may be reported from any thread.
        runOnUiThread(() -> {
            if (dialogUpdate != null) {
                // Reshows the dialog if it was closed, so progress stays visible.
                if (!dialogUpdate.isShow) {
                    dialogUpdate.show();
                }
                // Each message change is deferred by 300 ms.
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
        // Clearing the flag lets Update start a new download and makes Cancel close the dialog
        // again; setCancelable(true) also allows Back to close it.
        Constant.isUpdate = false;
        if (dialogUpdate != null) {
            dialogUpdate.setMessage("下载失败：" + msg);
            dialogUpdate.setCancelable(true);
        }
    }

    @Override
    public void InstallApk(File file) {
        // Clears the flag and closes the dialog before the downloaded file is handed to the system
        // installer.
        Constant.isUpdate = false;
        if (dialogUpdate != null) {
            dialogUpdate.doDismiss();
        }
        AppUtils.installApp(file);
    }

}
