/*
 * Shows a dialog that cannot be dismissed by back press or outside touch; its OK button, tinted
 * with the skin's primary color, opens the /amazon/shop_prime_present route and then closes the
 * dialog.
 */
package com.bm.android.thermometer.amazon.prime

import android.content.res.ColorStateList
import android.os.Bundle
import com.basic.arouter.go
import com.basic.util.click
import com.bm.android.thermometer.amazon.databinding.DialogAmazonPrimePresentBinding
import com.bm.android.thermometer.basic.ui.dialog.BaseMVVMDialogFragment
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class PrimePresentDialog : BaseMVVMDialogFragment<DialogAmazonPrimePresentBinding>() {
    override fun bindView(): DialogAmazonPrimePresentBinding = DialogAmazonPrimePresentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.btnOk.backgroundTintList = ColorStateList.valueOf(SkinUtil.getPrimaryColor(context))
        // Both flags are off so the user can leave only through the OK button, which navigates
        // before it dismisses.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.btnOk.click {
            this.go("/amazon/shop_prime_present")
            dismiss()
        }
    }
}
