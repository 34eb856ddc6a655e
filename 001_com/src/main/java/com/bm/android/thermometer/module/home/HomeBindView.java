/*
 * Shows one home-screen icon that reflects the Bluetooth state of the current user's bound
 * thermometer devices: add a device, connecting with a spinner, connected or firmware update due,
 * or disconnected. The constructor inflates the layout, loads the drawables and the user's device
 * list, then draws the first state. show() reloads the list, registers the shared bleCallback on
 * each device, redraws and tries to connect, and hide() unregisters that callback from whatever
 * list is held at that point. Each callback event records the outcome against the connect times
 * kept in deviceConnectMap and redraws through refreshDeviceStatus and changeStatus. Tapping the
 * icon opens MyDeviceActivity, while checkRedPoint and a one-time firmware guide decorate the same
 * view.
 */
package com.bm.android.thermometer.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.databinding.UiHomeBindViewBinding;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.bind.utils.BindUtils;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.bm.android.thermometer.sys.widgets.loading.LoadingImageView;
import com.bm.android.thermometer.utils.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 激活设备
 */
@SuppressLint("AppCompatCustomView")
@AndroidEntryPoint
public class HomeBindView extends Hilt_HomeBindView implements View.OnClickListener {
  private static final String TAG = "HomeBindView";

  /**
   * Names of the SharedPreferences files that doConnect also uses as key prefixes for its
   * once-per-day Bluetooth-off and missing-permission dialog flags.
   */
  private static final String INIT_CONNECT_BLE = "INIT_CONNECT_BLE";
  private static final String INIT_CONNECT_BLE_WITHOUT_PERMISSION = "INIT_CONNECT_BLE_WITHOUT_PERMISSION";
  /**
   * Drawable resource ids; initDrawable resolves every one except DEVICE_LOADING into the Drawable
   * fields once, and the constructor puts DEVICE_LOADING straight onto the spinner.
   */
  private static final int DEVICE_ADD = R.drawable.btn_device_add;
  private static final int DEVICE_CONNECT_BIG = R.drawable.btn_device_connect;
  private static final int DEVICE_DISCONNECT_BIG = R.drawable.btn_device_disconnect;
  private static final int DEVICE_UPDATE = R.drawable.btn_device_updates;
  private static final int DEVICE_LOADING = R.drawable.btn_device_loading;
  private static final int DEVICE_DISCONNECT_SMALL = R.drawable.btn_device_connect_small;

  /**
   * Supplies the user id for every FeoDeviceManager call; it has to be set before the constructor
   * reaches initBleDeviceList and refreshDeviceStatus, which both read it.
   */
  @Inject
  UserStorage userStorage;

  private Context context;
  LoadingImageView ivLoading;
  ImageView ivRedPoint;
  ImageView ivIcon;
  /**
   * Set while the first-update guide is queued or on screen, so that repeated STATUS_CONNECTED
   * redraws do not stack more guides; only the guide's tap callback clears it.
   */
  private boolean isShowingFirstOTAUpdate;

  /**
   * Icon states chosen by refreshDeviceStatus or by the callback; changeStatus turns each one into
   * a drawable, accessibility text and spinner state.
   */
  private enum DeviceStatus {
    STATUS_NO_DEVICE_ADD,//no device bind
    STATUS_CONNECTING,//device connecting
    STATUS_CONNECTED,//device connected
    STATUS_DISCONNECTED//device disconnected
  }

  /**
   * Replaced wholesale by initBleDeviceList; changeStatus, doConnect, hide and recordConnect all
   * walk whichever list it holds at the time.
   */
  private List<BelvatixBleDevice> bleDeviceList;

  /**
   * Per device, the TimeUtil timestamp of the last connect() issued from doConnect, or 0 when none
   * has been issued; entries are never removed, so a device that drops out of the list keeps its
   * value.
   */
  private Map<BelvatixBleDevice, Integer> deviceConnectMap = new HashMap<>();

  private Drawable drawableDeviceAdd;
  private Drawable drawableDeviceConnectBig;
  private Drawable drawableDeviceDisconnectBig;
  private Drawable drawableDeviceUpdate;
  private Drawable drawableDeviceDisconnectSmall;

  public HomeBindView(Context context) {
    this(context, null);
  }

  public HomeBindView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Order matters here: the drawables and the device list must be loaded before
   * refreshDeviceStatus, because changeStatus logs over bleDeviceList and sets the icon from the
   * drawable fields, which would otherwise still be null.
   */
  public HomeBindView(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    // The layout is attached to this view (attachToRoot true), so the binding's views become its
    // children.
    UiHomeBindViewBinding binding = UiHomeBindViewBinding.inflate(LayoutInflater.from(context), this, true);
    ivIcon = binding.ivIcon;
    ivLoading = binding.ivLoading;
    ivRedPoint = binding.ivRedPoint;
    ivLoading.setImageDrawable(CommonUtil.getDrawable(context, DEVICE_LOADING));
    ivIcon.setOnClickListener(this);
    initDrawable();
    initBleDeviceList();
    refreshDeviceStatus();
  }

  /**
   * Re-fetches the devices for the current user and sets each listed device's connect timestamp
   * to 0 unless one is already stored.
   */
  private void initBleDeviceList() {
    bleDeviceList = FeoDeviceManager.getInstance().getSupportBleDeviceList(context, userStorage.getUserId());
    for (BelvatixBleDevice belvatixBleDevice : bleDeviceList) {
      // Only devices without an entry get 0, so a timestamp written by an earlier doConnect
      // survives the reload in show().
      if (!deviceConnectMap.containsKey(belvatixBleDevice)) {
        deviceConnectMap.put(belvatixBleDevice, 0);
      }
    }
  }

  private void initDrawable() {
    drawableDeviceAdd = CommonUtil.getDrawable(context, DEVICE_ADD);
    drawableDeviceConnectBig = CommonUtil.getDrawable(context, DEVICE_CONNECT_BIG);
    drawableDeviceDisconnectBig = CommonUtil.getDrawable(context, DEVICE_DISCONNECT_BIG);
    drawableDeviceDisconnectSmall = CommonUtil.getDrawable(context, DEVICE_DISCONNECT_SMALL);
    drawableDeviceUpdate = CommonUtil.getDrawable(context, DEVICE_UPDATE);
  }

  /**
   * Besides the icon, each branch sets the content description read by accessibility services;
   * STATUS_CONNECTING is the only branch that starts the spinner, and every other branch stops it.
   */
  private void changeStatus(DeviceStatus deviceStatus) {
    for (BelvatixBleDevice belvatixBleDevice : bleDeviceList) {
      // Debug dump of each device's connection flags; it has no effect on the chosen state.
      Log.d(TAG, "DeviceName: " + belvatixBleDevice.getDeviceType() + ";isConnected: " + belvatixBleDevice.isConnected() + ";isConnecting: " + belvatixBleDevice.isConnecting() + ";isAutoConnect: " + belvatixBleDevice.isAutoConnect());
    }
    Log.d(TAG, "deviceStatus: " + deviceStatus);
    switch (deviceStatus) {
      case STATUS_NO_DEVICE_ADD:
        ivIcon.setContentDescription(getContext().getString(R.string.pair_device_introduction));
        finishLoading();
        setIconDrawable(drawableDeviceAdd);
        break;
      case STATUS_CONNECTING:
        ivIcon.setContentDescription(getContext().getString(R.string.toast_text_connecting));
        // The small icon sits under the spinner while connecting; startLoading then shows the
        // spinner and clears this view's clickable flag until finishLoading restores it.
        setIconDrawable(drawableDeviceDisconnectSmall);
        startLoading();
        break;
      case STATUS_CONNECTED:
        finishLoading();

        // refreshDeviceStatus picks STATUS_CONNECTED either because an update is due or because a
        // device is connected. needOTA is therefore asked again to choose between the update icon,
        // which may also queue the one-time guide, and the plain connected icon.
        if (FeoDeviceManager.getInstance().needOTA(context, userStorage.getUserId())) {
          ivIcon.setContentDescription(getContext().getString(R.string.firmware_update));
          setIconDrawable(drawableDeviceUpdate);
          showFirstOTAUpdateGuide();
        } else {
          ivIcon.setContentDescription(getContext().getString(R.string.toast_connect_successfully));
          setIconDrawable(drawableDeviceConnectBig);
        }
        break;
      case STATUS_DISCONNECTED:
        ivIcon.setContentDescription(getContext().getString(R.string.disconnect_ble));
        finishLoading();
        setIconDrawable(drawableDeviceDisconnectBig);
        break;
    }
  }

  private void setIconDrawable(Drawable drawable) {
    ivIcon.setImageDrawable(drawable);
  }

  private void startLoading() {
    ivLoading.setVisibility(VISIBLE);
    ivLoading.start();
    setClickable(false);
  }

  private void finishLoading() {
    // Returns early when the spinner is already gone, so end() and setClickable(true) run only
    // when a visible spinner is being stopped.
    if (ivLoading.getVisibility() == GONE) {
      return;
    }
    ivLoading.setVisibility(GONE);
    ivLoading.end();
    setClickable(true);
  }

  @Override
  public void onClick(View v) {
    FeoStatisticManager.getInstance().clickBlueTooth();
    context.startActivity(new Intent(context, MyDeviceActivity.class));
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * 注册蓝牙回调
   */
  public void show() {
    // The list is reloaded first so that devices bound since the last show get the callback.
    // Redrawing before doConnect shows the current state at once, and any connect started there
    // reports back through bleCallback.
    initBleDeviceList();
    for (BelvatixBleDevice belvatixBleDevice : bleDeviceList) {
      belvatixBleDevice.registerBleCallback(bleCallback);
    }
    refreshDeviceStatus();
    doConnect();
  }

  /**
   * 注销蓝牙回调
   */
  public void hide() {
    // Unregisters from the list held now; after construction only show() replaces it, so a hide()
    // without an earlier show() touches only the constructor's list.
    for (BelvatixBleDevice belvatixBleDevice : bleDeviceList) {
      belvatixBleDevice.unregisterBleCallback(bleCallback);
    }
  }

  /**
   * Picks the state by priority: with no bound device the add icon is shown. Otherwise a due
   * update forces STATUS_CONNECTED, a connecting device beats a connected one, and the icon shows
   * disconnected only when neither is present. For example, with one device connected, another
   * connecting and no update due, the spinner is shown.
   */
  private void refreshDeviceStatus() {
    boolean hasConnectedDevice = FeoDeviceManager.getInstance().hasConnectedDevice(context, userStorage.getUserId());
    boolean hasConnectingDevice = FeoDeviceManager.getInstance().hasConnectingDevice(context, userStorage.getUserId());
    // hasAutoConnectDevice is queried only for this log line.
    Log.d(TAG, "HomeBindView show,hasConnectedDevice: " + hasConnectedDevice
        + ";hasConnectingDevice: " + hasConnectingDevice
        + ";hasAutoConnectDevice: " + FeoDeviceManager.getInstance().hasAutoConnectDevice(context, userStorage.getUserId())
    );
    if (FeoDeviceManager.getInstance().hasBindDevice(context, userStorage.getUserId())) {
      if (FeoDeviceManager.getInstance().needOTA(context, userStorage.getUserId())) {
        changeStatus(DeviceStatus.STATUS_CONNECTED);
      } else if (hasConnectingDevice) {
        changeStatus(DeviceStatus.STATUS_CONNECTING);
      } else if (hasConnectedDevice) {
        changeStatus(DeviceStatus.STATUS_CONNECTED);
      } else {
        changeStatus(DeviceStatus.STATUS_DISCONNECTED);
      }
    } else {
      changeStatus(DeviceStatus.STATUS_NO_DEVICE_ADD);
    }
  }

  /**
   * Walks every listed device and calls connect() only on those that have a stored address and are
   * neither connected nor connecting, stamping deviceConnectMap right after each call returns.
   */
  private void doConnect() {
    try {
      for (BelvatixBleDevice belvatixBleDevice : bleDeviceList) {
        String bleAddress = FeoDeviceManager.getInstance().getAddress(context, userStorage.getUserId(), belvatixBleDevice.getDeviceType());
        boolean isConnected = belvatixBleDevice.isConnected();
        boolean isConnectingManual = belvatixBleDevice.isConnecting() && !belvatixBleDevice.isAutoConnect();
        boolean isConnectingAuto = belvatixBleDevice.isConnecting() && belvatixBleDevice.isAutoConnect();
        // TextUtils.isEmpty treats null as empty, so devices with no stored address are skipped as
        // well.
        if (!TextUtils.isEmpty(bleAddress) && !isConnected && !isConnectingManual && !isConnectingAuto) {
          Log.i(TAG, belvatixBleDevice.getDeviceType() + "(" + bleAddress + ") doConnect.");
          belvatixBleDevice.connect(bleAddress);
          deviceConnectMap.put(belvatixBleDevice, TimeUtil.getTimestamp(System.currentTimeMillis()));
        }
      }
    } catch (NotEnableBleException e) {
      SharedPreferences sp = context.getSharedPreferences(INIT_CONNECT_BLE, Context.MODE_PRIVATE);
      // The key ends with today's start-of-day timestamp, so the dialog appears at most once a
      // day. The first failure today finds false, stores true and shows the dialog; later failures
      // that day find true and stay silent. clear() before put drops earlier days' keys, leaving
      // only today's flag in the file.
      String key = INIT_CONNECT_BLE + TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
      boolean tip = sp.getBoolean(key, false);
      if (!tip) {
        sp.edit().clear().putBoolean(key, true).apply();
        BindUtils.showRequestBleEnableDialog(ActivityUtils.INSTANCE.findActivity(context));
      }
    } catch (NoPermissionException e) {
      SharedPreferences sp = context.getSharedPreferences(INIT_CONNECT_BLE_WITHOUT_PERMISSION, Context.MODE_PRIVATE);
      String key = INIT_CONNECT_BLE_WITHOUT_PERMISSION + TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
      boolean tip = sp.getBoolean(key, false);
      if (!tip) {
        sp.edit().clear().putBoolean(key, true).apply();
        // Confirming the permission dialog runs doConnect again; another permission failure that
        // same day finds the flag set and shows nothing.
        BindUtils.showNoPermissionDialog(ActivityUtils.INSTANCE.findActivity(context), (d, w) -> doConnect());
      }
    }
  }

  /**
   * Statuses not listed are ignored. CONNECTED and LILAC_CONNECTED are handled alike, as are
   * DISCONNECTED, SCAN_FAIL and LILAC_SCAN_TIMEOUT.
   */
  private final BleCallback bleCallback = new BleCallback() {
    @Override
    public void callback(BleStatus status, Object object) {
      // Connect, disconnect and scan-failure events first record the outcome for all listed
      // devices and then recompute the icon from FeoDeviceManager; CONNECTING and
      // ADAPTER_STATE_OFF set the state directly without asking it.
      switch (status) {
        case CONNECTED:
        case LILAC_CONNECTED:
          Log.d(TAG, "CONNECTED");
          recordConnect(true);
          refreshDeviceStatus();
          break;
        case DISCONNECTED:
        case SCAN_FAIL:
        case LILAC_SCAN_TIMEOUT:
          Log.d(TAG, "DISCONNECTED");
          recordConnect(false);
          refreshDeviceStatus();
          break;
        case CONNECTING:
          Log.d(TAG, "CONNECTING");
          changeStatus(DeviceStatus.STATUS_CONNECTING);
          break;
        case ADAPTER_STATE_OFF:
          changeStatus(DeviceStatus.STATUS_DISCONNECTED);
          break;
        case ADAPTER_STATE_ON:
          // Bluetooth is back on, so connecting is retried; doConnect skips devices that are
          // already connected or connecting.
          doConnect();
          break;
        case ABANDON_VERSION:
          Log.d(TAG, "ABANDON_VERSION");
          refreshDeviceStatus();
          break;
        case MEASURE_START:
          Log.d(TAG, "MEASURE_START");
          refreshDeviceStatus();
          break;
      }
    }
  };


  /**
   * Reports the outcome for every device in the list, not just the one whose event arrived, each
   * with its last doConnect timestamp or 0. initBleDeviceList gives every listed device an entry,
   * so get() does not return null here.
   */
  private void recordConnect(boolean connect) {
    for (BelvatixBleDevice belvatixBleDevice : bleDeviceList) {
      FeoDeviceManager.getInstance().recordConnect(context, userStorage.getUserId(), belvatixBleDevice.getDeviceType(), deviceConnectMap.get(belvatixBleDevice), connect);
    }
  }

  /**
   * The persisted flag is written only from the guide's tap callback, so the guide keeps coming
   * back until it has been tapped. Within one view instance, isShowingFirstOTAUpdate blocks a
   * second guide until that tap; a new instance starts with it false.
   */
  private void showFirstOTAUpdateGuide() {
    if (!isShowingFirstOTAUpdate) {
      String cacheGuideFirstOTAUpdateKey = "cache_guide_first_ota_update";
      if (!SharePrefsNoCacheUtil.getInstance().getBoolean(cacheGuideFirstOTAUpdateKey, false)) {
        isShowingFirstOTAUpdate = true;
        showGuide(R.string.tutorial_firmware_update, new GuideView.OnClickCallback() {
          @Override
          public void onClickedGuideView(GuideView guideView) {
            isShowingFirstOTAUpdate = false;
            guideView.hide();
            SharePrefsNoCacheUtil.getInstance().setBoolean(cacheGuideFirstOTAUpdateKey, true);
          }
        });
      }
    }
  }

  public void showGuide(final int guide, final GuideView.OnClickCallback callback) {
    // Waits for the next layout pass so that getWidth() returns a measured value; the listener
    // removes itself first, so each showGuide call builds one guide.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @SuppressLint("InflateParams")
      @Override
      public void onGlobalLayout() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View customGuideView = View.inflate(context, R.layout.layout_guide_left, null);
        TextView tip = customGuideView.findViewById(R.id.tv_guide);
        // The tip text is as wide as the screen and is padded 15dp at the top and 25dp on the
        // right.
        int textWidth = CommonUtil.getDisplayScreenWidth(context);
        tip.setLayoutParams(new LinearLayout.LayoutParams(textWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        int dp15ToPx = CommonUtil.dpToPx(15);
        int dp25ToPx = CommonUtil.dpToPx(25);
        tip.setPadding(0, dp15ToPx, dp25ToPx, 0);
        // A guide id of 0 keeps whatever text the layout defines.
        if (guide != 0) {
          tip.setText(guide);
        }
        customGuideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The circular highlight around this view takes the view's full width as its radius, and
        // the guide is offset by (25dp, 0).
        int radius = getWidth();
        GuideView.newInstance(context).setTargetView(HomeBindView.this).setCustomGuideView(customGuideView).setDirection(GuideView.Direction.ALIGN_LEFT_BOTTOM).setShape(GuideView.MyShape.CIRCULAR).setRadius(radius).setOffset(CommonUtil.dpToPx(25), 0).setOnClickListener(callback).build().show();
      }
    });
  }

  /**
   * Reads a fresh device list instead of bleDeviceList. It shows the red dot as soon as one device
   * type reports isFirstClick, and hides it when none does or the list is empty.
   */
  public void checkRedPoint() {
    List<BelvatixBleDevice> belvatixBleDeviceList = FeoDeviceManager.getInstance().getSupportBleDeviceList(context, userStorage.getUserId());
    for (BelvatixBleDevice belvatixBleDevice : belvatixBleDeviceList) {
      if (DeviceManager.getInstance().isFirstClick(belvatixBleDevice.getDeviceType())) {
        ivRedPoint.setVisibility(VISIBLE);
        return;
      }
    }
    ivRedPoint.setVisibility(GONE);
  }

}
