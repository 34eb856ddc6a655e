package com.bm.android.prime.unsub.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord

import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.NetWorkException
import com.bm.android.thermometer.user2.NewUserRepo

import javax.inject.Inject

class InvitationGiftViewModel @Inject constructor(
    private val newUserRepo: NewUserRepo,
    private val userStorage: UserStorage
) : ViewModel() {

    /**
     * Holds the record fetched for the stored user id; it is set only after the repository call
     * returns.
     */
    private val _gift = MutableLiveData<KolExchangeExperienceCodeRecord>()
    val gift: LiveData<KolExchangeExperienceCodeRecord>
        get() = _gift

    private val _result = MutableLiveData<Boolean>() //领取结果
    val result: LiveData<Boolean>
        get() = _result


    /**
     * Runs the repository fetch through requestWithProgress, passing _gift, false and an error
     * handler; on success, result becomes true and then the record is posted.
     */
    fun getKolGoods() {
        progressRequest.requestWithProgress(_gift, false, {
            // Each failure is wrapped first, so its error code can be checked.
            val exception = NetWorkException.wrapperException(it)
            // Error 20042: show the server's message, report failure and rethrow
            if (exception is NetWorkException && exception.errorCode == 20042) {
                BaseApplication.instance.toast(exception.errorMsg)
                _result.value = false
                throw exception
            }
            // Any other error, including another NetWorkException code, leaves _result unchanged
            // and returns false.
            false
        }) {
            val record = newUserRepo.getKolGoods(userStorage.userId)

            // Set before _gift, so result observers see success before the gift changes.
            _result.value = true

            _gift.value = record
        }
    }
}
