/*
 * Handles only taps on ClickableSpan text. On down and up it converts the touch point to a
 * character offset, and if a span sits there it consumes the event, firing the first span's
 * onClick on up. Other touches go to BaseMovementMethod, and the shared instance is created on
 * first access and then reused.
 */
package com.bm.android.module.userstory.widget

import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickOnlyMovementMethod : BaseMovementMethod() {
    override fun onGenericMotionEvent(widget: TextView?, text: Spannable?, event: MotionEvent?): Boolean {
        return false
    }

    companion object {
        private var sInstance: MovementMethod? = null
        val instance: MovementMethod
            get() {
                if (sInstance == null) {
                    sInstance = ClickOnlyMovementMethod()
                }
                return sInstance!!
            }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN
        ) {
            // Padding is removed and scroll is added so the point is in the Layout's text
            // coordinates before the line and offset are looked up.
            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links =
                buffer.getSpans(off, off, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }

                //不允许向上级传递
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
