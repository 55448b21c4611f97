/*
 * Fetches receipt data for a scanned code from the GetThreeProductionInWareHouseByBarcode endpoint
 * and books it in through ProductionInWareHouse, reporting each step to the attached
 * WhInThreeView. Both methods call Constant.changeHostToAPIHOST first, then show a loading message
 * and register the request with addSubscription. The fetch hands FBillNo back with both its result
 * and its error, then hides loading and calls the view's finish hook in onFinish. The submit hides
 * loading only in its failure branch.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhInThreeView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

public class WhInThreePresenter extends BasePresenter<WhInThreeView> {

    public WhInThreePresenter(WhInThreeView mvpView) {
        attachView(mvpView);
    }
    /**
     * 获取引直、切筋入库信息
     * @param FBillNo
     */
    public void GetThreeProductionInWareHouseByBarcode(String FBillNo){
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在获取引直、切筋入库信息...");
        // The fetch uses its own endpoint, but the submit below sends the same
        // ProductionInWareHouse request as the other receipt presenters.
        addSubscription(apiClient.getService(ApiCenter.class).GetThreeProductionInWareHouseByBarcode(FBillNo), new ApiCallback<BaseEntity<BaseInnerEntity<InReqRes>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<InReqRes>> model) {
                mvpView.GetThreeProductionInWareHouseByBarcodeCallback(model.getData().getData(),FBillNo);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.GetThreeProductionInWareHouseByBarcodeFailCallback(msg, FBillNo);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
                mvpView.GetThreeProductionInWareHouseByBarcodeFinish();
            }
        });
    }

    /**
     * 引直\切筋入库（确定）
     * @param request
     */
    public void ProductionInWareHouse(InReqRes request){
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在引直、切筋入库...");
        addSubscription(apiClient.getService(ApiCenter.class).ProductionInWareHouse(request), new ApiCallback<BaseEntity<BaseInnerEntity<InResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<InResponse>> model) {
                // The InResponse payload is handed on while the loading message is still shown;
                // nothing in this callback hides it on success.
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
