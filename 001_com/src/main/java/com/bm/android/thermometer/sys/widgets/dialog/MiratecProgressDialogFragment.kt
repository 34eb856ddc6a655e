/*
 * Progress dialog fragment that plays a Lottie loading animation in a window with no background
 * and no dimming. It forwards dismissal to a listener supplied by the caller.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bm.android.thermometer.sys.widgets.databinding.ProgressDialogBinding

/**
 *@Description: 进度条 Dialog
 */
class MiratecProgressDialogFragment : DialogFragment() {

    private lateinit var binding: ProgressDialogBinding
    private var mDismissListener: DialogInterface.OnDismissListener? = null
    private val TAG = "MiratecProgressDialogFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment places the returned root into its dialog
        // itself.
        binding = ProgressDialogBinding.inflate(inflater, container, false)
        //设置进度条动画
        binding.lav.setAnimation("belvatix_loading_white.json")
        // Forwards dismissal to the listener from setOnDismissListener; with none set it does
        // nothing. Set here because DialogFragment replaces any listener set in onCreateDialog.
        dialog?.setOnDismissListener {
            mDismissListener?.onDismiss(it)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then none of these window
        // settings apply.
        dialog?.let {
            //透明处理
            it.window?.let { window ->
                dialog!!.setCanceledOnTouchOutside(false)
                // A transparent window background leaves only the animation visible.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val layoutParams = window.attributes
                //FLAG_DIM_BEHIND 背后不变暗
                layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                window.attributes = layoutParams
            }
        }
    }

    /**
     * The listener is read only when the dialog dismisses, so it can be set before or after
     * showing.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mDismissListener = listener
    }
}
