/*
 * Builds a centered prompt dialog on top of FeoDialogConverter, with an optional title, an icon, a
 * message and up to two buttons. The fluent setters only store values in fields. buildDialog
 * copies those values into the Feo builder, and bindView writes the title, icon and message into
 * the binding inflated by createView. So setters must run before those overrides for their values
 * to appear, and createView must run before bindView because it assigns the lateinit binding.
 * dismiss(animPosition) shrinks the view, fades it and moves it toward a screen point, then closes
 * the dialog when the animation ends.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.databinding.DialogTextIconMessageBinding
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog.Builder
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger

/**
 * FeoDialog风格的带图标提示弹出框
 * 标题(非必显)
 * icon
 * 提示语
 * 关闭键(可无)
 * 按钮
 */
class FeoMessageWithIconDialog(context: Context) :
    FeoDialogConverter(context) {

    /**
     * Assigned only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogTextIconMessageBinding
    /**
     * Gives callers the inflated content container; it stays null until createView has run.
     */
    var content: LinearLayout? = null
    private var messageTitle: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * Drives both the close icon and back-key masking in buildDialog: true shows the icon and
     * passes false to the last setMaskBackKey call, while false hides it and passes true.
     */
    private var showCancelIcon = true
    private var positiveClickListener: FeoDialogInterface.OnClickListener? = null
    private var positiveText: String? = null
    private var negativeClickListener: FeoDialogInterface.OnClickListener? = null
    private var negativeText: String? = null
    /**
     * Drawable resource id, where 0 means no icon; buildDialog and bindView both skip the icon in
     * that case.
     */
    private var icon = 0
    private var priority = 0
    /**
     * True while the exit animation plays, so repeated dismiss calls start no second animation;
     * onAnimationEnd clears it.
     */
    private var isDismissing = false

    // 左右边距默认45dp
    private var marginLeft: Int = CommonUtil.dpToPx(45f)
    private var marginRight: Int = CommonUtil.dpToPx(45f)
    private var onCancelListener: FeoDialogInterface.OnCancelListener? = null
    /**
     * Holds a color resource id, not a color value, and is handed to the builder's setBackground.
     */
    private var backgroundColor = R.color.black_transparent_53

    override fun createView(inflater: LayoutInflater): View {
        binding = DialogTextIconMessageBinding.inflate(inflater)
        content = binding.content
        return binding.root
    }

    override fun buildDialog(builder: Builder): Builder {
        if (icon != 0) {
            builder.setIcon(icon)
        }
        // Margins reach the builder only when both are positive: setMargin(0, 30) skips the
        // builder call entirely rather than applying zero on one side.
        if (marginLeft > 0 && marginRight > 0) {
            builder.setMargin(marginLeft, marginRight)
        }
        // The builder gets no title and has cancelable and auto-dismiss set to false.
        // setMaskBackKey receives true and then !showCancelIcon, in that order.
        return builder.setNoTitle()
            .setBackground(backgroundColor)
            .setAutoDismiss(false)
            .setCancelable(false)
            .setShowTopLeftCancel(false)
            .setMaskBackKey(true)
            .setShowCancelIcon(showCancelIcon)
            .setMaskBackKey(!showCancelIcon)
            .setPositiveButton(positiveText, positiveClickListener)
            .setNegativeButton(negativeText, negativeClickListener)
            .setOnCancelListener(onCancelListener)
    }

    override fun bindView(bindView: View) {
        if (icon != 0) {
            // Resolves the icon through SkinUtil with the dialog's context instead of setting the
            // raw resource id.
            binding.ivIcon.setImageDrawable(SkinUtil.getDrawable(context,icon))
        }
        // TextUtils.isEmpty treats null and empty alike, so either one hides the title row.
        if (!TextUtils.isEmpty(messageTitle)) {
            binding.tvMessageTitle.text = messageTitle
            binding.tvMessageTitle.visibility = View.VISIBLE
        } else {
            binding.tvMessageTitle.visibility = View.GONE
        }
        // 含<bmstyle标记时按富文本显示
        if (message.toString().contains("<bmstyle")) {
            RichTextManager.getInstance().setSpanText(
                binding.tvMessage,
                message.toString()
            )
        } else {
            binding.tvMessage.text = message
        }
    }

    /**
     * Resolves the string resource through the context at call time, so the stored text is fixed
     * at that moment.
     */
    fun setMessage(message: Int): FeoMessageWithIconDialog {
        this.message = context.getString(message)
        return this
    }

    fun setMessage(message: CharSequence?): FeoMessageWithIconDialog {
        this.message = message
        return this
    }

    fun setMessageTitle(messageTitle: Int): FeoMessageWithIconDialog {
        this.messageTitle = context.getString(messageTitle)
        return this
    }

    fun setMessageTitle(messageTitle: CharSequence?): FeoMessageWithIconDialog {
        this.messageTitle = messageTitle
        return this
    }

    fun showCancelIcon(showCancelIcon: Boolean): FeoMessageWithIconDialog {
        this.showCancelIcon = showCancelIcon
        return this
    }

    /**
     * This overload resolves the label immediately; a null listener is stored and passed to the
     * builder unchanged.
     */
    fun setPositiveButton(
        positiveButton: Int,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoMessageWithIconDialog {
        positiveText = context.getString(positiveButton)
        positiveClickListener = listener
        return this
    }

    fun setPositiveButton(
        positiveButton: String?,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoMessageWithIconDialog {
        positiveText = positiveButton
        positiveClickListener = listener
        return this
    }

    fun setNegativeButton(
        negativeButton: Int,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoMessageWithIconDialog {
        negativeText = context.getString(negativeButton)
        negativeClickListener = listener
        return this
    }

    fun setNegativeButton(
        negativeButton: String?,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoMessageWithIconDialog {
        negativeText = negativeButton
        negativeClickListener = listener
        return this
    }

    fun setIcon(iconDrawable: Int): FeoMessageWithIconDialog {
        icon = iconDrawable
        return this
    }

    /**
     * 左右边距
     * @param marginLeft 左边距
     * @param marginRight 右边距
     */
    fun setMargin(marginLeft: Int, marginRight: Int): FeoMessageWithIconDialog {
        // Values are used as given, as pixels matching the dpToPx-converted 45dp defaults; a value
        // of zero or less on either side stops buildDialog from applying margins.
        this.marginLeft = marginLeft
        this.marginRight = marginRight
        return this
    }

    fun setOnCancelListener(onCancelListener: FeoDialogInterface.OnCancelListener?): FeoMessageWithIconDialog {
        this.onCancelListener = onCancelListener
        return this
    }

    fun setBackground(resId: Int): FeoMessageWithIconDialog {
        backgroundColor = resId
        return this
    }

    fun setPriority(priority: Int): FeoMessageWithIconDialog {
        this.priority = priority
        return this
    }

    /**
     * animPosition must hold at least two entries, x then y, in screen pixels. The call does
     * nothing when there is no dialog or an exit animation is already running.
     */
    fun dismiss(animPosition: IntArray) {
        if (dialog != null && !isDismissing) {
            isDismissing = true
            // AnimationSet(true) makes the child animations share one interpolator. The set scales
            // the view to zero about its center, fades it to half opacity and moves it toward
            // animPosition.
            val set = AnimationSet(true)
            set.addAnimation(
                ScaleAnimation(
                    1f, 0f, 1f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
            )
            set.addAnimation(AlphaAnimation(1f, 0.5f))
            // The offset is measured from the screen center, with the status bar also subtracted
            // vertically. For example, on a 1080x2000 screen with a 60px status bar, target (900,
            // 100) gives dx = 900 - 540 = 360 and dy = 100 - 1000 - 60 = -960.
            set.addAnimation(
                TranslateAnimation(
                    0f,
                    animPosition[0].toFloat() - CommonUtil.getDisplayScreenWidth(context) / 2,
                    0f,
                    animPosition[1].toFloat() - CommonUtil.getDisplayScreenHeight(context) / 2 - CommonUtil.getStatusBarHeight(
                        context
                    )
                )
            )
            // All three parts run together over 200 ms.
            set.duration = 200
            set.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    Logger.d("dialog out animation start.")
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    Logger.d("dialog out animation end.")
                    // Hides the view first, because a view animation without fillAfter would
                    // otherwise snap back to full size. It then clears the flag and calls
                    // dismissImmediately.
                    dialog.dialogView.visibility = View.GONE
                    isDismissing = false
                    dismissImmediately()
                }
            })
            dialog.dialogView.startAnimation(set)
        }
    }
}
