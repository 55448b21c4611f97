/*
 * Exercises the two picking screens. Scanning a pick bill loads its lines as rows in ll_container.
 * Each row's lot, warehouse, location, date and supplier or customer are set through pickers, and
 * saving sends a picking that lowers the server's "stock" and is recorded in "pickings". Row-level
 * validation messages number rows from 1 and stop at the first missing field. click and tapRow
 * idle the main looper after each tap so the work it posts has run before the next step. tapRow
 * also waits until the picker's list has bound the wanted position.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.view.activity.MainActivity;
import cn.lorleria.dcmes.view.activity.wh.WhPickActivity;
import cn.lorleria.dcmes.view.activity.wh.WhPickPPPActivity;
import cn.lorleria.dcmes.view.custom.SelectCustomerActivity;
import cn.lorleria.dcmes.view.custom.SelectLocActivity;
import cn.lorleria.dcmes.view.custom.SelectLocCollectActivity;
import cn.lorleria.dcmes.view.custom.SelectPickFlotActivity;
import cn.lorleria.dcmes.view.custom.SelectSupplierActivity;
import cn.lorleria.dcmes.view.custom.SelectWHActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Test;

public class WhPickTest extends JobTest {

    @Test
    public void pickTwoLinesOneCopiedOntoAnotherLot() {
        WhPickActivity pick = openScreen(R.id.card_module_pick, WhPickActivity.class);
        scan("LL0001");
        ViewGroup rows = pick.findViewById(R.id.ll_container);
        // Bill LL0001 has two lines: material 1.01.001 first and the copper line second.
        waitUntil(() -> rows.getChildCount() == 2);
        View steel = rows.getChildAt(0);
        // the lot picker lists both lots of 1.01.001; a search narrows it to one
        click(steel, R.id.tv_pick_batch);
        SelectPickFlotActivity lots = open(pick, SelectPickFlotActivity.class);
        // The count label shows when both of 1.01.001's lots are listed.
        waitUntil(() -> text(lots, R.id.tv_data_count).equals("共2条批号"));
        tapRow(lots, 0, R.id.ll_container);
        returnResult(pick, lots);
        assertEquals("L240301", text(steel, R.id.tv_pick_batch));
        // Picking the lot also fills its production date.
        assertEquals("2024-03-01", text(steel, R.id.tv_pick_produce_date));

        // Copying asks for confirmation with the material's name, then appends the copy at the
        // end, which makes it row index 2.
        click(steel, R.id.tv_copy);
        assertEquals("确认复制钢丝Φ0.5", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(3, rows.getChildCount());
        View copy = rows.getChildAt(2);
        // Tapping the collapse bar shows the copy's detail container.
        click(copy, R.id.rl_collapse);
        assertEquals(View.VISIBLE, copy.findViewById(R.id.ll_container).getVisibility());
        click(copy, R.id.tv_pick_batch);
        SelectPickFlotActivity search = open(pick, SelectPickFlotActivity.class);
        waitUntil(() -> text(search, R.id.tv_data_count).equals("共2条批号"));
        ((TextView) search.findViewById(R.id.et_keyword)).setText("0315");
        search.findViewById(R.id.iv_search).performClick();
        waitUntil(() -> text(search, R.id.tv_data_count).equals("共1条批号"));
        tapRow(search, 0, R.id.ll_container);
        returnResult(pick, search);
        ((TextView) copy.findViewById(R.id.et_pick_real_qty)).setText("30");

        View copper = rows.getChildAt(1);
        click(copper, R.id.tv_pick_faux004);
        SelectSupplierActivity suppliers = open(pick, SelectSupplierActivity.class);
        // Supplier list position 1 is the one the row must show.
        tapRow(suppliers, 1, R.id.tv_select_supplier);
        returnResult(pick, suppliers);
        assertEquals("宁波铜业有限公司", text(copper, R.id.tv_pick_faux004));

        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("确认领料？", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("领料成功", answer());
        closeTip();
        assertEquals(0, rows.getChildCount());
        // L240301 goes from 500 to 400 through the first row. L240315 goes from 300 to 270 through
        // the copy's 30.
        assertEquals("400", qty("1.01.001", "L240301"));
        assertEquals("270", qty("1.01.001", "L240315"));
        assertEquals("150", qty("1.01.002", "CU240401"));
    }

    @Test
    public void halfProductPicking() {
        MainActivity main = openMain();
        // This screen is reached from the main menu directly, not through openScreen.
        main.findViewById(R.id.card_module_pick_ppp).performClick();
        WhPickPPPActivity pick = open(main, WhPickPPPActivity.class);
        scan("BCPLL0001");
        ViewGroup rows = pick.findViewById(R.id.ll_container);
        waitUntil(() -> rows.getChildCount() == 2);
        View wire = rows.getChildAt(0);
        View part = rows.getChildAt(1);
        // The half-product bill brings its lot with it.
        assertEquals("B240410", text(wire, R.id.tv_pick_batch));
        click(wire, R.id.tv_pick_out_wh);
        SelectWHActivity whs = open(pick, SelectWHActivity.class);
        // Warehouse position 2 is CK003, as the sent row confirms.
        tapRow(whs, 2, R.id.tv_select_wh);
        returnResult(pick, whs);
        // The first location of CK003's first collection is H-01, shown by its name.
        outLocation(pick, wire);
        assertEquals("半成品01号位", text(wire, R.id.tv_pick_out_loc));
        ((TextView) wire.findViewById(R.id.et_pick_faux001)).setText("LZK0001");
        ((TextView) wire.findViewById(R.id.et_pick_faux002)).setText("20");
        ((TextView) part.findViewById(R.id.et_pick_faux001)).setText("LZK0002");
        click(part, R.id.tv_pick_produce_date);
        ((DatePickerDialog) dialog()).updateDate(2024, 3, 12);
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("2024-04-12", text(part, R.id.tv_pick_produce_date));

        pick.findViewById(R.id.tv_save).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("领料成功", answer());
        assertEquals("100", qty("2.01.001", "B240410"));
        assertEquals("70", qty("2.02.001", "Q240415"));
        // The first picking's Rows keep the screen's row order. fields joins the values with
        // single spaces.
        JsonArray sent = server.data.getAsJsonArray("pickings").get(0).getAsJsonObject().getAsJsonArray("Rows");
        assertEquals("CK003 H-01 LZK0001 20", fields(sent.get(0), "FStockId", "FStockLocId", "FAuxPropId_001", "FAuxPropId_002"));
        assertEquals("LZK0002 2024-04-12", fields(sent.get(1), "FAuxPropId_001", "FProduceDate"));
    }

    @Test
    public void saveChecksNameTheRow() {
        WhPickActivity pick = openScreen(R.id.card_module_pick, WhPickActivity.class);
        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("请扫码", dialogMessage());
        closeTip();
        // the document's second line comes without an out warehouse
        server.data.getAsJsonArray("pickDocs").get(0).getAsJsonObject().getAsJsonArray("Lines").get(1)
                .getAsJsonObject().addProperty("FStockId", "");
        scan("LL0001");
        ViewGroup rows = pick.findViewById(R.id.ll_container);
        waitUntil(() -> rows.getChildCount() == 2);
        View copper = rows.getChildAt(1);
        pick.findViewById(R.id.tv_save).performClick();
        // For row 2, the supplier is checked before the warehouse.
        assertEquals("第2项请选中定向供应商", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        click(copper, R.id.tv_pick_faux004);
        SelectSupplierActivity suppliers = open(pick, SelectSupplierActivity.class);
        tapRow(suppliers, 1, R.id.tv_select_supplier);
        returnResult(pick, suppliers);
        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("第2项请选择调出仓库", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        // a warehouse with locations asks for one
        click(copper, R.id.tv_pick_out_wh);
        SelectWHActivity whs = open(pick, SelectWHActivity.class);
        // Warehouse position 0 has locations, so the location line appears and is then required.
        tapRow(whs, 0, R.id.tv_select_wh);
        returnResult(pick, whs);
        assertEquals(View.VISIBLE, copper.findViewById(R.id.rl_pick_loc).getVisibility());
        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("第2项请选择调出仓位", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        // a location, then another warehouse with locations: the location is asked for again
        outLocation(pick, copper);
        click(copper, R.id.tv_pick_out_wh);
        SelectWHActivity half = open(pick, SelectWHActivity.class);
        // Position 2 also has locations. Switching to it resets the chosen location to its hint.
        tapRow(half, 2, R.id.tv_select_wh);
        returnResult(pick, half);
        assertEquals(pick.getString(R.string.pick_out_loc_hint), text(copper, R.id.tv_pick_out_loc));
        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("第2项请选择调出仓位", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        // 3.01.001 asks for the customer before the supplier
        scan("LL0002");
        waitUntil(() -> rows.getChildCount() == 2);
        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("第1项请选择定向客户", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        click(rows.getChildAt(0), R.id.tv_pick_faux003);
        SelectCustomerActivity customers = open(pick, SelectCustomerActivity.class);
        tapRow(customers, 0, R.id.tv_select_customer);
        returnResult(pick, customers);
        assertEquals("华东电子有限公司", text(rows.getChildAt(0), R.id.tv_pick_faux003));
        pick.findViewById(R.id.tv_save).performClick();
        assertEquals("第1项请选中定向供应商", dialogMessage());
        // No failed check sent a picking.
        assertEquals(0, server.data.getAsJsonArray("pickings").size());
    }

    @Test
    public void aLotSearchWithoutMatchClosesThePicker() {
        WhPickActivity pick = openScreen(R.id.card_module_pick, WhPickActivity.class);
        scan("LL0001");
        ViewGroup rows = pick.findViewById(R.id.ll_container);
        waitUntil(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(0), R.id.tv_pick_batch);
        SelectPickFlotActivity lots = open(pick, SelectPickFlotActivity.class);
        waitUntil(() -> text(lots, R.id.tv_data_count).equals("共2条批号"));
        ((TextView) lots.findViewById(R.id.et_keyword)).setText("X");
        lots.findViewById(R.id.iv_search).performClick();
        assertEquals("物料：1.01.001暂无批号", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(lots.isFinishing());
        returnResult(pick, lots);
        assertEquals("", text(rows.getChildAt(0), R.id.tv_pick_batch));
    }

    @Test
    public void overStockShowsTheServerErrorAndTakesNothing() {
        WhPickActivity pick = openScreen(R.id.card_module_pick, WhPickActivity.class);
        scan("LL0001");
        ViewGroup rows = pick.findViewById(R.id.ll_container);
        waitUntil(() -> rows.getChildCount() == 2);
        // Only the 1.01.001 row is kept, so the refusal concerns that material alone.
        click(rows.getChildAt(1), R.id.tv_delete);
        assertEquals(1, rows.getChildCount());
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_pick_real_qty)).setText("900");
        pick.findViewById(R.id.tv_save).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals("字段：FActualQty \n库存不足：物料1.01.001在原材料仓的库存为800，领料数量为900 \nDIndex：0", answer());
        assertEquals("领料失败", shadowOf(dialog()).getTitle().toString());
        // A refused picking lowers neither lot, and the row stays for correction.
        assertEquals("500", qty("1.01.001", "L240301"));
        assertEquals("300", qty("1.01.001", "L240315"));
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void aFailedLookupShowsWhyAndFreesTheScanner() {
        WhPickActivity pick = openScreen(R.id.card_module_pick, WhPickActivity.class);
        scan("LL0009");
        assertEquals("LL0009领料单LL0009已关闭", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        scan("LL0001");
        ViewGroup rows = pick.findViewById(R.id.ll_container);
        waitUntil(() -> rows.getChildCount() == 2);
        // After a failed lookup the scanner accepts the next code, and the barcode field shows it.
        assertEquals("LL0001", text(pick, R.id.et_material_barcode));
    }

    private static String fields(JsonElement row, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String k : keys) {
            // A space separator is added only once something has been written, so the result has
            // no leading space.
            out.append(out.length() == 0 ? "" : " ").append(row.getAsJsonObject().get(k).getAsString());
        }
        return out.toString();
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        // Idling lets the dialogs or activities the click posts appear before the caller looks for
        // them.
        idle();
    }

    /** Picks the row's out location: the first of the first location collection. */
    private static void outLocation(Activity pick, View row) {
        click(row, R.id.tv_pick_out_loc);
        SelectLocCollectActivity areas = open(pick, SelectLocCollectActivity.class);
        tapRow(areas, 0, R.id.tv_select_loc_collect);
        SelectLocActivity locs = open(areas, SelectLocActivity.class);
        tapRow(locs, 0, R.id.tv_select_loc);
        returnResult(areas, locs);
        returnResult(pick, areas);
    }

    /** Waits for a picker's list to show row {@code position}, then taps its {@code id}. */
    private static void tapRow(Activity picker, int position, int id) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The view holder exists only once the adapter has data and the row is laid out.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** The server's stock of a material's lot. */
    private String qty(String material, String lot) {
        // The first stock row of the material's lot is returned, or null if none exists.
        for (JsonElement e : server.data.getAsJsonArray("stock")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("FMaterialId").getAsString().equals(material) && r.get("FLot").getAsString().equals(lot)) {
                return r.get("FQty").getAsString();
            }
        }
        return null;
    }
}
