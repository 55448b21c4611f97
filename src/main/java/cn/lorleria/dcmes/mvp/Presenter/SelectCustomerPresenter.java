/*
 * Searches customers by a number-or-name string and gives the returned list to SelectCustomerView.
 * A loading message wraps the request, and onFinish hides it. Errors are shown only as a short
 * toast with no view callback, so the view keeps whatever list it already had.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectCustomerView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SelectCustomerPresenter extends BasePresenter<SelectCustomerView> {


  public SelectCustomerPresenter(SelectCustomerView mvpView) {
    attachView(mvpView);
  }


  public void GetCustomerList(String fnumberorname) {
    mvpView.showLoading("正在获取客户...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetCustomerList(fnumberorname),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetCustomerListResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetCustomerListResponse>>> data) {
                // The inner list is passed as is, so an empty result reaches the view unchanged.
                mvpView.GetCustomerListCallback(data.getData().getData());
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
