/*
 * Sets up file logging and crash capture when the process starts, and keeps the running
 * Application in a static field. onCreate stores the instance first, so getInstance works for
 * everything that follows. It then enables file logging, starts log cleanup, installs the crash
 * handler and, last, sends leftover crash files. The uploads run on RxJava io threads after
 * onCreate has returned.
 */
package cn.lorleria.dcmes;

import android.app.Application;

import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.utils.DeleteLogThread;
import cn.lorleria.dcmes.utils.HostKey;
import cn.lorleria.dcmes.utils.LogCat;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application; gives code without a context the running instance.
 * At start it writes the log into Constant.LogFilePath (keeping 30 days), writes crashes into
 * Constant.CrashFilePath and uploads the crash files of earlier runs to the saved server address.
 */
public class App extends Application {
    /**
     * Null until onCreate runs; written once per process.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LogUtils.getConfig().setLog2FileSwitch(true).setDir(Constant.LogFilePath);
        new DeleteLogThread().start();
        CrashUtils.init(Constant.CrashFilePath);
        uploadCrashFiles();
    }

    /**
     * Sends each crash file to the server address saved in Settings and deletes it once the server
     * took it; without a usable saved address the files wait for a later start.
     */
    private void uploadCrashFiles() {
        // The saved host must end with a slash so that MES_DC/ becomes a path segment; parse
        // returns null for text that is not a valid http or https URL, and then nothing is sent.
        HttpUrl url = HttpUrl.parse(SPStaticUtils.getString(HostKey.ApiHost) + "MES_DC/");
        if (url == null) {
            return;
        }
        ApiCenter api = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiCenter.class);
        for (File file : FileUtils.listFilesInDir(Constant.CrashFilePath)) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("text/plain"), file));
            // Each file has its own subscription on the io scheduler, so one failed upload does
            // not stop the others; with no observeOn, both callbacks run on an io thread.
            api.UploadCrashFile(part).subscribeOn(Schedulers.io()).subscribe(entity -> {
                if (entity.getCode() == 200) {
                    FileUtils.delete(file);
                } else {
                    LogCat.e("上传Crash文件失败：" + file.getName() + " " + entity.getInfo());
                }
            }, e -> LogCat.e("上传Crash文件失败：" + file.getName() + " " + e));
        }
    }
}
