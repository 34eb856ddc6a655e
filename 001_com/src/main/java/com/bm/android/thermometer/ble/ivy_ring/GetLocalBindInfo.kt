/*
 * Looks up the locally stored bind information for the given user, always for the FM_IRS_101
 * device type.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.device.controller.DeviceManager

suspend fun getLocalBindInfo(uid: Int) = DeviceManager.instance.getLocalBindInfo(uid, DeviceType.FM_IRS_101)
