/*
 * Hosts a Compose reward-ad prompt in a view and draws rounded rectangles over the guide widgets.
 * Click handling is passed straight to onAdRequest or gotoUnSubPrime without reporting. In onDraw,
 * each GuideWidgetInfo's view is measured by its window location and outlined with the shared
 * paint.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.thermometer.analysis.widgets.hintview_provider.GuideWidgetInfo
import com.bm.android.thermometer.analysis.widgets.hintview_provider.HorizonCurveRewardHintContentView

class RewardHorizontalCurveHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NewBasePrimeHintView(context, attrs, defStyleAttr) {
    init {
        PrimeViewModel.checkGeneralFreeTrial()
        val composeView = ComposeView(context)
        addView(composeView)
        composeView.setContent {
            FemometerComposeDialogTheme {
                HorizonCurveRewardHintContentView(watchAdCallback = {
                    onAdRequest?.invoke()
                }, subscribeClick = {
                    gotoUnSubPrime()
                })
            }
        }
    }

    fun onActivityLoaded(info: SubscriptionActivityPlanInfo?) {}

    /**
     * 请求展示激励广告
     */
    var onAdRequest: (() -> Unit)? = null

    /**
     * The paint is left at its default settings and is shared by every rectangle drawn in onDraw.
     */
    val paint = Paint()

    var guideWidgets: List<GuideWidgetInfo> = emptyList()

    /**
     * One array is reused for every widget on every draw; getLocationInWindow overwrites both
     * slots each time.
     */
    var position = IntArray(2)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        guideWidgets.forEach {
            it.view.getLocationInWindow(position)
            val left = position[0] * 1.0F
            val top = position[1] * 1.0F
            val radius = CommonUtil.dpToPx(it.corner.toFloat())
            // The rectangle uses the widget's window coordinates directly, not translated into
            // this view's own coordinates. The corner radius is the widget's corner value
            // converted from dp to pixels.
            canvas?.drawRoundRect(
                left, top, left + it.view.width, top + it.view.height,
                radius.toFloat(), radius.toFloat(), paint
            )
        }
    }
}
