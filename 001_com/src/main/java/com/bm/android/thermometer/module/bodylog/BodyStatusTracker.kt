/*
 * Holds one shared, insertion-ordered mutable set of Int values.
 */
package com.bm.android.thermometer.module.bodylog

import java.util.LinkedHashSet

object BodyStatusTracker {
     var modifySet: MutableSet<Int> = LinkedHashSet()

}
