/*
 * Reads a scale advertisement into a ScaleConfig once, at construction. setmUserInfo acts only
 * while the inherited flag u is set, and it branches on the config type. Type 170 computes full
 * body composition from weight and impedance with calculator 1020. Type 187 builds default info
 * from weight alone with calculator 100. Both branches first skip weights already cached for the
 * address, then stop scanning and pass the results and raw data to the superclass method a.
 */
package app.scale;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;
import com.quanolin.vtble.VTDeviceManager;
import com.quanolin.vtble.VTDeviceScale;

import org.json.JSONObject;

import app.landador.sound.MathUtil;
import app.body.metrics.BodyCompositionCalculator;
import app.scale.model.ScaleConfig;

/**
 * Desc:蓝牙体脂秤设备
 */
public class ImpedanceScale extends VTDeviceScale {
    public boolean isConnectedImpedance() {
        // Only type 170 qualifies here; type 187 is tested separately in setmUserInfo.
        if (scaleConfig.type == 170 && u) return true;
        else return false;
    }

    public ScaleConfig scaleConfig;

    public ImpedanceScale(BluetoothDevice bluetoothDevice, Context context, AdvPacket advPacket) {
        super(bluetoothDevice, context);
        // Parsed once, so every later call to setmUserInfo reuses this packet's weight, impedance
        // and type.
        scaleConfig = MathUtil.parseAdvData(advPacket.getData(), 2002, null, null);

    }


    @Override
    public void setmUserInfo(JSONObject jsonObject){
        if (jsonObject==null){
            return;
        }
        // Missing keys give 0 for height and gender and NaN for age, and these values go to the
        // calculators unchanged.
        int height = jsonObject.optInt("height");
        double age = jsonObject.optDouble("age");
        int gender = jsonObject.optInt("gender");

        if (isConnectedImpedance()) {
            if (ScaleWeightCache.getInstance().lockWeight(getBtDevice().getAddress(), scaleConfig.weight)) {
                return;
            }
            // Scanning stops only after the duplicate check passes, so a repeated weight leaves
            // the scan running.
            VTDeviceManager.getInstance().stopScan();
            BodyCompositionCalculator calculator = BodyCompositionCalculator.getCalculator(1020);
            // calculate runs on the calculator returned here, so this call must come first.
            calculator = calculator.markTypeThree(
                    new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height),
                    scaleConfig.weight,
                    scaleConfig.impedance);
            ScaleInfo calculate = calculator.calculate(
                    new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height),
                    scaleConfig.weight,
                    scaleConfig.impedance ,0,"wiseda");

            ScaleUserInfo userInfo = new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height);
            super.a(calculate, userInfo,
                    scaleConfig.rawData, scaleConfig.rawData, scaleConfig.version, 1020,"wiseda","");

        } else if (scaleConfig.type == 187 && u) {
            // This branch shares the per-address cache, so a weight already seen by either branch
            // is skipped here too.
            if (ScaleWeightCache.getInstance().lockWeight(getBtDevice().getAddress(), scaleConfig.weight)) {
                return;
            }
            VTDeviceManager.getInstance().stopScan();
            ScaleInfo info = BodyCompositionCalculator.getCalculator(100).createDefaultInfo(
                    new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height),
                    scaleConfig.weight,
                    "");
            ScaleUserInfo userInfo = new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height);
            // Passes the same 1020 code and "wiseda" string as the type 170 branch, even though
            // its info came from calculator 100.
            super.a(info, userInfo,
                    scaleConfig.rawData, scaleConfig.rawData, scaleConfig.version, 1020,"wiseda","");
        }

    }





}
