/*
 * Holds the editing state for an emotion body log: the Emotions record, the custom memo text and a
 * mood-swing level. emotions must be assigned before start() is called, because start copies its
 * custom memo into memoMode.
 */
package com.bm.android.thermometer.module.bodylog.emotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel

class EmotionEditViewModel : BaseBodyLogViewModel() {
    /**
     * This is lateinit, so start() throws if it runs before this is assigned.
     */
    lateinit var emotions: Emotions

    var timeInMills: Long = 0

    /**
     * 自定义备注
     */
    val memoMode = MutableLiveData<String>()

    val limitLength = MutableLiveData<String>()


    /**
     * 情绪波动
     */
    private val _moodSwing = MutableLiveData<Int>()
    /**
     * Read-only view of _moodSwing; only setMoodSwing writes to it.
     */
    val moodSwing: LiveData<Int> get() = _moodSwing

    /**
     * viewModel初始化后，刷新界面
     */
    fun start(){
        /*当前的备注*/
        memoMode.value = emotions.custom
    }

    init {
        // Tags this view model with the EMOTIONS status type for the base class.
        statusType = BodyStatus.StatusType.EMOTIONS
    }

    /**
     * This writes through LiveData.value, so it must be called on the main thread.
     */
    fun setMoodSwing(level:Int){
        _moodSwing.value = level
    }
}
