/*
 * Callbacks a presenter uses to report an update check result, download progress as an int, a
 * download failure message, and the downloaded APK file to install.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.BaseWcfEntity;
import cn.lorleria.dcmes.entity.UpdateEntity;
import cn.lorleria.dcmes.mvp.BaseView;

import java.io.File;

public interface MainView extends BaseView {
    /**
     * 检查升级回调
     * @param entity
     */
    void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> entity);

    /**
     * 下载进度
     * @param progress
     */
    void DownloadProgress(int progress);

    /**
     * 下载失败
     * @param error
     */
    void DownloadProgressFail(String error);

    void InstallApk(File apk);
}
