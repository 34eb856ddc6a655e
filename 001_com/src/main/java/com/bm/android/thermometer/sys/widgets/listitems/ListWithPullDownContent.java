/*
 * A collapsible section: a title view and a content view are placed in an inflated container, and
 * clicking the title slides the content open or shut by animating its layout height. Callers must
 * call setTitleView and setContentView before generateLayout, which adds both views, collapses the
 * content and measures its full height once. showContent and hideContent then animate between 0
 * and that stored height, and the shared showContent flag decides which way the next title click
 * goes. The two ActionClickTitle hooks run on every open and on every hideContent call, including
 * the instant one inside generateLayout.
 */
package com.bm.android.thermometer.sys.widgets.listitems;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bm.android.thermometer.sys.widgets.R;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 有下拉显示或隐藏的List
 */
public class ListWithPullDownContent extends LinearLayout implements View.OnClickListener {
    /**
     * Kept so generateLayout can read the screen width from the display metrics.
     */
    protected Context context;
    /**
     * Found after R.layout.blank_container is inflated into this view; generateLayout adds the
     * title and then the content to it.
     */
    protected ViewGroup blankContainer;
    protected ViewGroup contentView;
    protected ViewGroup titleView;
    /**
     * Set at the start of showContent or hideContent, before the 200 ms animation ends, so a
     * second title click during an animation starts the opposite one at once.
     */
    protected boolean showContent;
    /**
     * Full content height measured once in generateLayout; both animations run between 0 and this
     * value, so it stays 0 and opening shows nothing until generateLayout has run.
     */
    private int height;
    private boolean showAtFirst;

    private boolean isShow;//外面是否显示内容

    private boolean firstShow = true;
    protected ActionClickTitle actionClickTitle;
    protected ActionClickTitle actionTitleResume;

    public ListWithPullDownContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public ListWithPullDownContent(Context context, AttributeSet attrs, boolean showAtFirst) {
        super(context, attrs);
        this.context = context;
        this.showAtFirst = showAtFirst;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.blank_container, this);
        blankContainer = (ViewGroup) findViewById(R.id.blankContainer);
    }

    public void setContentView(ViewGroup contentView) {
        this.contentView = contentView;
    }

    public void setTitleView(ViewGroup titleView) {
        this.titleView = titleView;
    }

    /**
     * Both views must be set first, or addView gets null; calling this twice adds views that
     * already have a parent, which Android rejects with an exception.
     */
    public void generateLayout() {
        blankContainer.addView(titleView);
        blankContainer.addView(contentView);
        titleView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        // Starts collapsed without animation; if a resume hook is already set it runs here too.
        hideContent(false);
        // AT_MOST screen width with UNSPECIFIED height lets the content report its natural height:
        // on a 1080 px wide screen it may be up to 1080 px wide and as tall as its children need.
        int w = MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        contentView.measure(w, h);
        height = contentView.getMeasuredHeight();
        Logger.d("get height via layoutParams: " + height);
    }

    public void showContent() {
        showContent = true;
        // Frames run from 0 up to height, e.g. 0 to 300 px over 200 ms; each frame writes the
        // value into the layout params that contentView got when it was added to blankContainer.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.height = h;
                contentView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
        // Made visible right after the animation starts so the growing height can be seen.
        contentView.setVisibility(VISIBLE);
        if (actionClickTitle != null) {
            actionClickTitle.doAction();
        }
    }

    /**
     * Without animation the content goes GONE at once and keeps its last layout height;
     * showContent restarts from 0, so that leftover height is never shown.
     */
    public void hideContent(boolean animation) {
        showContent = false;
        if (actionTitleResume != null) {
            actionTitleResume.doAction();
        }
        if (!animation) {
            contentView.setVisibility(GONE);
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(height, 0);
            valueAnimator.setDuration(200);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int h = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    layoutParams.height = h;
                    contentView.setLayoutParams(layoutParams);
                    // The last animated value equals the end value 0, so the content is hidden on
                    // the final frame.
                    if (h == 0) {
                        contentView.setVisibility(GONE);
                    }
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public void onClick(View view) {
        // Only title clicks toggle the section; the tracking call below still runs for every
        // click.
        if (view.equals(titleView)) {
            if (!showContent) {
                showContent();
            } else {
                hideContent(true);
            }
        } else if (view.equals(contentView)) {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setClickAction(ActionClickTitle click) {
        actionClickTitle = click;
    }

    public void setClickActionResume(ActionClickTitle click) {
        actionTitleResume = click;
    }

    public void clean() {
        // Collapses instantly and also fires the resume hook.
        hideContent(false);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowAtFirst(boolean showAtFirst) {
        this.showAtFirst = showAtFirst;
    }

    /**
     * 根据 view 算出 title 模块的高度
     */
    public int getTitleHeight() {
        // A spec of 0 is UNSPECIFIED with size 0, so the title reports its natural size whatever
        // its parent allows; getHeight, logged for comparison, stays 0 until the view has been
        // laid out.
        titleView.measure(0, 0);

        Logger.d("title view direct height:" + titleView.getHeight());
        Logger.d("title view measured height:" + titleView.getMeasuredHeight());
        return titleView.getMeasuredHeight();
    }

    public interface ActionClickTitle {
        void doAction();
    }

}
