/*
 * Holds the upload screen's toggle flags as LiveData, each starting false. Anonymous and sensitive
 * flip on each call, while sensitive-button visibility, poll and images are set to the values
 * passed in.
 */
package com.bm.android.module.userstory.upload

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UploadUserStoryViewModel : ViewModel() {
    private val _anonymous = MutableLiveData(false)
    val anonymous: LiveData<Boolean> = _anonymous

    private val _sensitive = MutableLiveData(false)
    val sensitive: LiveData<Boolean> = _sensitive

    private val _showSensitiveBtn = MutableLiveData(false)
    val showSensitiveBtn: MutableLiveData<Boolean> = _showSensitiveBtn

    private val _hasPoll = MutableLiveData(false)
    val hasPoll: LiveData<Boolean> = _hasPoll

    private val _hasImages = MutableLiveData(false)
    val hasImages: LiveData<Boolean> = _hasImages

    fun setAnonymous(view: View) {
        // The !! holds because the LiveData is created with false and only ever set to a Boolean.
        _anonymous.value = !anonymous.value!!
    }

    fun setSensitive(view: View) {
        _sensitive.value = !sensitive.value!!
    }

    fun setShowSensitiveBtn(show: Boolean) {
        _showSensitiveBtn.value = show
        // Hiding the button also turns sensitive off, so the flag cannot stay on with no control
        // shown for it.
        if (!show && _sensitive.value == true) _sensitive.value = false
    }

    fun setPollState(b: Boolean) {
        _hasPoll.value = b
    }

    fun setImageState(b: Boolean) {
        _hasImages.value = b
    }
}
