/*
 * Snaps the calendar to fully open or fully closed after a drag ends. adjustToFinalState picks the
 * end state from the current positions, or it starts animationScroll. The animation's update
 * listener moves the calendar and the content by the increment since the previous frame. Its end
 * listener corrects any leftover offset and sets the anchor's visibility and whether both pagers
 * may scroll.
 */
package com.bm.android.thermometer.module.calendar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.basic.controller.PrimePartnerManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.CalendarContentViewPager;
import com.bm.android.thermometer.module.calendar.widgets.CalendarSelectWeekViewPager;

/**
 * Process-wide singleton holding the views of the last init() call until onDestroy(). init() must
 * run before adjustToFinalState or animationScroll.
 */
public class ScrollUtils {
    private static final ScrollUtils instance = new ScrollUtils();
    private NestedScrollView nsv;
    private CalendarSelectWeekViewPager anchor;
    private CalendarContentViewPager calendarContentViewPager;
    private CalendarFragment calendarFragment;
    private View calendarContentAll;
    private View legend;
    private Context context;
    /**
     * load holds the last animated value, so each frame applies only the increment. Both it and
     * anim are static and shared by every snap.
     */
    private static float load;
    private static ObjectAnimator anim;

    private ScrollUtils() {
    }

    /**
     * Lookups use the given root view, and the views found are kept until onDestroy.
     */
    public void init(CalendarFragment calendarFragment, View rootView) {
        this.calendarFragment = calendarFragment;
        context = rootView.getContext();
        anchor = rootView.findViewById(R.id.select_cycle);
        calendarContentViewPager = rootView.findViewById(R.id.calendar_content);
        nsv = rootView.findViewById(R.id.scroll_content);
        calendarContentAll = rootView.findViewById(R.id.calendar_all);
        legend = rootView.findViewById(R.id.rl_legend);
    }

    public static ScrollUtils getInstance() {
        return instance;
    }

    /**
     * Lets go of the fragment, its views and context when its view is destroyed. A running snap is
     * cancelled first, so it ends on the views it started with.
     */
    public void onDestroy() {
        if (anim != null) {
            anim.cancel();
        }
        calendarFragment = null;
        context = null;
        anchor = null;
        calendarContentViewPager = null;
        nsv = null;
        calendarContentAll = null;
        legend = null;
    }

    public void adjustToFinalState(float dy) {
        // Open means y 0: the anchor is hidden and both pagers stop scrolling.
        if (calendarContentAll.getY() == 0f) {   //如果日历完全展开
            Log.d("adjustToFinalState","处于日历展开的最终太");
            anchor.setCanScroll(false);
            anchor.setVisibility(View.INVISIBLE);
            calendarContentViewPager.setCanScroll(false);
        } else if (( anchor.getTop() == 0 )&& (nsv.getScrollY()==0) &&
                Math.abs( (int) (calendarContentAll.getHeight()-legend.getHeight() +
                calendarContentAll.getY() - anchor.getHeight()) ) <context.getResources().getDimension(
                R.dimen.error )) {   //如果日历完全隐藏，此时pager位于content的顶部
            // Closed is accepted within the R.dimen.error tolerance on the remaining rise,
            // measured as in CalendarBehavior.roll. It also needs the anchor at the top and the
            // content unscrolled.
            Log.d("adjustToFinalState","处于日历隐藏最终态");
            anchor.setCanScroll(true);
            anchor.setVisibility(View.VISIBLE);
            calendarContentViewPager.setCanScroll(true);
        } else {
            // Otherwise the last drag step picks the direction, and a step of 0 leaves the views
            // where they are. With y -200, height 600, anchor 80 and legend 40, a finger moving up
            // closes by -(-200+600-80-40) = -280, while a finger moving down opens by 200.
            if (dy < 0) {
                animationScroll(-(calendarContentAll.getY() + +calendarContentAll.getHeight() - anchor.getHeight()-legend.getHeight()),
                        100, true);
            } else if (dy > 0) {
                animationScroll(-calendarContentAll.getY(), 100, false);
            }
        }
    }


    private boolean enablePullRefresh() {
        return PrimePartnerManager.getInstance().isMaster();
    }

    public void animationScroll(float toY, long duration, boolean upOrDown) {
        // A snap that is already running wins, and later requests are dropped.
        if (anim != null && anim.isRunning()) {
            return;
        }
        load = 0f;
        anim = ObjectAnimator.ofFloat(calendarContentAll, "wills", 0, toY).setDuration(duration);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float now = (float) valueAnimator.getAnimatedValue();
                float dy = now - load;
                load = now;
                // Casting each increment to int drops its fraction, so the frames can fall short
                // of toY.
                realRoll(calendarContentAll, (int) dy);
                realRoll(nsv, (int) dy);

            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end listener removes that shortfall. Closing moves both views by the
                // remaining rise so it becomes 0, and opening moves them by -y so the calendar
                // lands at 0.
                int finalToY;
                if (upOrDown) {
                    Log.d("adjustToFinalState", "up");
                    finalToY = (int) (calendarContentAll.getY()+calendarContentAll.getHeight() - anchor.getHeight()-legend.getHeight());
                    anchor.setCanScroll(true);
                    anchor.setVisibility(View.VISIBLE);
                    calendarContentViewPager.setCanScroll(true);
                } else {
                    Log.d("adjustToFinalState", "down");
                    finalToY = (int) calendarContentAll.getY();
                    anchor.setCanScroll(false);
                    anchor.setVisibility(View.INVISIBLE);
                    calendarContentViewPager.setCanScroll(false);
                }
                realRoll(calendarContentAll, -finalToY);
                realRoll(nsv, -finalToY);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }


    private void realRoll(View view, int dy) {
        view.setY(view.getY() + dy);
    }

}
