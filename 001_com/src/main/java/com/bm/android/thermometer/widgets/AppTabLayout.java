/*
 * Builds a horizontally scrolling row of tabs from a list of Tab entries, each an inflated view
 * with a title and an optional icon, and keeps one tab marked selected. generateTab creates the
 * views. A tap or a posted setSelectTab goes into clickTab, which notifies the listener, moves an
 * attached ViewPager and updates the selection state, while page swipes come back through
 * onPageSelected. When the animation attribute is on, title positions are measured after layout
 * and handed to AppTabLayoutAnimationView, which draws the indicator instead of per-tab
 * backgrounds. Skin changes are only flagged by applySkin and take effect when applyTabSkin is
 * called.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import skin.support.widget.SkinCompatSupportable;

public class AppTabLayout extends HorizontalScrollView implements SkinCompatSupportable
{

    /**
     * Holds what one tab shows: a title, an optional drawable resource id where 0 means no icon,
     * and a listener run when that icon is tapped.
     */
    public static final class Tab
    {
        private String title;
        private int icon;
        private View.OnClickListener onIconClickListener;

        public Tab(String title)
        {
            this.title = title;
        }

        public Tab(String title, int icon, View.OnClickListener onIconClickListener)
        {
            this.title = title;
            this.icon = icon;
            this.onIconClickListener = onIconClickListener;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public int getIcon()
        {
            return icon;
        }

        public void setIcon(int icon)
        {
            this.icon = icon;
        }

        public View.OnClickListener getOnIconClickListener()
        {
            return onIconClickListener;
        }

        public void setOnIconClickListener(View.OnClickListener onIconClickListener)
        {
            this.onIconClickListener = onIconClickListener;
        }
    }

    /**
     * Receives the tab view and its position whenever clickTab runs, for taps and setSelectTab
     * alike, but not for pager swipes.
     */
    public interface OnTabItemClickListener
    {
        void onTabItemClick(View tab, int index);
    }

    /**
     * Default left and right tab padding in pixels, computed once from 20dp.
     */
    private static final int TAB_DEFAULT_PADDING = CommonUtil.dpToPx(20.0F);

    private ViewPager viewPager;
    private LinearLayout groupTab;
    private Context context;
    private OnTabItemClickListener onTabItemClickListener;
    private AppTabLayoutAnimationView appTabLayoutAnimationView;
    private int tabBackground;
    private List<Tab> tabs;
    private boolean showSelectStatusOnlyOneTab;
    /**
     * When true, the indicator view replaces per-tab background drawables, and selecting a tab
     * also scrolls it into view.
     */
    private boolean needAnimation;
    private int tabLeftPadding;
    private int tabRightPadding;
    private int tabTextColorId;
    private boolean needRefreshSkin;

    public AppTabLayout(Context context)
    {
        super(context);
        init(context, null);
    }

    public AppTabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        tabRightPadding = tabLeftPadding = TAB_DEFAULT_PADDING;
        this.context = context;
        setHorizontalScrollBarEnabled(false);
        // The inflated layout supplies both the tab row and the animation view, and it becomes
        // this scroll view's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.ui_app_table_layout, null);
        this.groupTab = view.findViewById(R.id.ll_tab_group);
        this.appTabLayoutAnimationView = view.findViewById(R.id.app_animation);
        addView(view);
        // Attributes are read by index into the AppTabLayout styleable. The text color falls back
        // to R.color.text_tab when unset, and the indicator color is applied only when nonzero, so
        // a fully transparent value counts as unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTabLayout);
        tabTextColorId = typedArray.getResourceId(4, 0);
        if(tabTextColorId == 0){
            tabTextColorId = R.color.text_tab;
        }
        tabBackground = typedArray.getResourceId(3, R.drawable.selector_custom_tab);
        showSelectStatusOnlyOneTab = typedArray.getBoolean(2, true);
        needAnimation = typedArray.getBoolean(1, false);
        int indicatorColor = typedArray.getColor(0, 0);
        if (indicatorColor != 0)
            appTabLayoutAnimationView.setIndicatorColor(indicatorColor);
        typedArray.recycle();
    }

    public void setTabs(List<Tab> tabs)
    {
        setTabs(tabs, true);
    }

    /**
     * Replaces all tab views and reselects the first tab after the next layout pass.
     */
    public void setTabs(List<Tab> tabs, boolean showSelectStatusOnlyOneTab)
    {
        this.groupTab.removeAllViews();
        this.tabs = tabs;
        this.showSelectStatusOnlyOneTab = showSelectStatusOnlyOneTab;
        generateTab();
    }

    /**
     * Changing the mode immediately reselects tab 0, which also notifies the listener and moves
     * the pager to page 0.
     */
    public void setShowSelectStatusOnlyOneTab(boolean showSelectStatusOnlyOneTab)
    {
        this.showSelectStatusOnlyOneTab = showSelectStatusOnlyOneTab;
        setSelectTab(0);
    }

    /**
     * A null list leaves the existing views untouched; otherwise every view is rebuilt, so earlier
     * click handlers and the selection are discarded.
     */
    private void generateTab()
    {
        if (tabs == null)
            return;
        groupTab.removeAllViews();
        for (int i = 0; i < tabs.size(); i++)
        {
            final Tab tab = tabs.get(i);
            View tabView = View.inflate(context, R.layout.ui_custom_tab, null);
            ImageView ivIcon = tabView.findViewById(R.id.iv_tab);
            TextView tvTitle = tabView.findViewById(R.id.tv_tab);
            tvTitle.setText(tab.getTitle());
            tvTitle.setTextColor(SkinUtil.getColorStateList(context, tabTextColorId));
            if (!needAnimation)
            {
                tvTitle.setBackgroundResource(tabBackground);
            }
            int rightPadding = tabRightPadding;
            // The icon is decoded only to measure its pixel width, which is subtracted from the
            // right padding and clamped at zero: a 60px padding with a 48px icon leaves 12px, and
            // an 80px icon gives 0.
            if (tab.getIcon() != 0)
            {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), tab.getIcon());
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(tab.getIcon());
                rightPadding = tabRightPadding - bitmap.getWidth();
                bitmap.recycle();
            }
            rightPadding = Math.max(rightPadding, 0);
            tabView.setPadding(tabLeftPadding, tabView.getPaddingTop(), rightPadding, tabView.getPaddingBottom());
            Logger.d("bitmap width = "+(tabRightPadding - rightPadding)+";rightPadding = "+rightPadding);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonUtil.dpToPx(40.0F)));
            // The position is kept as the view tag so the shared click handler can recover it; a
            // tap goes through clickTab just like a programmatic selection.
            tabView.setTag(i);
            tabView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int index = (int) v.getTag();
                    clickTab(index);
                    Logger.d("current select tab index = " + index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Icon taps go only to the tab's own listener and do not run clickTab.
            ivIcon.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (tab.getOnIconClickListener() != null)
                    {
                        tab.getOnIconClickListener().onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            groupTab.addView(tabView);
        }
        if (needAnimation)
        {
            // Posted so the views have been laid out; before layout every left and width would
            // read as zero.
            groupTab.post(new Runnable()
            {
                @Override
                public void run()
                {
                    int childCount = groupTab.getChildCount();
                    // Left and right x coordinates of each tab's title
                    int[][] containerLocation = new int[childCount][2];
                    for (int i = 0; i < childCount; i++)
                    {
                        View parent = groupTab.getChildAt(i);
                        View child = parent.findViewById(R.id.tv_tab);
                        // Title x range in the row's coordinates is tab left plus title offset: a
                        // tab at 120 with its title at 60 and 90 wide gives 180 to 270.
                        int left = parent.getLeft() + child.getLeft();
                        int width = child.getWidth();
                        containerLocation[i][0] = left;
                        containerLocation[i][1] = containerLocation[i][0] + width;
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appTabLayoutAnimationView.getLayoutParams();
                    // The indicator view is stretched to the full row width so the stored ranges
                    // map directly onto it.
                    layoutParams.width = groupTab.getWidth();
                    appTabLayoutAnimationView.setLayoutParams(layoutParams);
                    appTabLayoutAnimationView.setIndexLocation(containerLocation);
                }
            });
        }
        // An empty list still selects index 0, which passes a null view to the listener.
        setSelectTab(0);
    }

    /**
     * Pairs each child view with the Tab at the same position, so the row and the list must have
     * the same length.
     */
    private void setSelectedItem(View view)
    {
        for (int i = 0; i < groupTab.getChildCount(); i++)
        {
            View tab = groupTab.getChildAt(i);
            Tab tabInfo = tabs.get(i);
            ImageView icon = tab.findViewById(R.id.iv_tab);
            if (!showSelectStatusOnlyOneTab)
            {
                tab.setSelected(false);
                continue;
            }
            if (tab == view)
            {
                tab.setSelected(true);
                if (tabInfo.getIcon() != 0)
                    icon.setImageResource(tabInfo.getIcon());
                // Only the selected tab shows its icon. Unselected icon tabs use INVISIBLE so
                // their width does not change, while tabs without an icon hide it with GONE.
                icon.setVisibility(tabInfo.getIcon() == 0 ? View.GONE : View.VISIBLE);
                if (needAnimation)
                {
                    appTabLayoutAnimationView.setSelectedIndex(i);
                    // Scrolls just enough to show the whole tab: with a 400px viewport at scroll
                    // 0, a tab whose right edge is 520 scrolls to 120.
                    if (tab.getRight() > getWidth() + getScrollX())
                    {
                        smoothScrollTo(tab.getRight() - getWidth(), 0);
                    }
                    else if (tab.getLeft() < getScrollX())
                    {
                        smoothScrollTo(tab.getLeft(), 0);
                    }
                }
            }
            else
            {
                tab.setSelected(false);
                icon.setVisibility(tabInfo.getIcon() == 0 ? View.GONE : View.INVISIBLE);
            }
        }
    }

    public void setTabCenter()
    {
        // The new params are LinearLayout params, so this expects the parent to be a LinearLayout;
        // it centres this view within that parent, not the tabs inside it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
    }

    /**
     * The values are applied as tab padding, recomputed for existing views with the same
     * icon-width deduction as generateTab, and kept for later rebuilds.
     */
    public void setTabItemMargin(int leftMargin, int rightMargin)
    {
        this.tabLeftPadding = leftMargin;
        this.tabRightPadding = rightMargin;
        for (int i = 0; i < groupTab.getChildCount(); i++)
        {
            Tab tabInfo = tabs.get(i);
            View tab = groupTab.getChildAt(i);
            int rightPadding = tabRightPadding;
            if (tabInfo.getIcon() != 0)
            {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        tabInfo.getIcon());
                rightPadding = tabRightPadding - bitmap.getWidth();
                bitmap.recycle();
            }
            rightPadding = Math.max(rightPadding, 0);
            tab.setPadding(tabLeftPadding, tab.getPaddingTop(), rightPadding, tab.getPaddingBottom());
        }
    }

    public void setSelectTab(int index)
    {
        // Posted so it runs after pending layout; the animation view is reset before the selection
        // is applied.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                appTabLayoutAnimationView.reset();
                clickTab(index);
            }
        });
    }

    private void clickTab(int index)
    {
        // The listener sees the index before the pager moves, and a pager move also triggers
        // onPageSelected, which updates the selection again.
        if (onTabItemClickListener != null)
            onTabItemClickListener.onTabItemClick(groupTab.getChildAt(index), index);
        if (viewPager != null)
        {
            viewPager.setCurrentItem(index, true);
        }
        setSelectedItem(groupTab.getChildAt(index));
        appTabLayoutAnimationView.setSelectedIndex(index);
    }

    public void setupWith(ViewPager viewPager)
    {
        this.viewPager = viewPager;
        addOnPageChangeListener();
    }

    private void addOnPageChangeListener()
    {
        if(null == viewPager){
            return;
        }
        // Removing first keeps the listener registered only once, even if setupWith is called
        // repeatedly with the same pager.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void removeOnPageChangeListener()
    {
        if(null == viewPager){
            return;
        }
        viewPager.removeOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Swipes update only the visual selection and do not call clickTab, so the tab click listener
     * is not told about page changes.
     */
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            setSelectedItem(groupTab.getChildAt(position));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from the pager; nothing in this class re-registers on reattach unless
        // setupWith is called again.
        removeOnPageChangeListener();
    }

    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener)
    {
        this.onTabItemClickListener = onTabItemClickListener;
    }

    @Override
    public void applySkin()
    {
        // only mark; the tab colors are refreshed in applyTabSkin
        needRefreshSkin = true;
    }

    /**
     * Does nothing unless applySkin marked a change; it then re-resolves the text color list
     * through SkinUtil for every title, so colors change only when something calls this.
     */
    public void applyTabSkin(){
        if (!needRefreshSkin)
        {
            return;
        }

        for (int i = 0; i < groupTab.getChildCount(); i++)
        {
            TextView tabView = groupTab.getChildAt(i).findViewById(R.id.tv_tab);
            tabView.setTextColor(SkinUtil.getColorStateList(context, tabTextColorId));
        }
        needRefreshSkin = false;
    }
}
