/*
 * Builds one card of the recent-analysis pager: a vertical LinearLayout inflated from
 * ui_home_recent_item, with a title, a hint icon (ivError) and a content column. Callers insert a
 * banner and an interaction panel into that column. setBannerView puts its view at index 1 and
 * setIntellData lazily creates the panel at index 2, so the column must already hold enough
 * children for those indexes. The first non-null SmartInteraction decides what the hint icon
 * shows, and isPanelType reads the panel's current data back. showGotoCurve reveals a row that
 * opens the temperature curve screen, in demo mode (from UserStorage or setForceDemo) or with the
 * user's own data.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.application.ActivityStackManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.SmartAnalysisRedPointManager;
import com.bm.android.thermometer.analysis.widgets.ConceptionRateInstructionDialog;
import com.bm.android.thermometer.analyzechart.util.ToolChart;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class HomeViewPagerItem extends Hilt_HomeViewPagerItem {
    /**
     * Looked up by the same id as llContent, so getLayoutRecent returns the content column itself.
     */
    View layoutRecent;
    ImageView ivError;
    TextView tvTitle;
    LinearLayout llContent;
    /**
     * Stays null until the first setIntellData call; isPanelType dereferences it, so it must not
     * be called before then.
     */
    IntelligentInteractionItem intelligentInteractionItem;
    private View bannerView;

    @Inject
    UserStorage userStorage;


    public View getLayoutRecent() {
        return layoutRecent;
    }

    public void setBannerView(View bannerView) {
        this.bannerView = bannerView;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = CommonUtil.dpToPx(10);
        // gravity 使按钮居中
        layoutParams.gravity = Gravity.CENTER;
        // Inserting at index 1 needs llContent to already hold at least one child, because
        // ViewGroup.addView rejects an index past the child count. Calling this twice adds a
        // second banner rather than replacing the first.
        llContent.addView(this.bannerView, 1, layoutParams);
    }

    public View getBannerView() {
        return bannerView;
    }

    public HomeViewPagerItem(Context context) {
        this(context, null);
    }

    public HomeViewPagerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeViewPagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // findViewById calls below work only after this line.
        LayoutInflater.from(context).inflate(R.layout.ui_home_recent_item, this);
        layoutRecent = findViewById(R.id.ll_content);
        ivError = findViewById(R.id.iv_error);
        tvTitle = findViewById(R.id.tv_title);
        llContent = findViewById(R.id.ll_content);
    }


    /**
     * A null title hides the text view entirely; an empty string still leaves it visible.
     */
    public void setTitle(String s) {
        if (s == null)
            tvTitle.setVisibility(View.GONE);
        else {
            tvTitle.setText(s);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    private boolean hintConfigured = false;

    /***
     * 更新智能交互
     * @param smartInteraction 智能交互数据
     */
    public void setIntellData(SmartInteraction smartInteraction) {
        // The panel is created on the first call and the icon configured on the first call with
        // data, so the panel type seen first decides the icon; later calls only refresh
        // visibility and data.
        if (intelligentInteractionItem == null) {
            intelligentInteractionItem = new IntelligentInteractionItem(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // gravity 使按钮居中
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = CommonUtil.dpToPx(10);
            // Index 2 places the panel after the banner slot, and the column needs at least two
            // existing children here or addView throws.
            llContent.addView(intelligentInteractionItem, 2, layoutParams);
        }
        // A null argument leaves hintConfigured false, so a later call with data still configures
        // the icon. A panel type matching none of the three branches marks it configured without
        // touching the icon.
        if (smartInteraction != null && !hintConfigured) {
            hintConfigured = true;
            //体温面板根据近期周期是否异常显示异常图标
            if (smartInteraction.getPanelType() == SmartInteraction.PanelType.BBT.getValue()) {
                setError();

            } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.CONCEPTION_RATE.getValue()) {
                setOtherHintImage(com.bm.android.thermometer.sys.widgets.R.drawable.btn_info_grey);
                setHintImageListener(v -> {
                    new ConceptionRateInstructionDialog(getContext()).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue()) {
                ivError.setVisibility(View.GONE);
            }
        }
        if (smartInteraction == null) {
            // Hiding rather than removing keeps the panel in its slot, so the next non-null call
            // only has to make it visible again.
            intelligentInteractionItem.setVisibility(GONE);
        } else {
            intelligentInteractionItem.setVisibility(View.VISIBLE);
            intelligentInteractionItem.setAnalysisItem(true);
            intelligentInteractionItem.setData(smartInteraction);

        }
    }

    /**
     * When true, the curve row always opens the demo chart, whatever UserStorage reports.
     */
    private boolean isForceDemo = false;

    public void setForceDemo(boolean forceDemo) {
        isForceDemo = forceDemo;
    }

    /**
     * 显示跳转到体温曲线的部分
     */
    public void showGotoCurve() {
        View rlCurve = findViewById(R.id.rl_curve);
        rlCurve.setVisibility(VISIBLE);
        rlCurve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开温度图页面
                ActivityStackManager.showCurrentActivityDialog();
                // Demo mode wins when UserStorage marks the TodayAnalysisPage feature for demo
                // display or when setForceDemo(true) was called; otherwise the curve route opens
                // with the non-demo extras.
                if (userStorage.isDemoDisplay(ClientSaNames.ClickAnalysisFeatureFeature.TodayAnalysisPage.name()) || isForceDemo) {
                    gotoDemoTemperature();
                } else {
                    ARouter.getInstance()
                            .build("/curve/temperature/horizontal")
                            .withBoolean("demo_only_nfp", true)
                            .withBoolean("demo_only_current", true)
                            .withString("bbt_source", "NFPCurve")
                            .navigation();
                }
                // 消失掉loading
                ActivityStackManager.dismissCurrentActivityDialog(1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void gotoDemoTemperature() {
        // The demo flag on ToolChart is set before navigating, so it is already in place when the
        // route is opened.
        ToolChart.INSTANCE.setTempChartShowDemo(true);
        ARouter.getInstance()
                .build("/curve/temperature/horizontal")
                .withBoolean("demo_show_hint", true)
                .withBoolean("show_prime_function", true)
                .withBoolean("demo_only_current", true)
                .withBoolean("default_type_unscramble", true)
                .navigation();
    }


    /**
     * 设置error图标
     */
    private void setError() {
        // Only a FragmentActivity context supplies a lifecycle scope; with any other context the
        // error icon keeps whatever visibility it already has.
        if (getContext() instanceof FragmentActivity) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope((FragmentActivity) getContext());
            if (lifecycleScope == null) {
                return;
            }
            // Passes the activity's lifecycle scope together with a callback that shows ivError
            // for true and hides it for false.
            SmartAnalysisRedPointManager.INSTANCE.isRecentPeriodIsErrorByScope(lifecycleScope, isError -> {
                if (isError) {
                    ivError.setVisibility(VISIBLE);
                } else {
                    ivError.setVisibility(GONE);
                }
                return null;
            });
        }

    }

    private void setOtherHintImage(int resId) {
        // ivError serves here as a general hint icon, so it is made visible as well as given the
        // new image.
        ivError.setVisibility(VISIBLE);
        ivError.setImageDrawable(getContext().getResources().getDrawable(resId));
    }

    private void setHintImageListener(OnClickListener listener) {
        ivError.setOnClickListener(listener);
    }

    /**
     * 是否是某个面板
     *
     * @param panelType 面板类型
     */
    public boolean isPanelType(int panelType) {
        // Returns false while the panel holds no data. It throws if setIntellData has never run,
        // because the panel itself is still null.
        SmartInteraction sI = intelligentInteractionItem.getSmartInteraction();
        return sI != null && sI.getPanelType() == panelType;
    }
}
