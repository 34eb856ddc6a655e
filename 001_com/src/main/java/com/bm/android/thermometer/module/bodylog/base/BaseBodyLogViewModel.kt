/*
 * Abstract base for body-log view models that holds a status type, a title-bar view model and
 * done/cancel callbacks, each set after construction. All four are lateinit, so reading one before
 * it is assigned throws UninitializedPropertyAccessException.
 */
package com.bm.android.thermometer.module.bodylog.base

import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel

abstract class BaseBodyLogViewModel : ViewModel() {
    /**
     * The JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setStatusType below, which has the same signature; the same applies to the two callbacks.
     */
    @set:JvmName("assignStatusType")
    lateinit var statusType: BodyStatus.StatusType
    lateinit var titlebarViewModel: BodyStatusTitleBarViewModel
    @set:JvmName("assignDoneFun")
    lateinit var doneFun: () -> Unit
    @set:JvmName("assignCancelFun")
    lateinit var cancelFun: () -> Unit

    fun setStatusType(statusType: BodyStatus.StatusType) {
        this.statusType = statusType
    }

    fun setDoneFun(doneFun: () -> Unit) {
        this.doneFun = doneFun
    }

    fun setCancelFun(cancelFun: () -> Unit) {
        this.cancelFun = cancelFun
    }


    /**
     * The callbacks go only to the title bar's fields; this class's own doneFun and cancelFun stay
     * unassigned here and still need their setters.
     */
    fun initBaseParameter(
        titlebarViewModel: BodyStatusTitleBarViewModel,
        cancelFun: () -> Unit,
        doneFun: () -> Unit
    ) {
        this.titlebarViewModel = titlebarViewModel
        this.titlebarViewModel.cancelFun = cancelFun
        this.titlebarViewModel.doneFun = doneFun
    }
}
