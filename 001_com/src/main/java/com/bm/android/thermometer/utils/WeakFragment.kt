/*
 * Holds a Fragment through a WeakReference, so the holder never keeps it alive, and get returns
 * null once it has been collected.
 */
package com.bm.android.thermometer.utils

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class WeakFragment<T : Fragment>(fragment: T? = null) {
    private var weakReference: WeakReference<T?> = WeakReference(fragment)

    fun get(): T? {
        return weakReference.get()
    }

    fun set(value: T?) {
        weakReference = WeakReference(value)
    }

    /**
     * 给 Fragment 设值，但仅限于当前为空的情况下
     * @return true 设值成功
     */
    fun setIfNull(value: T?): Boolean {
        if (value == null) return false
        if (get() == null) {
            set(value)
            return true
        }
        return false
    }

    /**
     * Returns the negation of isNullOrInvalid for the current value, then clears the reference
     * whatever the result, so a second call on the same holder sees null.
     */
    fun isValidAndSetNull(): Boolean {
        val nullOrInvalid = get().isNullOrInvalid()
        set(null)
        return !nullOrInvalid
    }

    fun setNull() {
        weakReference = WeakReference(null)
    }
}
