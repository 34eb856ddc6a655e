/*
 * Declares five operations for a profile component, one of which receives the hosting Fragment.
 */
package com.bm.android.thermometer.module.me

import androidx.fragment.app.Fragment

interface MeProfileInterface {
    fun initData(hostFragment: Fragment)
    fun setTarget()
    fun changeUserIconBgAsBirthdayOrPrime()
    fun refreshPageIfNeeded()
    fun masterPartnerAccountUnbind()
}
