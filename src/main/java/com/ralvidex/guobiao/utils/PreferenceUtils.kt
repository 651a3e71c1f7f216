/*
 * Stores and reads app values in one private SharedPreferences file. The typed call is chosen from
 * the value's runtime type on write and from the default's type on read.
 */
package com.ralvidex.guobiao.utils

import android.content.Context

/**
 * One SharedPreferences file for the app's stored values; a value is read back as the type of the
 * default given.
 */
object PreferenceUtils {
    private const val FILE_NAME = "guobiao_prefs"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Any) {
        prefs(context).edit().apply {
            // Any other type is saved through toString(), so a Double 1.5 becomes the string "1.5"
            // and can only be read back with a String default.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(context: Context, key: String, default: T): T {
        val prefs = prefs(context)
        // A null default falls to the getString branch. If the default's type differs from the
        // type the key was stored as, SharedPreferences throws ClassCastException.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }
}
