/*
 * Formats the current date with a fixed US-locale pattern, so the result does not depend on the
 * device language.
 */
package com.pelnemex.wxcastcommonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateShowUtil {
    private DateShowUtil() {
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
