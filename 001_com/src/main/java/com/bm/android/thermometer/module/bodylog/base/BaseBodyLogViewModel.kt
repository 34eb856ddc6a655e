package com.bm.android.thermometer.module.bodylog.base

import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel

abstract class BaseBodyLogViewModel : ViewModel() {
    lateinit var statusType: BodyStatus.StatusType
    lateinit var titlebarViewModel: BodyStatusTitleBarViewModel
    lateinit var doneFun: () -> Unit
    lateinit var cancelFun: () -> Unit


    /**
     * Call this before anything reads titlebarViewModel, because the lateinit property throws
     * until it is assigned.
     */
    fun initBaseParameter(
        titlebarViewModel: BodyStatusTitleBarViewModel,
        cancelFun: () -> Unit,
        doneFun: () -> Unit
    ) {
        this.titlebarViewModel = titlebarViewModel
        // The assignment above has to come first, since the setters go through the property.
        this.titlebarViewModel.setCancelFun(cancelFun)
        this.titlebarViewModel.setDoneFun(doneFun)
    }
}
