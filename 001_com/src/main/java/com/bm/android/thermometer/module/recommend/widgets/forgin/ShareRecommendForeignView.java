/*
 * Builds a paged grid of all activities that accept ACTION_SEND with a text type, eight per page.
 * On creation it inflates the layout, queries the package manager, splits the results into pages
 * and installs a ViewPager adapter that builds one ForeignShareViewpagerItem per page. With more
 * than one page it also adds one dot per page to llIndicate and highlights the dot of the selected
 * page. Clicking tv_empty hides the whole view.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class ShareRecommendForeignView extends LinearLayout {

    /**
     * Tiles per page; ForeignShareViewpagerItem splits it into two rows of four.
     */
    private static final int CAPACITY = 8;


    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_indicate)
    LinearLayout llIndicate;
    @BindView(R.id.rl_indicate)
    RelativeLayout rlIndicate;

    public ShareRecommendForeignView(Context context) {
        super(context);
        init(context);
    }

    public ShareRecommendForeignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareRecommendForeignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_share_recommend_foreign, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        List<ResolveInfo> resolveInfos = getShareApps(getContext());

        int i = 0;
        // The page count is the ceiling of size / CAPACITY. For example, 19 apps give 19 / 8 = 2,
        // plus 1 for the remainder 3, so 3 pages.
        int count = resolveInfos.size() / CAPACITY;
        count = resolveInfos.size() % CAPACITY > 0 ? count + 1 : count;
        final List<List<ResolveInfo>> realData = new ArrayList<>();
        for (int j = 0; j < count; j++) {
            List<ResolveInfo> list = new ArrayList<>();
            realData.add(list);
            // Pages are filled in order and filling stops once every app is placed, so only the
            // last page can be short; 19 apps give pages of 8, 8 and 3. With no apps count is 0
            // and the pager stays empty.
            for (int k = 0; k < CAPACITY; k++) {
                list.add(resolveInfos.get(i));
                i++;
                if (i == resolveInfos.size()) {
                    break;
                }
            }
        }
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return realData.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh page view is built on every instantiateItem and removed in destroyItem,
                // so pages keep no state between visits.
                ForeignShareViewpagerItem foreignShareViewpagerItem = new ForeignShareViewpagerItem(getContext());
                foreignShareViewpagerItem.addData(realData.get(position), CAPACITY);
                container.addView(foreignShareViewpagerItem);
                return foreignShareViewpagerItem;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // The page view itself is the key object returned by instantiateItem, so an
                // identity check is enough.
                return view == o;
            }
        };
        // Dots appear only for two or more pages; with one page or none the indicator area is
        // hidden.
        if (count > 1) {
            rlIndicate.setVisibility(VISIBLE);
            Drawable selected = getResources().getDrawable(R.drawable.circle_6dp_title_color);
            Drawable unselected = getResources().getDrawable(R.drawable.circle_6dp_content_color);
            // Dots are kept in page order so onPageSelected can reach each one by position.
            final List<ImageView> viewCache = new ArrayList<>();
            for (int j = 0; j < count; j++) {
                ImageView imageView = new ImageView(getContext());
                // The first dot starts selected, matching the page shown when the adapter is
                // attached.
                if (j == 0) {
                    imageView.setImageDrawable(selected);
                } else {
                    imageView.setImageDrawable(unselected);
                }
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(CommonUtil.dp2px(getContext(), 3));
                layoutParams.setMarginEnd(CommonUtil.dp2px(getContext(), 3));
                llIndicate.addView(imageView, layoutParams);
                viewCache.add(imageView);
            }
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset before the selected one is highlighted, so exactly one
                    // dot stays highlighted. All dots share the same two Drawable instances.
                    for (ImageView v : viewCache) {
                        v.setImageDrawable(unselected);
                    }
                    viewCache.get(position).setImageDrawable(selected);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            rlIndicate.setVisibility(GONE);
        }
        vp.setAdapter(pagerAdapter);
    }

    public List<ResolveInfo> getShareApps(Context context) {
        List<ResolveInfo> mApps = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/*");

        PackageManager pManager = context.getPackageManager();
        // Flags 0 adds no extra filtering, and the list is used in the order the package manager
        // returns it.
        return pManager.queryIntentActivities(intent, 0);
    }

    @OnClick(R.id.tv_empty)
    public void clickEmpty() {
        // Hides this whole view rather than removing it, so it takes no space but keeps its pages.
        setVisibility(GONE);
    }
}
