/*
 * Handles half-product warehouse receipt for WhInPPPView: GetHalfProductionInWareHouseByBarcode
 * fetches receipt data for a scanned code, and ProductionInWareHouse submits an InReqRes to book
 * it in. Both call Constant.changeHostToAPIHOST, show a loading message and register the request
 * through addSubscription. The fetch returns the FBillNo with both its result and its error, and
 * in onFinish it hides loading and then calls the view's finish hook. The submit hides loading
 * only on failure.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhInPPPView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

public class WhInPPPPresenter extends BasePresenter<WhInPPPView> {

    public WhInPPPPresenter(WhInPPPView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取半成品入库信息
     * @param FBillNo
     */
    public void GetHalfProductionInWareHouseByBarcode(String FBillNo){
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在获取入库信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetHalfProductionInWareHouseByBarcode(FBillNo), new ApiCallback<BaseEntity<BaseInnerEntity<InReqRes>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<InReqRes>> model) {
                // The view callback names are the same as on the full-product receipt screen,
                // though the data comes from the half-product endpoint.
                mvpView.GetProductionInWareHouseByBarcodeCallback(model.getData().getData(),FBillNo);
            }

            @Override
            public void onFailure(String msg) {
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
     * @param request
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
                // Nothing here hides the loading message on success, and onFinish is empty; only
                // this failure branch clears it.
                mvpView.hideLoading();
                mvpView.ProductionInWareHouseFailCallback(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
