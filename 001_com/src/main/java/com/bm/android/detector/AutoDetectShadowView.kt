/*
 * Draws a translucent dark overlay over the whole view, clears a see-through square at rect, and
 * stretches the frame bitmap into a rectangle inset from that square.
 */
package com.bm.android.detector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil

class AutoDetectShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    init {
        paint.isAntiAlias = true
        // CLEAR makes the rect draw erase overlay pixels instead of painting them.
        paint.xfermode = xfermode

    }

    /**
     * Square hole: left at 16 dp, side equal to screen width minus 32 dp, centered on half the
     * screen height. With a 1080x2340 screen and 16 dp = 48 px, it is 48, 678, 1032, 1662.
     */
    var rect: RectF = RectF(
        CommonUtil.dpToPx(16f).toFloat(),
        (CommonUtil.getDisplayScreenHeight(context) / 2).toFloat() - (CommonUtil.getDisplayScreenWidth(
            context
        ) - CommonUtil.dpToPx(16f) * 2) / 2f,
        CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(16f) * 2f + CommonUtil.dpToPx(
            16f
        ),
        (CommonUtil.getDisplayScreenHeight(context) / 2).toFloat() + (CommonUtil.getDisplayScreenWidth(
            context
        )
                - CommonUtil.dpToPx(16f) * 2f) / 2f
    )

    /**
     * Inset 5 dp on each side from rect, computed once, so later changes to rect do not move it.
     */
    private var frameRect = RectF(
        rect.left + CommonUtil.dpToPx(5f),
        rect.top + CommonUtil.dpToPx(5f),
        rect.right - CommonUtil.dpToPx(5f),
        rect.bottom - CommonUtil.dpToPx(5f)
    )

    private var bitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.lh_automatical_frame)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(resources.getColor(R.color.black_transparent_70))
        paint.xfermode = xfermode
        canvas.drawRect(rect, paint)
        // Cleared so the bitmap paints normally over the hole instead of erasing.
        paint.xfermode = null
        canvas.drawBitmap(bitmap, null, frameRect, paint)
    }
}
