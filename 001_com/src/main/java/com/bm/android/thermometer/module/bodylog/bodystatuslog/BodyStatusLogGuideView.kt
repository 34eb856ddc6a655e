/*
 * Shows the body-log guide as a dimmed full overlay with a 40dp round hole near the top-right
 * corner. init inflates the layout, sets the dim background and places the figure 50dp below the
 * hole's top edge. onDraw then uses a CLEAR paint on a software layer to erase the hole. A click
 * on the settings button, or anywhere else, removes the view from its parent and calls the dismiss
 * listener; the settings button also opens SettingActivity.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 身体日志页面的引导
 */
class BodyStatusLogGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val shadePaint = Paint()
    private val bgPader = Paint()

    private lateinit var btnSetting: View

    private var highlightTopMargin = 0
    private var tabWidth = 0
    private var tabHeight = 0
    private var highlightHeight = 0

    private var onDismissListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_body_status_guide, this)
        shadePaint.isAntiAlias = true
        // CLEAR sets the drawn pixels to transparent and ignores the paint's color.
        val srcOut = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        shadePaint.xfermode = srcOut
        shadePaint.color = Color.TRANSPARENT

        bgPader.isAntiAlias = true
        bgPader.color = resources.getColor(R.color.black_transparent_66)

        // setWillNotDraw(false) makes this ViewGroup call onDraw. The software layer makes CLEAR
        // erase the layer's own dim background, so the content below shows through.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        setBackgroundColor(resources.getColor(R.color.black_transparent_66))

        // Sets the hole's top to the status bar height plus 8dp.
        highlightTopMargin = CommonUtil.getStatusBarHeight(context) + CommonUtil.dpToPx(8f)
        val layoutParams = findViewById<View>(R.id.iv_figure).layoutParams as LayoutParams
        layoutParams.topMargin = highlightTopMargin + CommonUtil.dpToPx(50f)

        btnSetting = findViewById(R.id.btn_setting)
        btnSetting.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, SettingActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setPosition(top: Int, tabHeight: Int, quickLogWidth: Int, bottom: Int) {
        // top is only used while highlightTopMargin is still 0.
        if (highlightTopMargin == 0) {
            highlightTopMargin = top
        }
        this.tabHeight = tabHeight
        this.tabWidth = quickLogWidth
        this.highlightHeight = bottom + tabHeight
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

    /**
     * The view removes itself before it notifies the listener.
     */
    private fun dismiss() {
        parent?.let {
            (parent as ViewGroup).removeView(this)
        }
        onDismissListener?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The hole spans width-48dp to width-8dp and is 40dp tall with a 20dp radius, so it is a
        // circle. On a 1080px screen at density 3, it covers x 936 to 1056.
        val width = CommonUtil.getDisplayScreenWidth(context).toFloat()
        canvas.drawRoundRect(
            width - CommonUtil.dp2px(context, 48f),
            highlightTopMargin.toFloat(),
            width - CommonUtil.dp2px(context, 8f),
            (highlightTopMargin + CommonUtil.dp2px(context, 40f)).toFloat(),
            CommonUtil.dp2px(context, 20f).toFloat(),
            CommonUtil.dp2px(context, 20f).toFloat(),
            shadePaint
        )
    }

}
