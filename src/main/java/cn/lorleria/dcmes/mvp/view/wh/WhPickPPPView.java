package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

/**
 * Picking submission and barcode lookup, which returns a list of pick rows with the scanned
 * barcode.
 */
public interface WhPickPPPView extends BaseView {
    /**
     * 领料回调
     * @param response
     */
    void PickingCallback(PickResponse response);

    /**
     * 失败领料
     * @param error
     */
    void PickingFailCallback(String error);

    void GetPickingListByBarcodeCallback(List<PickReqRes> pickReqRes, String barcode);

    void GetPickingListByBarcodeFailCallback(String error, String barcode);

    /**
     * Has no payload and is separate from the lookup success and failure callbacks.
     */
    void GetPickingListByBarcodeFinish();

}
