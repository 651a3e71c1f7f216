/*
 * Small Context helpers: the application context taken from ActivityUtils, colour lookup, opening
 * the dialler and copying text to the clipboard.
 */
package com.jalsalin.ktx.context

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalsalin.ktx.app.ActivityUtils

/** The application context. */
val appContext: Context
    get() = ActivityUtils.app

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** Opens the dialler with [phone]. */
fun Context.callPhone(phone: String) {
    // NEW_TASK lets this work from a non-activity Context such as appContext.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Nullable, so copyText on its result does nothing when the service is missing.
 */
val Context.clipboardManager: ClipboardManager?
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

fun ClipboardManager?.copyText(text: CharSequence, label: CharSequence? = null) {
    this?.setPrimaryClip(ClipData.newPlainText(label, text))
}
