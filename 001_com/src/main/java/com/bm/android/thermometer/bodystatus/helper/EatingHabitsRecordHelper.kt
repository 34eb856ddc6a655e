/*
 * Parses stored pregnancy food records from JSON text and turns one record into a single line of
 * text for display. getRecords accepts either a JSON array or a single JSON object, and the
 * hasRecord overloads drop entries that carry no food data, removing them from the list they are
 * given. getRecordResult builds its text from the companion helpers, which read label resources
 * through the application Context and lookup maps held by SymptomInfoHelper. Each builder adds
 * every item followed by the calendar separator and a space, then cuts that last separator and
 * space off at the end.
 */
package com.bm.android.thermometer.bodystatus.helper

import android.content.Context
import android.icu.util.Calendar
import android.text.TextUtils

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class EatingHabitsRecordHelper: BaseRecordHelper<PregnantFoodInfo>() {
    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.PREGNANT_FOOD_INFO
    }

    /**
     * A null or empty detail gives an empty list. Malformed JSON is caught and also gives an empty
     * list, because items are added only after a parse succeeds. For example, "[{...},{...}]"
     * yields two records and "{...}" yields one.
     */
    override fun getRecords(detail: String?): MutableList<PregnantFoodInfo> {
        val records = mutableListOf<PregnantFoodInfo>()
        if (TextUtils.isEmpty(detail)) {
            return records
        }
        // 以 "[" 开头为列表格式，否则为单条记录
        val isList = detail!!.startsWith("[")
        try {
            if (isList) {
                // Gson needs the TypeToken here because the element type of a generic List is
                // erased at runtime; without it the elements would not be built as
                // PregnantFoodInfo.
                val list = GsonUtil.getGson().fromJson<List<PregnantFoodInfo>>(
                    detail,
                    object : TypeToken<List<PregnantFoodInfo>>() {}.type
                )
                records.addAll(list)
            } else {
                val pregnantFoodInfo: PregnantFoodInfo =
                    GsonUtil.getGson().fromJson(detail, PregnantFoodInfo::class.java)
                records.add(pregnantFoodInfo)
            }
        } catch (e: JsonSyntaxException) {
        }
        return records
    }

    /**
     * Parses the raw text and then applies the list rule to the result, so text that parses only
     * to empty records counts as no record.
     */
    override fun hasRecord(record: String?): Boolean {
        return hasRecord(getRecords(record).toMutableList())
    }

    /**
     * A record counts if its food bitmask is nonzero or its foods list has entries. A negative
     * food value therefore counts here, even though getRecordResult and getDietString read the
     * bitmask only when it is above zero.
     */
    override fun hasRecord(record: PregnantFoodInfo): Boolean {
        // food 为 0 且 foods 为空时视为无记录
        if (record.food == 0 && (record.getFoods() == null || record.getFoods().isEmpty())) {
            return false
        }
        return true
    }

    /**
     * Removes entries without data from the caller's list in place and returns true if any remain.
     * Callers that keep the list afterwards see only the entries that passed.
     */
    override fun hasRecord(records: MutableList<PregnantFoodInfo>?): Boolean {
        if (records == null || records.isEmpty()) return false

        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would throw.
        val iterator = records.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!hasRecord(item)) {
                iterator.remove()
            }
        }
        return !records.isEmpty()
    }

    override fun getRecordResult(record: PregnantFoodInfo): String {
        val context: Context = BaseApplication.instance
        val builder = StringBuilder()
        // Each entry's component1 is a bit value and its component4 is a string resource. Labels
        // come out in the map's iteration order, not in any order stored on the record.
        val dietMap = SymptomInfoHelper.dietMap.values
        // A nonzero food bitmask takes precedence, and type, health and the made and ate lists
        // are then not shown.
        if (record.food > 0) {
            builder.append(getTimeStringByTimestamp(context, record))
                .append(context.getString(R.string.calendar_separator))
                .append(' ')
            for (dietEnum in dietMap) {
                val value = dietEnum.component1()
                val string = dietEnum.component4()
                // This is a bitmask test. For example, with food = 5, the values 1 and 4 match (5
                // and 1 = 1, 5 and 4 = 4), while 2 does not (5 and 2 = 0).
                if ((record.food and value) == value) {
                    builder.append(context.getString(string))
                        .append(context.getString(R.string.calendar_separator))
                        .append(' ')
                }
            }
        } else {
            // 用餐时间
            builder.append(getTimeStringByTimestamp(context, record)).append(context.getString(R.string.calendar_separator)).append(' ')
            // 类型
            if (record.getMealSnack() > 0) {
                builder.append(getClassifyString(context, record)).append(context.getString(R.string.calendar_separator)).append(' ')
            }
            // 健康
            if (record.getHealth() > 0) {
                builder.append(getHealthString(context, record)).append(context.getString(R.string.calendar_separator)).append(' ')
            }
            // 饮食内容
            builder.append(getDietString(context, record)).append(context.getString(R.string.calendar_separator)).append(' ')
            val madeList = record.madeList
            if (madeList != null && madeList.isNotEmpty()) {
                builder.append(getMadeFromString(context, record)).append(context.getString(R.string.calendar_separator)).append(' ')
            }
            val ateList = record.ateList
            if (ateList != null && ateList.isNotEmpty()) {
                builder.append(getReasonFromString(context, record)).append(context.getString(R.string.calendar_separator)).append(' ')
            }

        }
        if (builder.isNotEmpty()) {
            try {
                // Removes the trailing separator plus the one space added after it. Say the
                // separator were one character and the builder held "08:30, Meal, " (13 chars):
                // deleting from index 11 to 13 leaves "08:30, Meal". The catch covers a builder
                // shorter than that suffix.
                builder.delete(builder.length - context.getString(R.string.calendar_separator).length - 1, builder.length)
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }
        }
        return builder.toString()
    }

    companion object {

        /**
         * A timestamp of exactly 0 shows the forgotten-time label. Otherwise TimeUtil converts the
         * stored value to milliseconds and the hour and minute are read in the device's default
         * time zone.
         */
        fun getTimeStringByTimestamp(context: Context, info: PregnantFoodInfo): String {
            if (info.timestamp == 0) {
                return context.getString(R.string.I_forget_sex_time)
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUtil.getTimeInMillis(info.timestamp)
            var hour = calendar[Calendar.HOUR_OF_DAY]
            // Maps the hour to 12-hour form: 0 becomes 12, 13 to 23 lose 12, and 1 to 12 stay as
            // they are. For example, 13:05 becomes "01", the colon string, then "05".
            if (!TimeUtil.is24HourView(context)) {
                hour = if (hour == 0) {
                    12
                } else if (hour > 12) {
                    hour - 12
                } else {
                    hour
                }
            }
            val min = calendar[Calendar.MINUTE]
            return if (TimeUtil.is24HourView(context)) {
                String.format("%02d", hour) + context.getString(R.string.colon) + String.format("%02d", min)
            } else {
                String.format("%02d", hour) + context.getString(R.string.colon) + String.format("%02d", min) +
                        context.getString(if (calendar[Calendar.HOUR_OF_DAY] >= 12) R.string.common_time_pm else R.string.common_time_am)
            }
        }

        /**
         * When food is above zero, labels come from the bitmask, as in getRecordResult. Otherwise
         * each foods value is turned into a label through SymptomInfoHelper. A null element in
         * foods throws at the !! operator.
         */
        fun getDietString(context: Context, record: PregnantFoodInfo): String {
            val spaceStr: String = context.getString(R.string.calendar_separator)
            val builder = StringBuilder()
            val dietMap = SymptomInfoHelper.dietMap.values
            if (record.food > 0) {
                for (dietEnum in dietMap) {
                    val value = dietEnum.component1()
                    val string = dietEnum.component4()
                    if ((record.food and value) == value) {
                        builder.append(context.getString(string))
                            .append(context.getString(R.string.calendar_separator))
                            .append(' ')
                    }
                }
            } else {
                for (ordinal in record.getFoods()) {
                    builder.append(context.getString(SymptomInfoHelper.getFoodNameResByValue(context, ordinal!!)))
                    builder.append(context.getString(R.string.calendar_separator)).append(' ')
                }
            }

            if (builder.isNotEmpty()) {
                try {
                    builder.delete(builder.length - context.getString(R.string.calendar_separator).length - 1, builder.length)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace();
                }
            }
            return builder.toString()
        }

        /**
         * Returns the meal label when mealSnack equals Meal's value and the snack label for any
         * other positive value. Zero or negative values give an empty string.
         */
        fun getClassifyString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()
            if (record.getMealSnack() > 0) {
                if ((record.getMealSnack()) == PregnantFoodInfo.MealSnack.Meal.getValue()) {
                    builder.append(context.getString(R.string.logging_diet_details_meal))
                } else {
                    builder.append(context.getString(R.string.logging_diet_details_snack))
                }
            }
            return builder.toString()
        }

        /**
         * HEALTHY and MIXED get their own labels, and any other positive value falls through to
         * the unhealthy label. Zero or negative values give an empty string.
         */
        fun getHealthString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()
            if (record.getHealth() > 0) {
                if (record.getHealth() == PregnantFoodInfo.Healthy.HEALTHY.getValue()) {
                    builder.append(context.getString(R.string.logging_diet__details_healthy))
                } else {
                    if (record.getHealth() == PregnantFoodInfo.Healthy.MIXED.getValue()) {
                        builder.append(context.getString(R.string.logging_diet__details_mixed))
                    } else {
                        builder.append(context.getString(R.string.logging_diet__details_unhealthy))
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Joins type and health with the separator alone, with no space after it. The fallback
         * here is the reverse of getHealthString: UNHEALTHY is matched explicitly and any other
         * positive value shows the mixed label. For example, Meal with HEALTHY gives the meal
         * label, the separator, then the healthy label.
         */
        fun getClassifyAndHealthyString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()
            if (record.getMealSnack() > 0) {
                if ((record.getMealSnack()) == PregnantFoodInfo.MealSnack.Meal.getValue()) {
                    builder.append(context.getString(R.string.logging_diet_details_meal))
                } else {
                    builder.append(context.getString(R.string.logging_diet_details_snack))
                }
            }

            if (record.getHealth() > 0) {
                if (record.getMealSnack() > 0) {
                    builder.append(context.getString(R.string.calendar_separator))
                }
                if (record.getHealth() == PregnantFoodInfo.Healthy.HEALTHY.getValue()) {
                    builder.append(context.getString(R.string.logging_diet__details_healthy))
                } else if (record.getHealth() == PregnantFoodInfo.Healthy.UNHEALTHY.getValue()) {
                    builder.append(context.getString(R.string.logging_diet__details_unhealthy))
                } else {
                    builder.append(context.getString(R.string.logging_diet__details_mixed))
                }
            }
            return builder.toString()
        }

        /**
         * Labels come out in madeMap's iteration order, not madeList's order. A value listed twice
         * in madeList gives its label twice, and values missing from madeMap, or null, are
         * skipped.
         */
        fun getMadeFromString(context: Context, record: PregnantFoodInfo): String {
            val spaceStr: String = context.getString(R.string.calendar_separator)
            val builder = StringBuilder()
            val madeList = record.madeList
            if (madeList == null || madeList.isEmpty()) {
                return ""
            }
            val madeMap = SymptomInfoHelper.madeMap
            for (entry in madeMap.entries) {
                for (ordinal in madeList) {
                    if (ordinal != null && ordinal == entry.key) {
                        builder.append(context.getString((entry.value))).append(context.getString(R.string.calendar_separator)).append(' ')
                    }
                }
            }

            if (builder.isNotEmpty()) {
                try {
                    builder.delete(builder.length - context.getString(R.string.calendar_separator).length - 1, builder.length)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace();
                }
            }
            return builder.toString()
        }

        /**
         * Works the same way as getMadeFromString, but reads ateList and reasonMap. The output
         * order follows reasonMap, and duplicate values repeat their label.
         */
        fun getReasonFromString(context: Context, record: PregnantFoodInfo): String {
            val spaceStr: String = context.getString(R.string.calendar_separator)
            val builder = StringBuilder()
            val ateList = record.ateList
            if (ateList == null || ateList.isEmpty()) {
                return ""
            }
            val reasonMap = SymptomInfoHelper.reasonMap
            for (entry in reasonMap.entries) {
                for (ordinal in ateList) {
                    if (ordinal != null && ordinal == entry.key) {
                        builder.append(context.getString((entry.value))).append(
                            context.getString(
                                R.string.calendar_separator
                            )
                        ).append(' ')
                    }
                }
            }

            if (builder.isNotEmpty()) {
                try {
                    builder.delete(builder.length - context.getString(R.string.calendar_separator).length - 1, builder.length)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace();
                }
            }
            return builder.toString()
        }

        /**
         * Returns the hour (0 to 23) and minute in the default time zone, or null when the
         * timestamp is zero or negative. getTimeStringByTimestamp, by contrast, treats only 0 as
         * missing.
         */
        fun getTimeHourMinByTimestamp(timestamp: Int): Pair<Int, Int>? {
            if (timestamp <= 0) {
                return null
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val min = calendar[Calendar.MINUTE]
            return Pair(hour, min)
        }
    }
}
