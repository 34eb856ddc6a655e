/*
 * A settings row whose switch turns the smart reminder on or off. The constructor reads the saved
 * state through OvulationTestHelper to set the switch and the name colour. It then installs a
 * listener that, on each toggle, saves the new state and posts an OPEN_CLOSE_SMART_REMINDER event.
 * Switching on while notifications are disabled puts the switch back off and offers to open the
 * notification settings, saving nothing.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.utils.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SmartReminderView extends Hilt_SmartReminderView {

    @Inject
    UserStorage userStorage;

    @Inject
    ReminderStorage reminderStorage;

    @BindView(R.id.btn_smart_reminder_switch)
    BmSwitchButton btnSwitch;

    @BindView(R.id.tv_reminder_message)
    TextView tvMsg;

    @BindView(R.id.tv_reminder_name)
    TextView tvName;

    public SmartReminderView(Context context) {
        this(context, null);
    }

    public SmartReminderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_smart_reminder, this);
        ButterKnife.bind(this);
        // The two injected storages are read here in the constructor, so they must already be set
        // by the time the superclass constructor returns.
        if (OvulationTestHelper.INSTANCE.isOpen(context, userStorage, reminderStorage)) {
            tvName.setTextColor(getResources().getColor(R.color.colorTitle));
            btnSwitch.setOn(false);
        }else{
            tvName.setTextColor(getResources().getColor(R.color.colorContent));
            btnSwitch.setOff(false);
        }

        btnSwitch.setListener(isChecked -> {
            // 判断推送是否打开
            if (isChecked && !CommonUtil.areNotificationsEnabled(context)) {
                // The switch is put back off at once so it never shows on while nothing has been
                // saved.
                btnSwitch.setOff(false);

                DialogUtils.showOkCancelDialog(context, R.string.reminder_notification_request_title,
                        R.string.reminder_notification_request_content, R.string.reminder_notification_request_cancel, null, R.string.reminder_notification_request_allow,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // 跳转设置页
                                CommonUtil.toNotifySetting(context);
                                // Reports the dialog click to the analytics tracker after opening
                                // the settings page.
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                            }
                        });
                // The listener must return a value, and null is returned on every path.
                return null;
            }

            // Both branches save and post the same event; only the colour and the saved flag
            // differ.
            if (!isChecked) {
                tvName.setTextColor(getResources().getColor(R.color.colorContent));
                OvulationTestHelper.INSTANCE.save(context, userStorage, reminderStorage, false);
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.OPEN_CLOSE_SMART_REMINDER));
            } else {
                tvName.setTextColor(getResources().getColor(R.color.colorTitle));
                OvulationTestHelper.INSTANCE.save(context, userStorage, reminderStorage, true);
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.OPEN_CLOSE_SMART_REMINDER));
            }
            return null;
        });
    }

}
