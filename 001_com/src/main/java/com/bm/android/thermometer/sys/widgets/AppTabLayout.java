/*
 * A horizontally scrolling tab strip. init inflates a container that holds a LinearLayout of tabs
 * and an indicator view, then reads the styled attributes. setTabs rebuilds one inflated child per
 * Tab and adjusts its padding for any icon. A tap, setSelectTab, or a page change from an attached
 * ViewPager or ViewPager2 each ends in setSelectedItem, which restyles every child and, when
 * animation is on, scrolls the strip and moves the indicator. Indicator positions are measured in
 * a posted runnable after layout, and skin changes are only flagged by applySkin until
 * applyTabSkin is called.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import skin.support.widget.SkinCompatSupportable;

/**
 * @desc 自定义TabLayout组件，支持更高的扩展和使用
 */

public class AppTabLayout extends HorizontalScrollView implements SkinCompatSupportable {

    /**
     * 20 dp converted to pixels once, when the class loads; it is the default for both the left
     * and right padding of each tab.
     */
    private static final int TAB_DEFAULT_PADDING = CommonUtil.dpToPx(20f);
    /**
     * A color state list resource id, not a color value; it is resolved through SkinUtil each time
     * tab text is colored, so skin changes can pick up a new list.
     */
    private int tabTextColorId;
    /**
     * Pixels, later applied with COMPLEX_UNIT_PX so the size is not scaled a second time.
     */
    private int tabTextSize;
    /**
     * Drawable resource id, set as the text background only when needAnimation is false.
     */
    private int tabBackground;
    private LinearLayout groupTab;
    /**
     * The caller's list itself is kept, not a copy; setSelectedItem, setTabItemMargin and
     * setInnerPadding read tabs.get(i) by child index, so it must stay in step with the children
     * of groupTab.
     */
    private List<Tab> tabs;
    private OnTabItemClickListener onTabItemClickListener;
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    /**
     * When false, setSelectedItem clears the selection on every tab instead of highlighting one.
     */
    private boolean showSelectStatusOnlyOneTab;
    /**
     * Chooses between the sliding indicator (true) and a per-tab background drawable (false).
     */
    private boolean needAnimation;
    private AppTabLayoutAnimationView appTabLayoutAnimationView;
    /**
     * Set by applySkin and cleared by applyTabSkin, so a skin change is applied at most once per
     * flag.
     */
    private boolean needRefreshSkin;

    /**
     * Pixel height used for every tab row and for the indicator view.
     */
    private int tabItemHeight;
    private Context context;

    //设置外边距
    private int tabLeftPadding = TAB_DEFAULT_PADDING;
    /**
     * Base right padding before the icon width is subtracted in generateTab and setTabItemMargin.
     */
    private int tabRightPadding = TAB_DEFAULT_PADDING;

    //设置内边距
    private int firstTabLeftPadding = 0;
    //设置内边距
    private int lastTabRightPadding = 0;

    public AppTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public AppTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Shared by both constructors; attrs is null from the one-argument constructor, so every
     * attribute falls back to its default.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setHorizontalScrollBarEnabled(false);

        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied;
        // addView then gives it default layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ui_app_table_layout, null);
        groupTab = inflate.findViewById(R.id.ll_tab_group);
        appTabLayoutAnimationView = inflate.findViewById(R.id.app_animation);
        addView(inflate);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTabLayout);
        // getResourceId returns 0 when the attribute is absent, which the next check turns into
        // the default color list.
        tabTextColorId = typedArray.getResourceId(R.styleable.AppTabLayout_tabTextColor, 0);

        //如果资源Id不存在，则静默取默认值
        if (tabTextColorId == 0) {
            tabTextColorId = R.color.text_tab_main;
        }
        // Default 12 dp when tabTextSize is not set in XML.
        tabTextSize = typedArray.getDimensionPixelSize(R.styleable.AppTabLayout_tabTextSize, CommonUtil.dpToPx(12f));

        //静默取默认值
        tabBackground = typedArray.getResourceId(R.styleable.AppTabLayout_tabBackground, R.drawable.selector_custom_tab);
        showSelectStatusOnlyOneTab = typedArray.getBoolean(R.styleable.AppTabLayout_showSelectStatusOnlyOneTab, true);
        needAnimation = typedArray.getBoolean(R.styleable.AppTabLayout_needAnimation, false);

        // 0 means "not set", so a fully transparent color (0x00000000) cannot be chosen here; the
        // indicator then reads the skin color on each draw.
        int indicatorColor = typedArray.getColor(R.styleable.AppTabLayout_indicatorColor, 0);
        if (indicatorColor != 0) {
            appTabLayoutAnimationView.setIndicatorColor(indicatorColor);
        }

        tabItemHeight = typedArray.getDimensionPixelSize(R.styleable.AppTabLayout_tabItemHeight, CommonUtil.dpToPx(40f));

        // Overwrites the XML height so the indicator view spans the tab row and draws its bar at
        // the row's bottom edge.
        ViewGroup.LayoutParams layoutParams = appTabLayoutAnimationView.getLayoutParams();
        layoutParams.height = tabItemHeight;
        appTabLayoutAnimationView.setLayoutParams(layoutParams);

        // Recycled only after the last attribute read; reading from typedArray after this is not
        // allowed.
        typedArray.recycle();
    }

    /**
     * Single-selection mode, with tab 0 selected once the posted runnable runs.
     */
    public void setTabs(List<Tab> tabs) {
        setTabs(tabs, true, true);
    }

    /**
     * 默认不显示选中状态
     *
     * @param tabs 所有tab集合
     */
    public void setTabsNotSelected(List<Tab> tabs) {
        setTabs(tabs, true, false);
    }

    /**
     * Clears the old children before storing the new list; generateTab then does nothing if tabs
     * is null, which leaves the strip empty.
     */
    public void setTabs(List<Tab> tabs, boolean showSelectStatusOnlyOneTab, boolean isNeedSelectedFirst) {
        groupTab.removeAllViews();
        this.tabs = tabs;
        this.showSelectStatusOnlyOneTab = showSelectStatusOnlyOneTab;
        generateTab(isNeedSelectedFirst);
    }

    /**
     * Also reselects tab 0 through a posted clickTab, so the click listener and any ViewPager are
     * notified again.
     */
    public void setShowSelectStatusOnlyOneTab(boolean showSelectStatusOnlyOneTab) {
        this.showSelectStatusOnlyOneTab = showSelectStatusOnlyOneTab;
        setSelectTab(0);
    }

    /**
     * Builds one child per Tab, in list order, and tags each child with its index for the click
     * listener.
     */
    private void generateTab(boolean isNeedSelectedFirst) {
        if (tabs == null) {
            return;
        }
        groupTab.removeAllViews();

        for (int i = 0; i < tabs.size(); i++) {
            final Tab tab = tabs.get(i);
            //创建
            View view = View.inflate(context, R.layout.ui_custom_tab, null);
            ImageView ivTab = view.findViewById(R.id.iv_tab);
            TextView tvTab = view.findViewById(R.id.tv_tab);
            // tabTextSize is already in pixels, so it is passed with the PX unit.
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tvTab.setText(tab.getTitle());
            tvTab.setTextColor(SkinUtil.getColorStateList(context, tabTextColorId));

            //不绘制动画方可使用背景
            if (!needAnimation) {
                tvTab.setBackgroundResource(tabBackground);
            }

            //如果有icon，则重新计算tab的padding
            int rightPadding = tabRightPadding;
            //如果有icon，则适配图像资源设置相应的padding，从而达到icon和tab文字正确的间距
            if (tab.getIcon() != 0) {
                //获取资源图片宽高
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), tab.getIcon());
                // The bitmap is decoded only to read its pixel width, which is then taken off the
                // right padding so the icon does not widen the gap after the text.
                ivTab.setVisibility(View.VISIBLE);
                ivTab.setImageResource(tab.getIcon());
                //用原Padding减去Icon的宽度，作为View的实际右Padding
                rightPadding = tabRightPadding - bitmap.getWidth();

                //释放资源
                bitmap.recycle();
            }

            //确保padding为正数
            rightPadding = Math.max(rightPadding, 0);

            //如果是最后一个，设置尾补正
            if (i == tabs.size() - 1) {
                // Extra edge padding is added after the clamp to zero, so it is never cancelled by
                // a wide icon.
                rightPadding += lastTabRightPadding;
            }
            int leftPadding = tabLeftPadding;
            //如果是第一个，设置头补正
            if (i == 0) {
                leftPadding += firstTabLeftPadding;
            }
            // Example: tabRightPadding 60 with a 24 px icon gives 36; on the last tab with
            // lastTabRightPadding 10 that becomes 46; the first tab's left side is tabLeftPadding
            // plus firstTabLeftPadding.
            view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, view.getPaddingBottom());

            Logger.d("bitmap width = " + (tabRightPadding - rightPadding) + ";rightPadding = " + rightPadding);

            // Width wraps content and height is fixed; forceDivideEqually can later replace the
            // width.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tabItemHeight));
            // The index tag is read back on click; it stays valid because every rebuild removes
            // all children first.
            view.setTag(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    clickTab(index);
                    Logger.d("current select tab index = " + index);

                    // Reports the click to the Sensors analytics SDK after the tab is handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Giving the icon its own click listener makes it consume taps, so tapping the icon
            // runs only the Tab's icon callback and does not select the tab.
            ivTab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tab.getOnIconClickListener() != null) {
                        tab.getOnIconClickListener().onClick(v);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            groupTab.addView(view);
        }

        // Indicator positions are measured only after these children are laid out.
        addAnimation();

        //选中首个tab
        if (isNeedSelectedFirst) {
            // setSelectTab posts its work, so the selection runs after the pending layout pass.
            setSelectTab(0);
        }
    }

    /**
     * Posted so getLeft and getWidth return laid-out values; each row holds the text's start and
     * end x in groupTab coordinates, e.g. child left 100, text left 20 inside it, text width 50
     * gives [120, 170].
     */
    private void addAnimation() {
        if (!needAnimation) {
            return;
        }
        groupTab.post(new Runnable() {
            @Override
            public void run() {
                int childCount = groupTab.getChildCount();
                int[][] indexs = new int[childCount][2];

                for (int i = 0; i < childCount; i++) {
                    View childAt = groupTab.getChildAt(i);
                    TextView tvTab = childAt.findViewById(R.id.tv_tab);

                    int left = childAt.getLeft();
                    int offsetPure = tvTab.getLeft();
                    int viewPureWidth = tvTab.getWidth();

                    indexs[i][0] = left + offsetPure;
                    indexs[i][1] = indexs[i][0] + viewPureWidth;
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appTabLayoutAnimationView.getLayoutParams();
                // Matching the indicator's width to the whole tab row keeps the x values in indexs
                // aligned with the indicator's own x axis.
                layoutParams.width = groupTab.getWidth();
                appTabLayoutAnimationView.setLayoutParams(layoutParams);//为呈现出滑动效果
                appTabLayoutAnimationView.setIndexLocation(indexs);
            }
        });
    }


    /**
     * 强制等分
     */
    public void forceDivideEqually() {
        // Uses this view's current width, so it needs to run after layout; a width of 0 would make
        // every tab 0 wide. The int cast truncates, e.g. 100 px over 3 tabs gives 33 each.
        int childCount = groupTab.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = groupTab.getChildAt(i);
            // The cast holds because LinearLayout.LayoutParams extends MarginLayoutParams.
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = (int) (getWidth() * 1f / childCount);
            view.setLayoutParams(layoutParams);
        }

        //重新适配
        addAnimation();
    }

    /**
     * Restyles every child, not only the selected one; a null selectedView (getChildAt out of
     * range) matches no child, so every tab is shown unselected.
     */
    private void setSelectedItem(View selectedView) {
        //设置可见控件
        for (int i = 0; i < groupTab.getChildCount(); i++) {
            View childAt = groupTab.getChildAt(i);
            Tab tab = tabs.get(i);
            ImageView ivTab = childAt.findViewById(R.id.iv_tab);
            TextView tvTab = childAt.findViewById(R.id.tv_tab);

            //如果不只显示一个选中项，则取消选中并继续下一项
            if (!showSelectStatusOnlyOneTab) {
                childAt.setSelected(false);
                // Uses a fixed resource color rather than the skin's color list.
                tvTab.setTextColor(context.getResources().getColor(R.color.textMain));
                continue;
            }

            //只显示一个选中项
            if (childAt == selectedView) {
                childAt.setSelected(true);
                //否则执行显示Icon逻辑
                tvTab.setTextColor(SkinUtil.getTintColor(context));

                if (tab.getIcon() != 0) {
                    ivTab.setImageResource(tab.getIcon());
                }
                ivTab.setVisibility(tab.getIcon() != 0 ? View.VISIBLE : View.GONE);

                // Scrolling and the indicator move happen only in animation mode.
                if (needAnimation) {
                    appTabLayoutAnimationView.setSelectedIndex(i);
                    // Example: strip width 400, scrollX 0, child right 500 and width 100: 500 >
                    // 200 + 0 + 50, so it scrolls to 500 − 200 − 50 + tabRightPadding, i.e. 310
                    // with a padding of 60.
                    if (childAt.getRight() > getWidth() / 2 + getScrollX() + childAt.getWidth() / 2) {
                        smoothScrollTo(childAt.getRight() - getWidth() / 2 - childAt.getWidth() / 2 + tabRightPadding, 0);
                    } else if (childAt.getLeft() < getScrollX() + getWidth() / 2) {
                        smoothScrollTo(childAt.getLeft() - getWidth() / 2 + childAt.getWidth() / 2 - tabRightPadding, 0);
                    }
                }
            } else {
                childAt.setSelected(false);
                tvTab.setTextColor(context.getResources().getColor(R.color.textMain));

                //否则执行显示Icon逻辑
                ivTab.setVisibility(tab.getIcon() != 0 ? View.INVISIBLE : View.GONE);
            }
        }
    }

    /**
     * 控件居中
     */
    public void setTabCenter() {
        // Replaces this view's own layout params with LinearLayout params; width wraps content, so
        // a strip narrower than its parent is centred.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER;
        setLayoutParams(linearParams);
    }

    /**
     * 设置Item外边距
     *
     * @param leftPadding
     * @param rightPadding
     */
    public void setTabItemMargin(int leftPadding, int rightPadding) {
        // Despite the name, this sets the padding of the existing children and stores the values
        // for later rebuilds. The edge extras from setInnerPadding are not added here, so calling
        // setInnerPadding afterwards reapplies them.
        this.tabLeftPadding = leftPadding;
        this.tabRightPadding = rightPadding;

        int rightPadding2;
        for (int i = 0; i < groupTab.getChildCount(); i++) {
            Tab tab = tabs.get(i);
            View childAt = groupTab.getChildAt(i);
            rightPadding2 = tabRightPadding;
            if (tab.getIcon() != 0) {
                Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), tab.getIcon());
                rightPadding2 = tabRightPadding - bitmap2.getWidth();
                bitmap2.recycle();
            }
            rightPadding2 = Math.max(rightPadding2, 0);
            childAt.setPadding(this.tabLeftPadding, childAt.getPaddingTop(), rightPadding2, childAt.getPaddingBottom());
        }
    }

    /**
     * 设置tabItem头尾部内边距，即可见空白部分
     *
     * @param firstLeftPadding 第一个TabItem内边距
     * @param lastRightPadding 最后一个TabItem内边距
     */
    public void setInnerPadding(int firstLeftPadding, int lastRightPadding) {
        // Stores the edge extras for the next generateTab and patches only the left side of the
        // first child and the right side of the last.
        this.firstTabLeftPadding = firstLeftPadding;
        this.lastTabRightPadding = lastRightPadding;

        if (tabs.size() > 0) {
            View firstVewChild = groupTab.getChildAt(0);
            firstVewChild.setPadding(tabLeftPadding + firstTabLeftPadding, firstVewChild.getPaddingTop(), firstVewChild.getPaddingRight(), firstVewChild.getPaddingBottom());

            Tab lastTab = tabs.get(tabs.size() - 1);
            View lastVewChild = groupTab.getChildAt(tabs.size() - 1);
            int lastVewChildRightPadding = tabRightPadding + lastTabRightPadding;
            if (lastTab.getIcon() != 0) {
                //获取资源图片宽高
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), lastTab.getIcon());
                // Example: tabRightPadding 60, lastTabRightPadding 10 and a 24 px icon give 46,
                // which the next line clamps to at least 0.
                lastVewChildRightPadding = tabRightPadding + lastTabRightPadding - bitmap.getWidth();

                //释放资源
                bitmap.recycle();
            }
            lastVewChildRightPadding = Math.max(lastVewChildRightPadding, 0);
            lastVewChild.setPadding(tabLeftPadding, lastVewChild.getPaddingTop(), lastVewChildRightPadding, lastVewChild.getPaddingBottom());
        }
    }

    /**
     * 选中tab不使用监听
     *
     * @param position Tab位置
     */
    public void selectTabWithoutListen(int position) {
        //选中item样式
        post(new Runnable() {
            @Override
            public void run() {
                // Unlike setSelectTab, this skips clickTab, so neither the listener nor the
                // ViewPager is told. reset makes the indicator jump to the tab instead of sliding.
                appTabLayoutAnimationView.reset();
                setSelectedItem(groupTab.getChildAt(position));
                appTabLayoutAnimationView.setSelectedIndex(position);
            }
        });
    }

    /**
     * Posted, so the selection runs after any pending layout; reset makes the indicator jump
     * rather than slide.
     */
    public void setSelectTab(int position) {
        post(new Runnable() {
            @Override
            public void run() {
                appTabLayoutAnimationView.reset();
                clickTab(position);
            }
        });
    }

    /**
     * Order: the listener first, then the ViewPager, then the styling. A ViewPager page change
     * also fires onPageSelected, which restyles again.
     */
    private void clickTab(int position) {
        if (onTabItemClickListener != null) {
            onTabItemClickListener.onTabItemClick(groupTab.getChildAt(position), position);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position, true);
        }

        //选中item样式
        setSelectedItem(groupTab.getChildAt(position));
        appTabLayoutAnimationView.setSelectedIndex(position);
    }

    /**
     * The listener is removed before it is added, so repeated calls never register it twice.
     */
    public void setupWith(ViewPager viewPager) {
        this.viewPager = viewPager;
        addOnPageChangeListener();
    }

    public void setupWith(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        addOnPageChangeListener2();
    }

    private void addOnPageChangeListener() {
        if (viewPager == null) {
            return;
        }

        this.viewPager.removeOnPageChangeListener(onPageChangeListener);
        this.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void addOnPageChangeListener2() {
        if (viewPager2 == null) {
            return;
        }

        this.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
        this.viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Called only from onDetachedFromWindow; nothing re-registers on attach, so setupWith must be
     * called again to resume syncing.
     */
    private void removeOnPageChangeListener() {
        if (viewPager == null) {
            return;
        }

        this.viewPager.removeOnPageChangeListener(onPageChangeListener);
    }

    private void removeOnPageChangeListener2() {
        if (viewPager2 == null) {
            return;
        }

        this.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Scroll progress is ignored; styling changes once per selected page, and the click listener
     * is not called for page changes.
     */
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //选中item样式
            View childAt = groupTab.getChildAt(position);
            setSelectedItem(childAt);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Same behavior as the ViewPager listener: only onPageSelected restyles the tabs.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            //选中item样式
            View childAt = groupTab.getChildAt(position);
            setSelectedItem(childAt);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnPageChangeListener();
        removeOnPageChangeListener2();
    }

    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }

    /**
     * Only raises a flag; the tab text colors change when applyTabSkin is called.
     */
    @Override
    public void applySkin() {
        needRefreshSkin = true;
    }

    /**
     * Reapplies the color state list to every tab's text. This also replaces any selected-tab tint
     * until setSelectedItem runs again.
     */
    public void applyTabSkin() {
        if (!needRefreshSkin) {
            return;
        }
        for (int i = 0; i < groupTab.getChildCount(); i++) {
            View childAt = groupTab.getChildAt(i);
            TextView tvTab = childAt.findViewById(R.id.tv_tab);
            tvTab.setTextColor(SkinUtil.getColorStateList(context, tabTextColorId));
        }
        needRefreshSkin = false;
    }

    /**
     * An icon of 0 means "no icon" everywhere: no decode, no padding change, and the icon is GONE.
     */
    public static final class Tab {
        private String title;
        //图标资源ID
        private int icon;

        private OnClickListener onIconClickListener;

        public Tab(String title) {
            this.title = title;
        }

        public Tab(String title, int icon, OnClickListener onIconClickListener) {
            this.title = title;
            this.icon = icon;
            this.onIconClickListener = onIconClickListener;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public OnClickListener getOnIconClickListener() {
            return onIconClickListener;
        }

        public void setOnIconClickListener(OnClickListener onIconClickListener) {
            this.onIconClickListener = onIconClickListener;
        }
    }

    /**
     * Called before the ViewPager and the styling are updated; view is null if position is outside
     * the children.
     */
    public interface OnTabItemClickListener {
        void onTabItemClick(View view, int position);
    }
}
