/*
 * Callbacks for two requests, an employee information lookup and an operation report save. Each
 * request has a success callback and a failure callback that takes an error string.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetEmpInfo.GetEmpInfoResponse;
import cn.lorleria.dcmes.mvp.BaseView;

public interface WorkView extends BaseView {
    /**
     * 回调人员信息
     * @param response
     */
    void GetEmpInfoCallback(GetEmpInfoResponse response);

    /**
     * 失败人员信息回调
     * @param error
     */
    void GetEmpInfoFailCallback(String error);

    void OperationReportSaveCallback(String message);

    void OperationReportSaveFailCallback(String error);
}
