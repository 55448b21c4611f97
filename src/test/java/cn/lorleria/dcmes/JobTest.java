/*
 * Base for the Robolectric tests that drive the app through its real screens. Each test gets a
 * fresh MesServer, saved as both ApiHost and UpdateHost, which is stopped afterwards. Helpers
 * launch the launcher, follow the intents each screen starts, answer dialogs, feed scanner reads
 * and tap list rows. Network answers come back on the main looper, so every check that depends on
 * one goes through waitUntil, which keeps idling the looper until the condition holds or ten
 * seconds pass.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.dcmes.view.activity.LunchActivity;
import cn.lorleria.dcmes.view.activity.MainActivity;

import com.android.decode.DecodeResult;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.UtilsFileProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.MesServer;

/**
 * Runs the app as a user does, against the server stand-in: the Settings addresses point at it,
 * the launch permissions are granted, and screens are opened from the intents the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * A new instance for each test. Tests inspect what it received, for example server.uploads.
     */
    protected MesServer server;
    /**
     * The base URL, ending in a slash. openMain expects the app to build Constant.HOST from it by
     * appending MES_DC/.
     */
    protected String host;

    /**
     * As on a device, the process starts the app's declared provider, whose onCreate hands
     * utilcodex this run's application (Robolectric starts none by itself).
     */
    @Before
    public void startServer() throws IOException {
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // The address is built from the port that port() reports, so no fixed port is assumed.
        server = MesServer.start(0);
        host = "http://127.0.0.1:" + server.port() + "/";
        // Both addresses are saved before any activity starts, so the app already has them during
        // launch.
        SPStaticUtils.put("ApiHost", host);
        SPStaticUtils.put("UpdateHost", host);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the launcher and waits for the main menu it opens after its delay. */
    protected MainActivity launch() {
        return launchMenu().get();
    }

    /** As launch, with the main menu's controller. */
    protected ActivityController<MainActivity> launchMenu() {
        // setup() runs create, start and resume.
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        // Advances the paused main looper by one second, so the launcher's delayed step runs and
        // starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return start(lunch, MainActivity.class);
    }

    /** The main menu with its update check answered and closed with 取消. */
    protected MainActivity openMain() {
        MainActivity main = launch();
        // Waits for two things: the saved address has become Constant.HOST, and the update check
        // has put its dialog on screen.
        waitUntil(() -> Constant.HOST.equals(host + "MES_DC/") && dialog() != null);
        // The negative button is the 取消 choice. After it, the menu is free to take taps.
        button(AlertDialog.BUTTON_NEGATIVE);
        return main;
    }

    /** Opens the screen that {@code from} started last, which must be a {@code screen}. */
    protected static <T extends Activity> T open(Activity from, Class<T> screen) {
        return start(from, screen).get();
    }

    /** As open, with the controller that can close the screen again. */
    protected static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent it returns, so two calls in a row see two
        // different starts. Null means from has started nothing since the last check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the recorded intent gives it the same extras the app passed.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Hands the result that {@code picker} set back to {@code caller}, as the system does. */
    protected static void returnResult(Activity caller, Activity picker) {
        // Takes the next startActivityForResult record. receiveResult uses that record's request
        // code to route the picker's result code and intent to the caller's onActivityResult.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** A scan from the handheld's scanner. */
    protected static void scan(String text) {
        // Feeds the decode straight into the ScanManagerUtils read callback, then idles the looper
        // so the screen's handling of the scan runs.
        ScanManagerUtils.getInstance().onRead(new DecodeResult(text));
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; network answers arrive on it. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The ten-second limit is counted in wall time, because the answers come from real threads
        // while Robolectric's looper clock stays paused.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a success on the last pass
            // still counts.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                // The short sleep gives the server and IO threads time to progress before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The dialog on screen, or null. */
    protected static AlertDialog dialog() {
        // getLatestAlertDialog can return a dialog that has already closed, so isShowing filters
        // out closed ones.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Waits for a dialog and gives its message. */
    protected static String dialogMessage() {
        waitUntil(() -> dialog() != null);
        return shadowOf(dialog()).getMessage().toString();
    }

    protected static void button(int which) {
        waitUntil(() -> dialog() != null);
        dialog().getButton(which).performClick();
        idle();
    }

    /** The text of the last toast (utilcodex shows it in its own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Looks up android.R.id.message inside the toast's own view. Null means no toast has been
        // shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The main menu, then the module card's screen. */
    protected <T extends Activity> T openScreen(int card, Class<T> screen) {
        return startScreen(card, screen).get();
    }

    /** As openScreen, with the controller that can close the screen again. */
    protected <T extends Activity> ActivityController<T> startScreen(int card, Class<T> screen) {
        MainActivity main = openMain();
        main.findViewById(card).performClick();
        return start(main, screen);
    }

    /** The message of the dialog that follows the loading (正在...) one. */
    protected static String answer() {
        waitUntil(() -> dialog() != null && !shadowOf(dialog()).getMessage().toString().startsWith("正在"));
        return dialogMessage();
    }

    /** Lets a TipDialog run out its time on screen. */
    protected static void closeTip() {
        // 1500 ms of looper time is treated as long enough for the tip to dismiss itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** Waits for a picker row showing text and taps it where the row takes taps. */
    protected static void tap(Activity picker, String text) {
        View list = picker.findViewById(R.id.recyclerView);
        // A one-element array, so the lambda can hand back the view it found.
        View[] hit = new View[1];
        waitUntil(() -> (hit[0] = find(list, text)) != null);
        View v = hit[0];
        // Climbs from the matched TextView to its nearest ancestor that has a click listener. The
        // row therefore needs such an ancestor somewhere above the text.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // Searches depth-first and matches by contains, so the first view whose text includes
        // text, even inside a longer string, wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        // The instanceof test in the loop condition makes a plain View end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
