/*
 * Callbacks for loading product master data. Success hands over the list of product rows, and
 * failure hands over an error message string.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectMaterialView extends BaseView {
    /**
     * 成功物料主数据回调
     * @param listBeans
     */
    void GetProductListCallback(List<GetProductListResponse> listBeans);

    /**
     * 失败获取失败主数据
     * @param error
     */
    void GetProductListFailCallback(String error);
}
