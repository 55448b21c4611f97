/*
 * Looks up stock records for a scanned bar code. The records go to SelectFlotView together with
 * the code, and any error text goes to its fail callback. The shared host is reset to the API host
 * before the request, and onFinish clears the loading message.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.SelectFlotView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;
import cn.lorleria.dcmes.utils.Constant;

import java.util.List;

public class SelectFlotPresenter extends BasePresenter<SelectFlotView> {


  public SelectFlotPresenter(SelectFlotView mvpView) {
    attachView(mvpView);
  }

  public void GetStockByBarCode(String code) {
    Constant.changeHostToAPIHOST();
    mvpView.showLoading("正在获取库存信息...");
    addSubscription(apiClient.getService(ApiCenter.class)
                    .GetStockByBarCode(code),
            new ApiCallback<BaseEntity<BaseInnerEntity<List<GetStockByBarCodeResponse>>>>(mvpView) {

              @Override
              public void onSuccess(BaseEntity<BaseInnerEntity<List<GetStockByBarCodeResponse>>> data) {
                // code is captured from the method parameter and returned with the list, so the
                // view knows which scanned code produced it.
                mvpView.GetStockByBarCodeCallback(data.getData().getData(),code);
              }

              @Override
              public void onFailure(String msg) {
                mvpView.GetStockByBarCodeFailCallback(msg);
              }

              @Override
              public void onFinish() {
                mvpView.hideLoading();
              }
            });

  }

}
