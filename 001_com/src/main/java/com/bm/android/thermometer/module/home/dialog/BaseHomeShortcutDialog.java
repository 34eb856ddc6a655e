/*
 * Common base for the home-screen quick-record dialogs. Each dialog edits one body-status type for
 * a chosen day. initData starts at the current time and prepares the date picker, afterCreateView
 * puts a date row above the subclass's content, and beforeBindView disables Save. create then
 * shows the date, lets the subclass load the day's record and re-checks Save 200 ms later.
 * Subclasses supply refresh, getStatusType and a refreshButton override that passes their current
 * detail to refreshButton(T). Uploads are filed under the user's own member id.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatusDetail;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.widgets.ShortcutDateSelect;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public abstract class BaseHomeShortcutDialog extends FeoDialogConverter {
    private UserStorage userStorage;
    /**
     * Protected so subclasses can load and save records for the same day; date picks change only
     * its year, month and day.
     */
    protected long timeInMills;
    private ShortcutDateSelect select;
    private AlertDateRestrainStartAndEnd alertDate;
    /**
     * Fetched in beforeBindView, so refreshButton(T) must not run before that.
     */
    protected Button btnPositive;

    /**
     * Package-private, so only dialogs in this package can extend it.
     */
    BaseHomeShortcutDialog(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
    }

    @Override
    public void initData() {
        super.initData();
        timeInMills = System.currentTimeMillis();
        alertDate = new AlertDateRestrainStartAndEnd(context, FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), timeInMills, timeInMills);
        alertDate.setTitle(R.string.Records_title_choose_time);
        alertDate.setConfirmText(R.string.common_button_confirm);
    }

    @Override
    protected View afterCreateView(View view) {
        // A vertical container holds the date selector row on top and the subclass's content
        // underneath, both full width.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        select = new ShortcutDateSelect(context);
        select.setOnClickListener(v -> {
            showDateSelectDialog();
            // Records the tap for analytics after opening the picker, since this is a lambda
            // listener.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        linearLayout.addView(select);

        // Sets full-width, wrap-height params on the subclass view, replacing any it set itself
        // before being added here.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        linearLayout.addView(view);

        return linearLayout;
    }

    @Override
    protected FeoDialog.Builder onInterceptionBuild(FeoDialog.Builder builder) {
        // Both the dialog margins and the button margins are 16 dp.
        int margin = CommonUtil.dpToPx(16);
        int buttonMargin = CommonUtil.dpToPx(16);
        return builder.setMargin(margin, margin)
                .setButtonMargin(buttonMargin, buttonMargin);
    }

    @Override
    public void beforeBindView(View view) {
        super.beforeBindView(view);
        // Disabled before the subclass binds its views; refreshButton decides later whether to
        // enable it.
        btnPositive = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setEnabled(false);
    }

    private void showDateSelectDialog() {

        BaseAlertCallback callback = new BaseAlertCallback() {
            @Override
            public void doCallback(Object value) {
                if (value instanceof Calendar) {
                    Calendar calendar = (Calendar) value;
                    // Keeps the current time of day and takes only year, month and day from the
                    // picked calendar, e.g. 09:15 on the 5th becomes 09:15 on the 2nd.
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(timeInMills);
                    c.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    c.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    c.set(Calendar.DATE, calendar.get(Calendar.DATE));
                    timeInMills = c.getTimeInMillis();
                    refreshDate();
                    // The subclass reloads its view for the new day, and Save is re-checked 200 ms
                    // later on the container view rather than immediately.
                    BaseHomeShortcutDialog.this.refresh();
                    getDialog().getContainerView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshButton();
                        }
                    }, 200);
                }
            }
        };
        alertDate.show(callback);
    }


    private void refreshDate() {
        select.setDate(TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(timeInMills)));
    }

    @Override
    public FeoDialog create() {
        // super.create() has to run first so the dialog, its container and the date row exist
        // before the date, content and button are refreshed.
        FeoDialog dialog = super.create();
        refreshDate();
        refresh();
        getDialog().getContainerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshButton();
            }
        }, 200);
        return dialog;
    }

    protected void uploadBodyStatus(Object detail) {
        // Uses the no-toast upload and the user's own member id, with the selected time and the
        // subclass's status type.
        BodyStatusUtil.uploadBodyStatusNoToast(context, userStorage.getUserId(), detail, userStorage.getSelfMemberId(),
                timeInMills, getStatusType(), true);
    }

    /**
     * If a record is already stored for the day, Save is enabled whatever the current selection
     * is. Otherwise it follows whether the given detail counts as a record. For example, with
     * nothing stored and nothing selected, Save stays disabled and false is returned.
     */
    protected <T extends BodyStatusDetail> boolean refreshButton(T detail) {
        BodyStatusDetail temp = RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), timeInMills, getStatusType());
        if (RecordHelper.getInstance().hasRecord(temp, getStatusType())) {
            btnPositive.setEnabled(true);
            return true;
        } else {
            boolean has = RecordHelper.getInstance().hasRecord(detail, getStatusType());
            btnPositive.setEnabled(has);
            return has;
        }

    }

    protected abstract void refresh();

    protected abstract BodyStatus.StatusType getStatusType();

    /**
     * Shared by the subclasses' item views, so any item tap re-runs the subclass's refreshButton
     * override.
     */
    protected SymptomCategoryItem.OnItemClickListener onItemClickListener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int id) {
            refreshButton();
        }
    };

    /**
     * Does nothing by default, so a subclass that does not override it leaves Save disabled after
     * beforeBindView.
     */
    protected void refreshButton() {
    }
}
