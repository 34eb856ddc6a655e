package com.bm.android.module.giftcard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.basic.util.launchWithCatch
import com.bm.android.module.R
import com.bm.android.module.databinding.ActivityGiftCardBinding
import com.bm.android.module.giftcard.data.GiftCardRepository
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.NetworkExceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user types a gift card code and taps redeem; the server's answer (the card's text, or its
 * refusal, read as the app reads the server's errors) is shown as a toast.
 */
@Route(path = "/mall/giftcard")
@AndroidEntryPoint
class GiftCardActivity : Hilt_GiftCardActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var repository: GiftCardRepository

    lateinit var binding: ActivityGiftCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card)
        binding.btnRedeem.setOnClickListener {
            val code = binding.etInput.text.toString().trim()
            lifecycleScope.launchWithCatch(onError = { NetworkExceptionHandler(this).onChanged(it) }) {
                toast(repository.redeemGiftCard(userStorage.userId, code).text)
            }
        }
    }
}
