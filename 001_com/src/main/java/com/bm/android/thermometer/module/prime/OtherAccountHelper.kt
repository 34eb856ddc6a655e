/*
 * Restores a prime subscription by reading the store's purchases and asking the server whether the
 * purchase already belongs to another account, then reports the outcome to the user as a toast or
 * a confirm dialog. Only users who are neither prime nor expired get the query. The order id of
 * the last purchase for this app's package is sent to the server. A progress dialog covers the
 * server call and is closed in both callbacks. For a normal account, getSecretContent masks part
 * of its email or phone number before it is shown.
 */
package com.bm.android.thermometer.module.prime

import android.content.Context

import com.android.billingclient.api.Purchase
import com.basic.application.ActivityStackManager
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.orhanobut.logger.Logger

import cn.belvatix.be.model.OtherAccount

object OtherAccountHelper {
    fun restorePurchase(context: Context, userStorage: UserStorage) {
        // Prime or expired users skip the store and server entirely and just see the success
        // toast.
        if (!userStorage.isPrime && !userStorage.isPrimeExpired) {
            PrimeManager.getInstance().queryPurchase { purchasesList: List<Purchase>? ->
            // True when the list is null, or when purchases exist. Only a list
            // known to be empty skips the server call.
            if (purchasesList?.isEmpty() != true /* 订阅列表为空时直接提示成功，不查询服务器数据 */) {
                // lastOrNull takes the last entry in list order whose package matches this app;
                // with a null list or no match an empty order id is sent.
                val orderId = purchasesList?.lastOrNull { it.packageName == context.packageName }?.orderId ?: ""
                // Each callback below must dismiss this, or the progress dialog stays on screen.
                ActivityStackManager.showCurrentActivityDialog()
                FemometerBusinessManager.getInstance()
                    .getOtherAccount(context, userStorage.userId, orderId, object : ICallback<OtherAccount> {
                        override fun onResponse(body: OtherAccount?, response: Response?) {
                            ActivityStackManager.dismissCurrentActivityDialog()
                            // A missing or unsuccessful response shows the same message as the
                            // server reporting no data.
                            if (response == null || !response.isSuccessful) {
                                showDialog(context, R.string.prime_restore_server_no_data)
                                return
                            }
                            // A null body falls back to UNKNOWN, which reaches the else branch and
                            // shows the success toast.
                            val type = body?.type ?: OtherAccount.Type.UNKNOWN.value
                            when (type) {
                                OtherAccount.Type.NO_OTHER_ACCOUNT.value -> {
                                    // 服务器没数据
                                    showDialog(context, R.string.prime_restore_server_no_data)
                                }
                                OtherAccount.Type.OTHER_NORMAL_ACCOUNT.value -> {
                                    // 服务器有正常账号信息
                                    val secretContent = getSecretContent(if (body?.email.isNullOrEmpty()) body?.phoneNo.toString() else body?.email.toString())
                                    showDialog(context, context.getString(R.string.prime_restore_bind_other_account, secretContent))
                                }
                                OtherAccount.Type.OTHER_TEMPORARY_ACCOUNT.value -> {
                                    // 服务器有临时账号信息
                                    showDialog(context, R.string.prime_restore_bind_other_tourist)
                                }
                                else -> {
                                    // 未知情况，当做上面提示成功
                                    ToastManager.showToastShort(context, R.string.prime_restore_purchase_success)
                                }
                            }
                        }

                        override fun onFailure(t: Throwable?) {
                            ActivityStackManager.dismissCurrentActivityDialog()
                            Logger.e("restore purchase failed, msg: ${t?.message}")
                            ToastManager.showToastShort(context, R.string.prime_restore_purchase_failed)
                        }
                    })
            } else {
                ToastManager.showToastShort(context, R.string.prime_restore_purchase_success)
            }
            }
        } else {
            ToastManager.showToastShort(context, R.string.prime_restore_purchase_success)
        }
    }

    /**
     * Resolves the string resource, then delegates to the String overload.
     */
    private fun showDialog(context: Context, content: Int) {
        showDialog(context, context.getString(content))
    }

    private fun showDialog(context: Context, content: String) {
        FeoMessageDialog(context)
            .setMessage(content)
            .setPositiveButton(R.string.common_button_confirm) { dialog, _ -> dialog?.dismiss() }
            .show()
    }


    /*
    * 隐藏邮箱或手机号：将长度 1/3 到 2/3 之间的片段替换为 *，
    * 内容中所有相同的片段都会被替换
    * */
    fun getSecretContent(content: String): String {
        // Example: "abcdefghijkl" has length 12, so one = 8 and two = 4; characters 4 to 7,
        // "efgh", become "****", giving "abcd****ijkl".
        val one = (content.length * 2) / 3
        val two = one / 2
        val target = content.substring(two, one)
        // The match is case-sensitive because ignoreCase is false.
        return content.replace(target, "*".repeat(one - two), false)
    }
}
