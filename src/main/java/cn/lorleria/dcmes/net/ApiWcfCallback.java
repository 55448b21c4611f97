/*
 * An RxJava observer base for the WCF-style services that routes results and errors to the
 * subclass hooks onSuccess, onFailure and onFinish. Unless Constant.isUpdate is set, onNext checks
 * the data and status in the envelope's d object, and errors become messages. Apart from onFinish
 * after an error, the hooks fire only when a view was supplied.
 */
package cn.lorleria.dcmes.net;

import cn.lorleria.dcmes.entity.BaseWcfEntity;
import cn.lorleria.dcmes.mvp.BaseView;
import cn.lorleria.dcmes.utils.Constant;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class ApiWcfCallback<M> extends DisposableObserver<M> {
    private BaseView mvpView;

    protected ApiWcfCallback(BaseView mvpView){
        this.mvpView=mvpView;
    }

    public abstract void onSuccess(M entity);
    public abstract void onFailure(String error);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            // Only 504, 502 and 404 get fixed messages; other codes keep the exception's own
            // message. Unlike ApiCallback, there is no 401 case and no error-body check.
            if (code == 504) {
                msg = "网络不给力";
            }
            if (code == 502 || code == 404) {
                msg = "服务器异常";
            }
            if (mvpView != null) {
                onFailure(msg);
            }
        } else {
            if (mvpView != null){
                // Non-HTTP errors, including timeouts, report the exception's message, which a
                // Throwable may leave null.
                onFailure(e.getMessage());
            }
        }
        if (mvpView != null){
            LogUtils.e(e.toString());
        }
        // onFinish runs after every error, even when no view was supplied.
        onFinish();
    }

    @Override
    public void onNext(M result) {
        if (mvpView != null) {
            if (Constant.isUpdate) {
                onSuccess(result);
            } else {
                BaseWcfEntity response = (BaseWcfEntity) result;
                // Missing data inside d counts as a failure before the status is read. For
                // example, status 1 with null data still reports 请维护更新.
                if(response.getD().getData() == null){
                    onFailure("请维护更新");
                }else {
                    // Status 1 means success. Any other status reports d's msg, or 服务器异常 when msg
                    // is null.
                    if(response.getD().getStatus() == 1){
                        onSuccess(result);
                    }else {
                        if (response.getD().getMsg()!=null){
                            onFailure(response.getD().getMsg());
                        }else {
                            onFailure("服务器异常");
                        }

                    }
                }

            }
        }
    }

    @Override
    public void onComplete() {
        if (mvpView != null) {
            onFinish();
        }
    }
}
