package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

/**
 * Picking submission and barcode lookup, which returns a list of pick rows with a type string.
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

    void GetPickingListByBarcodeCallback(List<PickReqRes> pickReqRes, String type);

    void GetPickingListByBarcodeFailCallback(String error, String type);

    /**
     * Has no payload and is separate from the lookup success and failure callbacks.
     */
    void GetPickingListByBarcodeFinish();

}
