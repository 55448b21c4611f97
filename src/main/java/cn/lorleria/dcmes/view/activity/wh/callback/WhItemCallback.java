/*
 * A contract through which a warehouse item row hands actions back to its host: deleting a card by
 * number, copying an item, and picking a warehouse, lot, location, supplier, customer or produce
 * date. Each picker method receives a Utils.Consumer that the chosen value is to be delivered to.
 * The type parameter is the item type passed to onCopy and onSelectFlot.
 */
package cn.lorleria.dcmes.view.activity.wh.callback;

import android.view.View;

import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;

import com.blankj.utilcode.util.Utils;

public interface WhItemCallback<CopyResponse> {

    void onDelete(View v, String cardNo);

    void onSelectWH(Utils.Consumer<GetWareStockListResponse> consumer);

    void onSelectFlot(Utils.Consumer<GetFlotByProCodeResponse> consumer, CopyResponse copyResponse);

    /**
     * Unlike the other pickers, location selection also receives a warehouse response along with
     * its consumer.
     */
    void onSelectLoc(GetWareStockListResponse mWHListResponse, Utils.Consumer<LocResponse> consumer);

    void onSelectSupplier(Utils.Consumer<GetSupplierListResponse> consumer);

    void onSelectCustomer(Utils.Consumer<GetCustomerListResponse> consumer);

    void onSelectProduceDate(Utils.Consumer<String> consumer);

    void onCopy(CopyResponse copyResponse);
}
