/*
 * Holds the text and flags for a period statistics screen as LiveData that the UI observes. Each
 * LiveData is backed by a private MutableLiveData that only this class writes. initText fills the
 * fixed labels from string resources. showFlow/hideFlow, showCramps/hideCramps and showClots each
 * rebuild one styled Spannable, and setLoadResult sets the two empty-state flags. The hide methods
 * and the zero case of showClots share one extra step: they copy the built text and add a
 * VerticalAlignTextSpan of the same size over each AbsoluteSizeSpan. Every setter uses setValue,
 * so calls must come from the main thread.
 */
package com.bm.android.thermometer.analysis.period

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.strings.femometer.R
import com.bm.android.thermometer.analysis.util.SummaryUtils
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.span.VerticalAlignTextSpan

class PeriodStatisticViewModel : ViewModel() {
    private val _heaviestBleeding = MutableLiveData<Spannable>()
    val heaviestBleeding: LiveData<Spannable> = _heaviestBleeding

    private val _crampsStartTime = MutableLiveData<Spannable>()
    val crampsStartTime: LiveData<Spannable> = _crampsStartTime

    private val _clotsLastingDays = MutableLiveData<Spannable>()
    val clotsLastingDays: LiveData<Spannable> = _clotsLastingDays

    private val _flowCompareEmpty = MutableLiveData<Boolean>()
    val flowCompareEmpty: LiveData<Boolean> = _flowCompareEmpty

    private val _crampsDataEmpty = MutableLiveData<Boolean>()
    val crampsDataEmpty: LiveData<Boolean> = _crampsDataEmpty

    private val _maxLengthText = MutableLiveData<String>()
    val maxLengthText: LiveData<String> = _maxLengthText

    private val _flowTips = MutableLiveData<String>()
    val flowTips: LiveData<String> = _flowTips

    private val _crampsTips = MutableLiveData<String>()
    val crampsTips: LiveData<String> = _crampsTips

    fun initText(context: Context) {
        val heavyStr = context.getString(R.string.volume_common_heavy)
        val mediumStr = context.getString(R.string.volume_common_medium)
        val lightStr = context.getString(R.string.volume_common_light)

        // Picks the longest of the three labels, with ties going to heavy, then medium, then
        // light. For example, lengths heavy 5, medium 6, light 4 pass the first test (5 < 6) and
        // pick medium, while 5, 4, 6 fail the medium test and pick light. The chosen label always
        // gets a leading space.
        _maxLengthText.value =
            " " + if (heavyStr.length < mediumStr.length || heavyStr.length < lightStr.length) {
                if (mediumStr.length >= heavyStr.length && mediumStr.length >= lightStr.length) {
                    mediumStr
                } else {
                    lightStr
                }
            } else {
                heavyStr
            }

        _flowTips.value = context.getString(R.string.analysis_period_tips)
        // The two strings are joined with no separator, so any spacing between them has to come
        // from the resources.
        _crampsTips.value =
            context.getString(R.string.tips) + context.getString(R.string.analysis_period_cramps_tips)
    }

    /**
     * The list goes straight to SummaryUtils with the peak-time template; hideFlow passes the same
     * template and last argument with an empty list.
     */
    fun showFlow(context: Context, volumePeakTimes: List<Int>) {
        _heaviestBleeding.value = SummaryUtils.getBlackBoldStringWithoutUnit(
            context,
            R.string.analysis_volume_peak_time_content,
            volumePeakTimes,
            29
        )
    }

    fun hideFlow(context: Context) {
        _heaviestBleeding.value = SummaryUtils.getBlackBoldStringWithoutUnit(
            context,
            R.string.analysis_volume_peak_time_content,
            listOf<Int>(),
            29
        )

        // SpannableString copies the text and its spans, so the new spans go on the copy. Each
        // AbsoluteSizeSpan stays in place and gains a VerticalAlignTextSpan of the same size over
        // the same start and end.
        SpannableString(_heaviestBleeding.value).let {
            it.getSpans(0, it.length, AbsoluteSizeSpan::class.java)
                .forEach { span ->
                    it.setSpan(
                        VerticalAlignTextSpan(span.size),
                        it.getSpanStart(span),
                        it.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            // This is the second setValue in the method, so active observers get the plain empty
            // text first and then this version.
            _heaviestBleeding.value = it
        }
    }

    fun showCramps(context: Context, crampsStartTime: List<Int>) {
        _crampsStartTime.value = SummaryUtils.getBlackBoldStringWithoutUnit(
            context,
            R.string.analysis_cramps_start_content,
            crampsStartTime,
            29
        )
    }

    fun hideCramps(context: Context) {
        _crampsStartTime.value = SummaryUtils.getBlackBoldStringWithoutUnit(
            context,
            R.string.analysis_cramps_start_content,
            listOf<Int>(),
            29
        )

        // Same span pass as in hideFlow, applied to the cramps start text.
        SpannableString(_crampsStartTime.value).let {
            it.getSpans(0, it.length, AbsoluteSizeSpan::class.java)
                .forEach { span ->
                    it.setSpan(
                        VerticalAlignTextSpan(span.size),
                        it.getSpanStart(span),
                        it.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            _crampsStartTime.value = it
        }
    }

    fun showClots(context: Context, clotsLastingDays: Int) {
        // Only counts above 1 use common_unit_day2; counts of 0, 1 and below use common_unit_day1.
        val unitStr = if (clotsLastingDays > 1) {
            context.getString(R.string.common_unit_day2)
        } else {
            context.getString(R.string.common_unit_day1)
        }
        // Zero is shown as "-" instead of a number. For example, 3 gives "3" with the day2 unit,
        // and 0 gives "-" with the day1 unit.
        _clotsLastingDays.value = RichTextManager.getInstance()
            .getSpannableString(
                context,
                context.getString(
                    R.string.analysis_clots_lasting_days_content,
                    if (clotsLastingDays == 0) {
                        "-"
                    } else {
                        "$clotsLastingDays"
                    },
                    unitStr
                )
            )

        // Only the "-" case gets the VerticalAlignTextSpan pass; other counts keep the spans
        // RichTextManager produced.
        if (clotsLastingDays == 0) {
            SpannableString(_clotsLastingDays.value).let {
                it.getSpans(0, it.length, AbsoluteSizeSpan::class.java)
                    .forEach { span ->
                        it.setSpan(
                            VerticalAlignTextSpan(span.size),
                            it.getSpanStart(span),
                            it.getSpanEnd(span),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                _clotsLastingDays.value = it
            }
        }
    }

    /**
     * Flow is set before cramps, so an observer of crampsDataEmpty already sees the new
     * flowCompareEmpty value.
     */
    fun setLoadResult(flowEmpty: Boolean, crampsEmpty: Boolean) {
        _flowCompareEmpty.value = flowEmpty
        _crampsDataEmpty.value = crampsEmpty
    }
}
