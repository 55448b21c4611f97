/*
 * Callbacks for a direct transfer request. Success passes the parsed transfer response, and
 * failure passes an error message.
 */
package cn.lorleria.dcmes.mvp.view.wh;

import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.mvp.BaseView;

public interface WhAllotView extends BaseView {
    /**
     * 调拨回调
     * @param response
     */
    void TransferDirectCallback(TransferDirectResponse response);

    void TransferDirectFailCallback(String error);
}
