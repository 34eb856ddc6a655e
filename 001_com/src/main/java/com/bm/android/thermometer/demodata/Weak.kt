/*
 * A property delegate that holds its value through a WeakReference, so the property reads null
 * once the referent is collected.
 */
package com.bm.android.thermometer.demodata

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class Weak<T>(t: T? = null) {
    var weakReference: WeakReference<T?> = WeakReference(t)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = weakReference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Each assignment wraps a new reference, and assigning null clears it.
        weakReference = WeakReference(value)
    }

}
