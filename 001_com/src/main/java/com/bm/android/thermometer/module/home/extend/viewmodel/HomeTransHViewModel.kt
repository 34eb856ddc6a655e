/*
 * Exposes a saved-finish flag, false at first, as read-only LiveData; its setter posts the value,
 * so any thread may call it.
 */
package com.bm.android.thermometer.module.home.extend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HomeTransHViewModel @Inject constructor() : ViewModel() {
    private val _savedFinish = MutableLiveData<Boolean>(false)
    val savedFinish: LiveData<Boolean>
        get() = _savedFinish

    fun setSavedFinishState(state: Boolean) {
        _savedFinish.postValue(state)
    }
}
