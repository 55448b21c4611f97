/*
 * Saves a stock transfer for the WhAllotView: TransferDirect sends a list of transfer requests to
 * the server and reports the result or error message back to the view. The call is registered with
 * addSubscription and answered through an ApiCallback. Its success and failure branches each hide
 * the loading message themselves before calling the view, so onFinish is left empty.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectRequest;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhAllotView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;

import java.util.List;

public class WhAllotPresenter extends BasePresenter<WhAllotView> {

    public WhAllotPresenter(WhAllotView mvpView) {
        attachView(mvpView);
    }

    /**
     * 保存调拨信息
     * @param transferDirectRequest
     */
    public void TransferDirect(List<TransferDirectRequest> transferDirectRequest){
        mvpView.showLoading("正在保存...");
        addSubscription(apiClient.getService(ApiCenter.class).TransferDirect(transferDirectRequest), new ApiCallback<BaseEntity<BaseInnerEntity<TransferDirectResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<TransferDirectResponse>> model) {
                // Hiding happens here and in onFailure rather than in onFinish, which does nothing
                // in this callback.
                mvpView.hideLoading();
                mvpView.TransferDirectCallback(model.getData().getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.TransferDirectFailCallback(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
