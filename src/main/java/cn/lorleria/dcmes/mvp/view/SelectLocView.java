/*
 * A single callback that delivers the location list to the screen; no failure callback is
 * declared.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectLocView extends BaseView {
    /**
     * 成功获取货位
     * @param locs
     */
    void GetLocListByWSIdAndLCIdCallback(List<LocResponse> locs);
}
