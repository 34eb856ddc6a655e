/*
 * Packs a week number and a day into one Int, with the week in bits 8–15 and the day in bits 0–7,
 * and unpacks them again using masks and shifts.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component

class BabyGrowthBitmaskUtils {

    companion object {

        const val bitmaskWeek = 0xff00 //8-16位 代表周

        const val bitmaskDay = 0xff //0-8位 代表日

        const val shrDigit = 8  //向右移动的位数

        fun generateWeekDayBit(week: Int, day: Int): Int {
            // For week 3 and day 5 this gives 3 shl 8 = 768, or 5 = 773. The day must stay within
            // 0..255, or it spills into the week bits.
            return week.shl(shrDigit).or(day);
        }

        /**
         * 根据位运算的数据获取当前天数
         */
        fun getDayFromBitMask(bitMask: Int): Int {
            return bitmaskDay.and(bitMask)
        }

        /***
         * 根据位运算的数据获取当前周数
         */
        fun getWeekFromBitMask(bitMask: Int): Int {
            return bitmaskWeek.and(bitMask).ushr(shrDigit)
        }
    }
}
