/*
 * Handles material picking for WhPickView: GetPickingListByBarcode loads the pick lines for a
 * scanned code, and Picking submits the chosen lines. Each call first runs
 * Constant.changeHostToAPIHOST, then shows a loading message and registers the request through
 * addSubscription with an ApiCallback that unwraps the BaseEntity and BaseInnerEntity layers. The
 * lookup clears loading in onFinish and then signals the view's finish hook. The submit clears it
 * only on failure.
 */
package cn.lorleria.dcmes.mvp.Presenter.wh;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.wh.WhPickView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class WhPickPresenter extends BasePresenter<WhPickView> {


    public WhPickPresenter(WhPickView mvpView) {
        attachView(mvpView);
    }
    /**
     * 根据物料条码获取领料详情信息
     */
    public void GetPickingListByBarcode(String FBillNo){
        // Runs ahead of getService, so the request made next uses the host it sets.
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("正在获取领料信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetPickingListByBarcode(FBillNo), new ApiCallback<BaseEntity<BaseInnerEntity<List<PickReqRes>>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<List<PickReqRes>>> model) {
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
                // On success the PickResponse goes straight to the view, and this callback leaves
                // the loading message showing.
                mvpView.PickingCallback(model.getData().getData());
            }


            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.PickingFailCallback(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
