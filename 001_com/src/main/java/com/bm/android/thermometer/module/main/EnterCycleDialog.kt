/*
 * Shows a dialog that taps outside cannot cancel. The close button only dismisses it, while OK
 * opens the profile route with extra_enter_cycle set to true and then dismisses it.
 */
package com.bm.android.thermometer.module.main

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.bm.android.thermometer.basic.ui.dialog.BaseMVVMDialogFragment
import com.bm.android.thermometer.databinding.DialogHomeRecordCycleBinding

class EnterCycleDialog : BaseMVVMDialogFragment<DialogHomeRecordCycleBinding>() {
    override fun bindView(): DialogHomeRecordCycleBinding {
        return DialogHomeRecordCycleBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Taps outside the dialog are ignored.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnOk.click {
            ARouter.getInstance().build("/app/myprofile")
                .withBoolean("extra_enter_cycle", true)
                .navigation()
            dismiss()
        }
    }
}
