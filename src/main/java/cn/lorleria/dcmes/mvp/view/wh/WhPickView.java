/*
 * Callbacks for submitting a picking and for looking up pick rows by barcode. Lookup success
 * returns a list together with the scanned barcode, and lookup failure also carries that barcode.
 */
package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface WhPickView extends BaseView {
    void PickingCallback(PickResponse response);

    void PickingFailCallback(String error);

    void GetPickingListByBarcodeCallback(List<PickReqRes> pickReqRes, String barcode);

    void GetPickingListByBarcodeFailCallback(String error, String barcode);

    void GetPickingListByBarcodeFinish();

}
