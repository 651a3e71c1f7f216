package com.pelnemex.wxcastcommonlib.logger;

/**
 * Logger behind WXCastLog, one method per level; messages
 * are String.format patterns when args are given.
 */
public interface Printer {
    /** Sets the tag and returns the settings. */
    LogSettings init(String tag);

    /** Uses this tag and number of caller frames for the next line only. */
    Printer t(String tag, int methodCount);

    LogSettings getSettings();

    /** Resets the settings. */
    void clear();

    void d(String message, Object... args);

    void e(String message, Object... args);

    /**
     * Logs the throwable together with the message.
     */
    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void wtf(String message, Object... args);

    /** Logs JSON, indented. */
    void json(String json);

    /** Logs XML, indented. */
    void xml(String xml);
}
