/*
 * Receives the customer picked from the selection list.
 */
package cn.lorleria.dcmes.adapter.SelectCustomer;

import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;

public interface SelectCustomerCallback {
  void onItemClick(GetCustomerListResponse response);
}
