/*
 * Inflates the birthday banner into the HomeTopView base and wires its clicks. When PrimeManager
 * reports no countdown, it swaps in the right-hand image without a timer and hides the discount
 * text. The banner and its cancel icon call the base class's click handlers and report each click
 * to analytics. start restarts the countdown by stopping it before checking it again.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiHomeTopBirthdayBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeTopBirthdayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HomeTopView(context, attrs, defStyleAttr) {
  
  /**
   * Passing true attaches the inflated layout to this view, so binding.root is already in the
   * hierarchy.
   */
  private var binding = UiHomeTopBirthdayBinding.inflate(LayoutInflater.from(context), this, true)
  
  init {
    if (!PrimeManager.getInstance().showCountDown()) {
      binding.ivRight.setImageResource(R.drawable.home_banner_pic_birthday_right_notime);
      binding.tvDiscount.visibility = View.GONE
    }
    binding.root.setOnClickListener {
      clickView()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    
    binding.ivCancel.setOnClickListener {
      clickCancel()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    
    setDiscountTag(true)
    // Hands the discount text view to the base class, which checkCountDown then uses for the
    // countdown text.
    setTvCountDown(binding.tvDiscount)
  }
  
  fun start() {
    stopCountDown()
    checkCountDown()
  }
}
