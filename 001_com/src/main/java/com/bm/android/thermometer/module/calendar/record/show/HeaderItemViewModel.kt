/*
 * Holds the display state of one calendar record header: the date and period text, the button's
 * icon and label, and whether the day is in the future or has no record. Each value sits in a
 * private MutableLiveData and is exposed read-only. Observers receive the latest value written
 * through the matching setter.
 */
package com.bm.android.thermometer.module.calendar.record.show

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HeaderItemViewModel : ViewModel() {

    private val _dateText = MutableLiveData<String>()
    /**
     * The cast hands out the same object typed as LiveData, so observers can read it but only this
     * class's setters can write it.
     */
    val dateText = _dateText as LiveData<String>

    private val _periodText = MutableLiveData<String>()
    val periodText = _periodText as LiveData<String>

    private val _btnIcon = MutableLiveData<Int>()
    val btnIcon = _btnIcon as LiveData<Int>

    private val _btnText = MutableLiveData<String>()
    val btnText = _btnText as LiveData<String>

    private val _future = MutableLiveData<Boolean>()
    val future = _future as LiveData<Boolean>

    private val _empty = MutableLiveData<Boolean>()
    val empty = _empty as LiveData<Boolean>

    /**
     * Setting value this way must happen on the main thread, and each setter overwrites the
     * previous value for every observer.
     */
    fun setDateText(text: String) {
        _dateText.value = text
    }

    fun setPeriodText(text: String) {
        _periodText.value = text
    }

    /**
     * The Int is a drawable resource id, not a color or string id.
     */
    fun setBtnIcon(@DrawableRes resId: Int) {
        _btnIcon.value = resId
    }

    fun setBtnText(text: String) {
        _btnText.value = text
    }

    fun setFuture(b: Boolean) {
        _future.value = b
    }

    fun setEmpty(b: Boolean) {
        _empty.value = b
    }
}
