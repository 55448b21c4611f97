/*
 * Callbacks for two requests, loading a process plan and pushing it down for saving. Each request
 * has a success callback with the parsed response and a failure callback with an error message.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetProcessPlan.GetProcessPlanResponse;
import cn.lorleria.dcmes.entity.PushDown.PushDownAndSave;
import cn.lorleria.dcmes.mvp.BaseView;

public interface ScanWorkView extends BaseView {
    /**
     * 成功获取进度计划
     * @param response
     */
    void GetProcessPlanCallback(GetProcessPlanResponse response);

    /**
     * 失败获取进度计划
     * @param error
     */
    void GetProcessPlanFailCallback(String error);

    /**
     * 下达成功
     * @param response
     */
    void PushDownCallback(PushDownAndSave response);

    /**
     * 下达失败
     * @param error
     */
    void PushDownFailCallback(String error);
}
