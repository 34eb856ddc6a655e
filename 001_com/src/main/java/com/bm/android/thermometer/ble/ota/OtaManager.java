/*
 * Drives a firmware update over GATT as a chain of callbacks: start writes the start address, and
 * each later step runs only when the caller forwards a write completion to ackWrite or a read
 * result to ackRead. Control writes, and the last chunk of each block, are followed by a read of
 * the status characteristic. The status reply advances step from 0 (start address) to 1 (sending
 * blocks) to 2 (end address), after which the reset is written and step returns to 0.
 * initCharacteristic must run first, since every write uses the characteristics it caches.
 * Firmware comes from PatchData as blocks of up to 240 bytes, each preceded by its length and
 * split into 20-byte writes.
 */
package com.bm.android.thermometer.ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.base.GattAttributes;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.orhanobut.logger.Logger;

import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

public class OtaManager {

    private static final UUID UUID_OTA_SERVICE = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
    private static final UUID UUID_OTA_MEM_DEV_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    private static final UUID UUID_OTA_GPIO_MAP_UUID = UUID.fromString("724249f0-5ec3-4b5f-8804-42345af08651");
    private static final UUID UUID_OTA_MEM_INFO_UUID = UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
    private static final UUID UUID_OTA_PATCH_LEN_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    private static final UUID UUID_OTA_PATCH_DATA_UUID = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    private static final UUID UUID_OTA_SERV_STATUS_UUID = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");

    private PatchData patchData;
    private PatchData.Block block;
    private BluetoothGatt bluetoothGatt;
    private BleCallback bleCallback;
    /**
     * Holds 0 before the start address is acknowledged and again after the reset, 1 while blocks
     * are sent, and 2 once the end address has been written.
     */
    private int step;
    /**
     * False while the current block's length write is pending; the first status reply after that
     * write sets it true, so sendBlock switches from writing the length to writing data.
     */
    private boolean isSendData;

    private BluetoothGattCharacteristic otaGpioMapCharacteristic;

    private BluetoothGattCharacteristic otaMemDevCharacteristic;

    private BluetoothGattCharacteristic otaMemInfoCharacteristic;

    private BluetoothGattCharacteristic otaPatchLenCharacteristic;

    private BluetoothGattCharacteristic otaPatchDataCharacteristic;

    private BluetoothGattCharacteristic otaServStatusCharacteristic;

    /**
     * Becomes true only at the first good status reply after the start address, so it is false
     * while that first write is pending and again after the reset.
     */
    public boolean isTransferring(){
        return step>0;
    }
    /**
     * Any service other than the OTA one is ignored; characteristics with other UUIDs are skipped,
     * and a field whose UUID is absent keeps its previous value.
     */
    public void initCharacteristic(BluetoothGattService service) {
        if (!UUID_OTA_SERVICE.equals(service.getUuid())) return;
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (UUID_OTA_GPIO_MAP_UUID.equals(characteristic.getUuid()))
                otaGpioMapCharacteristic = characteristic;
            else if (UUID_OTA_MEM_DEV_UUID.equals(characteristic.getUuid()))
                otaMemDevCharacteristic = characteristic;
            else if (UUID_OTA_MEM_INFO_UUID.equals(characteristic.getUuid()))
                otaMemInfoCharacteristic = characteristic;
            else if (UUID_OTA_PATCH_DATA_UUID.equals(characteristic.getUuid()))
                otaPatchDataCharacteristic = characteristic;
            else if (UUID_OTA_PATCH_LEN_UUID.equals(characteristic.getUuid()))
                otaPatchLenCharacteristic = characteristic;
            else if (UUID_OTA_SERV_STATUS_UUID.equals(characteristic.getUuid()))
                otaServStatusCharacteristic = characteristic;

        }
    }

    /**
     * Replaces the gatt and callback used by every later step. A firmware whose total is 0 (empty
     * or unreadable) reports OPERATE_FAIL without any write, and an exception while reading it
     * does the same.
     */
    public void start(InputStream firmware, final BluetoothGatt bluetoothGatt, final BleCallback bleCallback) {
        this.bluetoothGatt = bluetoothGatt;
        this.bleCallback = bleCallback;

        try {
            patchData = new PatchData(firmware);
            // Reset so that the first status reply is handled as the acknowledgement of the start
            // address.
            step = 0;
            if (patchData.getTotal() > 0) {
                setStartAddress();
            } else {
                otaError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            refreshView(BleCallback.BleStatus.OPERATE_FAIL, null);
        }
    }

    /**
     * Returns true when the written characteristic is one of the OTA characteristics handled here,
     * and false for any other.
     */
    public boolean ackWrite(BluetoothGattCharacteristic characteristic, int status) {
        if (UUID_OTA_MEM_DEV_UUID.equals(characteristic.getUuid())) {//设置内存
            // The reset write ends the update, so its completion is not followed by a status read;
            // the start and end address writes are.
            if (!Arrays.equals(GattAttributes.ADDRESS_RESET, characteristic.getValue())) {
                readServStatus();
            }
            return true;
        }

        if (UUID_OTA_GPIO_MAP_UUID.equals(characteristic.getUuid())) {//设置GPIO

            readServStatus();

            return true;
        }

        if (UUID_OTA_MEM_INFO_UUID.equals(characteristic.getUuid())) {//获取内存

            readServStatus();

            return true;
        }
        if (UUID_OTA_PATCH_LEN_UUID.equals(characteristic.getUuid())) {//写文件的长度

            readServStatus();

            return true;
        }
        if (UUID_OTA_PATCH_DATA_UUID.equals(characteristic.getUuid())) {//发送文件内容

            // Each data acknowledgement sends the next 20 bytes until the block is used up, and
            // only then reads status. For example, a 240-byte block makes 12 data writes and one
            // status read.
            if (block.isEnd()) {
                readServStatus();
            } else {
                sendData(block);
            }
            return true;
        }

        return false;
    }

    /**
     * Only a status value of exactly one byte equal to 0x10, 0x01, 0x02 or 0x03 counts as success;
     * anything else, including an empty or null value, reports OPERATE_FAIL.
     */
    public boolean ackRead(BluetoothGattCharacteristic characteristic, int status) {
        if (UUID_OTA_SERV_STATUS_UUID.equals(characteristic.getUuid())) {
            byte[] valus = characteristic.getValue();
            if (Arrays.equals(valus, new byte[]{0x10})
                    || Arrays.equals(valus, new byte[]{0x01})
                    || Arrays.equals(valus, new byte[]{0x02})
                    || Arrays.equals(valus, new byte[]{0x03})) {
                switch (step) {
                    case 0:
                        Logger.i("OTA set start address");
                        step++;
                        sendNextBlock();
                        break;
                    case 1:
                        // This is the first status reply after a length write, so from here on
                        // sendBlock sends data for this block.
                        if (!isSendData) {
                            isSendData = true;
                        }
                        // Also reached after a block's last chunk, where sendBlock moves on to the
                        // next block or to the end address.
                        sendBlock();
                        break;
                    case 2:
                        Logger.i("OTA set end address， "+"next to reboot");
                        setRest();
                        break;
                }
            } else {
                if(valus!=null&&valus.length>0){
                    Logger.i("OTA error! return error value :"+ClsUtil.bytes2HexString(valus));
                }else{
                    Logger.i("OTA error!");
                }
                otaError();
            }
            return true;

        }

        return false;
    }


    private void setStartAddress() {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        otaMemDevCharacteristic.setValue(GattAttributes.ADDRESS_START);
        bluetoothGatt.writeCharacteristic(otaMemDevCharacteristic);
    }

    /**
     * Called only after step has moved to 2, so the status reply to this write triggers setRest.
     */
    private void setEndAddress() {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        otaMemDevCharacteristic.setValue(GattAttributes.ADDRESS_END);
        bluetoothGatt.writeCharacteristic(otaMemDevCharacteristic);

    }

    /**
     * Step goes back to 0 and END_OTA is reported right after the write is issued, without waiting
     * for its acknowledgement, which ackWrite does not follow with a status read.
     */
    private void setRest() {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        otaMemDevCharacteristic.setValue(GattAttributes.ADDRESS_RESET);
        bluetoothGatt.writeCharacteristic(otaMemDevCharacteristic);
        step = 0;
        refreshView(BleCallback.BleStatus.END_OTA, null);
    }

    private void setGPIO() {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        otaGpioMapCharacteristic.setValue(GattAttributes.GPIO);

        bluetoothGatt.writeCharacteristic(otaGpioMapCharacteristic);
    }

    /**
     * Clears isSendData so the new block starts with its length write. Progress is reported when
     * the block is taken, so it already counts that block: with total 1000, the first call passes
     * 0.24 (240/1000) to convertFloatToInt with 100.
     */
    private void sendNextBlock() {
        isSendData = false;
        block = patchData.getNext();
        sendBlock();
        refreshView(BleCallback.BleStatus.PROGRESS_OTA, CommonUtil.convertFloatToInt(patchData.getProgress(), 100));
    }

    /**
     * Chooses the next write from isSendData and both end flags: first the length, then the data
     * chunks, then either the next block or, after the last block, step 2 and the end address.
     */
    private void sendBlock() {
        if (!isSendData) {
            setFileLength(block.getLen());
        } else {
            if (block.isEnd()) {
                if (patchData.isEnd()) {
                    step++;
                    Logger.i("OTA send data successfully，next to set end address");
                    setEndAddress();
                } else  {
                    sendNextBlock();
                }
            } else {
                sendData(block);
            }
        }
    }

    private void setFileLength(int length) {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        // Written as a little-endian unsigned 16-bit value at offset 0; block lengths are at most
        // 240, so they fit.
        otaPatchLenCharacteristic.setValue(length, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
        bluetoothGatt.writeCharacteristic(otaPatchLenCharacteristic);

    }

    private void readServStatus() {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        // The reply arrives in ackRead, which chooses the next step from step.
        bluetoothGatt.readCharacteristic(otaServStatusCharacteristic);
    }


    private void sendData(PatchData.Block block) {
        if (bluetoothGatt == null) {
            otaError();
            return;
        }
        // Each write carries the next slice of at most 20 bytes from the current block.
        otaPatchDataCharacteristic.setValue(block.getNextBytes());
        bluetoothGatt.writeCharacteristic(otaPatchDataCharacteristic);

    }

    /**
     * All progress, success and failure reports go through the callback given to start, so start
     * must run before any acknowledgement is forwarded.
     */
    private void refreshView(BleCallback.BleStatus status, Object obj) {
        bleCallback.callback(status, obj);
    }

    private void otaError(){
        refreshView(BleCallback.BleStatus.OPERATE_FAIL, null);
    }

}
