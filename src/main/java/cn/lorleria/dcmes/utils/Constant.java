/*
 * Holds app-wide paths and server addresses, plus a shared HOST that the two switch methods
 * repoint to the update server or the API server.
 */
package cn.lorleria.dcmes.utils;

import com.blankj.utilcode.util.PathUtils;

public class Constant {
    public static final String AppCode = "DCMES";
    public static final boolean IsDebug = false;
    /**
     * Each directory path ends with a slash, so a file name is appended to it directly.
     */
    public static final String LogFilePath = PathUtils.getExternalAppDataPath() + "/files/log/";
    public static final String TempLogFilePath = PathUtils.getExternalAppDataPath() + "/files/temp/";
    public static final String CrashFilePath = PathUtils.getExternalAppDataPath() + "/Crash/";

    //检查更新链接
    public static String UpdateHost = "http://update.vendor.example/";

    //功能
    public static String ApiHost = "http://203.0.113.10:9001/";


    public static String HOST = "http://203.0.113.10:9001/";

    private static final Object lock = new Object();

    //是否在请求版本更新
    public static boolean isUpdate = false;

    /**
     * 切换请求地址到检查更新
     */
    public static void changeHostToUpdateHOST() {
        synchronized (lock) {
            HOST = UpdateHost;
        }
    }

    /**
     * 切换请求到正式服务器地址
     */
    public static void changeHostToAPIHOST() {
        synchronized (lock) {
            // This form adds a MES_DC/ segment, so after this call HOST no longer equals ApiHost.
            HOST = ApiHost + "MES_DC/";
        }
    }


}
