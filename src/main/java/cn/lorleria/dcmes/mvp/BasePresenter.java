/*
 * Shared base for presenters. attachView stores the view and the ApiClient singleton, and
 * subclasses then build requests from apiClient and pass them to addSubscription or
 * addDownloadSubscription. Both methods subscribe on an IO thread and deliver to the observer on
 * the main thread, so callbacks may touch views. The value subscribeWith returns is dropped, so
 * cancelling a request goes through the caller's own reference to its observer.
 */
package cn.lorleria.dcmes.mvp;

import cn.lorleria.dcmes.net.ApiClient;

import com.blankj.utilcode.util.FileIOUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Base of every presenter: holds its view and the ApiClient, and runs requests on an IO thread
 * with their results delivered on the main thread.
 */
public class BasePresenter<V> {
    /**
     * mvpView and apiClient are both null until attachView runs, so a presenter must be attached
     * before it issues any request.
     */
    protected V mvpView;
    protected ApiClient apiClient;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        apiClient = ApiClient.getInstance();
    }

    /**
     * Raw types: a callback may read the answer as another payload type than the endpoint
     * declares (WorkPresenter.OperationReportSave).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addSubscription(Observable observable, DisposableObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Writes the streamed body into file (its folder is made when missing), then hands the file to
     * onNext and completes; a failed request or write goes to onError.
     */
    public void addDownloadSubscription(File file, Observable<ResponseBody> observable, DisposableObserver<Object> observer) {
        observable.subscribeOn(Schedulers.io())
                .map(body -> {
                    // The write runs on the IO thread inside map. Throwing here turns a false
                    // return into onError, instead of handing a partly written file to onNext.
                    if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                        throw new IOException("写入文件失败");
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}
