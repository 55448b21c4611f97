/*
 * Fetches locations for a warehouse-stock id and a collection id and hands the list to
 * SelectLocView. The call uses whatever host Constant currently holds. Failures show only a short
 * toast with no view callback, and onFinish hides the loading message.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectLocView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SelectLocPresenter extends BasePresenter<SelectLocView> {


  public SelectLocPresenter(SelectLocView mvpView) {
    attachView(mvpView);
  }

  public void GetLocListByWSIdAndLCId(String FWarehouseStockId, String FCollectId) {
    mvpView.showLoading("正在获取仓位...");
    // Both ids go to the request unchanged and in this order.
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetLocListByWSIdAndLCId(FWarehouseStockId,FCollectId),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<LocResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<LocResponse>>> data) {
                mvpView.GetLocListByWSIdAndLCIdCallback(data.getData().getData());
              }

              @Override
              public void onFailure(String msg) {
                ToastUtils.showShort(msg);
              }

              @Override
              public void onFinish() {
                mvpView.hideLoading();
              }
            });
  }
}
