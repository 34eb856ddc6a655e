/*
 * Turns baby complexion codes into English labels and reports them through SensorsDataManager. It
 * sends a skin-change event with the before and after labels, a page-exposure event with its
 * source, and a user property for the complexion held in UserStorage. The two getSkin overloads
 * share the same mapping but fall back differently when a code matches none of the three values.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy

import cn.belvatix.be.model.PregnancyIntroduction.Complexion

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

class BabySkinHelper {

    //修改肤色
    fun sendChangeSkinEvent(afterSkinValue:Int, beforeSkinValue:Int){
        // Both labels go through the Int overload of getSkin, so a code outside the three
        // Complexion values is sent as "Unknow".
        SensorsDataManager.getInstance()
            .sendEvent("UpdateBabyColar") {
                it.put(
                    "beforeColor",//类型:字符型
                    getSkin(beforeSkinValue)
                )
                    .put("afterColor", //类型:字符型
                         getSkin(afterSkinValue)
                    )
            }
    }

    //肤色选择返回:
    private fun getSkin(colar:Int):String{
        // Codes are compared against Complexion values one at a time, and the first match wins.
        if (colar == Complexion.YELLOW.value)
            return "Yellow"
        else if (colar == Complexion.BLACK.value)
            return "Black"
        else if (colar == Complexion.WHITE.value)
            return "White"
        else return "Unknow"
    }

    //页面展示:
    fun sendExpEvent(source:String){
        SensorsDataManager.getInstance()
            .sendEvent("BabyColorPageExpo") {
                it.put(
                    "source",//类型:字符型
                    source
                )
            }
    }

    //当前选择的肤色:根据不同肤色上传不同标识
    fun setBabySkinProperty(userStorage: UserStorage) {
        SensorsDataManager.getInstance()
            .setUserProperty( "currentBaByColor", getSkin(userStorage) )

    }

    /**
     * Unlike the Int overload, an unmatched stored complexion is reported as "Yellow", so this
     * property never carries "Unknow".
     */
    private fun getSkin(userStorage: UserStorage):String{
        return if(userStorage.babyComplexion == Complexion.YELLOW.value){
            "Yellow"
        }else if(userStorage.babyComplexion == Complexion.BLACK.value){
            "Black"
        }else if(userStorage.babyComplexion == Complexion.WHITE.value){
            "White"
        }else "Yellow"

    }


}
