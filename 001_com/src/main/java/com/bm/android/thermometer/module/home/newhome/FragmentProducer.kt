/*
 * Producer that returns the same fragment it was constructed with on every call.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
