/*
 * Shows a swipeable four-page demo of partner screenshots with a row of tappable indicator dots.
 * initData builds one image URL per page from the current language, and initView adds one dot per
 * page and sets the pager adapter. pageList must be filled before the adapter instantiates pages.
 * Page selection arrives through the bound onPageSelected and keeps only the current page's dot
 * selected; tapping a dot moves the pager to that page.
 */
package com.bm.android.thermometer.module.prime.demo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnPageChange;

import cn.belvatix.be.model.Language;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能说明:高级会员看板demo
 */
public class PartnerDemoActivity extends BaseActivity {

    /**
     * The first placeholder takes the language value and the second takes the 1-based page number,
     * so language value L with page index 0 ends in _L_1.jpg.
     */
    private static final String URL_PAGE = "https://cdn.example/partner-demo2/screenshot_parttner_%1$d_%2$d.jpg";
    /**
     * Fixes the count of URLs, dots and adapter pages; every loop here and getCount depend on it.
     */
    private static final int PAGE_SIZE = 4;
    private List<String> pageList;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the dot's index, set in initView, so a tap on the third dot selects page
            // 2.
            int position = (int) v.getTag();
            viewPager.setCurrentItem(position);
            // Reports the click to the analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_indicate)
    LinearLayout groupIndicate;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_partner_demo;
    }

    @Override
    protected void initData() {
        int language = LanguageManager.getInstance().getLanguage(context);
        // UK English uses the same image set as English.
        if (language == Language.ENGLISH_UK.getValue()) {
            language = Language.ENGLISH.getValue();
        }
        pageList = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            // Locale.US keeps the numbers in the URL as ASCII digits whatever the device locale.
            pageList.add(String.format(Locale.US, URL_PAGE, language, i + 1));
        }
    }

    @Override
    protected void initView() {
        for (int i = 0; i < PAGE_SIZE; i++) { //添加指示器
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int space = CommonUtil.dpToPx(1.5F);
            // The two end dots get 1.5dp padding on every side, while inner dots get double that
            // (3dp) to the left and right.
            if (i == 0 || i == PAGE_SIZE - 1) {
                imageView.setPadding(space, space, space, space);
            } else {
                imageView.setPadding(space * 2, space, space * 2, space);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.selector_indicator_partner_demo);
            imageView.setTag(i);
            imageView.setOnClickListener(onClickListener);
            groupIndicate.addView(imageView);
        }
        viewPager.setAdapter(new TutorialAdapter());
        // Marks page 0 as selected at start; later changes come through onPageSelected.
        groupIndicate.getChildAt(0).setSelected(true);
    }

    @OnPageChange(value = R.id.viewpager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Walks every dot so the previously selected one is cleared.
        for (int i = 0; i < PAGE_SIZE; i++) {
            groupIndicate.getChildAt(i).setSelected(position == i);
        }
    }

    @Override
    protected void process() {
    }

    /**
     * Each page is an inflated layout whose image is loaded from pageList at that position. The
     * view itself is the page key, so isViewFromObject compares identity and destroyItem removes
     * that same view from the container.
     */
    private class TutorialAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_partner_demo_page, null);
            ImageView imageView = view.findViewById(R.id.iv_image);
            BelvatixImageUtils.load(context, pageList.get(position), imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
