/*
 * Robolectric tests of the work-report flow: the main screen's work card opens ScanWorkActivity,
 * where an order, a machine and an operation are scanned or typed until the plan's details appear,
 * and push then opens WorkActivity to enter staff, quantities, customer and supplier and save.
 * Results are read back from the screens' text views, from the message of the dialog shown, and
 * from the JSON the test server keeps in server.data. Moving focus off a field is what makes these
 * screens look its value up, so typing and focus changes are each followed by idling the main
 * looper. The other cases cover refused pushes, an empty plan list, closing ScanWork mid-scan, an
 * unknown staff number and a device with no network.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.dcmes.view.activity.MainActivity;
import cn.lorleria.dcmes.view.activity.work.ScanWorkActivity;
import cn.lorleria.dcmes.view.activity.work.WorkActivity;
import cn.lorleria.dcmes.view.custom.SelectCustomerActivity;
import cn.lorleria.dcmes.view.custom.SelectSupplierActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class WorkTest extends JobTest {

    /**
     * One full report: plan OP0001 / JT-01 / GX001 is found, WorkActivity is filled and saved, and
     * then the stored report, the updated plan and the cleared ScanWork are checked.
     */
    @Test
    public void wholeReport() {
        ScanWorkActivity sw = openScreen(R.id.card_module_work, ScanWorkActivity.class);
        findPlan(sw);
        // The found plan reads operation GX001, number 10, status 下达, control 抽检, and 100 in the
        // previous-operation field.
        assertEquals("GX001 10 下达 抽检 100", text(sw, R.id.et_scan_work_process_no) + " " + text(sw, R.id.tv_process_no)
                + " " + text(sw, R.id.tv_status) + " " + text(sw, R.id.tv_process_control) + " " + text(sw, R.id.tv_prev_process));
        WorkActivity work = push(sw);
        assertEquals("3.01.001 引直 抽检", text(work, R.id.tv_data_work_product_code) + " "
                + text(work, R.id.tv_data_work_process_name) + " " + text(work, R.id.tv_data_work_process_control));
        // For this 抽检 plan the quality-quantity row is hidden, so quantities are entered as
        // inspected and industrial waste.
        assertEquals(View.GONE, work.findViewById(R.id.cl_work_quality_qty).getVisibility());
        // No focus change comes first, so the scan goes to the staff field, which then shows the
        // number with the staff name.
        scan("E001");
        waitUntil(() -> text(work, R.id.et_work_staff_number).equals("E001,张三"));
        type(work, R.id.et_work_inspect_qty, "80");
        type(work, R.id.et_work_industrial_waste_qty, "2.5");
        // The over quantity is the sum of the typed quantities: 80 + 2.5 = 82.5.
        assertEquals("82.5", text(work, R.id.tv_work_over_qty));
        // Each picker's second row is taken, giving 深圳新科电器 and 宁波铜业有限公司, which are stored below as
        // C002 and S002.
        pick(work, R.id.tv_work_target_customer, SelectCustomerActivity.class, R.id.tv_select_customer);
        pick(work, R.id.tv_work_target_supplier, SelectSupplierActivity.class, R.id.tv_select_supplier);
        assertEquals("深圳新科电器 宁波铜业有限公司", text(work, R.id.tv_data_work_target_customer) + " "
                + text(work, R.id.tv_data_work_target_supplier));
        work.findViewById(R.id.tv_save).performClick();
        // Saving shows 保存成功, and once its OK is pressed WorkActivity is finishing; returnResult
        // then gives its result back to ScanWork.
        assertEquals("保存成功", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(work.isFinishing());
        returnResult(sw, work);

        // Exactly one report was stored: staff E001, machine JT-01, finished 82.5 made up of 80.0
        // inspected and 2.5 process fail, customer C002 and supplier S002.
        JsonArray reports = server.data.getAsJsonArray("reports");
        assertEquals(1, reports.size());
        JsonObject r = reports.get(0).getAsJsonObject();
        assertEquals("E001 JT-01 82.5 80.0 2.5 C002 S002", r.get("F_ora_Base2").getAsString() + " "
                + r.get("F_ora_Base1").getAsString() + " " + r.get("FFinishQty").getAsString() + " "
                + r.get("F_ora_Qty").getAsString() + " " + r.get("FProcessFailQty").getAsString() + " "
                + r.get("FAuxPropId_003").getAsString() + " " + r.get("FAuxPropId_004").getAsString());
        // The plan's FReportQty now holds the reported 82.5.
        assertEquals("82.5", server.data.getAsJsonArray("processPlans").get(0).getAsJsonObject().get("FReportQty").getAsString());
        // After the result comes back, ScanWork's order, machine, operation and previous-operation
        // fields are all empty, so a second push is refused until a new scan.
        assertEquals("", text(sw, R.id.et_scan_work_order_no) + text(sw, R.id.et_scan_work_machine_no)
                + text(sw, R.id.et_scan_work_process_no) + text(sw, R.id.tv_process_name) + text(sw, R.id.tv_prev_process));
        sw.findViewById(R.id.tv_push).performClick();
        assertEquals("请重新扫描验证数据", answer());
    }

    /**
     * Finds plan OP0002 / GX004 by typing instead of scanning: focus leaving the operation field
     * starts the lookup that fills machine JT-04.
     */
    @Test
    public void draftQuantitiesShownAsSent() {
        ScanWorkActivity sw = openScreen(R.id.card_module_work, ScanWorkActivity.class);
        type(sw, R.id.et_scan_work_order_no, "OP0002");
        focus(sw, R.id.et_scan_work_process_no);
        type(sw, R.id.et_scan_work_process_no, "GX004");
        focus(sw, R.id.et_scan_work_order_no);
        waitUntil(() -> text(sw, R.id.et_scan_work_machine_no).equals("JT-04"));
        WorkActivity work = push(sw);
        // The plan's quantities arrive prefilled: 50 quality, 0 demotion and 0 waste, which sum to
        // an over quantity of 50.
        assertEquals("50 0 0 50", text(work, R.id.et_work_quality_qty) + " " + text(work, R.id.et_work_demotion_qty)
                + " " + text(work, R.id.et_work_industrial_waste_qty) + " " + text(work, R.id.tv_work_over_qty));
        // One digit per row, in this order; "01100" means only the product flow card and
        // over-quality rows are shown for this plan.
        int[] rows = {R.id.cl_work_inspect_qty, R.id.cl_work_product_flow_card, R.id.cl_work_over_quality_qty,
            R.id.cl_work_target_customer, R.id.cl_work_target_supplier};
        StringBuilder shown = new StringBuilder();
        for (int row : rows) {
            shown.append(work.findViewById(row).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        assertEquals("01100", shown.toString());

        // A non-number in the demotion field is refused with a message, and the over quantity
        // stays at 50, now written as 50.0.
        type(work, R.id.et_work_demotion_qty, "x");
        assertEquals("降级数量只能输入数字", answer());
        assertEquals("50.0", text(work, R.id.tv_work_over_qty));
    }

    /**
     * Push is refused three ways: with nothing scanned, after a machine with no plan (JT-09), and
     * on a plan whose status is 结案.
     */
    @Test
    public void pushNeedsAPlanTheServerAccepts() {
        ScanWorkActivity sw = openScreen(R.id.card_module_work, ScanWorkActivity.class);
        sw.findViewById(R.id.tv_push).performClick();
        assertEquals("请重新扫描验证数据", answer());
        button(AlertDialog.BUTTON_POSITIVE);

        findPlan(sw);
        // findPlan left focus on the machine field, so JT-09 replaces JT-01 there and the lookup
        // for OP0001 / JT-09 / GX001 finds no plan, leaving nothing to push.
        scanInto("JT-09");
        assertEquals("未找到工单OP0001、机台JT-09、工序GX001的工序计划", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        sw.findViewById(R.id.tv_push).performClick();
        assertEquals("请重新扫描验证数据", answer());
        button(AlertDialog.BUTTON_POSITIVE);

        // The order changes to OP0002 and the operation is cleared, so scanning JT-01 finds a plan
        // in status 结案; push then names operation 10 引直 and starts no activity.
        type(sw, R.id.et_scan_work_order_no, "OP0002");
        type(sw, R.id.et_scan_work_process_no, "");
        scanInto("JT-01");
        waitUntil(() -> text(sw, R.id.tv_status).equals("结案"));
        sw.findViewById(R.id.tv_push).performClick();
        assertEquals("工序10 引直已结案，不能汇报", answer());
        assertNull(shadowOf(sw).getNextStartedActivity());
    }

    /**
     * A success reply whose Data list is empty must read as no plan, not as a found one.
     */
    @Test
    public void anEmptyPlanListIsReportedAsNoPlan() throws IOException {
        // a MES server that answers every call with success and an empty list
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            // Both envelopes report success, and the inner Data array is empty.
            byte[] body = "{\"Code\":200,\"Data\":{\"Code\":\"200\",\"Data\":[]}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        empty.start();
        try {
            // Port 0 let the system choose a free port; host and the stored ApiHost are set to
            // this server before ScanWork opens.
            host = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
            SPStaticUtils.put("ApiHost", host);
            ScanWorkActivity sw = openScreen(R.id.card_module_work, ScanWorkActivity.class);
            scanInto("OP0001");
            focus(sw, R.id.et_scan_work_machine_no);
            scanInto("JT-01");
            assertEquals("未找到工序计划", answer());
            button(AlertDialog.BUTTON_POSITIVE);
            sw.findViewById(R.id.tv_push).performClick();
            assertEquals("请重新扫描验证数据", answer());
        } finally {
            // stop(0) closes the server without waiting, and runs even when an assertion above
            // failed.
            empty.stop(0);
        }
    }

    /**
     * ScanWork is destroyed within the 300 ms before the scanned text would be written; the test
     * passes if idling past that delay throws nothing.
     */
    @Test
    public void closingScanWorkRightAfterAScan() {
        ActivityController<ScanWorkActivity> sw = startScreen(R.id.card_module_work, ScanWorkActivity.class);
        scan("OP0001");
        sw.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the scan's delayed write finds no screen
    }

    /**
     * A staff number typed by hand is checked once focus leaves the field; the server's 员工E999不存在
     * is shown, the number is not taken, so saving asks for a staff number and stores no report.
     */
    @Test
    public void unknownStaffShowsServerMessage() {
        ScanWorkActivity sw = openScreen(R.id.card_module_work, ScanWorkActivity.class);
        findPlan(sw);
        WorkActivity work = push(sw);
        focus(work, R.id.et_work_staff_number);
        type(work, R.id.et_work_staff_number, "E999");
        focus(work, R.id.et_work_batch_no);
        assertEquals("员工E999不存在", answer());
        button(AlertDialog.BUTTON_POSITIVE);

        work.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入员工工号", answer());
        assertFalse(work.isFinishing());
        assertEquals(0, server.data.getAsJsonArray("reports").size());
    }

    /**
     * With no active network, opening the work card shows 设备未连接网络, and its OK closes ScanWork.
     */
    @Test
    public void noNetworkClosesScanWork() {
        MainActivity main = openMain();
        // setActiveNetworkInfo(null) makes the ConnectivityManager report no network before the
        // card is tapped.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.card_module_work).performClick();
        ScanWorkActivity sw = open(main, ScanWorkActivity.class);
        assertEquals("设备未连接网络", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(sw.isFinishing());
    }

    /** Scans order OP0001 and machine JT-01 and waits for their plan (operation 10, 引直). */
    private static void findPlan(ScanWorkActivity sw) {
        scanInto("OP0001");
        // The order scan goes to the field focused when ScanWork opens; focus must move to the
        // machine field so the second scan lands there.
        focus(sw, R.id.et_scan_work_machine_no);
        scanInto("JT-01");
        // Waiting for the operation name means the plan lookup has finished before the caller goes
        // on.
        waitUntil(() -> text(sw, R.id.tv_process_name).equals("引直"));
    }

    /** A scan on ScanWork, which writes it into the focused field 300 ms later. */
    private static void scanInto(String text) {
        scan(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Taps push, waits until ScanWork has started an activity and opens it as WorkActivity; peek
     * rather than get leaves the started intent in place for open.
     */
    private static WorkActivity push(ScanWorkActivity sw) {
        sw.findViewById(R.id.tv_push).performClick();
        waitUntil(() -> shadowOf(sw).peekNextStartedActivity() != null);
        return open(sw, WorkActivity.class);
    }

    /** Opens a picker from {@code work}, taps its second row and hands the choice back. */
    private static void pick(WorkActivity work, int opener, Class<? extends Activity> screen, int rowText) {
        work.findViewById(opener).performClick();
        Activity picker = open(work, screen);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // At least two rows must be laid out, since the second (index 1) is the one tapped.
        waitUntil(() -> list.getChildCount() > 1);
        list.getChildAt(1).findViewById(rowText).performClick();
        returnResult(work, picker);
    }

    /**
     * setText sets the value directly, firing text watchers but no key events, then idle() lets
     * whatever that posted run before the next step.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Moving focus here takes it from the field that had it, whose focus-loss handling is what
     * starts lookups on these screens.
     */
    private static void focus(Activity a, int id) {
        a.findViewById(id).requestFocus();
        idle();
    }
}
