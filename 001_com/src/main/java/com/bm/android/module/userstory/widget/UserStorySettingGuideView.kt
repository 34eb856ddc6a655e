/*
 * Shows a full-screen dimmed overlay with a round transparent hole near the top-right, below the
 * status and action bars, and a figure placed under that hole. The init block sizes the layout and
 * builds a CLEAR-mode paint, and onDraw uses that paint to erase the hole out of the background
 * colour. Tapping the overlay removes it from its parent, but only once a second has passed since
 * the listener was created. The settings button opens UserStorySettingActivity and then removes
 * the overlay.
 */
package com.bm.android.module.userstory.widget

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
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.setting.UserStorySettingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserStorySettingGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val shadePaint: Paint = Paint()
    private var highlightTopMargin: Int = 0
    private val forceShowTime = 1000L  // 1000ms内强制不会消失

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_user_story_setting_guide, this)
        // The highlight's top edge is the status bar plus the action bar plus 3dp. Both the figure
        // margin below and the hole drawn in onDraw use this value.
        highlightTopMargin = CommonUtil.getStatusBarHeight(context) + CommonUtil.dpToPx(3f) + CommonUtil.getActionBarSize(context)
        val layoutParams = findViewById<View>(R.id.iv_figure).layoutParams as RelativeLayout.LayoutParams
        // The figure starts 50dp below the top of the highlight.
        layoutParams.topMargin = (highlightTopMargin + CommonUtil.dpToPx(50f))
        shadePaint.isAntiAlias = true
        // CLEAR erases the pixels under the drawn shape, so the hole shows whatever lies behind
        // the overlay.
        val xFerMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        shadePaint.xfermode = xFerMode
        shadePaint.color=Color.TRANSPARENT
        // A ViewGroup skips onDraw by default, so without this line the hole would never be drawn.
        setWillNotDraw(false)
        // A software layer makes CLEAR erase only this view's own layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(resources.getColor(R.color.black_transparent_66))
        setOnClickListener(object : View.OnClickListener {
            // The timestamp is taken when the listener is built in init, so the one-second window
            // counts from construction.
            private val createTime = System.currentTimeMillis()
            override fun onClick(v: View) {
                // Taps within 1000 ms are still tracked but leave the overlay in place.
                if (System.currentTimeMillis() - createTime < forceShowTime) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findViewById<View>(R.id.btn_setting).setOnClickListener {
            context.startActivity(Intent(context, UserStorySettingActivity::class.java))
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun dismiss() {
        // If the view is not attached to a parent, nothing happens.
        val viewGroup: ViewGroup? = parent as ViewGroup?
        viewGroup?.also { it.removeView(this) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item_width = CommonUtil.getDisplayScreenWidth(context).toFloat()
        // The rectangle runs from width-49dp to width-9dp and from highlightTopMargin down 40dp,
        // with a 20dp radius, so it is a 40dp circle. For example, at 1080px width and density 3,
        // x runs from 933 to 1053.
        canvas.drawRoundRect(item_width - CommonUtil.dp2px(context, 49f), highlightTopMargin.toFloat(), item_width - CommonUtil.dp2px(context, 9f), highlightTopMargin + CommonUtil.dp2px(context, 40f).toFloat(), CommonUtil.dp2px(context, 20f).toFloat(), CommonUtil.dp2px(context, 20f).toFloat(), shadePaint)
    }
}
