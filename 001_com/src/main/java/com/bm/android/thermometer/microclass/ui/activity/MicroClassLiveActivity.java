/*
 * Runs the screen for a live micro-class. It sets up two bottom input bars (doctor and user), a
 * two-page ViewPager with a doc fragment and a chat fragment, a gift animation, and a banner that
 * shows when the network is down. Callbacks from those widgets for recording, gifts, paging and
 * keyboard handling are passed on to MicroClassManager. Messages arrive on other threads through
 * onReceive and are moved to the UI thread, where they are checked against the class's IM group id
 * and their ids are remembered. Three chat flags together decide whether the user bar accepts
 * input, and control messages change those flags.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.microclass.ControlMessageContent;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.MicroClassMessage;
import cn.belvatix.be.model.microclass.MicroClassUpdateMessage;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IReceiveMessageListen;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.control.MicroClassVoiceManager;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.messageview.MicroClassMessageView;
import com.bm.android.thermometer.microclass.ui.recyclefragment.BaseChatRoomFragment;
import com.bm.android.thermometer.microclass.ui.recyclefragment.ChatRoomFragment;
import com.bm.android.thermometer.microclass.ui.recyclefragment.DocRoomFragment;
import com.bm.android.thermometer.microclass.ui.widget.IMicroClassBarCallBack;
import com.bm.android.thermometer.microclass.ui.widget.MicroClassDocBottomBar;
import com.bm.android.thermometer.microclass.ui.widget.MicroClassGiftModule;
import com.bm.android.thermometer.microclass.ui.widget.MicroClassUserBottomBar;
import com.bm.android.thermometer.microclass.ui.widget.RecordButton;
import com.bm.android.thermometer.push.LollyIMManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.buttons.ButtonSwitch;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the listener for its own bars, message views, fragments and the area switcher, so every
 * widget callback lands on this one instance and can use its shared fields.
 */
public class MicroClassLiveActivity extends BaseActivity implements View.OnClickListener, IMicroClassBarCallBack
        , MicroClassMessageView.IMicroClassMessageAction, IReceiveMessageListen, BaseChatRoomFragment.ChatRoomFragmentActionListen
        , ButtonSwitch.IButtonSwitchListener {

    private int screenWidth;
    private String targetId;
    private User userModel;
    private BelvatixLoadingDialog pd;
    /**
     * Chat in the user bar is enabled only when all three flags are true. Initialisation and
     * control messages change them, and checkChatStatus reads them.
     */
    private   boolean enableChatByClass = true, enableChatByControlGlobal = true, enableChatByControlSingle = true;
    /**
     * These two defaults match the USER role. changeBarStatus always rewrites sendArea and
     * senderRole together.
     */
    private MicroClassMessage.Area sendArea = MicroClassMessage.Area.DISCUSS;
    private MicroClassMessage.SenderRole senderRole = MicroClassMessage.SenderRole.USER;
    /**
     * Holds the ids of messages that have already been accepted. handleMessage skips the group-id
     * check for any id found here.
     */
    private HashSet<String> messageIdSet = new HashSet<>();
    /**
     * Stops a repeated START from calling startRecording twice. Both FINISH cases set it back to
     * false.
     */
    private boolean isRecording;
    private boolean userFirstInit, docFirstInit;

    private ButtonSwitch switcher;
    private ViewGroup slideCancel, moveCancel;
    private TextView slideHintText, tvNetWorkTip;
    private MicroClassUserBottomBar userBar;
    private MicroClassDocBottomBar docBar;
    private MicroClassInformation microClassInformation;
    private Handler mainHandler;
    /**
     * Stays true for 1000 ms after the first back press. During that window, a second press closes
     * the screen.
     */
    private boolean exit = false;

    private MicroClassGiftModule giftModule;
    private ImageView giftImage;

    private ChatRoomFragment chatRoomFragment;
    private DocRoomFragment docRoomFragment;
    private ViewPager viewPager;
    /**
     * The order of this list fixes the page indexes: index 0 is docRoomFragment and index 1 is
     * chatRoomFragment. onPageSelected and doSwitch depend on that order.
     */
    private List<Fragment> fragmentList = new LinkedList<>();

    @Override
    protected void initData() {
        // Bound to the main looper so that hidePd can be called from any thread and still dismiss
        // the dialog on the UI thread.
        mainHandler = new Handler(getMainLooper());
        // With adjust-resize, the soft keyboard shrinks the layout instead of covering it, so the
        // chat lists can scroll above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 获取手机屏幕的宽
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width in pixels is later passed to both fragments through setScreenWidth.
        screenWidth = dm.widthPixels;
        pd = new BelvatixLoadingDialog(this);
        // The dialog cannot be cancelled by the user. It is closed by hidePd or in onDestroy.
        pd.setCancelable(false);
        pd.show();
        // enterChatRoomError finishes the activity and shows a failure toast. The loading dialog
        // shown just above is then dismissed in onDestroy.
        enterChatRoomError();
    }

    private void enterChatRoomError() {
        // A Toast is not tied to the activity window, so it still appears after finish has been
        // requested.
        finish();
        Toast.makeText(this, getString(R.string.feo_mc_enter_mc_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_microclass_live;
    }

    @Override
    protected void initView() {
        tvNetWorkTip = (TextView) findViewById(R.id.network_tip);
        slideCancel = (ViewGroup) findViewById(R.id.pressedHint);
        moveCancel = (ViewGroup) findViewById(R.id.moveHint);
        giftImage = (ImageView) findViewById(R.id.mcGift);
        slideHintText = (TextView) findViewById(R.id.sliceCancelText);
        ImageView sound = (ImageView) findViewById(R.id.iconMic);
        BelvatixImageUtils.load(this, R.drawable.input_sound, sound);

        ColorStateList colorStateList = SkinUtil.getColorStateList(this, R.color.mc_text_color_select);
        switcher = (ButtonSwitch) findViewById(R.id.switcher);
        // Gives the switcher its left and right backgrounds and a text colour state list taken
        // from the current skin.
        switcher.setStyle(R.drawable.mc_button_switch_left, R.drawable.mc_button_switch_right, colorStateList);
        switcher.setLeftText(getString(R.string.feo_live_area));
        switcher.setRightText(getString(R.string.feo_discuss_area));
        userBar = (MicroClassUserBottomBar) findViewById(R.id.mcLiveUserBottomBar);
        docBar = (MicroClassDocBottomBar) findViewById(R.id.mcLiveDocBottomBar);
        giftModule = (MicroClassGiftModule) findViewById(R.id.mcLiveGiftModule);
    }

    @Override
    protected void initViewListener() {
        findViewById(R.id.barLiveBack).setOnClickListener(this);
        switcher.setOnListener(this);
        // true selects the left (live area) side, which matches page 0 as mapped in
        // onPageSelected. switcher must already be set by initView before this runs.
        switcher.setSwitcher(true);
        docBar.setBarCallBack(this);
        // The slide preview is given the activity here, and onDestroy later calls
        // showPreview(false) on it.
        docBar.getSlidePreview().setActivity(this);
        userBar.setBarCallBack(this);
        userBar.setEditTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.d("user bar focus change: " + hasFocus);
                // Only gaining focus matters here. The status view is hidden so the text input
                // takes its place.
                if (hasFocus) {
                    userBar.hideStatusView();
                    //延迟等待获取焦点后列表上滑完成
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // chatRoomFragment is created in initFragment, so that method must
                            // have run before the user bar gains focus.
                            chatRoomFragment.scrollToBottom();
                        }
                    },500);

                }
            }
        });
        docBar.setEditTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.d("doc bar focus change: " + hasFocus);
                // Same sequence as the user bar, but for the doctor bar and the doc fragment.
                if (hasFocus) {
                    docBar.hideStatusView();
                    //延迟等待获取焦点后列表上滑完成
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docRoomFragment.scrollToBottom();
                        }
                    },500);
                }
            }
        });

        //动态注册网络监听
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // This registration is paired with unregisterReceiver in onDestroy. Connectivity
        // broadcasts are sticky, so the banner is updated right away with the current state.
        registerReceiver(receiver, filter);

    }

    private void initAfterUpdate() {
        // targetId is the class's IM group id. It is passed to the fragments and to
        // MicroClassManager.init, and handleMessage compares incoming messages against the same
        // id.
        targetId = microClassInformation.getMicroClass().getImServerGroupId();
        userBar.setMicroClassInformation(microClassInformation);
        //更新底栏模块，是否隐藏
        changeBarStatus(MicroClassMessage.SenderRole.USER);

        // These are the starting totals and are passed with false; live updates in
        // updateStatistics pass true.
        giftModule.addFlagCount(microClassInformation.getMicroClass().getPennantCount(), false);
        giftModule.addFlowerCount(microClassInformation.getMicroClass().getFlowerCount(), false);
        giftModule.addLikeCount(microClassInformation.getMicroClass().getLikeCount(), false);
        giftModule.addHeartCount(microClassInformation.getMicroClass().getHeartCount(), false);
        // participants is a String. Integer.parseInt throws NumberFormatException if it is null or
        // not a plain integer.
        giftModule.addPersonCount(Integer.parseInt(microClassInformation.getMicroClass().getParticipants()), false);
         //根据初始化情况设置输入栏是否可用
        enableChatByClass = MicroClassManager.getInstance().checkInitChatStatus(microClassInformation);
        checkChatStatus();

        // The callback ignores the result. Recording checks permission again through
        // checkAudioPermission when a START status arrives.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this,
                new Callback() {
                    @Override
                    public void doCallback(Boolean isOk, Object data) {

                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //初始化直播模块

        MicroClassManager.getInstance().init(this, microClassInformation.getMicroClass().getId(),
                userModel, senderRole, sendArea, targetId);
        MicroClassManager.getInstance().registerReceiveMessageListen(this);
        MicroClassManager.getInstance().startReceivingMessage();
    }

    //初始化fragment
    private void initFragment() {
        viewPager = (ViewPager) findViewById(R.id.chatRoomPager);
        // Both fragments get the same setup: action, holder factory, class information, width,
        // target id, user and listener. targetId and microClassInformation must already be set.
        docRoomFragment = new DocRoomFragment();
        docRoomFragment.setAction(this);
        docRoomFragment.setHolderFactory(MicroClassManager.getInstance().getHolderFactory(this));
        docRoomFragment.setMicroClassInformation(microClassInformation);
        docRoomFragment.setScreenWidth(screenWidth);
        docRoomFragment.setTargetId(targetId);
        docRoomFragment.setUserModel(userModel);
        docRoomFragment.setChatRoomFragmentActionListen(this);
        chatRoomFragment = new ChatRoomFragment();
        chatRoomFragment.setAction(this);
        chatRoomFragment.setHolderFactory(MicroClassManager.getInstance().getHolderFactory(this));
        chatRoomFragment.setMicroClassInformation(microClassInformation);
        chatRoomFragment.setScreenWidth(screenWidth);
        chatRoomFragment.setTargetId(targetId);
        chatRoomFragment.setUserModel(userModel);
        chatRoomFragment.setChatRoomFragmentActionListen(this);
        fragmentList.add(docRoomFragment);
        fragmentList.add(chatRoomFragment);
        // getItem returns the existing instances from fragmentList, so the pager never creates new
        // fragments of its own.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the switcher in step with paging: page 0 selects the left side, and any
                // other page selects the right.
                if (position == 0) {
                    switcher.setSwitcher(true);
                } else {
                    switcher.setSwitcher(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void process() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            //进入直播间前先销毁设备蓝牙连接
            BelvatixBLE.getInstance().getBleDevice(DeviceType.BASAL_THERMOMETER).destroy();
        } catch (NoDeviceExistException | NotSupportBleException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //在直播中页面中，根据身份从直播底栏中切换相应的底栏
    private void changeBarStatus(MicroClassMessage.SenderRole role){
        if (role == MicroClassMessage.SenderRole.DOCTOR){
            senderRole = MicroClassMessage.SenderRole.DOCTOR;
            sendArea = MicroClassMessage.Area.DOCTOR;
            docBar.setVisibility(View.VISIBLE);
            userBar.setVisibility(View.GONE);
        }else {
            senderRole = MicroClassMessage.SenderRole.USER;
            sendArea = MicroClassMessage.Area.DISCUSS;
            docBar.setVisibility(View.GONE);
            userBar.setVisibility(View.VISIBLE);
        }
    }

    private void enterClass() {
        // The status callback may arrive off the UI thread, so the result is posted to the main
        // looper before any toast or dialog is touched.
        MicroClassManager.getInstance().checkImServerStatus(new Callback() {
            @Override
            public void doCallback(final Boolean result, Object data) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        checkImStatus(result);
                    }
                });
            }
        });
    }

    private void checkImStatus(boolean result) {
        Toast.makeText(this, this.getString(R.string.feo_small_talk_connect_server_failed), Toast.LENGTH_LONG).show();
        // hidePd posts the dismissal to mainHandler.
        hidePd();
    }

    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null. The resulting exception is
            // caught and printed, so the keyboard is simply left alone.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // A fast repeat click is still reported to the analytics tracker, but otherwise it is
        // ignored.
        if (CommonUtil.isFastDoubleClick()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.barLiveBack) {
            finish();
        }
		// Tracking happens on both paths, so each click is reported exactly once.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger-down with a focused view that has a window token closes the keyboard and
        // both status views. Every event is still passed to super.
        if (event.getAction() != MotionEvent.ACTION_DOWN ||
                getCurrentFocus() == null || getCurrentFocus().getWindowToken() == null)
            return super.onTouchEvent(event);

        hideSoftKeyboard();
        userBar.hideStatusView();
        docBar.hideStatusView();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy, while its window is still
        // attached.
        pd.dismiss();
        super.onDestroy();
        // Paired with the registerReceiver call in initViewListener. Without it the receiver would
        // outlive the activity.
        unregisterReceiver(receiver);

        docBar.getSlidePreview().showPreview(false);
        //结束直播时的异常忽略
        try {
            // Any exception from endClass is swallowed, so the listener removal, voice shutdown
            // and leaveClass below still run.
            MicroClassManager.getInstance().endClass();
        } catch (Exception e) {}
        MicroClassManager.getInstance().removeReceiveMessageListen(this);
        MicroClassVoiceManager.getInstance().leaveManager();
        // The result of leaving the class is ignored.
        MicroClassManager.getInstance().leaveClass(this, new Callback() {
            @Override
            public void doCallback(Boolean isOk, Object data) {
            }
        });
    }

    @Override
    public void sendGift(GiftType giftType) {
        // Sending a gift only plays the local animation here.
        showGift(giftType);
    }

    private void showGift(GiftType type){
        // FLAG takes a random drawable from MicroClassManager, while the other types use fixed
        // drawables. An unknown type keeps whatever image was shown before.
        switch (type) {
            case FLOWER:
                giftImage.setImageResource(R.drawable.icon_mc_flower_anim);
                break;
            case FLAG:
                giftImage.setImageResource(MicroClassManager.getInstance().generateRandomFlag());
                break;
            case HEART:
                giftImage.setImageResource(R.drawable.icon_mc_heart_anim);
                break;
            case LIKE:
                giftImage.setImageResource(R.drawable.icon_mc_like_anim);
                break;
            default:
                break;
        }
        // The animation is started and the view made visible on every call, whichever branch ran.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.mc_user_gift_anim);
        giftImage.startAnimation(animation);
        giftImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchKeyboard(boolean showText) {
        // Only true hides the keyboard; false leaves it as it is.
        if (showText) {
            hideSoftKeyboard();
        }
    }

    @Override
    public void hideKeyBoard() {
        hideSoftKeyboard();
    }

    @Override
    public void changeStatus(RecordButton.RecordStatus status, Object obj) {
        switch (status) {
            case START:
                // Permission is checked on every START, and the result arrives through the
                // callback.
                MicroClassManager.getInstance().checkAudioPermission(MicroClassLiveActivity.this, new Callback() {
                    @Override
                    public void doCallback(Boolean isOk, Object data) {
                        if (isOk) {
                            // The isRecording guard stops a second START from restarting a
                            // recording already in progress. The hint views still update.
                            if (!isRecording) {
                                MicroClassManager.getInstance().startRecording();
                                isRecording = true;
                            }
                            slideCancel.setVisibility(View.VISIBLE);
                            // An empty string makes setSlideHintText show the default
                            // slide-to-cancel text.
                            setSlideHintText("");
                            moveCancel.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(MicroClassLiveActivity.this, "获取语言录制权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case CANCEL:
                // CANCEL only swaps the hint views; recording keeps going until one of the FINISH
                // statuses arrives.
                slideCancel.setVisibility(View.GONE);
                moveCancel.setVisibility(View.VISIBLE);
                break;
            case FINISH_WITH_SEND:
                slideCancel.setVisibility(View.GONE);
                moveCancel.setVisibility(View.GONE);
                isRecording = false;
                // true tells stopRecording to send the recording, while FINISH_WITH_CANCEL passes
                // false. Both reset isRecording first.
                MicroClassManager.getInstance().stopRecording(true);
                break;
            case FINISH_WITH_CANCEL:
                slideCancel.setVisibility(View.GONE);
                moveCancel.setVisibility(View.GONE);
                isRecording = false;
                MicroClassManager.getInstance().stopRecording(false);
                break;
            case COUNT_DOWN:
                // obj holds the remaining seconds and must not be null, since toString is called
                // on it.
                setSlideHintText(String.format(getString(R.string.feo_mc_second_left), obj.toString()));
                break;
            default:
                break;
        }
    }

    @Override
    public void resend(MicroClassMessageModel model) {
        MicroClassManager.getInstance().resend(model);
    }

    @Override
    public void viewPhoto(MicroClassMessageModel model) {
        docRoomFragment.viewPhoto(model);
    }

    @Override
    public void doSwitch(boolean isFirst) {
        // viewPager stays null until initFragment runs, so a switch before that does nothing.
        if (viewPager == null) {
            return;
        }
        try {
            // isFirst selects page 0 (doc fragment); otherwise page 1 (chat fragment) is selected.
            if (isFirst) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouch() {
        hideSoftKeyboard();
        userBar.hideStatusView();
        docBar.hideStatusView();
    }

    private void addMessageToSet(MicroClassMessageModel model) {
        if (model == null)
            return;
        // The set is keyed by getNewUId; a null model is ignored.
        messageIdSet.add(model.getNewUId());
    }

    private void updateStatistics(MicroClassUpdateMessage message) {
        Logger.d("update statistics: like, pennant, flower, heart, enter: " + message.getLikeCount() + "|" + message.getPennantCount() +
                "|" + message.getFlowerCount() + "|" + message.getHeartCount() + "|" + message.getEnterCount() + "|");
        // Each count from the update message is passed with true, unlike the starting totals in
        // initAfterUpdate.
        giftModule.addLikeCount(message.getLikeCount(), true);
        giftModule.addFlagCount(message.getPennantCount(), true);
        giftModule.addFlowerCount(message.getFlowerCount(), true);
        giftModule.addHeartCount(message.getHeartCount(), true);
        giftModule.addPersonCount(message.getEnterCount(), true);
    }

    private void chatRoomControl(ControlMessageContent content) {
        // If fromValue returned null, the enum switch would throw NullPointerException. START and
        // STOP are only logged. ENABLE and DISABLE set both the global flag and the class flag.
        switch (ControlMessageContent.ControlType.fromValue(content.getType())) {
            case START:

                Logger.d("class begin: ", TimeUtil.getTimestamp(System.currentTimeMillis()));
                break;
            case STOP:
                Logger.d("class end: ", TimeUtil.getTimestamp(System.currentTimeMillis()));
                break;
            case ENABLE:
                Logger.d("class enable: ", TimeUtil.getTimestamp(System.currentTimeMillis()));
                enableChatByControlGlobal = true;
                enableChatByClass = true;
                checkChatStatus();
                break;
            case DISABLE:
                Logger.d("class disable: ", TimeUtil.getTimestamp(System.currentTimeMillis()));
                enableChatByControlGlobal = false;
                enableChatByClass = false;
                checkChatStatus();
                break;
            case ENABLE_SPEC:
                Logger.d("class enable by id: ", content.getEncodedUserId());
                // The per-user variants change flags only when the encoded id matches the current
                // IM user. checkChatStatus runs in every case anyway.
                if (LollyIMManager.getImUserId().equals(content.getEncodedUserId())) {
                    enableChatByControlSingle = true;
                    enableChatByClass = true;
                }
                checkChatStatus();
                break;
            case DISABLE_SPEC:
                Logger.d("class disable by id: ", content.getEncodedUserId());
                if (LollyIMManager.getImUserId().equals(content.getEncodedUserId())) {
                    enableChatByControlSingle = false;
                    enableChatByClass = false;
                }
                checkChatStatus();
                break;
        }
    }

    private void checkChatStatus() {
        Logger.d("enable by class, global, single: " + enableChatByClass + enableChatByControlGlobal + enableChatByControlSingle);
        // Example: class true, global true, single false gives false, so the user bar is disabled.
        // The doctor bar is never changed here.
        if (enableChatByClass && enableChatByControlGlobal && enableChatByControlSingle) {
            Logger.d("enable chat");
            userBar.setEnabled(true);
        }
        else {
            userBar.setEnabled(false);
            Logger.d("disable chat");
        }
    }

    private void setSlideHintText(String text) {
        // Null or empty text falls back to the slide-to-cancel string.
        if (TextUtils.isEmpty(text))
            slideHintText.setText(getString(R.string.feo_mc_slide_to_cancel));
        else
            slideHintText.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful photo-picker result with non-null data gets past this check.
        if (resultCode == Activity.RESULT_OK && requestCode == BelvatixPhotoPicker.REQUEST_CODE
                && data != null) {

            data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void hidePd() {
        // Posting through mainHandler lets this be called from callback threads without touching
        // the dialog off the UI thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pd.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: the first press shows the toast and sets exit; a second press within 1000 ms
        // finishes the activity. After 1000 ms the flag resets and the toast is needed again.
        if (!exit) {
            Toast.makeText(this, R.string.press_once_more_to_leave, Toast.LENGTH_SHORT).show();
            exit = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit = false;
                }
            }, 1000);
        } else {
            finish();
        }
    }

    @Override
    public void onReceive(final MicroClassMessageModel messageModel) {
        //在主线程处理收到的消息
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleMessage(messageModel);
            }
        });
    }

    private void handleMessage(MicroClassMessageModel messageModel) {
        //判断收到的消息是否为本直播间消息
        if (!(messageIdSet.contains(messageModel.getNewUId()))) {
            if (!(microClassInformation.getMicroClass().getImServerGroupId().equals(messageModel.getTargetId())))
                return;
            addMessageToSet(messageModel);

        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on every connectivity broadcast: the banner is hidden while connected and shown
            // while disconnected.
            if (CommonUtil.isNetworkConnect(MicroClassLiveActivity.this)) {
                tvNetWorkTip.setVisibility(View.GONE);
            } else {
                tvNetWorkTip.setVisibility(View.VISIBLE);
            }
        }
    };

}
