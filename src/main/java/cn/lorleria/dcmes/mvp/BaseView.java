/*
 * Loading-indicator contract that presenters call around each network request.
 */
package cn.lorleria.dcmes.mvp;

public interface BaseView{

  void showLoading(String msg);

  void hideLoading();
}
