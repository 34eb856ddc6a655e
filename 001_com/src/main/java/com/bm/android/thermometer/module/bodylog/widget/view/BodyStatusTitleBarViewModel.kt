/*
 * Holds title-bar state as LiveData for data binding, namely the title, whether done is enabled
 * and its alpha, plus cancel and done callbacks that do nothing while unset.
 */
package com.bm.android.thermometer.module.bodylog.widget.view

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BodyStatusTitleBarViewModel : ViewModel() {

    var cancelFun: (() -> Unit)? = null
    var doneFun: (() -> Unit)? = null

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _doneEnable = MutableLiveData<Boolean>()
    val doneEnable: LiveData<Boolean>
        get() = _doneEnable

    private val _doneAlpha = MutableLiveData<Float>()
    val doneAlpha: LiveData<Float>
        get() = _doneAlpha

    /**
     * Done starts disabled at half alpha, and enableDone and disableDone always change both values
     * together.
     */
    init {
        _doneEnable.value = false
        _doneAlpha.value = 0.5f
    }

    /**
     * The View argument fits a data-binding click handler and is ignored.
     */
    fun cancel(view: View) {
        cancelFun?.invoke()
    }

    fun done(view: View) {
        doneFun?.invoke()
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun enableDone() {
        _doneEnable.value = true
        _doneAlpha.value = 1f
    }

    fun disableDone() {
        _doneEnable.value = false
        _doneAlpha.value = 0.5f
    }

    /**
     * A null value counts as disabled.
     */
    fun isEnable() = _doneEnable.value == true
}
