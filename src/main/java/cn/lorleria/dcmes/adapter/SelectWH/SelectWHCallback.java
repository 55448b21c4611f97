/*
 * Single-method listener through which SelectWHAdapter delivers the warehouse record of the tapped
 * row.
 */
package cn.lorleria.dcmes.adapter.SelectWH;

import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;

public interface SelectWHCallback {
    /**
     * 条目单击
     *
     * @param warehouse 仓库
     */
    void onItemClick(GetWareStockListResponse warehouse);
}
