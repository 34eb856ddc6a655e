/*
 * Backs the personal-info screen with three account requests for the stored user: checking whether
 * the email is verified, sending a verification email, and deleting the account. Each public
 * method first returns early if a request keyed on its own LiveData is already in flight. It then
 * wraps a callback-style UserServer call in an RxJava Observable and hands it to the inherited
 * requestWithProgress, with a Consumer that writes the outcome back to that same LiveData. Each
 * LiveData therefore serves both as the busy key and as the result channel the view observes.
 */
package com.bm.android.thermometer.module.me.personinfo

import androidx.lifecycle.MutableLiveData

import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.lollypoprequest.BelvatixRequestViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class PersonInfoViewModel(
    val userStorage: UserStorage,
    val userServer: UserServer,
) : BelvatixRequestViewModel() {
    private var isCleared = false
    val emailStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val emailValidateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val deleteAccountLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun checkEmailState() {
        if (isRequesting(emailStateLiveData)) {
            return
        }
        // Without a stored user model there is no email to check, so the call does nothing and the
        // LiveData keeps its previous value.
        val current = userStorage.userModel ?: return
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            userServer.validateEmailState(
            FemometerApplication.getFemometerApplicationContext(),
            current.email
            ) { result: Boolean, _: Any? ->
                    // 事件分发取消了，不再回调
                    if (emitter.isDisposed) {
                        return@validateEmailState
                    }
                    // Emits exactly one value and then completes, so the Consumer runs at most
                    // once per request.
                    emitter.onNext(result)
                    emitter.onComplete()
            }
        }.requestWithProgress(emailStateLiveData, false, false, Consumer { result: Boolean -> emailStateLiveData.value = result })
    }

    fun sendEmailVerify() {
        if (isRequesting(emailValidateLiveData)) {
            return
        }
        val current = userStorage.userModel ?: return
        Observable.create { emitter: ObservableEmitter<String> ->
            userServer.validateEmailLinked(
            FemometerApplication.getFemometerApplicationContext(),
            current.email
            ) { result: Boolean, data: Any ->
                    // 事件分发取消了，不再回调
                    if (emitter.isDisposed) {
                        return@validateEmailLinked
                    }
                    // Success is encoded as an empty string and failure as the server's data text,
                    // so one String stream carries both outcomes; the Consumer below decodes it by
                    // emptiness.
                    emitter.onNext(if (result) "" else data.toString())
                    emitter.onComplete()
                }
            }.requestWithProgress(
            emailValidateLiveData,
            false,
            false,
            Consumer { result: String? ->
                if (result == null || result.isEmpty()) {
                    // 发送验证邮箱成功，即可确定邮箱地址是绑定状态
                    emailValidateLiveData.value = true
                    ToastUtil.showDefaultToast(R.string.verification_email_has_send)
                } else {
                    // On failure the server's message text itself becomes the toast.
                    emailValidateLiveData.value = false
                    ToastUtil.showDefaultToast(result)
                }
            })
    }

    fun deleteAccount() {
        if (isRequesting(deleteAccountLiveData)) {
            return
        }
        // Unlike the email methods there is no user-model guard here; userStorage.userId is sent
        // as is.
        Observable.create { emitter: ObservableEmitter<String> ->
            userServer.deleteAccount(
            FemometerApplication.getFemometerApplicationContext(),
            userStorage.userId
            ) { result: Boolean, data: Any? ->
                    if (emitter.isDisposed) {
                        return@deleteAccount
                    }
                    // Same empty-on-success encoding as in sendEmailVerify.
                    emitter.onNext(if (result) "" else data.toString())
                    emitter.onComplete()
                }
            }.requestWithProgress(deleteAccountLiveData, false, true, Consumer { result: String? ->
                deleteAccountLiveData.value = result.isNullOrEmpty()
                // Success posts true and then logs out through AppCommand; failure posts false and
                // shows the server message.
                if (result.isNullOrEmpty()) {
                    AppCommand.logout(FemometerApplication.getFemometerApplicationContext())
                } else {
                    ToastUtil.showDefaultToast(result)
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        isCleared = true
    }
}
