/*
 * Turns one BLE advertisement packet into a scale reading. The constructor decodes the type, the
 * weight and the device code from fixed byte positions. When setmUserInfo gets the user's height,
 * age and gender, it acts only if the packet type is 5 and the inherited flag u is set. It then
 * drops a weight already recorded for this address in ScaleWeightCache and computes body
 * composition with calculator 1005. Finally it hands the result, the user info, a rebuilt 21-byte
 * record and the raw packet to the superclass method a.
 */
package app.scale;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;
import com.quanolin.vtble.VTDeviceScale;

import org.json.JSONObject;

import app.body.metrics.BodyCompositionCalculator;

public class AdvScale extends VTDeviceScale {
    /**
     * Set in the constructor from the packet value divided by 100, so 7700 becomes 77.0.
     */
    public float weight = 0.00f;
    public byte[] advData;
    public int type = 0;
    public int deviceCode;

    @Override
    public void setmUserInfo(JSONObject jsonObject) {
        int height = jsonObject.optInt("height");
        double age = jsonObject.optDouble("age");
        int gender = jsonObject.optInt("gender");
        if (isConnectedAdv()) {
            // The same weight for this device address returns early, so a repeated advertisement
            // of one reading is handled only once.
            if (ScaleWeightCache.getInstance().lockWeight(getBtDevice().getAddress(), weight)) {
                return;
            }
            ScaleInfo info = BodyCompositionCalculator.getCalculator(1005).calculate(
                    new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height),
                    weight,
                    deviceCode
                    , 0, "");

            ScaleUserInfo userInfo = new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height);
            // Layout: bytes 0-2 are a fixed header, 3-6 come from the model identifier, 7-12 copy
            // packet bytes 14-19, 13-14 are markers, 15-16 are zero, and 17-20 copy packet bytes
            // 10-13 (weight and device code). The packet must hold at least 20 bytes or indexing
            // throws.
            byte[] combineAdvData = new byte[21];
            combineAdvData[0] = (byte) 0xff;
            combineAdvData[1] = (byte) 0xff;
            combineAdvData[2] = (byte) 0x30;
            combineAdvData[3] = (byte) getModelIdentifer().getProtocolVersion();
            combineAdvData[4] = (byte) getModelIdentifer().getDeviceType();//设备类型
            combineAdvData[5] = (byte) getModelIdentifer().getDeviceSubType();//设备子类型
            combineAdvData[6] = (byte) getModelIdentifer().getVendor();//厂商编号
            combineAdvData[7] = advData[14];
            combineAdvData[8] = advData[15];
            combineAdvData[9] = advData[16];
            combineAdvData[10] = advData[17];
            combineAdvData[11] = advData[18];
            combineAdvData[12] = advData[19];
            combineAdvData[13] = (byte) 0xAA;//标记
            combineAdvData[14] = (byte) 2;//标记
            combineAdvData[15] = 0;
            combineAdvData[16] = 0;
            combineAdvData[17] = advData[10];
            combineAdvData[18] = advData[11];
            combineAdvData[19] = advData[12];
            combineAdvData[20] = advData[13];

            // Uses the same code 1005 that selected the calculator.
            super.a(info, userInfo, combineAdvData, advData, 2, 1005, "", "");

        }
    }

    public AdvScale(BluetoothDevice bluetoothDevice, Context context, AdvPacket advPacket) {
        super(bluetoothDevice, context);
        byte[] advData = advPacket.getData();
        this.advData = advData;
        // The byte is sign-extended, so only values 0-127 can match the check for 5.
        type = advData[8];
        // Big-endian 16-bit unsigned value; masking with 0xff stops negative bytes from
        // sign-extending. For example 0x1E,0x14 gives 7700.
        weight = (advData[10] & 0xff) << 8 | (advData[11] & 0xff);
        weight = weight / (float) 100;
        // Decoded like the weight, from bytes 12-13, and passed to the calculator in place of an
        // impedance argument.
        deviceCode = (advData[12] & 0xff) << 8 | (advData[13] & 0xff);
        LogUtil.d("VTDeviceScaleAdvWY", "" + weight + "" + deviceCode);
    }

    public boolean isConnectedAdv() {
        if (type == 5 && u) return true;
        else return false;
    }

}
