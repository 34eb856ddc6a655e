/*
 * Represents a Bluetooth toy on top of VTDevice. It builds small byte packets for output-channel
 * groups, the temperature limit, the power-off timer, the sensor offset and the key function. It
 * also decodes notifications (dataChangedNotify) and read replies (dataReadNotify) into cached
 * fields and VTDeviceToyListener callbacks, then always hands the bytes to the superclass.
 * setModelIdentifer derives chipSchemeType and expandRange from the device type and subtype. The
 * write methods read chipSchemeType to decide whether a write asks for a response, so it has to
 * run before them. Each packet built here starts with a byte that counts the bytes following it.
 */
package com.quanolin.vtble;

import app.landador.sound.MathUtil;
import app.scale.ble.GattConstants;
import app.scale.LogUtil;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VTDeviceToy extends VTDevice {
    /**
     * Callback sink for decoded device data. Every method has an empty body, so a subclass
     * overrides only the events it wants and the rest are dropped. Only one listener is held, and
     * every dispatch site checks it for null first.
     */
    public static abstract class VTDeviceToyListener{
        public void onSensorDataReceived(float data){}
        public void onGSensorDataReceived(short[] data){}
        public void onGSensorStepsReceived(int steps){}
        public void onTemperatureDataReceived(int data){}
        public void onDataReceived(String jsonstr){}
    }
    public enum VTChipSchemeType{
        VTSchemeTypeDefault,
        VTSchemeTypeTL
    }
    public enum VTAlarmVersion{
        VERSION_1(1),
        VERSION_2(2);
        VTAlarmVersion(int version){

        }
    }

    public VTDeviceToy(Context context) {
        super(context);
    }

    public VTDeviceToy(BluetoothDevice device, Context context) {
        super(device, context);
    }

    /**
     * Set only by setSupportAlarm, from the firmware-version read in dataReadNotify. It stays null
     * for subtypes or version strings that match no branch there.
     */
    public VTAlarmVersion alarmVersion;//闹钟版本
    public boolean supportAlarm = false; //支持闹钟
    /**
     * Recomputed on every setModelIdentifer call through isExpandRangeDevice. When true,
     * dataChangedNotify divides single-sensor readings by 10.
     */
    public boolean expandRange = false; //扩大压力值范围
    public boolean supportDreamland=false;//支持梦幻闹钟
    public boolean sensorSupport=false; //支持压力传感器
     public boolean motor2Support=false;//支持马达2
    public boolean gSensorSupport=false;//支持加速度计
     public boolean heatSupport=false;//支持加热
    /**
     * Updated both when writeKeyFunction sends a value and when a key-function notification
     * arrives, which supplies its fourth byte.
     */
    public byte smartKeyMode;

    /**
     * True only for device type 6 with subtype 14 (0x0E), the same pair setModelIdentifer maps to
     * the TL scheme. A null identifier gives false.
     */
    public final boolean isExpandRangeDevice(VTModelIdentifier tf) {
        if (tf!=null){
            int deviceSubType=tf.getDeviceSubType();
                    int deviceType=tf.getDeviceType();
            if (deviceType == 6) {
                if (deviceSubType == 14) {
                    return true;
                }
            }
        }
        return false;
    }

    public VTDeviceToyListener listener;

    /**
     * Replaces any previous listener. Passing null silences every callback, because each dispatch
     * site null-checks the field.
     */
    public void setToyDataListener(VTDeviceToyListener l) {
        listener = l;
    }

    /**
     * Builds a 17-byte group command: CMD_GROUP, then three 5-byte entries, each led by 0x04 and a
     * channel. The entries are LED with g twice, PWM with r and 100, and PWM with b and 100. The
     * last byte is 1, where the two-entry form ends in 0.
     */
    public boolean writeGroup(byte r, byte g, byte b) {
        // If getModelIdentifer() returns null, this log line throws before anything is written.
        LogUtil.log("VTDeviceToy", "writeGroup, subType: " + getModelIdentifer().getDeviceSubType());

        // Clamps only the top of the range. Because byte is signed, 101..127 become 100, while a
        // value such as (byte)200, which is -56, passes through unchanged.
        if (r > 100) r = 100;
        if (g > 100) g = 100;
        if (b > 100) b = 100;

        // Default-scheme chips get acknowledged writes and TL chips unacknowledged ones.
        // chipSchemeType is assigned in setModelIdentifer; if that has not run, the field is null
        // and the equals call throws.
        boolean needResponse = true;

        if (chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeDefault)) {
            needResponse = true;
        } else if(chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            needResponse = false;
        }

        // The length byte counts what follows: 17 - 1 = 16.
        byte[] data = new byte[17];
        data[0] = 16;
        data[1] = GattConstants.CMD_GROUP;
        data[2] = 0x04;
        data[3] = GattConstants.CHANNEL_LED;
        data[4] = g;
        data[5] = g;
        data[6] = 0;
        data[7] = 0x04;
        data[8] = GattConstants.CHANNEL_PWM;
        data[9] = r;
        data[10] = 100;
        data[11] = 0;
        data[12] = 0x04;
        data[13] = GattConstants.CHANNEL_PWM;
        data[14] = b;
        data[15] = 100;
        data[16] = 1;

        // Writes directly instead of taking the queued path that writeGroupWithQueue uses.
        return writeCharacteristic(GattConstants.SERVICE_OUTPUT, GattConstants.CHAR_OUTPUT_CONTROL, data, needResponse);
    }

    /**
     * Two-entry form of the group command: an LED entry with g twice, then one PWM entry with b
     * and 100. That gives 12 bytes with length byte 11 and a final 0. Here b lands in the PWM slot
     * that the three-argument form fills with r.
     */
    public boolean writeGroup(byte b, byte g) {
        if (b > 100) b = 100;
        if (g > 100) g = 100;
        boolean needResponse = true;
        if (chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeDefault)) {
            needResponse = true;
        } else if(chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            needResponse = false;
        }

        byte[] group = new byte[12];
        group[0] = 11;
        group[1] = GattConstants.CMD_GROUP;
        group[2] = 0x04;
        group[3] = GattConstants.CHANNEL_LED;
        group[4] = g;
        group[5] = g;
        group[6] = 0;
        group[7] = 0x04;
        group[8] = GattConstants.CHANNEL_PWM;
        group[9] = b;
        group[10] = 100;
        group[11] = 0;

        return writeCharacteristic(GattConstants.SERVICE_OUTPUT, GattConstants.CHAR_OUTPUT_CONTROL, group, needResponse);
    }

    /**
     * Same 12-byte packet as writeGroup(byte, byte), but sent through
     * writeCharacteristicWithQueue.
     */
    public boolean writeGroupWithQueue(byte b, byte g) {
        if (b > 100) b = 100;
        if (g > 100) g = 100;
        boolean needResponse = true;
        if (chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeDefault)) {
            needResponse = true;
        } else if(chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            needResponse = false;
        }

        byte[] group = new byte[12];
        group[0] = 11;
        group[1] = GattConstants.CMD_GROUP;
        group[2] = 0x04;
        group[3] = GattConstants.CHANNEL_LED;
        group[4] = g;
        group[5] = g;
        group[6] = 0;
        group[7] = 0x04;
        group[8] = GattConstants.CHANNEL_PWM;
        group[9] = b;
        group[10] = 100;
        group[11] = 0;

        return writeCharacteristicWithQueue(GattConstants.SERVICE_OUTPUT, GattConstants.CHAR_OUTPUT_CONTROL, group, needResponse);
    }

    /**
     * Same 17-byte packet as writeGroup(byte, byte, byte), but sent through
     * writeCharacteristicWithQueue. stopVibe calls this with all zeros.
     */
    public boolean writeGroupWithQueue(byte r, byte g, byte b) {
        LogUtil.log("VTDeviceToy", "writeGroupWithQueue, subType: " + getModelIdentifer().getDeviceSubType());
        if (r > 100) r = 100;
        if (g > 100) g = 100;
        if (b > 100) b = 100;

        boolean needResponse = true;

        if (chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeDefault)) {
            needResponse = true;
        } else if(chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            needResponse = false;
        }

        byte[] data = new byte[17];
        data[0] = 16;
        data[1] = GattConstants.CMD_GROUP;
        data[2] = 0x04;
        data[3] = GattConstants.CHANNEL_LED;
        data[4] = g;
        data[5] = g;
        data[6] = 0;
        data[7] = 0x04;
        data[8] = GattConstants.CHANNEL_PWM;
        data[9] = r;
        data[10] = 100;
        data[11] = 0;
        data[12] = 0x04;
        data[13] = GattConstants.CHANNEL_PWM;
        data[14] = b;
        data[15] = 100;
        data[16] = 1;

        return writeCharacteristicWithQueue(GattConstants.SERVICE_OUTPUT, GattConstants.CHAR_OUTPUT_CONTROL, data, needResponse);
    }

    /**
     * Sends a bare LED channel entry with no CMD_GROUP byte, putting the same clamped level in all
     * three value slots. It always uses the queued write.
     */
    public boolean writeLed(byte rgb) {
        if (rgb > 100) rgb = 100;

        byte[] data = new byte[5];
        data[0] = 4;
        data[1] = GattConstants.CHANNEL_LED;
        data[2] = rgb;
        data[3] = rgb;
        data[4] = rgb;

        boolean needResponse = true;
        if (chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeDefault)) {
            needResponse = true;
        } else if(chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            needResponse = false;
        }

        return writeCharacteristicWithQueue(GattConstants.SERVICE_OUTPUT, GattConstants.CHAR_OUTPUT_CONTROL, data, needResponse);
    }

    /**
     * Sends a bare PWM channel entry: pwm clamped to 100, then a fixed 100 and 0. The leading 4,
     * held in the variable time, is the length byte of the 5-byte packet.
     */
    public boolean writePWM(byte pwm) {
        byte pwm_red = pwm;
        byte pwm_green = 100;
        byte pwm_blue = 0;
        byte time = 4;
        if (pwm_red>100) pwm_red=100;

        boolean needResponse = true;

        byte[] group = new byte[5];
        group[0] = time;
        group[1] = GattConstants.CHANNEL_PWM;
        group[2] = pwm_red;
        group[3] = pwm_green;
        group[4] = pwm_blue;
        if (chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeDefault)) {
            needResponse = true;
        } else if(chipSchemeType.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            needResponse = false;
        }
        return writeCharacteristic(GattConstants.SERVICE_OUTPUT, GattConstants.CHAR_OUTPUT_CONTROL, group, needResponse);
    }

    public void writePressValue(int value) {
    }

    /**
     * Passes the caller's bytes unchanged to the sensor command characteristic, with no response
     * and no length byte added. Replies on that characteristic are decoded by the
     * CHAR_SENSOR_COMMAND branch of dataChangedNotify.
     */
    public boolean writeBaseData(byte[] data) {
        return writeCharacteristic(GattConstants.SERVICE_SENSOR, GattConstants.CHAR_SENSOR_COMMAND, data, false);
    }

    public void readAlarm() {
    }

    public void readFreqK() {
    }

    public void writeBase() {
    }

    @Deprecated
    public void testAlarm(int freqK) {
    }

    public void stopTestAlarm() {
    }

    public void closeAlarm() {
    }

    public void readAlarmNum() {
    }

    public void setTime() {
    }

    public void readTime() {
    }

    /**
     * Decodes a little-endian 32-bit step count from the first four bytes and ignores any later
     * bytes. For example, 10 27 00 00 gives 0x2710 = 10000. Both the notification path and the
     * read path in dataReadNotify call this.
     */
    public final void handleGSensorSteps(byte[] value) {
        if (value == null || value.length < 4) {
            LogUtil.log("VTDeviceToy", "GSenor steps, invalid data.");
            return;
        }
        // Each byte is sign-extended before shifting, so the 0xffff and 0xffffff masks strip the
        // extended bits. The top byte needs no mask, because bits above 31 are shifted out anyway.
        int value1 = (value[0]) & 0xff | (value[1]) << 8 & 0xffff;
        int value2 = (value[2]) << 16 & 0xffffff;
        int value3 = (value[3]) << 24;
        int steps = value1 | value2 | value3;
        LogUtil.log("VTDeviceToy", "steps: " + steps);
        if (listener!=null)
            listener.onGSensorStepsReceived(steps);
    }

    /**
     * Dispatches a notification by service and characteristic, decodes it, and forwards the result
     * to the listener. Whichever branch runs, including none, the data then goes to
     * super.dataChangedNotify.
     */
    @Override
    public void dataChangedNotify(String svr_uuid, String char_uuid, byte[] data) {
        LogUtil.log("VTDeviceToy", "dataChangedNotify toy " + svr_uuid + ",,,charUuid: " + char_uuid + ",,data: " + MathUtil.formatBytes(data));
        if (GattConstants.SERVICE_SENSOR.equalsIgnoreCase(svr_uuid) && GattConstants.CHAR_SENSOR_DATA.equalsIgnoreCase(char_uuid)) {
            float r;
            // Subtype 4 sends three little-endian signed 16-bit values and reports 511 * d0 / (d1
            // + d2). For example, d0 = 100, d1 = 200, d2 = 311 gives 511 * 100 / 511 = 100.0. The
            // division is done in float, so a zero sum yields Infinity or NaN instead of throwing.
            if(this.getModelIdentifer().getDeviceSubType() == 4){
                // Only exactly six bytes are decoded; any other length is dropped without a log
                // entry.
                if (data != null && data.length == 6) {
                    short[] d = new short[3];
                    d[0] = (short)(((data[1] & 0xFF) << 8) + (data[0] & 0xFF));
                    d[1] = (short)(((data[3] & 0xFF) << 8) + (data[2] & 0xFF));
                    d[2] = (short)(((data[5] & 0xFF) << 8) + (data[4] & 0xFF));
                    r= 511.0f * d[0] / (d[1] + d[2]);

                    LogUtil.log("VTDeviceToy", "double sensor" + r);
                    if (listener!=null)
                        listener.onSensorDataReceived( r);
                }
            }else{
                // Other subtypes send exactly two bytes, one unsigned little-endian 16-bit value.
                // For example, 10 27 gives 10000.0, or 1000.0 when expandRange is set.
                if (data != null && data.length == 2) {
                    r=1.0f*((data[1] & 0xFF) * 256 + (data[0] & 0xFF));
                    if(expandRange) {
                        r /= 10;
                    }
                    LogUtil.log("VTDeviceToy", "sensor" + r);
                    if (listener!=null)
                        listener.onSensorDataReceived( r);
                }
            }
        } else if (GattConstants.SERVICE_SENSOR.equalsIgnoreCase(svr_uuid) && GattConstants.CHAR_GSENSOR_DATA.equalsIgnoreCase(char_uuid)) {
            if (data == null || data.length < 6) {
                LogUtil.log("VTDeviceToy", "GSensor data, invalid data.");
            } else {
                // The shift sign-extends each high byte, but the short casts keep only the low 16
                // bits, so each axis is a signed 16-bit value. FF FF becomes -1, and bytes past
                // the sixth are ignored.
                int value0Int = (data[0] & 0xFF) | (data[1] << 8);
                int value1Int = (data[2] & 0xFF) | (data[3] << 8);
                int value2Int = (data[4] & 0xFF) | (data[5] << 8);

                short value0 = (short) value0Int;
                short value1 = (short) value1Int;
                short value2 = (short) value2Int;

                LogUtil.log("VTDeviceToy", "GSensor data111, value0: " + value0 + ", value1: " + value1 + ", value2: " + value2);
                if (listener!=null) {
                    short[] tmp = {value0, value1, value2};
                    listener.onGSensorDataReceived(tmp);
                }
            }
        } else if (GattConstants.SERVICE_SENSOR.equalsIgnoreCase(svr_uuid) && GattConstants.CHAR_GSENSOR_STEPS.equalsIgnoreCase(char_uuid)) {
            handleGSensorSteps(data);
        } else if (svr_uuid.equals(GattConstants.SERVICE_TEMPERATURE) && char_uuid.equals(GattConstants.CHAR_TEMPERATURE_DATA)) {
            if (data != null && data.length >= 2) {
                // Unsigned little-endian 16-bit value in the range 0..65535; bytes after the
                // second are ignored.
                int temp = (data[0] & 0xFF) | (data[1] << 8 & 0xFF00);
                LogUtil.log("VTDeviceToy", "temperature: " + temp);
                if (listener!=null)
                    listener.onTemperatureDataReceived(temp);
            }
        } else if (svr_uuid.equals(GattConstants.SERVICE_KEY_FUNCTION) && char_uuid.equals(GattConstants.CHAR_KEY_FUNCTION)) {
            if (data != null && data.length >= 4) {
                // The fourth byte becomes the key mode, then a temperature-limit read is started.
                // Its reply is handled by onTemperatureLimitReceived through dataReadNotify.
                setSmartKeyMode(data[3]);

                LogUtil.log("VTDeviceToy", "Key mode: " + data[3]);

                readTemperatureLimit();
            }
        } else if(GattConstants.SERVICE_SENSOR.equalsIgnoreCase(svr_uuid) && char_uuid.equals(GattConstants.CHAR_SENSOR_COMMAND)) {
            // Builds a JSON report keyed by the first byte: 1 for writeBase, 2 for
            // writePressValue, 3 for readFreqK, stored under the key comand. Any other first byte
            // still sends an object, just without comand.
            JSONObject object = new JSONObject();
            if(data!=null && data.length>=2) {
                try {
                    if (data[0] == 0x01) {
                        object.put("comand", "writeBase");
                        if (data[1] == 0x02 && data.length >= 4) {
                            //写入成功
                            object.put("result", true);
                            // Big-endian, unlike the other decoders in this class: 01 02 03 E8
                            // reports value 1000.0.
                            object.put("value", (double) ((data[2] & 0xFF) << 8 | (data[3] & 0xFF)));
                        }
                    } else if (data[0] == 0x02) {
                        object.put("comand", "writePressValue");
                        if (data[1] == 0x04 && data.length >= 6) {
                            //写入成功
                            object.put("result", true);
                            // value_freq comes from bytes 2-3 and value_k from bytes 4-5, both
                            // big-endian unsigned 16-bit.
                            object.put("value_freq", (data[2] & 0xFF) << 8 | (data[3] & 0xFF));
                            object.put("value_k", (data[4] & 0xFF) << 8 | (data[5] & 0xFF));
                        }
                    } else if (data[0] == 0x03) {
                        object.put("comand", "readFreqK");
                    }

                    // A second byte of 0 marks failure for any command. A second byte that is
                    // neither 0 nor the command's success code leaves result absent, as does a
                    // reply too short for its value fields.
                    if (data[1] == 0x00) {
                        object.put("result", false);
                    }

                    if (listener!=null) {
                        listener.onDataReceived(object.toString());
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        super.dataChangedNotify(svr_uuid, char_uuid, data);
    }


    @Override
    public void dataReadNotify(String svr_uuid, String charUuid, byte[] data) {
        LogUtil.log("VTDeviceToy", "dataReadNotify.sssss" + svr_uuid + ",,,charUuid: " + charUuid + ",,data: " + MathUtil.formatBytes(data));

        if (svr_uuid.equals(GattConstants.SERVICE_CONFIG) && charUuid.equals(GattConstants.CHAR_SENSOR_OFFSET)) {
            onSensorOffsetReceived(data);
        } else if (svr_uuid.equals(GattConstants.SERVICE_CONFIG) && charUuid.equals(GattConstants.CHAR_TIME_TO_POWER_OFF)) {
            onTimeToPowerOffReceived(data);
        } else if (svr_uuid.equals(GattConstants.SERVICE_TEMPERATURE) && charUuid.equals(GattConstants.CHAR_TEMPERATURE_LIMIT)) {
            onTemperatureLimitReceived(data);
        } else if(svr_uuid.equals(GattConstants.SERVICE_SENSOR) && charUuid.equals(GattConstants.CHAR_GSENSOR_STEPS)) {
            handleGSensorSteps(data);
        } else if (svr_uuid.equals(GattConstants.SERVICE_CONFIG) && charUuid.equals(GattConstants.CHAR_PAIRED_KEY) && data != null && data.length > 0) {
            // Drops the first byte and only logs the rest; nothing is stored.
            byte[] realdata = new byte[data.length-1];
            System.arraycopy(data,1,realdata,0,data.length-1);
            LogUtil.log("VTDeviceToy","dataReadNotify:paireKeyStr "+MathUtil.bytesToString(realdata));
        }else if (svr_uuid.equals(GattConstants.SERVICE_DEVICE_INFO) && charUuid.equals(GattConstants.CHAR_FIRMWARE_VERSION) && data != null && data.length > 0) {


            // A trailing 0 is treated as a terminator: at most 14 bytes before it are copied, and
            // any longer tail of realdata stays zero. Otherwise the whole array is used. For
            // example, 5 bytes ending in 0 give 4 bytes of text.
            byte[] realdata=new byte[data.length-1];
            if (data[realdata.length]==0){
                System.arraycopy(data,0,realdata,0,Math.min(14, realdata.length));
            }else{
                realdata=data;
            }
            String firmWareVersion=MathUtil.decodeString(MathUtil.bytesToString(realdata));

            // Alarm support depends on the subtype. 0x1D always gets version 1. 0x22 and 0x1E
            // inspect the third dot-separated field: 01 gives version 1, and 02 gives version 2
            // plus the dreamland flag. 0x20 accepts only 02. Other subtypes or fields leave the
            // alarm flags unchanged.
            int subType=getModelIdentifer().getDeviceSubType();
            if (subType == 0x1D) {
                setSupportAlarm(true,VTAlarmVersion.VERSION_1);
            } else if (subType == 0x22) {
                String[] versionComponents = firmWareVersion.split("\\.");
                if (versionComponents.length > 3) {
                    String afterFirstDot = versionComponents[2];

                    if (afterFirstDot.equals("01")) {
                        setSupportAlarm(true,VTAlarmVersion.VERSION_1);
                    }else if(afterFirstDot.equals("02")){
                        setSupportAlarm(true,VTAlarmVersion.VERSION_2);
                        setSupportDreamland(true);
                    }

                }
            } else if (subType == 0x1E) {
                String[] versionComponents = firmWareVersion.split("\\.");
                if (versionComponents.length > 3) {
                    String afterFirstDot = versionComponents[2];

                    if (afterFirstDot.equals("01")) {
                        setSupportAlarm(true,VTAlarmVersion.VERSION_1);

                    }else if(afterFirstDot.equals("02")){
                        setSupportAlarm(true,VTAlarmVersion.VERSION_2);
                        setSupportDreamland(true);
                    }
                }
            }else if(subType == 0x20){
                String[] versionComponents = firmWareVersion.split("\\.");
                if (versionComponents.length > 3) {
                    String afterFirstDot = versionComponents[2];
                    if(afterFirstDot.equals("02")){
                        setSupportAlarm(true,VTAlarmVersion.VERSION_2);
                        setSupportDreamland(true);
                    }
                }
            }
            LogUtil.log("VTDeviceToy","alarmVersion: " + alarmVersion + ",firmWareVersion: " + firmWareVersion);
        }
        super.dataReadNotify(svr_uuid, charUuid, data);
    }

    public boolean getHeatSupport() {
        return heatSupport;
    }
 /**
  * Stores the flag and version together. It also sets the static LogUtil.enabled to true, a flag
  * shared by every LogUtil caller.
  */
 public void setSupportAlarm(boolean supportAlarm,VTAlarmVersion version) {
        this.supportAlarm = supportAlarm;
        this.alarmVersion=version;
        LogUtil.enabled=true;
    }

    public boolean isSupportAlarm() {
        return supportAlarm;
    }

    public boolean isSupportDreamland() {
        return supportDreamland;
    }

     public byte getSmartKeyMode() {
        return smartKeyMode;
    }

     public void setSmartKeyMode(byte smartKeyMode) {
        this.smartKeyMode = smartKeyMode;
    }

     /**
      * Null until setModelIdentifer runs, and the write methods that pick needResponse dereference
      * it.
      */
     public VTChipSchemeType chipSchemeType;

     /**
      * Layout is length byte 3, the value little-endian in bytes 1-2, then a fixed 30; for
      * example, 300 sends 03 2C 01 1E. tempLimit is set before the write and is not reverted if
      * writeCharacteristic returns false.
      */
     public boolean writeTemperatureLimit(short value) {
        byte[] data = new byte[4];
        data[0] = 3;
        data[1] = (byte) (value & 0xFF);
        data[2] = (byte) (value >> 8 & 0xFF);
        data[3] = 30;
        prepareWrite();
        setTempLimit(value);

        return writeCharacteristic(GattConstants.SERVICE_TEMPERATURE, GattConstants.CHAR_TEMPERATURE_LIMIT, data, false);
    }

     /**
      * The reply arrives through dataReadNotify and is parsed by onTemperatureLimitReceived.
      */
     public void readTemperatureLimit() {
        readCharacteristic(GattConstants.SERVICE_TEMPERATURE, GattConstants.CHAR_TEMPERATURE_LIMIT);
    }

     /**
      * Reads the layout writeTemperatureLimit sends: byte 0 is skipped and bytes 1-2 are
      * little-endian, so 03 2C 01 gives 300. Values of 0x8000 and above turn negative in the short
      * cast. Fewer than 3 bytes leave tempLimit unchanged.
      */
     public void onTemperatureLimitReceived(byte[] value) {
        if (value == null || value.length < 3) {
            return;
        }

        short temperature = (short) (value[1] & 0xFF | (value[2] & 0xFF) << 8);
        LogUtil.log("VTDeviceToy", "temperature limit: " + temperature);

        setTempLimit(temperature);
    }
    public void readPairedKey() {
        readCharacteristic(GattConstants.SERVICE_CONFIG, GattConstants.CHAR_PAIRED_KEY);
    }
     /**
      * Reading is done by writing 0xFF. Since writeKeyFunction caches its argument, smartKeyMode
      * holds (byte)0xFF, that is -1, until a key-function notification overwrites it with the
      * notification's fourth byte.
      */
     public void readKeyFunction() {
        writeKeyFunction((byte) 0xFF);
    }

     /**
      * Sends the packet 03 04 03 value. The mode is cached before the write, and the boolean
      * result of writeCharacteristic is discarded.
      */
     public void writeKeyFunction(byte value) {
        byte[] data = new byte[4];
        data[0] = 3;
        data[1] = 4;
        data[2] = 3;
        data[3] = value;

        setSmartKeyMode(value);

        writeCharacteristic(GattConstants.SERVICE_KEY_FUNCTION, GattConstants.CHAR_KEY_FUNCTION, data, false);
    }

     public short tempLimit;

     public void setTempLimit(short tempLimit) {
        this.tempLimit = tempLimit;
    }

     public short getTempLimit() {
        return tempLimit;
    }

     public boolean isGSensorSupport() {
        return gSensorSupport;
    }

     public boolean isMotor2Support() {
        return motor2Support;
    }

     public void readTimeToPoweroff() {
        readCharacteristic(GattConstants.SERVICE_CONFIG, GattConstants.CHAR_TIME_TO_POWER_OFF);
    }

     /**
      * Sends length byte 2 then the time little-endian; for example, 600 sends 02 58 02. The cache
      * is updated before the write regardless of the outcome.
      */
     public boolean writeTimeToPoweroff(short time) {
        byte[] data = new byte[3];
        data[0] = 2;
        data[1] = (byte) (time & 0xFF);
        data[2] = (byte) (time >> 8 & 0xFF);

        setTimeToPoweroff(time);

        return writeCharacteristic(GattConstants.SERVICE_CONFIG, GattConstants.CHAR_TIME_TO_POWER_OFF, data, false);
    }

     /**
      * Uses the same layout as writeTimeToPoweroff: byte 0 is skipped and bytes 1-2 are
      * little-endian. With fewer than 3 bytes nothing changes.
      */
     public void onTimeToPowerOffReceived(byte[] value) {
        if (value == null || value.length < 3) {
            return;
        }

        short time = (short) (value[1] & 0xFF | (value[2] & 0xFF) << 8);
        LogUtil.log("VTDeviceToy", "time to power off: " + time);

        setTimeToPoweroff(time);
    }

     public void setTimeToPoweroff(short timeToPoweroff) {
        this.timeToPoweroff = timeToPoweroff;
    }

     public short getTimeToPoweroff() {
        return timeToPoweroff;
    }

     public short timeToPoweroff;
     public int getSensorOffset() {
        return sensorOffset;
    }

     public void setSensorOffset(int sensorOffset) {
        this.sensorOffset = sensorOffset;
    }

     public int sensorOffset;

     public void readSensorOffset() {
        readCharacteristic(GattConstants.SERVICE_CONFIG, GattConstants.CHAR_SENSOR_OFFSET);
    }

     /**
      * Sends only the low 16 bits of offset, little-endian and padded with two zero bytes, while
      * sensorOffset caches the full int. For example, 70000 sends 04 70 11 00 00 but caches 70000.
      */
     public boolean writeSensorOffset(int offset) {
        byte[] data = new byte[5];
        data[0] = 4;
        data[1] = (byte) (offset & 0xFF);
        data[2] = (byte) (offset >> 8 & 0xFF);
        data[3] = 0;
        data[4] = 0;

        setSensorOffset(offset);

        return writeCharacteristic(GattConstants.SERVICE_CONFIG, GattConstants.CHAR_SENSOR_OFFSET, data, false);
    }

     /**
      * Requires 5 bytes, the length that writeSensorOffset sends, but only bytes 1-2 are used, as
      * an unsigned little-endian value in 0..65535.
      */
     public void onSensorOffsetReceived(byte[] value) {
        if (value == null || value.length < 5) {
            return;
        }

        int offset = (value[1] & 0xFF) + 256 * (value[2] & 0xFF);
        LogUtil.log("VTDeviceToy", "offset: " + offset);

        setSensorOffset(offset);
    }

     public void testAlarm(List<byte[]> list) {
    }

     public void setAlarm(List<byte[]> list, VTAlarm alarm) {
    }

     /**
      * Data from this characteristic is decoded by the temperature branch of dataChangedNotify.
      */
     public void enableTempetatureNotification(boolean b) {
        enableNotification(GattConstants.SERVICE_TEMPERATURE, GattConstants.CHAR_TEMPERATURE_DATA, b);
    }

     /**
      * Notifications land in the key-function branch of dataChangedNotify, which also starts a
      * temperature-limit read.
      */
     public void enableKeyFunNotification(boolean b) {
        enableNotification(GattConstants.SERVICE_KEY_FUNCTION, GattConstants.CHAR_KEY_FUNCTION, b);
    }

     public void readGSensorSteps() {
        readCharacteristic(GattConstants.SERVICE_SENSOR, GattConstants.CHAR_GSENSOR_STEPS);
    }


     public void setGSensorSupport(boolean gSensorSupport) {
        this.gSensorSupport = gSensorSupport;
    }

     public void setMotor2Support(boolean motor2Support) {
        this.motor2Support = motor2Support;
    }

     public void setHeatSupport(boolean heatSupport) {
        this.heatSupport = heatSupport;
    }

     public VTAlarmVersion getAlarmVersion() {
        return alarmVersion;
    }

     public boolean isSensorSupport() {
        return sensorSupport;
    }

     /**
      * Zeros the LED entry and both PWM entries through the queued three-entry group write.
      */
     public void stopVibe() {
        writeGroupWithQueue((byte) 0, (byte) 0, (byte) 0);
    }

     public void setSupportDreamland(boolean supportDreamland) {
        this.supportDreamland = supportDreamland;
    }


     /**
      * Notifications from the alarm service match no branch in this class's dataChangedNotify, so
      * they reach only the superclass handler.
      */
     public void enableAlarmSetRingNotify() {
        enableNotification(GattConstants.SERVICE_ALARM, GattConstants.CHAR_ALARM_SET_RING, true);
    }

     @Deprecated
     public void setAlarm(VTAlarm alarm){

    }
     public void enableAlarmNotify() {
        enableNotification(GattConstants.SERVICE_ALARM, GattConstants.CHAR_ALARM_NOTIFY, true);
    }

     public void enableAlarmDreamlandNotify() {
        enableNotification(GattConstants.SERVICE_ALARM, GattConstants.CHAR_ALARM_DREAMLAND, true);
    }



     /**
      * Calls super first, then derives chipSchemeType. It is TL for type 2 with subtype 0x1C,
      * 0x20, 0x21, 0x24 or 0x26, and for type 6 with subtype 0x0E. Everything else is Default,
      * including a null identifier. expandRange is recomputed on every call, so both fields follow
      * the latest identifier.
      */
     @Override
     public void setModelIdentifer(VTModelIdentifier modelIdentifer) {
        super.setModelIdentifer(modelIdentifer);
        VTChipSchemeType type = VTChipSchemeType.VTSchemeTypeDefault;
        if (modelIdentifer != null) {
            int deviceSubType = modelIdentifer.getDeviceSubType();
            int deviceType = modelIdentifer.getDeviceType();
            LogUtil.log("VTDeviceToy", "deviceType: " + deviceType + ",deviceSubType:" + deviceSubType);
            if(deviceType == 2){
                if (deviceSubType==0x20 || deviceSubType==0x21 || deviceSubType==0x1C || deviceSubType==0x26 || deviceSubType==0x24){
                    type=VTChipSchemeType.VTSchemeTypeTL;
                }else{
                    type=VTChipSchemeType.VTSchemeTypeDefault;
                }
            }else if (deviceType==6){
                if (deviceSubType==0x0E){
                    type=VTChipSchemeType.VTSchemeTypeTL;
                }else{
                    type=VTChipSchemeType.VTSchemeTypeDefault;
                }
            }
        }

        chipSchemeType = type;
        expandRange = isExpandRangeDevice(modelIdentifer);
        LogUtil.log("VTDeviceToy", "chipSchemeType: " + chipSchemeType + ",isExpandRangeDevice:" + expandRange);

    }


}
