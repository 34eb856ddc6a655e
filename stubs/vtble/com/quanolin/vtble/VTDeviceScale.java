// Stand-in for the vendor VTBLE SDK's scale device (com.quanolin.vtble.VTDeviceScale; vendor code, no
// public artifact): takes the user's data and reports a worked-out result; no radio, nothing listens.
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import org.json.JSONObject;

public class VTDeviceScale extends VTDevice {

    /** The SDK's (obfuscated) flag the advertising scales need set before applying user data; nothing sets it here. */
    protected boolean u;

    public VTDeviceScale(BluetoothDevice btDevice, Context context) {
        super(btDevice, context);
    }

    /** Takes the user's height, age and gender as JSON. */
    public void setmUserInfo(JSONObject jsonObject) {
    }

    /** Reports a result with the advertisement it came from; nothing listens here. */
    protected void a(ScaleInfo info, ScaleUserInfo userInfo, byte[] data, byte[] rawData, int version,
                     int calculatorCode, String scaleVersion, String extra) {
    }
}
