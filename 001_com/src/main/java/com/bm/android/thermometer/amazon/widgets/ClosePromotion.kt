/*
 * Data class holding a nullable DeviceOperationActivity as its only property.
 */
package com.bm.android.thermometer.amazon.widgets

import cn.belvatix.be.model.device.DeviceOperationActivity

data class ClosePromotion(val data: DeviceOperationActivity?)
