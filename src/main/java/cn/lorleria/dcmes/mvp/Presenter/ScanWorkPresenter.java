/*
 * Loads the process plan for a work order, machine and process code, and pushes a chosen plan
 * entry down. Each call shows a loading message, unwraps the nested BaseEntity and BaseInnerEntity
 * reply, and routes the payload or the error text to the matching ScanWorkView callback.
 * GetProcessPlan first resets Constant's shared host to the API host. PushDown does not reset it
 * and uses whatever host is current.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetProcessPlan.GetProcessPlanResponse;
import cn.lorleria.dcmes.entity.PushDown.PushDownAndSave;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.ScanWorkView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class ScanWorkPresenter extends BasePresenter<ScanWorkView> {

  public ScanWorkPresenter(ScanWorkView mvpView) {
    attachView(mvpView);
  }

  public void GetProcessPlan(String wono, String machineCode, String processCode) {
    // The shared host setting is reset before the request is built, in case another presenter left
    // it switched.
    Constant.changeHostToAPIHOST();
    mvpView.showLoading("正在获取工序计划...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetProcessPlan(wono,machineCode,processCode),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetProcessPlanResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetProcessPlanResponse>>> data) {
                // A success with an empty list means no plan was found.
                if (data.getData().getData().isEmpty()) {
                  mvpView.GetProcessPlanFailCallback("未找到工序计划");
                } else {
                  // Only the first plan is passed on, and any further entries in the list are
                  // dropped.
                  mvpView.GetProcessPlanCallback(data.getData().getData().get(0));
                }
              }

              @Override
              public void onFailure(String msg) {
                mvpView.GetProcessPlanFailCallback(msg);
              }

              @Override
              public void onFinish() {
                mvpView.hideLoading();
              }
            });
  }

  public void PushDown(String fid, String entryId, String detailId, String moNumber, String operNumber) {
    // The five identifiers are passed to the request unchanged and in this order. The loading
    // message is cleared only in onFinish.
    mvpView.showLoading("正在下推...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .PushDown(fid,entryId,detailId,moNumber,operNumber),
            new ApiCallback<BaseEntity<BaseInnerEntity<PushDownAndSave>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<PushDownAndSave>> data) {
                // The inner payload here is a single PushDownAndSave object, not a list.
                mvpView.PushDownCallback(data.getData().getData());
              }

              @Override
              public void onFailure(String msg) {
                mvpView.PushDownFailCallback(msg);
              }

              @Override
              public void onFinish() {
                mvpView.hideLoading();
              }
            });
  }
}
