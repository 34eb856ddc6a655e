/*
 * Keeps an in-memory, newest-first log of tracked events and, when local saving is on,
 * periodically writes batches of them to JSON files. track builds each Event with its own copy of
 * the caller's properties, puts it at the head of list, and also queues it in cacheList while
 * saving is on. init restores the saving flag and overlay alpha from shared preferences and starts
 * the three-minute flush loop if saving is on. switchButton toggles and persists that flag,
 * starting or cancelling the loop.
 */
package com.miratec.sensorsdata.interceptor

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import com.google.gson.Gson
import com.miratec.sensorsdata.ui.FloatView
import java.io.File
import java.io.FileWriter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object SensorsDataRepository {

    /**
     * Newest event first, because track inserts at index 0; nothing in this object ever trims it.
     */
    val list = mutableListOf<Event>()
    /**
     * Events waiting for the next flush; copy-on-write so the timer coroutine can snapshot and
     * clear it while track appends from other threads.
     */
    val cacheList = CopyOnWriteArrayList<Event>()
    var saveToLocal = false
    var floatWindowAlpha = 50


    private const val DATA_SHAREDPREFERENCE = "Debug_Sensor_Data"
    private const val SAVE_LOCAL = "is_save_local"
    private const val SAVE_ALPHA = "save_alpha"

    var savePath: File? = null

    var floatView: FloatView? = null

    var timerJob: Job? = null

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            DATA_SHAREDPREFERENCE,
            Context.MODE_PRIVATE
        )
    }

    fun init(context: Context) {
        saveToLocal = getSharedPreferences(context).getBoolean(SAVE_LOCAL, false)
        floatWindowAlpha = getSharedPreferences(context).getInt(
            SAVE_ALPHA, 50
        )
        // getExternalFilesDir can return null when external storage is unavailable, leaving
        // savePath null.
        savePath = context.getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS)
        if (saveToLocal) {
            timerJob = GlobalScope.launch {
                while (true) {
                    // 3 * 60 * 1000 = 180000 ms, so one batch file is written every three minutes.
                    delay(3 * 60 * 1000L)
                    // Snapshot first, then clear, so the file write works on a fixed list while
                    // track keeps appending to cacheList.
                    val copyList = cacheList.toList()
                    cacheList.clear()
                    saveToLocal(copyList)
                }
            }
        }
    }

    /**
     * Synchronized on the repository because list is a plain mutable list that concurrent callers
     * would otherwise corrupt.
     */
    fun track(eventType: String, eventName: String?, properties: JSONObject?) = synchronized(
        this
    ) {
        val event = Event(
            eventName ?: "",
            System.currentTimeMillis(),
            eventType,
            JSONObject().apply {
                // Copies each key of the caller's properties into a fresh JSONObject, so adding or
                // removing keys on the caller's object later doesn't change the stored event;
                // nested values are still shared.
                properties?.let {
                    it.keys().forEach {
                        put(it, properties.get(it))
                    }
                }
            }
        )
        list.add(0, event)
        if (saveToLocal) {
            cacheList.add(event)
        }
    }

    fun switchButton(context: Context, open: Boolean) {
        // The flag is persisted for the next init; enabling starts a flush loop, disabling cancels
        // the current one and leaves queued events in cacheList.
        saveToLocal = open
        getSharedPreferences(context).edit()
            .putBoolean(SAVE_LOCAL, open).apply()
        if (saveToLocal) {
            timerJob = GlobalScope.launch {
                while (true) {
                    delay(3 * 60 * 1000L)
                    val copyList = cacheList.toList()
                    cacheList.clear()
                    saveToLocal(copyList)
                }
            }
        } else {
            timerJob?.cancel()
        }
    }

    // Stored where init reads it, so the overlay's transparency survives a restart.
    fun saveAlpha(context: Context, alpha: Int) {
        floatWindowAlpha = alpha
        getSharedPreferences(context).edit()
            .putInt(SAVE_ALPHA, alpha).apply()
    }

    /**
     * Writes the batch as a Gson JSON array to a file named by the current epoch milliseconds,
     * e.g. 1700000000000.log; an empty batch still creates a file.
     */
    internal fun saveToLocal(list: List<Event>) {
        val file = File(savePath, System.currentTimeMillis().toString() + ".log")
        FileWriter(file).use {
            it.write(Gson().toJson(list))
            it.flush()
        }
    }
}
