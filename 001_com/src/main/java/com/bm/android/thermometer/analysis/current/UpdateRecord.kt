/*
 * Pairs a date string with a scene reminder type; visible only within this file.
 */
package com.bm.android.thermometer.analysis.current

private data class UpdateRecord(val date: String, val type: SceneRemindType)
