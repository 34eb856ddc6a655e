package com.bm.android.module.userstory.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bm.android.module.userstory.databinding.UiTribeUpdateGuideBinding
import com.bm.android.thermometer.R

/**
 * Tribe update guide: a poster that opens what [setOnPosterClickListener] gives; the cancel image or the poster closes it.
 */
class TribeUpdateGuideView(context: Context) : Dialog(context, R.style.FullDialogTheme) {

    private val binding = UiTribeUpdateGuideBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.ivCancel.setOnClickListener { dismiss() }
    }

    fun setOnPosterClickListener(listener: View.OnClickListener) {
        binding.ivPop.setOnClickListener {
            listener.onClick(it)
            dismiss()
        }
    }
}
