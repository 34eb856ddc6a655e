/*
 * Singleton Throwable with a fixed message; every use shares this one instance.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

object BodyStatusRecordNoExits : Throwable("Record no exits!")
