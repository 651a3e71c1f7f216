package com.pelnemex.wxcastcommonlib.utils;

import java.io.File;

public final class WxCastStorageUtil {
    /**
     * Folder of the log files. The default is under java.io.tmpdir, which on Android is the app's
     * cache directory, so no storage permission is needed. May be changed before WXCastLog.init.
     */
    public static String LOG_DIR = System.getProperty("java.io.tmpdir", ".") + File.separator + "wxcast" + File.separator + "log";

    private WxCastStorageUtil() {
    }

    /** Creates the folder and its parents if missing; true when it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists. A regular file at this path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
