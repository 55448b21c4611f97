/*
 * Runs the update flow from the settings screen. CheckUpdate queries the update service with the
 * app name and installed version name, and DownloadApk saves the APK into the external download
 * folder before asking SettingView to install it. Unlike the main screen's version, CheckUpdate
 * shows a loading message and toasts errors. Constant's shared host is switched to the update host
 * before the request. The API host is restored in onFinish, after the loading message is hidden.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseWcfEntity;
import cn.lorleria.dcmes.entity.UpdateEntity;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SettingView;
import cn.lorleria.dcmes.net.ApiWcfCallback;
import cn.lorleria.dcmes.net.DownloadListener;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.net.api.DownloadApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

public class SettingPresenter extends BasePresenter<SettingView> {

  public SettingPresenter(SettingView mvpView) {
    attachView(mvpView);
  }

  public void CheckUpdate() {
    mvpView.showLoading("正在检查更新...");
    // The host switch comes after showLoading but before getService, and it is undone in onFinish.
    Constant.changeHostToUpdateHOST();
    addSubscription(apiClient.getService(ApiCenter.class)
                    .CheckUpdate("DCMES", AppUtils.getAppVersionName()),
            new ApiWcfCallback<BaseWcfEntity<UpdateEntity>>(mvpView) {

              @Override
              public void onSuccess(BaseWcfEntity<UpdateEntity> data) {
                mvpView.CheckUpdateCallback(data);
              }

              @Override
              public void onFailure(String msg) {
                ToastUtils.showShort(msg);
              }

              @Override
              public void onFinish() {
                // Hiding the loading message and restoring the host both happen here, so later
                // requests from other presenters start from the API host.
                mvpView.hideLoading();
                Constant.changeHostToAPIHOST();
              }
            });
  }

  public void DownloadApk(String downloadPath, String fileName){
    final File dir = new File(PathUtils.getExternalAppDataPath()+"/download/");
    final File file = new File(PathUtils.getExternalAppDataPath()+"/download/"+fileName);
    // A name such as "../a.apk" canonicalises outside the folder, so the view gets an error and no
    // download starts.
    if (!isInsideDir(dir, file)) {
      mvpView.DownloadProgressFail("文件名无效");
      return;
    }
    // Each progress value from the download service is forwarded straight to the view.
    DownloadListener downloadListener = progress -> mvpView.DownloadProgress(progress);
    addDownloadSubscription(file,apiClient.getDownloadService(DownloadApiCenter.class,downloadListener).downloadFile(downloadPath),
            new ApiWcfCallback<Object>(mvpView) {
              @Override
              public void onSuccess(Object data) {
                // file is the same path whose location was checked above, so the view installs
                // exactly what was written.
                mvpView.InstallApk(file);
              }

              @Override
              public void onFailure(String msg) {
                mvpView.DownloadProgressFail(msg);
              }

              @Override
              public void onFinish() {
                Constant.changeHostToAPIHOST();
              }
            });
  }

  /**
   * Canonical paths resolve ".." parts and links before the comparison. The appended separator
   * stops a sibling such as "downloadX" from matching the prefix. An empty name resolves to the
   * folder itself and returns false, and an IOException also returns false.
   */
  private static boolean isInsideDir(File dir, File file) {
    try {
      String base = dir.getCanonicalPath() + File.separator;
      return file.getCanonicalPath().startsWith(base);
    } catch (IOException e) {
      return false;
    }
  }
}
