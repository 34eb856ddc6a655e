/*
 * Wraps the camera library's JCameraView in a capture screen with custom cancel and confirm
 * buttons, and with the flash and camera-switch controls kept hidden. Each constructor looks up
 * the capture layout and the two control views by id. It routes the capture layout's take-picture
 * and cancel callbacks to two lambda fields, and swaps in new button views that start invisible.
 * Callers plug in behaviour with setTakeCallback. resetState and cancel then keep the controls
 * hidden and let code trigger the cancel button.
 */
package com.bm.android.thermometer.module.home.pregnancy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView
import com.bm.android.thermometer.utils.SkinUtil
import com.cjt2325.cameralibrary.CaptureLayout
import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.BelvatixListener

class BelvatixJCamearView : JCameraView {

    /**
     * Assigned once in every constructor from views found by id in the hierarchy built by the
     * superclass constructor, so the layout must contain these ids.
     */
    private val captureLayout: CaptureLayout
    private val imageFlash: View
    private val imageSwitch: View

    /**
     * Default to no-ops, so take or cancel events arriving before setTakeCallback is called do
     * nothing.
     */
    private var takeClick: () -> Unit = {}
    private var cancelClick: () -> Unit = {}

    constructor(context: Context) : super(context) {
        captureLayout = findViewById(R.id.capture_layout)
        imageFlash = findViewById(R.id.image_flash)
        imageSwitch = findViewById(R.id.image_switch)
        // The listener reads takeClick and cancelClick when each event fires, not when it is
        // registered, so a later setTakeCallback takes effect without registering again.
        captureLayout.setBelvatixListener(object : BelvatixListener {
            override fun takePictures() {
                takeClick()
            }

            override fun cancel() {
                cancelClick()
            }
        })
        captureLayout.setSmallButtonSize(CommonUtil.dp2px(context, 60.0f))
        // Replaces the capture layout's cancel button with a new image view, then makes it
        // invisible.
        captureLayout.btn_cancel = ClickImageView(context).apply {
            setImageResource(R.drawable.btn_photoback)
        }
        captureLayout.btn_cancel.visibility = View.INVISIBLE
        // The confirm button is a RelativeLayout holding two images: a plain confirm image and a
        // second image tinted with R.color.main through SkinUtil.
        captureLayout.btn_confirm = RelativeLayout(context).apply {
            addView(ClickImageView(context).apply {
                setImageResource(R.drawable.btn_photocomfirm)
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Added second, so it is drawn over the first image and centred in the container.
            addView(ImageView(context).apply {
                setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_photocomfirm_set, R.color.main))
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
        }
        captureLayout.btn_confirm.visibility = View.INVISIBLE
        // Runs last, after the base view and the buttons are set up.
        hideFlashAndSwitch()
    }

    /**
     * The two-argument form is the one LayoutInflater uses when this view is declared in XML; it
     * performs the same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        captureLayout = findViewById(R.id.capture_layout)
        imageFlash = findViewById(R.id.image_flash)
        imageSwitch = findViewById(R.id.image_switch)
        captureLayout.setBelvatixListener(object : BelvatixListener {
            override fun takePictures() {
                takeClick()
            }

            override fun cancel() {
                cancelClick()
            }
        })
        captureLayout.setSmallButtonSize(CommonUtil.dp2px(context, 60.0f))
        captureLayout.btn_cancel = ClickImageView(context).apply {
            setImageResource(R.drawable.btn_photoback)
        }
        captureLayout.btn_cancel.visibility = View.INVISIBLE
        captureLayout.btn_confirm = RelativeLayout(context).apply {
            addView(ClickImageView(context).apply {
                setImageResource(R.drawable.btn_photocomfirm)
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(ImageView(context).apply {
                setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_photocomfirm_set, R.color.main))
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
        }
        captureLayout.btn_confirm.visibility = View.INVISIBLE
        hideFlashAndSwitch()
    }

    /**
     * Same setup again for callers that also pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        captureLayout = findViewById(R.id.capture_layout)
        imageFlash = findViewById(R.id.image_flash)
        imageSwitch = findViewById(R.id.image_switch)
        captureLayout.setBelvatixListener(object : BelvatixListener {
            override fun takePictures() {
                takeClick()
            }

            override fun cancel() {
                cancelClick()
            }
        })
        captureLayout.setSmallButtonSize(CommonUtil.dp2px(context, 60.0f))
        captureLayout.btn_cancel = ClickImageView(context).apply {
            setImageResource(R.drawable.btn_photoback)
        }
        captureLayout.btn_cancel.visibility = View.INVISIBLE
        captureLayout.btn_confirm = RelativeLayout(context).apply {
            addView(ClickImageView(context).apply {
                setImageResource(R.drawable.btn_photocomfirm)
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(ImageView(context).apply {
                setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_photocomfirm_set, R.color.main))
            }, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
        }
        captureLayout.btn_confirm.visibility = View.INVISIBLE
        hideFlashAndSwitch()
    }

    /**
     * After the base reset, hides flash and switch again, whatever super.resetState did to them.
     */
    override fun resetState(type: Int) {
        super.resetState(type)
        hideFlashAndSwitch()
    }

    /**
     * Calls performClick on the view currently stored in captureLayout.btn_cancel, so the effect
     * depends on the click listener attached to that view.
     */
    fun cancel() {
        captureLayout.btn_cancel.performClick()
    }

    private fun hideFlashAndSwitch() {
        imageFlash.visibility = View.GONE
        imageSwitch.visibility = View.GONE
    }

    /**
     * Replaces both handlers at once. Calling it again overwrites the earlier pair.
     */
    fun setTakeCallback(takeBlock: () -> Unit, cancelBlock: () -> Unit) {
        takeClick = takeBlock
        cancelClick = cancelBlock
    }
}
