package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.BaseView;

/**
 * Warehouse-in submission plus barcode lookup; lookup success and failure both carry the
 * scanned barcode.
 */
public interface WhInPPPView extends BaseView {
    /**
     * 入库成功回调
     * @param inResponse
     */
    void ProductionInWareHouseCallback(InResponse inResponse);

    /**
     * 入库失败回调
     * @param error
     */
    void ProductionInWareHouseFailCallback(String error);

    void GetProductionInWareHouseByBarcodeCallback(InReqRes inReqRes, String barcode);

    void GetProductionInWareHouseByBarcodeFailCallback(String error, String barcode);

    /**
     * Has no payload and is separate from the lookup success and failure callbacks.
     */
    void GetProductionInWareHouseByBarcodeFinish();

}
