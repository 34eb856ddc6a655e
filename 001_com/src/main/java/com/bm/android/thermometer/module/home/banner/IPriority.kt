/*
 * Declares the one method through which a banner reports its Priority.
 */
package com.bm.android.thermometer.module.home.banner

interface IPriority {
    fun getPriority(): Priority
}
