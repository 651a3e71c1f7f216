/*
 * Formats log messages: printf arguments, caller stack frames, an attached throwable's trace, and
 * indented JSON or XML. It routes them to the settings' LogOutput when one is set. Otherwise they
 * go to Logcat, or to standard output once Logcat has failed. A tag and frame count set through
 * t() apply only to the next log call on the same thread, because log reads and clears them every
 * time.
 */
package com.pelnemex.wxcastcommonlib.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Prints to Logcat (to the console where android.util.Log is not available) and to the
 * LogOutput of the settings, if any.
 */
public final class DefaultPrinter implements Printer {
    /**
     * These codes double as indices into the one-letter string used for console output, so their
     * order must match it.
     */
    private static final int DEBUG = 0, ERROR = 1, WARN = 2, INFO = 3, VERBOSE = 4, ASSERT = 5;
    /**
     * Set once Log.println throws, and never reset. Being static, it is shared by all instances.
     */
    private static volatile boolean noLogcat;
    /**
     * Per-thread, so a t() on one thread never changes another thread's next message.
     */
    private final ThreadLocal<String> oneTimeTag = new ThreadLocal<>();
    private final ThreadLocal<Integer> oneTimeMethodCount = new ThreadLocal<>();
    private LogSettings settings = new LogSettings();

    @Override
    public LogSettings init(String tag) {
        return settings.setTag(tag == null ? "WXCast" : tag);
    }

    @Override
    public Printer t(String tag, int methodCount) {
        // A null tag keeps the default tag, but methodCount is still stored. So t(null, 0) drops
        // stack frames for one message.
        if (tag != null) {
            oneTimeTag.set(tag);
        }
        oneTimeMethodCount.set(methodCount);
        return this;
    }

    @Override
    public LogSettings getSettings() {
        return settings;
    }

    @Override
    public void clear() {
        // Replaces the settings with new defaults, dropping any tag, frame count or output set
        // before.
        settings = new LogSettings();
    }

    @Override
    public void d(String message, Object... args) {
        log(DEBUG, null, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        log(ERROR, null, message, args);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        log(ERROR, throwable, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        log(WARN, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        log(INFO, null, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        log(VERBOSE, null, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(ASSERT, null, message, args);
    }

    @Override
    public void json(String json) {
        String text = json == null ? "Empty/Null json content" : json.trim();
        try {
            // Text starting with neither a brace nor a bracket is logged as given. A parse error
            // logs the raw text with a prefix.
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (Exception ex) {
            text = "Invalid Json: " + text;
        }
        log(DEBUG, null, text);
    }

    @Override
    public void xml(String xml) {
        String text = xml == null ? "Empty/Null xml content" : xml;
        try {
            // Runs an identity transform only to re-indent the XML. Any failure, including
            // malformed input, ends in the catch.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(text)), new StreamResult(out));
            text = out.toString();
        } catch (Exception ex) {
            text = "Invalid xml: " + text;
        }
        log(DEBUG, null, text);
    }

    private void log(int level, Throwable throwable, String message, Object... args) {
        String tag = oneTimeTag.get();
        Integer methodCount = oneTimeMethodCount.get();
        // The one-time values are cleared before anything else, so they are consumed even if a
        // later step throws.
        oneTimeTag.remove();
        oneTimeMethodCount.remove();
        if (tag == null) {
            tag = settings.getTag();
        }
        String msg = message == null ? "" : message;
        if (args != null && args.length > 0) {
            try {
                // A pattern that does not fit its arguments, such as "%d" with a String, throws
                // here. The message then stays the raw pattern.
                msg = String.format(msg, args);
            } catch (RuntimeException ignored) {
                // keep the pattern as it is
            }
        }
        int frames = methodCount != null ? methodCount : settings.getMethodCount();
        if (frames > 0) {
            // Index 0 is log, index 1 the level method and index 2 the caller in WXCastLog. With
            // frames 2 and a trace of 10 elements, indices 3 and 4 are appended.
            StackTraceElement[] trace = new Throwable().getStackTrace();
            StringBuilder sb = new StringBuilder(msg);
            // Skips this printer and WXCastLog.
            for (int i = 3, n = 0; i < trace.length && n < frames; i++, n++) {
                sb.append("\n    at ").append(trace[i]);
            }
            msg = sb.toString();
        }
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            // The throwable's full stack trace follows the message after " : ".
            msg = msg + " : " + sw;
        }
        LogOutput output = settings.getOutput();
        if (output != null) {
            // The output also writes Logcat.
            switch (level) {
                case DEBUG: output.d(tag, msg); break;
                case ERROR: output.e(tag, msg); break;
                case WARN: output.w(tag, msg); break;
                case INFO: output.i(tag, msg); break;
                case VERBOSE: output.v(tag, msg); break;
                default: output.wtf(tag, msg); break;
            }
            // Returning here keeps the message from also going to the console.
            return;
        }
        console(level, tag, msg);
    }

    private static void console(int level, String tag, String msg) {
        if (!noLogcat) {
            try {
                // Maps each level code onto its android.util.Log priority, with unknown codes as
                // ASSERT.
                int priority = level == DEBUG ? Log.DEBUG : level == ERROR ? Log.ERROR : level == WARN ? Log.WARN
                        : level == INFO ? Log.INFO : level == VERBOSE ? Log.VERBOSE : Log.ASSERT;
                Log.println(priority, tag, msg);
                return;
            } catch (Throwable notOnAndroid) {
                // On a JVM without Android, Log.println throws. From then on every message goes to
                // standard output, including this one, which falls through.
                noLogcat = true;
            }
        }
        // charAt(level) picks the letter by level code, so WARN (2) prints "W/tag: msg".
        System.out.println("DEWIVA".charAt(level) + "/" + tag + ": " + msg);
    }
}
