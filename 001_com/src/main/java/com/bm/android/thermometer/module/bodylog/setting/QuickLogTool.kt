/*
 * Keeps the ordered list of quick-log item names as a JSON string array under a single
 * shared-preferences key. Each edit reads the whole array, changes a mutable copy and writes the
 * whole array back, and nothing is written when the edit does not apply. updatePurpose replaces
 * the list with a preset chosen by user type, getAll reads it for display, and getMostFiveRecord
 * builds a list of names from usage counts without storing it.
 */
package com.bm.android.thermometer.module.bodylog.setting

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.body.BodyStatusTypeCount
import com.bm.android.thermometer.temperature.controller.TemperatureManager

object QuickLogTool {
    private const val KEY = "quick_log_list"

    fun setItem(name: String, index: Int) {
        val json = SharePrefsBindUserUtil.getInstance().getString(
            KEY,
            "[]"
        )
        val localList =
            GsonUtil.getGson().fromJson(json, Array<String>::class.java)
        // Moves a name that is already stored to index, and unknown names or an index at or past
        // the size leave storage untouched. Example: [A,B,C] with setItem("C", 0) becomes [A,B]
        // after the removal and then [C,A,B].
        if (localList.contains(name) && localList.size > index) {
            val mLocalList = localList.toMutableList()
            mLocalList.remove(name)
            mLocalList.add(index, name)
            SharePrefsBindUserUtil.getInstance().setString(
                KEY,
                GsonUtil.getGson().toJson(mLocalList)
            )
        }
    }

    fun addItem(name: String) {
        val json = SharePrefsBindUserUtil.getInstance().getString(
            KEY,
            "[]"
        )
        val localList =
            GsonUtil.getGson().fromJson(json, Array<String>::class.java)
        // Appends at the end, and a name that is already present is not added again, so this adds
        // no duplicates.
        if (!localList.contains(name)) {
            val mLocalList = localList.toMutableList()
            mLocalList.add(name)
            SharePrefsBindUserUtil.getInstance().setString(
                KEY,
                GsonUtil.getGson().toJson(mLocalList)
            )
        }
    }

    fun removeItem(name: String) {
        val json = SharePrefsBindUserUtil.getInstance().getString(
            KEY,
            "[]"
        )
        val localList =
            GsonUtil.getGson().fromJson(json, Array<String>::class.java)
        if (localList.contains(name)) {
            val mLocalList = localList.toMutableList()
            // remove drops only the first matching entry.
            mLocalList.remove(name)
            SharePrefsBindUserUtil.getInstance().setString(
                KEY,
                GsonUtil.getGson().toJson(mLocalList)
            )
        }
    }

    /**
     * Overwrites the stored list as given, with no merge and no duplicate check.
     */
    fun reset(list: List<String>) {
        SharePrefsBindUserUtil.getInstance().setString(
            KEY,
            GsonUtil.getGson().toJson(list)
        )
    }

    fun getAll(isPregnancy: Boolean): MutableList<String> {
        val json = SharePrefsBindUserUtil.getInstance().getString(
            KEY,
            "[]"
        )
        val localList =
            GsonUtil.getGson().fromJson(json, Array<String>::class.java)
        val mList = localList.toMutableList()
        // The flag counts as true when it was never stored. In that case, for non-pregnancy users,
        // PERIOD is put first if it is missing. The change goes only into the returned list and is
        // never saved.
        val needAdd = SharePrefsBindUserUtil.getInstance().getBoolean(
            "need_add_period_detail", true
        )
        if (needAdd && !isPregnancy) {
            var added = false
            localList.forEach {
                if (it == BodyStatus.StatusType.PERIOD.name) {
                    added = true
                }
            }
            if (!added) {
                mList.add(0, BodyStatus.StatusType.PERIOD.name)
            }
        }
        return mList
    }

    fun updatePurpose(type: Int) {
        // The type is compared with UserType values, and any other type falls through to the last
        // preset. TEMPERATURE and PRENATAL_TEST are written as literal strings.
        val list: List<String> = if (type == UserType.CONCEPTION.value.toInt()) {
            listOf(
                BodyStatus.StatusType.PERIOD.name, BodyStatus.StatusType.SEX.name
                , BodyStatus.StatusType.MUCUS.name, BodyStatus.StatusType.OVULATION_TEST.name,
                BodyStatus.StatusType.PREGNANCY_TEST.name, "TEMPERATURE",
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name
            )
        } else if (type == UserType.CONTRACEPTION.value.toInt()) {
            listOf(
                BodyStatus.StatusType.PERIOD.name, "TEMPERATURE",
                BodyStatus.StatusType.MUCUS.name, BodyStatus.StatusType.CERVICAL_POSITION.name,
                BodyStatus.StatusType.SEX.name
            )
        } else if (type == UserType.MENSTRUATION.value.toInt()) {
            listOf(
                BodyStatus.StatusType.PERIOD.name, BodyStatus.StatusType.SPOTTING.name,
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name,
                BodyStatus.StatusType.SEX.name, BodyStatus.StatusType.EMOTIONS.name,
                BodyStatus.StatusType.WEIGHT.name, BodyStatus.StatusType.MUCUS.name
            )
        } else {
            listOf(
                "PRENATAL_TEST", BodyStatus.StatusType.FETAL_MOVEMENT.name,
                BodyStatus.StatusType.PREGNANT_PHOTO.name, BodyStatus.StatusType.CONTRACTION.name
            )
        }
        QuickLogTool.reset(list)
    }

    /**
     * Walks l in its given order and maps each type code to a StatusType name. Codes with no
     * matching StatusType are skipped, and the walk stops once five names are collected. lastIndex
     * holds the position in l of the last mapped entry.
     */
    fun getMostFiveRecord(
        l: List<BodyStatusTypeCount>,
        userStorage: UserStorage
    ): List<String> {
        val list = ArrayList<String>()
        var lastIndex = -1
        for ((i, it) in l.withIndex()) {
            val value = it.type
            BodyStatus.StatusType.values().forEach { t ->
                if (value == t.value) {
                    list.add(t.name)
                    lastIndex = i
                }
            }
            if (list.size == 5) {
                break
            }
        }

        val tCount = TemperatureManager.getInstance().getTemperatureCount(userStorage.userId)
        if (tCount > 0) {
            if (list.size > 0) {
                // TEMPERATURE replaces the last name instead of being appended, so the list never
                // grows past five. Example: with counts 9,7,6,4,3, a tCount of 5 replaces the
                // fifth name and a tCount of 2 leaves it. With no mapped entries, TEMPERATURE
                // becomes the only name.
                if (tCount > l[lastIndex].c) {
                    list[list.size - 1] = "TEMPERATURE"
                }
            } else {
                list.add("TEMPERATURE")
            }
        }

        return list
    }
}
