/*
 * Receives the location response of the row the user tapped.
 */
package cn.lorleria.dcmes.adapter.SelectLoc;

import cn.lorleria.dcmes.entity.GetLoc.LocResponse;

public interface SelectLocCallback {

    void onItemClick(LocResponse response);
}
