package com.jalsalin.ktx.context

import android.content.res.Resources

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
