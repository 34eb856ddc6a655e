/*
 * Mutable holder of scan settings. scanTime starts at 20, while the MAC address and device list
 * stay null until they are set.
 */
package com.quanolin.player;

import com.quanolin.player.model.ModelIdentifier;

import java.util.ArrayList;

public class LandadorScanConfig {

    /**
     * 扫描超时时间
     */
    public int scanTime = 20;

    /**
     * 当前选中的设备mac地址
     */
    public String currentMacAddress;

    /**
     * 扫描的设备列表
     */
    public ArrayList<ModelIdentifier> modelIdentifierList;

    public int getScanTime() {
        return scanTime;
    }

    public String getCurrentMacAddress() {
        return currentMacAddress;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it show up here too; the list is null
     * until setModelIdentifierList is called.
     */
    public ArrayList<ModelIdentifier> getModelIdentifierList() {
        return modelIdentifierList;
    }

    public void setScanTime(int scanTime) {
        this.scanTime = scanTime;
    }

    public void setCurrentMacAddress(String currentMacAddress) {
        this.currentMacAddress = currentMacAddress;
    }

    public void setModelIdentifierList(ArrayList<ModelIdentifier> modelIdentifierList) {
        this.modelIdentifierList = modelIdentifierList;
    }
}
