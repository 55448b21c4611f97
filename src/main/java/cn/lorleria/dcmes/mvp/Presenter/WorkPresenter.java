/*
 * Drives the work-report screen: it asks the server for an employee's details and saves a report,
 * passing each answer or error message back to the attached WorkView. Each public method shows a
 * loading message, starts a call from ApiCenter and registers it through addSubscription with an
 * ApiCallback. The callback's onSuccess unwraps the payload from BaseEntity and its inner
 * BaseInnerEntity, onFailure passes the message on, and onFinish hides the loading message.
 */
package cn.lorleria.dcmes.mvp.Presenter;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.GetEmpInfo.GetEmpInfoResponse;
import cn.lorleria.dcmes.entity.PushDown.PushDownAndSave;
import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.view.WorkView;
import cn.lorleria.dcmes.net.ApiCallback;
import cn.lorleria.dcmes.net.api.ApiCenter;

public class WorkPresenter extends BasePresenter<WorkView> {

    /**
     * The view is attached at construction, so mvpView is set before any request method uses it.
     */
    public WorkPresenter(WorkView mvpView) {
        attachView(mvpView);
    }


    /**
     * 获取员工信息
     * @param EmpID
     */
    public void GetEmpInfo(String EmpID){
        mvpView.showLoading("正在获取员工信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetEmpInfo(EmpID),new ApiCallback<BaseEntity<BaseInnerEntity<GetEmpInfoResponse>>>(mvpView){

            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<GetEmpInfoResponse>> model) {
                // Two levels of wrapping are removed here: BaseEntity's data is a BaseInnerEntity,
                // and its data is the employee info handed to the view.
                mvpView.GetEmpInfoCallback(model.getData().getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.GetEmpInfoFailCallback(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 保存报工信息
     * @param report
     */
    public void OperationReportSave(PushDownAndSave report){
        mvpView.showLoading("正在保存信息...");
        addSubscription(apiClient.getService(ApiCenter.class).OperationReportSave(report),new ApiCallback<BaseEntity<BaseInnerEntity<String>>>(mvpView){

            @Override
            public void onSuccess(BaseEntity<BaseInnerEntity<String>> model) {
                // The view is told of success with the string returned by the server.
                mvpView.OperationReportSaveCallback(model.getData().getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.OperationReportSaveFailCallback(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
