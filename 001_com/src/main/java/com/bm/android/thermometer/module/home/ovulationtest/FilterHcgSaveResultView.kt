/*
 * Shows a saved result as a date line and up to three rounded images labelled origin, contrast and
 * invert. setTimestamp writes the date and, when the period record for that day holds an earlier
 * ovulation time, adds the day count since then. setResult shows all three images, while each
 * single setter shows one and hides the other two. Every load makes its own label and image
 * visible again, so the setters can be called in any order and the last call decides what shows.
 */
package com.bm.android.thermometer.module.home.ovulationtest

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiFilterHcgSaveResultBinding
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.Date

class FilterHcgSaveResultView : LinearLayout {
    /**
     * Assigned in init, which runs for each of the three constructors, so every setter can use it.
     */
    private lateinit var binding: UiFilterHcgSaveResultBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        binding =
            UiFilterHcgSaveResultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTimestamp(timestamp: Int) {
        var timeStr = TimeUtil.showYearMonthDayFormatCtrl(timestamp)
        val periodDetail: PeriodInfo? = PeriodInfoManager.getInstance().getPeriodByDate(
            context, Date(
                TimeUtil.getTimeInMillis(
                    timestamp
                )
            )
        )
        // An ovulation time below 1 counts as unset, and it must come before the timestamp so the
        // day count can be positive.
        if (periodDetail != null && 1 <= periodDetail.ovulationTime && periodDetail.ovulationTime < timestamp) {
            val dpo: Int = TimeUtil.daysBetween(periodDetail.ovulationTime, timestamp)
            // If daysBetween gives 5, the line becomes the date followed by the common_dpo text
            // for 5 in parentheses; a result of 0 or less adds nothing.
            if (dpo > 0) {
                timeStr += "(" + resources.getString(R.string.common_dpo, dpo) + ")"
            }
        }
        binding.tvTime.text = timeStr
    }

    fun setResult(
        bitmapOrigin: Bitmap, bitmapContrast: Bitmap,
        bitmapInvert: Bitmap
    ) {
        loadOrigin(bitmapOrigin)
        loadContrast(bitmapContrast)
        loadInvert(bitmapInvert)
    }

    /**
     * Shows only the original image and hides the contrast and invert rows.
     */
    fun setOriginResult(bitmapOrigin: Bitmap) {
        loadOrigin(bitmapOrigin)
        binding.tvContrast.visibility = GONE
        binding.ivContrast.visibility = GONE
        binding.tvInvert.visibility = GONE
        binding.ivInvert.visibility = GONE
    }

    fun setContrastResult(bitmapContrast: Bitmap) {
        binding.tvOrigin.visibility = GONE
        binding.ivOrigin.visibility = GONE
        loadContrast(bitmapContrast)
        binding.tvInvert.visibility = GONE
        binding.ivInvert.visibility = GONE
    }

    fun setInvertResult(bitmapInvert: Bitmap) {
        binding.tvOrigin.visibility = GONE
        binding.ivOrigin.visibility = GONE
        binding.tvContrast.visibility = GONE
        binding.ivContrast.visibility = GONE
        loadInvert(bitmapInvert)
    }

    /**
     * Makes the row visible before loading, then draws the bitmap with 6dp rounded corners,
     * converted to pixels for the current screen.
     */
    private fun loadOrigin(originBitmap: Bitmap) {
        binding.tvOrigin.visibility = VISIBLE
        binding.ivOrigin.visibility = VISIBLE
        Glide.with(context)
            .load(originBitmap)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        CommonUtil.dp2px(
                            context, 6f
                        )
                    )
                )
            )
            .into(binding.ivOrigin)
    }

    /**
     * Same steps as loadOrigin, for the contrast row.
     */
    private fun loadContrast(bitmapContrast: Bitmap) {
        binding.tvContrast.visibility = VISIBLE
        binding.ivContrast.visibility = VISIBLE
        Glide.with(context)
            .load(bitmapContrast)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        CommonUtil.dp2px(
                            context, 6f
                        )
                    )
                )
            )
            .into(binding.ivContrast)
    }

    /**
     * Same steps as loadOrigin, for the invert row.
     */
    private fun loadInvert(bitmapInvert: Bitmap) {
        binding.tvInvert.visibility = VISIBLE
        binding.ivInvert.visibility = VISIBLE
        Glide.with(context)
            .load(bitmapInvert)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        CommonUtil.dp2px(
                            context, 6f
                        )
                    )
                )
            )
            .into(binding.ivInvert)
    }
}
