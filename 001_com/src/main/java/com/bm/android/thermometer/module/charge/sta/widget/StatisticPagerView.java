/*
 * A compound statistics page that inflates its layout into itself and shows a chart view inside a
 * horizontal scroller and a nested vertical scroller, with a server summary panel and buttons that
 * choose the chart alignment. Callers bind a RenderManagerService, call setPeriod and
 * setNetworkType, then refreshRender; setPeriod and the bind must come first because refreshRender
 * reads periodInfos and renderManagerService without null checks. refreshRender fetches or reuses
 * a cached summary, picks the render for networkType and fills the feature selector strip. While
 * attached, the view listens on the event bus for AnimationParameter events of its own networkType
 * and animates or snaps the matching plot. Animations run for 500 ms, and the clip rectangle
 * handed to the chart follows the scroll position.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.PeriodInfo;

import com.basic.application.ActivityStackManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BasicRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.network.exceptions.NetworkException;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the scroll listener only so the clip rectangle can track scrolling during an
 * alignment animation, and AnimatorListener to tidy up when that animation ends.
 */
public class StatisticPagerView extends Hilt_StatisticPagerView implements OnStatisticScrollListener, Animator.AnimatorListener {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.sav)
    ServerAnalysisView serverAnalysisView;

    @BindView(R.id.selector_align)
    StatAlignSelectorView selectorAlignView;
    @BindView(R.id.sv)
    StatisticsView sv;

    @BindView(R.id.svg)
    StatisticsViewGroup svg;

    @BindView(R.id.hsv)
    HorizontalScrollView hsv;

    @BindView(R.id.nsv)
    StatisticNestedScrollView nsv;

    @BindView(R.id.rl_empty)
    View rlEmpty;

    @BindView(R.id.shadow)
    View shadow;

    @BindView(R.id.hsv_selector)
    HorizontalScrollView hscSelector;

    @BindView(R.id.ll_selector)
    LinearLayout llSelector;

    /**
     * Supplies the user id and family id sent with each summary request.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Set by setPeriod; refreshRender calls isEmpty on it, so setPeriod must run before any
     * refresh.
     */
    private List<PeriodInfo> periodInfos;
    private List<BodyStatusModel> bodyStatusModels;

    /**
     * Must be bound before refreshRender, which asks it for the render of the current networkType.
     */
    private RenderManagerService renderManagerService;

    /**
     * Summaries keyed by summary type (the networkType value). Only successful responses are
     * stored, so a failed request is retried on the next refresh; setDemoBodySummary replaces the
     * whole map with the caller's instance.
     */
    private Map<Integer, BodyStatusSummary> summaryCache = new HashMap<>();

    private OnChildOffsetListener onChildOffsetListener;

    /**
     * Chooses the render, the summary type to request and which bus events this page reacts to;
     * the value 0 skips the summary request.
     */
    private int networkType;

    private WatermarkScrollView watermarkScrollView;

    public StatisticPagerView(Context context) {
        this(context, null);
    }

    public StatisticPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root adds the layout's children to this view; ButterKnife.bind
        // must come after, since the bound views exist only once inflated.
        LayoutInflater.from(context).inflate(R.layout.layout_page_statistic, this);
        ButterKnife.bind(this);
        nsv.setFillViewport(true);

        // Mirrors scroll deltas onto the watermark view, so scrolling from y=100 to y=140 scrolls
        // the watermark down by 40 and both stay in step.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (watermarkScrollView != null) {
                watermarkScrollView.scrollBy(scrollX - oldScrollX, scrollY - oldScrollY);
            }
        });
    }

    public void setWatermarkScrollView(WatermarkScrollView watermarkScrollView) {
        this.watermarkScrollView = watermarkScrollView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered only while attached and removed on detach, so bus events do not reach a view
        // that has left the window.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        BelvatixEventBus.unregister(onEvent);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_center})
    void click(View view) {
        // Each button switches alignment with the offset animation instead of jumping.
        switch (view.getId()) {
            case R.id.iv_left:
                setAlignTypeWithAnimation(RenderAlignment.ALIGN_LEFT, true);
                break;
            case R.id.iv_right:
                setAlignTypeWithAnimation(RenderAlignment.ALIGN_RIGHT, true);
                break;
            case R.id.iv_center:
                setAlignTypeWithAnimation(RenderAlignment.CENTER_OVULATION, true);
                break;
        }

    }

    public void bindRenderManagerService(RenderManagerService renderManagerService) {
        this.renderManagerService = renderManagerService;
    }

    /**
     * Pushes the data into the chart and its group, then resets to left alignment without
     * refreshing the chart.
     */
    public void setPeriod(List<PeriodInfo> newPeriodInfos, Map<Integer, List<PeriodInfo>> mapInfo, List<BodyStatusModel> bodyStatusModels, boolean isDemo) {
        this.periodInfos = newPeriodInfos;
        this.bodyStatusModels = bodyStatusModels;

        sv.setPeriod(newPeriodInfos, mapInfo, bodyStatusModels, isDemo);
        svg.setPeriod(newPeriodInfos, mapInfo);

        setAlignType(RenderAlignment.ALIGN_LEFT, false);
    }

    public void setDemoBodySummary(Map<Integer, BodyStatusSummary> bodySummaryMap) {
        this.summaryCache = bodySummaryMap;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    /**
     * Serves a cached summary when present, otherwise requests it; every path dismisses the
     * progress dialog after a delay.
     */
    private void getSummary(final int type) {
        if (type == 0) {
            return;
        }

        final Context context = getContext();
        if (summaryCache.containsKey(type)) {
            dismissProgressDialogDelay();
            setServiceAnalysisContent(summaryCache.get(type));
        } else {
            FemometerBusinessManager.getInstance().getBodyStatusSummary(context,
                    userStorage.getInformationUserId(),
                    userStorage.getInformationFamilyId(),
                    type,
                    new ICallback<BodyStatusSummary>() {
                        @Override
                        public void onResponse(BodyStatusSummary response, Response resp) {
                            dismissProgressDialogDelay();
                            if (resp.isSuccessful()) {
                                setServiceAnalysisContent(response);
                                summaryCache.put(type, response);
                            } else {
                                setErrorAnaylissContent();
                                ToastManager.showToastShort(context, R.string.remind_server_error);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            dismissProgressDialogDelay();
                            // A NetworkException shows the loading-failed text in the panel and
                            // toasts its own message; any other failure shows the generic
                            // server-error text.
                            if (e instanceof NetworkException) {
                                setErrorAnaylissContent(R.string.common_loading_failed);
                                ToastManager.showToastShort(context, e.getMessage());
                            } else {
                                setErrorAnaylissContent();
                                ToastManager.showToastShort(context, R.string.remind_server_error);
                            }
                        }
                    });
        }
    }

    private void dismissProgressDialogDelay() {
        // Delays the dismissal by 500 ms.
        ActivityStackManager.dismissCurrentActivityDialog(500L);
    }

    public void refreshRender() {
        // The summary is requested before the empty check, so the panel is still filled when there
        // are no periods.
        getSummary(networkType);

        BasicRender render = renderManagerService.getRenderManager(networkType);
        // With no periods the empty view is shown and the method returns before any render is
        // given to the chart.
        if (periodInfos.isEmpty()) {
            rlEmpty.setVisibility(VISIBLE);
            showSelector(false);
            dismissProgressDialogDelay();
            return;
        } else {
            rlEmpty.setVisibility(GONE);
            showSelector(true);
        }
        sv.setRenders(render);

        setAlignType(render.getDefaultRenderAlignment(), true);

        // Without data the selector strip is hidden; its old children are left in place, since
        // removeAllViews runs only on the data branch.
        if (!render.hasData(bodyStatusModels)) {
            showSelector(false);
            return;
        } else {
            llSelector.removeAllViews();
        }

        List<FeatureSelectorView> selectorViewList = render.getSelectorView();
        if (selectorViewList == null || selectorViewList.isEmpty()) {
            showSelector(false);
            return;
        }

        hscSelector.setVisibility(VISIBLE);
        for (FeatureSelectorView view : selectorViewList) {
            // A view may have only one parent, so each selector is detached from any previous
            // container before being added here; otherwise addView would throw.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            llSelector.addView(view);
        }
    }

    private void showSelector(boolean show) {
        hscSelector.setVisibility(show ? VISIBLE : GONE);
        // The shadow drawable is shown only together with the selector strip.
        shadow.setBackground(show ? getResources().getDrawable(R.drawable.bg_statistic_shadow) : null);
    }

    public void setServiceAnalysisContent(BodyStatusSummary newData) {
        serverAnalysisView.setServiceAnalysisContent(newData);
    }

    public void setErrorAnaylissContent() {
        serverAnalysisView.setErrorAnaylissContent();
    }

    public void setErrorAnaylissContent(int errorCode) {
        serverAnalysisView.setErrorAnaylissContent(errorCode);
    }

    public void setAlignType(RenderAlignment alignType, boolean refresh) {
        selectorAlignView.setAlignType(alignType);
        // The chart returns -1 when no scroll is needed. The scroll is posted so it runs after the
        // next layout pass, when the scroller knows its content width.
        final float offset = sv.setRenderAlignment(alignType, refresh);

        if (offset != -1) {
            hsv.post(new Runnable() {
                @Override
                public void run() {
                    hsv.scrollTo((int) offset, 0);
                }
            });
        }
    }

    private void setAlignTypeWithAnimation(RenderAlignment alignType, boolean refresh) {
        // extraOffset must be read before scrollTo moves the scroller. For example, a target
        // offset of 600 with a current scroll of 200 gives 400, which the chart animates away
        // while the scroller has already jumped to 600.
        float extraOffset = getOffsetWhenChose(alignType);
        float alignOffset = sv.getAlignOffset(alignType);
        setAnimationBound((int) alignOffset);
        sv.setOffsetAnimationExtraOffset(extraOffset);
        hsv.scrollTo((int) alignOffset, 0);
        selectorAlignView.setAlignType(alignType);
        sv.setRenderAlignmentWithAnimation(alignType, refresh);
        startAnimation();
    }

    private float getOffsetWhenChose(RenderAlignment alignType) {
        return sv.getAlignOffset(alignType) - hsv.getScrollX();
    }

    /**
     * Builds the visible window at a given horizontal scroll, e.g. scrollX 600, nsv width 360,
     * scrollY 50 and height 800 give (600, 50, 960, 850).
     */
    private void setAnimationBound(int scrollX) {
        sv.setPostRect(scrollX,
                nsv.getScrollY(),
                scrollX + nsv.getWidth(),
                nsv.getScrollY() + nsv.getHeight());
    }

    /**
     * Same rectangle built from the current horizontal scroll of hsv and vertical scroll of nsv.
     * It is recomputed on every scroll while an animation runs.
     */
    private void setAnimationBound() {
        sv.setPostRect(hsv.getScrollX(),
                nsv.getScrollY(),
                hsv.getScrollX() + nsv.getWidth(),
                nsv.getScrollY() + nsv.getHeight());
    }

    private void startAnimation() {
        // Animates 0 to 1 over 500 ms; the listeners added after start still receive every later
        // frame because frames arrive on later main-thread passes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "wills", 0, 1.0f).setDuration(500);
        animator.start();
        animator.addUpdateListener(offsetAnimationUpdate);

        // Lets scrolling during the animation update the clip rectangle; onAnimationEnd removes
        // this listener again.
        nsv.addOnStatisticScrollListener(this);
        animator.addListener(this);
    }

    public void addOnScrollListener(OnStatisticScrollListener listener) {
        nsv.addOnStatisticScrollListener(listener);
    }

    public void removeOnStatisticScrollListenerList(OnStatisticScrollListener listener) {
        nsv.removeOnStatisticScrollListener(listener);
    }

    private ValueAnimator.AnimatorUpdateListener offsetAnimationUpdate = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float progress = (float) animation.getAnimatedValue();
            sv.setOffsetAnimationProgress(progress);
        }
    };

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            if (belvatixEvent.getEvent() instanceof AnimationParameter) {
                AnimationParameter parameter = (AnimationParameter) belvatixEvent.getEvent();
                // Events meant for another page's networkType are ignored.
                if (parameter.getNetworkType() != networkType) {
                    return;
                }
                if (parameter.isNeedAnimation()) {
                    startSymptonAnimation(parameter.isShow(), parameter.getBasicPlot());
                } else {
                    // Without animation the plot is snapped fully shown (1) or hidden (0), and the
                    // chart is refreshed once.
                    if (parameter.isShow()) {
                        parameter.getBasicPlot().setAnimationProgress(1.0f);
                    } else {
                        parameter.getBasicPlot().setAnimationProgress(0);
                    }
                    sv.refreshSympton(true);
                }
            }
        }
    };

    public void setOnChildOffsetListener(OnChildOffsetListener l) {
        this.onChildOffsetListener = l;
    }

    private void startSymptonAnimation(boolean isShow, BasicPlot basicPlot) {
        setAnimationBound();
        basicPlot.setAnimation(true);
        // Runs 0 to 1 when showing and 1 to 0 when hiding. The clip rectangle is taken once at the
        // start, because this animation does not register the scroll listener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "wills", (isShow ? 0 : 1.0f), (isShow ? 1.0f : 0.0f)).setDuration(500);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                basicPlot.setAnimationProgress(progress);
                // Passes true only on the frame that reaches the final value, 1 when showing or 0
                // when hiding.
                sv.refreshSympton(progress == (isShow ? 1.0f : 0));
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the plot's animating flag once the fade has finished.
                basicPlot.setAnimation(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Called only while an alignment animation is running, which is when this listener is
     * registered.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        setAnimationBound();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reached for alignment animations only, and also after a cancel, because Animator calls
        // onAnimationEnd after onAnimationCancel.
        sv.setAnimationEnd();
        nsv.removeOnStatisticScrollListener(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public interface OnChildOffsetListener {
        void onChildOffset(int distance);
    }

}
