/*
 * Forwards every scroll offset change of a horizontal scroll view to one optional listener, after
 * the base class has handled it.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/*
 *如果是ScrollView继承，请将和HorizontalScrollView相关全部替换成ScrollView
 */
public class HookHorizontalScrollView extends HorizontalScrollView{
    public HookHorizontalScrollView(Context context) {
        super(context);
    }

    public HookHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HookHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds at most one listener; setting again replaces it, and null stops forwarding.
     */
    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener){
        this.scrollListener =scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener != null){
            scrollListener.onScrollChanged(l,t,oldl,oldt);
        }
    }

    /**
     * l and t are the new horizontal and vertical scroll offsets, oldl and oldt the previous ones.
     */
    public interface ScrollListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


}
