/*
 * Handles half-product material picking for WhPickPPPView: GetHalfPickingListByBarcode fetches a
 * list of PickReqRes lines for a scanned code, and Picking submits a list of those lines and
 * returns a PickResponse. Both call Constant.changeHostToAPIHOST first, show a loading message and
 * register the request via addSubscription. The fetch passes FBillNo back with both result and
 * error, then hides loading and calls the view's finish hook in onFinish. The submit hides loading
 * only when it fails.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhPickPPPView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class WhPickPPPPresenter extends BasePresenter<WhPickPPPView> {

    public WhPickPPPPresenter(WhPickPPPView mvpView) {
        attachView(mvpView);
    }
    /**
     * 根据物料条码获取领料详情信息
     */
    public void GetHalfPickingListByBarcode(String FBillNo){
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在获取领料信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetHalfPickingListByBarcode(FBillNo), new ApiCallback<BaseEntity<BaseInnerEntity<List<PickReqRes>>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<List<PickReqRes>>> model) {
                // The payload is a list, so the view receives every line for the code at once; the
                // view method names match the full-product pick screen.
                mvpView.GetPickingListByBarcodeCallback(model.getData().getData(),FBillNo);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.GetPickingListByBarcodeFailCallback(msg, FBillNo);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
                mvpView.GetPickingListByBarcodeFinish();
            }
        });
    }

    /**
     * 领料
     * @param mList
     */
    public void Picking(List<PickReqRes> mList){
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在领料...");
        addSubscription(apiClient.getService(ApiCenter.class).Picking(mList), new ApiCallback<BaseEntity<BaseInnerEntity<PickResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<PickResponse>> model) {
                mvpView.PickingCallback(model.getData().getData());
            }


            @Override
            public void onFailure(String msg) {
                // Only the failure path clears the loading message; onFinish below does nothing.
                mvpView.hideLoading();
                mvpView.PickingFailCallback(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
