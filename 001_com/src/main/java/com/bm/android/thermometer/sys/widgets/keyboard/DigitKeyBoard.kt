/*
 * Builds a number pad from a three-column RecyclerView whose adapter reports taps by position.
 * This view maps each position to an INPUT or DELETE event for onKeyboardListener and pairs it
 * with a click sound. A SoundPool is created at construction, released at detach and rebuilt at
 * the next attach. While mSoundId is 0 the pool counts as unusable, and playSound skips playback.
 */
package com.bm.android.thermometer.sys.widgets.keyboard

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.R
import com.orhanobut.logger.Logger

/**
 * 数字键盘
 */
class DigitKeyBoard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gridView: RecyclerView = View.inflate(context, R.layout.layout_digit_keyboard, this)
        .findViewById(R.id.grid_digit)
    private val adapter: GridAdapter = GridAdapter()

    var onKeyboardListener: OnKeyboardListener? = null

    /**
     * This must run before the adapter is attached, because GridAdapter passes its lateinit
     * listener to every holder it binds.
     */
    private fun initKeyboard() {
        // The last position (KEYBOARD_SIZE - 1) sends DELETE with -1, position KEYBOARD_SIZE - 3
        // sends nothing, and every other position sends the value KEYBOARD_VALUE holds at that
        // index.
        adapter.onItemClickListener = {
            playSound() // 播放点击音效
            if (it == KEYBOARD_SIZE - 1) {
                onKeyboardListener?.onKeyboardInput(Type.DELETE, -1)
            } else if (it != KEYBOARD_SIZE - 3) {
                onKeyboardListener?.onKeyboardInput(Type.INPUT, KEYBOARD_VALUE[it])
            }
        }
    }

    private lateinit var mSoundPool: SoundPool
    /**
     * This is declared before the init block, so the 0 is assigned first and does not overwrite
     * the ID that initSound loads.
     */
    private var mSoundId = 0

    init {
        initKeyboard()
        gridView.layoutManager = GridLayoutManager(context, 3)
        gridView.addItemDecoration(SpaceItemDecoration())
        gridView.adapter = adapter

        initSound()
    }

    /**
     * 初始化声音
     */
    private fun initSound() {
        val builder = SoundPool.Builder()
        // With one stream, at most one click sound plays at a time.
        builder.setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                    .build()
            )

        mSoundPool = builder.build()
        mSoundId = mSoundPool.load(context, R.raw.click, 1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sound pool is released at detach, so a view attached again loads it anew.
        if (mSoundId == 0) {
            initSound()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSoundPool.release()
        mSoundId = 0
    }

    //播放音效
    private fun playSound() {
        if (mSoundId == 0) {
            Logger.e("please init soundPoll first")
            return
        }
        // The arguments are full left and right volume, priority 1, no loop and normal rate.
        mSoundPool.play(mSoundId, 1f, 1f, 1, 0, 1f)
    }
}
