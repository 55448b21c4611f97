/*
 * Tests what the app does at start besides showing screens. LogCat lines must reach the day's log
 * file, log files older than 30 days must be removed, and crash files left by an uncaught
 * exception must be uploaded to the server and deleted at the next start. A restart is made by
 * calling the application's onCreate again. Each test first waits for the previous start's log
 * cleanup thread to finish, so that lines it logs are not lost.
 */
package cn.lorleria.dcmes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.lorleria.dcmes.utils.Constant;
import cn.lorleria.dcmes.utils.DeleteLogThread;
import cn.lorleria.dcmes.utils.LogCat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartupTest extends JobTest {

    @Test
    public void logCatLineLandsInTodaysLogFile() {
        // nanoTime makes the line unique, so a match cannot come from a line left by an earlier
        // test.
        String line = "startup-log-" + System.nanoTime();
        LogCat.e(line);
        // Polled rather than read once, because the line appears in the file some time after the
        // call returns.
        waitUntil(() -> todaysLog().contains(line));
    }

    @Test
    public void startKeepsTheLast30DaysOfLogs() {
        // Forty days back lies outside the 30-day window and one day back lies inside it. The
        // first file should be deleted and the second kept with its content.
        File old = logFile(40);
        File yesterday = logFile(1);
        FileIOUtils.writeFileFromString(old, "old");
        FileIOUtils.writeFileFromString(yesterday, "yesterday");
        restart();
        // Called directly here to wait for the cleanup that restart has just set off.
        startDone();
        assertFalse(old.exists());
        assertEquals("yesterday", FileIOUtils.readFile2String(yesterday));
    }

    @Test
    public void crashIsWrittenAndUploadedAtTheNextStart() throws Exception {
        String message = "startup-crash-" + System.nanoTime();
        // An exception escaping this thread reaches the default uncaught-exception handler on the
        // same thread. join therefore returns only after the handler has written the crash file.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        crashing.start();
        crashing.join();
        File crash = crashFile(message);
        // The content is read before restart, because a successful upload deletes the file.
        byte[] content = FileIOUtils.readFile2BytesByStream(crash);
        restart();
        // Waits for both conditions: the server holds the bytes under the file's name, and the
        // local copy is gone.
        waitUntil(() -> server.uploads.containsKey(crash.getName()) && !crash.exists());
        assertArrayEquals(content, server.uploads.get(crash.getName()));
    }

    @Test
    public void withoutASavedAddressCrashFilesWaitForALaterStart() {
        File crash = new File(Constant.CrashFilePath, "waiting-" + System.nanoTime() + ".txt");
        FileIOUtils.writeFileFromString(crash, "crash");
        // Without ApiHost the start has no address to upload to, so the file must still exist
        // right after restart.
        SPStaticUtils.remove("ApiHost");
        restart();
        assertTrue(crash.exists());
        SPStaticUtils.put("ApiHost", host);
        restart();
        waitUntil(() -> server.uploads.containsKey(crash.getName()) && !crash.exists());
    }

    @Test
    public void failedUploadKeepsTheCrashFile() throws Exception {
        File crash = new File(Constant.CrashFilePath, "unsent-" + System.nanoTime() + ".txt");
        FileIOUtils.writeFileFromString(crash, "crash");
        try (ServerSocket silent = new ServerSocket(0)) { // takes the connection and never answers
            SPStaticUtils.put("ApiHost", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            restart();
            startDone();
        } // closed: the upload fails after the log cleanup, so its log line is kept
        // The failure line carries the file's name, so the test waits for that exact line.
        waitUntil(() -> todaysLog().contains("上传Crash文件失败：" + crash.getName()));
        assertTrue(crash.exists());
        assertFalse(server.uploads.containsKey(crash.getName()));
        // Removed by hand so that a later start does not upload it.
        FileUtils.delete(crash);
    }

    /**
     * Waits for the log cleanup that the start runs: it empties the log folder and puts the kept
     * files back, so a line logged meanwhile is lost.
     */
    @Before
    public void startDone() {
        // Checks every live thread for a DeleteLogThread. None left means the cleanup has finished
        // or never started.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof DeleteLogThread));
    }

    /** The app starts again: its onCreate runs anew (a device makes a new process; Robolectric has one App a test). */
    private static void restart() {
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The log file LogUtils writes on the day {@code daysAgo} days back. */
    private static File logFile(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        // Builds the name the same way LogUtils does: util_, then the date as yyyy_MM_dd, then _,
        // the package name and .txt. A daysAgo of 1 uses yesterday's date.
        return new File(Constant.LogFilePath + "util_" + new SimpleDateFormat("yyyy_MM_dd").format(day.getTime())
                + "_" + AppUtils.getAppPackageName() + ".txt");
    }

    private static String todaysLog() {
        // Empty while today's file does not exist yet, so contains checks simply stay false until
        // the file appears.
        return logFile(0).exists() ? FileIOUtils.readFile2String(logFile(0)) : "";
    }

    /** The crash file that holds {@code text}. */
    private static File crashFile(String text) {
        // Scans the text of every crash file, because the file name is chosen by the crash handler
        // and is not known here. Throws AssertionError when none matches.
        for (File file : FileUtils.listFilesInDir(Constant.CrashFilePath)) {
            if (FileIOUtils.readFile2String(file).contains(text)) {
                return file;
            }
        }
        throw new AssertionError("no crash file with " + text);
    }
}
