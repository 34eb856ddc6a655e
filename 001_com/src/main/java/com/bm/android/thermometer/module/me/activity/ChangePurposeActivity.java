/*
 * Screen that lets the user pick one of four tracking purposes and applies the change, branching
 * on whether pregnancy detection is the old or the new purpose. initData reads the launch extras
 * and the stored user, and initView tags each choice item with its purpose code. Item clicks pass
 * through ChangePurposeHelper.checkChange and then refreshSaveButton, which sets choosePurpose and
 * the button state. save either opens EndPregnantActivity or StartPregnantActivity, or calls
 * ChangePurposeHelper and restarts the main activity on success. Six A/B results fetched at start
 * are kept in public static fields shared across the process.
 */
package com.bm.android.thermometer.module.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.RedPointObject;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;
import com.bm.android.thermometer.utils.ChangePurposeHelper;
import com.bm.android.thermometer.utils.ReferenceUtilsKt;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;

import java.lang.ref.WeakReference;

public class ChangePurposeActivity extends BaseActivity {

    /**
     * Prime-user A/B results, overwritten asynchronously by the fetch callbacks in initData;
     * "Normal" is both the starting value and the fetch default, so readers see "Normal" until a
     * result arrives.
     */
    public static String Prime_ToPregnant_AB_Result = "Normal";
    public static String Prime_ToTTT_AB_Result      = "Normal";
    public static String Prime_ToTTC_AB_Result      = "Normal";

    /**
     * Unprime counterparts, filled from the fetch keys ending in 1 rather than 2.
     */
    public static String Unprime_ToPregnant_AB_Result = "Normal";
    public static String Unprime_ToTTT_AB_Result      = "Normal";
    public static String Unprime_ToTTC_AB_Result      = "Normal";

    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Order matters: initView pairs choiceItems[i] with PURPOSE[i], so the binding must keep this
     * order and PURPOSE must have no more entries than there are items.
     */
    @BindViews({R.id.choice_pregnancy, R.id.choice_contraception, R.id.choice_period_manager, R.id.choice_monitor_early_pregnancy})
    SingleChoiceItem[] choiceItems;

    private static final short[] PURPOSE = ChangePurposeHelper.PURPOSE;

    private short oldPurpose; // 旧的目的
    private short choosePurpose; // 目前选择的目的
    private long endPregnantMills; // 生产的日期
    private boolean isMiscarriage; // 设置目标完成后是否切换到流产状态
    private boolean needSelectEndTime; // 是否需要选择结束日期
    private boolean deletePregnancyRecord; // 是否删除怀孕记录
    private boolean onlyChangePurpose; // 仅仅切换目标而已，数据不需要处理

    @Override
    protected void initData() {
        endPregnantMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        isMiscarriage = getIntent().getBooleanExtra("miscarriage", false);
        needSelectEndTime = getIntent().getBooleanExtra("need_select_time", true);
        deletePregnancyRecord = getIntent().getBooleanExtra("delete_pregnancy_record", false);
        // Only-change mode is chosen when the caller passes a short 0 under "data", as
        // EndPregnantActivity does before deleting a pregnancy; save then applies the change here
        // instead of opening EndPregnantActivity. With no extra, the result depends on whether
        // PURPOSE[0] is 0.
        onlyChangePurpose = getIntent().getShortExtra("data", PURPOSE[0]) == 0;

        User user = userStorage.getUserModel();
        // Without a stored user there is nothing to compare against, so the screen closes and the
        // A/B fetches are skipped.
        if (user == null) {
            finish();
            return;
        }
        // Both start equal, which keeps the save button disabled until a different item is
        // checked.
        choosePurpose = oldPurpose = user.getType();

        // Each fetch writes its result into a static field from its callback, so the values remain
        // after this activity is gone.
        SensorsABTest.shareInstance().fastFetchABTest("topreg1", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                Unprime_ToPregnant_AB_Result = s;
            }
        });
        SensorsABTest.shareInstance().fastFetchABTest("tottt1", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                Unprime_ToTTT_AB_Result = s;
            }
        });
        SensorsABTest.shareInstance().fastFetchABTest("tottc1", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                Unprime_ToTTC_AB_Result = s;
            }
        });
        SensorsABTest.shareInstance().fastFetchABTest("topreg2", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                Prime_ToPregnant_AB_Result = s;
            }
        });
        SensorsABTest.shareInstance().fastFetchABTest("tottt2", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                Prime_ToTTT_AB_Result = s;
            }
        });
        SensorsABTest.shareInstance().fastFetchABTest("tottc2", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                Prime_ToTTC_AB_Result = s;
            }
        });
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_change_purpose;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < PURPOSE.length; i++) {
            // The tag is a boxed Short; chooseTarget and refreshSaveButton cast it back, so every
            // item they read needs a tag.
            choiceItems[i].setTag(PURPOSE[i]);
            choiceItems[i].setChecked(PURPOSE[i] == oldPurpose);
        }

        if (onlyChangePurpose) {
            btnSave.setText(R.string.common_button_save);
        }
    }

    @OnClick({R.id.choice_pregnancy, R.id.choice_contraception, R.id.choice_period_manager, R.id.choice_monitor_early_pregnancy})
    void chooseTarget(View view) {
        // 是否可以转换目的
        if (!ChangePurposeHelper.checkChange(this, (short) view.getTag())) {
            // A refused switch leaves the previous selection and button state untouched.
            return;
        }

        // Radio behaviour done by hand: exactly the clicked item ends up checked, which
        // refreshSaveButton relies on when it takes the first checked item.
        for (SingleChoiceItem item : choiceItems) {
            if (view == item) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }

        refreshSaveButton();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // 设置目标
        final WeakReference weak = new WeakReference<>(this);
        // Four paths: leaving pregnancy detection either opens EndPregnantActivity to record how
        // it ended or, in only-change mode, ends it here with the stored extras; entering it opens
        // StartPregnantActivity; any other switch goes straight through changePurpose. The
        // callbacks return early when the weakly held activity is gone or invalid, so no dialog or
        // restart runs on a dead screen.
        if (oldPurpose == UserType.PREGNANCY_DETECTION.getValue()) {
            if (!onlyChangePurpose) {
                // 跳转到结束怀孕的页面
                Intent intent = new Intent(this, EndPregnantActivity.class);
                // The chosen purpose, the end time and the date-selection flag are forwarded so
                // EndPregnantActivity can finish the switch itself.
                intent.putExtra("data", choosePurpose);
                intent.putExtra("timeInMills", endPregnantMills);
                intent.putExtra("need_select_time", needSelectEndTime);
                startActivity(intent);
            } else {
                showProgressDialog();
                ChangePurposeHelper.changePregnantToOtherPurpose(this, userStorage, userServer,
                        choosePurpose, deletePregnancyRecord, endPregnantMills, isMiscarriage, new Callback() {
                            @Override
                            public void doCallback(Boolean result, Object object) {
                                if (ReferenceUtilsKt.isNullOrInvalid((Activity) weak.get())) {
                                    return;
                                }

                                dismissProgressDialog();
                                // On failure the dialog is dismissed and the user stays on this
                                // screen.
                                if (result) {
                                    AppCommand.restartMainActivity(ChangePurposeActivity.this, true, userStorage);
                                }
                            }
                        });
            }
        } else {
            if (choosePurpose == UserType.PREGNANCY_DETECTION.getValue()) {
                startActivity(new Intent(this, StartPregnantActivity.class));

                // Statistics are recorded as soon as the start screen is opened, before that
                // screen completes the switch.
                SensorsDataManager.getInstance().recordGoal(userStorage.isPrime(), UserType.fromValue(oldPurpose), UserType.fromValue(choosePurpose));
                SensorsDataManager.getInstance().refreshGlobalProperties(ChangePurposeActivity.this);
            } else {
                showProgressDialog();
                ChangePurposeHelper.changePurpose(this, userStorage, userServer, choosePurpose, new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object object) {
                        if (ReferenceUtilsKt.isNullOrInvalid((Activity) weak.get())) {
                            return;
                        }

                        dismissProgressDialog();
                        if (result) {
                            // Success order: flag all red points, post a request to refresh period
                            // data, record the goal change, then restart the main activity with
                            // the new purpose.
                            RedPointObject.INSTANCE.setAll(true);
                            BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.NEED_REFRESH_PERIOD));
                            SensorsDataManager.getInstance().recordGoal(userStorage.isPrime(), UserType.fromValue(oldPurpose), UserType.fromValue(choosePurpose));
                            SensorsDataManager.getInstance().refreshGlobalProperties(ChangePurposeActivity.this);
                            AppCommand.restartMainActivity(ChangePurposeActivity.this, true, userStorage);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void process() {
        // Sets the initial button state; since choosePurpose still equals oldPurpose here, the
        // button starts disabled.
        refreshSaveButton();
    }

    @Override
    protected String getPageName() {
        return "设置目标页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Initialised with the instance, so it is already set when onCreate registers it. A
     * SWITCH_USER_TYPE_SUCCESS event received while registered also restarts the main activity.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                AppCommand.restartMainActivity(ChangePurposeActivity.this, true, userStorage);
            }
        }
    };

    private void refreshSaveButton() {
        // 保存按钮的状态
        for (SingleChoiceItem item : choiceItems) {
            // Takes the first checked item; if none is checked, choosePurpose keeps its previous
            // value.
            short value = (short) item.getTag();
            if (item.isChecked()) {
                choosePurpose = value;
                //有选定记录
                break;
            }
        }

        // Saving an unchanged purpose is blocked. The label reads "next" only outside only-change
        // mode when exactly one of the old and chosen purposes is pregnancy detection, because
        // save then opens another screen; e.g. contraception to pregnancy detection reads next,
        // while contraception to period manager reads save.
        btnSave.setEnabled(choosePurpose != oldPurpose);
        // 按钮的名称
        // 是否需要跳转至结束怀孕页面
        if (onlyChangePurpose) {
            btnSave.setText(R.string.common_button_save);
        } else if (oldPurpose == UserType.PREGNANCY_DETECTION.getValue()
                && choosePurpose == UserType.PREGNANCY_DETECTION.getValue()) {
            btnSave.setText(R.string.common_button_save);
        } else if (oldPurpose != UserType.PREGNANCY_DETECTION.getValue()
                && choosePurpose != UserType.PREGNANCY_DETECTION.getValue()) {
            btnSave.setText(R.string.common_button_save);
        } else {
            // Reached only when one side is pregnancy detection and the other is not.
            btnSave.setText(R.string.common_next);
        }
    }
}
