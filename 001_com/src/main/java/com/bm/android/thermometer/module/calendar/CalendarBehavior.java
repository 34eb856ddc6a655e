/*
 * Couples a calendar block, a week-selector anchor and a NestedScrollView so they move together.
 * Nested scrolls from the content and direct drags on the child both go through roll, which shifts
 * the calendar and the content by the same amount with setY. Movement stops when the calendar's
 * lower edge meets the anchor or when the calendar is back at y 0. On release the singleton
 * ScrollUtils snaps in the direction of the last step, and the content's fling is turned back on
 * after half a second.
 */
package com.bm.android.thermometer.module.calendar;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.CalendarContentViewPager;
import com.bm.android.thermometer.module.calendar.widgets.CalendarNestedScrollView;
import com.bm.android.thermometer.module.calendar.widgets.CalendarSelectWeekViewPager;

public class CalendarBehavior extends CoordinatorLayout.Behavior {
    private static final String TAG = "CalendarBehavior";


    private CoordinatorLayout coordinatorLayout;
    private CalendarFragment calendarFragment;

    private CalendarSelectWeekViewPager anchor;
    private CalendarContentViewPager calendarContentViewPager;
    private CalendarNestedScrollView nsv;
    /**
     * Raw Y of the previous move in the current drag; 0 means no move yet, and it is reset to 0 on
     * release.
     */
    private float lastY;
    /**
     * Last sampled raw X and Y; an X of 0 is treated as not set.
     */
    private float[] downPosition = new float[2];
    private View calendarContentAll;
    private View legend;
    private float sy;

    public CalendarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The fields are filled from the coordinator's root view. Touch handling uses
     * coordinatorLayout and nsv, so it needs an instance built through this constructor rather
     * than the inflated one.
     */
    public CalendarBehavior(CalendarFragment calendarFragment, AttributeSet attrs, CoordinatorLayout coordinatorLayout) {
        super(calendarFragment.getContext(), attrs);
        this.calendarFragment = calendarFragment;
        this.coordinatorLayout = coordinatorLayout;
        View rootView = this.coordinatorLayout.getRootView();
        anchor = rootView.findViewById(R.id.select_cycle);
        calendarContentViewPager = rootView.findViewById(R.id.calendar_content);
        nsv = rootView.findViewById(R.id.scroll_content);
        calendarContentAll = rootView.findViewById(R.id.calendar_all);
        legend = rootView.findViewById(R.id.rl_legend);
    }


    /**
     * 是否监听在滑动
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }


    /**
     * 嵌套滑动前先由日历区域处理滚动
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed) {
        // scrollable is true here, so the calendar only moves while the content is scrolled to its
        // top.
        View viewAnchor = coordinatorLayout.findViewById(R.id.select_cycle);
        roll(target, child, viewAnchor, dy, consumed, true);
    }

    /**
     * 检测滑动事件，判断是否为纵向滑动并拦截
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (ev.getActionMasked()==MotionEvent.ACTION_DOWN){
            downPosition[0]=ev.getRawX();
            downPosition[1]=ev.getRawY();
        }
        // On a move inside the child's on-screen bounds, the gesture is taken at once if the
        // calendar is already partly pushed up. Otherwise it is taken only when this step is more
        // than 5px vertical and more than twice its horizontal part, so dx 3 with dy 8 is taken
        // while dx 5 with dy 8 is not.
        if (ev.getActionMasked()==MotionEvent.ACTION_MOVE){
            int[] location=new int[2];
            child.getLocationOnScreen( location );
            RectF rectF = new RectF( location[0], location[1],
                    location[0] + child.getWidth(), location[1] + child.getHeight() );
            if (rectF.contains( ev.getRawX(), ev.getRawY() )){
                View calendarView = coordinatorLayout.findViewById(R.id.calendar);
                if (calendarView.getY()<0){
                    return true;
                }
                // No down was recorded, so this move only sets the starting sample.
                if (downPosition[0]==0){
                    downPosition[0]=ev.getRawX();
                    downPosition[1]=ev.getRawY();
                    return false;
                }
                float x=ev.getRawX();
                float y=ev.getRawY();
                float x1 = Math.abs(x - downPosition[0]);
                float y1 = Math.abs(y - downPosition[1]);
                downPosition[0]=x;
                downPosition[1]=y;
                if (y1>5&&y1>(x1*2)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 除按下事件外，每次都将事件传递下去
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downPosition[0]=ev.getRawX();
                downPosition[1]=ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // sy is the step since the previous move, or since the down for the first move.
                // onCalendarScroll flips its sign, so a finger moving down lowers the calendar.
                if (lastY==0f){
                    sy = ev.getRawY() - downPosition[1];
                }else {
                    sy=ev.getRawY()-lastY;
                }
                lastY=ev.getRawY();
                onCalendarScroll(sy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release clears the samples for the next gesture and snaps using sy, which still
                // holds the final move's step.
                downPosition[0]=0;
                downPosition[1]=0;
                lastY=0;
                Log.d("optCalendar","behavior");
                ScrollUtils.getInstance().adjustToFinalState(sy);
                nsv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nsv.setCanFling(true);
                    }
                },500);
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }



    /**
     * 根据日历的滑动进行自动展开、收起
     */
    private void onCalendarScroll(float sy) {
        View viewAnchor = coordinatorLayout.findViewById(R.id.select_cycle);
        // Drags pass no consumed array and scrollable false, so the calendar moves whatever the
        // content's scroll position.
        roll(coordinatorLayout.findViewById(R.id.scroll_content),
                coordinatorLayout.findViewById(R.id.calendar_all), viewAnchor, -(int) sy, null,false);
    }



    /**
     * @param viewTarget   被滚动的view
     * @param child        跟随滚动的日历view
     * @param viewAnchor   被固定的view
     * @param dy           y轴滚动距离，大于0向上，小于0向下
     * @param consumed     非null时记录被消费的dy
     * @param scrollable   为true时仅在目标view未滚动时才可滚动
     */
    private void roll(View viewTarget, View child, View viewAnchor, int dy, int[] consumed,
                      boolean scrollable) {
        Log.d("viewAnchor.getY",viewAnchor.getTop()+"");
        // The anchor is visible only when its top is at 0 or above.
        if (viewAnchor.getTop() > 0) {
            viewAnchor.setVisibility(View.INVISIBLE);
        } else {
            viewAnchor.setVisibility(View.VISIBLE);
        }
        View rl_legend = viewTarget.getRootView().findViewById(R.id.rl_legend);
        // viewAnchorY is how far the calendar can still rise: its bottom edge minus the legend and
        // anchor heights.
        float viewAnchorY = child.getHeight()-rl_legend.getHeight() + child.getY() - viewAnchor.getHeight() ;

        boolean canRoll = scrollable ? viewTarget.getScrollY() == 0 : true;

           // Rising is capped by the anchor's top while that is positive, and otherwise by
           // viewAnchorY. With viewAnchorY 30 and dy 50, both views move up 30. consumed still
           // receives the whole dy in each case that moves.
           if (canRoll && dy > 0) {   //向上运动
               if (viewAnchorY>0||viewAnchor.getTop()>0){
                   if (viewAnchor.getTop()>0){
                       if (viewAnchor.getTop()<dy){
                           realRoll(viewTarget, -viewAnchor.getTop());
                           realRoll(child, -viewAnchor.getTop());
                       }else {
                           realRoll(viewTarget, -dy);
                           realRoll(child, -dy);
                       }
                       consumedDy(consumed, dy);
                   }else {
                       if (viewAnchorY > dy) {
                           realRoll(viewTarget, -dy);
                           realRoll(child, -dy);
                           consumedDy(consumed, dy);
                       } else {
                           realRoll(viewTarget, -(int) viewAnchorY);
                           realRoll(child, -(int) viewAnchorY);
                           consumedDy(consumed, dy);
                       }
                   }
               }
        } else if (canRoll && dy < 0 && child.getY() < 0) {   //向上运动回弹
            // Lowering stops at y 0: with the calendar at -40 and dy -60, both views move down 40.
            if (Math.abs(dy) > Math.abs(child.getY())) {
                realRoll(viewTarget, (int) -child.getY());
                realRoll(child, (int) -child.getY());
                consumedDy(consumed, dy);
            } else {
                realRoll(viewTarget, -dy);
                realRoll(child, -dy);
                consumedDy(consumed, dy);
            }
        }

    }

    private void realRoll(View view, int dy) {
        view.setY(view.getY() + dy);
    }

    private void consumedDy(int[] consumed, int dy) {
        if (consumed != null) {
            consumed[1] = dy;
        }
    }

    /**
     * Returns true on every dependency change, reporting the child as changed.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return true;
    }



    /**
     * The check is an exact equality, so a scroll that reports both axes is refused.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // 确认监听垂直方向的邻近滚动事件
        // Ensure that the we are listening for vertical nested scrolls
        return (axes == View.SCROLL_AXIS_VERTICAL);
    }

}
