/*
 * An RxJava observer base that routes a network result to three subclass hooks: onSuccess,
 * onFailure with a readable message, and onFinish. Unless Constant.isUpdate is set, onNext unwraps
 * a two-level response envelope. onError maps HTTP, timeout and connection errors to Chinese
 * messages. Whether a view was supplied decides whether several of the hooks run.
 */
package cn.lorleria.dcmes.net;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.mvp.BaseView;
import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.utils.LogCat;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class ApiCallback<M> extends DisposableObserver<M> {
    private BaseView mvpView;

    protected ApiCallback(BaseView mvpView){
        this.mvpView=mvpView;
    }

    public abstract void onSuccess(M entity);
    public abstract void onFailure(String error);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {//HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            // When the HTTP error carries a body, the exception message is reported as is and the
            // status-code mapping is skipped, whether or not a view was supplied.
            if(httpException.response().errorBody()!=null){
                onFailure(msg);
            }else {
                if (code == 504) {
                    msg = "网络不给力";
                }
                if (code == 502 || code == 404) {
                    msg = "服务器异常";
                }
                if (code == 401){
                    msg="无权限";
                }
                // The mapped message reaches onFailure only when a view was supplied. For example,
                // a 504 with no error body and a view gives 网络不给力.
                if (mvpView != null) {
                    onFailure(msg);
                }
            }
        }else if (e instanceof SocketTimeoutException) {
            onFailure("请求超时");
        }else if (e instanceof ConnectException) {
            onFailure("请检查网络连接");
        }else {//访问接口报错提示
            if (mvpView != null){
                LogCat.e(e.toString());
                onFailure(e.toString());
            }else {
                onFailure("服务器异常");
            }
        }
        // onFinish runs after every error path, including those where onFailure was skipped.
        onFinish();
    }

    @Override
    public void onNext(M result) {
        if (mvpView != null) {
            if (Constant.isUpdate) {
                onSuccess(result);
            } else {
                // Outside update mode the result is cast to BaseEntity and its data to
                // BaseInnerEntity. Success needs the outer numeric code and then the inner string
                // code to both be 200. For example, an outer 200 with an inner "500" reports the
                // inner error.
                BaseEntity response = (BaseEntity) result;
                if(response.getCode() == 200){
                    BaseInnerEntity innerResultEntity = (BaseInnerEntity) response.getData();
                    if(innerResultEntity.getCode().equals("200")){
                        onSuccess(result);
                    }else {
                        onFailure(innerResultEntity.getError());
                    }
                }else {
                    onFailure(response.getInfo());
                }


            }
        } else {
            onFailure("服务器异常");
        }
    }

    @Override
    public void onComplete() {
        // Completion calls onFinish only when a view was supplied.
        if (mvpView != null) {
            onFinish();
        }
    }
}
