/*
 * View helpers for throttled clicks and for hiding the soft keyboard.
 */
package com.jalsalin.ktx.ui

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

/** A click listener that ignores clicks closer together than [interval] milliseconds. */
fun View.onClick(interval: Long = 500L, block: (View) -> Unit) {
    // One timestamp per onClick call. With interval 500, clicks at 1000 and 1300 ms run block
    // once, because 300 is under 500.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
