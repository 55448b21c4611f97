/*
 * Fetches the lot list for a product code together with a keyword and sends it to
 * SelectPickFlotView. The error text goes to a separate fail callback. The shared host is reset to
 * the API host before the request is built, and onFinish hides the loading message.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectPickFlotView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class SelectPickFlotPresenter extends BasePresenter<SelectPickFlotView> {

  public SelectPickFlotPresenter(SelectPickFlotView mvpView) {
    attachView(mvpView);
  }


  public void GetFlotByProCode(String code, String keyword) {
    Constant.changeHostToAPIHOST();
    mvpView.showLoading("正在批号列表...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetFlotByProCode(code,keyword),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetFlotByProCodeResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetFlotByProCodeResponse>>> data) {
                // The list is passed on whole, with no filtering or empty check here.
                mvpView.GetFlotByProCodeCallback(data.getData().getData());
              }

              @Override
              public void onFailure(String msg) {
                mvpView.GetFlotByProCodeFailCallback(msg);
              }

              @Override
              public void onFinish() {
                mvpView.hideLoading();
              }
            });
  }

}
