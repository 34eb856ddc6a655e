/*
 * Adds one row per device to a lazy list, each drawing a hardware entry whose selected look
 * follows a locally remembered flag, with 10 dp gaps between rows.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.common_ui.HeightSpace

internal fun LazyListScope.deviceListItems(
    deviceList: List<DeviceInfo>,
    isSelect: (SurveyDeviceType) -> Boolean,
    toggle: (SurveyDeviceType) -> Unit,
) {
    itemsIndexed(deviceList) { index, info ->
        val isSelected = remember {
            mutableStateOf(isSelect(info.deviceType))
        }
        val toggleAction = remember(toggle, info, isSelect) {
            {
                toggle(info.deviceType)
                // Re-reads the selection after toggling, so the flag, seeded from isSelect only
                // once, matches the caller's state.
                isSelected.value = isSelect(info.deviceType)
            }
        }
        Column {
            SurveyHardwareInfo(info, isSelected.value, toggleAction)
            // No gap after the last row: with three devices, gaps follow indexes 0 and 1.
            if (index != deviceList.size - 1) {
                HeightSpace(10.dp)
            }
        }
    }
}
