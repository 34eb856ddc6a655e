/*
 * Builds the device detail screen for one connected thermometer or scale, with title, battery,
 * firmware, alarm, volume, measuring mode, units and debug controls. The device type comes from
 * the launching intent and picks the BLE device, which is handed to DeviceBindView together with a
 * status listener. Each status change, and each hardware-version event from BelvatixEventBus,
 * re-runs refreshDeviceInfo, which redraws every row from the device type, the stored bind address
 * and the live connection state. Row clicks and dialogs send commands back to the BLE device or
 * open the alarm, measuring mode and OTA screens. The bus subscription is added in initData and
 * removed in onDestroy.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FirmwareInfo;
import cn.belvatix.be.unit.TemperatureUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.BleExtEvent;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.ble.utils.IvyModeServiceUtil;
import com.bm.android.thermometer.ble.utils.IvyUnitServiceUtil;
import com.bm.android.thermometer.business.BelvatixUpgrade;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.me.widgets.AlertChangeVolume;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.MeasureModelUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.utils.VolumeUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * @Description 设备固件和相关信息页面
 */
@AndroidEntryPoint
public class MyDeviceDetailActivity extends Hilt_MyDeviceDetailActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.civ_volume)
    CommonItemView sivVolume;
    @BindView(R.id.cv_battery)
    CommonItemView cvBattery;
    @BindView(R.id.cv_firmware)
    CommonItemView cvFirmware;
    @BindView(R.id.civ_enter_debug)
    CommonItemView civEnterDebug;
    @BindView(R.id.civ_quit_debug)
    CommonItemView civQuitDebug;
    @BindView(R.id.civ_beep)
    CommonItemView civBeep;
    @BindView(R.id.cv_alarm)
    CommonItemView cvAlarm;
    @BindView(R.id.civ_uuid)
    CommonItemView civUuid;
    @BindView(R.id.setting_vinca2_unit)
    UnitSettingView vinca2Setting;
    @BindView(R.id.setting_butterfly_unit)
    UnitSettingView butterflySetting;
    @BindView(R.id.btn_select)
    BmSwitchButton btnSelect;
    @BindView(R.id.rl_ivy_mode)
    ViewGroup groupMode;
    /**
     * Not bound by annotation: initView takes it from the firmware row's sub icon, and the three
     * update-state methods below switch its image, clickability and visibility.
     */
    ImageView ivUpdate;
    @BindView(R.id.cv_model)
    CommonItemView cvModel;
    @BindView(R.id.device_bind)
    DeviceBindView deviceBindView;
    /**
     * Read from the "device_type" intent extra; nearly every row decision branches on it, and the
     * same key is passed on to the measuring mode and alarm screens.
     */
    private DeviceType deviceType;
    /**
     * Stays null when the lookup in initData throws; most UI setters check for null before asking
     * isConnected.
     */
    private BelvatixBleDevice bleDevice;
    /**
     * DeviceBindView calls this back on device status changes, so the whole screen is redrawn
     * through refreshDeviceInfo.
     */
    private DeviceBindView.OnDeviceStatusListener listener = this::refreshDeviceInfo;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_my_devices_detail;
    }

    /**
     * Left empty; setup is split between initData and initView.
     */
    @Override
    protected void process() {

    }

    @Override
    protected void initData() {
        try {
            deviceType = (DeviceType) getIntent().getSerializableExtra("device_type");
            // If either exception is thrown, bindDevice is skipped, so the bind view never gets
            // the listener and bleDevice keeps its null value.
            bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);

            deviceBindView.bindDevice(bleDevice, listener);
        } catch (NoDeviceExistException e) {
            e.printStackTrace();
        } catch (NotSupportBleException e) {
            e.printStackTrace();
        }

        // Tapping the update icon runs the same connection and OTA check as tapping the row, but
        // without the row's showRight(false) step.
        cvFirmware.setSubIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickUploadFirmware();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Paired with the unregister in onDestroy so the anonymous handler stops refreshing this
        // page once it is gone.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void initView() {
        // Must run before any update-state method uses ivUpdate, since those methods dereference
        // it directly.
        ivUpdate = cvFirmware.getSubIcon();

        refreshTitle();

        // Switch on sends FACTORY mode to the device and switch off sends USER mode; the
        // listener's return value is unused here, so null is returned.
        btnSelect.setListener(aBoolean -> {
            if (aBoolean) {
                bleDevice.setIvyMode(Mode.FACTORY);
            } else {
                bleDevice.setIvyMode(Mode.USER);
            }
            return null;
        });
    }

    /**
     * Sets the title per device type; a type with no case keeps the layout's default title.
     */
    private void refreshTitle() {
        switch (deviceType) {
            case BASAL_THERMOMETER:
                titleBar.setTitle(R.string.femometer);
                break;
            case VINCA2:
                titleBar.setTitle(R.string.femometer_name_vinca_2);
                break;
            case IVY:
            case IVY1_5:
                titleBar.setTitle(R.string.femometer_name_ivy);
                break;
            case IVY2:
                titleBar.setTitle(R.string.femometer_ivy_102);
                break;
            case IVY301:
                titleBar.setTitle(R.string.femometer_ivy_301);
                break;
            case BUTTERFLY:
                titleBar.setTitle(R.string.product_name_scale);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the bind view visible before asking it to connect; onPause clears the flag again.
        deviceBindView.setShowing(true);
        deviceBindView.connect();
    }

    @Override
    protected void onPause() {
        super.onPause();

        deviceBindView.setShowing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Single handler for the bound rows; every branch ends in the same click tracking call.
     */
    @OnClick({R.id.civ_volume, R.id.cv_firmware, R.id.civ_enter_debug, R.id.civ_beep, R.id.civ_quit_debug, R.id.cv_model})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_volume:
                // The volume row needs a connected device first; if the firmware cannot set
                // volume, the update dialog is offered, and its confirm button leads to gotoOta.
                if (null != bleDevice && bleDevice.isConnected()) {
                    if (DeviceInformationServiceUtil.canSetVolume(this, deviceType)) {
                        changeVolume();
                    } else {
                        showSelectAlert(context, getString(R.string.common_toast_update_hardware));
                    }
                } else {
                    ToastManager.showToastShort(context, getString(R.string.setting_volume_not_connected));
                }
                break;
            case R.id.cv_firmware:
                // Hides the row's right-hand arrow before the upload check runs.
                cvFirmware.showRight(false);
                clickUploadFirmware();
                break;
            case R.id.civ_enter_debug:
                enterDebug();
                break;
            case R.id.civ_quit_debug:
                quitDebug();
                break;
            case R.id.civ_beep:
                triggerBeep();
                break;
            case R.id.cv_model:
                // Same gate as the volume row: connection first, then the measuring-mode
                // capability check, with the update prompt as the fallback.
                if (null != bleDevice && bleDevice.isConnected()) {
                    if (DeviceInformationServiceUtil.canSetMeasureModel(this, deviceType)) {
                        Intent intent = new Intent(this, MeasureModelActivity.class);
                        intent.putExtra("device_type", deviceType);
                        startActivity(intent);
                    } else {
                        showSelectAlert(context, getString(R.string.common_toast_update_hardware));
                    }
                } else {
                    ToastManager.showToastShort(context, getString(R.string.setting_volume_not_connected));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Redraws each row in turn; each setter picks its own visibility from deviceType and the
     * connection, so the order only matters where two setters touch the firmware row.
     */
    private void refreshDeviceInfo() {
        setVolumeUI();
        setAlarmUI();
        setPowerUI();
        setUpdateUI();

        setMeasureModelUI();
        setVinca2Unit();
        setButterFlyUnit();

        setDebugUI();
    }

    private void setVinca2Unit() {
        vinca2Setting.setVisibility(deviceType == DeviceType.VINCA2 ? View.VISIBLE : View.GONE);
        // Maps the stored temperature unit to a selection index: 0 when it equals the Celsius
        // value, 1 for anything else, so a stored Fahrenheit value gives 1.
        int unit = TemperatureUnit.CELSIUS.getValue() == IvyUnitServiceUtil.getUnit(context) ? 0 : 1;
        vinca2Setting.setUnit(TemperatureUnit.CELSIUS.getValue(), TemperatureUnit.FAHRENHEIT.getValue());
        vinca2Setting.setSelectUnit(unit);
        // Any value other than the Celsius value is treated as Fahrenheit; the unit is sent to the
        // device and then saved locally.
        vinca2Setting.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int value) {
                if (value == TemperatureUnit.CELSIUS.getValue()) {
                    bleDevice.setUnit(BelvatixBleDevice.UnitType.C);
                    IvyUnitServiceUtil.setUnit(context, TemperatureUnit.CELSIUS);
                } else {
                    bleDevice.setUnit(BelvatixBleDevice.UnitType.F);
                    IvyUnitServiceUtil.setUnit(context, TemperatureUnit.FAHRENHEIT);
                }
            }
        });

        // Runs for every device type, not just VINCA2, so the firmware row always gets a bottom
        // line inset by 16 dp.
        cvFirmware.showBottomLine(true);
        cvFirmware.setBottomLineLeftMargin(CommonUtil.dpToPx(16));
    }

    private void setButterFlyUnit() {
        butterflySetting.setVisibility(deviceType == DeviceType.BUTTERFLY ? View.VISIBLE : View.GONE);
        // Same index rule for weight: 0 when the stored hardware unit equals the kilogram value,
        // otherwise 1.
        int unit = WeightUnit.KILOGRAM.getValue() == UnitUtil.getHardwareWeightUnit(context, userStorage) ? 0 : 1;
        butterflySetting.setUnit(WeightUnit.KILOGRAM.getValue(), WeightUnit.POUND.getValue());
        butterflySetting.setSelectUnit(unit);
        // Gives the unit view a live connection check and a disconnected toast that names the
        // device by its display name.
        butterflySetting.setOnConnectedListener(new UnitSettingView.OnConnectedListener() {
            @Override
            public boolean checkConnected() {
                return bleDevice.isConnected();
            }

            @Override
            public void doDisconnected() {
                ToastManager.showToastShort(context,
                        getString(R.string.toast_device_not_connect,
                                BelvatixBleDevice.Name.getDisplayName(context,
                                        bleDevice.getDeviceType())));
            }
        });
        butterflySetting.setOnUnitSelectListener(new UnitSettingView.OnUnitSelectListener() {
            @Override
            public void selectUnit(int value) {
                // Saves the choice before sending it; any value other than the kilogram value is
                // sent as LB.
                UnitUtil.saveHardwareWeightUnit(context, value, false);
                BelvatixBleDevice.UnitType unitType = WeightUnit.KILOGRAM.getValue() == value ? BelvatixBleDevice.UnitType.KG : BelvatixBleDevice.UnitType.LB;
                bleDevice.setUnit(unitType);
            }
        });
    }

    /**
     * The volume subtitle is filled in even when the row is hidden.
     */
    private void setVolumeUI() {
        if (!DeviceInformationServiceUtil.canSetVolume(this, deviceType)) {
            sivVolume.setVisibility(View.GONE);
        } else {
            sivVolume.setVisibility(View.VISIBLE);
        }
        sivVolume.setSubTitle(VolumeUtil.getVolumeString(this, deviceType));
    }

    private void setMeasureModelUI() {
        if (!DeviceInformationServiceUtil.canSetMeasureModel(this, deviceType)) {
            cvModel.setVisibility(View.GONE);
        } else {
            cvModel.setVisibility(View.VISIBLE);
        }
        cvModel.setSubTitle(MeasureModelUtil.getMeasureModelString(context, deviceType));
    }

    /**
     * Ivy models and the scale have no alarm row. Otherwise there are two passes. When the device
     * can open an alarm and a week mask is set, the saved time is shown. In every other case the
     * subtitle stays empty. Each pass splits on the same three states: never bound, bound and
     * connected, or bound but not connected.
     */
    private void setAlarmUI() {
        if (deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5 || deviceType == DeviceType.IVY2 || deviceType == DeviceType.IVY301 || deviceType == DeviceType.BUTTERFLY) {
            cvAlarm.setVisibility(View.GONE);
            return;
        }

        cvAlarm.setVisibility(View.VISIBLE);
        if (DeviceInformationServiceUtil.canOpenAlarm(context, deviceType)) {
            AlarmTimeModel alarmTimeModel = AlarmTimeModel.getSingle(context);
            // A non-zero week value means at least one alarm day is saved; zero falls through to
            // the second pass.
            if (alarmTimeModel.getAlarmWeek() != 0) {
                // An empty stored address means this user has never bound this device type, so
                // only a hint toast is offered.
                if (TextUtils.isEmpty(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType))) {
                    //没有连接过设备
                    cvAlarm.setSubTitle("");

                    cvAlarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastManager.showToastShort(context, getString(R.string.alarm_text_connecttosetalarm));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    cvAlarm.setRightImageView(-1);
                } else {
                    // Only a live connection opens SetAlarmActivity; otherwise the time stays
                    // visible but tapping only shows a hint.
                    if (null != bleDevice && bleDevice.isConnected()) {
                        //已连接，可以设置
                        cvAlarm.setSubTitle(FeoTimeUtil.getAlarmTime(context, alarmTimeModel));

                        cvAlarm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoAlarm();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    } else {
                        //未连接
                        cvAlarm.setSubTitle(FeoTimeUtil.getAlarmTime(context, alarmTimeModel));

                        cvAlarm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastManager.showToastShort(context, getString(R.string.toast_device_connect_alarm));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                // Returns so the second pass below cannot overwrite the subtitle and listener just
                // set.
                return;
            }
        }
        // Reached when the device cannot open alarms or no alarm days are saved; the subtitle is
        // always left empty here.
        if (TextUtils.isEmpty(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType))) {
            //没有连接过设备
            cvAlarm.setSubTitle("");
            cvAlarm.setRightImageView(-1);
            cvAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastManager.showToastShort(context, getString(R.string.toast_device_connect_alarm));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            cvAlarm.setSubTitle("");
            if (null != bleDevice && bleDevice.isConnected()) {
                //已连接，可以设置
                cvAlarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoAlarm();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                //未连接
                cvAlarm.setSubTitle("");
                cvAlarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastManager.showToastShort(context, getString(R.string.toast_device_connect_alarm));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * The scale has no battery row. A never-bound device shows "--". A connected device shows its
     * battery level with no click action. A disconnected device shows the last recorded level if a
     * reading time exists, and tapping it asks for a connection.
     */
    private void setPowerUI() {
        if (deviceType == DeviceType.BUTTERFLY) {
            cvBattery.setVisibility(View.GONE);
            return;
        }
        cvBattery.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType))) {
            cvBattery.setSubTitle("--");
            cvBattery.showRight(false);

            cvBattery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastManager.showToastShort(context, getString(R.string.poweroffemometer_text_connecttocheckpower));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            //有绑定历史
            if (null != bleDevice && bleDevice.isConnected()) {
                //已连接，设置电量
                cvBattery.setOnClickListener(null);
                setBatteryImage();
                cvBattery.showRight(true);
            } else {
                // A positive battery time means a reading was recorded earlier, so the stored
                // level can still be shown while offline.
                if (DeviceManager.getInstance().getBatteryTime(context, deviceType) > 0) {
                    //已连接过获取过电量，显示电量
                    setBatteryImage();
                    cvBattery.showRight(true);
                } else {
                    //没有连接获取过电量
                    cvBattery.setSubTitle("--");
                    cvBattery.showRight(false);
                }

                // Set in both disconnected cases, so tapping always explains that a connection is
                // needed.
                cvBattery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastManager.showToastShort(context, getString(R.string.toast_device_connect_power));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Picks the icon from the stored battery level. UNKNOWN removes the icon and sets a hint
     * listener, which takes over from the null listener set just before in the connected case.
     */
    private void setBatteryImage() {
        BelvatixBleDevice.Battery battery = DeviceManager.getInstance().getBattery(context, deviceType);
        switch (battery) {
            case HIGH:
                cvBattery.setRightImageView(R.drawable.icon_bettery_blue);
                break;
            case MEDIUM:
                cvBattery.setRightImageView(R.drawable.icon_bettery_blue2);
                break;
            case LOW:
                cvBattery.setRightImageView(R.drawable.icon_bettery_red);
                break;
            case UNKNOWN:
                cvBattery.setRightImageView(-1);
                cvBattery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastManager.showToastShort(context, getString(R.string.toast_device_connect_power));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }

        // The reading time is appended only for a known level with a positive timestamp, shown as
        // month-day plus hour-minute; otherwise the earlier subtitle is left unchanged.
        if (battery != BelvatixBleDevice.Battery.UNKNOWN) {
            int batteryTime = DeviceManager.getInstance().getBatteryTime(context, deviceType);
            if (batteryTime > 0) {
                cvBattery.setSubTitle(TimeUtil.showMonthDayFormat(context, TimeUtil.getTimeInMillis(batteryTime)) + " " + FeoTimeUtil.showHourMinuteFormat(context, batteryTime));
            }
        }
    }

    /**
     * The scale has no firmware row. A never-bound device shows no version and no update icon.
     * Otherwise the version is shown, and the update icon appears when OTA is needed. It is
     * enabled only while connected and grey otherwise.
     */
    private void setUpdateUI() {
        if (deviceType == DeviceType.BUTTERFLY) {
            cvFirmware.setVisibility(View.GONE);
            return;
        }
        cvFirmware.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType))) {
            cvFirmware.setSubTitle("");
            hideUpdateDevice();
        } else {
            String hardwareVersion = DeviceManager.getInstance().getDeviceFirmwareVersion(this, deviceType);
            // "0.0.0" is taken as no known version and shown as "--".
            if (!hardwareVersion.equals("0.0.0")) {
                cvFirmware.setSubTitle("V" + hardwareVersion);
            } else {
                cvFirmware.setSubTitle("--");
            }
            if (FeoDeviceManager.getInstance().needOTA(this, userStorage.getUserId(), deviceType)) {
                if (null != bleDevice && bleDevice.isConnected()) {
                    setCanUpdateDevice();
                } else {
                    setCannotUpdateDevice();
                }
            } else {
                hideUpdateDevice();
            }
        }
        // Runs after both branches, so a known version also replaces the empty subtitle of the
        // never-bound case; for example, an empty address and version 1.2.3 ends as "V1.2.3" with
        // the icon hidden.
        String hardwareVersion = DeviceManager.getInstance().getDeviceFirmwareVersion(this, deviceType);
        if (!hardwareVersion.equals("0.0.0")) {
            cvFirmware.setSubTitle("V" + hardwareVersion);
        }
    }

    /**
     * Only reveals debug rows, never hides them. It needs a bound address, a live connection and
     * the network layer reporting a debug build, and the Ivy mode switch is added only for Ivy
     * models.
     */
    private void setDebugUI() {
        if (TextUtils.isEmpty(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType))) {
            return;
        }
        if (null != bleDevice && bleDevice.isConnected() && BelvatixNetwork.getInstance().isDebugType(this)) {
            if (deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5 || deviceType == DeviceType.IVY2 || deviceType == DeviceType.IVY301) {
                groupMode.setVisibility(View.VISIBLE);

                // Reflects the device's current mode on the switch; the false argument is passed
                // the same way in both calls.
                if (IvyModeServiceUtil.getMode() == Mode.FACTORY) {
                    btnSelect.setOn(false);
                } else {
                    btnSelect.setOff(false);
                }
            }

            civUuid.setVisibility(View.VISIBLE);
            civUuid.setSubTitle(FeoDeviceManager.getInstance().getAddress(context, userStorage.getUserId(), deviceType));
            civBeep.setVisibility(View.VISIBLE);
            civEnterDebug.setVisibility(View.VISIBLE);
            civQuitDebug.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enabled state: a skinned white icon that responds to taps.
     */
    private void setCanUpdateDevice() {
        ivUpdate.setImageDrawable(SkinUtil.getDrawable(this, R.drawable.btn_update_white));
        ivUpdate.setClickable(true);
        ivUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Disabled state: a grey icon that stays visible but ignores taps.
     */
    private void setCannotUpdateDevice() {
        ivUpdate.setImageDrawable(getResources().getDrawable(R.drawable.btn_update_grey));
        ivUpdate.setClickable(false);
        ivUpdate.setVisibility(View.VISIBLE);
    }

    private void hideUpdateDevice() {
        ivUpdate.setVisibility(View.GONE);
    }

    /**
     * Opens the volume dialog at an index equal to the stored volume value halved by integer
     * division. Each move sends the new volume and a beep so the user hears it. Only the dialog's
     * confirm callback saves the choice and refreshes the subtitle.
     */
    private void changeVolume() {
        AlertChangeVolume alertChangeVolume = new AlertChangeVolume(this);
        alertChangeVolume.setVolume(VolumeUtil.getCurrentVolume(this, deviceType).getValue() / 2);
        alertChangeVolume.setOnVolumeChangeListener(new AlertChangeVolume.OnVolumeChangeListener() {
            @Override
            public void onVolumeChange(int index) {
                setVoice(index);
                bleDevice.triggerBeep();
            }
        });
        alertChangeVolume.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                // The index is mapped the same way as setVoice: 0 is LOW, 1 is MEDIUM, and any
                // other value is HIGH.
                int index = (int) object;
                if (index == 0) {
                    VolumeUtil.setVolume(context, deviceType, Device.Volume.LOW);
                } else if (index == 1) {
                    VolumeUtil.setVolume(context, deviceType, Device.Volume.MEDIUM);
                } else {
                    VolumeUtil.setVolume(context, deviceType, Device.Volume.HIGH);
                }

                setVoice(index);
                sivVolume.setSubTitle(VolumeUtil.getVolumeString(context, deviceType));
            }
        });
    }

    /**
     * Only sends the level to the device; saving it is left to the dialog's confirm callback.
     */
    private void setVoice(int index) {
        Logger.i("user set voice " + index);
        if (index == 0) {
            bleDevice.setVolume(Device.Volume.LOW);
        } else if (index == 1) {
            bleDevice.setVolume(Device.Volume.MEDIUM);
        } else {
            bleDevice.setVolume(Device.Volume.HIGH);
        }
    }

    /**
     * Needs both a live connection and a stored bind address; otherwise a toast asks the user to
     * connect before checking the version.
     */
    private void clickUploadFirmware() {
        if (null != bleDevice && bleDevice.isConnected() && !TextUtils.isEmpty(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(), deviceType))) {
            updateDevice();
        } else {
            ToastManager.showToastShort(context, getString(R.string.device_connect_version));
        }
    }

    private void triggerBeep() {
        bleDevice.triggerBeep();
    }

    private void enterDebug() {
        bleDevice.enterDebug();
    }

    private void quitDebug() {
        bleDevice.quitDebug();
    }

    /**
     * Does nothing when no OTA is needed, so tapping an up-to-date firmware row gives no feedback.
     */
    private void updateDevice() {
        //显示OTA
        if (FeoDeviceManager.getInstance().needOTA(this, userStorage.getUserId(), deviceType)) {
            showOTA();
        }
    }

    /**
     * A forced update shows a dialog that cannot be dismissed, with only an update button; other
     * updates show a cancel/update choice. Both dialogs show the changelog.
     */
    private void showOTA() {
        FirmwareInfo firmwareInfo = BelvatixUpgrade.getFirmwareInfo(this, userStorage.getUserId(), deviceType);
        if (firmwareInfo.isForceUpdate()) {
            showForceAlert(context, firmwareInfo.getChangeLog());
        } else {
            showSelectAlert(context, firmwareInfo.getChangeLog());
        }
    }

    /**
     * setCancelable(false) plus a single positive button leaves the user no way out but gotoOta.
     */
    private void showForceAlert(final Context context, String msg) {
        new AlertDialog.Builder(context).setCancelable(false).setMessage(msg).setPositiveButton(R.string.version_update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gotoOta();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).create().show();
    }

    private void showSelectAlert(final Context context, String msg) {
        // Also used by the volume and measuring-mode rows with the hardware-update message; cancel
        // has no listener and only closes the dialog.
        DialogUtils.showOkCancelDialog(context, null, msg, context.getString(R.string.version_cancel), null, context.getString(R.string.version_update_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gotoOta();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, false);
    }

    /**
     * The OTA flow itself is handled by FeoDeviceManager for this device type.
     */
    private void gotoOta() {
        FeoDeviceManager.getInstance().gotoOta(context,deviceType);
    }

    /**
     * Passes the device type on under the same "device_type" key this screen reads.
     */
    private void gotoAlarm() {
        Intent intent = new Intent(context, SetAlarmActivity.class);
        intent.putExtra("device_type", deviceType);
        startActivity(intent);
    }

    /**
     * Reacts only to hardware-version updates by redrawing all rows; other events are ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == BleExtEvent.UPDATE_HW_VERSION) {
                refreshDeviceInfo();
            }
        }
    };
}
