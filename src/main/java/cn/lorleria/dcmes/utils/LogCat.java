/*
 * Sends one error-level line through utilcodex LogUtils. StartupTest checks that LogUtils' file
 * output ends up in the log file.
 */
package cn.lorleria.dcmes.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * 日志输出
 */
public class LogCat {

    public static void e(String msg) {
        LogUtils.e(msg);
    }
}
