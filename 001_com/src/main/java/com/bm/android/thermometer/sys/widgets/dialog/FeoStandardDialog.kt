/*
 * Builds the standard Feo prompt dialog, with an optional title, an icon, a message and up to two
 * buttons. The fluent setters store values in fields. buildDialog hands them to the Feo builder,
 * and bindView writes the title, icon and message into the binding that createView inflates. So
 * createView must run before bindView, and setters must run before both. Unlike the icon variant,
 * it sets the icon from a plain resource id and has no public content view or animated dismiss.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.databinding.DialogIconTextMessageBinding
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog.Builder

/**
 * FeoDialog风格标准弹出框
 * 标题(非必显)
 * icon
 * 提示语
 * 关闭键(可无)
 * 按钮
 */
class FeoStandardDialog(context: Context) : FeoDialogConverter(context)
{
    /**
     * Assigned only in createView; bindView throws UninitializedPropertyAccessException if it runs
     * first.
     */
    private lateinit var binding: DialogIconTextMessageBinding
    private var messageTitle: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * True shows the close icon and passes false to the last setMaskBackKey call; false hides the
     * icon and passes true.
     */
    private var showCancelIcon = true
    private var positiveClickListener: FeoDialogInterface.OnClickListener? = null
    private var positiveText: String? = null
    private var negativeClickListener: FeoDialogInterface.OnClickListener? = null
    private var negativeText: String? = null
    /**
     * 0 means no icon, and buildDialog and bindView then leave the icon alone.
     */
    private var icon = 0
    private var priority = 0

    // 左右边距默认45dp
    private var marginLeft: Int = CommonUtil.dpToPx(45f)
    private var marginRight: Int = CommonUtil.dpToPx(45f)
    private var onCancelListener: FeoDialogInterface.OnCancelListener? = null
    /**
     * Holds a color resource id that the builder receives through setBackground.
     */
    private var backgroundColor = R.color.black_transparent_53

    override fun createView(inflater: LayoutInflater): View
    {
        binding = DialogIconTextMessageBinding.inflate(inflater)
        return binding.root;
    }

    override fun buildDialog(builder: Builder): Builder
    {
        if (icon != 0)
        {
            builder.setIcon(icon)
        }
        // Both margins must be positive: setMargin(0, 40) skips the builder call and keeps
        // whatever margin the builder already has.
        if (marginLeft > 0 && marginRight > 0)
        {
            builder.setMargin(marginLeft, marginRight)
        }
        // The builder gets no title and has cancelable and auto-dismiss set to false.
        // setMaskBackKey is given true first and then !showCancelIcon.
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

    override fun bindView(bindView: View)
    {

        if (icon != 0)
        {
            // Sets the drawable directly from the resource id, without a SkinUtil lookup.
            binding.ivIcon.setImageResource(icon)
        }
        if (!TextUtils.isEmpty(messageTitle))
        {
            binding.tvMessageTitle.text = messageTitle
            binding.tvMessageTitle.visibility = View.VISIBLE
        }
        else
        {
            binding.tvMessageTitle.visibility = View.GONE
        }
        // 含<bmstyle标记时按富文本显示
        if (message.toString().contains("<bmstyle"))
        {
            RichTextManager.getInstance().setSpanText(
                binding.tvMessage,
                message.toString()
            )
        }
        else
        {
            binding.tvMessage.text = message
        }
    }

    fun setMessage(message: Int): FeoStandardDialog
    {
        // Looks up the string through the context at call time, so the stored text is fixed at
        // that moment.
        this.message = context.getString(message)
        return this
    }

    fun setMessage(message: CharSequence?): FeoStandardDialog
    {
        this.message = message
        return this
    }

    fun setMessageTitle(messageTitle: Int): FeoStandardDialog
    {
        this.messageTitle = context.getString(messageTitle)
        return this
    }

    fun setMessageTitle(messageTitle: CharSequence?): FeoStandardDialog
    {
        this.messageTitle = messageTitle
        return this
    }

    fun showCancelIcon(showCancelIcon: Boolean): FeoStandardDialog
    {
        this.showCancelIcon = showCancelIcon
        return this
    }

    fun setPositiveButton(
        positiveButton: Int,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoStandardDialog
    {
        positiveText = context.getString(positiveButton)
        positiveClickListener = listener
        return this
    }

    fun setPositiveButton(
        positiveButton: String?,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoStandardDialog
    {
        // A null label or listener is stored and passed to the builder as is.
        positiveText = positiveButton
        positiveClickListener = listener
        return this
    }

    fun setNegativeButton(
        negativeButton: Int,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoStandardDialog
    {
        negativeText = context.getString(negativeButton)
        negativeClickListener = listener
        return this
    }

    fun setNegativeButton(
        negativeButton: String?,
        listener: FeoDialogInterface.OnClickListener?
    ): FeoStandardDialog
    {
        negativeText = negativeButton
        negativeClickListener = listener
        return this
    }

    fun setIcon(iconDrawable: Int): FeoStandardDialog
    {
        icon = iconDrawable
        return this
    }

    /**
     * 左右边距
     * @param marginLeft 左边距
     * @param marginRight 右边距
     */
    fun setMargin(marginLeft: Int, marginRight: Int): FeoStandardDialog
    {
        // Expects pixel values, matching the dpToPx-converted 45dp defaults; zero or less on
        // either side disables margins in buildDialog.
        this.marginLeft = marginLeft
        this.marginRight = marginRight
        return this
    }

    fun setOnCancelListener(onCancelListener: FeoDialogInterface.OnCancelListener?): FeoStandardDialog
    {
        this.onCancelListener = onCancelListener
        return this
    }

    fun setBackground(resId: Int): FeoStandardDialog
    {
        backgroundColor = resId
        return this
    }

    fun setPriority(priority: Int): FeoStandardDialog
    {
        this.priority = priority
        return this
    }
}
