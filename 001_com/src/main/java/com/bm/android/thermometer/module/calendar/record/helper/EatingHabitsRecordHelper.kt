/*
 * Reads diet records stored as JSON on a body status and turns them into display text for the
 * calendar. getRecords decodes the detail string, which may hold an array or a single object, into
 * PregnantFoodInfo items. The hasRecord overloads decide whether anything was actually logged and
 * drop empty entries. getRecordResult joins a time, category, health, food, made-from and reason
 * pieces with calendar_separator plus a space, using the companion formatters. Those formatters
 * get labels from SymptomInfoHelper maps and string resources, and each builder-based one trims
 * its own trailing separator.
 */
package com.bm.android.thermometer.module.calendar.record.helper

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Calendar

class EatingHabitsRecordHelper(context: Context) : BaseRecordHelper<PregnantFoodInfo>(context) {
    /**
     * Links this helper to the PREGNANT_FOOD_INFO status type, so the base helper knows which
     * status detail it handles.
     */
    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.PREGNANT_FOOD_INFO
    }

    override fun getRecords(detail: String?): MutableList<PregnantFoodInfo> {
        val list: MutableList<PregnantFoodInfo> = ArrayList()
        // A null or empty detail gives an empty list, never null.
        if (TextUtils.isEmpty(detail)) {
            return list
        }
        // A leading '[' picks list parsing; any other text is parsed as one object.
        val jsonArray = detail!!.startsWith("[")
        try {
            if (jsonArray) {
                val tempList: List<PregnantFoodInfo> = GsonUtil.getGson()
                    .fromJson<MutableList<PregnantFoodInfo>>(
                        detail,
                        object : TypeToken<List<PregnantFoodInfo>>() {}.type
                    )
                // The list is filled only after parsing succeeds, so a JsonSyntaxException leaves
                // it empty rather than half-filled.
                list.addAll(tempList)
            } else {
                val temp: PregnantFoodInfo =
                    GsonUtil.getGson().fromJson(detail, PregnantFoodInfo::class.java)
                list.add(temp)
            }

        } catch (e: JsonSyntaxException) {
        }
        return list
    }

    override fun hasRecord(record: String?): Boolean {
        // Parses the raw detail and then runs the list check on the result.
        return hasRecord(getRecords(record).toMutableList())
    }

    override fun hasRecord(record: PregnantFoodInfo): Boolean {
        // A record counts when it has a nonzero food value or a non-empty foods list; food 0 with
        // foods [3] still counts.
        return !(record.food == 0 && (record.foods == null || record.foods.isEmpty()))
    }

    /**
     * Removes content-free entries from the caller's list in place, so the list is changed as well
     * as tested; null or empty input returns false.
     */
    override fun hasRecord(records: MutableList<PregnantFoodInfo>?): Boolean {
        if (!records.isNullOrEmpty()) {
            // An explicit iterator lets entries be removed during the loop without a
            // ConcurrentModificationException.
            val iterator: MutableIterator<PregnantFoodInfo> = records.iterator()
            while (iterator.hasNext()) {
                if (!hasRecord(iterator.next())) {
                    iterator.remove()
                }
            }
            if (records.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    override fun getRecordResult(record: PregnantFoodInfo): String {
        val builder = StringBuilder()

        // Only the values of dietMap are used; each value gives a bit tag as component1 and a
        // label resource as component4.
        val foodsMap = SymptomInfoHelper.dietMap.values
        // A positive food value is read as a bit mask and takes precedence over the foods list and
        // the other fields.
        if (record.food > 0) {
            builder.append(getTimeStringByTimestamp(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
            for (items in foodsMap) {
                val tag: Int = items.component1()
                val name = items.component4()

                // Infix 'and' binds tighter than '==', so this tests (food and tag) == tag: with
                // food 5 (binary 101), tags 1 and 4 match and tag 2 does not.
                if (record.food and tag == tag) {
                    builder.append(context.getString(name))
                        .append(context.getString(R.string.calendar_separator)).append(' ')
                }
            }

        } else {

            // Time is always appended here, so the builder is never empty on this path.
            builder.append(getTimeStringByTimestamp(context, record))
                .append(context.getString(R.string.calendar_separator)).append(' ')
            // Category and health appear only when positive; the diet part is always added, even
            // if it comes out empty.
            if (record.mealSnack > 0) builder.append(
                getClassifyString(
                    context,
                    record
                )
            ).append(context.getString(R.string.calendar_separator)).append(' ')
            if (record.health > 0) builder
                .append(getHealthString(context, record))
                .append(context.getString(R.string.calendar_separator)).append(' ')
            builder.append(getDietString(context, record))
                .append(context.getString(R.string.calendar_separator)).append(' ')
            if (record.madeList != null && !record.madeList.isEmpty()) builder.append(
                getMadeFromString(context, record)
            ).append(context.getString(R.string.calendar_separator)).append(' ')
            if (record.ateList != null && !record.ateList.isEmpty()) builder.append(
                getReasonFromString(
                    context,
                    record
                )
            ).append(context.getString(R.string.calendar_separator)).append(' ')
        }
        // Drop the trailing separator and space
        if (builder.isNotEmpty()) {
            // Drops the separator and the space after it; a one-character separator removes two
            // characters. A builder shorter than that would make delete throw, which is caught and
            // printed.
            try {
                builder.delete(
                    builder.length - context.getString(R.string.calendar_separator).length - 1,
                    builder.length
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return builder.toString()
    }

    companion object {
        /**
         * Formats the time as zero-padded hour and minute joined by the colon resource, in 12- or
         * 24-hour style as set on the device.
         */
        fun getTimeStringByTimestamp(context: Context, info: PregnantFoodInfo): String {
            // A timestamp of 0 or a non-Int value gives the I_forget_sex_time text instead of a
            // time.
            if (info.timestamp is Int && info.timestamp != 0) {
                val calendarTemp: Calendar = Calendar.getInstance()
                calendarTemp.setTimeInMillis(TimeUtil.getTimeInMillis(info.timestamp))

                var hour: Int = calendarTemp.get(Calendar.HOUR_OF_DAY)
                if (!FeoTimeUtil.is24HourView(context)) {
                    // 12-hour mapping: 0 becomes 12, 13 to 23 lose 12, and 12 stays 12; so 13:05
                    // shows as 01:05 with the pm text.
                    if (hour == 0) {
                        hour = 12
                    } else if (hour > 12) {
                        hour -= 12
                    }
                }
                val min: Int = calendarTemp.get(Calendar.MINUTE)
                return if (FeoTimeUtil.is24HourView(context)) {
                    String.format("%02d", hour) + context.getString(R.string.colon) + String.format(
                        "%02d",
                        min
                    )
                } else {
                    (String.format("%02d", hour) + context.getString(R.string.colon)
                            + String.format("%02d", min)
                            ) + (if (calendarTemp.get(Calendar.HOUR_OF_DAY) >= 12) context.getString(
                        R.string.common_time_pm
                    ) else context.getString(
                        R.string.common_time_am
                    ))
                }
            } else {
                return context.getString(R.string.I_forget_sex_time);
            }
        }


        fun getTimeHourMinByTimestamp(timestamp: Int): Pair<Int?, Int?>? {
            // Zero or negative timestamps give null; otherwise the hour (0 to 23) and minute come
            // from the device's local calendar.
            return if (timestamp is Int && timestamp <= 0) {
                null
            } else {
                val calendarTemp = Calendar.getInstance()
                calendarTemp.timeInMillis = TimeUtil.getTimeInMillis(timestamp);
                val hour = calendarTemp[Calendar.HOUR_OF_DAY]
                val min = calendarTemp[Calendar.MINUTE]
                Pair(hour, min)
            }
        }

        fun getDietString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()

            val foodsMap = SymptomInfoHelper.dietMap.values
            // Mask entries are listed in dietMap order; without a mask, each foods value is looked
            // up by SymptomInfoHelper.getFoodNameResByValue and listed in list order.
            if (record.food > 0) {
                for (items in foodsMap) {
                    val tag: Int = items.component1()
                    val name = items.component4()

                    if (record.food and tag == tag) {
                        builder.append(context.getString(name))
                            .append(context.getString(R.string.calendar_separator)).append(' ')
                    }
                }

            } else {
                for (item in record.foods) {

                    builder.append(
                        context.getString(
                            SymptomInfoHelper.getFoodNameResByValue(
                                context,
                                item
                            )
                        )
                    )
                        .append(context.getString(R.string.calendar_separator)).append(' ')
                }
            }
            if (builder.isNotEmpty()) {
                try {
                    builder.delete(
                        builder.length - context.getString(R.string.calendar_separator).length - 1,
                        builder.length
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            return builder.toString()
        }

        fun getClassifyString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()

            if (record.mealSnack > 0) {
                // Only the Meal value gives the meal text; any other positive value gives the
                // snack text, and zero or less gives an empty string.
                if (record.mealSnack == PregnantFoodInfo.MealSnack.Meal.value) {
                    builder.append(context.getString(R.string.logging_diet_details_meal))
                } else {
                    builder.append(context.getString(R.string.logging_diet_details_snack))
                }
            }
            return builder.toString()
        }

        fun getHealthString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()

            if (record.health > 0) {
                // HEALTHY and MIXED have their own texts; any other positive value gives the
                // unhealthy text.
                if (record.health == PregnantFoodInfo.Healthy.HEALTHY.value) {
                    builder.append(context.getString(R.string.logging_diet__details_healthy))
                } else if (record.health == PregnantFoodInfo.Healthy.MIXED.value) {
                    builder.append(context.getString(R.string.logging_diet__details_mixed))
                } else {
                    builder.append(context.getString(R.string.logging_diet__details_unhealthy))
                }
            }
            return builder.toString()
        }

        /**
         * Joins category and health into one string, putting the separator with no space between
         * them only when both are present.
         */
        fun getClassifyAndHealthyString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()
            if (record.mealSnack > 0) {
                if (record.mealSnack == PregnantFoodInfo.MealSnack.Meal.value) {
                    builder.append(context.getString(R.string.logging_diet_details_meal))
                } else {
                    builder.append(context.getString(R.string.logging_diet_details_snack))
                }
            }

            if (record.health > 0) {
                if (record.mealSnack > 0) {
                    builder.append(context.getString(R.string.calendar_separator))
                }
                // Here an unmatched positive health value falls to the mixed text, while
                // getHealthString falls to unhealthy for the same value.
                if (record.health == PregnantFoodInfo.Healthy.HEALTHY.value) {
                    builder.append(context.getString(R.string.logging_diet__details_healthy))
                } else if (record.health == PregnantFoodInfo.Healthy.UNHEALTHY.value) {
                    builder.append(context.getString(R.string.logging_diet__details_unhealthy))
                } else {
                    builder.append(context.getString(R.string.logging_diet__details_mixed))
                }
            }
            return builder.toString()
        }


        fun getMadeFromString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()
            // madeList entries are matched against madeMap keys; values missing from the map and
            // null entries are skipped.
            val alarmTypes: List<Int?>? = record.madeList
            if (alarmTypes == null || alarmTypes.isEmpty()) return ""
            // madeMap is the outer loop, so labels follow map order rather than list order, and a
            // value repeated in the list gives its label twice.
            for ((type, strRes) in SymptomInfoHelper.madeMap) {
                for (i in alarmTypes) {
                    if (i != null && i == type) {
                        builder.append(context.getString(strRes))
                            .append(context.getString(R.string.calendar_separator)).append(' ')

                    }
                }
            }
            // Trims the trailing separator and space the same way as getRecordResult.
            if (builder.isNotEmpty()) {
                try {
                    builder.delete(
                        builder.length - context.getString(R.string.calendar_separator).length - 1,
                        builder.length
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return builder.toString()
        }

        fun getReasonFromString(context: Context, record: PregnantFoodInfo): String {
            val builder = StringBuilder()
            // Works like getMadeFromString but matches ateList against reasonMap.
            val alarmTypes: List<Int?>? = record.ateList
            if (alarmTypes == null || alarmTypes.isEmpty()) return ""
            // Labels follow reasonMap order, and a reason repeated in ateList is repeated in the
            // output.
            for ((type, strRes) in SymptomInfoHelper.reasonMap) {
                for (i in alarmTypes) {
                    if (i != null && i == type) {
                        builder.append(context.getString(strRes))
                            .append(context.getString(R.string.calendar_separator)).append(' ')

                    }
                }
            }
            // Strips the last separator and space; the catch covers a builder shorter than that
            // suffix.
            if (builder.isNotEmpty()) {
                try {
                    builder.delete(
                        builder.length - context.getString(R.string.calendar_separator).length - 1,
                        builder.length
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return builder.toString()
        }


    }

}
