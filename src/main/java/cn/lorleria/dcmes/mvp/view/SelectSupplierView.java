/*
 * A single callback that hands the loaded supplier list to the screen; no failure callback is
 * declared here.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectSupplierView extends BaseView {
    /**
     * 成功获取供商
     * @param list
     */
    void GetSupplierListCallback(List<GetSupplierListResponse> list);
}
