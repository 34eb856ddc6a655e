/*
 * Holds one row of the type-count query: a type code and its row count c.
 */
package com.bm.android.thermometer.storage.body

data class BodyStatusTypeCount(val type:Int,val c:Int)
