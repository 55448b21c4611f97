/*
 * A single callback that hands the loaded customer list to the screen; no failure callback is
 * declared here.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectCustomerView extends BaseView {
    /**
     * 成功获取客户
     * @param listBeans
     */
    void GetCustomerListCallback(List<GetCustomerListResponse> listBeans);
}
