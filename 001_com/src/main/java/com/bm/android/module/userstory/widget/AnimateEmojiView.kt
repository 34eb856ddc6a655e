/*
 * Turns a press-and-drag across five emoji images into a choice. The touch listener maps the
 * finger's x position to slot 1 to 5, or 0 for none. A main-thread Handler loop then grows the
 * matching image and shrinks the rest. Pressing down starts the loop, and moving only updates
 * selectedType, which the loop reads on its next tick. Lifting reports the slot to listener, stops
 * the loop and resets every image; slot n uses index n - 1 in both scales and emojis.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R

class AnimateEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    private val maxScale = 1.5f

    /**
     * Values 1 to 5 name an emoji slot, and 0 means no slot is under the finger, so every emoji
     * shrinks back toward minScale.
     */
    private var selectedType = 0

    var listener: ((position: Int) -> Unit)? = null

    private val minScale = 1.0f
    private val emojiWidth = CommonUtil.dpToPx(45f)
    /**
     * Holds one scale per emoji in emojis order; its size must match emojis because the handler
     * indexes both lists together.
     */
    private val scales = mutableListOf<Float>(1f, 1f, 1f, 1f, 1f)

    // Every 25 ms grows the selected emoji and shrinks the others, within minScale..maxScale
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            scales.forEachIndexed { index, floatValue ->
                if (index == selectedType - 1) {
                    // At 0.05 per tick and 25 ms per tick, going from 1.0 to 1.5 takes 10 ticks,
                    // about 250 ms.
                    scales[index] += 0.05f
                    if (scales[index] > maxScale) {
                        scales[index] = maxScale
                    }
                } else {
                    scales[index] -= 0.05f
                    if (scales[index] < minScale) {
                        scales[index] = minScale
                    }
                }
                emojis[index].scaleX = scales[index]
                emojis[index].scaleY = scales[index]
            }
            // Reschedules itself, so the loop keeps running until onTouch calls removeMessages(0).
            sendEmptyMessageDelayed(0, 25L)
        }
    }

    init {
        View.inflate(context, R.layout.item_emoji_switch, this)
        setOnTouchListener(this)
    }

    /**
     * These lookups run after the init block inflates the layout, because Kotlin initializes
     * members in source order; placed above it they would find nothing.
     */
    private val ivSmile = findViewById<ImageView>(R.id.iv_smile)
    private val ivHug = findViewById<ImageView>(R.id.iv_hug)
    private val ivHeart = findViewById<ImageView>(R.id.iv_heart)
    private val ivRose = findViewById<ImageView>(R.id.iv_rose)
    private val ivGood = findViewById<ImageView>(R.id.iv_good)

    private val emojis = listOf(ivSmile, ivHug, ivHeart, ivRose, ivGood)

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                selectedType = when {
                    // The five slots are emojiWidth-wide bands centred on the view's middle. With
                    // measuredWidth 1080 and emojiWidth 135 px, slot 3 covers 472.5 to 607.5, and
                    // x = 700 falls in slot 4 (607.5 to 742.5).
                    event.x >= measuredWidth / 2 - emojiWidth * 2.5 && event.x < measuredWidth / 2 - emojiWidth * 1.5 -> 1
                    event.x >= measuredWidth / 2 - emojiWidth * 1.5 && event.x < measuredWidth / 2 - emojiWidth * 0.5 -> 2
                    event.x >= measuredWidth / 2 - emojiWidth * 0.5 && event.x < measuredWidth / 2 + emojiWidth * 0.5 -> 3
                    event.x >= measuredWidth / 2 + emojiWidth * 0.5 && event.x < measuredWidth / 2 + emojiWidth * 1.5 -> 4
                    event.x >= measuredWidth / 2 + emojiWidth * 1.5 && event.x < measuredWidth / 2 + emojiWidth * 2.5 -> 5
                    else -> 0
                }

                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Clearing pending ticks first stops a repeated down event from running two
                    // loops at once.
                    handler.removeMessages(0)
                    handler.sendEmptyMessage(0)
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    listener?.invoke(selectedType)
                    handler.removeMessages(0)
                    scales.forEachIndexed { index, floatValue ->
                        scales[index] = minScale
                        emojis[index].scaleX = scales[index]
                        emojis[index].scaleY = scales[index]
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                selectedType = 0
                handler.removeMessages(0)
                scales.forEachIndexed { index, floatValue ->
                    scales[index] = minScale
                    emojis[index].scaleX = scales[index]
                    emojis[index].scaleY = scales[index]
                }
            }
        }
        return true
    }
}
