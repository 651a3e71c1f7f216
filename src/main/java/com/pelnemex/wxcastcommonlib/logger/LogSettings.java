package com.pelnemex.wxcastcommonlib.logger;

/**
 * Settings of a Printer: its tag, how many caller frames to show, and an extra LogOutput.
 */
public final class LogSettings {
    /**
     * Default tag; only code in this package can change it, through setTag.
     */
    private String tag = "WXCast";
    /**
     * Final and 0, so getMethodCount always returns 0 and no caller frames are shown.
     */
    private final int methodCount = 0;
    /**
     * Null until setOutput is called; lines then go to the console only.
     */
    private LogOutput output;

    /** Adds an output that gets every line besides the console. */
    public LogSettings setOutput(LogOutput output) {
        this.output = output;
        return this;
    }

    /** Caller frames shown with each line. */
    public int getMethodCount() {
        return methodCount;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Package-private: Printer.init is meant to set the tag, not outside callers.
     */
    LogSettings setTag(String tag) {
        this.tag = tag;
        return this;
    }

    LogOutput getOutput() {
        return output;
    }
}
