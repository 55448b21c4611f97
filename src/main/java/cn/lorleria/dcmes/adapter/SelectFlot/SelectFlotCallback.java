/*
 * Receives the stock record chosen from the lot list.
 */
package cn.lorleria.dcmes.adapter.SelectFlot;

import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;

public interface SelectFlotCallback {
  void onItemClick(GetStockByBarCodeResponse response);
}
