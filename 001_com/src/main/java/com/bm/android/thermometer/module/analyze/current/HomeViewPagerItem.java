/*
 * Builds one page of the home pager: a vertical panel inflated from ui_home_recent_item that can
 * hold a title, an optional banner, an interaction card and a link to the temperature curve.
 * Callers fill it through the setters. setBannerView inserts at child index 1 of ll_content and
 * setIntellData at index 2, so the layout's existing children and the call order decide where each
 * lands. The card's panel type drives the hint icon ivError, and isPanelType reads that type back
 * from the card. The curve link opens either the demo curve, after demo data is prepared
 * asynchronously, or the real curve, depending on the injected UserStorage and isForceDemo.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvatix.be.model.SmartInteraction;

import com.basic.application.ActivityStackManager;
import com.basic.util.CallBackT;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.SmartAnalysisRedPointManager;
import com.bm.android.thermometer.module.curve.HorizontalTemperatureCurveActivity;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem;
import com.bm.android.thermometer.widgets.ConceptionRateInstructionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class HomeViewPagerItem extends Hilt_HomeViewPagerItem {

    public HomeViewPagerItem(Context context) {
        this(context, null);
    }

    public HomeViewPagerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View bannerView;

    /**
     * Filled by Hilt through HomeViewPagerItem_MembersInjector; it is read only inside click and
     * callback code, not during construction.
     */
    @Inject
    UserStorage userStorage;


    public HomeViewPagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ui_home_recent_item, this);


        // layoutRecent and llContent are both looked up by R.id.ll_content, so they refer to the
        // same container.
        layoutRecent = findViewById(R.id.ll_content);
        ivError = (ImageView)findViewById(R.id.iv_error);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        llContent = (LinearLayout)findViewById(R.id.ll_content);

    }

    View layoutRecent;

    public View getLayoutRecent() {
        return layoutRecent;
    }

    /**
     * ViewGroup.addView throws if index 1 is beyond the current child count, so ll_content must
     * already hold at least one child. Each call adds another view, but the field keeps only the
     * latest one.
     */
    public void setBannerView(View bannerView) {
        this.bannerView = bannerView;
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = CommonUtil.dpToPx(10);
        layoutParams.gravity = Gravity.CENTER;
        llContent.addView(this.bannerView, 1, layoutParams);
    }

    public View getBannerView() {
        return bannerView;
    }

    ImageView ivError;
    TextView tvTitle;
    LinearLayout llContent;
    /**
     * Only null hides the title; an empty string leaves it visible with no text.
     */
    public void setTitle(String title){
        if (title == null){
            tvTitle .setVisibility(View.GONE);
        }else{
            tvTitle .setText(title);
            tvTitle .setVisibility(View.VISIBLE);
        }
    }

    IntelligentInteractionItem intelligentInteractionItem;
    private boolean hintConfigured = false;

    /**
     * The item is created on the first call; its hint icon and click listener are configured only on
     * the first non-null call. Later calls only update visibility and data. Index 2 requires at least two children
     * already in ll_content.
     */
    public void setIntellData(SmartInteraction smartInteraction){
        if (intelligentInteractionItem == null){
            intelligentInteractionItem = new IntelligentInteractionItem(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = CommonUtil.dpToPx(10);
            llContent.addView(intelligentInteractionItem, 2, layoutParams);
        }
        // A null call leaves the item hidden (below); the panel-specific hint setup waits for the
        // first non-null call.
        if (smartInteraction != null && !hintConfigured){
            hintConfigured = true;
            // BBT panels show ivError only when the recent period is flagged as an error.
            if (smartInteraction.getPanelType() == SmartInteraction.PanelType.BBT.getValue()){
                setError();
            } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.CONCEPTION_RATE.getValue()){
                // Conception-rate panels turn ivError into an info button that opens the
                // conception-rate explanation dialog; the click is also reported to the Sensors
                // analytics helper.
                setOtherHintImage(R.drawable.btn_info_grey_s);
                setHintImageListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ConceptionRateInstructionDialog(getContext()).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue()){
                // Any other panel type leaves ivError as the layout set it.
                ivError. setVisibility(View.GONE);
            }
        }
        if (smartInteraction == null){
            intelligentInteractionItem.setVisibility(View.GONE);
        }else {
            intelligentInteractionItem.setVisibility(View.VISIBLE);
            intelligentInteractionItem.setAnalysisItem(true);
            intelligentInteractionItem.setData(smartInteraction);
        }

    }

    /**
     * Read when the curve link is clicked and again inside the demo callback, so a change between
     * those two moments affects the hint flag.
     */
    private boolean isForceDemo = false;

    public void setForceDemo(boolean forceDemo) {
        isForceDemo = forceDemo;
    }

    /**
     * Each call sets a fresh listener on rl_curve, replacing any previous one.
     */
    public void showGotoCurve() {
        View rlCurve = findViewById(R.id.rl_curve);
        rlCurve.setVisibility(View.VISIBLE);
        rlCurve.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity dialog covers the transition and is dismissed after 1000 ms on both
                // paths, without waiting for the asynchronous demo data.
                ActivityStackManager.showCurrentActivityDialog();
                if (userStorage.isDemoDisplay()||isForceDemo) {
                    gotoDemoTemperature();
                } else {
                    // Real-data path: opens the horizontal curve restricted to the NFP and
                    // current-cycle views, tagging the source as NFPCurve.
                    Intent curveIntent = new Intent(getContext(), HorizontalTemperatureCurveActivity.class);
                    curveIntent.putExtra("demo_only_nfp", true);
                    curveIntent.putExtra("demo_only_current", true);
                    curveIntent.putExtra("bbt_source", "NFPCurve");
                    getContext().startActivity(curveIntent);
                }
                ActivityStackManager.dismissCurrentActivityDialog(1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void gotoDemoTemperature() {
        // The curve opens only when the demo data call reports success; on failure nothing happens
        // apart from the dialog timing out.
        PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(getContext(), userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
            @Override
            public void doCallBack(Boolean success, LocalPrimeAnalysisDemo data, String errMsg) {
                if (success) {
                    // Demo mode is set on the shared data manager before the activity is started.
                    PrimeAnalysisDataManager.getInstance().setDemo(true);
                    Intent curveIntent = new Intent(getContext(), HorizontalTemperatureCurveActivity.class);
                    curveIntent.putExtra("demo_show_hint", isForceDemo);
                    curveIntent.putExtra("show_prime_function", true);
                    curveIntent.putExtra("demo_only_current", true);
                    curveIntent.putExtra("default_type_unscramble", true);
                    getContext().startActivity(curveIntent);
                }
            }
        });
    }

    /**
     * Shows ivError exactly when the red point manager flags the recent period, and hides it
     * otherwise.
     */
    private void setError(){
        if (SmartAnalysisRedPointManager.INSTANCE.isRecentPeriodIsError(getContext())){
            ivError.setVisibility(View.VISIBLE);
        }else{
            ivError.setVisibility(View.GONE);
        }
    }

    private void setOtherHintImage(int sourceId){
        ivError.setVisibility(View.VISIBLE);
        ivError.setImageDrawable(getContext().getResources().getDrawable(sourceId));
    }
    private void setHintImageListener(OnClickListener listener){
        ivError.setOnClickListener(listener);
    }

    /**
     * Requires setIntellData to have run once, since intelligentInteractionItem is created there;
     * returns false when the card holds no interaction.
     */
    public boolean isPanelType(int panelType) {
        SmartInteraction smartInteraction = intelligentInteractionItem.getSmartInteraction();
        if (smartInteraction==null){
            return false;
        }
        return smartInteraction.getPanelType() == panelType;
    }
}
