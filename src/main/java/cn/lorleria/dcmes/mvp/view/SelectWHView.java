/*
 * A single callback that hands the loaded warehouse list to the screen; no failure callback is
 * declared here.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectWHView extends BaseView {
    /**
     * 成功获取仓库
     * @param listBeans
     */
    void GetWareStockListCallback(List<GetWareStockListResponse> listBeans);
}
