/*
 * Holds the NPS prompt state as LiveData flags set from view callbacks, and builds and sends the
 * Nps record. setScore keeps both the first picked score and the current one, and clickSubmit
 * marks hasSubmit. submitNps fills in the type, comment and course result, then sends the record
 * through FemometerBusinessManager and logs either the submitted star or a NetworkInterfaceError
 * miss.
 */
package com.bm.android.thermometer.module.nps

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Nps
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.network.FemometerBusinessManager

class NPSModuleViewModel: ViewModel() {

    private val _close = MutableLiveData<Boolean>()
    val close :LiveData<Boolean> get() = _close

    private val _showEditView = MutableLiveData<Boolean>()
    val showEditView: LiveData<Boolean> get() = _showEditView

    private val _clickSubmit = MutableLiveData<Boolean>()
    val clickSubmit :LiveData<Boolean> get() = _clickSubmit

    /**
     * Becomes true on clickSubmit. The activity and submitNps use it to tell an explicit submit
     * apart from a close.
     */
    var hasSubmit = false

    private val _star =MutableLiveData<Int>()
    val star: LiveData<Int> get() = _star


    val nps: Nps = Nps()
    var firstStepScore = -1

    fun close(v: View){
        _close.value =true
    }
    fun clickSubmit(v: View){
        _clickSubmit.value =true
        hasSubmit =true
    }

    fun setScore(v: View, score: Int){
        // firstStepScore is captured only while nps.star is 0, so a first pick of 0 does not lock
        // it. Picking 0 then 7 stores 7, while picking 3 then 8 keeps 3.
        if (nps.star == 0){
            firstStepScore =score
        }
        _star.value = score
        nps.star = score
        _showEditView.value =true
    }

    fun submitNps(context: Context,userId: Int,type:Int, text: String,
                  typeCourse:Int =0,npsType:String,courseType:String,recordType:String,isClose:Boolean){
        nps.type = type
        if (text.isNotEmpty()){
            nps.content = text
        }
        // A negative typeCourse, such as the -1 intent default, leaves npsResult unchanged.
        if (typeCourse >=0){
            nps.npsResult = listOf(typeCourse)
        }
        // On a close without submit, the first score replaces the latest one. For example, picking
        // 3 then 8 and closing sends star 3.
        if (isClose && !hasSubmit){
            nps.star =firstStepScore
        }
        FemometerBusinessManager.getInstance().putNps(context,userId, nps,
            object : ICallback<Void?> {
                override fun onResponse(body: Void?, response: Response?) {
                    // Only code 200 logs the submitted star. Any other code, or a failure, logs
                    // the same NetworkInterfaceError miss.
                    if (response!!.code == 200){
                        FeoStatisticManager.getInstance().getNPS(npsType, courseType, recordType,nps.star,null)
                    }else{
                        FeoStatisticManager.getInstance().npsMiss(npsType, "NetworkInterfaceError", courseType, recordType)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    FeoStatisticManager.getInstance().npsMiss(npsType, "NetworkInterfaceError", courseType, recordType)
                }
            })
    }
}
