// Stand-in for Spannable (com.drake.spannable), not the real library.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/** Lets the clickable spans of a TextView receive taps. */
class ClickableMovementMethod private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): MovementMethod = LinkMovementMethod.getInstance()
    }
}
