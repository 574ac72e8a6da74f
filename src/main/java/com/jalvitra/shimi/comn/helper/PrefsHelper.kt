/*
 * Reads and writes the app's private "shimi" SharedPreferences, and resolves a setting by looking
 * in those preferences first and falling back to settings.properties read from the app's assets.
 * Each getDefault call wraps the same named preferences in a new helper. The shipped properties
 * load once, on the first setting lookup.
 */
package com.jalvitra.shimi.comn.helper

import android.content.Context
import android.content.SharedPreferences
import com.jalvitra.shimi.ShimiApp
import java.util.Properties

/** The app's stored values, and its settings: a stored value wins over the shipped settings.properties. */
class PrefsHelper private constructor(private val prefs: SharedPreferences) {
    fun getBoolean(key: String, def: Boolean) = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    /**
     * A null value removes the key, so setting then falls back to the shipped file.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun setting(key: String): String? = prefs.getString(key, null) ?: shipped.getProperty(key)

    companion object {
        private val shipped by lazy {
            Properties().apply { ShimiApp.instance.assets.open("settings.properties").use { load(it) } }
        }

        @JvmStatic
        fun getDefault() = PrefsHelper(ShimiApp.instance.getSharedPreferences("shimi", Context.MODE_PRIVATE))
    }
}
