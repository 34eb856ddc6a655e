/*
 * Shows the screen after a device binds, adjusts its buttons per device type, and may offer a
 * Prime claim code. onCreate sets up the views and click handlers. On the first LILAC bind it also
 * clears a stored flag and posts LILAC_FIRST_BIND. Each onResume recomputes precondition from
 * isRegisterInId, the Google Play channel check and isPrime, and, while no redemption is stored,
 * starts two server requests. Their callbacks store the code and the subscription status, and each
 * one calls checkButtonShow to restyle the bottom buttons.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.ServerResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.DarkThemeManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindSuccessBinding;
import com.bm.android.thermometer.module.bind.guide.UserGuideActivity;
import com.bm.android.thermometer.module.bind.network.BindDeviceStatusManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定成功的引导界面
 */
public class BindSuccessActivity extends BaseBindActivity {
    private ActivityBindSuccessBinding binding;
    //领取Prime的兑换码
    private String code = null;
    //是否显示另一个按钮
    private boolean isButtonShow = false;

    /**
     * Key in SharePrefsBindUserUtil. A missing value reads as true, and onCreate writes false only
     * for a LILAC bind, so only the first LILAC bind on this store sees true.
     */
    private static final String CACHE_FIRST_BIND_LILAC = "cache_first_bind_lilac";
    private boolean isFirstBindLilac;

    // 是否位于未订阅response，当前版本选择无是-》显示“获得Prime”，否-》不显示
    private boolean isNotSubscribeCurrentPlan = false;
    // 前置条件
    private boolean precondition = false;
    /**
     * These three flags are set in onCreate and onResume and then combined into precondition.
     */
    boolean isRegisterInId = false;
    boolean isGoogleChannel = false;
    boolean isPrime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRegisterInId = LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel());
        isGoogleChannel = CommonUtil.isGooglePlayChannel(context);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_success);
        // This is read before the write of false below, so isFirstBindLilac stays true for the
        // whole life of this screen on a first LILAC bind. bindSuccess and onBackPressed both
        // depend on that.
        isFirstBindLilac = SharePrefsBindUserUtil.getInstance().getBoolean(CACHE_FIRST_BIND_LILAC, true);
        binding.tvBindSuccess.setText(getString(R.string.femometer_step3_instruction, BelvatixBleDevice.Name.getDisplayName(context, deviceType)));
        binding.ivPicCircle01.setImageDrawable(SkinUtil.getTintDrawable(this, R.drawable.pic_circle_01));
        // bindSuccess sends BUTTERFLY straight to onIKnowClick, so the second button is removed
        // and the guide button is relabelled OK.
        if (deviceType == DeviceType.BUTTERFLY) {
            binding.tvIKnow.setVisibility(View.GONE);
            binding.tvUserGuide.setText(R.string.common_ok);
        }
        if (DarkThemeManager.INSTANCE.isNightMode(context)){
            binding.ivPicLink.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.pic_link_skin,R.color.bind_device_link));
        }
        // INVISIBLE hides the button but keeps its layout space. Together with onBackPressed, this
        // leaves the guide button and the toolbar back as the only ways out on a first LILAC bind.
        if (deviceType == DeviceType.LILAC && isFirstBindLilac) {
            binding.tvIKnow.setVisibility(View.INVISIBLE);
            SharePrefsBindUserUtil.getInstance().setBoolean(CACHE_FIRST_BIND_LILAC, false);
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.LILAC_FIRST_BIND));
        }
        binding.tvUserGuide.setOnClickListener(v -> {
                bindSuccess();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvIKnow.setOnClickListener(v ->{
                onIKnowClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.toolbar.setOnBackClickListener(v -> {
                onIKnowClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (deviceType == DeviceType.IVY301) {
            binding.tvUserGuide.setVisibility(View.INVISIBLE);
        }
        binding.btnClaimPrime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code stays null until getCode's callback succeeds. The claim button is shown
                // from the subscription status alone, so it can be tapped before a code arrives,
                // and then the redemption-over dialog appears.
                if (code == null){
                    dialogIfRedeemOver();
                }else {
                    viewPrimeCode(deviceType);
                    // The analytics event is sent before navigating. The code is passed to the
                    // route under the key claim_code.
                    ARouter.getInstance().build("/bind_device/prime_code").withString("claim_code",code).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPrime = userStorage.isPrime();
        // Example: a user not registered in Id, on the Google Play channel and not Prime gets
        // true. If the user becomes Prime before a later resume, this turns false and
        // checkButtonShow hides the claim button even when isNotSubscribeCurrentPlan is still
        // true.
        precondition = !isRegisterInId && isGoogleChannel && !isPrime;
        // 1.未兑换过且满足前置条件时才查询
        if (!SharePrefsWithCacheUtil.getInstance().getBoolean("is_redeem_code", false) && precondition) {
            // 2.获取兑换码
            getCode(context);
            // 2.是否在未订阅的response
            checkIsNotSubscribeCurrentPlan(context);
        }
        // Runs at once with the current values. Each request's callback calls it again once its
        // data arrives.
        checkButtonShow();
    }

    /**
     * The button shows only when precondition and isNotSubscribeCurrentPlan are both true. When
     * shown, the guide button moves to the secondary style with a 10dp top margin. Otherwise it
     * returns to the main style with 55dp. The cast requires tvUserGuide to sit in a
     * RelativeLayout; any other parent throws ClassCastException.
     */
    private void checkButtonShow(){
        isButtonShow = precondition && isNotSubscribeCurrentPlan;
        RelativeLayout.LayoutParams  layoutParams = (RelativeLayout.LayoutParams) binding.tvUserGuide.getLayoutParams();
        if (isButtonShow) {
            // 底部按钮上推
            binding.btnClaimPrime.setVisibility(View.VISIBLE);
            binding.tvUserGuide.setBackground(SkinUtil.getDrawable(context,R.drawable.bg_remain_button));
            binding.tvUserGuide.setTextColor(getResources().getColor(R.color.main));
            layoutParams.topMargin = CommonUtil.dpToPx(10);
            binding.tvUserGuide.setLayoutParams(layoutParams);
        } else {
            binding.btnClaimPrime.setVisibility(View.GONE);
            binding.tvUserGuide.setBackground(SkinUtil.getDrawable(context,R.drawable.bg_main_button));
            binding.tvUserGuide.setTextColor(getResources().getColor(R.color.white_force));
            layoutParams.topMargin = CommonUtil.dpToPx(55);
            binding.tvUserGuide.setLayoutParams(layoutParams);
        }
    }

    /**
     * A false boolean response means the current plan is unsubscribed: the ConfirmRedeemPrime
     * event fires and the flag is set. A true response clears the flag and stores is_redeem_code.
     * An unsuccessful response changes nothing but still refreshes the buttons. A failure does
     * nothing at all.
     */
    private void checkIsNotSubscribeCurrentPlan(Context context) {
        BindDeviceStatusManager.getInstance().getBindDeviceRestServer().getClaimCodeStatus(context, userStorage.getUserId(), new ICallback<ServerResponse>() {
            @Override
            public void onResponse(ServerResponse serverResponse, Response response) {
                if (response.isSuccessful() && serverResponse != null) {
                    if (!serverResponse.getBooleanResponse()){
                        confirmRedeemPrime();
                        isNotSubscribeCurrentPlan = true;
                    } else {
                        isNotSubscribeCurrentPlan = false;
                        SharePrefsWithCacheUtil.getInstance().setBoolean("is_redeem_code",true);
                    }
                }
                checkButtonShow();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Stores the gift card's code when the response succeeds. An unsuccessful response or a
     * failure leaves any earlier code in place.
     */
    private void getCode(Context context) {
        BindDeviceStatusManager.getInstance().getBindDeviceRestServer().getBindClaimCode(context, userStorage.getUserId(), new ICallback<GiftCard>() {
            @Override
            public void onResponse(GiftCard card, Response response) {
                if (response.isSuccessful() && card != null) {
                    code = card.getCode();
                }
                checkButtonShow();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * BUTTERFLY goes to the device list. LILAC opens the LILAC guide with show_skip set to
     * !isFirstBindLilac, so a first bind gets false, and this screen is not finished. Every other
     * type opens UserGuideActivity with the theme and device type, then finishes.
     */
    void bindSuccess() {
        if (deviceType == DeviceType.BUTTERFLY) {
            onIKnowClick();
            return;
        }
        if (deviceType == DeviceType.LILAC) {
            ARouter.getInstance().build("/lilac/guide").withBoolean("show_skip", !isFirstBindLilac).navigation();
            return;
        }
        //进入用户指引
        Intent i = new Intent(BindSuccessActivity.this, UserGuideActivity.class);
        i.putExtra("theme", R.style.LightStatusBarStyle);
        i.putExtra("device_type", deviceType);
        startActivity(i);
        finish();
    }

    /**
     * Opens the my_device route and closes this screen. It is shared by the second button and the
     * toolbar back.
     */
    void onIKnowClick() {
        ARouter.getInstance().build("/app/my_device").navigation();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on a first LILAC bind. The toolbar back still leaves through
        // onIKnowClick.
        if (deviceType == DeviceType.LILAC && isFirstBindLilac) {
            return;
        }
        super.onBackPressed();
    }

    /**
     *  关于兑换码超过了兑换次数的弹窗提示
     */
    private void dialogIfRedeemOver(){
        FeoMessageDialog messageDialog = new FeoMessageDialog(this);
        messageDialog.setAutoDismiss(false).showCancelIcon(true)
                .setMessage(R.string.redemptionover_toast_text)
                .setPositiveButton(R.string.btn_ok, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        messageDialog.show();
    }

    // 点击 view prime code 的埋点
    public void viewPrimeCode(DeviceType type){
        // A JSONException is caught and printed, so a tracking error does not stop the navigation
        // that follows in the click handler.
        try {
            JSONObject object = new JSONObject();
            object.put("source",getSource());
            SensorsDataManager.getInstance().track("ViewPrimeCode",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 确认可兑换Prime的埋点
    private void confirmRedeemPrime(){
        try {
            JSONObject object = new JSONObject();
            object.put("source",getSource());
            SensorsDataManager.getInstance().track("ConfirmRedeemPrime",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the device type to the source value used by both analytics events. IVY and IVY1_5 share
     * "Ivy", VINCA2 and VINCA2_DFU share "Vinca2", and any type not listed, such as IVY301, gets
     * "Unknown".
     */
    private String getSource() {
        String source = null;
        switch (deviceType) {
            case BASAL_THERMOMETER:
                source = "Vinca";
                break;
            case VINCA2:
            case VINCA2_DFU:
                source = "Vinca2";
                break;
            case IVY:
            case IVY1_5:
                source = "Ivy";
                break;
            case IVY2:
                source = "Ivy102";
                break;
            case LILAC:
                source = "Lilac";
                break;
            case BUTTERFLY:
                source = "Butterfly";
                break;
            default:
                source = "Unknown";
                break;
        }
        return source;
    }
}
