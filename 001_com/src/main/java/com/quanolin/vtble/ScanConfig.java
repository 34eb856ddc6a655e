package com.quanolin.vtble;

/**
 * Plain holder of scan filters. Every field is public and the setters assign without checks, so
 * null, empty or reversed min and max weights pass through unchanged.
 */
public class ScanConfig {
    /** Mac scan filter */
    public String mac;
    /** Name scan filter */
    public String deviceName;
    /** Sid scan filter */
    public String[] sid;
    /** Minimum weight */
    public double minWeight;
    /** Maximum weight */
    public double maxWeight;
    /** Signal strength threshold */
    public int rssi;
    /** Scan only */
    public boolean scanOnly;
    /** Repeated scan */
    public boolean continuScan;

    public int getRssi() {
        return rssi;
    }

    /**
     * Set the Mac address of the measuring terminal
     *
     * @param mac
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Set the name of the terminal to scan for
     *
     * @param deviceName
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Set the signal strength threshold
     *
     * @param rssi
     */
    public void setRssi(int rssi) {
        // Stored as given with no range check; an unset value stays 0.
        this.rssi = rssi;
    }

    /**
     * Set the maximum weight
     *
     * @param maxWeight
     */
    public void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }

    /**
     * Set the minimum weight
     *
     * @param minWeight
     */
    public void setMinWeight(double minWeight) {
        this.minWeight = minWeight;
    }

    /**
     * Set whether to scan only
     *
     * @param scanOnly
     */
    public void setScanOnly(boolean scanOnly) {
        this.scanOnly = scanOnly;
    }

    /**
     * Set the pattern of repeated scans
     *
     * @param continuScan true to scan repeatedly
     */
    public void setContinuScan(boolean continuScan) {
        this.continuScan = continuScan;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public double getMaxWeight() {
        return maxWeight;
    }

    public double getMinWeight() {
        return minWeight;
    }

    public boolean isContinuScan() {
        return continuScan;
    }

    public boolean isScanOnly() {
        return scanOnly;
    }

    /**
     * Set the sids to scan for
     *
     * @param sid
     */
    public void setSid(String[] sid) {
        // Keeps the caller's array itself, so later edits to that array change this filter; getSid
        // returns the same array.
        this.sid = sid;
    }

    public String[] getSid() {
        return sid;
    }
}
