/*
 * Declares QuickLogGuide, an empty class with no members.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

class QuickLogGuide
