/*
 * Runs the login and sign-up entry screen, which stacks a master card and a partner card in one
 * container and flips between them with two animator sets. initData builds both cards and puts the
 * current role's card on top. The showFront flag is the shared state that onResume, onPause,
 * flipCard, the animator listeners and onActivityResult use to mark which card is shown in the
 * index. process requests permissions, handles the debug deep link and an optional forced sign-up,
 * and onClick sends the three buttons to LoginManager and flipCard.
 */
package com.bm.android.thermometer.module.index;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.belvatix.be.model.AppFlag;

import com.basic.DarkThemeManager;
import com.basic.application.ActivityStackManager;
import com.basic.controller.PermissionRequestManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.ui.ActivityTool;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.signup.widgets.GoogleSignInData;
import com.bm.android.signup.widgets.IndexLoginThirdView;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.bmtools.control.AcceptPrivacy;
import com.bm.android.thermometer.bmtools.control.PrivacyManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.index.widgets.MasterMainIndexView;
import com.bm.android.thermometer.module.index.widgets.PartnerMainIndexView;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class FemometerIndexActivity extends Hilt_FemometerIndexActivity implements View.OnClickListener {
    /**
     * Intent extra key. When its value is true, process starts sign-up at once for the current
     * role.
     */
    public static final String FORCE_TO_SIGN = "force_to_sign";
    @Inject
    AnalyzeRedPoint analyzeRedPoint;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_femometer_index;
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        ActivityTool.INSTANCE.setStatusBarColor(getWindow(), DarkThemeManager.INSTANCE.isNightMode(context), true);
    }

    @Override
    protected void initData() {
        // initAnimation must run before initCameraDistance, because initCameraDistance calls
        // methods on the cards that initAnimation creates.
        initFontScale();
        analyzeRedPoint.clear(true);
        initAnimation();
        initCameraDistance();
        clearPrimeSku();
    }

    /**
     * Pins the font scale to 1 and sets scaledDensity equal to density, so text on this screen
     * ignores the system font size. For example, with density 3 and a system font scale of 1.3,
     * scaledDensity becomes 3 instead of 3.9.
     */
    private void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Empties the plan list held by the PrimeManager singleton.
     */
    private void clearPrimeSku() {
        PrimeManager.getInstance().getPlansList().clear();
    }

    private MasterMainIndexView loginMaster;
    private PartnerMainIndexView loginPartner;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private AnimatorSet rightOutSet;
    private AnimatorSet leftInSet;
    /**
     * True while the master card is the front card, false while the partner card is.
     */
    private boolean showFront;

    private void initAnimation() {
        loginMaster = new MasterMainIndexView(context);
        loginPartner = new PartnerMainIndexView(context);
        // A FrameLayout draws later children on top, so the current role's card is added second.
        if (PrimePartnerManager.getInstance().isMaster()) {
            flContainer.addView(loginPartner);
            flContainer.addView(loginMaster);
            showFront = true;
        } else {
            flContainer.addView(loginMaster);
            flContainer.addView(loginPartner);
            showFront = false;
        }
        loginMaster.setShowInIndex(showFront);
        loginPartner.setShowInIndex(!showFront);
        findViewById(R.id.master_sign_up_or_in).setOnClickListener(this);
        findViewById(R.id.master_access_partner).setOnClickListener(this);
        findViewById(R.id.partner_access_master).setOnClickListener(this);
        // Both animator sets are inflated once here, and flipCard picks their targets on each
        // flip.
        rightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.anim_master_partner_out);
        leftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.anim_master_partner_in);
        // When the out animation starts, both cards are marked as not shown.
        rightOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                loginMaster.setShowInIndex(false);
                loginPartner.setShowInIndex(false);
            }
        });
        // When the in animation ends, showFront toggles and exactly one card is marked as shown
        // again.
        leftInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showFront = !showFront;
                loginMaster.setShowInIndex(showFront);
                loginPartner.setShowInIndex(!showFront);
            }
        });
    }

    private void initCameraDistance() {
        // The camera distance is 16000 times the density, so at density 2.0 it is 32000. Both
        // cards get the same value.
        float scale = getResources().getDisplayMetrics().density * 16000;
        loginMaster.setCameraDistance(scale);
        loginPartner.setCameraDistance(scale);
    }

    @Override
    protected void process() {
        checkSensorDebug();
        // Asks PermissionRequestManager for storage read and write permissions before the forced
        // sign-up check below.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this, new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                result.booleanValue();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With FORCE_TO_SIGN set, LoginManager is prepared for the current role (master or
        // partner) before startSignUp is called.
        if (getIntent().getBooleanExtra(FORCE_TO_SIGN, false)) {
            if (PrimePartnerManager.getInstance().isMaster()) {
                LoginManager.getInstance().prepareMaster();
            } else {
                LoginManager.getInstance().preparePartner();
            }
            LoginManager.getInstance().startSignUp(context);
        }
        // The LOGIN_FROM_SIGN preference is reset to false every time process runs.
        SharePrefsWithCacheUtil.getInstance().setBoolean("LOGIN_FROM_SIGN", false);
    }

    @Override
    protected void initView() {

    }

    /**
     * Only a deep link whose host is debugmode turns off Sensors debug mode and initialises the
     * SDK with this activity, the app channel, the FEMOMETER flag and userStorage. Other data, or
     * none, does nothing.
     */
    private void checkSensorDebug() {
        Uri uri = getIntent().getData();
        if (uri != null && "debugmode".equals(uri.getHost())) {
            SensorsDataManager.getInstance().closeDebug();
            SensorsDataManager.getInstance().init(this, "https://sa.analytics.example/sa?project=default", CommonUtil.getAppChannel(this), AppFlag.FEMOMETER, userStorage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishes every other activity in the stack. The show marks are then restored from
        // showFront, because onPause cleared both.
        ActivityStackManager.finishAllExceptActivity(FemometerIndexActivity.class);
        loginMaster.setShowInIndex(showFront);
        loginPartner.setShowInIndex(!showFront);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both cards are marked as not shown while the screen is paused.
        loginMaster.setShowInIndex(false);
        loginPartner.setShowInIndex(false);
    }

    @Override
    protected String getPageName() {
        return "登录注册页";
    }


    /**
     * The front card gets the out animation and the back card gets the in animation, and both
     * start together. showFront changes only when the in animation ends, so a second flip before
     * then uses the old side.
     */
    public void flipCard() {
        if (showFront) {
            rightOutSet.setTarget(loginMaster);
            leftInSet.setTarget(loginPartner);
            rightOutSet.start();
            leftInSet.start();
        } else {
            rightOutSet.setTarget(loginPartner);
            leftInSet.setTarget(loginMaster);
            rightOutSet.start();
            leftInSet.start();
        }
    }

    @Override
    public void onClick(View v) {
        // A fast double click is only tracked and runs no action. Any other click runs its action
        // and is tracked afterwards.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.master_sign_up_or_in:
                // Sign-up from the master card prepares the master role first.
                LoginManager.getInstance().prepareMaster();
                LoginManager.getInstance().startSignUp(context);
                break;
            case R.id.master_access_partner:
                // Each switch button prepares LoginManager for the role being flipped to before
                // the flip starts.
                LoginManager.getInstance().preparePartner();
                flipCard();
                break;
            case R.id.partner_access_master:
                LoginManager.getInstance().prepareMaster();
                flipCard();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen directly instead of using the default handling.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the Google sign-in result with data, the cards are marked again and GoogleSignInData is posted to
        // subscribers. Null data is ignored.
        if (requestCode == IndexLoginThirdView.RC_SIGN_IN) {
            if (data != null) {
                loginMaster.setShowInIndex(showFront);
                loginPartner.setShowInIndex(!showFront);
                EventBus.getDefault().post(new GoogleSignInData(data));
            }
        }
        // The agreement screen's result posts the privacy acceptance only on RESULT_OK.
        if (requestCode == PrivacyManager.REQUEST_ACCEPT_AGREEMENT && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new AcceptPrivacy(PrivacyManager.Type.GetStarted));
        }
    }
}
