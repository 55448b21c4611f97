/*
 * Drives the app's update flow and its server addresses through Robolectric screens. Either the
 * main menu or the Settings row checks the server's "updates" list. The positive button then
 * downloads the APK bytes held in server.files into the "download" folder under the external app
 * data path, and starts an ACTION_VIEW install intent. The failure tests take the file away or
 * give the version a path-escaping name. They then check that the dialog becomes cancelable, that
 * nothing is started and that no download folder remains. The address test writes both hosts
 * through Settings' input dialogs and checks that SPStaticUtils, Constant and the next launch all
 * agree. The main looper is idled explicitly wherever delayed progress posts could land after an
 * assertion.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.EditText;

import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.view.activity.MainActivity;
import cn.lorleria.dcmes.view.activity.SettingActivity;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The update check (main menu, Settings), the download and install, and Settings' addresses. */
public class UpdateTest extends JobTest {
    /**
     * Key of the APK's bytes in server.files. The download test compares these bytes with the
     * saved file, and the failure test removes the key so the download misses it.
     */
    private static final String APK = "Files/DCMES/DCMES_1.0.9.apk";

    @Test
    public void mainOffersNewerVersionThenDownloadsAndInstallsIt() throws Exception {
        ActivityController<MainActivity> main = launchMenu();
        // The text joins the version, the size "368.0B" (the 368-byte file checked through the
        // content provider below) and the release notes. The main menu ends it with a question,
        // which Settings' version of the message lacks.
        assertEquals("发现新版本V1.0.9\n368.0B\n1.领料可按批号筛选\n2.修复入库日期问题\n\n是否更新？", dialogMessage());
        button(AlertDialog.BUTTON_POSITIVE);
        Intent install = installIntent();
        // Once the installer is started, the update dialog is gone.
        assertNull(dialog());
        assertArrayEquals(server.files.get(APK), Files.readAllBytes(apk().toPath()));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Queries the URI handed to the installer. It must resolve, through a content provider, to
        // the saved file under its own name and with its 368-byte size.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(apk().getName(), c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(368, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        closeWithinTheProgressDelay(main);
    }

    @Test
    public void failedDownloadsSaySoAndTheDialogCanBeClosed() {
        MainActivity main = launch();
        // The update dialog must already be offering the version. Only the download that follows
        // misses the removed file.
        dialogMessage();
        server.files.remove(APK);
        downloadFails("下载失败：服务器异常");

        // Settings' check, for a version whose file name would leave the download folder
        server.data.getAsJsonArray("updates").get(1).getAsJsonObject().addProperty("Ver", "1.0.9/../../x");
        openSetting(main).findViewById(R.id.cl_container_value3).performClick();
        // Settings' check answers asynchronously, so the test polls until the dialog with the
        // altered version appears.
        waitUntil(() -> dialogMessage().startsWith("发现新版本V1.0.9/../../x"));
        downloadFails("下载失败：文件名无效");
    }

    @Test
    public void settingsCheckOffersNewerVersionThenSaysCurrent() {
        ActivityController<SettingActivity> settingScreen = startScreen(R.id.card_module_setting, SettingActivity.class);
        SettingActivity setting = settingScreen.get();
        setting.findViewById(R.id.cl_container_value3).performClick();
        // Settings' message is the main menu's text without the closing question.
        assertEquals("发现新版本V1.0.9\n368.0B\n1.领料可按批号筛选\n2.修复入库日期问题\n\n", answer());
        button(AlertDialog.BUTTON_POSITIVE);
        // The installer's URI names the file saved in the download folder.
        assertTrue(installIntent().getData().toString().endsWith("/download/DCMES_1.0.9.apk"));
        assertEquals(368, apk().length());

        server.data.getAsJsonArray("updates").remove(1); // the server's newest is now the app's 1.0.8
        setting.findViewById(R.id.cl_container_value3).performClick();
        waitUntil(() -> "当前是最新版本".equals(toast()) && dialog() == null); // and the loading closed
        // A version check leaves the API base untouched: HOST stays the test host plus "MES_DC/".
        assertEquals(host + "MES_DC/", Constant.HOST);
        closeWithinTheProgressDelay(settingScreen);
    }

    @Test
    public void settingsSaveAppliesTheAddressesAndTheNextStartLoadsThem() {
        // The test server's own address. The last launch's update check only reaches the server if
        // this value was really stored and loaded.
        String local = "http://localhost:" + server.port() + "/";
        MainActivity main = openMain();
        // With ApiHost gone from preferences, the row shows Constant's value. With UpdateHost set
        // to a stale address, the row shows the stored preference instead.
        SPStaticUtils.remove("ApiHost");
        SPStaticUtils.put("UpdateHost", "http://stale.example/");
        SettingActivity setting = openSetting(main);
        assertEquals(Constant.ApiHost, text(setting, R.id.tv_setting_value1));
        assertEquals("http://stale.example/", text(setting, R.id.tv_setting_value2));

        edit(setting, R.id.cl_container_value1, Constant.ApiHost, local);
        // The typed value has a leading space, yet the stored UpdateHost equals local, so the
        // input is trimmed before saving.
        edit(setting, R.id.cl_container_value2, "http://stale.example/", " " + local);
        setting.findViewById(R.id.tv_setting_save).performClick();
        assertEquals("保存成功", toast());
        assertEquals(local, SPStaticUtils.getString("ApiHost"));
        assertEquals(local, SPStaticUtils.getString("UpdateHost"));
        // HOST is rebuilt from the new ApiHost by appending "MES_DC/".
        assertEquals(local + "MES_DC/", Constant.HOST);

        Constant.ApiHost = Constant.UpdateHost = "http://stale.example/"; // a new process
        launch();
        assertEquals(local, Constant.ApiHost);
        assertEquals(local, Constant.UpdateHost);
        assertTrue(dialogMessage().startsWith("发现新版本V1.0.9")); // the check reached the server there
    }

    /** 更新 on the update dialog fails with message; then 取消 closes the dialog. */
    private void downloadFails(String message) {
        button(AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> dialogMessage().startsWith("下载失败"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // no late progress overwrites it
        assertEquals(message, dialogMessage());
        // After a failure, the dialog becomes cancelable so the negative button can close it.
        assertTrue(shadowOf(dialog()).isCancelable());
        button(AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialog());
        // A failed download starts no installer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The download folder is not left behind by a failed download.
        assertFalse(new File(PathUtils.getExternalAppDataPath(), "download").exists());
    }

    /** Closes the screen before the download's last progress (shown 300 ms late) reaches its dialog. */
    private static void closeWithinTheProgressDelay(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        // The delayed progress runs against the destroyed screen here, so an error from posting
        // into a closed dialog surfaces inside the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static File apk() {
        return new File(PathUtils.getExternalAppDataPath(), "download/DCMES_1.0.9.apk");
    }

    private static Intent installIntent() {
        // The lambda cannot assign a local variable, so a one-slot array keeps the first non-null
        // intent. getNextStartedActivity consumes the intent it returns.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static SettingActivity openSetting(MainActivity main) {
        main.findViewById(R.id.card_module_setting).performClick();
        return open(main, SettingActivity.class);
    }

    /** Opens a row's input dialog, checks it holds the shown value, types another and confirms. */
    private static void edit(SettingActivity setting, int row, String shown, String typed) {
        setting.findViewById(row).performClick();
        waitUntil(() -> dialog() != null);
        // The dialog's custom view is the EditText that holds the row's current address.
        EditText input = (EditText) shadowOf(dialog()).getView();
        assertEquals(shown, input.getText().toString());
        input.setText(typed);
        button(AlertDialog.BUTTON_POSITIVE);
    }
}
