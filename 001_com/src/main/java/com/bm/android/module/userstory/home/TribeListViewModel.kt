/*
 * Holds a tribe list's error and empty states as LiveData. A successful load sets empty from its
 * result and clears error, while a failure only raises error.
 */
package com.bm.android.module.userstory.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TribeListViewModel(val fragment: TribeListFragment) : ViewModel() {

    private val _error: MutableLiveData<Boolean> = MutableLiveData()
    val error: LiveData<Boolean> = _error

    private val _empty: MutableLiveData<Boolean> = MutableLiveData()
    val empty: LiveData<Boolean> = _empty

    fun loadSuccess(isEmpty: Boolean) {
        _empty.value = isEmpty
        _error.value = false
    }

    fun loadFailed() {
        _error.value = true
    }

}
