/*
 * Callback reporting which week index the user selected.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy

interface BabyWeekSelectedCallback {

    fun selected(week:Int)

}
