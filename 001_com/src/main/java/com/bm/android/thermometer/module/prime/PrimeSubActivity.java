/*
 * Subscription page screen that colours the status bar for night mode, pads its title bar below
 * the status bar, closes on the back icon, and ties the title bar's opacity to how far the
 * subscription view has scrolled above it.
 */
package com.bm.android.thermometer.module.prime;

import android.view.ViewGroup;

import butterknife.BindView;

import com.basic.DarkThemeManager;
import com.basic.ui.ActivityTool;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PrimeSubActivity extends PrimeBaseActivity {

    @BindView(R.id.ll_title)
    ViewGroup groupTitle;

    @BindView(R.id.sv)
    SimpleScrollView sv;

    /**
     * Reused on every scroll callback so the window-position lookups allocate nothing per event.
     */
    private final int[] locTitle = new int[2];
    private final int[] locSub = new int[2];

    @Override
    protected int getPageLayoutID() {
        ActivityTool.INSTANCE.setStatusBarColor(this.getWindow(), DarkThemeManager.INSTANCE.isNightMode(context), true);
        return R.layout.activity_prime_sub;
    }

    @Override
    protected void initView() {
        groupTitle.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        findViewById(R.id.iv_back_me).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        PrimeSubView view = findViewById(R.id.psv);
        // Fade the title bar in as the subscription view scrolls under it
        sv.setOnScrollChangedListener((x, y, old_x, old_y) -> {
            view.getLocationInWindow(locSub);
            groupTitle.getLocationInWindow(locTitle);
            int h = view.getHeight();
            // Before layout the height is 0; treating it as 1 keeps the division below finite.
            if (h == 0) {
                h = 1;
            }

            // Positive once the subscription view's top has moved above the title's top; clamped
            // to 0 while it is still below, so the title stays transparent.
            int val = locTitle[1] - locSub[1];
            if (val < 0) {
                val = 0;
            }
            // Alpha grows three times faster than the scroll: with h = 600 and the view 100 px
            // above the title, 100 * 3 / 600 = 0.5, and it reaches 1 after 200 px, a third of the
            // height.
            float f = val * 3f / h;
            groupTitle.setAlpha(f);
        });

        view.getHeight();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void process() {
    }


    @Override
    protected String getClassSimpleName() {
        return "PrimeSubActivity";
    }
}
