/*
 * Gets the location response of the tapped row in the collect list.
 */
package cn.lorleria.dcmes.adapter.SelectLocCollect;

import cn.lorleria.dcmes.entity.GetLoc.LocResponse;

public interface SelectLocCollectCallback {
    void onItemClick(LocResponse response);
}
