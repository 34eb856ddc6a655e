/*
 * Pages through images in a ViewPager2, with a current/total counter and a back button. The intent
 * supplies the image list, a starting index and an optional JSON PageConfig. The config sets the
 * background colour and the pager's horizontal margins. Pages come from ImagePageAdapter, and
 * onPageSelected refreshes the counter.
 */
package com.bm.android.module.userstory.show

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.basic.util.reduceDragSensitivity
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityTribeShowOriginImageBinding
import com.bm.android.thermometer.basic.common.PageConfig
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ShowOriginImageActivity:BaseStatisticsActivity() {
    private lateinit var binding: ActivityTribeShowOriginImageBinding
    private val TAG = "ShowOriginImageActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tribe_show_origin_image)
        binding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Without this extra the pager opens on the first image.
        val firstPosition = intent.getIntExtra("first_position", 0)
        val imageList = intent.getStringArrayListExtra("image_list")
        // A missing or empty list leaves nothing to page through, so the activity closes before
        // any adapter is built.
        if(null == imageList || imageList.isEmpty()) {
            finish()
            return
        }
        val configStr = intent.getStringExtra("config")
        var config:PageConfig
        if (null != configStr) {
            // If the config fails to parse, the error is only printed, and the layout's own
            // background and pager params stay in place.
            try {
                config = Gson().fromJson(configStr, PageConfig::class.java)
                binding.root.setBackgroundColor(config.background)
                val layoutParams= RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.setMargins(config.marginHorizontal,0,config.marginHorizontal,0)
                binding.viewPager.layoutParams = layoutParams
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val adapter = ImagePageAdapter(imageList)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = firstPosition
        // The counter is set by hand because the callback is registered afterwards. For example,
        // first_position 2 with five images shows 3/5.
        binding.tvPageNum.text =
            "${firstPosition + 1}/${imageList.size}"
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvPageNum.text = "${position + 1}/${imageList.size}"
            }
        })
        binding.viewPager.reduceDragSensitivity()

    }

    override fun getPageName():String {
        return "社区原图展示页"
    }
}
