/*
 * Keeps server-delivered strings in a concurrent map keyed by resource entry name, persisted as
 * JSON in private SharedPreferences with their language and last refresh time. initLanguage must
 * run first: it restores the saved map, or discards it when the language changed, and then gives
 * the same map instance to the skin library. refreshMap replaces the contents in place, so
 * ResourceWrapper and the skin library pick up new strings.
 */
package com.basic

import android.content.Context
import cn.belvatix.be.model.Language
import com.google.gson.Gson
import skin.support.app.SkinCompatDelegate
import java.util.concurrent.ConcurrentHashMap

object ServerStringsManager {
    private const val APP_SERVER_STRING = "app_server_string"
    private const val APP_SERVER_STRING_LANGUAGE = "app_server_string_language"
    private const val APP_SERVER_STRING_MAP = "app_server_string_map"
    private const val APP_SERVER_STRING_REFRESH = "app_server_string_refresh"

    /**
     * Read directly by ResourceWrapper; cleared and refilled in place, never reassigned.
     */
    val stringMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    private var language: Language = Language.ENGLISH

    fun initLanguage(context: Context, newLanguage: Language) {
        val sp = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
        language =
            Language.fromCode(sp.getString(APP_SERVER_STRING_LANGUAGE, Language.ENGLISH.code))
        // A language switch drops the in-memory and stored strings of the old language; the
        // refresh time stays.
        if (language != newLanguage) {
            language = newLanguage
            stringMap.clear()
            sp.edit().putString(APP_SERVER_STRING_LANGUAGE, language.code).remove(APP_SERVER_STRING_MAP)
                .apply()
        } else {
            loadFromLocal(context)
        }
        SkinCompatDelegate.replaceMap = stringMap
    }

    fun getLastRefreshTime(context: Context): Long {
        val sp = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
        // Returns 0 when no refresh has been saved yet.
        return sp.getLong(APP_SERVER_STRING_REFRESH, 0)
    }

    private fun loadFromLocal(context: Context) {
        val sp = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
        val mapStr = sp.getString(APP_SERVER_STRING_MAP, "")
        val dbMap: Map<String, String>? =
            Gson().fromJson(mapStr, Map::class.java) as Map<String, String>?
        if (!dbMap.isNullOrEmpty()) {
            stringMap.putAll(dbMap)
        }
    }

    fun refreshMap(context: Context, newMap: Map<String, String>) {
        val sp = context.getSharedPreferences(APP_SERVER_STRING, Context.MODE_PRIVATE)
        // Clearing first means keys absent from newMap disappear rather than lingering.
        this.stringMap.clear()
        this.stringMap.putAll(newMap)
        sp.edit().putString(APP_SERVER_STRING_MAP, Gson().toJson(this.stringMap))
            .putLong(APP_SERVER_STRING_REFRESH, System.currentTimeMillis()).apply()
    }
}
