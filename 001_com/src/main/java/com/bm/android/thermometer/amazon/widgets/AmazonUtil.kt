/*
 * Gathers shop helpers, most of which build a JSONObject of event properties and pass it to
 * SensorsDataManager.track under a fixed event name, printing and dropping any JSONException.
 * handlePrice fills the price views from minor-unit values. getBindDeviceList takes a fixed set of
 * device types, keeps those with an address stored for the user, asks BelvatixBLE for each of them
 * and returns the type names. getAddress is the lookup that decides whether a type counts as
 * bound.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.util.roundDouble
import com.basic.util.setMoneyTextStyle
import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AmazonUtil {

    /**
     * 浏览打折商品详情
     * @param productId Int  亚马逊打折商品id
     * @param country String  商务国家
     * @param source String  商品来源
     * @param deviceList 已绑定的设备列表
     */
    fun viewPromotionProductDetail(
        productId: Int,
        country: String,
        source: String,
        deviceList: List<String>
    ) {
        try {
            val json = JSONObject()
            json.put("productId", productId)
            json.put("country", country)
            json.put("source", source)
            json.put("pairedDeviceTypes", deviceList)
            SensorsDataManager.getInstance().track("ViewPromotionProductDetail", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Shows a goods price (minor units, e.g. 1999 is "19.99"): the seckill price while a seckill runs,
     * with the normal price struck through beside it; otherwise the price, with the prime icon when
     * the goods have a preferential price.
     */
    fun handlePrice(
        item: AmazonGoodsInfo,
        isSecKill: Boolean,
        flagSize: Int,
        tvPrice: TextView,
        ivPrimeIcon: View,
        tvOriPrice: TextView,
    ) {
        // Uses "$" when the goods carry no currency.
        val currency = item.currency ?: "$"
        // Divides seckillPrice or price by 100.0 and has roundDouble turn it into the shown text;
        // for example, 1999 shows as 19.99.
        tvPrice.text = ((if (isSecKill) item.seckillPrice else item.price) / 100.0).roundDouble()
        tvPrice.setMoneyTextStyle(flagSize, currency)
        // The prime icon and the struck-through price never show together: during a seckill only
        // the original price appears, and otherwise only the icon, when preferentialPrice > 0.
        ivPrimeIcon.isVisible = !isSecKill && item.preferentialPrice > 0
        tvOriPrice.isVisible = isSecKill
        if (isSecKill) {
            tvOriPrice.text = (item.price / 100.0).roundDouble()
            tvOriPrice.setMoneyTextStyle(flagSize, currency)
            // Assigning flags replaces the whole flag set, so anti-aliasing is set again along
            // with the strike-through.
            tvOriPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * @param orderId String  订单 id
     */
    fun payForProductOrder(
        productId: String,
        country: String,
        amount: Float,
        couponId: Int? = 0,
        orderId: String? = null,
        points: Int? = 0,
    ) {
        try {
            val json = JSONObject()
            json.put("productId", productId)
            json.put("country", country)
            json.put("amount", amount)
            // A null couponId, orderId or points value removes that key from the JSONObject
            // instead of storing null.
            json.put("couponId", couponId)
            json.put("orderId", orderId)
            json.put("points", points)
            SensorsDataManager.getInstance().track("PayForProductOrder", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun sensorsEventTracking(
        eventName: String,
        propertiesMap: Map<String, String>? = null
    ) {

        try {
            if (propertiesMap == null) {
                SensorsDataManager.getInstance().track(eventName, null)
            } else {
                val json: JSONObject = JSONObject(propertiesMap)
                SensorsDataManager.getInstance().track(eventName, json)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * @param couponId 用户领取的优惠券id列表
     */
    fun sensorGetCoupon(couponId: List<Int>, source: String) {
        try {
            val json = JSONObject()
            val couponIdArray = JSONArray()
            for (id in couponId) {
                // Ids are sent as strings, so [3, 7] becomes ["3","7"].
                couponIdArray.put(id.toString())
            }
            json.put("couponIds", couponIdArray)
            json.put("source", source)
            SensorsDataManager.getInstance().track("GetCoupon", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun sensorAppViewScreen(viewGroup: ViewGroup, pageName: String, activityLabel: String) {
        // Passes straight through with no JSON building, unlike the track helpers above.
        SensorsDataManager.getInstance().trackViewScreen(viewGroup, pageName, activityLabel)
    }

    /**
     * @param categoryId 点击的分类 id
     * @param source 分类所在的入口，如 "ShopAll"、"Categories"
     */
    fun sendClickCategoryEvent(categoryId: Int, source: String) {
        try {
            val json = JSONObject()
            json.put("categoryId", categoryId)
            json.put("source", source)
            SensorsDataManager.getInstance().track("ClickCategory", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * @param activity 活动 id
     * @param recruitName 报名的信息名称
     */
    fun clickRecruit(activity: Int, recruitName: String) {
        try {
            val json = JSONObject()
            json.put("activityId", activity)
            json.put("recruitName", recruitName)
            SensorsDataManager.getInstance().track("ClickRecruit", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Types with no stored address are skipped. A type whose lookup throws NoDeviceExistException
     * or NotSupportBleException is logged and left out, so the result can be shorter than types.
     */
    private fun getBleDeviceList(context: Context,userId: Int, types: Array<DeviceType>) : List<BelvatixBleDevice> {
        val bleDeviceList = arrayListOf<BelvatixBleDevice>()
        types.forEach {
            // return@forEach only moves on to the next type, acting like continue.
            if (TextUtils.isEmpty(getAddress(context,userId,  it))) {
                return@forEach
            }
            try {
                val bleDevice = BelvatixBLE.getInstance().getBleDevice(it)
                bleDeviceList.add(bleDevice)
            } catch (e: NoDeviceExistException) {
                e.printStackTrace()
            } catch (e: NotSupportBleException) {
                e.printStackTrace()
            }

        }
        return bleDeviceList
    }

    fun getBindDeviceList(context: Context,userId: Int): ArrayList<String> {
        val bleDeviceList = getBleDeviceList(
            context,
            userId,
            arrayOf(
                DeviceType.BASAL_THERMOMETER,
                DeviceType.VINCA2,
                DeviceType.IVY,
                DeviceType.IVY1_5,
                DeviceType.IVY2,
                DeviceType.IVY301,
                DeviceType.BUTTERFLY,
                DeviceType.LILAC
            )
        )
        val bindDeviceList = arrayListOf<String>()
        if (bleDeviceList.isNotEmpty()) {
            bleDeviceList.forEach {
                // Maps the device's type value back through DeviceType.fromValue and records that
                // constant's name.
                bindDeviceList.add(DeviceType.fromValue(it.deviceType.value).name)
            }
        }
        return bindDeviceList
    }

    fun getAddress(context: Context,userId: Int,deviceType: DeviceType): String? {
        var sp = context.getSharedPreferences("DEVICE_MANAGER", Context.MODE_PRIVATE)
        // The key is the user id followed by deviceType's string form, with an empty string as the
        // default.
        var address = sp.getString("$userId$deviceType", "")
        // Only for the two thermometer types, an empty result retries with the bare user-id key;
        // other types return the first lookup unchanged.
        if (TextUtils.isEmpty(address) && (deviceType == DeviceType.BASAL_THERMOMETER || deviceType == DeviceType.SMARTTHERMO)) {
            address = sp.getString("$userId", "")
        }
        return address
    }
}
