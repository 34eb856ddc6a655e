/*
 * Renders a connect button and an unbind button for one paired Bluetooth device and keeps the
 * connect button's text in step with the device's connection state. A caller hands in the device
 * with bindDevice, which registers bleCallback and draws the initial state through refreshBind.
 * connect then starts a connection to the address FeoDeviceManager stored for this user and device
 * type, while connectingRunnable animates the connecting text once a second. Results arrive in
 * bleCallback, which stops the animation, redraws and notifies the listener. Unbinding tears down
 * the device, clears stored pairing data and finishes the hosting Activity; detaching from the
 * window stops the animation and drops the callback.
 */
package com.bm.android.thermometer.module.me.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.belvatix.be.model.DeviceType

import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BleCallback.BleStatus
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.exceptions.NoPermissionException
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException
import com.bm.android.thermometer.ble.utils.LilacDeviceUtil
import com.bm.android.thermometer.control.FeoDeviceManager
import com.bm.android.thermometer.databinding.UiDeviceBindBinding
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.bm.android.thermometer.module.me.RedPointMe
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.utils.UnitUtil
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 控制设备绑定/解绑操作的view
 */
@AndroidEntryPoint
class DeviceBindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DeviceBindView(context, attrs, defStyleAttr) {
    // 设备连接状态监听
    interface OnDeviceStatusListener {
        /**
         * 当设备连接状态发生变化
         */
        fun onDeviceStatusChanged()
    }

    @Inject
    lateinit var userStorage: UserStorage
    private lateinit var binding: UiDeviceBindBinding
    private var listener: OnDeviceStatusListener? = null
    private var circleTimes = 0
    private lateinit var originConnecting: String
    private var bleDevice: BelvatixBleDevice? = null
    private var deviceType: DeviceType? = null
    var isShowing: Boolean = false

    /**
     * Each tick trims 2 - circleTimes % 3 characters from the end of the connecting string:
     * starting from circleTimes 2, ticks give 3, 4, 5 and trim 2, 1, 0, so the tail grows by one
     * character per second and then restarts. It reposts itself every DELAY ms until
     * removeCallbacks is called, and the string must be at least two characters long or substring
     * throws.
     */
    private val connectingRunnable: Runnable = object : Runnable {
        override fun run() {
            circleTimes++
            binding.tvBind.text = originConnecting.substring(
                0, originConnecting.length - (2 - circleTimes % 3)
            )
            // 继续添加省略号
            binding.tvBind.postDelayed(this, DELAY)
        }
    }

    private val bleCallback: BleCallback = object : BleCallback() {
        override fun callback(state: BleStatus, any: Any?) {
            when (state) {
                BleStatus.CONNECTED, BleStatus.LILAC_CONNECTED -> {
                    // 连接成功
                    binding.tvBind.removeCallbacks(connectingRunnable)
                    refreshBind()
                    if (listener != null) {
                        listener!!.onDeviceStatusChanged()
                    }
                }

                // Any of these ends the attempt; the toast only appears while isShowing is true,
                // but the redraw and listener call always happen.
                BleStatus.DISCONNECTED, BleStatus.LILAC_SCAN_TIMEOUT, BleStatus.ADAPTER_STATE_OFF -> {
                    // 连接失败
                    if (isShowing) {
                        ToastManager.showToastShort(context, R.string.failed_connect)
                    }
                    binding.tvBind.removeCallbacks(connectingRunnable)
                    refreshBind()
                    if (listener != null) {
                        listener!!.onDeviceStatusChanged()
                    }
                }

                BleStatus.ADAPTER_STATE_ON -> {
                    // 连接失败后，打开蓝牙，则直接尝试重新连接
                    connect()
                }

                else -> {

                }
            }
        }
    }

    init {
        binding = UiDeviceBindBinding.inflate(LayoutInflater.from(context), this, true)
        circleTimes = 2
        originConnecting = resources.getString(R.string.connecting)
        isShowing = true

        binding.tvBind.setOnClickListener { v: View? ->
            this.connect()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.tvUnbind.setTextColor(SkinUtil.getPrimaryColor(context))
        // Unbinding runs only after the user confirms in the dialog, and ends by finishing the
        // context, which must be an Activity for the cast to succeed.
        binding.tvUnbind.setOnClickListener { v: View ->
            DialogUtils.showOkCancelDialog(context,
                R.string.setting_unbind_femometer,
                R.string.common_button_cancel,
                null,
                R.string.common_button_confirm
            ) { _, _ ->
                ToastUtil.showDefaultToast(R.string.unbind_suc)
                // 解绑设备，关闭连接
                if (bleDevice != null) {
                    // The callback is removed before destroy, so a disconnect caused by the
                    // teardown does not reach bleCallback.
                    bleDevice!!.unregisterBleCallback(bleCallback)
                }
                if (bleDevice != null) {
                    bleDevice!!.destroy()
                }
                BelvatixBLE.getInstance().release(context.getApplicationContext(), bleDevice)
                RedPointMe.getInstance().removeDeviceRedPoint(
                    deviceType, context, userStorage.getUserId()
                )
                FeoDeviceManager.getInstance().clearAddress(
                    context, userStorage.getUserId(), deviceType
                )
                UnitUtil.clearHardwareWeightUnit()
                LilacDeviceUtil.clear()
                FeoDeviceManager.getInstance().updateButterFlyUserInfo(userStorage.userModel)
                // 整体埋点
                val devices = FeoDeviceManager.getInstance().getSupportBleDeviceList(
                    context, userStorage.getUserId()
                )
                // The analytics property is 1 when no supported BLE devices remain for this user
                // after the address was cleared, and 2 otherwise.
                if (devices.isEmpty()) {
                    SensorsDataManager.getInstance().setUserProperty("hasPairFemometerProduct", "1")
                } else {
                    SensorsDataManager.getInstance().setUserProperty("hasPairFemometerProduct", "2")
                }

                (context as Activity).finish()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun connect() {
        if (bleDevice != null && bleDevice!!.isConnected) {
            // 设备已连接，主动触发状态更新
            if (listener != null) {
                listener!!.onDeviceStatusChanged()
            }
            return
        }

        // 尝试重新连接，连接失败会通过回调更新
        try {
            // The button stays disabled while connecting so repeat taps cannot start another
            // attempt; refreshBind re-enables it.
            binding.tvBind.isEnabled = false
            binding.tvBind.text = originConnecting
            binding.tvBind.postDelayed(connectingRunnable, DELAY)
            if (bleDevice != null) {
                // Connects to the address FeoDeviceManager keeps for this user and device type.
                bleDevice!!.connect(
                    FeoDeviceManager.getInstance().getAddress(
                        context, userStorage.getUserId(), deviceType
                    )
                )
            } else {
                // With no bound device there is nothing to connect to, so the animation is
                // cancelled at once and the button falls back to the manual-connect state.
                binding.tvBind.removeCallbacks(connectingRunnable)
                refreshBind()
            }
        } catch (e: NotEnableBleException) {
            // Each failure path undoes the connecting UI before showing its dialog, so the button
            // is usable again.
            Logger.e(TAG + e.message)
            binding.tvBind.removeCallbacks(connectingRunnable)
            refreshBind()
            BindUtils.showRequestBleEnableDialog(context as Activity)
        } catch (e: NoPermissionException) {
            Logger.e(TAG + e.message)
            binding.tvBind.removeCallbacks(connectingRunnable)
            refreshBind()
            // The dialog's confirm action retries connect, which can land here again if permission
            // is still missing.
            BindUtils.showNoPermissionDialog(
                context as Activity
            ) { _, _ -> this.connect() }
        }
    }

    /**
     * Must be called before connect or unbinding can act on a device; a null device leaves the
     * view showing the manual-connect prompt.
     */
    fun bindDevice(device: BelvatixBleDevice?, listener: OnDeviceStatusListener?) {
        bleDevice = device
        deviceType = if (bleDevice == null) null else bleDevice!!.getDeviceType()
        this.listener = listener
        if (bleDevice != null) {
            bleDevice!!.registerBleCallback(bleCallback)
        }
        refreshBind()
    }

    fun refreshBind() {
        // Resets the enabled state and colour first, so each branch only overrides what differs.
        binding.tvBind.isEnabled = true
        binding.tvBind.setTextColor(SkinUtil.getColor(context, R.color.aux))
        // Three states: an attempt in progress that is not an auto-connect shows the animated
        // connecting text with the button disabled; no device or not connected shows the
        // manual-connect prompt; otherwise the connected text appears in the content colour. An
        // auto-connecting device that is not yet connected therefore shows the manual prompt.
        if (bleDevice != null && bleDevice!!.isConnecting() && (bleDevice == null || !bleDevice!!.isAutoConnect())) {
            binding.tvBind.isEnabled = false
            binding.tvBind.setText(R.string.connecting)
            binding.tvBind.postDelayed(connectingRunnable, DELAY)
        } else if (bleDevice == null || !bleDevice!!.isConnected()) {
            binding.tvBind.setText(R.string.connect_manually)
        } else {
            binding.tvBind.setTextColor(getResources().getColor(R.color.colorContent))
            binding.tvBind.setText(R.string.successful_connect)
        }
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the self-reposting animation and drops the callback, so a detached view receives
        // no further state changes.
        binding.tvBind.removeCallbacks(connectingRunnable)
        if (bleDevice != null) {
            bleDevice!!.unregisterBleCallback(bleCallback)
        }
    }

    companion object {
        /**
         * Animation tick interval in milliseconds.
         */
        const val DELAY: Long = 1000

        const val TAG = "DeviceBindView, "
    }
}
