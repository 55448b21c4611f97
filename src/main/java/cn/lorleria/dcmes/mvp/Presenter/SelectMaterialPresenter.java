/*
 * Searches products by a number-or-name string. The list goes to SelectMaterialView's callback and
 * the error text to its fail callback. Constant's shared host is reset to the API host before the
 * request, and onFinish hides the loading message shown at the start.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectMaterialView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class SelectMaterialPresenter extends BasePresenter<SelectMaterialView> {

  public SelectMaterialPresenter(SelectMaterialView mvpView) {
    attachView(mvpView);
  }

  public void GetProductList(String fnumberorname) {
    Constant.changeHostToAPIHOST();
    mvpView.showLoading("正在获取物料列表...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetProductList(fnumberorname),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetProductListResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetProductListResponse>>> data) {
                // The inner list is unwrapped from both envelope layers and passed on whole, even
                // when empty.
                mvpView.GetProductListCallback(data.getData().getData());
              }

              @Override
              public void onFailure(String msg) {
                mvpView.GetProductListFailCallback(msg);
              }

              @Override
              public void onFinish() {
                mvpView.hideLoading();
              }
            });
  }
}
