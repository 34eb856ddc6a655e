/*
 * Exposes BindDeviceRepositoryEntryPoint under another interface, adding no members.
 */
package com.bm.android.thermometer.module.bind.network;

public interface HiltWrapper_BindDeviceRepositoryEntryPoint extends BindDeviceRepositoryEntryPoint {
}
