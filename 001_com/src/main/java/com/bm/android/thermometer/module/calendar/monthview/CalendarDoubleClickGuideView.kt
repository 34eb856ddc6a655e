/*
 * Draws a dimmed overlay with a cleared circle over a calendar cell, and places a figure, an arrow
 * and a popup callout next to that circle. setPosition must be given the cell's pixel bounds
 * first: it sets the circle centre, the tap hot area and the child margins, and it creates the
 * popup. Two taps inside the hot area within 2.5 s call dismiss. Dismiss closes the popup, removes
 * the overlay from its parent and then runs the listener from setOnDismissListener.
 */
package com.bm.android.thermometer.module.calendar.monthview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.base.libs.R
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.thermometer.databinding.UiCalendarDoubleClickGuideBinding

class CalendarDoubleClickGuideView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet ? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  private val binding by lazy {
    UiCalendarDoubleClickGuideBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  }

  /**
   * The CLEAR mode erases the pixels under the circle drawn in onDraw, so the cell shows through
   * the dim background.
   */
  private var shadePaint = Paint()
  private var popupWindow: PopupWindow? = null
  private var onDismissListener: (() -> Unit)? = null
  private var highlightCenterX: Float = 0F
  private var highlightCenterY: Float = 0F
  /**
   * Starts at 0, so the first tap is always far more than 2.5 s after it and never dismisses.
   */
  private var lastClickDownTime = 0L
  private var clickHotArea = RectF(0F, 0F, 0F, 0F)

  init {
    shadePaint.isAntiAlias = true
    shadePaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    shadePaint.setColor(Color.WHITE);
    // ViewGroups skip onDraw unless this flag is cleared.
    setWillNotDraw(false);
    // The software layer gives the CLEAR circle an offscreen buffer of this view to punch through.
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    setBackgroundColor(resources.getColor(R.color.black_transparent_40, null))
    binding.root.click {}
    // Two taps inside the highlighted area within 2.5 s dismiss the guide
    binding.root.setOnTouchListener { v , event->
      if(event.action == MotionEvent.ACTION_DOWN) {
        // Taps outside the hot area are consumed without touching the stored time.
        if(!isInHotArea(event)) {
          return@setOnTouchListener true
        }
        val now = System.currentTimeMillis()
        // For example, a first tap at 10000 ms is stored; a tap at 12000 ms is 2000 ms later and
        // dismisses, while a tap at 13000 ms is 3000 ms later and becomes the new first tap.
        if (now - lastClickDownTime <= 2500) {
          dismiss()
        } else {
          lastClickDownTime = now
        }
      }
      true
    }
  }

  fun setPosition(circleTop: Int, circleBottom: Int, circleLeft: Int, circleRight: Int) {
    highlightCenterX = (circleRight + circleLeft) / 2F
    // The centre sits 7 dp below the cell's vertical midpoint.
    highlightCenterY = (circleBottom + circleTop) / 2F + CommonUtil.dpToPx(7F)

    // The hot area is 80 dp wide and 60 dp tall around the centre; at density 1 a centre of (200,
    // 300) gives left 160, right 240, top 270 and bottom 330.
    clickHotArea.left = highlightCenterX - CommonUtil.dpToPx(40F)
    clickHotArea.right = highlightCenterX + CommonUtil.dpToPx(40F)
    clickHotArea.top = highlightCenterY - CommonUtil.dpToPx(30F)
    clickHotArea.bottom = highlightCenterY + CommonUtil.dpToPx(30F)

    var layoutParams = binding.ivFigure.layoutParams as LayoutParams
    layoutParams.topMargin = circleTop + CommonUtil.dpToPx(40F)
    layoutParams.leftMargin = circleLeft + CommonUtil.dpToPx(10F)

    layoutParams = binding.ivArrow.layoutParams as LayoutParams
    layoutParams.topMargin = circleTop - CommonUtil.dpToPx(5F)
    layoutParams.leftMargin = circleLeft + CommonUtil.dpToPx(20F)

    layoutParams = binding.touchView.layoutParams as LayoutParams
    layoutParams.topMargin = circleTop
    layoutParams.leftMargin = circleLeft
    // An earlier popup is closed so that repeated calls leave one popup showing.
    popupWindow?.let {
      if(it.isShowing) {
        it.dismiss()
      }
    }
    // -2 is WRAP_CONTENT; the callout is shifted 100 dp left and 139 dp up from the figure's
    // lower-left corner.
    popupWindow = PopupWindow(CalendarDoubleClickGuideRecView(context), -2, -2).also {
      it.showAsDropDown(
        binding.ivFigure,
        CommonUtil.dpToPx(-100F),
        CommonUtil.dpToPx(-139F),
        0
      )
    }
  }

  private fun dismiss() {
    // The parent is read before removal, because removeView detaches this view.
    val parent = this.parent
    popupWindow?.dismiss()
    val v = parent as? ViewGroup
    v?.removeView(this)
    onDismissListener?.invoke()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The 20 dp radius is smaller than the hot area; before setPosition the circle is centred at
    // (0, 0).
    canvas.drawCircle(highlightCenterX, highlightCenterY, CommonUtil.dpToPx(20F).toFloat(), shadePaint)
  }

  override fun onDetachedFromWindow() {
    // The popup is closed here so that it cannot stay on screen after the overlay leaves the
    // window.
    popupWindow?.dismiss()
    super.onDetachedFromWindow()
  }

  fun setOnDismissListener(listener: () -> Unit) {
    onDismissListener = listener
  }

  /**
   * Bounds are inclusive and are compared with the event's coordinates in the touched view.
   */
  private fun isInHotArea(event: MotionEvent): Boolean {
    return event.x >= clickHotArea.left
        && event.x <= clickHotArea.right
        && event.y >= clickHotArea.top
        && event.y <= clickHotArea.bottom
  }
}
