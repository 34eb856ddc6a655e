/*
 * One sex-record row: drawable resource, name string resource and times recorded.
 */
package com.bm.android.thermometer.module.analyze.history

data class SexData(var imgRes: Int, var recordName: Int, var count: Int)
