/*
 * Declares an empty class with no members or behaviour.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

class QuickLogReminder
