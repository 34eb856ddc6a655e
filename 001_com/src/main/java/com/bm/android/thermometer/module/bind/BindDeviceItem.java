/*
 * Custom row for one device model. The constructor inflates the layout and reads the title,
 * description, icon, device type and purchase url from XML attributes. If an address is stored for
 * the current user, the bind button is disabled and shows a paired label. Bind clicks open a
 * description screen chosen by device type, buy clicks route to a shop, and tapping the
 * description expands or collapses it.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Toast;

import cn.belvatix.be.model.DeviceType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.bind.databinding.WidgetDeviceBindBinding;
import com.bm.android.thermometer.module.bind.desc.BindButterFlyDescActivity;
import com.bm.android.thermometer.module.bind.desc.BindDeviceDescActivity;
import com.bm.android.thermometer.module.bind.desc.BindIvy301DescActivity;
import com.bm.android.thermometer.module.bind.desc.BindLilacDescActivity;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class BindDeviceItem extends Hilt_BindDeviceItem {
    /**
     * init reads this field from inside the constructor, so it must already be injected by the
     * time init runs.
     */
    @Inject
    UserStorage userStorage;
    private DeviceType deviceType;
    private String url;
    private WidgetDeviceBindBinding binding;

    public BindDeviceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetDeviceBindBinding.inflate(LayoutInflater.from(context), this, true);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BindDeviceItem);

        url = ta.getString(R.styleable.BindDeviceItem_url_info);

        String title = ta.getString(R.styleable.BindDeviceItem_title);
        binding.tvTitle.setText(title);

        String desc = ta.getString(R.styleable.BindDeviceItem_desc);
        binding.tvDesc.setText(desc);

        // Falls back to a default drawable when no icon attribute is set, then tints it through
        // SkinUtil.
        int icon = ta.getResourceId(R.styleable.BindDeviceItem_icon, R.drawable.pic_femometer_red);
        binding.ivDeviceIcon.setImageDrawable(SkinUtil.getTintDrawable(context, icon));

        int defValue = DeviceType.BASAL_THERMOMETER.getValue();
        // A missing device_type attribute gives BASAL_THERMOMETER.
        deviceType = DeviceType.fromValue(ta.getInteger(R.styleable.BindDeviceItem_device_type, defValue));

        // Called only after every attribute has been read, because a recycled TypedArray must not
        // be read again.
        ta.recycle();

        boolean isPaired = !TextUtils.isEmpty(BindDeviceManager.INSTANCE.getAddress(context, userStorage.getUserId(), deviceType));
        // An IVY row counts as paired when an address is stored for either IVY or IVY1_5.
        if (deviceType == DeviceType.IVY) {
            boolean isIvy15Paired = !TextUtils.isEmpty(BindDeviceManager.INSTANCE.getAddress(context, userStorage.getUserId(),
                    DeviceType.IVY1_5));
            isPaired = isIvy15Paired || isPaired;
        }

        // The button is only ever disabled here, and init runs once per view, so a later unpair
        // does not re-enable it.
        if (isPaired) {
            binding.btnBind.setAlpha(0.6f);
            binding.btnBind.setEnabled(false);
            binding.btnBind.setText(R.string.device_paired);
        }

        binding.btnBind.setOnClickListener(v -> {
            bind();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnBuy.setOnClickListener(v -> {
            buy();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.deviceBind.setOnClickListener(v -> {
            expandDesc();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvDesc.setOnClickListener(v -> {
            expandDesc();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    void expandDesc() {
        // Exactly 2 lines expands to 100, and any other value collapses to 2, so the first tap
        // expands only if the layout starts at 2 lines.
        if (binding.tvDesc.getMaxLines() == 2) {
            binding.tvDesc.setMaxLines(100);
        } else {
            binding.tvDesc.setMaxLines(2);
        }
    }

    void bind() {
        // Without a network connection, a toast is shown and no screen is opened.
        if (!CommonUtil.isNetworkConnect(getContext())) {
            Toast.makeText(getContext(), R.string.remind_network_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        // Device types without a dedicated screen use this generic description activity.
        Class<?> clazz = BindDeviceDescActivity.class;
        if (deviceType == DeviceType.BUTTERFLY) {
            clazz = BindButterFlyDescActivity.class;
        } else if (deviceType == DeviceType.LILAC) {
            clazz = BindLilacDescActivity.class;
        } else if (deviceType == DeviceType.IVY301) {
            clazz = BindIvy301DescActivity.class;
        }
        Intent intent = new Intent(getContext(), clazz);
        intent.putExtra("device_type", deviceType);
        // These literal keys match BaseBindActivity's DEVICE_TYPE and AUTO_ADD_DEVICE_TYPE.
        // Passing false stops a BaseBindActivity host from replacing this row's type with its own
        // in its startActivity override.
        intent.putExtra("auto_add_device_type", false);
        getContext().startActivity(intent);
    }

    void buy() {
        // Goes to the shop tab of the main screen only on the Google Play channel and in a
        // white-listed country; otherwise it opens the mall.
        boolean jump = CommonUtil.isGooglePlayChannel(getContext()) && UserInstance.INSTANCE.getUserStorage().isAmazonWhiteListCountry();
        if (jump) {
            // These flags clear the activities above the main screen instead of adding another
            // copy.
            ARouter.getInstance().build("/app/main").withBoolean("is_go_to_shop", true).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        } else {
            // url is null if neither the url_info attribute nor setUrl supplied one.
            ARouter.getInstance().build("/mall/main").withBoolean("goods_id", true).withString("url", url).navigation();
        }
    }
}
