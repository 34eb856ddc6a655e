/*
 * Screen that ends a tracked pregnancy before switching to another purpose, offering birth,
 * miscarriage or deleting the record. initData takes the chosen purpose, the end time and whether
 * a date must still be picked; initView disables birth or miscarriage when PregnantManager data
 * does not fit that end time. Birth and miscarriage either open EndPregnantDateActivity or, when
 * no date is needed, call ChangePurposeHelper at once; delete confirms first and, if no purpose
 * was chosen, sends the user to ChangePurposeActivity in only-change mode. Success or a
 * SWITCH_USER_TYPE_SUCCESS event restarts the main activity.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.UserType;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.utils.ChangePurposeHelper;

import java.util.Calendar;

public class EndPregnantActivity extends BaseActivity {

    @BindView(R.id.btn_born)
    Button btnBorn;
    @BindView(R.id.btn_miscarriage)
    Button btnMiscarriage;

    private long endPregnantMills; // 结束怀孕时间
    private short choosePurpose; // 怀孕页面选择的状态
    private boolean needSelectEndTime;// 是否需要选择结束日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_end_pregnant;
    }

    @Override
    protected void initData() {
        // The delete path treats 0 as no purpose chosen; absent extras fall back to PURPOSE[0] and
        // the current time.
        choosePurpose = getIntent().getShortExtra("data", ChangePurposeHelper.PURPOSE[0]);
        endPregnantMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        needSelectEndTime = getIntent().getBooleanExtra("need_select_time", true);
    }

    @Override
    protected void initView() {
        // 选择结束分娩/流产按钮
        // 判断是否能选
        boolean canEnd = false;
        // With no current pregnancy, canEnd stays false and birth is disabled. The check counts
        // whole days from the pregnancy start to endPregnantMills: 150 days disables birth, 210
        // enables it.
        PregnantDate pregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
        if (pregnantDate != null) {
            // 总共279天，保守点200天吧
            canEnd = TimeUtil.daysBetween(pregnantDate.getStart().getTime(), endPregnantMills) >= 200;
        }

        if (!canEnd) {
            btnBorn.setEnabled(false);
        }
        // 判断流产是否能选

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endPregnantMills);
        // Miscarriage is checked against the same end time, passed as a Calendar.
        boolean enableMiscarriage = PregnantManager.getInstance().enableMiscarriage(context, calendar);
        if (!enableMiscarriage) {
            btnMiscarriage.setEnabled(false);
        }
    }

    @Override
    protected void process() {
    }

    @OnClick(R.id.btn_born)
    void born() {
        // Without date selection the pregnancy ends here as a birth and no goal statistics are
        // recorded; otherwise the date screen completes it and the goal change is recorded now.
        if (!needSelectEndTime){
            changePregnantToOtherPurpose(false,false);
            return;
        }

        gotoEndPregnantDate(false);

        SensorsDataManager.getInstance().recordGoal(userStorage.isPrime(), UserType.PREGNANCY_DETECTION, UserType.fromValue(choosePurpose));
        SensorsDataManager.getInstance().refreshGlobalProperties(EndPregnantActivity.this);
    }

    @OnClick(R.id.btn_miscarriage)
    void lost() {
        if (!needSelectEndTime){
            // Same as born but marks the end as a miscarriage.
            changePregnantToOtherPurpose(false,true);
            return;
        }

        gotoEndPregnantDate(true);

        SensorsDataManager.getInstance().recordGoal(userStorage.isPrime(), UserType.PREGNANCY_DETECTION, UserType.fromValue(choosePurpose));
        SensorsDataManager.getInstance().refreshGlobalProperties(EndPregnantActivity.this);
    }

    @OnClick(R.id.btn_delete)
    void delete() {
        new FeoMessageDialog(this)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setTitle(R.string.pregnancyrecords_button_delete_pregnancy)
                .setMessage(R.string.pregnancyrecords_text_deletetips)
                .setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // A 0 purpose means none was picked yet, so ChangePurposeActivity is
                        // opened to pick one and delete the record there; otherwise the record is
                        // deleted and the purpose switched right away.
                        if (choosePurpose == 0) {
                            // 尚未选择目标，先去选择目标
                            gotoChangePurpose();
                        } else {
                            // 后台提交删除
                            changePregnantToOtherPurpose(true,false);
                        }
                    }
                })
                .setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Passes the miscarriage flag and the chosen purpose along with the end time so the date
     * screen can finish the switch.
     */
    private void gotoEndPregnantDate(boolean Miscarriage) {
        Intent intent = new Intent(this, EndPregnantDateActivity.class);
        intent.putExtra("timeInMills", endPregnantMills);
        intent.putExtra("miscarriage", Miscarriage);
        intent.putExtra("data", choosePurpose);
        startActivity(intent);
    }

    private void gotoChangePurpose() {
        Intent intent = new Intent(this, ChangePurposeActivity.class);
        intent.putExtra("timeInMills", endPregnantMills);
        intent.putExtra("miscarriage", false/*默认正常生产*/);
        intent.putExtra("delete_pregnancy_record", true);
        // A short 0 under data puts ChangePurposeActivity in only-change mode, and its save passes
        // delete_pregnancy_record on to ChangePurposeHelper.
        intent.putExtra("data", (short) 0);
        startActivity(intent);
    }

    private void changePregnantToOtherPurpose(final boolean deletePregnancyRecord,boolean isMiscarriage) {
        // The progress dialog stays until the helper calls back; on failure it is dismissed and
        // the user stays here.
        showProgressDialog();
        ChangePurposeHelper.changePregnantToOtherPurpose(this, userStorage, userServer, choosePurpose, deletePregnancyRecord, endPregnantMills, isMiscarriage, new Callback() {
            @Override
            public void doCallback(Boolean result, Object object) {
                dismissProgressDialog();

                if (result) {
                    AppCommand.restartMainActivity(EndPregnantActivity.this, true, userStorage);
                }
            }
        });
    }


    /**
     * Set at construction, before onCreate registers it; the registration is removed in onDestroy.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                AppCommand.restartMainActivity(EndPregnantActivity.this, true, userStorage);
            }
        }
    };
}
