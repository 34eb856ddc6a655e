/*
 * Asks an ivy301 device for its test result by writing one fixed byte frame to the ivy301 custom
 * write characteristic.
 */
package com.bm.android.thermometer.ble.action.request.ivy301;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.BleRequestActionType;
import com.bm.android.thermometer.ble.action.request.BleRequestValueType;
import com.bm.android.thermometer.ble.base.Constants;

/**
 * @ClassName: Ivy301GetResultRequest
 * @description: 获取ivy301测试结果  默认前缀55 ,帧数量的高低位，SN低位，类型，数据，校验和，尾缀AA   这里SN默认是0
 */
public class Ivy301GetResultRequest extends BleRequest {
    public Ivy301GetResultRequest() {
        characteristicUUID = Constants.UUID_IVY301_CUSTOM_WRITE;
        actionType = BleRequestActionType.WRITE;
        valueType = BleRequestValueType.BYTE;
        // The frame is the same for every instance; (byte) 0xaa needs the cast because 0xaa is
        // above Java's signed byte maximum of 127.
        value = new byte[]{0x55, 0x02, 0x00, 0x02, 0x24, -63, 0x6e, (byte) 0xaa};
    }
}
