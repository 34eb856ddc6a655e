/*
 * Holds one shared IBindDeviceRestServerImpl behind an eagerly created singleton, so every caller
 * of getInstance gets the same REST server object.
 */
package com.bm.android.thermometer.module.bind.network;

/******************************************
 * 类名称：BindDeviceStatusManager
 * 类描述：设备绑定流程，单例管理余上层的交流
 *******************************************/
public class BindDeviceStatusManager {
    /**
     * Created when the class is initialized and never reassigned afterwards.
     */
    private static BindDeviceStatusManager ourInstance = new BindDeviceStatusManager();

    public static BindDeviceStatusManager getInstance() {
        return ourInstance;
    }

    private final IBindDeviceRestServer bindDeviceRestServer;

    private BindDeviceStatusManager() {
        bindDeviceRestServer = new IBindDeviceRestServerImpl();
    }

    public IBindDeviceRestServer getBindDeviceRestServer() {
        return bindDeviceRestServer;
    }
}
