/*
 * Searches suppliers by a number-or-name string and hands the returned list to SelectSupplierView.
 * The request runs on whatever host Constant currently holds. Errors are shown only as a short
 * toast with no view callback, and onFinish clears the loading message.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectSupplierView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SelectSupplierPresenter extends BasePresenter<SelectSupplierView> {

  public SelectSupplierPresenter(SelectSupplierView mvpView) {
    attachView(mvpView);
  }


  public void GetSupplierList(String fnumberorname) {
    mvpView.showLoading("正在获取供应商...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetSupplierList(fnumberorname),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetSupplierListResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetSupplierListResponse>>> data) {
                // The inner list is unwrapped and passed on, so an empty result reaches the view
                // unchanged.
                mvpView.GetSupplierListCallback(data.getData().getData());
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
