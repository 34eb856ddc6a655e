/*
 * Property delegate that holds its value through a WeakReference, so reading with `by` returns
 * null once the referent is collected; each assignment replaces the reference.
 */
package com.bm.android.thermometer.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 *  Weak Reference into Kotlin's notation
 */
class Weak<T>(t: T? = null) {
    var weakReference: WeakReference<T?> = WeakReference<T?>(t)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakReference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakReference = WeakReference(value)
    }

}
