package com.pelnemex.wxcastcommonlib.logger;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 输出日志到两个文件
 */
public final class TwoFileLogger implements LogOutput {
    /**
     * Holds the day of the month only, with no month or year. The default paths already carry the
     * date. Not thread-safe: each logger has its own, used only in its synchronized writes.
     */
    private final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(
            "dd HH:mm:ss SSS", Locale.getDefault());

    // 记录log文件路径 && c文件路径
    private String logPath;
    private String cLogPath;
    private boolean consoleEnabled = true;
    private boolean fileEnabled = true;
    private Writer fileWriter = null;
    private Writer cFileWriter = null;


    public TwoFileLogger(String file, String cFile, boolean logToConsole,
                         boolean logToFile) {
        logPath = file;
        cLogPath = cFile;
        consoleEnabled = logToConsole;
        fileEnabled = logToFile;
    }

    @Override
    public void d(String tag, String msg) {
        if (consoleEnabled)
            Log.d(tag, msg);
        writeLog(tag, "D", msg);
    }

    private synchronized void writeLog(String tag, String level, String msg) {
        if (!fileEnabled) {
            return;
        }
        // With a null or empty path the entry is dropped from the file but still reaches Logcat.
        if (TextUtils.isEmpty(logPath)) {
            return;
        }

        File file = new File(logPath);

        // If the file cannot be created or is not writable, the entry is dropped. Only a stack
        // trace is printed.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        if (!file.canWrite()) {
            return;
        }
        StringBuffer line = new StringBuffer();
        try {

            String time = TIME_FORMAT.format(new Date());
            // Each line looks like "D/<time>  <tag>  <msg>", with two spaces between fields and a
            // CRLF ending.
            line.append(level + "/").append(time).append("  ").append(tag).append("  ").append(msg).append("\r\n");
            // The writer is opened once, in append mode, so existing content is kept. It is reused
            // for every later entry until the path changes.
            if (fileWriter == null) {
                fileWriter = new FileWriter(file, true);
            }
            fileWriter.write(line.toString());
            // Flushed after every entry because the writer stays open between entries.
            fileWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新日志的路径
     *
     * @param file
     */
    public synchronized void setLogPath(String file) {
        logPath = file;
        fileWriter = close(fileWriter);
    }

    /**
     * 更新c日志的路径
     *
     * @param cFile
     */
    public synchronized void setCLogPath(String cFile) {
        cLogPath = cFile;
        cFileWriter = close(cFileWriter);
    }

    /** Closes a writer of the old path, so that the next entry opens the new one; returns null. */
    private static Writer close(Writer writer) {
        try {
            if (writer != null) writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void e(String tag, String msg) {
        if (consoleEnabled)
            Log.e(tag, msg);
        writeLog(tag, "E", msg);
    }

    @Override
    public void w(String tag, String msg) {
        if (consoleEnabled)
            Log.w(tag, msg);
        writeLog(tag, "W", msg);
    }

    @Override
    public void i(String tag, String msg) {
        if (consoleEnabled)
            Log.i(tag, msg);
        writeLog(tag, "I", msg);
    }

    /**
     * Verbose output has its own file and its own writer. It is never written to logPath.
     */
    @Override
    public synchronized void v(String tag, String msg) {
        if (consoleEnabled)
            Log.v(tag, msg);
        if (!fileEnabled) {
            return;
        }
        if (TextUtils.isEmpty(cLogPath)) {
            return;
        }

        File file = new File(cLogPath);

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        if (!file.canWrite()) {
            return;
        }
        StringBuffer line = new StringBuffer();
        try {

            String time = TIME_FORMAT.format(new Date());
            line.append("V/").append(time).append("  ").append(tag).append("  ").append(msg).append("\r\n");
            if (cFileWriter == null) {
                cFileWriter = new FileWriter(file, true);
            }
            cFileWriter.write(line.toString());
            cFileWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void wtf(String tag, String msg) {
        if (consoleEnabled)
            Log.wtf(tag, msg);
        writeLog(tag, "WTF", msg);

    }

}
