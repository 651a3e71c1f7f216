package com.pelnemex.wxcastcommonlib.logger;

/**
 * Where log lines go, one method per level.
 */
public interface LogOutput {
    /**
     * Called for every line besides the console, once LogSettings.setOutput has set this output.
     */
    void d(String tag, String msg);

    void e(String tag, String msg);

    void w(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void wtf(String tag, String msg);
}
