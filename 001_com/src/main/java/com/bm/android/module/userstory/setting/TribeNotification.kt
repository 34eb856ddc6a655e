/*
 * Pairs a notification flag with whether it is switched on.
 */
package com.bm.android.module.userstory.setting

data class TribeNotification(val flag:Int, val isOpen:Boolean)
