/*
 * Dims the activity's content with a translucent overlay and cuts a transparent circle into it,
 * centred horizontally at a height taken from the first cell of a NewCalendarMonthView. show
 * attaches the overlay to the activity's content frame and keeps the calendar that onDraw
 * measures. dismiss detaches it and calls UpgradeHelper.markShowCalendarGuide. Tapping the overlay
 * dismisses it. The context must be an Activity, because both methods cast it to reach the window.
 */
package com.bm.android.thermometer.widgets.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.databinding.UiUpgradeGuideCalendarBinding
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView

@SuppressLint("ViewConstructor")
class CalendarGuideDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = UiUpgradeGuideCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    var isShowing: Boolean = false

    val paint = Paint()
    private val loc = IntArray(2)

    init {
        binding.root.setOnClickListener {
            dismiss()
        }

        paint.apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            color = Color.TRANSPARENT
        }
        // ViewGroups skip onDraw by default, so without this the hole would never be cut.
        setWillNotDraw(false)
        // The software layer gives the view its own buffer, so the CLEAR paint turns the dim
        // background transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(resources.getColor(R.color.black_transparent_66))
    }

    // Clears a circular hole in the overlay above the first date cell of the calendar
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        calendarView?.getLocationOnScreen(loc)
        val row1 = calendarView?.getChildAt(0) as ViewGroup
        val date1 = row1.getChildAt(0)
        val radio = CommonUtil.dpToPx(24f)
        // For a 60px cell, a calendar top of 300, a 48px radius and 9dp as 18px, the centre is
        // 30+300+48-10+18 = 386.
        val radiusY =
            (date1?.height ?: 0) / 2f + loc[1].toFloat() + radio - (date1?.height ?: 0) / 6f + CommonUtil.dpToPx(9f)
        canvas?.drawCircle(
            width / 2f,
            radiusY,
            radio.toFloat(),
            paint
        )
    }

    private var calendarView: NewCalendarMonthView? = null
    fun show(calendarView: NewCalendarMonthView) {
        this.calendarView = calendarView
        val contentView: ViewGroup =
            (context as Activity).window.decorView.findViewById(android.R.id.content)
        // The guard stops a repeated show from adding the view twice, while the calendar reference
        // is still replaced.
        if (!isShowing) {
            contentView.addView(this)
        }
        isShowing = true
    }

    fun dismiss() {
        val contentView: ViewGroup =
            (context as Activity).window.decorView.findViewById(android.R.id.content)
        contentView.removeView(this)
        isShowing = false
        UpgradeHelper.markShowCalendarGuide()
    }
}
