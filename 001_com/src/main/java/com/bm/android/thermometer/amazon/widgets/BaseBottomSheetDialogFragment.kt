/*
 * Base bottom sheet that cannot be cancelled, inflates the layoutId passed by its subclass and
 * hands the created view to convert for binding. After each super call, the view-created, hidden,
 * pause, resume and user-visible callbacks are passed on to FragmentTrackHelper so the analytics
 * SDK can track the fragment as a page.
 */
package com.bm.android.thermometer.amazon.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class BaseBottomSheetDialogFragment(val layoutId:Int) : BottomSheetDialogFragment() {
    init {
        // Set in init, so back presses and outside touches never dismiss the sheet; subclasses
        // must dismiss it themselves.
        setCancelable(false)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses bind their views here; it runs once for each created view, before the
        // tracking hook.
        convert(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    abstract fun convert(view: View)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
