/*
 * Receives the product response of the row the user tapped.
 */
package cn.lorleria.dcmes.adapter.SelectMaterial;

import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;

public interface SelectMaterialCallback {
    void onItemClick(GetProductListResponse response);
}
