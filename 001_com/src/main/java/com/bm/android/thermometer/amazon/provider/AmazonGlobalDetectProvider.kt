/*
 * Checks, for a given activity, whether a Prime user has a stored hardware gift to sync, and
 * whether there are gift records to show. Inside lifecycleScope, an IO block reads the gift JSON
 * kept under MarkEnum.SUBSCRIBE_HARDWARE_GIFT_INFO. It records the gift through the Amazon repo
 * when the productIds match, then clears the mark. Next the repo is asked for the user's gift
 * records, and PrimePresentDialog is shown through doAtResumeState when any exist. Each stage
 * catches its own exceptions, so a failed sync still lets the lookup run.
 */
package com.bm.android.thermometer.amazon.provider

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.doAtResumeState
import androidx.lifecycle.lifecycleScope
import com.basic.arouter.provider.IAmazonGlobalDetect
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.amazon.di.AmazonProviderHelper
import com.bm.android.thermometer.amazon.prime.PrimePresentDialog
import com.bm.android.thermometer.basic.entity.Subscribe_Hardware_Gift
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AmazonGlobalDetectProvider : IAmazonGlobalDetect {

    override fun init(context: Context) {

    }

    /**
     * The IO block is awaited before the lookup, so a gift recorded there can already appear in
     * the records fetched afterwards.
     */
    override fun detect(hostActivity: FragmentActivity) {
        hostActivity.lifecycleScope.launchWithCatch {
            val amazonRepo = AmazonProviderHelper.getAmazonRepo()
            val userStorage = UserInstance.getUserStorage()
            // 检测赠品并尝试同步
            withContext(Dispatchers.IO) {
                /**
                 * 记录赠送情况并同步到服务端，记录订阅赠品并同步到服务端
                 */
                try {
                    val markManager = ProviderHelper.getMarkManager()
                    val hardwareGiftJsonString =
                        markManager.getExtraString(MarkEnum.SUBSCRIBE_HARDWARE_GIFT_INFO)
                    // Non-Prime users skip the gift entirely, and the stored mark is left in
                    // place.
                    if (userStorage.isPrime) {
                        // 有赠品
                        if (!hardwareGiftJsonString.isNullOrEmpty()) {
                            val gift: Subscribe_Hardware_Gift? = try {
                                GsonUtil.getGson().fromJson(
                                    hardwareGiftJsonString, Subscribe_Hardware_Gift::class.java
                                )
                            } catch (e: Exception) {
                                // Unparseable JSON is cleared here, so the same bad value is not
                                // parsed again on the next detect call.
                                markManager.setExtraString(
                                    MarkEnum.SUBSCRIBE_HARDWARE_GIFT_INFO, ""
                                )
                                null
                            }
                            gift ?: return@withContext

                            // A gift whose productId differs from primeStatus's productId is not
                            // recorded, but it is still cleared below, so each stored gift is
                            // handled once.
                            if (gift.productId == userStorage.primeStatus?.productId) {
                                amazonRepo.recordSubscriptionGift(
                                    userStorage.userId, gift.source, gift.goodsId
                                )
                            }
                            markManager.setExtraString(
                                MarkEnum.SUBSCRIBE_HARDWARE_GIFT_INFO, ""
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 查看赠品
            try {
                val subscribeHardwareGoodsRecordList = amazonRepo.getPrimeSubscribeHardwareGoodsRecord(userStorage.userId)
                // Any non-empty result shows the dialog on every detect call, and the records
                // themselves are not passed to the dialog.
                if (subscribeHardwareGoodsRecordList.isNotEmpty()) {
                    hostActivity.doAtResumeState {
                        val primePresentDialog = PrimePresentDialog()
                        primePresentDialog.show(hostActivity.supportFragmentManager, "gift")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
