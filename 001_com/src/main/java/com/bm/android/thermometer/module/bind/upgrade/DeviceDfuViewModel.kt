/*
 * Drives a device firmware upgrade and reports each stage through upgradeState: an optional data
 * sync from the connected device, a firmware download, then a DFU run handed to the inherited
 * startDeviceDfu. The inherited dfuState is observed for the ViewModel's whole life and
 * re-published as DfuProgress only once upgradeState has left Idle. One upgrade job runs at a
 * time, and the downloaded file is kept for later attempts.
 */
package com.bm.android.thermometer.module.bind.upgrade

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.DeviceType
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.ivy_103.Ivy103DeviceManage
import com.bm.android.thermometer.ble.ivy_ring.RingDataSyncManager
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.module.bind.dfu.DFUUpgradeException
import com.bm.android.thermometer.module.bind.dfu.DfuUpdateState
import com.bm.android.thermometer.module.bind.dfu.DfuViewModel
import com.bm.android.thermometer.module.bind.dfu.FirmwareDownloadHelper
import com.bm.android.thermometer.module.bind.dfu.repository.DFURepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Job
import java.io.File
import javax.inject.Inject

class DeviceDfuViewModel @Inject constructor(private val repo: DFURepository) : DfuViewModel(repo) {
    private val TAG = DeviceDfuViewModel::class.simpleName
    /**
     * Starts Idle; the observer treats Idle as no upgrade running and drops DFU updates while it
     * holds.
     */
    val upgradeState: MutableLiveData<DeviceOtaState> = MutableLiveData(DeviceOtaState.Idle)
    private val updateStateObserver = Observer<DfuUpdateState> {
        Logger.i("$TAG updateStateObserver DfuUpdateState:$it currentState:${upgradeState.value}")
        if (upgradeState.value != DeviceOtaState.Idle) {
            upgradeState.value = DeviceOtaState.DfuProgress(it)
        }
    }
    /**
     * Kept across calls so a retry can reuse the download while the file still exists.
     */
    private var firmwareFile: File? = null

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner; onCleared removes
        // the observer so it does not outlive the ViewModel.
        dfuState.observeForever(updateStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        dfuState.removeObserver(updateStateObserver)
    }

    private var upgradeJob: Job? = null
    /**
     * Runs sync, download and DFU in order inside one coroutine; a call while that job is active
     * returns without doing anything.
     */
    fun upgradeFirmware(otaFileUrlInfo: String, syncData: Boolean, deviceType: DeviceType) {
        Logger.i("$TAG upgradeFirmware otaFileUrlInfo:$otaFileUrlInfo syncData:$syncData isUpgrading:${upgradeJob?.isActive == true} deviceType:$deviceType")
        if (upgradeJob?.isActive == true) {
            return
        }

        // On failure the handler reports the exception and maps the state: a download failure or
        // DFU progress becomes DfuProgress(Failed), an unfinished sync becomes
        // SyncFromDeviceFailed, and any other state is left as is.
        upgradeJob = viewModelScope.launchWithCatch(onComplete = {
            upgradeJob = null
            it.exceptionOrNull()?.let {
                val msg = "$TAG upgradeFirmware failed message:${it.message} lastState:${upgradeState.value} currentValue:${upgradeState.value}"
                Logger.i(msg)
                CrashReport.postCatchedException(DFUUpgradeException(msg, it))
                when (upgradeState.value ?: DeviceOtaState.Idle) {
                    DeviceOtaState.DownloadFirmwareFailed -> {
                        upgradeState.value = DeviceOtaState.DfuProgress(DfuUpdateState.Failed(it))
                    }
                    is DeviceOtaState.DfuProgress -> {
                        upgradeState.value = DeviceOtaState.DfuProgress(DfuUpdateState.Failed(it))
                    }
                    DeviceOtaState.SyncingFromDevice -> {
                        upgradeState.value = DeviceOtaState.SyncFromDeviceFailed
                    }
                    else -> {
                        //ignore
                    }
                }
            }
        }) {
            if (syncData) {
                syncDeviceData(deviceType)
            } else {
                upgradeState.value = DeviceOtaState.Idle
            }
            // A null file means the download failed and the state already reads
            // DownloadFirmwareFailed, so the job ends without an exception.
            val file = downloadOta(otaFileUrlInfo) ?: return@launchWithCatch
            val device = getUpgradeDevice(deviceType) ?: let {
                upgradeState.value = DeviceOtaState.Idle
                return@launchWithCatch
            }
            // Leaving Idle here lets the dfuState observer forward updates from startDeviceDfu.
            upgradeState.value = DeviceOtaState.DfuProgress(DfuUpdateState.Idle)
            startDeviceDfu(device, file)
        }
    }


    /**
     * Only FM_IRS_101 syncs; the upload is launched in LoginScope, so this job does not wait for
     * it.
     */
    private suspend fun syncDeviceData(deviceType: DeviceType) {
        when (deviceType) {
            DeviceType.FM_IRS_101 -> {
                upgradeState.value = DeviceOtaState.SyncingFromDevice
                RingDataSyncManager.syncMeasureDataFromDevice(false)
                LoginScope.launchWithCatch {
                    RingDataSyncManager.uploadDataToServer()
                }
            }
            else -> upgradeState.value = DeviceOtaState.Idle
        }
    }

    /**
     * Gives the currently connected device for the type, or null for other types or when nothing
     * is connected; throws if the application instance is null.
     */
    fun getUpgradeDevice(deviceType: DeviceType?): BluetoothDevice? {
        val context = BaseApplication.instance
        return when (deviceType) {
            DeviceType.FM_IRS_101 -> RingDeviceManager.getInstance(context!!).connectDevice.value
            DeviceType.IVY103 -> Ivy103DeviceManage.getInstance(context!!).connectDevice.value
            else -> null
        }
    }

    private suspend fun downloadOta(otaFileUrlInfo: String): File? {
        return firmwareFile?.takeIf { it.exists() } ?: let {
            upgradeState.value = DeviceOtaState.DownloadingFirmware(0f)

            // Percentage example: 512 of 2048 gives 25f, and a total of 0 reports 0 instead of
            // dividing; postValue can be called from any thread.
            val result = FirmwareDownloadHelper.downloadOtaFile(otaFileUrlInfo) { downloaded, total ->
                val percentage = if (total == 0) 0F else downloaded * 100F / total
                upgradeState.postValue(DeviceOtaState.DownloadingFirmware(percentage))
            }
            result.getOrNull() ?: let {
                upgradeState.value = DeviceOtaState.DownloadFirmwareFailed
                return null
            }
        }.also {
            firmwareFile = it
        }
    }
}
