/*
 * Loads the data for the bonus center screen and hands it to observers through LiveData fields.
 * loadBonusPoints refreshes the user's details and publishes the available points. loadProductList
 * fetches virtual goods in a language chosen by getProductLanguage, then sets datas, empty and
 * noInternet, or error. The two loads do not depend on each other and can be called in any order.
 */
package com.bm.android.thermometer.bonus.center

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.Language
import cn.belvatix.be.model.mall.GoodsInfo

import com.basic.controller.LanguageManager
import com.bm.android.signup.LanguageFeatureUtils
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.user2.getUserDetailInfoAndSave
import com.bm.android.thermometer.network.exceptions.BelvatixResponseException

import javax.inject.Inject

class BonusCenterViewModel @Inject constructor(
        val bonusRepository:BonusRepository,
        val userStorage: UserStorage,
        val userServer:UserServer
):ViewModel()
{
    /**
     * Holds null when the fetched details have no user or no points value.
     */
    val points = MutableLiveData<Int>()
    val datas = MutableLiveData<List<GoodsInfo>>()
    /**
     * Set to true only when a successful request returns no products; in that case datas keeps its
     * previous value.
     */
    val empty = MutableLiveData<Boolean>()
    val noInternet = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    fun loadBonusPoints(context:Context){
        progressRequest.requestWithNoProgress(Any(), {
            // A failure stores its message in error, and the handler returns false.
            error.value = it.message
            false
        }) {

            val userId = userStorage.userId
            val info = userStorage.getUserDetailInfoAndSave(userId,false)
            points.value = info.user?.availablePoints
        }
    }
    fun loadProductList(context:Context){
        val terminalType = GoodsInfo.TerminalType.VIRTUAL_GOODS.value
        viewModelScope.launchWithCatch(onError = {
            if(it is BelvatixResponseException){
                error.value = it.message
            }else {
                noInternet.value = true
            }
        }){
            val language = getProductLanguage(context)
            // Passes the chosen language, the values 0 and 50, and the virtual-goods terminal type
            // to the repository.
            val list = bonusRepository.getProductList(language,0,50,terminalType)
            if(list == null || list.isEmpty()){
                empty.value = true
            }else{
                datas.value = list
                empty.value = false
            }
            // Cleared after any successful response, empty or not, so a later successful retry
            // hides an earlier no-internet state.
            noInternet.value = false

        }
    }
    private fun getProductLanguage(context: Context):Int{
        // The checks run in order: the Turkish feature first, then Indonesian registration, then
        // the device language. For example, a user who matches neither check but whose language
        // manager reports Indonesia gets ENGLISH, not INDONESIAN.
        if(LanguageFeatureUtils.isInTr(context,userStorage.userModel)){
            return Language.TURKISH.value
        }else if(LanguageFeatureUtils.isRegisterInId(context,userStorage.userModel)){
            return Language.INDONESIAN.value
        }
        return if(LanguageManager.instance.isIndonesia(context)){
            Language.ENGLISH.value
        }else{
            LanguageManager.instance.language
        }
    }

}
