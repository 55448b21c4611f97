/*
 * Callbacks for two requests: looking up a single stock row, which is returned with the barcode
 * that was queried, and submitting a direct transfer. Each request has a failure counterpart.
 */
package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.mvp.BaseView;

public interface WhHalfAllotView extends BaseView {
    void GetHalfStockByProCodeCallback(GetStockByBarCodeResponse response, String barcode);

    void GetHalfStockByProCodeFailCallback(String error);

    void TransferDirectCallback(TransferDirectResponse response);

    void TransferDirectFailCallback(String error);
}
