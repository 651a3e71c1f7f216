package com.pelnemex.wxcastcommonlib.logger;

/**
 * Where log lines go, one method per level: a debug, b error, c warn, d info, e verbose, f wtf.
 */
public interface LogOutput {
    void a(String tag, String msg);

    void b(String tag, String msg);

    void c(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg);

    void f(String tag, String msg);
}
