/*
 * Provides static logging methods that check one global switch and forward to a shared Printer,
 * and it wires that printer to a TwoFileLogger writing into a dated log directory. init sets up
 * the printer with the default tag and attaches the file logger as its output. setLogPath and
 * setcLogPath redirect the files at once if the logger exists, or else at the next init. All state
 * is static and shared process-wide, and the tag-plus-message methods join the two with a space
 * into a single message.
 */
package com.pelnemex.wxcastcommonlib.logger;

import android.text.TextUtils;

import com.pelnemex.wxcastcommonlib.utils.DateShowUtil;
import com.pelnemex.wxcastcommonlib.utils.WxCastStorageUtil;

import java.io.File;

/**
 * Static logging facade that delegates to a {@link Printer} and can also write to log files.
 */
public final class WXCastLog {

    private static final String DEFAULT_TAG = "WXCast";
    /**
     * Assigned only in init, from the printer's own init call.
     */
    private static LogSettings settings;
    /**
     * Created eagerly, so the logging methods have a printer before init runs; init then replaces
     * it.
     */
    private static Printer printer = new DefaultPrinter();

    private WXCastLog() {
        //empty
    }

    /**
     * Checked by every level method and by json and xml, but the t methods return a printer
     * without checking it.
     */
    private static boolean openLog = true;

    /**
     * Empty means "use the dated default" at the next init; a setter call fills it instead.
     */
    private static String logPath = "";
    private static String cLogPath = "";
    private static TwoFileLogger saveTwoLogTool;

    /**
     * The first successful call creates the printer with the tag "WXCast" and the file logger; a
     * call after clear creates the printer again, with the same file logger. Other later calls
     * only push the current paths into the existing logger.
     */
    public static void init() {
        if (saveTwoLogTool == null || printer == null) {
            printer = new DefaultPrinter();
            settings = printer.init(DEFAULT_TAG);
            try {
                // A path set before the first init is kept; only an empty one gets the default.
                if (TextUtils.isEmpty(logPath)) {
                    logPath = getLogPath();
                }
                if (TextUtils.isEmpty(cLogPath)) {
                    cLogPath = getCLogPath();
                }

                // Reused after clear, so the second init keeps the same file logger and its open
                // writers.
                if (saveTwoLogTool == null) {
                    saveTwoLogTool = new TwoFileLogger(logPath, cLogPath, true, true);
                }
                // The file logger was created with console and file output both on.
                settings.setOutput(saveTwoLogTool);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        } else {
            // Each setter closes the current writer, so the next entry reopens the file at the
            // possibly new path.
            saveTwoLogTool.setLogPath(logPath);
            saveTwoLogTool.setCLogPath(cLogPath);
        }
    }

    private static String getLogPath() {
        // Gives LOG_DIR/<today>/wxcast_log.txt, creating the dated directory first so that
        // TwoFileLogger can create the file on first write.
        String savePath = WxCastStorageUtil.LOG_DIR + File.separator + DateShowUtil.getToday();
        WxCastStorageUtil.createDir(savePath);
        return savePath + File.separator + "wxcast_log.txt";
    }

    /**
     * Applies at once when the file logger exists; otherwise the first init picks it up instead of
     * the default.
     */
    public static void setLogPath(String path) {
        logPath = path;
        if (saveTwoLogTool != null) {
            saveTwoLogTool.setLogPath(logPath);
        }
    }

    /**
     * This second file is written only by verbose entries, since TwoFileLogger sends v to its
     * second path.
     */
    private static String getCLogPath() {
        String savePath = WxCastStorageUtil.LOG_DIR + File.separator + DateShowUtil.getToday();
        WxCastStorageUtil.createDir(savePath);
        return savePath + File.separator + "wxcast_c_log.txt";
    }

    public static void setcLogPath(String cPath) {
        cLogPath = cPath;
        if (saveTwoLogTool != null) {
            saveTwoLogTool.setCLogPath(cLogPath);
        }
    }

    public static void setLoggable(boolean loggable) {
        openLog = loggable;
    }

    /**
     * Leaves printer null until the next init recreates it.
     */
    public static void clear() {
        // After this, logging calls have no printer until init runs again.
        printer.clear();
        printer = null;
    }

    public static Printer t(String tag) {
        // Takes the method count from the printer's current settings.
        return printer.t(tag, printer.getSettings().getMethodCount());
    }

    public static Printer t(String tag, int methodCount) {
        return printer.t(tag, methodCount);
    }

    public static Printer t(int methodCount) {
        return printer.t(null, methodCount);
    }

    public static void d(String message) {
        if (!openLog) {
            return;
        }
        printer.d(message);
    }

    public static void d(String tag, String message) {
        if (!openLog) {
            return;
        }
        // The tag only prefixes the text, and the printer's own tag is unchanged.
        printer.d(tag + " " + message);
    }

    public static void df(String message, Object... args) {
        if (!openLog) {
            return;
        }
        printer.d(message, args);
    }

    public static void e(String message) {
        if (!openLog) {
            return;
        }
        printer.e(message);
    }

    public static void e(String tag, String message) {
        if (!openLog) {
            return;
        }
        printer.e(tag + " " + message);
    }

    public static void ef(String message, Object... args) {
        if (!openLog) {
            return;
        }
        // Passes a null throwable so that the formatted message reaches the throwable overload.
        printer.e(null, message, args);
    }

    public static void e(final Throwable throwable, String message) {
        if (!openLog) {
            return;
        }
        printer.e(throwable, message);
    }

    public static void ef(final Throwable throwable, String message, Object... args) {
        if (!openLog) {
            return;
        }
        printer.e(throwable, message, args);
    }

    public static void w(String message) {
        if (!openLog) {
            return;
        }
        printer.w(message);
    }

    public static void w(String tag, String message) {
        if (!openLog) {
            return;
        }
        printer.w(tag + " " + message);
    }

    public static void wf(String message, Object... args) {
        if (!openLog) {
            return;
        }
        printer.w(message, args);
    }

    public static void i(String message) {
        if (!openLog) {
            return;
        }
        printer.i(message);
    }

    public static void i(String tag, String message) {
        if (!openLog) {
            return;
        }
        printer.i(tag + " " + message);
    }

    public static void infoFormat(String message, Object... args) {
        if (!openLog) {
            return;
        }
        printer.i(message, args);
    }

    public static void v(String message) {
        if (!openLog) {
            return;
        }
        printer.v(message);
    }

    public static void v(String tag, String message) {
        if (!openLog) {
            return;
        }
        printer.v(tag + " " + message);
    }

    public static void vf(String message, Object... args) {
        if (!openLog) {
            return;
        }
        printer.v(message, args);
    }

    public static void wtf(String message, Object... args) {
        if (!openLog) {
            return;
        }
        printer.wtf(message, args);
    }

    /**
     * Formats the json content and print it
     *
     * @param json the json content
     */
    public static void json(String json) {
        if (!openLog) {
            return;
        }
        printer.json(json);
    }

    /**
     * Formats the xml content and print it
     *
     * @param xml the xml content
     */
    public static void xml(String xml) {
        if (!openLog) {
            return;
        }
        printer.xml(xml);
    }

}
