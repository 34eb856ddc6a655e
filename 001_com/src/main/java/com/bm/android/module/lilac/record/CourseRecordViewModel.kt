/*
 * Loads a course from the JSON "content" extra, exposes an empty flag and unlock and maximum
 * levels as LiveData for the layout, and pushes records straight into the activity's adapter. It
 * calls the activity's initView and adapter directly, so loadCourseRecord must run once before any
 * refreshData, which the activity reruns after a training finishes. chooseLevel opens
 * ChooseLevelActivity only when a device is bound and connected.
 */
package com.bm.android.module.lilac.record

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.LilacReport
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.utils.LilacCourseInfo
import com.bm.android.thermometer.device.controller.DeviceManager

class CourseRecordViewModel(val activity: CourseRecordActivity, val userStorage: UserStorage) : ViewModel(){
    private val _empty = MutableLiveData<Boolean>()
    val empty : LiveData<Boolean> = _empty

    /**
     * Defaults of 1 and 10 hold until loadCourseRecord and refreshData set the course's values.
     */
    private val _unlockLevel = MutableLiveData<Int>(1)
    val unlockLevel : LiveData<Int> = _unlockLevel

    private val _maxLevel = MutableLiveData<Int>(10)
    val maxLevel: LiveData<Int> = _maxLevel

    lateinit var course: LilacCourseInfo

    //返回
    fun back(view: View) {
        activity.finish()
    }

    fun loadCourseRecord() {
        val courseId = activity.intent.getStringExtra("content")
        course = GsonUtil.getGson().fromJson(courseId, LilacCourseInfo::class.java)
        activity.initView(course)
        _maxLevel.value = course.maxLevel
        refreshData()
    }

    fun refreshData() {
        // Capped at the course maximum: a stored unlock level of 12 with maxLevel 10 yields 10.
        _unlockLevel.value = LilacReportManager.getUnlockLevel4Course(course.id)
            .coerceAtMost(course.maxLevel)
        val data = LilacReportManager.getAllByCourseId(activity, userStorage.userId, course.id)
        // A null or empty result sets empty to true, and convertModels then returns null so the
        // adapter shows no rows.
        _empty.value = data == null || data.isEmpty()
        activity.adapter.data = convertModels(data)
        activity.adapter.notifyDataSetChanged()
    }

    /**
     * Marks each report as the first or last of a run sharing a sessionId by comparing it with its
     * neighbours; sessions [A, A, B] give (true, false), (false, true), (true, true). Only
     * adjacent reports are grouped.
     */
    private fun convertModels(data:List<LilacReport>?) : List<TrainingRecord>?{
        return if(data == null || data.isEmpty()) null else {
            data.mapIndexed { i, report ->
                TrainingRecord(
                    report,
                    i == 0 || data[i-1].sessionId != report.sessionId,
                    i == data.size-1 || data[i+1].sessionId != report.sessionId
                )
            }
        }
    }

    fun chooseLevel(view: View) {
        // With no stored address for this user the bind-device page opens instead and the method
        // stops.
        if (TextUtils.isEmpty(DeviceManager.getInstance()
                .getAddress(activity, userStorage.userId, DeviceType.LILAC))) {
            ARouter.getInstance().build("/bind_device/desc/lilac")
                .withBoolean("boolean", true)
                .withSerializable("device_type", DeviceType.LILAC)
                .navigation()
            return
        }
        val bleDevice = BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC)
        // A bound but disconnected device shows a toast naming the device type and stops.
        if (!bleDevice.isConnected) {
            ToastManager.showToastShort(
                activity,
                activity.getString(
                    R.string.toast_device_not_connect,
                    BelvatixBleDevice.Name.getDisplayName(activity, bleDevice.deviceType)
                )
            )
            return
        }
        val data = Intent(activity, ChooseLevelActivity::class.java)
        // The course JSON is forwarded as extra_course_id, and the picker starts without a result
        // request.
        data.putExtra("extra_course_id", activity.intent.getStringExtra("content"))
        data.putExtra("extra_max_level", maxLevel.value)
        data.putExtra("extra_unlock_level", unlockLevel.value)
        activity.startActivity(data)
    }
}
