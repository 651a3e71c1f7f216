package com.pelnemex.wxcastcommonlib.logger;

/**
 * Logger behind WXCastLog. Levels: a debug, b error, c warn, d info, e verbose, f wtf; messages
 * are String.format patterns when args are given.
 */
public interface Printer {
    /** Sets the tag and returns the settings. */
    LogSettings a(String tag);

    /** Uses this tag and number of caller frames for the next line only. */
    Printer a(String tag, int methodCount);

    LogSettings a();

    /** Resets the settings. */
    void b();

    void a(String message, Object... args);

    void b(String message, Object... args);

    void a(Throwable throwable, String message, Object... args);

    void c(String message, Object... args);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void f(String message, Object... args);

    /** Logs JSON, indented. */
    void b(String json);

    /** Logs XML, indented. */
    void c(String xml);
}
