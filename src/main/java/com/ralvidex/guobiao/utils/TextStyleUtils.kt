/*
 * Switches a TextView between bold and normal weight through a static helper that Java can also
 * call.
 */
package com.ralvidex.guobiao.utils

import android.graphics.Typeface
import android.widget.TextView

class TextStyleUtils {
    companion object {

        /**
         * 设置文字加粗
         */
        @JvmStatic
        fun setBold(textView: TextView, isBold: Boolean) {
            if (isBold) {
                // A null typeface makes Android pick the default family for the style, so a custom
                // font set earlier is lost.
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                textView.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
