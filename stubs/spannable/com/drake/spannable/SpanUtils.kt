// Stand-in for Spannable (com.drake.spannable, the library spannablex is built on), not the real
// library: only the calls spannablex makes for text spans are here.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Sets [what] (one span, or an array or collection of spans) over the whole text; a text that is
 * not Spannable is copied into a SpannableStringBuilder first.
 */
@JvmOverloads
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    if (what == null) return this
    val text = this as? Spannable ?: SpannableStringBuilder(this)
    val spans = when (what) {
        is Array<*> -> what.filterNotNull()
        is Collection<*> -> what.filterNotNull()
        else -> listOf(what)
    }
    spans.forEach { text.setSpan(it, 0, length, flags) }
    return text
}
