package com.quanolin.player.listener;

/**
 * 蓝牙事件监听
 * {@link com.quanolin.player.manager.LandadorBleDeviceManager}
 */
public interface onBleListener {
    /**
     * 蓝牙模块初始化OK
     */
    void onInit();

    /**
     * 发现设备，连接OK。返回设备信息
     * @param deviceInfo json格式 包含设备名称、型号、mac等信息
     */
    void onDeviceConnected(String deviceInfo);

    /**
     * 蓝牙设备断开
     */
    void onDeviceDisconnected();

    /**
     * 蓝牙扫描超时
     */
    void onScanTimeOut();

    /**
     * 蓝牙传感数据回调，
     * 传回的数据已经过二次处理
     * @param data 0-100
     */
    void onSensorDataReceived(int data);
}
