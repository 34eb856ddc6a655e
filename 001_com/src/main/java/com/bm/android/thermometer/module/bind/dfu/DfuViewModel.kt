/*
 * Turns the DFU repository's state flow into one LiveData of DfuUpdateState for the UI, and starts
 * a firmware upload after checking the file, Bluetooth access and foreground state. The init block
 * collects repository.data for the view model's life, while startDeviceDfu hands a zip and target
 * to repository.launch. Both paths write dfuState and send failures to CrashReport, and
 * localOtaFile ties a later abort or error to the file that was started. FirstOtaHelper is told
 * when a start begins and how the session ends.
 */
package com.bm.android.thermometer.module.bind.dfu

import android.bluetooth.BluetoothDevice
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.controller.PermissionRequestManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.module.bind.dfu.data.Aborted
import com.bm.android.thermometer.module.bind.dfu.data.Completed
import com.bm.android.thermometer.module.bind.dfu.data.DFUFileManager
import com.bm.android.thermometer.module.bind.dfu.data.DFUSettings
import com.bm.android.thermometer.module.bind.dfu.data.DfuState
import com.bm.android.thermometer.module.bind.dfu.data.DfuTarget
import com.bm.android.thermometer.module.bind.dfu.data.Error
import com.bm.android.thermometer.module.bind.dfu.data.InitializingDFU
import com.bm.android.thermometer.module.bind.dfu.data.Starting
import com.bm.android.thermometer.module.bind.dfu.data.Uploading
import com.bm.android.thermometer.module.bind.dfu.data.ZipFile
import com.bm.android.thermometer.module.bind.dfu.repository.DFURepository
import com.bm.android.thermometer.module.bind.upgrade.FirstOtaHelper
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileNotFoundException

open class DfuViewModel(
    val repository: DFURepository
) : ViewModel() {

    private val TAG: String? = DfuViewModel::class.simpleName

    /**
     * Starts as Idle; the collector and startDeviceDfu both assign value, which LiveData only
     * allows on the main thread.
     */
    val dfuState = MutableLiveData<DfuUpdateState>(DfuUpdateState.Idle)

    /**
     * Set by startDeviceDfu before its checks and read only in the abort and error messages; null
     * until the first start.
     */
    private var localOtaFile: File? = null

    init {
        viewModelScope.launchWithCatch {
            // Runs in viewModelScope through launchWithCatch, so collection is bound to this view
            // model's scope.
            repository.data.collect { state ->
                Logger.i("$TAG DfuState:$state")
                when (state) {
                    is DfuState.Idle -> {
                        dfuState.value = DfuUpdateState.Idle
                    }
                    is DfuState.InProgress -> {
                        // Starting and InitializingDFU both show 0 progress; statuses not listed
                        // here, and states other than Idle and InProgress, leave dfuState at its
                        // last value.
                        when (val inProgressStatus = state.status) {
                            is Starting, is InitializingDFU -> {
                                Logger.i("$TAG DfuState InitializingDFU")
                                dfuState.value = DfuUpdateState.DfuProgress(0F)
                            }
                            is Uploading -> {
                                // Scales the status progress into a fraction, so an upload
                                // progress of 45 becomes 0.45F.
                                val progress = inProgressStatus.progress / 100F
                                dfuState.value = DfuUpdateState.DfuProgress(progress)
                            }
                            // Aborted and Completed are matched by equality, not with is, and both
                            // close the session for FirstOtaHelper: false here, true on
                            // completion.
                            Aborted -> {
                                val postMsg = "$TAG DfuState Aborted otaFile:${localOtaFile}"
                                Logger.i(postMsg)
                                dfuState.value = DfuUpdateState.Aborted
                                CrashReport.postCatchedException(DFUUpgradeException(postMsg, null))
                                FirstOtaHelper.sensorStartUpdate3(false)
                            }
                            Completed -> {
                                Logger.i("$TAG DfuState Completed")
                                dfuState.value = DfuUpdateState.Complete
                                FirstOtaHelper.sensorStartUpdate3(true)
                            }
                            is Error -> {
                                val postMsg =
                                    "$TAG DfuState Error:${inProgressStatus.message} otaFile:${localOtaFile}"
                                Logger.i(postMsg)
                                // The UI gets an IllegalStateException with only the status
                                // message, while the crash report also carries the file path.
                                dfuState.value =
                                    DfuUpdateState.Failed(IllegalStateException("Dfu execption:${inProgressStatus.message}"))
                                CrashReport.postCatchedException(DFUUpgradeException(postMsg, null))
                                FirstOtaHelper.sensorStartUpdate3(false)
                            }
                            else -> {
                                // nothing to do
                            }
                        }
                    }
                    else -> {
                        // nothing to do
                    }
                }
            }
        }
    }

    /**
     * Each early failure except the Bluetooth check sets Failed, reports it and returns before
     * repository.launch. Assigns dfuState directly, so call it on the main thread.
     */
    fun startDeviceDfu(device: BluetoothDevice, otaFile: File) {
        Logger.i("$TAG startUdfUploading otaFile:${otaFile.absolutePath}")
        FirstOtaHelper.sensorStartUpdate2()
        localOtaFile = otaFile
        val context = BaseApplication.instance
        try {
            // A missing path, a directory, or a null result from createFile all end as the same
            // FileNotFoundException.
            val zipFile: ZipFile? = if (!otaFile.exists() || !otaFile.isFile) {
                null
            } else {
                // A null application instance throws at the !! and is turned into Failed by the
                // catch below.
                val zipManager = DFUFileManager(context!!)
                zipManager.createFile(Uri.fromFile(otaFile))
            }
            if (zipFile == null) {
                val postMsg = "$TAG Ota File not exists in startUdfUploading"
                Logger.i(postMsg)
                val throwable =
                    FileNotFoundException("file:${otaFile.path} is not exists or not file")
                dfuState.value = DfuUpdateState.Failed(throwable)
                CrashReport.postCatchedException(DFUUpgradeException(postMsg, null))
                return
            }
            // Missing Bluetooth permission or disabled Bluetooth is reported but does not stop the
            // upload; the target is then built with a null name.
            val deviceName: String? =
                if (PermissionRequestManager.checkPermission(context!!, PermissionRequestManager.getBluetoothPermission())
                    && BindUtils.isBluetoothEnable(context)
                ) {
                    device.name
                } else {
                    val postMsg =
                        "$TAG startUdfUploading failed as no permission or bluetooth not enable"
                    Logger.i(postMsg)
                    CrashReport.postCatchedException(DFUUpgradeException(postMsg, null))
                    null
                }
            // A background app gets a Failed state and a long toast instead of a launch.
            if (!BaseApplication.instance.isAppForeground) {
                val postMsg =
                    "$TAG startUdfUploading failed as current is background, can not startForegroundService"
                Logger.i(postMsg)
                val throwable = IllegalStateException("when start dfu, please make app foreground")
                dfuState.value = DfuUpdateState.Failed(throwable)
                context.toast(
                    com.base.strings.femometer.R.string.AN_hardware_updatefailed_toast,
                    Toast.LENGTH_LONG
                )
                CrashReport.postCatchedException(DFUUpgradeException(postMsg, null))
                return
            }
            val dfuTarget = DfuTarget(device, deviceName)
            Logger.i("$TAG startUdfUploading start launch target:$dfuTarget")
            // Uses default DFUSettings; progress then arrives only through the repository.data
            // collector in init.
            repository.launch(zipFile, dfuTarget, DFUSettings())
        } catch (exception: Exception) {
            val postMsg = "$TAG startUdfUploading failed:${exception.message}"
            Logger.i(postMsg)
            exception.printStackTrace()
            dfuState.value = DfuUpdateState.Failed(exception)
            CrashReport.postCatchedException(DFUUpgradeException(postMsg, exception))
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.release()
    }

}
