/*
 * Keeps a share-icon flag, false at first, for observers of hasShareIcon, and opens the share-shot
 * route with the two period values and the OVULATION_TEST status value as extras.
 */
package com.bm.android.thermometer.module.home.extend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.alibaba.android.arouter.launcher.ARouter
import javax.inject.Inject

class HomeLHTestViewModel @Inject constructor() : ViewModel() {
    private val _hasShareIcon = MutableLiveData<Boolean>(false)
    val hasShareIcon: LiveData<Boolean>
        get() = _hasShareIcon

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun setShareIconState(state: Boolean) {
        this._hasShareIcon.value = state
    }

    fun doShare(menstruationStartTime: Int, menstruationEndTime: Int) {
        ARouter.getInstance().build("/test_pager/shot")
            .withInt("content", menstruationStartTime)
            .withInt("content2", menstruationEndTime)
            .withInt(
                "STATUS_TYPE",
                BodyStatus.StatusType.OVULATION_TEST.getValue()
            )
            .navigation()
    }
}
