/*
 * Single-method listener through which SelectSupplierAdapter passes on the supplier row the user
 * tapped.
 */
package cn.lorleria.dcmes.adapter.SelectSupplier;

import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;

public interface SelectSupplierCallback {
	/**
	 * 条目单击
	 *
	 * @param supplier 供应商
	 */
	void onItemClick(GetSupplierListResponse supplier);
}
