/*
 * Shows the page reached when all tasks are complete: a Lottie animation plays, and a next button
 * leads to the task-complete subscribe page. During data setup it clears a preference flag unless
 * the intent's "boolean" extra is true. A user who is already Prime is sent straight to
 * PrimeSubActivity, and this page closes. Back presses are ignored, so the page itself leaves only
 * through the next button or the Prime redirect.
 */
package com.bm.android.thermometer.module.prime;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.DarkThemeManager;
import com.basic.ui.ActivityTool;
import com.basic.util.SharePrefsBindUserUtil;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 任务全部完成页
 * PrimeCompleteAllTaskActivity
 */
public class PrimeCompleteAllTaskActivity extends PrimeBaseActivity {
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.lottie_anim)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.tv_congratulations)
    TextView tvCongratulations;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected String getClassSimpleName() {
        return "PrimeCompleteAllTaskActivity";
    }

    @Override
    protected int getPageLayoutID() {
        // Sets the status bar colour as a side effect, following the current night-mode state,
        // before returning the layout.
        ActivityTool.INSTANCE.setStatusBarColor(getWindow(), DarkThemeManager.INSTANCE.isNightMode(context), true);
        return R.layout.activity_prime_all_task_complete;
    }

    @Override
    protected void initData() {
        // The extra is read under the key "boolean"; when it is missing it defaults to false,
        // which clears "bonus_welcome_task_complete2".
        boolean isLessThanPlantMinigameDay = getIntent().getBooleanExtra("boolean", false);
        if(!isLessThanPlantMinigameDay){
            SharePrefsBindUserUtil.getInstance().setBoolean("bonus_welcome_task_complete2", false);
        }
        // userStorage is inherited; for a Prime user this page finishes at once after starting
        // PrimeSubActivity.
        if (userStorage.isPrime()) {
            startActivity(new Intent(this, PrimeSubActivity.class));
            finish();
        }
    }

    /**
     * The empty override swallows the back key, so the system back action does not close this
     * page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void initView() {
        lottieAnimationView.playAnimation();
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the first welcome-task flag, then opens the subscribe page and finishes
                // this one, so going back from there does not return here.
                SharePrefsBindUserUtil.getInstance().setBoolean("bonus_welcome_task_complete1", false);
                startActivity(new Intent(PrimeCompleteAllTaskActivity.this, PrimeTaskCompleteSubscribeActivity.class));
                finish();
                // The click is reported to analytics only after the navigation calls have been
                // made.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void process() {

    }


}
