package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

/**
 * Delivers stock rows found by barcode, with a type string passed alongside the list.
 */
public interface SelectFlotView extends BaseView {
    /**
     * 成功获取货位储位
     * @param listBeans
     * @param type
     */
    void GetStockByBarCodeCallback(List<GetStockByBarCodeResponse> listBeans, String type);

    /**
     * 失败获取货位
     * @param error
     */
    void GetStockByBarCodeFailCallback(String error);
}
