/*
 * Callbacks for submitting a warehouse-in and for looking up warehouse-in data by barcode. Both
 * lookup success and lookup failure return the scanned barcode, and a separate finish callback
 * takes no arguments.
 */
package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.mvp.BaseView;

public interface WhInThreeView extends BaseView {
    void ProductionInWareHouseCallback(InResponse inResponse);

    void ProductionInWareHouseFailCallback(String error);

    void GetThreeProductionInWareHouseByBarcodeCallback(InReqRes inReqRes, String barcode);

    void GetThreeProductionInWareHouseByBarcodeFailCallback(String error, String barcode);

    void GetThreeProductionInWareHouseByBarcodeFinish();

}
