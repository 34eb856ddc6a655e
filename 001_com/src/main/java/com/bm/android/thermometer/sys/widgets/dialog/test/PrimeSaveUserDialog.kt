/*
 * Shows a modal prompt inside the current activity window: an inflated layout is placed in a
 * full-screen LinearLayout, which is attached to the activity's content view, with no separate
 * Dialog window. Construction runs initContentView, initListener and initAnimation in that order,
 * because the later two use the views and settings that the first prepares. show() wires the back
 * key and keyboard focus handling, attaches the root view and starts the in animation shortly
 * after. dismiss() plays the out animation, and its end calls dismissImmediately(), which detaches
 * everything 50 ms later. Builder4Java turns Java-style OnClickListener objects into the lambdas
 * the constructor takes.
 */
package com.bm.android.thermometer.sys.widgets.dialog.test

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.basic.util.CommonUtil
import com.basic.watcher.KeyboardChangeListener
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface
import com.bm.android.thermometer.sys.widgets.view.PrimeFlashView
import com.orhanobut.logger.Logger

/**
 *高端版升级弹窗
 */
data class PrimeSaveUserDialog(
    val context: Context,

    var background: Drawable? = null,
    var customMargin: Boolean = false,

    var outMarginLeft: Int = 0,
    var outMarginRight: Int = 0,
    var btnMarginLeft: Int = 0,
    var btnMarginRight: Int = 0,
    var outerBottomMargin: Int = 0,

    val icon: Drawable,
    var message: CharSequence?,

    var positiveButtonText: CharSequence?,
    var positiveClickListener: () -> Unit = {},

    var negativeButtonText: CharSequence?,
    var negativeClickListener: () -> Unit = {},

    var isCancelable: Boolean = true,
    var onCancelListener: () -> Unit = {},
    var onDismissListener: () -> Unit = {},
    var onShowListener: () -> Unit = {},

    var customView: View? = null,

    var inAnimation: Animation? = null,
    var outAnimation: Animation? = null,

    var isAutoDismiss: Boolean = false,
    var isAutoHideKeyboard: Boolean = false,

    var maskBackKey: Boolean = false,
    var positiveBg: Int,
    var positiveColor:String
) : FeoDialogInterface {

    // The context must be an Activity, or this cast throws a ClassCastException during
    // construction.
    var activity: Activity = context as Activity

    private lateinit var decorView: ViewGroup
    private lateinit var rootView: ViewGroup
    private lateinit var rootContentView: ViewGroup
    private lateinit var dialogView: View
    private lateinit var contentContainerView: ViewGroup
    private lateinit var contentView: ViewGroup
    private lateinit var ivIcon: ImageView
    private lateinit var tvDefaultContent: TextView


    private lateinit var btnNegative: Button
    private lateinit var btnPositive: Button
    private lateinit var keyboardChangeListener: KeyboardChangeListener
    private lateinit var primeFlashView: PrimeFlashView

    // Blocks repeated dismiss calls while the out animation is running; it is cleared when that
    // animation ends.
    private var isDismissing = false
    init {
        initContentView()
        initListener()
        initAnimation()
    }

    private fun initContentView() {
        decorView = activity.window.decorView as ViewGroup
        rootContentView = decorView.findViewById(android.R.id.content)

        rootView = LinearLayout(context)
        rootView.setBackgroundColor(Color.TRANSPARENT)
        rootView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialogView = activity.layoutInflater.inflate(R.layout.dialog_prime_save_user, null, false)
        dialogView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootView.addView(dialogView)

        contentContainerView = dialogView.findViewById(R.id.dialog_content_container)
        contentView = dialogView.findViewById(R.id.fl_content)
        ivIcon = dialogView.findViewById(R.id.iv_icon)
        tvDefaultContent = dialogView.findViewById(R.id.tv_default_content)
        btnNegative = dialogView.findViewById(R.id.dialog_btn_negative)
        btnPositive = dialogView.findViewById(R.id.dialog_btn_positive)
        primeFlashView = dialogView.findViewById(R.id.pfv_subscribe)
        // With customMargin false, both sides get 50dp converted to pixels; setContentMargin
        // applies side margins only when both values are positive.
        if (customMargin)
            setContentMargin(outMarginLeft,outMarginRight)
        else
            setContentMargin(CommonUtil.dp2px(context,50f),CommonUtil.dp2px(context,50f))

        if (background == null) {
            // Used when no background is passed in, giving the translucent backdrop behind the
            // content.
            rootView.background = context.resources.getDrawable(R.color.black_transparent_66)
        } else {
            rootView.background = background
        }

        ivIcon.setImageDrawable(icon)

        // A custom view replaces every child of the content frame, not just the default text.
        customView?.let {
            contentView.removeAllViews()
            contentView.addView(it)
        }

        message?.let {
            // Text containing the "<bmstyle" marker goes to RichTextManager as a plain string, so
            // any spans already on a Spanned message are dropped on that path.
            if (it.toString().contains("<bmstyle")) {
                RichTextManager.getInstance().setSpanText(tvDefaultContent, it.toString())
            } else {
                tvDefaultContent.text = it
            }
        }

    }

    // The parameters shadow the fields of the same name. Example: left 40 and right 0 leaves both
    // side margins at 0. A positive outerBottomMargin also forces a 20dp top margin.
    private fun setContentMargin(outMarginLeft: Int, outMarginRight: Int) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        if (outMarginLeft > 0 && outMarginRight > 0) {
            params.leftMargin = outMarginLeft
            params.rightMargin = outMarginRight
        }
        if (outerBottomMargin > 0) {
            params.bottomMargin = outerBottomMargin
            params.topMargin = CommonUtil.dpToPx(20f).toInt()
        }
        params.gravity = Gravity.CENTER
        contentContainerView.layoutParams = params
    }

    private fun initListener() {
        // A button is filled in and made visible only when its text is non-null; otherwise it
        // keeps whatever visibility the layout gives it. Each click runs the callback before
        // dismissing.
        negativeButtonText?.let {
            btnNegative.text = negativeButtonText
            btnNegative.setOnClickListener { v ->
                negativeClickListener()
                dismiss()
            }
            btnNegative.visibility = View.VISIBLE
        }

        positiveButtonText?.let {
            btnPositive.text = positiveButtonText
            btnPositive.setBackgroundResource(positiveBg)
            btnPositive.setOnClickListener { v ->
                positiveClickListener()
                dismiss()
            }
            btnPositive.visibility = View.VISIBLE
            // The flash view's color is set only when a positive button is shown.
            primeFlashView.setAnimColor(positiveColor)
        }


        // Tapping the content container dismisses the dialog only while isCancelable is true.
        contentContainerView.setOnClickListener { _ ->
            if (isCancelable) {
                dismiss()
            }
        }

        // Created here, given its callback in show(), and destroyed in dismissImmediately().
        keyboardChangeListener = KeyboardChangeListener(activity)
    }

    private fun initAnimation() {
        // Caller-supplied animations are kept and defaults are loaded otherwise, so the later
        // non-null assertions on both animations hold.
        inAnimation = inAnimation ?: AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in)
        outAnimation = outAnimation ?: AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out)
    }

    // Focus moves to rootView before the keyboard is hidden, so a focused input gives up focus and
    // key events keep reaching rootView's key listener.
    private fun hideSoftInput(focus: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    private fun autoDismiss() {
        if (isAutoDismiss) {
            dismiss()
        }
    }

    // Cancelling is handled the same as dismissing, with no separate cancel callback.
    override fun cancel() {
        dismiss()
    }

    override fun dismiss() {
        if (isDismissing) return
        isDismissing = true

        // The listener is attached after startAnimation. The animation only begins on the next
        // draw, so its start and end callbacks still fire.
        contentContainerView.startAnimation(outAnimation)
        outAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger.d("dialog out animation start.")
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger.d("dialog out animation end.")
                // Clearing the flag lets a dialog that is shown again be dismissed again.
                isDismissing = false
                dismissImmediately()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun dismissImmediately() {
        // Runs 50 ms after the out animation ends. It calls the dismiss callback, hides the
        // keyboard, drops the key listener, stops keyboard watching and removes the root view if
        // it is still attached.
        decorView.postDelayed({
            onDismissListener()
            hideSoftInput(rootView)
            rootView.setOnKeyListener(null)
            keyboardChangeListener.destroy()
            if (rootView.parent != null) {
                rootContentView.removeView(rootView)
            }
        }, 50)
    }

    fun show() {
        // An already attached dialog is not added a second time.
        if (rootView.parent != null) return

        onShowListener()

        // When the keyboard closes, focus returns to rootView so that back key events keep
        // arriving at its listener.
        keyboardChangeListener.setKeyBoardListener { isShow, _ ->
            Logger.d("onKeyboardChange,isShow = $isShow")
            if (!isShow) {
                rootView.isFocusableInTouchMode = true
                rootView.requestFocus()
            }
        }

        // The back key is always consumed. With maskBackKey true, pressing it does nothing, and
        // every other key passes through.
        rootView.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Logger.d("press background_calendar_mul_item key,dialog will dismiss.")
                if (!maskBackKey) {
                    dismiss()
                }
                true
            } else {
                false
            }
        }

        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()

        // The show callback and listeners are already set by this point, but the view is not
        // attached to a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Keeps the content invisible during the 10 ms delay; the in animation's start callback
        // sets it back to 1.
        contentContainerView.alpha = 0f
        rootContentView.addView(rootView)
        rootContentView.postDelayed({
            contentContainerView.startAnimation(inAnimation)
        }, 10)

        // This listener is attached before the posted animation starts, so its onAnimationStart
        // restores the alpha.
        inAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                contentContainerView.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    //************************************************************************************
    //                         java调用builder兼容
    //************************************************************************************
    class Builder4Java(val context: Context) {

        /**
         * Must be set before build(), which asserts it is non-null and throws otherwise.
         */
        var icon: Drawable? = null
        var message: CharSequence? = null

        var positiveButtonText: CharSequence? = null
        var positiveClickListener: FeoDialogInterface.OnClickListener? = null

        var negativeButtonText: CharSequence? = null
        var negativeClickListener: FeoDialogInterface.OnClickListener? = null
        /**
         * Defaults for the positive button's background and the flash view's animation color.
         */
        var positiveBg:Int = R.drawable.selector_dialog_confirm
        var positiveColor = "pink"

        fun build(): PrimeSaveUserDialog {
            val icon = icon!!
            // The button ids -1 and -2 match Android's DialogInterface.BUTTON_POSITIVE and
            // BUTTON_NEGATIVE, and the dialog argument is null. A missing listener makes the click
            // a no-op apart from the dismiss.
            val positiveClick: () -> Unit = {
                positiveClickListener?.onClick(
                    null,
                    -1
                )
            }
            val negativeClick: () -> Unit = {
                negativeClickListener?.onClick(
                    null,
                    -2
                )
            }
            // Every constructor parameter not listed keeps its default: cancelable, default
            // margins and background, no custom view, and the default animations.
            return PrimeSaveUserDialog(
                context,
                icon = icon,
                message = message,

                positiveButtonText = positiveButtonText,
                positiveClickListener = positiveClick,

                negativeButtonText = negativeButtonText,
                negativeClickListener = negativeClick,

                positiveBg = positiveBg,
                positiveColor = positiveColor,
            )
        }
    }
}
