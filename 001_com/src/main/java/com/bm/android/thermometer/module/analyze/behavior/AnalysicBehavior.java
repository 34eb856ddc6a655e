/*
 * Hides or reveals a header view in a CoordinatorLayout as a RecyclerView below it scrolls
 * vertically. The first nested scroll builds the animation helper for the child, and each
 * pre-scroll copies the current duration and interpolator into it. Each nested scroll then either
 * moves the child directly with setY while the list is near its top, or runs a show or hide
 * animation once the movement is large enough. isHide records which state was last applied, and
 * show, hide and the setters let outside code drive that same state.
 */
package com.bm.android.thermometer.module.analyze.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.animation.AnalysicBehaviorAnim;
import com.bm.android.thermometer.module.analyze.animation.CommonAnim;
import com.github.mikephil.charting.utils.Utils;

/**
 * * 扩展说明
 * * 1.复杂可以扩展继承
 * <p>
 * * <p>
 * * 2.设置滑动距离最好是的高度{@link #setMinScrollY(int)}}默认距离为1
 * * 3.设置容许滑动距离{@link #setScrollYDistance(int)}  } 默认为40
 * * 4.设置动画时间{@link #setDuration(int)}   } 默认为400
 * * 5.设置动画插值器{@link #setInterpolator(Interpolator)}  } 默认为 LinearOutSlowInInterpolator
 */
public class AnalysicBehavior extends CoordinatorLayout.Behavior<View> {

    /***必须动画*/
    protected CommonAnim commonAnim;
    /**判断隐藏*/
    private boolean isHide;
    /**
     * 最小化的y轴位移距离，判断动画的触发条件
     */
    private int minScrollY;
    /**
     * 是否滑动控制动画
     */
    private boolean isEnableScroll = true;
    /**
     * 下拉位移距离
     */
    private int scrollYDistance;
    /**
     * 总的滑动距离
     */
    private int totalScrollY;
    /**
     * 是否初始化
     */
    protected boolean isInit = true;
    /**
     * 默认动画时间
     */
    private int duration = 400;
    /**
     * 默认插值器
     */
    private Interpolator interpolator = new LinearOutSlowInInterpolator();


    /**
     * Both defaults are in pixels. minScrollY is 1dp converted for the screen density, so 3px at
     * density 3, and scrollYDistance is a fixed 40px that the summed small steps must reach.
     */
    public AnalysicBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        minScrollY = (int) Utils.convertDpToPixel(1);
        scrollYDistance = 40 ;

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // The helper is created once, on the first nested scroll start, so show() and hide() do
        // nothing until this has run.
        if (isInit) {
            commonAnim = new AnalysicBehaviorAnim(child);
            isInit = false;
        }
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed) {
        // Values are copied in on every pre-scroll, so setDuration and setInterpolator take effect
        // from the next scroll step.
        if (commonAnim != null) {
            //设置相关数据
            commonAnim.setDuration(duration);
            commonAnim.setInterpolator(interpolator);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (!isEnableScroll) {
            return;
        }
        //累计y轴滑动距离
        totalScrollY += dyConsumed;
        //当y轴的距离大于操作距离，或者y轴的滑动速度大于最小滑动速度的时候，进行隐藏或显示View的动画
        boolean isScrollY = Math.abs(dyConsumed) < minScrollY && Math.abs(totalScrollY) < scrollYDistance;
        // isScrollY is true for a small movement: this step is under minScrollY and the running
        // sum is under scrollYDistance, and animations only start when it is false. With
        // minScrollY 3, steps of 2 add up 2, 4 and so on until the sum reaches 40, while a single
        // step of 5 clears it at once. target must be a RecyclerView with a LinearLayoutManager,
        // or the cast below throws.
        int childHeight = child.getHeight();
        // 列表已滑动的距离加上首项的顶部间距
        int allHeight = (int) (getScrollYDistance((RecyclerView) target) + child.getContext().getResources().getDimension(R.dimen.smart_analysic_first_top_margin));
        // A negative step reveals. A header at rest is left alone. While the list has scrolled
        // less than the header's height, a shown but offset header is pinned to -allHeight so it
        // follows the list back down. Otherwise a hidden header animates in once the movement is
        // large enough.
        if (dyConsumed < 0) {  //显示
            if (child.getY() == 0 && !isHide) {
                return;
            }
            if (allHeight < childHeight) {
                if (child.getY() < 0 && !isHide) {
                    child.setY(-allHeight);
                    isHide = false;
                    return;
                }
            }
            if (isHide && !isScrollY) {
                commonAnim.show();
                isHide = false;
            }
        } else if (dyConsumed > 0) {  //隐藏
            if (allHeight > childHeight) {   //如果标题没有到最顶的高度
                if (!isHide && !isScrollY) {
                    commonAnim.hide();
                    isHide = true;

                }
            } else {   //  否则滑动
                // Until the list has scrolled past the header's height, a shown header is pushed
                // up by the same step instead of animating, so it appears to scroll with the list.
                if (!isHide) {
                    child.setY(child.getY() - dyConsumed);
                    isHide = false;
                }
            }
        }
        // The total is cleared once the threshold is reached or on a step of 0, so small steps
        // accumulate until then.
        if (!isScrollY || dyConsumed == 0) {
            totalScrollY = 0;
        }
    }

    /**
     * 获取第一个RecyclerView滑动的距离
     */
    public int getScrollYDistance(RecyclerView recyclerView) {
        // Assumes every row is as tall as the first visible one: position 3 with rows 100px tall
        // and a top of -20 gives 3*100+20 = 320. Returns 0 when the first visible row has no view.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiblechildView = layoutManager.findViewByPosition(position);
        if (firstVisiblechildView == null) {
            return 0;
        }
        int itemHeight = firstVisiblechildView.getHeight();
        return (position) * itemHeight - firstVisiblechildView.getTop();
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    /**
     * 设置关闭滑动控制
     */
    public void isEnableScroll(boolean isEnableScroll) {
        this.isEnableScroll = isEnableScroll;
    }

    /**
     * 动画显示
     */
    public void show() {
        // Before the first nested scroll the helper does not exist, so the call is ignored and
        // isHide is left unchanged.
        if (commonAnim == null) {
            return;
        }
        isHide = false;
        commonAnim.show();
    }

    /**
     * 动画隐藏
     */
    public void hide() {
        if (commonAnim == null) {
            return;
        }
        isHide = true;
        commonAnim.hide();
    }

    /**
     * 在布局中得到behavior
     */
    public static AnalysicBehavior from(View view) {
        // Throws IllegalArgumentException when the view sits outside a CoordinatorLayout or
        // carries another behavior type.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException(
                    "The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof AnalysicBehavior)) {
            throw new IllegalArgumentException(
                    "The view's behavior isn't an instance of CommonBehavior. Try to check the [app:layout_behavior]");
        }
        return (AnalysicBehavior) behavior;
    }

    /**
     * 允许设置动画
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 允许设置插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * 允许设置最小距离，最好是大于0的值
     */
    public void setMinScrollY(int minScrollY) {
        this.minScrollY = minScrollY;
    }

    /**
     * 允许设置累计滑动距离的阈值
     */
    public void setScrollYDistance(int scrollYDistance) {
        this.scrollYDistance = scrollYDistance;
    }
}
