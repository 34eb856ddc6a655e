/*
 * Shows a three-step tutorial for one device type in a ViewPager, with a Next button and three
 * tappable dots. initData chooses titles, descriptions and pictures from the intent's device_type
 * and builds the three GuidePage views up front. initView hands those pages to an adapter that
 * only adds and removes those same instances. Page changes update the dots and the button label,
 * and Next either advances or ends the flow. The only_finish_this extra decides whether ending
 * just closes this screen or opens MyDeviceActivity first, and whether back does anything.
 */
package com.bm.android.thermometer.module.guide;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnPageChange;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.utils.SkinUtil;

public class UserGuideActivity extends BaseActivity {

    private static final int[] BACKGROUNDS_VINCA = {
            R.drawable.introduction_pic_step1,
            R.drawable.introduction_pic_step2,
            R.drawable.introduction_pic_step3};

    private static final int[] BACKGROUNDS_VINCA2 = {
            R.drawable.introduction_pic_step1,
            R.drawable.introduction_pic_step2,
            R.drawable.introduction_pic_vinca2_step3};

    private static final int[] BACKGROUNDS_IVY = {
            R.drawable.introduction_pic_ivy_step1,
            R.drawable.introduction_pic_ivy_step2,
            R.drawable.introduction_pic_ivy_step3};

    /**
     * SIZE is the page count, and everything assumes it is 3: the picture tables, the indicator
     * array, the adapter count and the fixed positions 0, 1 and 2 in onNext and onPageSelected.
     */
    private static final int SIZE = 3;
    private static final int DEFAULT_STYLE = R.style.LightStatusBarStyle;

    /**
     * Intent extra key. When true, finishing only closes this screen and the back button is
     * allowed.
     */
    public static final String ONLY_FINISH_THIS = "only_finish_this";

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.toolbar)
    TitleBar titleBar;

    /**
     * Built once in initData and kept for the life of the activity; the adapter never creates
     * pages.
     */
    private GuidePage[] tutorialPages = new GuidePage[BACKGROUNDS_VINCA.length];

    @BindViews({R.id.iv_indicator1, R.id.iv_indicator2, R.id.iv_indicator3})
    ImageView[] indicators = new ImageView[SIZE];

    private int[] backgrounds = new int[SIZE];
    private String[] titles = new String[SIZE];
    private String[] descriptions = new String[SIZE];
    private boolean onlyFinishThis;
    private int theme;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Read before the content view exists because setTheme does not restyle views already
        // inflated; initView compares it with BelvatixTheme.
        theme = getIntent().getIntExtra("theme", DEFAULT_STYLE);
        setTheme(theme);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {
        DeviceType deviceType;
        deviceType = (DeviceType) getIntent().getSerializableExtra("device_type");
        // With no device_type extra, the basal thermometer texts and pictures are used.
        if (null == deviceType) {
            deviceType = DeviceType.BASAL_THERMOMETER;
        }
        switch (deviceType) {
            case BASAL_THERMOMETER:
                titles = getResources().getStringArray(R.array.tutorial_vinca);
                descriptions = getResources().getStringArray(R.array.tutorial_vinca_description);
                backgrounds = BACKGROUNDS_VINCA;
                break;
            case VINCA2:
                titles = getResources().getStringArray(R.array.tutorial_vinca2);
                descriptions = getResources().getStringArray(R.array.tutorial_vinca2_description);
                backgrounds = BACKGROUNDS_VINCA2;
                break;
            case IVY:
                titles = getResources().getStringArray(R.array.tutorial_ivy);
                descriptions = getResources().getStringArray(R.array.tutorial_ivy_description);
                backgrounds = BACKGROUNDS_IVY;
                break;
        }
        // Each chosen string array must hold at least SIZE entries, or indexing throws.
        for (int i = 0; i < SIZE; i++) {
            tutorialPages[i] = new GuidePage(this);
            tutorialPages[i].set(backgrounds[i], titles[i], descriptions[i]);
        }
        onlyFinishThis = getIntent().getBooleanExtra(ONLY_FINISH_THIS, false);
    }

    @Override
    protected void initView() {
        // tutorialPages must already be filled by the time the pager asks the adapter for a page.
        viewPager.setAdapter(new TutorialAdapter());
        titleBar.showLeftIcon(onlyFinishThis);
        // Only BelvatixTheme gets the white back icon, white title text and primary-colour bar;
        // any other theme leaves the title bar as laid out.
        if (theme == R.style.BelvatixTheme) {
            titleBar.setLeftIcon(R.drawable.btn_back_white);
            titleBar.setTitleColor(getResources().getColor(R.color.white));
            titleBar.setTitleBarBackground(SkinUtil.getPrimaryColor(this));
        }
        // The first page appears without a page change, so its dot is marked here rather than by
        // onPageSelected.
        indicators[0].setSelected(true);
    }

    @OnClick(R.id.btn_next)
    void onNext() {
        // Example: at position 1, Next moves to 2. At position 2 it ends the tutorial, opening
        // MyDeviceActivity first when onlyFinishThis is false.
        int item = viewPager.getCurrentItem();
        if (item == 0 || item == 1) {
            viewPager.setCurrentItem(item + 1);
        } else {
            if (onlyFinishThis) {
                finish();
            } else {
                startActivity(new Intent(context, MyDeviceActivity.class));
                finish();
            }
        }

    }

    @OnClick(R.id.iv_indicator1)
    void onIndicator1() {
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_indicator2)
    void onIndicator2() {
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.iv_indicator3)
    void onIndicator3() {
        viewPager.setCurrentItem(2);
    }

    @OnPageChange(value = R.id.viewpager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        for (int i = 0; i < SIZE; i++) {
            indicators[i].setSelected(position == i);
        }
        // Only the last page, position 2, labels the button as finish.
        btnNext.setText(position == 2 ? R.string.calendar_button_finish : R.string.common_next);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored when onlyFinishThis is false, so the only way out is Next on the last
        // page.
        if (onlyFinishThis) {
            super.onBackPressed();
        }
    }

    /**
     * Serves the prebuilt pages by position. The returned key is the page view itself, which is
     * why isViewFromObject compares by identity.
     */
    private class TutorialAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GuidePage page = tutorialPages[position];
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page leaves the container but stays in tutorialPages, so instantiateItem can add
            // the same instance back later. It must be removed first, since a view can have only
            // one parent.
            container.removeView(tutorialPages[position]);
        }

        @Override
        public int getCount() {
            return SIZE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
