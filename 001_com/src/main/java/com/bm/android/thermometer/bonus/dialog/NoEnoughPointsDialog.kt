/*
 * Bottom sheet that tells the user they lack points and offers one button that leads to the tasks
 * screen. It inflates dialog_no_enough_points and wires the button once the view exists.
 * Lifecycle, hidden-state and user-visibility changes are each passed to FragmentTrackHelper so
 * analytics can track the fragment.
 */
package com.bm.android.thermometer.bonus.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basic.util.click
import com.bm.android.thermometer.bonus.R
import com.bm.android.thermometer.bonus.tasks.BonusTasksActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class NoEnoughPointsDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_no_enough_points, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button dismisses the sheet, opens BonusTasksActivity and then finishes the host
        // activity, so going back from the tasks screen does not return to the screen that showed
        // the sheet.
        view.findViewById<View>(R.id.btn_earn_points).click {
            dismiss()
            requireActivity().apply {
                startActivity(
                    Intent(
                        this,
                        BonusTasksActivity::class.java
                    )
                )
                finish()
            }
        }
        // Receives the same view and saved state that the fragment was given, after the click has
        // been wired.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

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

    /**
     * Kept so the tracker also sees visibility hints from containers that still use this framework
     * callback.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
