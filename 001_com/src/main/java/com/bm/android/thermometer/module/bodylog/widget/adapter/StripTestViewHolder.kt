/*
 * Renders one strip test result row and routes taps to the matching test screen. bind fills the
 * time, result image, result text and background color, and picks which of two image views is
 * shown. The click listener branches on the result's subtype: OvulationTestResult, PDGTestResult,
 * or anything else treated as a pregnancy test. Ovulation and pregnancy results whose detectType
 * equals UNKNOWN open an ARouter page carrying the timestamp in millis and the result as Gson
 * JSON, other detect types go to DetectHelper.gotoEdit, and PDG results always open their route.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.PDGTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.detector.DetectHelper
import com.bm.android.thermometer.databinding.UiLhTestRecordItemBinding
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class StripTestViewHolder(val binding: UiLhTestRecordItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(stripTestResult: StripTestResult, isEnd: Boolean) {
        binding.tvTime.text = TimeUtil.showHourMinuteFormat(binding.root.context, stripTestResult.timestamp)
        // Manual entries are recognised by comparing flag against the MANUAL enum's value, not by
        // the result's subtype.
        val isManualInput = stripTestResult.flag == StripTestResult.Flag.MANUAL.value
        val ivResult: ImageView
        // Only ovulation results not entered by hand use ivResultIvy; every other case, including
        // manual ovulation entries, uses ivResult, and the unused view is set GONE so the two
        // never show together.
        if (stripTestResult is OvulationTestResult && !isManualInput) {
            binding.ivResult.visibility = View.GONE
            binding.ivResultIvy.visibility = View.VISIBLE
            ivResult = binding.ivResultIvy
        } else {
            binding.ivResult.visibility = View.VISIBLE
            binding.ivResultIvy.visibility = View.GONE
            ivResult = binding.ivResult
        }
        // resId serves as the placeholder while an image loads and as the fallback when there is
        // no image URL.
        val resId = TestPaperRecordHelper.getTestPaperDefaultImage(stripTestResult, false)
        val imgUrl = stripTestResult.imgUrl
        // A non-empty imgUrl is resolved with the DEFAULT upload type, and the drawable for resId
        // is handed to the loader as the placeholder.
        if (!TextUtils.isEmpty(imgUrl)) {
            BelvatixImageUtils.load(
                binding.root.context, UriUtil.getFullUrl(UploadInfo.Type.DEFAULT, imgUrl), ivResult, SkinUtil.getDrawable(binding.root.context, resId)
            )
        } else {
            // Zero means the helper supplied no drawable, so setImageResource is skipped.
            if (resId != 0) {
                ivResult.setImageResource(resId)
            }
        }
        TestPaperRecordHelper.setLHResult(binding.tvResult, stripTestResult)
        binding.llResult.setBackgroundColor(
            SkinUtil.getColor(
                binding.root.context, TestPaperRecordHelper.getTestPaperBackground(
                    stripTestResult
                )
            )
        )
        // Hiding the gap on the last row keeps a trailing spacer off the end of the list; it is
        // set in both branches because holders are reused across positions.
        if (isEnd) {
            binding.gap.visibility = View.GONE
        } else {
            binding.gap.visibility = View.VISIBLE
        }
        // The listener captures this row's stripTestResult, and each bind replaces it, so a reused
        // view navigates with the result it currently shows.
        binding.root.setOnClickListener {
            when{
                // 是排卵日检测
                stripTestResult is OvulationTestResult ->  {
                    // The JSON payload under "data" lets the target page rebuild the result, and
                    // timeInMills is derived from timestamp by TimeUtil.getTimeInMillis.
                    if(stripTestResult.detectType == StripTestResult.DetectType.UNKNOWN.value){
                        ARouter.getInstance().build("/bodystatus/lhtest")
                            .withLong("timeInMills", TimeUtil.getTimeInMillis(stripTestResult.timestamp))
                            .withString("data", GsonUtil.getGson().toJson(stripTestResult)).navigation()
                    }else{
                        DetectHelper.gotoEdit(BodyStatus.StatusType.OVULATION_TEST, stripTestResult)
                    }
                }
                // 是PDG检测
                stripTestResult is PDGTestResult ->  {
                    ARouter.getInstance().build("/bodystatus/pdgtest")
                        .withLong("timeInMills", TimeUtil.getTimeInMillis(stripTestResult.timestamp))
                        .withString("data", GsonUtil.getGson().toJson(stripTestResult)).navigation()
                }
                // 其他按怀孕检测处理
                else -> {
                    if(stripTestResult.detectType == StripTestResult.DetectType.UNKNOWN.value){
                        ARouter.getInstance().build("/bodystatus/hcgtest")
                            .withLong("timeInMills", TimeUtil.getTimeInMillis(stripTestResult.timestamp))
                            .withString("data", GsonUtil.getGson().toJson(stripTestResult)).navigation()
                    }else{
                        DetectHelper.gotoEdit(BodyStatus.StatusType.PREGNANCY_TEST, stripTestResult)
                    }
                }
            }
            // Reports the click to the analytics helper after navigation has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {
        fun from(parent: ViewGroup): StripTestViewHolder {
            val binding = UiLhTestRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StripTestViewHolder(binding)
        }
    }
}
