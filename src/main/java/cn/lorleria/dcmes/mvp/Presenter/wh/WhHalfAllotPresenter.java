/*
 * Backs the half-product transfer screen in two steps: GetHalfStockByProCode looks up stock for a
 * scanned code, and TransferDirect saves a list of transfer requests, each answering through the
 * attached WhHalfAllotView. The lookup calls Constant.changeHostToAPIHOST before its request and
 * hides loading in onFinish. The save skips the host call and hides loading in its success and
 * failure branches instead. Both wrap their calls with addSubscription and unwrap the payload from
 * BaseEntity and BaseInnerEntity.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectRequest;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhHalfAllotView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class WhHalfAllotPresenter extends BasePresenter<WhHalfAllotView> {

    public WhHalfAllotPresenter(WhHalfAllotView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取调拨库存信息
     * @param FBillNo
     */
    public void GetHalfStockByProCode(String FBillNo){
        // Runs before the service request is built, so whatever host it sets applies to this
        // lookup.
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在获取库存信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetHalfStockByProCode(FBillNo), new ApiCallback<BaseEntity<BaseInnerEntity<GetStockByBarCodeResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<GetStockByBarCodeResponse>> model) {
                // The requested FBillNo is handed back with the stock data, so the view receives
                // both together.
                mvpView.GetHalfStockByProCodeCallback(model.getData().getData(),FBillNo);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.GetHalfStockByProCodeFailCallback(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * Unlike the lookup, no host change is made here, so the request uses whatever host is set
     * when it is called.
     */
    public void TransferDirect(List<TransferDirectRequest> transferDirectRequest){
        mvpView.showLoading("正在保存...");
        addSubscription(apiClient.getService(ApiCenter.class).TransferDirect(transferDirectRequest), new ApiCallback<BaseEntity<BaseInnerEntity<TransferDirectResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<TransferDirectResponse>> model) {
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
