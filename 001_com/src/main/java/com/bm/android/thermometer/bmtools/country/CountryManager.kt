/*
 * Gives read-only lookups over a bundled SQLite location database. loadDB copies the asset into
 * the app's files directory the first time, then opens it; the query methods turn rows of
 * global_location into LocationItem objects. Every query uses the one shared dataBase field, so
 * loadDB must run first. Before that, or after releaseDB, the null-safe calls yield no cursor, and
 * queries return an empty list, null or false. Exceptions are printed and swallowed.
 */
package com.bm.android.thermometer.bmtools.country

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object CountryManager {

    private const val DBNAME = "location.db"

    /**
     * Null until loadDB opens the file, and again after releaseDB.
     */
    private var dataBase: SQLiteDatabase? = null

    fun loadDB(context: Context) {
        // Once opened, the database is reused rather than reopened.
        if (dataBase != null) {
            return
        }
        val dataBaseFile = File(context.filesDir, DBNAME)
        // The asset is copied only when the file is missing; an existing file is opened as it is.
        if (!dataBaseFile.exists()) {
            try {
                dataBaseFile.createNewFile()

                val inputStream: InputStream = context.assets.open(DBNAME)
                inputStream.use {
                    val fileOutputStream = FileOutputStream(dataBaseFile)
                    fileOutputStream.use {
                        // Copies in 2048-byte chunks until read returns -1; writing only len bytes
                        // keeps the last partial chunk exact.
                        val buffer = ByteArray(2048)
                        var len: Int = inputStream.read(buffer)
                        while (len != -1) {
                            fileOutputStream.write(buffer, 0, len)
                            len = inputStream.read(buffer)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Removing the partial copy makes the next loadDB try the copy again; dataBase
                // stays null, so queries return empty results.
                dataBaseFile.delete()
                return
            }
        }
        // openDatabase throws if the file is not a valid database, and this call is outside the
        // try, so that exception is not caught here.
        dataBase = SQLiteDatabase.openDatabase(
            dataBaseFile.absolutePath,
            null,
            SQLiteDatabase.OPEN_READONLY
        )
    }

    fun getAllCountry(isEnglish: Boolean): List<LocationItem> {
        // isEnglish=false selects chinese_name, and the same column is read back into
        // LocationItem.name.
        val nameField = if (isEnglish) "english_name" else "chinese_name"
        val items: MutableList<LocationItem> = mutableListOf()
        try {
            // Only level 2 rows that have a code are returned, sorted by code.
            val cursor: Cursor? =
                dataBase?.rawQuery("select id,pid,level,code,area_phone_number,$nameField,pinyin from global_location where " +
                        "level = 2 and code is not null " +
                        "order by code", null)
            // On a fresh cursor the first moveToNext lands on row one, so every row is visited; a
            // null cursor skips the loop.
            while (cursor?.moveToNext() == true) {
                items.add(
                    LocationItem(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getInt(cursor.getColumnIndex("pid")),
                        cursor.getInt(cursor.getColumnIndex("level")),
                        cursor.getString(cursor.getColumnIndex("code")),
                        cursor.getString(cursor.getColumnIndex("area_phone_number")),
                        cursor.getString(cursor.getColumnIndex(nameField)),
                        cursor.getString(cursor.getColumnIndex("pinyin")),
                    )
                )
            }
            cursor?.close()
        } catch (e: Exception) {
            // If a row read throws, the rows added before it are still returned.
            e.printStackTrace()
        }
        return items
    }

    /**
     * The code is bound as a query argument, and only the first matching level 2 row is used;
     * returns null when none matches.
     */
    fun getCountryByCode(isEnglish: Boolean, code: String): LocationItem? {
        val nameField = if (isEnglish) "english_name" else "chinese_name"
        var item: LocationItem? = null
        try {
            val cursor: Cursor? =
                dataBase?.rawQuery("select id,pid,level,code,area_phone_number,$nameField,pinyin from global_location where " +
                        "level = 2 and code = ?", arrayOf(code))
            if (cursor?.moveToFirst() == true) {
                item =
                    LocationItem(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getInt(cursor.getColumnIndex("pid")),
                        cursor.getInt(cursor.getColumnIndex("level")),
                        cursor.getString(cursor.getColumnIndex("code")),
                        cursor.getString(cursor.getColumnIndex("area_phone_number")),
                        cursor.getString(cursor.getColumnIndex(nameField)),
                        cursor.getString(cursor.getColumnIndex("pinyin")),
                    )
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return item
    }

    /**
     * Matches the name exactly in the column chosen by isEnglish, at any level, and returns the
     * first row or null.
     */
    fun getLocationByName(isEnglish: Boolean, location: String): LocationItem? {
        val nameField = if (isEnglish) "english_name" else "chinese_name"
        var item: LocationItem? = null
        try {
            val cursor: Cursor? =
                dataBase?.rawQuery("select id,pid,level,code,area_phone_number,$nameField,pinyin from global_location where $nameField = ?", arrayOf(location))
            if (cursor?.moveToFirst() == true) {
                item =
                    LocationItem(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getInt(cursor.getColumnIndex("pid")),
                        cursor.getInt(cursor.getColumnIndex("level")),
                        cursor.getString(cursor.getColumnIndex("code")),
                        cursor.getString(cursor.getColumnIndex("area_phone_number")),
                        cursor.getString(cursor.getColumnIndex(nameField)),
                        cursor.getString(cursor.getColumnIndex("pinyin")),
                    )
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return item
    }

    /**
     * Counts the rows whose pid equals the given id; a null database gives a count of 0 and so
     * false.
     */
    fun hasChild(pid: Int): Boolean {
        try {
            val cursor: Cursor? =
                dataBase?.rawQuery("select id,pid,level,code,area_phone_number from global_location where pid = $pid", null)
            val dataCount = cursor?.count ?: 0
            cursor?.close()
            if (dataCount > 0) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the direct children of pid at any level, sorted by code, with names from the column
     * chosen by isEnglish.
     */
    fun getChildLocation(isEnglish: Boolean, pid: Int): List<LocationItem> {
        val nameField = if (isEnglish) "english_name" else "chinese_name"
        val items: MutableList<LocationItem> = mutableListOf()
        try {
            val cursor: Cursor? =
                dataBase?.rawQuery("select id,pid,level,code,area_phone_number,$nameField,pinyin from global_location where pid = $pid " +
                        "order by code", null)
            while (cursor?.moveToNext() == true) {
                items.add(
                    LocationItem(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getInt(cursor.getColumnIndex("pid")),
                        cursor.getInt(cursor.getColumnIndex("level")),
                        cursor.getString(cursor.getColumnIndex("code")),
                        cursor.getString(cursor.getColumnIndex("area_phone_number")),
                        cursor.getString(cursor.getColumnIndex(nameField)),
                        cursor.getString(cursor.getColumnIndex("pinyin")),
                    )
                )
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }

    /**
     * Clearing the field lets a later loadDB reopen the file, because loadDB returns early only
     * while the field is non-null.
     */
    fun releaseDB() {
        dataBase?.close()
        dataBase = null
    }

}
