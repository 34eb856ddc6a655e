/*
 * Runs one fetal movement counting session of up to an hour. A handler message fires once a second
 * and advances lastingSecondTime, and the count view starts the session on its first tap. The
 * bottom button moves from END to SAVE. Saving sends the session, as JSON plus the count view's
 * click bitmask, to a save screen and then clears it. An unfinished session is written to
 * SharePrefsBindUserUtil on back or destroy, and initView resumes it from its stored start time.
 * clearTag stops a cleared session from being written back.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.FetalMovement;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.bm.android.signup.singup3.helper.MainThreadHandler;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.Base2Activity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.ActivityFetalMovementBinding;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.bm.android.thermometer.utils.GuideViewUtils;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FetalMovementActivity extends Base2Activity {

    /**
     * Mode of the bottom button. END offers to finish the count, and SAVE offers to save or
     * discard the finished count.
     */
    private enum BtnNextStatus {
        END, SAVE
    }

    public static final String DATA_FETAL_MOVEMENT = "DATA_FETAL_MOVEMENT";

    private static final String LOCAL_FETAL_MOVEMENT = "LOCAL_FETAL_MOVEMENT";
    private static final String GUIDE_FETAL_MOVEMENT = "GUIDE_FETAL_MOVEMENT";
    private static final String LOCAL_MANUAL_CLICK = "LOCAL_MANUAL_CLICK";

    public static final String DATA_USER_RECORD = "DATA_USER_RECORD";

    /**
     * The what code of the once-a-second tick message. onActivityResult also uses it as a request
     * code.
     */
    private static final int COUNT_MESSAGE_WHAT = 0x44;
    /**
     * Seconds elapsed in the current session. 0 means no session is running, and a tick clamps it
     * to 3600.
     */
    private int lastingSecondTime = 0;
    /**
     * True between onResume and onPause. Ticks redraw the elapsed time only while it is set, and
     * onResume redraws once to catch up.
     */
    private boolean isInDormant = false;
    private BtnNextStatus btnNextStatus = BtnNextStatus.END;
    private final MainThreadHandler mainThreadHandler = new MainThreadHandler();
    private FeoMessageDialog messageDialog;
    /**
     * Set when the stored session is cleared, so onBackPressed and onDestroy do not write it back.
     * Reset when a new count starts.
     */
    private boolean clearTag = false;

    @Override
    protected int getPageLayoutID() {
        return 0;
    }

    private ActivityFetalMovementBinding binding;

    @Override
    protected void beforeSetContentView() {
        // Inflated here so that the binding exists when getPageLayoutView returns its root.
        binding = ActivityFetalMovementBinding.inflate(getLayoutInflater());
        enableViewBinding = true;
    }

    @Override
    protected View getPageLayoutView() {
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Every message the handler receives is treated as a tick, whatever its what value.
        mainThreadHandler.setHandleMessageHook((msg) -> {
            handleAndSendNextTimeMessage();
            return null;
        });
    }

    private void addLastingTime() {
        binding.tvCountLasting.setText(TimeUtil.getLastingTime(lastingSecondTime));
        binding.countView.goTimeLasting(lastingSecondTime);
    }

    @Override
    protected void initView() {
        String localFetalMovement = getLocalFetalMovementData();
        // True until the guide flag has been stored, so the guide is shown only on a first visit.
        boolean isGuide = !SharePrefsBindUserUtil.getInstance().getBoolean(GUIDE_FETAL_MOVEMENT, false);
        // A stored session resumes counting at once. Otherwise the resilience animation plays, but
        // only once the guide has been seen.
        if (!TextUtils.isEmpty(localFetalMovement)) {
            initHistoryLocal(localFetalMovement);
        } else if (!isGuide) {
            binding.countView.post(() -> binding.countView.startResilienceAnimation());
        }

        // Starts the timer only when no session is running. Each startFetalMovementCount begins a
        // new chain of delayed messages, so a second chain would make the time advance twice a
        // second.
        binding.countView.setStartCallback((() -> {
            if (lastingSecondTime == 0) {
                startFetalMovementCount();
            }
            return null;
        }));
        if (isGuide) {
            binding.countView.post(this::addFirstGuideInstructions);
        }

        binding.titleBar.setOnRightTextClickListener(v -> {
            showDeleteDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.titleBar.setOnRightIconClickListener(v -> {
            gotoHistory();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Back from SAVE returns to END without leaving. The ticks keep running while in SAVE, so
        // nothing is lost.
        binding.titleBar.setOnBackClickListener(v -> {
            if (btnNextStatus == BtnNextStatus.SAVE) {
                resetToEndStatus();
            } else {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnNext.setOnClickListener(v -> {
            clickEndOrSave();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Confirming clears the stored session and the screen. Cancelling leaves the count running.
     */
    private void showDeleteDialog() {
        messageDialog = new FeoMessageDialog(context);
        messageDialog.setTitle(R.string.discard_fetal_movement_record);
        messageDialog.setMessage(R.string.__picker_confirm_to_delete);
        messageDialog.setPositiveButton(R.string.__picker_delete, (dialog, which) -> {
            realDeleteRecord();
        });
        messageDialog.setNegativeButton(R.string.common_button_cancel, (dialog, which) -> {
            messageDialog = null;
        });
        messageDialog.show();
    }


    private void gotoHistory() {
        FetalMovementUtils.Companion.gotoMovementHistory(context);
    }

    void clickEndOrSave() {
        if (btnNextStatus == BtnNextStatus.END) {
            setSaveStatus();
        } else if (btnNextStatus == BtnNextStatus.SAVE) {
            showSaveDialog();
        }
    }

    /**
     * Switches only the UI to SAVE. The timer is not stopped, so the elapsed time keeps growing
     * until the user saves, discards or goes back.
     */
    private void setSaveStatus() {
        binding.btnNext.setText(R.string.fetal_movement_save_button);
        btnNextStatus = BtnNextStatus.SAVE;
        binding.titleBar.showRightText(true);
        binding.titleBar.showRightIcon(false);
        binding.tvDesc.setVisibility(View.VISIBLE);
        binding.btnNext.setBackgroundResource(R.drawable.selector_assist_button_background);
        binding.titleBar.setTitle(R.string.save_fetal_movement_record);
        binding.titleBar.showInfo(false);
    }

    private void resetToEndStatus() {
        binding.btnNext.setText(R.string.end_fetal_movement_record);
        btnNextStatus = BtnNextStatus.END;
        binding.titleBar.showRightText(false);
        binding.titleBar.showRightIcon(true);
        binding.tvDesc.setVisibility(View.INVISIBLE);
        binding.btnNext.setBackgroundResource(R.drawable.selector_main_button_background);
        binding.titleBar.setTitle(R.string.fetal_movement_count);
        binding.titleBar.showInfo(true);
    }

    private void showSaveDialog() {
        messageDialog = new FeoMessageDialog(context);
        messageDialog.setTitle(R.string.discard_fetal_movement_record);
        // The test is strictly greater than 1800. At 1800 seconds the positive button deletes, and
        // at 1801 it saves, with the elapsed text shown in the message.
        boolean enough = lastingSecondTime > 60 * 30;
        if (!enough) {
            messageDialog.setMessage(R.string.less_than_half_an_hour);
        } else {
            messageDialog.setMessage(getString(R.string.less_than_one_hour, binding.tvCountLasting.getText()));
        }

        messageDialog.setPositiveButton(enough ? R.string.common_button_save : R.string.btn_delete, (dialog, which) -> {
            if (enough) {
                realSaveRecord(true);
            } else {
                realDeleteRecord();
            }
            messageDialog = null;

        });
        messageDialog.setNegativeButton(R.string.common_button_cancel, (dialog, which) -> {
            messageDialog = null;
        });
        messageDialog.show();
    }

    /**
     * Starts the save screen, then asks PointEarnManager to check the daily record points for
     * fetal movement records.
     */
    private void realSaveRecord(boolean isClickSave) {
        autoEndAndSave(isClickSave);
        PointEarnManager.getInstance().checkDailyRecordPoints(this, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyTypePregancy.Fetal_Movement_Records.getValue());
    }

    private void resetRecord() {
        realDeleteRecord();
    }

    /**
     * Clears the stored session, which sets clearTag. Then it stops the ticks, sets the elapsed
     * time to 0 and redraws it, and restores the END title bar and button. The button stays hidden
     * until the next count starts.
     */
    private void realDeleteRecord() {
        clearHistoryFetalMovementData();
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT);
        lastingSecondTime = 0;
        addLastingTime();
        binding.tvDesc.setVisibility(View.INVISIBLE);
        btnNextStatus = BtnNextStatus.END;
        binding.btnNext.setVisibility(View.GONE);
        binding.btnNext.setText(R.string.end_fetal_movement_record);

        binding.countView.reset();

        binding.titleBar.showRightText(false);
        binding.titleBar.showRightIcon(true);
        binding.titleBar.setTitle(R.string.fetal_movement_count);
        binding.titleBar.showInfo(true);

        binding.btnNext.setBackgroundResource(R.drawable.selector_main_button_background);
    }

    /**
     * At 3600 the count is clamped and auto-saved, and no next message is scheduled, which ends
     * the chain. Below 3600 the next tick is queued in one second. Only the auto-save path saves
     * without a dialog.
     */
    private void handleAndSendNextTimeMessage() {
        lastingSecondTime++;
        if (lastingSecondTime >= 60 * 60) {
            lastingSecondTime = 60 * 60;
            realSaveRecord(false);
        } else {
            mainThreadHandler.sendEmptyMessageDelayed(COUNT_MESSAGE_WHAT, 1 * 1000);
        }
        if (isInDormant) {
            addLastingTime();
        }
    }

    /**
     * A manual save stops the ticks and waits out a three-second progress dialog before opening
     * the manual save screen. The hour limit opens the auto save screen at once and dismisses any
     * open dialog. The extras are filled before resetRecord runs, so the delayed start still
     * carries the finished session after the screen has been reset.
     */
    private void autoEndAndSave(boolean isClickSave) {
        Intent intent = new Intent(context, isClickSave ? FetalMovementManualSaveActivity.class : FetalMovementAutoSaveActivity.class);
        FetalMovement fetalMovement = generateFetalMovement();
        intent.putExtra(DATA_FETAL_MOVEMENT, GsonUtil.getGson().toJson(fetalMovement));
        intent.putExtra(DATA_USER_RECORD, binding.countView.getValidClickBitmask());
        if (isClickSave) {
            mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT);
            gotoRecordWithDialog((b, o) -> startActivity(intent));
        } else {
            startActivity(intent);
            if (messageDialog != null){
                messageDialog.dismissImmediately();
            }
        }
        resetRecord();
    }

    /**
     * Shows progress, then after 3000 ms on the title bar's queue dismisses it and calls cb with
     * true.
     */
    private void gotoRecordWithDialog(final Callback cb) {
        showProgressDialog();
        binding.titleBar.postDelayed(() -> {
            dismissProgressDialog();
            cb.doCallback(true, null);
        }, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COUNT_MESSAGE_WHAT && resultCode == 69) {
            resetRecord();
        }
    }

    /**
     * Start is now minus the elapsed time. End is now, capped at start plus 3600. For example, now
     * 10000 and elapsed 600 give start 9400 and end 10000. Because now minus start equals the
     * elapsed time, the cap changes the end only when the elapsed time is above 3600.
     */
    private FetalMovement generateFetalMovement() {
        FetalMovement fetalMovement = new FetalMovement();
        int now = TimeUtil.getTimestamp(System.currentTimeMillis());
        int startTimestamp = now - lastingSecondTime;
        int endTimestamp;
        if (now - startTimestamp >= 60 * 60) {
            endTimestamp = startTimestamp + 60 * 60;
        } else {
            endTimestamp = now;
        }
        fetalMovement.setStartTime(startTimestamp);
        fetalMovement.setEndTime(endTimestamp);
        fetalMovement.setCount(binding.countView.getFetalMovementCount());
        return fetalMovement;
    }

    /**
     * The elapsed time is worked out from the stored start to now, so time spent away from the
     * screen counts. A stored start of 1000 and a now of 1300 give 300. The result can exceed
     * 3600, and then the first tick clamps it and auto-saves.
     */
    private void initHistoryLocal(String localData) {
        FetalMovement fetalMovement = GsonUtil.getGson().fromJson(localData, FetalMovement.class);
        int startTime = fetalMovement.getStartTime();
        lastingSecondTime = TimeUtil.getTimestamp(System.currentTimeMillis()) - startTime;
        startFetalMovementCount();

        // Restores the tap count, the start time and the bitmask of valid taps that were stored
        // with the session.
        binding.countView.initClickCount(fetalMovement.getCount());
        binding.countView.setCountStartTimestamp(startTime);

        int localFetalMovementUserManualBitmask = getLocalFetalMovementUserManualBitmask();
        binding.countView.setValidClickDataBitmask(localFetalMovementUserManualBitmask);
    }

    /**
     * Clearing clearTag lets this session be stored again. sendEmptyMessage runs the first tick at
     * once rather than after a second.
     */
    private void startFetalMovementCount() {
        clearTag = false;
        mainThreadHandler.sendEmptyMessage(COUNT_MESSAGE_WHAT);
        binding.btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Points at the count view with an arc guide. The stored flag keeps later visits from showing
     * it again.
     */
    private void addFirstGuideInstructions() {
        View customView = GuideViewUtils.getCenterGuideViewArrow(context, R.string.click_to_count_instruction);
        TextView tvGide = customView.findViewById(R.id.tv_guide);
        tvGide.setTextSize(12);
        GuideView.newInstance(context)
                .setTargetView(binding.countView)
                .setCustomGuideView(customView)
                .setDirection(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.ARC)
                .setRadius(CommonUtil.dpToPx(95))
                .setGuideTitle(getString(R.string.fetal_movement_record_instruction))
                .setOnClickListener(GuideView::hide)
                .build().show();
        SharePrefsBindUserUtil.getInstance().setBoolean(GUIDE_FETAL_MOVEMENT, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInDormant = true;
        addLastingTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInDormant = false;
    }

    @Override
    protected void process() {

    }

    /**
     * Stores an unfinished session unless it was just cleared, then stops the ticks.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!clearTag && lastingSecondTime > 0) {
            saveFetalMovementInfoToLocal();
        }
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same on a destroy without a back press (a rotation, the system): the session is kept
        // and the ticks stop, so they no longer hold this screen.
        if (!clearTag && lastingSecondTime > 0) {
            saveFetalMovementInfoToLocal();
        }
        mainThreadHandler.removeMessages(COUNT_MESSAGE_WHAT);
    }

    /**
     * The session is kept under two keys: the record as JSON and the valid-tap bitmask as an int.
     */
    private void saveFetalMovementInfoToLocal() {
        FetalMovement fetalMovement = generateFetalMovement();
        SharePrefsBindUserUtil.getInstance().setString(LOCAL_FETAL_MOVEMENT, GsonUtil.getGson().toJson(fetalMovement));
        SharePrefsBindUserUtil.getInstance().setInt(LOCAL_MANUAL_CLICK, binding.countView.getValidClickBitmask());
    }

    /**
     * Public and static, so the stored session can be read without an instance. It returns null
     * when none is stored.
     */
    public static String getLocalFetalMovementData() {
        return SharePrefsBindUserUtil.getInstance().getString(LOCAL_FETAL_MOVEMENT, null);
    }

    private int getLocalFetalMovementUserManualBitmask() {
        return SharePrefsBindUserUtil.getInstance().getInt(LOCAL_MANUAL_CLICK, 0);
    }

    private void clearHistoryFetalMovementData() {
        // Must be set before leaving, or onBackPressed and onDestroy would store the session again.
        clearTag = true;
        SharePrefsBindUserUtil.getInstance().setString(LOCAL_FETAL_MOVEMENT, null);
        SharePrefsBindUserUtil.getInstance().setInt(LOCAL_MANUAL_CLICK, 0);
    }
}
