package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

/**
 * Delivers stock rows found by barcode, with that barcode passed alongside the list.
 */
public interface SelectFlotView extends BaseView {
    /**
     * 成功获取货位储位
     * @param listBeans
     * @param barcode
     */
    void GetStockByBarCodeCallback(List<GetStockByBarCodeResponse> listBeans, String barcode);

    /**
     * 失败获取货位
     * @param error
     */
    void GetStockByBarCodeFailCallback(String error);
}
