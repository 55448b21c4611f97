/*
 * Gets the flot response of the tapped row.
 */
package cn.lorleria.dcmes.adapter.SelectPickFlot;

import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;

public interface SelectPickFlotCallback {
    void onItemClick(GetFlotByProCodeResponse response);
}
