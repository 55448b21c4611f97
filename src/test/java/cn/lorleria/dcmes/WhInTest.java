/*
 * Covers three receiving screens. Scanning a bill number fills the screen from the server's
 * "inDocs". The test completes the remaining fields through date, warehouse, location, customer,
 * supplier or material pickers and then saves. Each success test reads the resulting "stock" row
 * by material and lot, checks that the document's Closed flag is set, and runs afterSave to show
 * that the cleared screen ignores further picks. The validation tests press 保存 repeatedly and read
 * each toast in turn. They end by checking that "inStocks" stayed empty.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.activity.wh.WhInActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInPPPActivity;
import cn.lorleria.dcmes.view.activity.wh.WhInThreeActivity;
import cn.lorleria.dcmes.view.custom.SelectCustomerActivity;
import cn.lorleria.dcmes.view.custom.SelectLocActivity;
import cn.lorleria.dcmes.view.custom.SelectLocCollectActivity;
import cn.lorleria.dcmes.view.custom.SelectMaterialActivity;
import cn.lorleria.dcmes.view.custom.SelectSupplierActivity;
import cn.lorleria.dcmes.view.custom.SelectWHActivity;

import com.android.decode.DecodeResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Test;

public class WhInTest extends JobTest {

    @Test
    public void whInReceivesWithPickedWarehouseLocationCustomerAndSupplier() {
        WhInActivity in = openScreen(R.id.card_module_wh_in, WhInActivity.class);
        scan("SCRK0001");
        // The document lookup is asynchronous, so the test waits for the material code to appear.
        waitUntil(() -> text(in, R.id.tv_wh_in_material_code).equals("3.01.001"));
        // Material 3.01.001 shows the customer (003) and supplier (004) property rows.
        assertEquals(View.VISIBLE, in.findViewById(R.id.rl_wh_in_faux003).getVisibility());
        assertEquals(View.VISIBLE, in.findViewById(R.id.rl_wh_in_faux004).getVisibility());
        ((TextView) in.findViewById(R.id.et_wh_in_real_qty)).setText("98");
        // DatePicker months are zero-based: month 4 is May, stored as "2024-05-20".
        pickDate(in, 2024, 4, 20);
        pickWarehouse(in, "CK001");
        pickLocation(in, "A区", "A-02");

        in.findViewById(R.id.tv_wh_in_faux003).performClick();
        SelectCustomerActivity customers = open(in, SelectCustomerActivity.class);
        // Three customers are listed. The keyword with spaces around it still narrows the list to
        // one row.
        search(customers, 3, " 深圳 ");
        tap(customers, "C002");
        returnResult(in, customers);
        in.findViewById(R.id.tv_wh_in_faux004).performClick();
        SelectSupplierActivity suppliers = open(in, SelectSupplierActivity.class);
        tap(suppliers, "S003");
        returnResult(in, suppliers);
        // The screen shows the supplier's name, while the stock row stores its code S003.
        assertEquals("东莞五金制品", text(in, R.id.tv_wh_in_faux004));

        save(in);
        JsonObject row = stock("3.01.001", "P240520");
        assertEquals("CK001", row.get("FStockId").getAsString());
        assertEquals("A-02", row.get("FStockLocId").getAsString());
        assertEquals("98", row.get("FQty").getAsString());
        // The picked date was applied, so the document keeps its open state until the save.
        assertEquals("2024-05-20", row.get("FProduceDate").getAsString());
        assertEquals("C002", row.get("FAuxPropId_003").getAsString());
        assertEquals("S003", row.get("FAuxPropId_004").getAsString());
        assertTrue(doc("SCRK0001").get("Closed").getAsBoolean());
        afterSave(in);
    }

    @Test
    public void whInPPPReceivesWithPickedMaterial() {
        WhInPPPActivity in = openScreen(R.id.card_module_wh_in_ppp, WhInPPPActivity.class);
        scan("BCPRK0001");
        waitUntil(() -> text(in, R.id.tv_wh_in_wh).equals("半成品仓"));
        // The document's material shows property row 001. Choosing 1.01.003 instead hides rows 001
        // and 002 and fills its quality period.
        assertEquals(View.VISIBLE, in.findViewById(R.id.rl_wh_in_faux001).getVisibility());
        in.findViewById(R.id.tv_wh_in_material_name).performClick();
        SelectMaterialActivity materials = open(in, SelectMaterialActivity.class);
        search(materials, 7, "焊锡");
        tap(materials, "1.01.003");
        returnResult(in, materials);
        assertEquals("12月", text(in, R.id.tv_wh_in_quality_date));
        assertEquals(View.GONE, in.findViewById(R.id.rl_wh_in_faux001).getVisibility());
        assertEquals(View.GONE, in.findViewById(R.id.rl_wh_in_faux002).getVisibility());
        // the document's location H-02 is not one of 成品仓's
        pickWarehouse(in, "CK001");
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择仓位", toast());
        pickWarehouse(in, "CK003");
        pickLocation(in, "半成品区", "H-02");

        save(in);
        JsonObject row = stock("1.01.003", "B240522");
        assertEquals("CK003", row.get("FStockId").getAsString());
        assertEquals("H-02", row.get("FStockLocId").getAsString());
        // No quantity was typed, so the 50 comes from the document.
        assertEquals("50", row.get("FQty").getAsString());
        assertTrue(doc("BCPRK0001").get("Closed").getAsBoolean());
        afterSave(in);
    }

    @Test
    public void whInThreeReceivesWithFlowCard() {
        WhInThreeActivity in = openScreen(R.id.card_module_wh_in_three, WhInThreeActivity.class);
        scan("YZQJ0001");
        waitUntil(() -> text(in, R.id.tv_wh_in_wh).equals("引直切筋仓"));
        // The document's warehouse hides the location line.
        assertEquals(View.GONE, in.findViewById(R.id.rl_wh_in_loc).getVisibility());
        in.findViewById(R.id.tv_save).performClick();
        // The flow card (property 001) is checked before the warehouse and location.
        assertEquals("请输入辅助属性生产流转卡", toast());
        ((TextView) in.findViewById(R.id.et_wh_in_faux001)).setText("LZK0100");
        // a location of 成品仓, then 待检仓, which has locations too
        pickWarehouse(in, "CK001");
        pickLocation(in, "A区", "A-01");
        pickWarehouse(in, "CK005");
        in.findViewById(R.id.tv_save).performClick();
        // CK005 asks for a location again even after CK001's location was chosen.
        assertEquals("请选择仓位", toast());
        // CK004 has no locations, so the save proceeds without one.
        pickWarehouse(in, "CK004");

        save(in);
        JsonObject row = stock("2.02.001", "Q240523");
        assertEquals("CK004", row.get("FStockId").getAsString());
        // The quantity 40 comes from the document.
        assertEquals("40", row.get("FQty").getAsString());
        assertEquals("LZK0100", row.get("FAuxPropId_001").getAsString());
        assertTrue(doc("YZQJ0001").get("Closed").getAsBoolean());
        afterSave(in);
    }

    @Test
    public void saveChecksRunInOrderAndSendNothing() {
        WhInActivity in = openScreen(R.id.card_module_wh_in, WhInActivity.class);
        in.findViewById(R.id.tv_save).performClick();
        // Save checks run in order: scan, received quantity, warehouse, location, customer,
        // supplier. Each value is supplied only after its message has been seen.
        assertEquals("请扫码", dialogMessage());
        scan("SCRK0001");
        waitUntil(() -> text(in, R.id.tv_wh_in_material_code).equals("3.01.001"));
        ((TextView) in.findViewById(R.id.et_wh_in_real_qty)).setText("");
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入实收数量", toast());
        ((TextView) in.findViewById(R.id.et_wh_in_real_qty)).setText("10");
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择仓库", toast());
        pickWarehouse(in, "CK001");
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择仓位", toast());
        pickLocation(in, "A区", "A-01");
        // another warehouse with locations drops the first one's location
        pickWarehouse(in, "CK005");
        // The new warehouse puts the location back to its hint.
        assertEquals(in.getString(R.string.wh_in_loc_hint), text(in, R.id.tv_wh_in_loc));
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择仓位", toast());
        pickWarehouse(in, "CK001");
        pickLocation(in, "A区", "A-01");
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择定向客户", toast());
        in.findViewById(R.id.tv_wh_in_faux003).performClick();
        SelectCustomerActivity customers = open(in, SelectCustomerActivity.class);
        tap(customers, "C001");
        returnResult(in, customers);
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择定向供应商", toast());
        // None of the failed checks sent a receipt.
        assertEquals(0, server.data.getAsJsonArray("inStocks").size());
    }

    @Test
    public void lookupAndSaveFailuresShowTheServersWords() {
        WhInActivity in = openScreen(R.id.card_module_wh_in, WhInActivity.class);
        scan("SCRK0009");
        // The server's reason is shown after the scanned code.
        assertEquals("SCRK0009生产入库单SCRK0009已关闭", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        // a second scan while the lookup runs is refused
        ScanManagerUtils.getInstance().onRead(new DecodeResult("SCRK0002"));
        scan("SCRK0001");
        assertEquals("上一次扫码未结束", toast());
        waitUntil(() -> text(in, R.id.tv_wh_in_material_code).equals("3.01.002"));
        ((TextView) in.findViewById(R.id.et_wh_in_faux001)).setText("LZK0200");
        ((TextView) in.findViewById(R.id.et_wh_in_faux002)).setText("50");
        in.findViewById(R.id.tv_wh_in_faux003).performClick();
        SelectCustomerActivity customers = open(in, SelectCustomerActivity.class);
        tap(customers, "C001");
        returnResult(in, customers);
        in.findViewById(R.id.tv_wh_in_faux004).performClick();
        SelectSupplierActivity suppliers = open(in, SelectSupplierActivity.class);
        search(suppliers, 3, "宁波");
        tap(suppliers, "S002");
        returnResult(in, suppliers);
        // Closing the bill on the server after it was loaded makes the save fail on the server,
        // not on the screen.
        doc("SCRK0002").addProperty("Closed", true);
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("确认入库？", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("字段：FSrcBillNo \n单据SCRK0002已入库，不能重复入库 \nDIndex：0", answer());
        assertEquals(0, server.data.getAsJsonArray("inStocks").size());
        // After the failure, the screen keeps the loaded document.
        assertEquals("3.01.002", text(in, R.id.tv_wh_in_material_code));
    }

    // ---------------------------------------------------------------- helpers

    /** Confirms the save and waits for 入库成功 and the reset the tip's closing brings. */
    private static void save(Activity in) {
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("确认入库？", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("入库成功", answer());
        // The form is only reset after the tip is closed, so the material code is checked after
        // closeTip.
        closeTip();
        assertEquals("", text(in, R.id.tv_wh_in_material_code));
    }

    /** With no document left, a date or a warehouse picked changes nothing and the save asks for a scan. */
    private void afterSave(Activity in) {
        // Month 0 is January. With the form cleared, neither this date nor the next warehouse is
        // taken, and both fields keep their hints.
        pickDate(in, 2024, 0, 1);
        assertEquals(in.getString(R.string.wh_in_produce_date_hint), text(in, R.id.tv_wh_in_produce_date));
        pickWarehouse(in, "CK002");
        assertEquals(in.getString(R.string.wh_in_wh_hint), text(in, R.id.tv_wh_in_wh));
        in.findViewById(R.id.tv_save).performClick();
        assertEquals("请扫码", dialogMessage());
    }

    private static void pickDate(Activity in, int year, int month, int day) {
        in.findViewById(R.id.tv_wh_in_produce_date).performClick();
        waitUntil(() -> dialog() instanceof DatePickerDialog);
        ((DatePickerDialog) dialog()).updateDate(year, month, day);
        button(AlertDialog.BUTTON_POSITIVE);
    }

    private static void pickWarehouse(Activity in, String code) {
        in.findViewById(R.id.tv_wh_in_wh).performClick();
        SelectWHActivity picker = open(in, SelectWHActivity.class);
        tap(picker, code);
        returnResult(in, picker);
    }

    private static void pickLocation(Activity in, String collection, String code) {
        in.findViewById(R.id.tv_wh_in_loc).performClick();
        SelectLocCollectActivity collections = open(in, SelectLocCollectActivity.class);
        tap(collections, collection);
        SelectLocActivity locations = open(collections, SelectLocActivity.class);
        tap(locations, code);
        returnResult(collections, locations);
        // Results go back innermost first: the location to the collection picker, then the
        // collection picker's result to the screen.
        returnResult(in, collections);
    }

    private static int count(Activity picker) {
        return ((RecyclerView) picker.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Waits for the full list of {@code all} rows, then searches until one row is left. */
    private static void search(Activity picker, int all, String keyword) {
        // {@code all} is the picker's unfiltered row count. Waiting for it first ensures the
        // search narrows a loaded list rather than an empty one.
        waitUntil(() -> count(picker) == all);
        ((TextView) picker.findViewById(R.id.et_keyword)).setText(keyword);
        picker.findViewById(R.id.iv_search).performClick();
        waitUntil(() -> count(picker) == 1);
    }

    /**
     * Unlike the transfer tests' lookup, a missing row fails the test instead of returning null.
     */
    private JsonObject stock(String material, String lot) {
        for (JsonElement e : server.data.getAsJsonArray("stock")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("FMaterialId").getAsString().equals(material) && r.get("FLot").getAsString().equals(lot)) {
                return r;
            }
        }
        throw new AssertionError("no stock of " + material + " lot " + lot);
    }

    /**
     * Returns the live element of "inDocs", so addProperty on it changes the server's data, as the
     * closed-bill case relies on.
     */
    private JsonObject doc(String billNo) {
        for (JsonElement e : server.data.getAsJsonArray("inDocs")) {
            if (e.getAsJsonObject().get("FBillNo").getAsString().equals(billNo)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no document " + billNo);
    }
}
