/*
 * Handles one Bluetooth LE scan result for VTDeviceManager. run first checks that scanning is
 * still active, that a service is bound and that the signal is strong enough. It then splits the
 * raw scan record into advertising packets and sends each manufacturer-specific packet to a
 * handler chosen by its message-type byte. The advertisement-only handlers build a scale object
 * from the packet, register it as discovered and active, decode the reading and report it, and
 * stop the scan once the reading is stable or final. The model-identifier handler instead builds a
 * connectable device and connects to it. When nameScanEnabled is set, a second path matches scales
 * by their advertised name, and every step reads and writes the shared deviceManager state.
 */
package app.scale;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import app.landador.sound.MathUtil;
import app.scale.device.warning.ListenerMissingWarning;

import com.quanolin.vtble.VTDevice;
import com.quanolin.vtble.VTDeviceManager;
import com.quanolin.vtble.VTDeviceScale;
import com.quanolin.vtble.VTDeviceSmartBean;
import com.quanolin.vtble.VTDeviceSmv;
import com.quanolin.vtble.VTModelIdentifier;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultTask implements Runnable {
    /**
     * All fields are final and set once by the constructor, so each task handles exactly one scan
     * result. rssi is checked against deviceManager.rssiLimit and passed on to the handlers, while
     * version is only used in the debug log.
     */
    public final BluetoothDevice btDevice;
    public final int rssi;
    public final int version;
    public final byte[] scanRecord;
    public final VTDeviceManager deviceManager;

    @Override
    public void run() {

        //stop之后关闭异步线程
        if (!deviceManager.isScanning) {
            // Returns before any parsing when the manager is no longer scanning, so a task that is
            // queued but not yet run does no work after a stop.
            LogUtil.info("VTDeviceManager", "异步stop");
            return;
        }
        // Every handler that creates a device needs the bound service, so a missing service drops
        // the whole result here. Several handlers check it again because deviceManager state can
        // change while this task runs.
        if (deviceManager.service == null) {
            LogUtil.debug("VTDeviceManager", "service is null");
            return;
        }
        // The limit is exclusive on the weak side. For example, with rssiLimit -80 a result at -90
        // is dropped, while -80 or -70 goes on to parsing.
        if (rssi < deviceManager.rssiLimit) {
            Log.e("VTDeviceManager", "run: rssi :" + rssi + "< mRssiLimit so return");
            return;
        }

        String name = btDevice.getName();
        //对广播进行分析
        LogUtil.debug("VTDeviceManager", " version:" + version + ",," + name + ",address: " + btDevice.getAddress() + ":::" + MathUtil.toHexString(scanRecord));
        // The order of the packets matters: the HS name path below reads the packet at index 2 of
        // this list.
        List<AdvPacket> advPackets = AdvPacket.parse(scanRecord);
        for (int index = 0; index < advPackets.size(); index++) {
            final AdvPacket packet = advPackets.get(index);
            //厂商自定义数据(0xFF)
            if (deviceManager.isScanning && packet != null && packet.type == -1) {
                ManufacturerData manufacturerData = ManufacturerDataParser.parse(packet);
                // modelIdentifiers must be present because the 48 and 0/-2 handlers loop over it.
                // A packet that fails to parse is skipped and does not end the loop.
                if (manufacturerData == null || deviceManager.modelIdentifiers == null) {
                    continue;
                }
                //获得 识别到的广播 代表的类型。
                byte msgType = ManufacturerDataParser.parse(packet).msgType;
                // Several manufacturer packets in one record can each reach a handler, and unknown
                // types fall through to default without any effect.
                switch (msgType) {
                    case 48:
                        onScanModelAdvertisement(btDevice, scanRecord, packet, rssi);
                        break;
                    case 64:
                        onScanModeAdvFat10(btDevice, scanRecord, packet, rssi);
                        break;
                    case -2:
                    case 0:
                        onScanModelIdentifer(btDevice, scanRecord, packet, rssi);
                        break;
                    case -1:
                        // Unlike the other cases, this one passes the whole scanRecord to a static
                        // manager method instead of the single packet.
                        VTDeviceManager.onScanVendorAdvertisement(deviceManager, btDevice, rssi, scanRecord);
                        break;
                    case -40:
                        onScanModelAdvAccdr(btDevice, scanRecord, packet, rssi);
                        break;
                    case -48:
                        onScanModelAdvDa(btDevice, scanRecord, packet, rssi);
                        break;
                    default:
                        break;
                } //case
            } //if
        } //for


        // The name-based path runs after the packet loop whether or not a packet handler has
        // already registered a device for this result.
        if (deviceManager.nameScanEnabled) {
            //HOLTEK
            if (MathUtil.isMatch("HOLTEK", name) || MathUtil.isMatch("KS_Scale", name)) {
                onScanKS(btDevice, scanRecord);
            }
            //HS系列秤
            if (deviceManager.isScanning && advPackets.size() > 2 && (MathUtil.isMatch("HS11", name) || MathUtil.isMatch("HS23", name) || MathUtil.isMatch("HS25", name) || MathUtil.isMatch("HS26", name))) {
                AdvPacket packet = advPackets.get(2);
                onScanModelAdvHS(btDevice, scanRecord, packet, rssi);
            }
        }
    }

    /**
     * HOLTEK / KS_Scale 名称匹配的体脂秤
     */
    private void onScanKS(BluetoothDevice fat, byte[] scanRecord) {
        // Builds a connectable scale from a fixed identifier instead of one read from the
        // advertisement, so only isModelAllowed and the name match decide whether it is accepted.
        if (deviceManager.service == null) {
            return;
        }
        VTModelIdentifier identifier = new VTModelIdentifier((byte) 1, (byte) 3, (byte) 12, (byte) 15);
        if (!deviceManager.isModelAllowed(identifier)) {
            return;
        }
        // The scan is stopped before the discovery callback and the connect call. The callback
        // passes deviceManager.lastRssi, not this task's rssi.
        deviceManager.stopScan(false, "ScanKS");
        VTDevice deviceScale = new KsScale(fat, deviceManager.context);
        deviceScale.setStatus(VTDevice.VTDeviceStatus.STATUS_DISCOVERED);
        deviceScale.setModelIdentifer(identifier);
        deviceScale.setScanRecord(scanRecord);
        deviceManager.addDiscoveredDevice(deviceScale);
        if (deviceManager.listener != null) {
            deviceManager.listener.onDeviceDiscovered(deviceScale, deviceManager.lastRssi);
        }

        // Connects unless a scan config is present and marks scan-only; with no config at all it
        // always connects.
        if (deviceManager.scanConfig == null || !deviceManager.scanConfig.isScanOnly()) {
            deviceManager.connect(deviceScale);
        }
    }


    //HS系列体脂秤
    private void onScanModelAdvHS(BluetoothDevice fat, byte[] scanRecord, AdvPacket advPacket, int rssi) {

        // Turns an advertisement that matched by name into a reading. The identifier is fixed and
        // the data comes from the third packet, which run passes in.
        if (deviceManager.service == null) {
            return;
        }
        VTModelIdentifier identifier = new VTModelIdentifier((byte) 3, (byte) 3, (byte) 27, (byte) 58);
        if (!deviceManager.isModelAllowed(identifier)) {
            return;
        }

        // No connection is made on this path, so the status is set straight to
        // STATUS_SERVICE_DISCOVERED and the object is made the active device that receives the
        // reported reading.
        VTDevice deviceScale = new HsAdvScale(fat, deviceManager.context, advPacket);
        deviceScale.setModelIdentifer(identifier);
        deviceScale.setScanRecord(scanRecord);
        deviceManager.addDiscoveredDevice(deviceScale);
        deviceScale.setStatus(VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED);
        deviceManager.setActiveDevice(deviceScale);

        if (deviceManager.listener != null) {
            deviceManager.listener.onDeviceAdvDiscovered(deviceScale);
        }
        HsAdvScale adv = (HsAdvScale) deviceScale;
        // handleAdvertisement must run before weight, impedance and isStable are read, because
        // those values come from decoding the packet.
        adv.handleAdvertisement(rssi);
        //65535 视为无数据
        if (adv.impedance == 65535) {
            adv.impedance = 0;
        }
        //非稳定数据时重置缓存体重
        if (!adv.isStable()) {
            // The weight cache is keyed by MAC address and cleared while the reading is still
            // unstable.
            ScaleWeightCache.getInstance().resetWeight(adv.getBtDevice().getAddress());
        }
        // The third argument is passed as the fixed value 1, in the slot where other handlers pass
        // the scale's dataScale.
        WeightInfo info = new WeightInfo(adv.weight, adv.impedance, 1, adv.isStable());
        adv.reportResult(info);
        if (adv.isStable()) {
            // Only a stable reading stops the scan. Each unstable advertisement that arrives
            // before that builds and registers a new HsAdvScale.
            deviceManager.stopScan(false, "VTDeviceScaleAdvHS");
        }
    }


    /**
     * 广播数据(0x30)
     */
    private void onScanModelAdvertisement(BluetoothDevice btDevice, byte[] scanRecord, AdvPacket packet, int rssi) {
        // Handles 0x30 advertisements that carry their reading in the packet, and reports it
        // without connecting.
        LogUtil.debug("VTDeviceManager", "onScanModeAdvertisement," + btDevice.getAddress());
        ManufacturerData advData = ManufacturerDataParser.parse(packet);
        // A packet whose manufacturer data has no model identifier is ignored.
        VTModelIdentifier identifier = advData.getModelIdentifier();
        if (identifier == null) {
            return;
        }
        //遍历候选型号
        for (int index = 0; index < deviceManager.modelIdentifiers.size(); index++) {
            VTModelIdentifier identifier2 = deviceManager.modelIdentifiers.get(index);
            if (!deviceManager.isModelMatch(identifier, identifier2)) {
                continue;
            }
            if (identifier2.getVendor() != 255 && identifier.getVendor() != identifier2.getVendor()) {
                continue;
            }
            // Without a service the loop moves on to the next candidate, but every later candidate
            // fails this check too.
            if (deviceManager.service == null) {
                continue;
            }
            VTDevice device = null;
            // Only protocol version 3 is built here. Any other version leaves device null and ends
            // the loop at the null check.
            if (identifier.getProtocolVersion() == 3) {
                //初始化相对应的实例
                switch (identifier.getDeviceSubType()) {
                    case 7:
                        device = new Fat7AdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 9:
                        device = new Fat9AdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 11:
                        device = new Fat11AdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 14:
                    case 16:
                        device = new CompAccAdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 22:
                    case 32:
                        device = new SicAdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 36:
                        LogUtil.debug("VTDeviceManager", "find: TM adv");
                        device = new TmAdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 13:
                        device = new Fat13AdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 38:
                        LogUtil.debug("VTDeviceManager", "find: wiseda");
                        device = new Fat38AdvScale(btDevice, deviceManager.context, packet);
                        break;
                    case 39:
                        LogUtil.debug("VTDeviceManager", "find: hthr");
                        device = new Fat39AdvScale(btDevice, deviceManager.context, packet);
                        break;
                    default:
                        break;
                }
            }
            // break rather than continue: the first candidate that matches decides the result, and
            // an unsupported sub-type ends the search.
            if (device == null) {
                break;
            }
            // Registration order: add to the discovered list, call onDeviceDiscovered with rssi,
            // set the status, make it the active device, then call onDeviceAdvDiscovered.
            device.setModelIdentifer(identifier);
            device.setScanRecord(scanRecord);
            deviceManager.addDiscoveredDevice(device);
            if (deviceManager.listener != null) {
                deviceManager.listener.onDeviceDiscovered(device, rssi);
            }
            device.setStatus(VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED);
            deviceManager.setActiveDevice(device);
            if (deviceManager.listener != null) {
                deviceManager.listener.onDeviceAdvDiscovered(device);
            }
            // In scan-only mode the device is announced but its reading is not decoded or
            // reported.
            if (deviceManager.scanConfig != null && deviceManager.scanConfig.isScanOnly()) {
                break;
            }
            // Unless MAC checking is turned off, a configured MAC that does not match this
            // device's address stops handling before decoding, so readings from other scales are
            // not reported.
            if (!MathUtil.isMacCheckSkipped()) {
                if (deviceManager.scanConfig != null
                        && !MathUtil.isMatch(deviceManager.scanConfig.getMac(), device.getBtDevice().getAddress())) {
                    break;
                }
            }
            // Decodes the packet into the device's fields. The switch below reads those fields, so
            // this call must come first.
            device.handleAdvertisement(rssi);
            // The sub-type matches the one used in the constructor switch above, so each cast
            // matches the class built there.
            switch (device.getModelIdentifer().getDeviceSubType()) {
                case 7: {
                    Fat7AdvScale scale = (Fat7AdvScale) device;
                    if (!scale.isFinalWeight()) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    // These sub-types report the scale's own dataScale and use isFinalWeight as
                    // the stable flag of the WeightInfo.
                    scale.reportResult(new WeightInfo(scale.weight, scale.impedance, scale.dataScale, scale.isFinalWeight()));
                    if (scale.isFinalWeight()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,fat7");
                    }
                    break;
                }
                case 9: {
                    Fat9AdvScale scale = (Fat9AdvScale) device;
                    if (!scale.isFinalWeight()) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    scale.reportResult(new WeightInfo(scale.weight, scale.impedance, scale.dataScale, scale.isFinalWeight()));
                    if (scale.isFinalWeight()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,fat9");
                    }
                    break;
                }
                case 11: {
                    Fat11AdvScale scale = (Fat11AdvScale) device;
                    if (!scale.isFinalWeight()) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    scale.reportResult(new WeightInfo(scale.weight, scale.impedance, scale.dataScale, scale.isFinalWeight()));
                    if (scale.isFinalWeight()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,fat11");
                    }
                    break;
                }
                case 16: {
                    CompAccAdvScale scale = (CompAccAdvScale) device;
                    // This path calls processAdvData instead of building a WeightInfo here.
                    // Sub-type 16 stops on either stable or final weight, while sub-type 14 below
                    // stops on stable only.
                    scale.processAdvData();
                    if (scale.isStable() || scale.isFinalWeight()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,comp-acc");
                    }
                    break;
                }
                case 22:
                case 32: {
                    SicAdvScale scale = (SicAdvScale) device;
                    if (!scale.isStable()) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    scale.reportResult(new WeightInfo(scale.weight, scale.impedance, scale.dataScale, scale.isStable()));
                    if (scale.isStable()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,xhsic");
                    }
                    break;
                }
                case 36: {
                    TmAdvScale scale = (TmAdvScale) device;
                    // This sub-type only stops the scan; no WeightInfo is reported at this point.
                    deviceManager.stopScan(false, "ScanModeAdv ,tmadv");
                    break;
                }
                case 13: {
                    Fat13AdvScale scale = (Fat13AdvScale) device;
                    if (!scale.isStable()) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    // The data scale is fixed at 2 here instead of being read from the device.
                    scale.reportResult(new WeightInfo(scale.weight, scale.impedance, 2, scale.isStable()));
                    if (scale.isStable()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,wy");
                    }
                    break;
                }
                case 14: {
                    CompAccAdvScale scale = (CompAccAdvScale) device;
                    scale.processAdvData();
                    if (scale.isStable()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,adv ks");
                    }
                    break;
                }
                case 38: {
                    Fat38AdvScale scale = (Fat38AdvScale) device;
                    double impedance = scale.data.impedance;
                    //65535 视为无数据
                    double fixedImpedance = impedance == 65535.0 ? 0.0 : impedance;
                    // The cache is kept for a reading that is not yet stable when status is 187
                    // and valid is set. For example, stable false, status 187 and valid true means
                    // no reset, while status 0 means a reset.
                    if (!scale.isStable() && !(scale.data.status == 187 && scale.valid)) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    scale.reportResult(new WeightInfo(scale.data.weight, fixedImpedance, 1, scale.isStable()));
                    if (scale.isStable()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,wiseda");
                    }
                    break;
                }
                case 39: {
                    Fat39AdvScale scale = (Fat39AdvScale) device;
                    double impedance = scale.data.impedance;
                    //65535 视为无数据
                    double fixedImpedance = impedance == 65535.0 ? 0.0 : impedance;
                    if (!scale.isStable()) {
                        ScaleWeightCache.getInstance().resetWeight(scale.getBtDevice().getAddress());
                    }
                    // Unlike sub-type 38, this one passes the scale's own dataScale and resets the
                    // cache on every unstable reading.
                    scale.reportResult(new WeightInfo(scale.data.weight, fixedImpedance, scale.dataScale, scale.isStable()));
                    if (scale.isStable()) {
                        deviceManager.stopScan(false, "ScanModeAdv ,hthr");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * 型号识别广播
     */
    private void onScanModelIdentifer(BluetoothDevice btDevice, byte[] scanRecord, AdvPacket packet, int rssi) {
        // Handles identifier advertisements (0 and -2) for devices that are used over a
        // connection; a null identifier is logged and ignored.
        ManufacturerData advData = ManufacturerDataParser.parse(packet);
        VTModelIdentifier identifier = advData.getModelIdentifier();
        if (identifier == null) {
            LogUtil.debug("VTDeviceManager", "modelIdentifier:is null，");
            return;
        }
        //遍历候选型号
        for (int index = 0; index < deviceManager.modelIdentifiers.size(); index++) {
            VTModelIdentifier identifier2 = deviceManager.modelIdentifiers.get(index);
            //执行判定条件
            if (!deviceManager.isModelMatch(identifier, identifier2)) {
                continue;
            }
            // The same vendor rule as the advertisement handler, in inverted form: vendor 255 on
            // the candidate or an exact vendor match goes on, and anything else skips to the next
            // candidate.
            if (identifier2.getVendor() == 255 || identifier.getVendor() == identifier2.getVendor()) {
            } else {
                continue;
            }
            VTDevice device = null;
            // Protocol version 2 registers nothing and moves on to the next candidate. Only
            // version 1 reaches the type switch.
            if (identifier.getProtocolVersion() == 2) {
                new ProtocolTwoDevice(btDevice, deviceManager.context);
                continue;
            } else if (identifier.getProtocolVersion() == 1) {
                //初始化相对应的实例
                switch (identifier.getDeviceType()) {
                    case 1:
                        device = new BasicScale(btDevice, deviceManager.context);
                        break;
                    case 2:
                        device = new VTDeviceSmv(btDevice, deviceManager.context);
                        // Motor2 support is turned on only for the six listed sub-types; other
                        // sub-types get a plain VTDeviceSmv.
                        if (identifier.getDeviceSubType() == 16
                                || identifier.getDeviceSubType() == 17
                                || identifier.getDeviceSubType() == 1
                                || identifier.getDeviceSubType() == 28
                                || identifier.getDeviceSubType() == 30
                                || identifier.getDeviceSubType() == 36) {
                            ((VTDeviceSmv) device).setMotor2Support(true);
                        }
                        break;
                    case 6:
                        // Type 6 is the only branch here that also checks isModelAllowed; if the
                        // model is not allowed, device stays null.
                        if (deviceManager.isModelAllowed(identifier)) {
                            device = new VTDeviceSmartBean(btDevice, deviceManager.context);
                        }
                        break;
                    case 3:
                        Log.d("VTDeviceManager", "xpairh: " + identifier.getDeviceSubType());
                        // These five sub-types get unit sync, with a supported-units list of 0, 1
                        // and 3.
                        if (identifier.getDeviceSubType() == 15 || identifier.getDeviceSubType() == 20
                                || identifier.getDeviceSubType() == 21 || identifier.getDeviceSubType() == 33
                                || identifier.getDeviceSubType() == 29) {
                            device = new UnitSyncFatScale(btDevice, deviceManager.context);
                            ((UnitSyncFatScale) device).setSupportUnitSync(true);
                            ArrayList<Integer> l = new ArrayList<>();
                            l.add(0);
                            l.add(1);
                            l.add(3);
                            ((UnitSyncFatScale) device).setSupportUnits(l);
                        } else if (identifier.getDeviceSubType() == 17) {
                            device = new SicFatScale(btDevice, deviceManager.context);
                        } else if (identifier.getDeviceSubType() == 1) {
                            device = new SimpleFatScale(btDevice, deviceManager.context);
                        } else if (identifier.getDeviceSubType() == 24) {
                            Log.d("VTDeviceManager", "onScanModelIdentifer: faxianbonso");
                            device = new ExtendedFatScale(btDevice, deviceManager.context);
                            ((ExtendedFatScale) device).setSupportUnitSync(true);
                        } else if (identifier.getDeviceSubType() == 28) {
                            Log.d("VTDeviceManager", "find: TM");
                            device = new TmFatScale(btDevice, deviceManager.context);
                        } else if (identifier.getDeviceSubType() == 40 || identifier.getDeviceSubType() == 41 || identifier.getDeviceSubType() == 42) {
                            device = new MultiModelFatScale(btDevice, deviceManager.context);
                            Log.e("VTDeviceManager", "found:calvovex ");
                        }
                        // A type 3 sub-type not listed above leaves device null, which ends the
                        // candidate loop at the check below.
                        break;
                    case 8:
                        if (identifier.getDeviceSubType() == 23) {
                            device = new HealthScale(btDevice, deviceManager.context);
                        } else if (identifier.getDeviceSubType() == 43) {
                            device = new HealthScale(btDevice, deviceManager.context);
                            ((HealthScale) device).setSupportUnitSync(true);
                        } else if (identifier.getDeviceSubType() == 26) {
                            Log.d("VTDeviceManager", "onScanModelIdentifer: lepu");
                            device = new HeartRateScale(btDevice, deviceManager.context);
                            ((HeartRateScale) device).setSupportHR(true);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                Log.d("VTDeviceManager", "onScanModelIdentifer: service is null");
                continue;
            }
            if (device == null) {
                break;
            }
            device.setStatus(VTDevice.VTDeviceStatus.STATUS_DISCOVERED);
            device.setModelIdentifer(identifier);
            device.setScanRecord(scanRecord);

            // The discovered count is compared before and after the add. For example, 3 then 4
            // means the device was added and may be reported, while 3 then 3 means no callback in
            // scan-only mode.
            int deviceCountBefore = deviceManager.getDiscoveredDeviceCount();
            deviceManager.addDiscoveredDevice(device);
            if (deviceManager.scanConfig != null && deviceManager.scanConfig.isScanOnly()) {
                int deviceCountAfter = deviceManager.getDiscoveredDeviceCount();
                if (deviceCountAfter > deviceCountBefore) {
                    // In scan-only mode an empty configured name reports every newly added device,
                    // while a non-empty name reports only an exact match with device.getName().
                    String name = deviceManager.scanConfig.getDeviceName();
                    if (!TextUtils.isEmpty(name)) {
                        if (deviceManager.listener != null) {
                            if (name.equals(device.getName())) {
                                deviceManager.listener.onDeviceDiscovered(device, rssi);
                            }
                        }
                    } else {
                        if (deviceManager.listener != null) {
                            deviceManager.listener.onDeviceDiscovered(device, rssi);
                        }
                    }
                }
            } else {
                if (deviceManager.listener != null) {
                    // For these three classes, a non-empty configured MAC that differs from the
                    // device address breaks out of the loop. That skips the callback, the stop and
                    // the connect call.
                    if (deviceManager.scanConfig != null && (device instanceof ExtendedFatScale || device instanceof MultiModelFatScale || device instanceof SimpleFatScale)) {
                        String mac = deviceManager.scanConfig.getMac();
                        if (!TextUtils.isEmpty(mac) && !mac.equals(device.getBtDevice().getAddress())) {
                            break;
                        }
                    }
                    deviceManager.listener.onDeviceDiscovered(device, rssi);
                }
                // The scan stops after the first connectable device unless continuous scanning is
                // configured. connect runs even when no listener is set.
                if (deviceManager.scanConfig == null || !deviceManager.scanConfig.isContinuScan()) {
                    deviceManager.stopScan(false, "ScanModelIdentifer,sb=" + identifier.getDeviceSubType() + ",vendor= " + identifier.getVendor());
                }
                deviceManager.connect(device);
            }
        }
    }


    /**
     * Fat10广播(0x40)
     */
    private void onScanModeAdvFat10(BluetoothDevice btDevice, byte[] scanRecord, AdvPacket packet, int rssi) {
        // Handles 0x40 advertisements as one fixed model and reports the reading either through
        // the MP-test JSON path or through reportResult.
        LogUtil.debug("VTDeviceManager", "onScanModeAdvFat10");
        if (deviceManager.service == null) {
            return;
        }
        VTModelIdentifier identifier = new VTModelIdentifier((byte) 3, (byte) 3, (byte) 10, (byte) 15);

        if (deviceManager.isModelAllowed(identifier)) {
            Fat10AdvScale device = new Fat10AdvScale(btDevice, deviceManager.context, packet);
            device.setModelIdentifer(identifier);
            device.setScanRecord(scanRecord);
            deviceManager.addDiscoveredDevice(device);

            device.setStatus(VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED);
            deviceManager.setActiveDevice(device);

            if (deviceManager.listener != null) {
                deviceManager.listener.onDeviceAdvDiscovered(device);
            }
            // Decodes weight, the six impedances and stability from the packet; the fields are
            // read after this call.
            device.handleAdvertisement(rssi);
            // In MP-test mode the reading is sent straight to scaleListener as JSON, and
            // reportResult is not called.
            if (VTDeviceManager.getInstance().isMPTest()) {
                double weight = device.weight;
                double allBodyImp = device.allBodyImpedance;
                double twoLegsImp = device.twoLegsImpedance;
                double leftLegImp = device.leftLegImpedance;
                double rightLegImp = device.rightLegImpedance;
                double leftArmImp = device.leftArmImpedance;
                double rightArmImp = device.rightArmImpedance;
                boolean stable = device.isStable();
                device.valid = true;
                double minWei = VTDeviceManager.getInstance().getMinWeightLimit();
                double maxWei = VTDeviceManager.getInstance().getMaxWeightLimit();
                // -100.0 means that limit is not set. For example, with min 10 and max -100, a
                // weight of 8 is marked invalid and 150 stays valid, and with both at -100 every
                // weight is valid.
                if (minWei != -100.0 || maxWei != -100.0) {
                    if ((minWei != -100.0 && weight < minWei) || (maxWei != -100.0 && weight > maxWei)) {
                        device.valid = false;
                    }
                }
                // The callback needs both a listener and a valid weight; otherwise only a warning
                // object is created.
                if (device.scaleListener != null && device.valid) {
                    JSONObject json = new JSONObject();
                    JSONObject details = new JSONObject();
                    int deviceType = device.getModelIdentifer().getDeviceType();
                    int deviceSubType = device.getModelIdentifer().getDeviceSubType();
                    int vendor = device.getModelIdentifer().getVendor();
                    try {
                        details.put("weight", weight);
                        details.put("rValue", allBodyImp);
                        // The impedances are rounded to one decimal place through MathUtil.round,
                        // while rValue is written unrounded.
                        details.put("leftLegImp", MathUtil.round(leftLegImp, 1));
                        details.put("rightLegImp", MathUtil.round(rightLegImp, 1));
                        details.put("leftArmImp", MathUtil.round(leftArmImp, 1));
                        details.put("rightArmImp", MathUtil.round(rightArmImp, 1));
                        details.put("allBodyImp", MathUtil.round(allBodyImp, 1));
                        details.put("twoLegsImp", MathUtil.round(twoLegsImp, 1));


                        JSONObject deviceInfoJson = new JSONObject();
                        deviceInfoJson.put("dataScale", 1);
                        deviceInfoJson.put("deviceMac", device.deviceMac);
                        deviceInfoJson.put("deviceSubType", deviceSubType + "");
                        deviceInfoJson.put("deviceType", deviceType + "");
                        deviceInfoJson.put("deviceVendor", vendor + "");
                        details.put("deviceInfo", deviceInfoJson);

                        // The code field is 202 for a stable reading and 200 otherwise.
                        json.put("code", stable ? 202 : 200);
                        json.put("create", System.currentTimeMillis());
                        json.put("details", details);
                        json.put("msg", "success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    device.scaleListener.onDataAvailable(json.toString());
                } else {
                    Log.d("VTDeviceScale", "no weight callback:！！！！！！ ");
                    new ListenerMissingWarning(VTDeviceScale.VTDeviceScaleListener.class.getSimpleName());
                }
            } else {
                WeightInfo info = new WeightInfo(device.weight, device.allBodyImpedance, 1, device.isStable());
                device.reportResult(info);
            }
            // In both modes the scan stops only once the reading is stable.
            if (device.isStable()) {
                deviceManager.stopScan(false, "ScanModeAdvFat10");
            }
        }
    }

    private void onScanModelAdvDa(BluetoothDevice btDevice, byte[] scanRecord, AdvPacket packet, int rssi) {
        // Only the exact names "dr" and "da" are accepted, before any parsing is done.
        boolean isDA = "dr".equals(btDevice.getName()) || "da".equals(btDevice.getName());
        if (!isDA) {
            LogUtil.debug("onScanModeAdvDa", " return , name:" + btDevice.getName());
            return;
        }

        if (deviceManager.service == null) {
            return;
        }
        ManufacturerData advData = ManufacturerDataParser.parse(packet);
        VTModelIdentifier identifier = advData.getModelIdentifier();
        if (identifier == null) {
            return;
        }
        // Unlike the other advertisement handlers, this path does not call setActiveDevice.
        if (deviceManager.isModelAllowed(identifier)) {
            DaAdvScale device = new DaAdvScale(btDevice, deviceManager.context, packet);
            device.setModelIdentifer(identifier);
            device.setScanRecord(scanRecord);
            deviceManager.addDiscoveredDevice(device);

            device.setStatus(VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED);
            if (deviceManager.listener != null) {
                deviceManager.listener.onDeviceAdvDiscovered(device);
            }
            device.handleAdvertisement(rssi);
            //非稳定数据时重置缓存体重
            if (!(device.stable && device.valid)) {
                ScaleWeightCache.getInstance().resetWeight(device.getBtDevice().getAddress());
            }
            WeightInfo info = new WeightInfo(device.weight, device.impedance, device.dataScale, device.stable);
            device.reportResult(info);
            if (device.stable && device.valid) {
                LogUtil.debug("VTDeviceManager", "onScanModeAdvAccdr: final weight");
                deviceManager.stopScan(false, "ScanModeAdvAccdr");
            }
        }
    }

    private void onScanModelAdvAccdr(BluetoothDevice btDevice, byte[] scanRecord, AdvPacket packet, int rssi) {

        // Only the exact names "dr01" and "duorui01" are accepted.
        boolean isAccDevice = "dr01".equals(btDevice.getName()) || "duorui01".equals(btDevice.getName());
        if (!isAccDevice) {
            LogUtil.debug("onScanModeAdvAcc", " return , name:" + btDevice.getName());
            return;
        }

        if (deviceManager.service == null) {
            return;
        }
        ManufacturerData advData = ManufacturerDataParser.parse(packet);
        VTModelIdentifier identifier = advData.getModelIdentifier();
        if (identifier == null) {
            return;
        }
        if (deviceManager.isModelAllowed(identifier)) {

            // The advertised identifier is used only for the isModelAllowed check; the device is
            // given this fixed identifier instead.
            VTModelIdentifier tIdentifier = new VTModelIdentifier((byte) 3, (byte) 3, (byte) 6, (byte) 15);
            AccAdvScale device = new AccAdvScale(btDevice, deviceManager.context, packet);
            device.setModelIdentifer(tIdentifier);
            device.setScanRecord(scanRecord);
            deviceManager.addDiscoveredDevice(device);

            device.setStatus(VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED);
            if (deviceManager.listener != null) {
                deviceManager.listener.onDeviceAdvDiscovered(device);
            }
            device.handleAdvertisement(rssi);

            // The same 65535 no-data marker is replaced by 0 before reporting.
            if (device.impedance == 65535) {
                device.impedance = 0;
            }

            if (!device.isFinalWeight()) {
                ScaleWeightCache.getInstance().resetWeight(device.getBtDevice().getAddress());
            }
            // The impedance is cast to int, which drops the fraction: for example, 512.7 is
            // reported as 512.
            WeightInfo info = new WeightInfo(device.weight, (int) device.impedance, device.dataScale, device.isFinalWeight());
            device.reportResult(info);
            if (device.isFinalWeight()) {
                LogUtil.debug("VTDeviceManager", "onScanModeAdvAcc: final weight");
                deviceManager.stopScan(false, "ScanModeAdvAcc");
            }
        }
    }


    /**
     * Stores the scan result and the manager it is checked against; no work is done until run is
     * called.
     */
    public ScanResultTask(VTDeviceManager deviceManager, int rssi, BluetoothDevice btDevice, int version, byte[] scanRecord) {
        this.deviceManager = deviceManager;
        this.rssi = rssi;
        // 手机可以连接的设备对象
        this.btDevice = btDevice;
        // 协议版本
        this.version = version;
        //广播包数据
        this.scanRecord = scanRecord;
    }
}
