/*
 * Holds the app's single ObjectBox store; init must build it before any read of boxStore, or the
 * lateinit access throws.
 */
package com.ralvidex.guobiao.utils

import android.content.Context
import com.ralvidex.guobiao.model.MyObjectBox
import io.objectbox.BoxStore

object ObjectBoxManager {

    lateinit var boxStore: BoxStore
        private set // 防止外部误改

    fun init(context: Context) {
        boxStore = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .build()
    }
}
