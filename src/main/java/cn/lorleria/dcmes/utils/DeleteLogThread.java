/*
 * Prunes the log directory down to the files from today and the previous 29 days. It copies those
 * files into a temp directory, empties the log directory and moves them back. Any exception is
 * printed, and the pruning stops at the step that threw.
 */
package cn.lorleria.dcmes.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeleteLogThread extends Thread {
    @Override
    public void run() {
        super.run();
        try {
            List<String> saveLogList = new ArrayList<>();
            SimpleDateFormat mSimpleDateFormatLog = new SimpleDateFormat("yyyy_MM_dd");

            Calendar mCurrentTime = Calendar.getInstance();

            // i runs from 1 to 29, which covers 29 past days; with today added below, 30 daily
            // files at most are kept.
            for (int i = 1; i < 30; i++) {
                Calendar mTimeForDays = Calendar.getInstance();
                mTimeForDays.add(Calendar.DATE, -i);
                String mFileNameForDays = "util_" + mSimpleDateFormatLog.format(mTimeForDays.getTime()) + "_" + AppUtils.getAppPackageName() + ".txt";

                if (FileUtils.isFileExists(Constant.LogFilePath + mFileNameForDays)) {
                    FileUtils.createOrExistsFile(Constant.TempLogFilePath + mFileNameForDays);
                    FileUtils.copy(Constant.LogFilePath + mFileNameForDays, Constant.TempLogFilePath + mFileNameForDays);
                    // Only names listed here survive the wipe below, so a file is recorded only
                    // after its copy to the temp directory.
                    saveLogList.add(mFileNameForDays);
                }
            }

            String mFileNameForCurrent = "util_" + mSimpleDateFormatLog.format(mCurrentTime.getTime()) + "_" + AppUtils.getAppPackageName() + ".txt";

            if (FileUtils.isFileExists(Constant.LogFilePath + mFileNameForCurrent)) {
                FileUtils.createOrExistsFile(Constant.TempLogFilePath + mFileNameForCurrent);
                FileUtils.copy(Constant.LogFilePath + mFileNameForCurrent, Constant.TempLogFilePath + mFileNameForCurrent);
                saveLogList.add(mFileNameForCurrent);
            }

            //删除所有日志，重新写入最近30天的日志
            FileUtils.deleteAllInDir(Constant.LogFilePath);

            // Moving each saved file back removes it from the temp directory again.
            for (String fileName : saveLogList) {
                FileUtils.createOrExistsFile(Constant.LogFilePath + fileName);
                FileUtils.move(Constant.TempLogFilePath + fileName, Constant.LogFilePath + fileName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
