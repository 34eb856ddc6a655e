/*
 * Models the home content tip as a tribe tip, a guide tip, or none.
 */
package com.bm.android.thermometer.module.main

sealed interface ContentTipState {

    class TribeTip(val info: TribeTipUnreadInfo) : ContentTipState

    class GuideTip(internal val isStyle1: Boolean) : ContentTipState

    object EmptyTip : ContentTipState
}
