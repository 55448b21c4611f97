/*
 * Exercises the two transfer screens by filling rows through scans and nested picker activities,
 * then saving and reading the server's "stock" and "transfers" arrays. The helpers always return
 * picker results innermost first. A location comes from SelectLocActivity, which is opened from
 * SelectLocCollectActivity, which in turn is opened from the screen. saveMessage presses 保存 and
 * dismisses any validation message, so a test can walk through the row checks one at a time. save
 * expects the confirmation instead. Row positions are zero-based child indexes of ll_container.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.view.activity.wh.WhAllotActivity;
import cn.lorleria.dcmes.view.activity.wh.WhHalfAllotActivity;
import cn.lorleria.dcmes.view.custom.SelectFlotActivity;
import cn.lorleria.dcmes.view.custom.SelectLocActivity;
import cn.lorleria.dcmes.view.custom.SelectLocCollectActivity;
import cn.lorleria.dcmes.view.custom.SelectWHActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;

/** 调拨 and 半成品调拨 through their screens and pickers, against the server stand-in. */
public class WhAllotTest extends JobTest {

    @Test
    public void transfersTwoLotsToALocation() {
        Activity allot = openScreen(R.id.card_module_wh_allot, WhAllotActivity.class);
        addLot(allot, "L240301");
        addLot(allot, "L240315");
        // Both rows go to the same warehouse and location. Each row needs its own pick, because
        // the destination is chosen per row.
        destination(allot, 0, "CK001", "A区", "A-01");
        destination(allot, 1, "CK001", "A区", "A-01");
        qty(allot, 0, "100");
        qty(allot, 1, "50");
        save(allot);
        assertEquals("调拨成功", answer());
        // Gives the screen's post-save clearing time to run before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, rows(allot).getChildCount());
        // Lot L240301 drops from 500 to 400 in CK002 and 100 appear at CK001 A-01. Lot L240315
        // drops from 300 to 250 and 50 arrive there.
        assertEquals("400", stock("L240301", "CK002", ""));
        assertEquals("100", stock("L240301", "CK001", "A-01"));
        assertEquals("250", stock("L240315", "CK002", ""));
        assertEquals("50", stock("L240315", "CK001", "A-01"));
    }

    @Test
    public void transfersAHalfProductFoundByItsBill() {
        Activity half = openScreen(R.id.card_module_wh_half_allot, WhHalfAllotActivity.class);
        // A closed bill only produces a message and adds no row.
        scan("BCPDB0009");
        assertEquals("半成品调拨单BCPDB0009已关闭", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, rows(half).getChildCount());
        scan("BCPDB0001");
        waitUntil(() -> rows(half).getChildCount() == 1);
        rows(half).getChildAt(0).findViewById(R.id.tv_allot_in_wh).performClick();
        SelectWHActivity pickWh = open(half, SelectWHActivity.class);
        RecyclerView list = pickWh.findViewById(R.id.recyclerView);
        // All five warehouses must be listed before the keyword search narrows the list to CK004
        // alone.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        ((EditText) pickWh.findViewById(R.id.et_keyword)).setText("引直");
        pickWh.findViewById(R.id.iv_search).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(pickWh, "CK004");
        returnResult(half, pickWh);
        // CK004 has no locations, so the row's location line hides. Its stock row therefore
        // carries an empty location.
        assertEquals(View.GONE, rows(half).getChildAt(0).findViewById(R.id.rl_allot_loc).getVisibility());
        qty(half, 0, "20");
        save(half);
        assertEquals("调拨成功", answer());
        // The 20 leave CK003 H-01 and arrive at CK004 with an empty location.
        assertEquals("100", stock("B240410", "CK003", "H-01"));
        assertEquals("20", stock("B240410", "CK004", ""));
    }

    @Test
    public void lotPickerSaysWhenTheBarcodeHasNoStock() {
        Activity allot = openScreen(R.id.card_module_wh_allot, WhAllotActivity.class);
        scan("6901000000035");
        SelectFlotActivity flot = open(allot, SelectFlotActivity.class);
        // The lot picker opens and then reports that the barcode has no stock.
        assertEquals("条码：6901000000035暂无库存", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        // Once the message is acknowledged, the picker finishes by itself. Its result still has to
        // be handed back, and it adds no row.
        assertTrue(flot.isFinishing());
        returnResult(allot, flot);
        assertEquals(0, rows(allot).getChildCount());
    }

    @Test
    public void saveChecksEachRowBeforeAsking() {
        Activity allot = openScreen(R.id.card_module_wh_allot, WhAllotActivity.class);
        allot.findViewById(R.id.tv_save).performClick();
        // With no rows, 保存 asks for a scan before any row is checked.
        assertEquals("请扫码", dialogMessage());
        addLot(allot, "L240301");
        // The row checks run in order: quantity, then warehouse, then location. Each value is
        // supplied only after its message has been seen.
        qty(allot, 0, "");
        assertEquals("请选择输入数量", saveMessage(allot));
        qty(allot, 0, "100");
        assertEquals("请选择调入仓库", saveMessage(allot));
        destination(allot, 0, "CK001", null, null);
        // CK001 has locations, so choosing it shows the row's location line.
        assertEquals(View.VISIBLE, rows(allot).getChildAt(0).findViewById(R.id.rl_allot_loc).getVisibility());
        assertEquals("请选择调入仓位", saveMessage(allot));
        // a location, then another warehouse with locations: the location is asked for again
        destination(allot, 0, "CK001", "A区", "A-01");
        destination(allot, 0, "CK005", null, null);
        // Switching warehouses resets the location to its hint.
        assertEquals(allot.getString(R.string.allot_in_loc_hint), ((TextView) rows(allot).getChildAt(0).findViewById(R.id.tv_allot_in_loc)).getText().toString());
        assertEquals("请选择调入仓位", saveMessage(allot));
    }

    @Test
    public void overStockShowsTheServerErrorAndMovesNothing() {
        Activity allot = openScreen(R.id.card_module_wh_allot, WhAllotActivity.class);
        addLot(allot, "L240301");
        addLot(allot, "L240315");
        destination(allot, 0, "CK004", null, null);
        destination(allot, 1, "CK004", null, null);
        qty(allot, 0, "100");
        qty(allot, 1, "301");
        save(allot);
        String error = answer();
        // A regex is used because the lot and the quantities sit inside the server's wider text.
        // 300 is L240315's stock, 301 the amount asked for, and DIndex 1 is the second row counted
        // from zero.
        assertTrue(error, error.matches("字段：FQty \n库存不足：.*L240315.*300.*301 \nDIndex：1"));
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, rows(allot).getChildCount());
        assertEquals("500", stock("L240301", "CK002", ""));
        assertNull(stock("L240301", "CK004", ""));
        // The whole save is refused, so even the valid first row moved nothing.
        assertEquals(0, server.data.getAsJsonArray("transfers").size());
        // Deleting the over-stock row lets the same save go through with the first row alone.
        rows(allot).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        save(allot);
        assertEquals("调拨成功", answer());
        assertEquals("100", stock("L240301", "CK004", ""));
    }

    @Test
    public void locationPickersSayWhenThereIsNothingToPick() {
        Activity allot = openScreen(R.id.card_module_wh_allot, WhAllotActivity.class);
        addLot(allot, "L240301");
        // CK005 shows the location line but has no location collections. The collection picker
        // reports this and finishes.
        destination(allot, 0, "CK005", null, null);
        rows(allot).getChildAt(0).findViewById(R.id.tv_allot_in_loc).performClick();
        SelectLocCollectActivity none = open(allot, SelectLocCollectActivity.class);
        assertEquals("待检仓仓库没有仓位集", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(none.isFinishing());
        returnResult(allot, none);
        destination(allot, 0, "CK001", null, null);
        rows(allot).getChildAt(0).findViewById(R.id.tv_allot_in_loc).performClick();
        SelectLocCollectActivity pickCollection = open(allot, SelectLocCollectActivity.class);
        // Collection C区 has no locations, so the location picker reports this. The collection
        // picker stays open for another try.
        tap(pickCollection, "C区");
        SelectLocActivity empty = open(pickCollection, SelectLocActivity.class);
        assertEquals("C区仓位集没有仓位", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        returnResult(pickCollection, empty);
        tap(pickCollection, "A区");
        SelectLocActivity pickLoc = open(pickCollection, SelectLocActivity.class);
        tap(pickLoc, "A-02");
        returnResult(pickCollection, pickLoc);
        returnResult(allot, pickCollection);
        // The row shows the location's name, not its code A-02.
        assertEquals("A区02号位", ((TextView) rows(allot).getChildAt(0).findViewById(R.id.tv_allot_in_loc)).getText().toString());
    }

    /** Scans the barcode of material 1.01.001 and picks one of its lots. */
    private static void addLot(Activity allot, String lot) {
        // This barcode always opens the lot picker on material 1.01.001's lots, so the lot
        // argument must be one of them.
        scan("6901000000011");
        SelectFlotActivity flot = open(allot, SelectFlotActivity.class);
        tap(flot, lot);
        returnResult(allot, flot);
    }

    /** Picks the row's destination warehouse and, when a collection is given, its location. */
    private static void destination(Activity screen, int row, String wh, String collection, String loc) {
        // With a null collection, only the warehouse is picked. The location argument is then
        // ignored.
        rows(screen).getChildAt(row).findViewById(R.id.tv_allot_in_wh).performClick();
        SelectWHActivity pickWh = open(screen, SelectWHActivity.class);
        tap(pickWh, wh);
        returnResult(screen, pickWh);
        if (collection != null) {
            rows(screen).getChildAt(row).findViewById(R.id.tv_allot_in_loc).performClick();
            SelectLocCollectActivity pickCollection = open(screen, SelectLocCollectActivity.class);
            tap(pickCollection, collection);
            // The location picker is opened by the collection picker, so its result goes back
            // there before the collection picker's result returns to the screen.
            SelectLocActivity pickLoc = open(pickCollection, SelectLocActivity.class);
            tap(pickLoc, loc);
            returnResult(pickCollection, pickLoc);
            returnResult(screen, pickCollection);
        }
    }

    private static void qty(Activity screen, int row, String qty) {
        ((EditText) rows(screen).getChildAt(row).findViewById(R.id.et_allot_qty)).setText(qty);
    }

    /** 保存, confirmed with 确认. */
    private static void save(Activity screen) {
        assertEquals("确认调拨？", saveMessage(screen));
        button(AlertDialog.BUTTON_POSITIVE);
    }

    /** 保存, and the message it shows, closed again unless it asks to confirm. */
    private static String saveMessage(Activity screen) {
        screen.findViewById(R.id.tv_save).performClick();
        String message = dialogMessage();
        // The confirmation is left open so that save() can press 确认. Any other message is closed
        // here so the screen is usable again.
        if (!message.equals("确认调拨？")) {
            button(AlertDialog.BUTTON_POSITIVE);
        }
        return message;
    }

    private static ViewGroup rows(Activity screen) {
        return screen.findViewById(R.id.ll_container);
    }

    /** The server's quantity of the stock row of a lot at a place, or null. */
    private String stock(String lot, String wh, String loc) {
        // Stock rows are matched on lot, warehouse and location code, with "" meaning no location.
        // The first match is returned, and null means no such row.
        for (JsonElement e : server.data.getAsJsonArray("stock")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("FLot").getAsString().equals(lot) && r.get("FStockId").getAsString().equals(wh)
                    && r.get("FStockLocId").getAsString().equals(loc)) {
                return r.get("FQty").getAsString();
            }
        }
        return null;
    }
}
