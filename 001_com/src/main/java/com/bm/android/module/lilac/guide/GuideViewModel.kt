/*
 * Holds the guide's step counter and a skip flag read from the launching intent. It drives the
 * activity's pager, page indicators and Next button directly through the activity's binding.
 */
package com.bm.android.module.lilac.guide

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.module.lilac.R

class GuideViewModel(val activity: GuideActivity) : ViewModel() {

	private val _showSkip = MutableLiveData<Boolean>(true)
	val showSkip = _showSkip as LiveData<Boolean>

	init {
		_showSkip.value = activity.intent.getBooleanExtra("show_skip", true);
	}

	/**
	 * Counts Next presses: 0 to 2 advance a page, and 3 or more leave through skip; it still
	 * increments after skip.
	 */
	var index = 0


	fun skip(view: View) {
		// Opens the main route unless the intent extra "boolean" is true, then finishes in either
		// case.
		if(!activity.intent.getBooleanExtra("boolean",false)) {
			ARouter.getInstance().build("/app/main").navigation();
		}
		activity.finish()
	}

	fun next(view: View) {
		when (index) {
			0 -> {
				activity.binding.ivIndicator1.isSelected = false
				activity.binding.ivIndicator2.isSelected = true
				activity.binding.viewPager.currentItem = 1
			}
			1 -> {
				activity.binding.ivIndicator2.isSelected = false
				activity.binding.ivIndicator3.isSelected = true
				activity.binding.viewPager.currentItem = 2
				// The page at position 2 must already be instantiated, or the !! throws.
				activity.adapter.placeView!!.playAnim()
			}
			2 -> {
				activity.binding.ivIndicator3.isSelected = false
				activity.binding.ivIndicator4.isSelected = true
				activity.binding.viewPager.currentItem = 3
				// On the last page Next is disabled again until TestDeviceView calls done, and it
				// is relabelled with picker_done.
				activity.binding.btnNext.isEnabled = false
				activity.binding.btnNext.text = activity.getString(R.string.picker_done)
			}
			else -> {
				skip(view)
			}
		}
		index++
	}
}
