/*
 * Runs Sensors A/B tests and keeps their results in an in-memory map. initCompleteInfoAB fetches
 * results only when the A/B switch is on, the language is English and the locale country is US. It
 * starts two asynchronous fetches, and each reports a start event and an end event with the
 * elapsed time. It also fixes the register flow to the B version. isInTest reads the map, so B
 * results show only after the matching callback has run.
 */
package com.bm.android.thermometer

import android.content.Context
import com.basic.controller.AppConfigManager
import com.basic.controller.LanguageManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.sensorsdata.abtest.SensorsABTest
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * AB测试类
 */
object SAABTestHelper {
    /**
     * Holds only true entries, each keyed by a B version name.
     */
    private val abTestMap = mutableMapOf<String,Boolean>()
    //注册流程A/B测
    private const val REGISTER_AB_TEST = "register_prime"
    //注册流程A测
    const val REGISTER_A_TEST = "originalprime"
    //注册流程B测
    const val REGISTER_B_TEST = "newprime"

    //完善信息A/B测
    private const val SET_GOAL_AB_TEST = "setgoal"
    const val SET_GOAL_A_TEST = "originalgoal"
    const val SET_GOAL_B_TEST = "newgoal"

    //完善信息A/B测
    private const val PROCESS_AB_TEST = "process"
    const val PROCESS_A_TEST = "originalprocess"
    const val PROCESS_B_TEST = "newprocess"

    //AB测超时时间
    const val DEFAULT_TIMEOUT_MILLS:Int = 500

    fun initCompleteInfoAB(context:Context){
        if (!AppConfigManager.getInstance().isOpenSaAbTest()){
            return
        }
        if (!LanguageManager.getInstance().isEnglish(context)){
            //非英文版
            return
        }
        val country = Locale.getDefault().country
        // Comparing the uppercased code also accepts a lowercase country code.
        if (country.uppercase() != "US"){
            //非美国
            return
        }
        //完善信息A/B测
        SensorsDataManager.getInstance().track("CallSensorAbtestStart",null)
        val setGoalStartTime = System.currentTimeMillis()
        // The A name is the default result, and the timeout is 500 ms. The callback may run later,
        // after initCompleteInfoAB has returned.
        SensorsABTest.shareInstance().fastFetchABTest(SET_GOAL_AB_TEST, SET_GOAL_A_TEST, DEFAULT_TIMEOUT_MILLS) {
            abTestResult ->
            if (SET_GOAL_B_TEST ==  abTestResult){
                abTestMap.put(SET_GOAL_B_TEST,true)
            }
            // Elapsed milliseconds since the request started, for example 120 when the result
            // arrives 120 ms later.
            callSensorAbtestEnd(System.currentTimeMillis() - setGoalStartTime)
        }

        //完善信息流程A/B测
        SensorsDataManager.getInstance().track("CallSensorAbtestStart",null)
        val processStartTime = System.currentTimeMillis()
        SensorsABTest.shareInstance().fastFetchABTest(PROCESS_AB_TEST, PROCESS_A_TEST, DEFAULT_TIMEOUT_MILLS) {
                abTestResult ->
            if (PROCESS_B_TEST ==  abTestResult){
                abTestMap.put(PROCESS_B_TEST,true)
            }
            callSensorAbtestEnd(System.currentTimeMillis() - processStartTime)
        }

        //注册流程测试，固定为B版
        abTestMap.put(REGISTER_B_TEST,true)
    }

    /**
     * 获取AB版本测试的结果
     * true为B版本
     */
    fun isInTest(testKey:String):Boolean {
        // With the switch off, every A key gives true and every B key gives false.
        if (!AppConfigManager.getInstance().isOpenSaAbTest()){
            //默认在所有情况下自动走A版本的情况
            return isATestKey(testKey)
        }
        // Keys with no stored result fall back to whether the key is one of the A version keys.
        return abTestMap[testKey]?:isATestKey(testKey)
    }

    /**
     * With nothing stored, isInTest("originalgoal") is true and isInTest("newgoal") is false. A
     * keys are never stored, so they stay true after a B result arrives.
     */
    private fun isATestKey(testKey:String):Boolean {
        return testKey == REGISTER_A_TEST || testKey == SET_GOAL_A_TEST || testKey == PROCESS_A_TEST
    }

    /**
     * AB测回调结束时的事件上报
     */
    private fun callSensorAbtestEnd(time : Long){
        try {
            var eventProperties = JSONObject()
            eventProperties.put("consumeTime", time)
            SensorsDataManager.getInstance().track("CallSensorAbtestEnd",eventProperties)
        }catch (e : JSONException){
            // Only JSONObject.put can throw here, and the error is printed instead of being passed
            // to the caller.
            e.printStackTrace()
        }
    }

}
