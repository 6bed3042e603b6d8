package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Appends log lines to one file a day in the byzm/ folder of the external storage, the folder
 * that UploadErrorLogUtils zips and uploads.
 */
public class WriteErrorLogUtils {

    public static final String LOG_DIR = "byzm";

    public static void writeErrorLog(Context context, Throwable e, String tag, String title, String content) {
        writeErrorLog(e, tag, title, content);
    }

    /**
     * One line: time, tag, title and content, then the stack trace of e when there is one.
     */
    public static synchronized void writeErrorLog(Throwable e, String tag, String title, String content) {
        StringBuilder sb = new StringBuilder();
        sb.append(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss))
                .append(' ').append(tag).append(' ').append(title).append(' ').append(content).append('\n');
        if (e != null) {
            sb.append(Log.getStackTraceString(e)).append('\n');
        }
        File dir = new File(Environment.getExternalStorageDirectory(), LOG_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, TimeUtils.getCurrentDay2() + ".txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(sb.toString());
        } catch (Exception ex) {
            Log.e("WriteErrorLogUtils", "write log failed", ex);
        }
    }
}
