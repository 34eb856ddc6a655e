/*
 * Shows the newest ovulation (LH) strip result for the self member on the current date in a home
 * banner page, with a lazily created LhCenterView in the middle. setLhTitle reads the records
 * through BodyStatusManager and RecordHelper, picks the newest one, and renders an empty state, a
 * "?" or the LH value. showResult holds the last rendered record, so a call with an equal record
 * returns early. While the view is attached, an event bus listener reruns setLhTitle after an
 * ovulation test upload. A newly shown or cleared result posts a jump event naming this page,
 * except during construction.
 */
package com.bm.android.thermometer.module.home.banner.lh;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.controller.LanguageManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.FeoWebViewActivity;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.extend.HomeInTestPaperActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomePageLhShowView extends Hilt_HomePageLhShowView {
    /**
     * Lower and upper bounds handed to the base class through getMinData and getMaxData.
     */
    private static final float MAX_LH = 120f;
    private static final float MIN_LH = 0.0f;

    private LhCenterView lhCenterView;
    /**
     * Last record rendered by setLhTitle, compared with equals so an unchanged result is not
     * redrawn. It is null before anything is rendered and after the empty state replaces a result.
     */
    private OvulationTestResult showResult;
    @Inject
    UserStorage userStorage;

    public HomePageLhShowView(Context context) {
        this(context, null);
    }

    public HomePageLhShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageLhShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Renders the current result once while the view is built; init set to true keeps this
        // first pass from posting a jump event.
        setLhTitle(true, true);
        // For English and English UK locales, the history entry is relabelled and its click
        // listener is replaced. The click opens a web view at the report URL resource and reports
        // the click to Sensors Data analytics.
        if (LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance().isEnglishUK(context)){
            tvHistory.setText(R.string.common_report_problems);
            llHistory.setOnClickListener(v -> {
                Intent intent = new Intent(context, FeoWebViewActivity.class);
                intent.putExtra("WEBVIEW_URL",context.getString(R.string.homepage_ivy_report_url));
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected BannerCenterView getCenterShowView() {
        // Created on first request and reused afterwards. setLhTitle dereferences lhCenterView, so
        // this must have run before a non-null result is rendered.
        if (lhCenterView == null) {
            lhCenterView = new LhCenterView(context);
        }
        return lhCenterView;
    }

    /**
     * Rereads the newest record and updates the banner. animation chooses between animated and
     * direct display of a valid value, and init suppresses the jump event after a new result is
     * shown.
     */
    public void setLhTitle(boolean animation, boolean init) {
        OvulationTestResult ovulationTestResult = getRecentlyLhTest();
        boolean isManual = ovulationTestResult != null &&
                ovulationTestResult.getFlag() == StripTestResult.Flag.MANUAL.getValue();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dashLine.getLayoutParams();
        // The margin is set before the early return, so it follows the newest record even when
        // nothing else is redrawn: 60dp for a manual entry, 50dp otherwise or when there is no
        // record.
        lp.bottomMargin = CommonUtil.dpToPx(isManual ? 60 : 50);
        dashLine.setLayoutParams(lp);
        if (ovulationTestResult == null || ovulationTestResult.equals(showResult)) {
            // Same record as last shown, so there is nothing to redraw.
            if (ovulationTestResult != null && ovulationTestResult.equals(showResult)) {
                return;
            }
            // No record exists for today, so the empty text is shown. If a result had been on
            // screen, a jump is posted and showResult is cleared so the next record counts as new.
            setDataEmpty(getString(R.string.home_non_weight_instructions_text));
            if (ovulationTestResult == null && showResult != null) {
                postJump();
                showResult = null;
            }
        } else {
            // A manual entry with an unknown detect type, a strip where both lines failed, or an
            // LH of -1 cannot be shown as a number.
            boolean isDataInvalid = (ovulationTestResult.getFlag() == (StripTestResult.Flag.MANUAL.getValue()) &&
                    ovulationTestResult.getDetectType() == StripTestResult.DetectType.UNKNOWN.getValue()) ||
                    ovulationTestResult.getDetectType() == StripTestResult.DetectType.BOTH_LINE_FAILED.getValue()
                    || ovulationTestResult.getLh() == -1;
            if (isDataInvalid) {
                // Shown as "?" with 0 as the numeric value.
                showDataWithoutAnimation("?", 0);
            } else if (animation) {
                showDataWithAnimation(ovulationTestResult.getLh(), ovulationTestResult.getLh());
            } else {
                showDataWithoutAnimation(String.valueOf(ovulationTestResult.getLh()), ovulationTestResult.getLh());
            }
            // The record is stored before the center view and time label are updated, so a repeat
            // call with an equal record returns early.
            showResult = ovulationTestResult;
            lhCenterView.setLhType(ovulationTestResult);
            setValidDataTimeDetail(ovulationTestResult.getTimestamp());
            // Only changes made after construction ask the banner to jump to this page.
            if (!init) {
                postJump();
            }
        }
    }

    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow. Only uploads of the
     * ovulation test type trigger an animated refresh, which can post a jump.
     */
    private OnEvent receiveLhEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() instanceof UploadBodystatusEvent) {
                if (((UploadBodystatusEvent) event.getEvent()).getType() ==
                        BodyStatus.StatusType.OVULATION_TEST.getValue())
                    setLhTitle(true, false);
            }
        }
    };

    /**
     * Animates the given LH value and posts a jump without reading storage or touching showResult
     * or the center view; test must be non-null.
     */
    public void receiveLH(OvulationTestResult test) {
        showDataWithAnimation(test.getLh(), test.getLh());
        postJump();
    }

    /**
     * Identifies this page to receivers by its simple class name.
     */
    private void postJump() {
        BelvatixEventBus.post(new BelvatixEvent(
                new HomePageBannerView.JumpHomeBannerIndex(this.getClass().getSimpleName())));
    }

    /**
     * Fetches today's body status for the self member and returns its newest ovulation test
     * record. It returns null when there is no status or the list is empty. The list from
     * RecordHelper is sorted in place.
     */
    private OvulationTestResult getRecentlyLhTest() {
        BodyStatusModel bodyStatusModel =
                BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(),
                        new Date(), BodyStatus.StatusType.OVULATION_TEST);
        if (bodyStatusModel == null) {
            return null;
        }
        List<OvulationTestResult> ovulationTestResults = RecordHelper.getInstance()
                .getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST);
        if (ovulationTestResults.size() == 0) {
            return null;
        }
        // newest record first
        Collections.sort(ovulationTestResults, new Comparator<OvulationTestResult>() {
            @Override
            public int compare(OvulationTestResult o1, OvulationTestResult o2) {
                // Sorts by timestamp, newest first. For o1 at 100 and o2 at 200 this returns 100,
                // so o1 sorts after o2 and index 0 holds the latest record.
                return o2.getTimestamp() - o1.getTimestamp();
            }
        });
        return ovulationTestResults.get(0);
    }

    @Override
    protected float getMaxData() {
        return MAX_LH;
    }

    @Override
    protected float getMinData() {
        return MIN_LH;
    }

    @Override
    protected void doClickCenter(View view) {
        // Opens the test paper screen, passing the ovulation test status type under STATUS_TYPE.
        Intent intent = new Intent(getContext(), HomeInTestPaperActivity.class);
        intent.putExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.getValue());
        getContext().startActivity(intent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening only while attached keeps upload events from refreshing a detached view.
        BelvatixEventBus.register(receiveLhEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(receiveLhEvent);
    }
}
