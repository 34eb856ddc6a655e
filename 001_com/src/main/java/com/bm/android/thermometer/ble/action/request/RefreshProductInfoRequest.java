/*
 * Picks the product info refresh command by device type: IVY and IVY1_5 get
 * REFRESH_IVY_PRODUCT_INFO, and every other type gets REFRESH_PRODUCT_INFO.
 */
package com.bm.android.thermometer.ble.action.request;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.utils.CustomServiceUtil;

public class RefreshProductInfoRequest extends BaseRefreshRequest {
    public RefreshProductInfoRequest(DeviceType deviceType) {
        if (deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5) {
            this.value = CustomServiceUtil.REFRESH_IVY_PRODUCT_INFO;
        } else {
            this.value = CustomServiceUtil.REFRESH_PRODUCT_INFO;
        }
    }
}
