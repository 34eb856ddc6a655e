/*
 * Shows the prenatal test schedule for one pregnancy, fetched or created on the server through
 * PrenatalUtil and rendered by PrenatalScheduleAdapter. Tapping a row opens PrenatalRecordActivity
 * with that spec as JSON and an edit flag. The title bar's right icon switches prenatal reminders
 * on or off. initData must run before initView, because initView reads canEdit. process starts the
 * first fetch and registers for REFRESH_PRENATAL_LIST events, which trigger a re-fetch; onDestroy
 * removes that registration.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.reminder.helper.PrenatalScheduleHelper;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PrenatalScheduleActivity extends BaseActivity {
    private static final String TAG = "PrenatalScheduleActivity, ";

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    /**
     * canEdit is true only when the launching intent carried no "data" extra. It decides both the
     * reminder icon and the edit flag passed to each record screen.
     */
    private boolean canEdit;
    private PregnantDate pregnantDate;
    private PrenatalScheduleAdapter adapter;
    private BelvatixProgressDialog dialog;
    /**
     * specList stays null until a fetch succeeds. A reminder toggle before then passes null to
     * setReminder.
     */
    private List<PrenatalTestSpec> specList;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_prenatal_schedule;
    }

    @Override
    protected void initData() {
        pregnantDate = (PregnantDate) getIntent().getSerializableExtra("data");
        // The serialized PregnantDate decides only canEdit. It is replaced on the next line by the
        // pregnancy found for timeInMills, which defaults to the current time.
        canEdit = pregnantDate == null;

        long timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        pregnantDate = PregnantManager.getInstance().getPregnantDateByMills(context,timeInMills);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new PrenatalScheduleAdapter.Decoration());
        adapter = new PrenatalScheduleAdapter(this);
        recyclerView.setAdapter(adapter);
        if (canEdit) {
            // The icon shows the stored reminder state only in edit mode. Otherwise it is left as
            // the layout defines it.
            boolean on = PrenatalScheduleHelper.INSTANCE.isOpen(this,reminderStorage);
            titleBar.setRightIcon(on ? R.drawable.btn_reminder_grey : R.drawable.btn_noreminder_grey);
        }

        dialog = new BelvatixProgressDialog(this);
        // The progress dialog cannot be dismissed by the user, which blocks interaction until the
        // server callback dismisses it.
        dialog.setCancelable(false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        adapter.setOnItemClickListener(new PrenatalScheduleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, PrenatalTestSpec spec) {
                Intent intent = new Intent(context,PrenatalRecordActivity.class);
                intent.putExtra("data", GsonUtil.getGson().toJson(spec));
                // The edit flag travels under the key "boolean", so the receiving activity must
                // read it with that key.
                intent.putExtra("boolean",canEdit);
                context.startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_right)
    void setReminder() {
        // Repeated fast taps are dropped so the reminder state is not flipped twice.
        if (CommonUtil.isFastDoubleClick())
            return;

        // 通知权限未打开
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // With notifications disabled, nothing is toggled and only a toast is shown.
            ToastManager.showToastShort(this, R.string.toast_notification_off);
            return;
        }

        boolean open = PrenatalScheduleHelper.INSTANCE.isOpen(this,reminderStorage);
        // The icon is set to the state after the toggle. If reminders were open, the no-reminder
        // icon appears, and the reverse.
        titleBar.setRightIcon(!open ? R.drawable.btn_reminder_grey : R.drawable.btn_noreminder_grey);

        if (open) {
            PrenatalScheduleHelper.INSTANCE.cancelReminder(this,userStorage,reminderStorage);
            ToastManager.showToastShort(this, R.string.toast_prenatal_reminder_off);
        } else {
            // Reminders are scheduled from the current specList, which must already be loaded for
            // any reminders to be created.
            PrenatalScheduleHelper.INSTANCE.setReminder(this,userStorage,reminderStorage,specList);
            ToastManager.showToastShort(this, R.string.toast_prenatal_reminder_on);
        }
    }

    @Override
    protected void process() {
        getPrenatalTable();
        // Registration happens after the first fetch has started. Any later REFRESH_PRENATAL_LIST
        // event runs getPrenatalTable again.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    private void getPrenatalTable() {
        dialog.show();
        // onlyPull is false, so a missing table for this pregnancy is created on the server before
        // the callback runs.
        PrenatalUtil.getPrenatalTableFromServer(this, userStorage.getUserId(), pregnantDate, false, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object object) {
                dialog.dismiss();

                // On a failed fetch or create, the screen closes instead of showing an empty list.
                if (!isSuccess) {
                    Logger.e(TAG + "getPrenatalTable failed.finish activity.");
                    finish();
                    return;
                }

                // On success the object is the single matching or newly created table, not the
                // whole list.
                PrenatalTestSpecTable table = (PrenatalTestSpecTable) object;
                if (table == null) {
                    Logger.e(TAG + "current prenatal info is null.finish.");
                    finish();
                    return;
                }

                specList = table.getSpecs();
                adapter.setSpecList(specList);
                // If reminders are already on, they are rescheduled against the freshly loaded
                // specs so they follow server changes.
                if (PrenatalScheduleHelper.INSTANCE.isOpen(context,reminderStorage)) {
                    PrenatalScheduleHelper.INSTANCE.setReminder(PrenatalScheduleActivity.this,userStorage,reminderStorage,specList);
                }
            }
        });
    }

    /**
     * A single listener instance is kept in a field so that unregister in onDestroy removes the
     * same object that process registered.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent().equals(FemometerEvent.REFRESH_PRENATAL_LIST)) {
                getPrenatalTable();
            }
        }
    };
}
