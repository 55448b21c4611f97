/*
 * Handles warehouse receipt for WhInView in two calls: GetProductionInWareHouseByBarcode fetches
 * InReqRes data for a scanned code, and ProductionInWareHouse submits that kind of object to book
 * the goods in, returning an InResponse. Each first calls Constant.changeHostToAPIHOST, then shows
 * a loading message and registers its request with addSubscription. The fetch hides loading in
 * onFinish and then calls a finish hook on the view; the submit hides it only in onFailure.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhInView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

public class WhInPresenter extends BasePresenter<WhInView> {

    public WhInPresenter(WhInView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取入库信息
     * @param FBillNo
     */
    public void GetProductionInWareHouseByBarcode(String FBillNo){
        // Called before getService builds the request, so the host it sets is in place for this
        // call.
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在获取入库信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetProductionInWareHouseByBarcode(FBillNo), new ApiCallback<BaseEntity<BaseInnerEntity<InReqRes>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<InReqRes>> model) {
                mvpView.GetProductionInWareHouseByBarcodeCallback(model.getData().getData(),FBillNo);
            }

            @Override
            public void onFailure(String msg) {
                // FBillNo goes back with the error as well, so the view gets the scanned code
                // along with the message.
                mvpView.GetProductionInWareHouseByBarcodeFailCallback(msg, FBillNo);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
                mvpView.GetProductionInWareHouseByBarcodeFinish();
            }
        });
    }

    /**
     * 入库（确定）
     */
    public void ProductionInWareHouse(InReqRes request){
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在入库...");
        addSubscription(apiClient.getService(ApiCenter.class).ProductionInWareHouse(request), new ApiCallback<BaseEntity<BaseInnerEntity<InResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<InResponse>> model) {
                mvpView.ProductionInWareHouseCallback(model.getData().getData());
            }


            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.ProductionInWareHouseFailCallback(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
