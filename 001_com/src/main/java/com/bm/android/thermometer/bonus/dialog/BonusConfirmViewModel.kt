/*
 * Redeems a gift card for a product id and publishes the result through giftCardLiveData, which
 * observers read. Failures are handled in the onError block: a BelvatixResponseException with
 * status 400 shows a toast, and every BelvatixResponseException is logged.
 */
package com.bm.android.thermometer.bonus.dialog

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.GiftCard
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.network.exceptions.BelvatixResponseException
import com.orhanobut.logger.Logger
import javax.inject.Inject

class BonusConfirmViewModel @Inject constructor(
    val repository: BonusRepository
) : ViewModel() {

    val giftCardLiveData: MutableLiveData<GiftCard> by lazy {
        MutableLiveData()
    }

    fun getRedeemGiftCard(activity: Activity, goodsId: Int) {
        viewModelScope.launchWithCatch(onError = {
            if (it is BelvatixResponseException) {
                // A toast appears only when the wrapped exception exists and its code is 400;
                // other codes are logged only.
                it.realException?.let { e ->
                    if (e.code() == 400) {
                        // Both checks must match. Error code 20031 with the exact text "Coupon has
                        // been issued" shows the localized toast, while 20031 with any other text
                        // shows the server message as given.
                        if (it.errorCode == 20031 && "Coupon has been issued" == it.message) {
                            activity.toast(
                                com.base.strings.femometer.R.string.bonus_point_generate_toast
                            )
                        } else {
                            activity.toast(it.message)
                        }
                    }
                }
                Logger.e("redeem failed, msg: ${it.message}")
            }
        }) {
            // The live data is set only after the repository call returns without throwing.
            giftCardLiveData.value = repository.getRedeemGiftCard(goodsId)
        }
    }

}
