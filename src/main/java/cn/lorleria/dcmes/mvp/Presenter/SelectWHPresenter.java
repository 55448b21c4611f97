/*
 * Searches warehouses by a number-or-name string and passes the list to SelectWHView. No host
 * reset happens first, so the current Constant setting is used. Failures produce only a toast, and
 * onFinish hides the loading message.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectWHView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SelectWHPresenter extends BasePresenter<SelectWHView> {


  public SelectWHPresenter(SelectWHView mvpView) {
    attachView(mvpView);
  }

  public void GetWareStockList(String fnumberorname) {
    mvpView.showLoading("正在获取仓库...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetWareStockList(fnumberorname),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetWareStockListResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetWareStockListResponse>>> data) {
                // Both envelope layers are unwrapped, and the list is handed over whole.
                mvpView.GetWareStockListCallback(data.getData().getData());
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
