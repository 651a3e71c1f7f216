/*
 * Toast shortcuts: text and string-resource toasts show long, toastShort shows short, and the
 * Fragment form throws through requireContext when the fragment is not attached.
 */
package com.jalsalin.ktx.context

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

fun Context.toast(@StringRes resId: Int) = toast(getString(resId))

fun Context.toastShort(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

fun androidx.fragment.app.Fragment.toast(@StringRes resId: Int) = requireContext().toast(resId)
