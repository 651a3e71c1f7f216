package com.ralvidex.guobiao.utils

import android.text.Html

object TextUtils {
    /**
     * Null stays null, tags are dropped, and the result is trimmed.
     */
    object TextFormatter {
        /** Rich text from the server (HTML) as plain text. */
        fun format(text: String?): String? =
            text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim() }
    }
}
