/*
 * Persists MarkEnum flags per user. Each mark is one MarkData row keyed by mark id and the user id
 * that UserStorage holds at call time; the row holds a boolean in value and a Long in timestamp.
 * Reads fall back to the enum's defaults when no row exists. Every setter first reads the row,
 * then either inserts a new one or changes the fetched row and updates it. getTimestamp and
 * getLongValue share the timestamp column. String extras skip the table and live in shared
 * preferences.
 */
package com.bm.android.thermometer.storage.mark

import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.basic.user.UserStorage

import javax.inject.Inject

/**
 * 标记服务
 */
class MarkManagerImpl @Inject constructor(val userStorage: UserStorage, var markDataDao: MarkDataDao) : MarkManager {

    /** 获取boolean */
    override fun getBoolean(mark: MarkEnum): Boolean {
        // For example, SHOW_ILLUSTRATION_DIALOG with no row returns its default, true.
        val data = markDataDao.get(mark.id, userStorage.userId) ?: return mark.defaultBool
        return data.value
    }

    /** 保存boolean */
    override fun setBoolean(markEnum: MarkEnum, value: Boolean) {
        // A new row gets timestamp 0, not defaultLongValue. So after setBoolean on
        // GUIDE_TOAST_STATE, getTimestamp returns 0 instead of -1; an existing row keeps its
        // timestamp.
        val data = markDataDao.get(markEnum.id, userStorage.userId)
        if (data == null) {
            val newData = MarkData(markEnum.id, userStorage.userId, value, 0)
            markDataDao.insert(newData)
        } else {
            data.value = value
            markDataDao.update(data)
        }
    }

    /**
     * Same as the member overload, but for an explicit user; copyData uses it to write marks for
     * the target user.
     */
    fun setBoolean(markEnum: MarkEnum, userId: Int, value: Boolean) {
        val data = markDataDao.get(markEnum.id, userId)
        if (data == null) {
            val newData = MarkData(markEnum.id, userId, value, 0)
            markDataDao.insert(newData)
        } else {
            data.value = value
            markDataDao.update(data)
        }
    }

    /** 获取timestamp */
    override fun getTimestamp(mark: MarkEnum): Long {
        val data = markDataDao.get(mark.id, userStorage.userId) ?: return mark.defaultLongValue
        return data.timestamp
    }

    /** 保存timestamp */
    override fun setTimestamp(markEnum: MarkEnum, timestamp: Long) {
        val data = markDataDao.get(markEnum.id, userStorage.userId)
        if (data == null) {
            // A new row stores the mark's default boolean, so getBoolean still returns that default.
            val newData = MarkData(markEnum.id, userStorage.userId, markEnum.defaultBool, timestamp)
            markDataDao.insert(newData)
        } else {
            data.timestamp = timestamp
            markDataDao.update(data)
        }
    }

    /** 保存boolean和timestamp */
    override fun setBooleanAndTimestamp(markEnum: MarkEnum, value: Boolean, timestamp: Long) {
        // Writes both columns in one insert or update, so they never come from different writes.
        val data = markDataDao.get(markEnum.id, userStorage.userId)
        if (data == null) {
            val newData = MarkData(markEnum.id, userStorage.userId, value, timestamp)
            markDataDao.insert(newData)
        } else {
            data.value = value
            data.timestamp = timestamp
            markDataDao.update(data)
        }
    }

    /** 获取boolean和timestamp */
    override fun  getBooleanAndTimestamp(mark: MarkEnum): Pair<Boolean, Long> {
        // A single lookup returns both stored values, or both enum defaults when no row exists.
        val data = markDataDao.get(mark.id, userStorage.userId) ?:
        return Pair(mark.defaultBool, mark.defaultLongValue)
        return Pair(data.value, data.timestamp)
    }

    /** 将数据copy给新用户 */
    override fun copyData(userId: Int, newUserId: Int) {
        // Moves every row of userId to newUserId, so the old user then reads defaults. Running the
        // copy before the two setBoolean calls makes them update the moved rows, or insert only
        // when absent. In the reverse order, their inserted rows would clash with the moved ones
        // on the (mark_id, user_id) key.
        markDataDao.copy(userId, newUserId)
        //将新用户迁移相关置为true
        setBoolean(MarkEnum.HAS_MOVE_DATA_REGION_IN_412, newUserId, true)
        setBoolean(MarkEnum.MOVE_DATA_REGION_IN_PROGRESS, newUserId, false)
    }

    /** 获取 Long */
    override fun getLongValue(mark: MarkEnum): Long {
        // Reads the same timestamp column as getTimestamp.
        val data = markDataDao.get(mark.id, userStorage.userId) ?: return mark.defaultLongValue
        return data.timestamp
    }

    /** 保存 Long */
    override fun setLongValue(markEnum: MarkEnum, value: Long) {
        // Like setTimestamp, a new row stores defaultBool so getBoolean is unaffected.
        val data = markDataDao.get(markEnum.id, userStorage.userId)
        if (data == null) {
            val newData = MarkData(markEnum.id, userStorage.userId, markEnum.defaultBool, value)
            markDataDao.insert(newData)
        } else {
            data.timestamp = value
            markDataDao.update(data)
        }
    }

    /** 是否已保存过 */
    override fun hasValue(mark: MarkEnum): Boolean {
        // True once any row exists, even if it holds the default values.
        return markDataDao.get(mark.id, userStorage.userId) != null
    }

    /**
     * The MarkData table has no string column, so the string is kept in the shared preferences,
     * keyed by mark id and the current user id.
     */
    override fun getExtraString(mark: MarkEnum): String {
        // The key embeds the user id, so strings are not moved by copyData. The elvis turns a null
        // return into the same empty fallback.
        return SharePrefsNoCacheUtil.getInstance().getString(extraStringKey(mark), "") ?: ""
    }

    /** 保存 String */
    override fun setExtraString(mark: MarkEnum, value: String) {
        SharePrefsNoCacheUtil.getInstance().setString(extraStringKey(mark), value)
    }

    /**
     * Built per call. For example, mark 504 and user 7 give "mark_extra_504_7", so switching users
     * switches keys.
     */
    private fun extraStringKey(mark: MarkEnum): String = "mark_extra_${mark.id}_${userStorage.userId}"
}
