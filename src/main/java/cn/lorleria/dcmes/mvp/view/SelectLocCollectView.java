/*
 * A single callback that delivers the location collection list to the screen; no failure callback
 * is declared here.
 */
package cn.lorleria.dcmes.mvp.view;

import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.mvp.BaseView;

import java.util.List;

public interface SelectLocCollectView extends BaseView {
    /**
     * 成功获取货位集合
     * @param locCollections
     */
    void GetLocCollectionListByWSIdCallback(List<LocResponse> locCollections);
}
