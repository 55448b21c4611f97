/*
 * Callbacks for looking up rows by product code. Success hands over the list of result rows, and
 * failure hands over an error message string.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectPickFlotView extends BaseView {
    /**
     * 成功获取货位
     * @param list
     */
    void GetFlotByProCodeCallback(List<GetFlotByProCodeResponse> list);

    /**
     * 失败获取货位
     * @param error
     */
    void GetFlotByProCodeFailCallback(String error);
}
