/*
 * Holds a Fragment weakly so that the holder does not keep it alive; callers read it with get and
 * change it through the setters.
 */
package com.bm.android.thermometer.demodata

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class WeakFragment<T : Fragment>(fragment: T? = null) {
    private var weakReference: WeakReference<T?> = WeakReference(fragment)

    fun get(): T? = weakReference.get()

    fun set(fragment: T?) {
        weakReference = WeakReference(fragment)
    }

    /**
     * Stores only a non-null fragment, and only into an empty or collected slot; returns whether
     * it was stored.
     */
    fun setIfNull(fragment: T?): Boolean {
        return if (fragment == null) {
            false
        } else if (get() == null) {
            set(fragment)
            true
        } else {
            false
        }
    }

    /**
     * Checks the held fragment before clearing, then always clears; the result is the negation of
     * isNullOrInvalid.
     */
    fun isValidAndSetNull(): Boolean {
        val isNullOrInvalid = get().isNullOrInvalid()
        set(null)
        return !isNullOrInvalid
    }

    fun setNull() {
        weakReference = WeakReference(null)
    }
}
