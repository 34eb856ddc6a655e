/*
 * Shows a three-page pager of setup guide pages, with indicator dots and a next/finish button; the
 * images and text depend on the device type. onCreate applies the theme from the intent, then
 * initData picks the string arrays and backgrounds and builds the pages, then initView wires the
 * pager, toolbar and clicks. TutorialAdapter hands the prebuilt pages to the pager, onPageSelected
 * keeps the dots and button text in step, and onNext moves forward or leaves. The only_finish_this
 * extra decides whether leaving opens the my-device route and whether back works.
 */
package com.bm.android.thermometer.module.bind.guide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.belvatix.be.model.DeviceType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindUserGuideBinding;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/******************************************
 * 类名称：UserGuideActivity
 * 类描述：新手引导页
 *******************************************/
public class UserGuideActivity extends BaseBindActivity {
    //region 变量范围
    private ActivityBindUserGuideBinding binding;
    private int theme;
    private static final int SIZE = 3;
    /**
     * Its length comes from BACKGROUNDS_VINCA, which has three entries and so matches SIZE; every
     * loop and the adapter index it from 0 to SIZE-1.
     */
    private GuidePage[] tutorialPages = new GuidePage[BACKGROUNDS_VINCA.length];
    ImageView[] indicators = new ImageView[SIZE];
    private static final int DEFAULT_STYLE = R.style.LightStatusBarStyle;
    private int[] backgrounds = new int[SIZE];
    private String[] titles = new String[SIZE];
    private String[] descriptions = new String[SIZE];
    /**
     * Read from the only_finish_this extra. When true, the toolbar back icon is shown, back is
     * allowed, and the last page just closes the screen.
     */
    private boolean onlyFinishThis;
//endregion

    //region 背景数组
    private static final int[] BACKGROUNDS_VINCA = new int[]{
            R.drawable.introduction_pic_step1,
            R.drawable.introduction_pic_step2,
            R.drawable.introduction_pic_step3
    };
    private static final int[] BACKGROUNDS_VINCA2 = new int[]{
            R.drawable.introduction_pic_step1,
            R.drawable.introduction_pic_step2,
            R.drawable.introduction_pic_vinca2_step3
    };
    private static final int[] BACKGROUNDS_IVY = new int[]{
            R.drawable.introduction_pic_ivy_step1,
            R.drawable.introduction_pic_ivy_step2,
            R.drawable.introduction_pic_ivy_step3
    };
//endregion

    //region 启动Activity生命周期回调范围
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is read from the intent and applied before super.onCreate so it takes effect
        // when the window and views are created. It is kept so initView can compare it against
        // BelvatixTheme.
        theme = getIntent().getIntExtra("theme", DEFAULT_STYLE);
        setTheme(theme);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_user_guide);
        initData();
        initView();
    }
//endregion

    //region 事件绑定范围
    private void initData() {
        // deviceType comes from BaseBindActivity; a missing value falls back to the basal
        // thermometer set.
        if (deviceType == null)
            deviceType = DeviceType.BASAL_THERMOMETER;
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
            case IVY1_5:
            case IVY2:
            case IVY301:
                titles = getResources().getStringArray(R.array.tutorial_ivy);
                descriptions = getResources().getStringArray(R.array.tutorial_ivy_description);
                backgrounds = BACKGROUNDS_IVY;
                break;
            default:
                break;
        }
        // Both Vinca types use dedicated layouts for pages 1 and 2. For example, VINCA2 gets
        // GuidePage, VincaStep2GuidePage and VincaStep3GuidePage, while IVY gets three plain
        // GuidePage instances.
        boolean isVinca = deviceType == DeviceType.BASAL_THERMOMETER || deviceType == DeviceType.VINCA2;
        for (int i = 0; i < SIZE; i++) {
            if (isVinca && i == 1) {
                tutorialPages[i] = new VincaStep2GuidePage(this);
            } else if (isVinca && i == 2) {
                tutorialPages[i] = new VincaStep3GuidePage(this);
            } else {
                tutorialPages[i] = new GuidePage(this);
            }
            // Each array must hold at least SIZE entries. The string arrays come from resources,
            // so a shorter array would throw here.
            tutorialPages[i].set(backgrounds[i], titles[i], descriptions[i]);
        }
        // This is read after the pages are built, and initView, which runs next, depends on it.
        onlyFinishThis = getIntent().getBooleanExtra("only_finish_this", false);
    }

    private void initView() {
        // The adapter returns pages from tutorialPages, so initData must have run first, as
        // onCreate ensures.
        binding.viewpager.setAdapter(new TutorialAdapter());
        binding.toolbar.showLeftIcon(onlyFinishThis);

        //region BelvatixTheme 下使用白色返回图标和主色标题栏
        if (theme == R.style.BelvatixTheme) {
            binding.toolbar.setLeftIcon(R.drawable.btn_back_white);
            binding.toolbar.setTitleColor(getResources().getColor(R.color.white));
            binding.toolbar.setTitleBarBackground(SkinUtil.getColor(this, R.color.main));
        }
//endregion

        if (deviceType == DeviceType.IVY
                || deviceType == DeviceType.IVY1_5
                || deviceType == DeviceType.IVY2
                || deviceType == DeviceType.IVY301
        ) {
            binding.toolbar.setTitle(R.string.pairfemometer_button_howtomeasurelh);
        }
        indicators[0] = binding.ivIndicator1;
        indicators[1] = binding.ivIndicator2;
        indicators[2] = binding.ivIndicator3;
        // The pager starts on page 0, so only the first dot starts out selected.
        indicators[0].setSelected(true);

        // Each click handler does its action first, then reports the click to the Sensors
        // analytics helper.
        binding.btnNext.setOnClickListener(v -> {
            onNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivIndicator1.setOnClickListener(v -> {
            binding.viewpager.setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivIndicator2.setOnClickListener(v -> {
            binding.viewpager.setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivIndicator3.setOnClickListener(v -> {
            binding.viewpager.setCurrentItem(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one dot ends up selected. On the last page (index 2) the button reads
                // finish; on the others it reads next.
                for (int i = 0; i < SIZE; ++i) {
                    indicators[i].setSelected(position == i);
                }
                binding.btnNext.setText(position == 2 ? R.string.calendar_button_finish : R.string.common_next);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
//endregion

    //region 自定义方法范围
    //region TutorialAdapter 的逻辑范围
    private class TutorialAdapter extends PagerAdapter {
        /**
         * Pages are built once in initData and reused. instantiateItem adds the same view object
         * and returns it as the key, which isViewFromObject compares by identity. destroyItem
         * removes the view so it can be added again later.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(tutorialPages[position]);
            return tutorialPages[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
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
//endregion

    void onNext() {
        int index = binding.viewpager.getCurrentItem();
        //前两页点击进入下一页
        if (index == 0 || index == 1) {
            binding.viewpager.setCurrentItem(index + 1);
        } else {
            // On the last page, with onlyFinishThis the activity just closes. Otherwise it first
            // navigates to the /app/my_device route and then closes; for example, index 2 with the
            // flag false takes this second path.
            if (onlyFinishThis) {
                finish();
            } else {
                ARouter.getInstance().build("/app/my_device").navigation();
                finish();
            }
        }
    }
//endregion

    @Override
    public void onBackPressed() {
        // Otherwise back presses are ignored, so the user must leave through the last page's
        // button.
        if (onlyFinishThis) {// 仅在只关闭本页的情况下才允许返回
            super.onBackPressed();
        }
    }
}
