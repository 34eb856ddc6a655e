/*
 * Base class for dialogs whose content view a subclass supplies through slotView; createView
 * returns that view and bindView does nothing. buildDialog makes the dialog cancelable and
 * covered, with no title. It wraps the stored Kotlin lambdas into Feo listener objects and passes
 * null when none was set.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog.Builder

abstract class SlotDialog(context: Context) : FeoDialogConverter(context)
{
    private var onCancelListener: ((dialogInterface: FeoDialogInterface) -> Unit)? = null
    private var onDismissListener: ((dialogInterface: FeoDialogInterface) -> Unit)? = null
    /**
     * Stored in dp and converted to pixels only in buildDialog, where the same value is used for
     * both sides.
     */
    private var horizontalMargin: Int = 0;
    /**
     * Set by resetHorizonMargin, so even resetHorizonMargin(0) applies a zero margin, while never
     * calling it leaves the builder's margin untouched. For example, resetHorizonMargin(16) leads
     * to setMargin(dpToPx(16f), dpToPx(16f)).
     */
    private var hasExtraMargin = false;
    override fun createView(inflater: LayoutInflater): View
    {
        return slotView(inflater)
    }

    abstract fun slotView(inflater: LayoutInflater): View

    override fun bindView(bindView: View)
    {
    }

    override fun buildDialog(builder: Builder): Builder
    {
        if (hasExtraMargin)
        {
            builder.setMargin(CommonUtil.dpToPx(horizontalMargin.toFloat()), CommonUtil.dpToPx(horizontalMargin.toFloat()))
        }
        return builder.setCancelable(true).setCover(true).setNoTitle()
            .setOnCancelListener(onCancelListener?.let {
                FeoDialogInterface.OnCancelListener { dialogInterface ->
                    it(
                        dialogInterface
                    )
                }
            })
            .setOnDismissListener(onDismissListener?.let {
                FeoDialogInterface.OnDismissListener { dialogInterface ->
                    it(
                        dialogInterface
                    )
                }
            })
    }

    /**
     * The lambda is kept as is and only wrapped into an OnCancelListener when buildDialog runs.
     */
    fun setOnCancelListener(l: (dialogInterface: FeoDialogInterface) -> Unit)
    {
        onCancelListener = l
    }

    fun setOnDismissListener(l: (dialogInterface: FeoDialogInterface) -> Unit)
    {
        onDismissListener = l
    }

    fun resetHorizonMargin(dp: Int)
    {
        // The stored values reach the builder only when buildDialog reads them.
        hasExtraMargin = true
        horizontalMargin = dp
    }
}
