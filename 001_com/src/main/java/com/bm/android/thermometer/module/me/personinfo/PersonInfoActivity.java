/*
 * Shows and edits the user's health profile: nickname, avatar, purpose, birthday, height, period
 * and cycle length, birth control, medical history, and current and past pregnancies. initView
 * fills each row from the stored user model. Row taps go through onClick to dialogs or pickers,
 * which send a new User carrying just the edited fields to userServer.updateUserInfo and redraw
 * the row in the callback. An event-bus listener redraws the pregnancy rows and closes the loading
 * dialog once period details finish refreshing. Intent extras can ask for a one-time purpose
 * guide, a delayed birth-control picker, or a red-point animation that scrolls its row into view.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.BirthControl;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.controller.PermissionRequestManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.ScopeStorage;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper;
import com.bm.android.thermometer.module.calendar.CalendarActionManager;
import com.bm.android.thermometer.module.calendar.NewCycleLogActivity;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity;
import com.bm.android.thermometer.module.me.widgets.AlertBirthControl;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.module.me.widgets.AlertMedicalHistory;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeight;
import com.bm.android.thermometer.module.me.widgets.EmailWarningView;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.GetPhotoHelper;
import com.bm.android.thermometer.utils.GuideViewUtils;
import com.bm.android.thermometer.utils.PerfectInfoUtils;
import com.bm.android.thermometer.sys.widgets.Photo;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.widgets.AlertChangePregnantWeek;
import com.bm.android.thermometer.widgets.AlertPeriodDays;
import com.bm.android.thermometer.widgets.AlertPeriodLength;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 健康档案
 */
public class PersonInfoActivity extends Hilt_PersonInfoActivity {

    @BindView(R.id.cv_nickname)
    SettingItemView cvNickName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_arrow_avatar)
    ImageView ivArrowAvatar;
    @BindView(R.id.pregnancy_start)
    SettingItemView cvPregnancyStart;
    @BindView(R.id.layout_email_warning)
    EmailWarningView emailWarningView;
    @BindView(R.id.cv_target)
    SettingItemView cvTarget;
    @BindView(R.id.cv_birthday)
    SettingItemView cvBirthday;
    @BindView(R.id.cv_height)
    SettingItemView cvHeight;
    @BindView(R.id.cv_period_day)
    SettingItemView cvPeriodDay;
    @BindView(R.id.cv_menstrual_day)
    SettingItemView cvMenstrualDay;
    @BindView(R.id.birth_control)
    SettingItemView cvBirthControl;
    @BindView(R.id.drug_history)
    SettingItemView cvDrugHistory;
    @BindView(R.id.cv_pregnant_history)
    SettingItemView cvPregnantHistory;
    /**
     * Data-center row; a tap opens NewCycleLogActivity and edits nothing here.
     */
    @BindView(R.id.civ_data_center)
    SettingItemView civDataCenter;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Lottie view over the avatar; showRedPointAnimationIfNeeded plays it while the
     * add-profile-picture promotion is pending and the user has no avatar yet.
     */
    @BindView(R.id.avatar_red_point)
    BmLottieAnimView avatarRedPoint;
    /**
     * Outer scroll container that showViewInScrollToVisible scrolls so an animated row is on
     * screen.
     */
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_my_files)
    TextView tvMyFiles;

    private TitleBar healthbar;
    /**
     * Block of current-pregnancy rows (weight, due date, gestational time); refreshPregnant shows
     * it only during an active pregnancy under the pregnancy-detection purpose.
     */
    @BindView(R.id.current_pregnant)
    View currentPregnantView;
    /**
     * Row holding the past-pregnancy count; refreshPregnant hides it when there is nothing to
     * count.
     */
    @BindView(R.id.history_pregnant)
    View historyPregnantView;
    @BindView(R.id.current_pregnant_weight)
    SettingItemView pregnantWeight;
    @BindView(R.id.current_pregnant_duedate)
    SettingItemView pregnantDueDate;
    @BindView(R.id.current_pregnant_time)
    SettingItemView pregnantTime;
    /**
     * Fixed list of the 16 medical-history options, with NONE at index 0. AlertMedicalHistory
     * returns indexes into this list. generateMedicalHistory rewrites each entry's selected flag,
     * so the list also carries the current selection into the next dialog.
     */
    private List<MedicalHistoryWrapper> medicalHistoryLibrary = MedicalHistoryWrapper.generateMedicalLibrary();
    /**
     * Birth-control options; handleBirthControl turns selected indexes into type codes and treats
     * the last index as the "none" choice.
     */
    private List<AlertBirthControl.BirthControlWrapper> birthControlLibrary = AlertBirthControl.BirthControlWrapper.generateBirthControl();

    /**
     * Both period dialogs are built once in initData and reused on each edit, so they must exist
     * before changeMenstrual or changePeriodDay runs.
     */
    private AlertPeriodDays alertPeriodDays;
    private AlertPeriodLength alertPeriodLength;

    /**
     * Set when the camera is opened and read in onActivityResult, which needs the captured file's
     * path to start cropping after the camera screen returns.
     */
    private Photo cameraPhoto;

    /**
     * Shared loading dialog, created in onCreate and recreated on demand if null. Save flows show
     * it, and it is closed either by their callbacks or by onEvent after a due-date change.
     */
    private BelvatixLoadingDialog pd;

    /**
     * True when the launching intent carries NEED_GUIDE; initView then may show the change-purpose
     * guide.
     */
    private boolean needGuide = false;
    public static final String NEED_GUIDE = "need_guide";

    @Inject MarkManager markManager;
    /**
     * Purpose type last drawn by setTarget, -1 before the first call; showEvaluateDialog compares
     * a new type against it.
     */
    private int oldType = -1;
    /**
     * Request code used when sending the user to the system app-details screen; onActivityResult
     * has no branch for it.
     */
    public static final int REQUEST_SETTING = 0x2C;

    /**
     * Listens for REFRESH_PERIOD_DETAIL_INFO_DONE. It redraws the pregnancy rows and closes pd if
     * it is showing, which ends the spinner that checkEndPregnant starts after asking for a
     * due-date change.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                refreshPregnant();
                if (pd != null && pd.isShowing()) {
                    pd.dismissDelay();
                }
            }
        }
    };


    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_person_info;
    }

    /**
     * Registers the event listener and creates the loading dialog before any row can be tapped;
     * onDestroy unregisters the listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelvatixEventBus.register(onEvent);

        pd = new BelvatixLoadingDialog(this);
    }

    @Override
    protected void process() {

    }


    /**
     * Reads the guide flag and builds the reusable period dialogs from the launching intent.
     */
    @Override
    protected void initData() {
        alertPeriodDays = new AlertPeriodDays(this);
        alertPeriodLength = new AlertPeriodLength(this);

        needGuide = getIntent().getBooleanExtra(NEED_GUIDE, false);

        BelvatixEventBus.register(onEvent);

    }


    /**
     * Fills every row. Birthday, height, period, pregnancy, medical and birth-control rows are
     * drawn before the null check. Avatar, nickname, purpose, guide and red point depend on the
     * information user model and are skipped when it is null.
     */
    @Override
    protected void initView() {
        healthbar = findViewById(R.id.health_bar);
        healthbar.setVisibility(View.GONE);

        setBirthday();
        setHeight();
        setMenstrualDay();
        setPeriodDay();
        setPregnancyStartTimeAndDrugHistory();
        refreshPregnant();

        User user = userStorage.getInformationUserModel();
        if (user == null) {
            return;
        }

        // A stored avatar is a server-relative path that UriUtil expands to a full URL before
        // loading it as a round image; an empty path falls back to the default head drawable.
        if (!TextUtils.isEmpty(user.getAvatarAddress())) {
            String url = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, user.getAvatarAddress());
            BelvatixImageUtils.loadAsRoundImage(context, url, ivAvatar);
        }else {
            ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.me_pic_default_head));
        }
        cvNickName.setSubTitle(user.getNickname());
        setTarget(user.getType());

        // The guide shows only if asked for by the intent and never tapped before; tapping it
        // stores cache_guide_change_target, which blocks later showings.
        if(needGuide && !SharePrefsNoCacheUtil.getInstance().getBoolean("cache_guide_change_target", false)) {
            showChangeTargetGuide();
        }
        //显示redpoint红点
        if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.HEALTH_PROFILE)) {
            showHealthProfilePoint();
        }


        tvInfo.setText(getString(R.string.optimized_me_my_profile));
        // First pass with profileUpdate false, so the row animation depends purely on what the
        // stored user already has filled in.
        showRedPointAnimationIfNeeded(false);
    }

    /**
     * Animates the row for the promotion named by the "type" extra, but only when
     * "is_show_redpoint_animation" is also set. profileUpdate true means a save just happened, so
     * the animation is stopped rather than started. Example: type is PROMOTION_ADD_BIRTHDAY and
     * the stored birthday is 0, so cvBirthday animates and is scrolled into view after layout. The
     * set* methods call this again with true once a value is filled.
     */
    private void showRedPointAnimationIfNeeded(boolean profileUpdate){
        if (getIntent() == null) {
            return;
        }
        Intent intent = getIntent();
        boolean isShowRedPointAnimation = intent.getBooleanExtra("is_show_redpoint_animation",false);
        int type = getIntent().getIntExtra("type",-1);
        if(isShowRedPointAnimation && type != -1){
            User userModel = userStorage.getUserModel();
            if (userModel == null) {
                return;
            }
            View animationView = null;
            if(type == PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME.getValue()){
                // The nickname counts as edited once it no longer equals the localized default
                // user name, or when a save just succeeded.
                boolean editedNickName = profileUpdate || !getString(R.string.default_user_name).equals(userStorage.getNickname());
                if(!editedNickName){
                    cvNickName.showRedPointAnimation();
                    animationView = cvNickName;
                }else{
                    cvNickName.stopRedPointAnimation();
                }
            }else if(type == PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE.getValue()){
                if(profileUpdate || !TextUtils.isEmpty(userModel.getAvatarAddress())){
                    avatarRedPoint.setVisibility(View.GONE);
                    avatarRedPoint.clearAnimation();
                }else{
                    avatarRedPoint.setVisibility(View.VISIBLE);
                    avatarRedPoint.playAnimation();
                    animationView = ivAvatar;
                }
            }else if(type == PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY.getValue()){
                int birthday = userModel.getBirthday();
                // 0 and -1 both mean "no birthday", the same rule setBirthday uses to show "?".
                boolean hasBirthday = birthday != 0 && birthday != -1;
                if(!profileUpdate && !hasBirthday){
                    cvBirthday.showRedPointAnimation();
                    animationView = cvBirthday;
                }else{
                    cvBirthday.stopRedPointAnimation();
                }
            }else if(type == PointTransactionInfo.Type.ADD_MEDICAL_HISTORY.getValue()){
                int medicalHistory = userModel.getMedicalHistory();
                // 0 and -1 both mean "no medical history", matching setMedicalHistoryText;
                // handleMedicalHistory stores -1 for an empty choice.
                boolean hasMedicalHistory = (medicalHistory != 0 && medicalHistory != -1);
                if(!profileUpdate && !hasMedicalHistory){
                    cvDrugHistory.showRedPointAnimation();
                    animationView = cvDrugHistory;
                }else{
                    cvDrugHistory.stopRedPointAnimation();
                }
            }else if(type == PointTransactionInfo.Type.ADD_BIRTH_CONTROL.getValue()){
                String birthControl = userModel.getBirthControl();
                // Birth control is stored as a JSON string; an empty value or the "?" marker
                // written by handleBirthControl counts as unset.
                boolean hasBirthControl = !TextUtils.isEmpty(birthControl) && !birthControl.equals("?");
                if(!profileUpdate && !hasBirthControl){
                    cvBirthControl.showRedPointAnimation();
                    animationView = cvBirthControl;
                }else{
                    cvBirthControl.stopRedPointAnimation();
                }
            }
            // Scrolling is posted to the view's queue, so its visible rect is read after the
            // pending layout pass rather than before it.
            if(animationView != null){
                View target = animationView;
                animationView.post(new Runnable() {
                    @Override
                    public void run() {
                        showViewInScrollToVisible(target);
                    }
                });
            }
        }
    }

    /**
     * Compares the target's visible rect with the scroll window [scrollY, scrollY + height] and
     * scrolls only if the rect sticks out. Example: scrollY 100 and height 800 give a window of
     * 100..900. A rect of 950..1050 sticks out below, fits in height, and starts below 100, so the
     * view scrolls by 1050 - 900 = 150. A rect taller than the window is aligned by its top edge
     * instead.
     */
    private void showViewInScrollToVisible(View target){
        int scrollOriginTop = scrollView.getScrollY();
        int scrollOriginBottom = scrollView.getScrollY() + scrollView.getHeight();
        Rect viewRect = new Rect();
        target.getLocalVisibleRect(viewRect);
        boolean needScrollToShow = scrollOriginTop > viewRect.top || scrollOriginBottom < viewRect.bottom;
        if(needScrollToShow){
            if(scrollView.getHeight() < viewRect.height()){
               scrollView.smoothScrollBy(0, viewRect.top - scrollOriginTop);
            }else{
                if(viewRect.top < scrollOriginTop){
                    scrollView.smoothScrollBy(0, viewRect.top - scrollOriginTop);
                }else{
                    scrollView.smoothScrollBy(0, viewRect.bottom - scrollOriginBottom);
                }
            }
        }
    }

    /**
     * 显示健康档案小红点
     */
    public void showHealthProfilePoint() {
        // Marks the health-profile red point as clicked in RedPointMe; initView calls it only
        // while that point is still unclicked.
        RedPointMe.getInstance().click(RedPointMe.RedPointKey.HEALTH_PROFILE);
    }

    /**
     * Builds the centered guide text now, and shows the guide 200 ms later anchored below
     * cvTarget. Tapping the guide hides it and stores the preference flag that initView checks, so
     * it appears at most once per install state.
     */
    private void showChangeTargetGuide() {
        View custom = GuideViewUtils.getCenterGuideView(context, R.string.calendar_delete_current_pregnancy_tips2);
        cvTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideView.newInstance(context).setTargetView(cvTarget)
                        .setCustomGuideView(custom)
                        .setShape(GuideView.MyShape.RECTANGULAR_FILL_SCREEN)
                        .setDirection(GuideView.Direction.BOTTOM)
                        .setOnClickListener(new GuideView.OnClickCallback() {
                            @Override
                            public void onClickedGuideView(GuideView guideView) {
                                guideView.hide();
                                SharePrefsNoCacheUtil.getInstance().setBoolean("cache_guide_change_target", true);
                            }
                        })
                        .build()
                        .show();
            }
        }, 200);
    }

    /**
     * Stores the type in oldType before drawing. A type matching none of the four purposes leaves
     * the subtitle unchanged.
     */
    private void setTarget(int type) {
        oldType = type;
        if (type == UserType.CONCEPTION.getValue()) {
            cvTarget.setSubTitle(getString(R.string.person_info_purpose_prepare_pregnant));
        } else if (type == UserType.CONTRACEPTION.getValue()) {
            cvTarget.setSubTitle(getString(R.string.person_info_purpose_contraception));
        } else if (type == UserType.MENSTRUATION.getValue()) {
            cvTarget.setSubTitle(getString(R.string.mecondition_text_fertilitytreatments));
        } else if (type == UserType.PREGNANCY_DETECTION.getValue()) {
            cvTarget.setSubTitle(getString(R.string.setpurpose_button_pregnant));
        }
    }

    /**
     * The "BirthControl" extra opens the birth-control picker by a simulated row tap 500 ms after
     * resume. The extra is removed at once, so later resumes of the same intent do not reopen it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra("BirthControl", false)) {
            new Handler().postDelayed(() -> {
                cvBirthControl.performClick();
            },500);
            getIntent().removeExtra("BirthControl");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * One handler for all tappable rows. For partner accounts, nickname, purpose and avatar are
     * read-only: those branches record the analytics click themselves before returning, because
     * the return skips the shared trackViewOnClick call at the end.
     */
    @OnClick({R.id.cv_birthday, R.id.birth_control, R.id.drug_history, R.id.pregnancy_start, R.id.cv_nickname, R.id.ll_avatar,
            R.id.cv_target, R.id.cv_height, R.id.cv_period_day, R.id.cv_menstrual_day, R.id.cv_pregnant_history, R.id.civ_data_center, R.id.current_pregnant_time, R.id.current_pregnant_duedate, R.id.current_pregnant_weight})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_nickname: {
                if (PrimePartnerManager.getInstance().isPartner()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                NicknameEditedDialog dialog = new NicknameEditedDialog(this, cvNickName.getSubTitle());
                dialog.setOnSaveCallback(new NicknameEditedDialog.OnSaveCallback() {
                    @Override
                    public void doSave(String newNickname) {
                        // The update carries only the new nickname. Analytics and the points check
                        // run whatever the result. Only on success does the cached user model
                        // change and the red-point state get re-checked with profileUpdate true.
                        // The isDestroyed check keeps the callback from dismissing the dialog of a
                        // finished activity.
                        User user = new User();
                        user.setNickname(newNickname);

                        if (pd == null) {
                            pd = new BelvatixLoadingDialog(PersonInfoActivity.this.context);
                        }
                        pd.show();
                        userServer.updateUserInfo(PersonInfoActivity.this.context, user, new Callback() {
                            @Override
                            public void doCallback(Boolean result, Object extraObject) {
                                SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true);
                                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME);
                                if (result) {
                                    userStorage.getUserModel().setNickname(newNickname);
                                    cvNickName.setSubTitle(newNickname);
                                    showRedPointAnimationIfNeeded(true);
                                }
                                if (pd != null && !isDestroyed()) {
                                    pd.dismiss();
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
            break;
            case R.id.cv_birthday: {
                if (pd == null) {
                    pd = new BelvatixLoadingDialog(context);
                }

                // PerfectInfoUtils drives the birthday picker and save with the shared dialog. On
                // success it announces CHANGE_BIRTHDAY on the bus, redraws the row, resets the
                // birthday special-gift log and refreshes the calendar. The dialog is closed on
                // either outcome.
                PerfectInfoUtils.editBirthday(this, userStorage, userServer, pd, new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object extraObject) {
                        if (result) {
                            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.CHANGE_BIRTHDAY));
                            setBirthday();

                            SpecialGiftHelper.INSTANCE.resetGiftShowedLog(SubscriptionActivityPlan.Source.BIRTHDAY);
                            CalendarActionManager.getInstance().refreshQing(-1);
                        }
                        if (pd != null && !isDestroyed()) {
                            pd.dismissDelay();
                        }
                    }
                });
            }
            break;

            case R.id.pregnancy_start: {
                selectedFoPregnancyStartTime();
            }
            break;
            case R.id.birth_control: {
                // The picker returns a List of Integer indexes into birthControlLibrary;
                // handleBirthControl saves them before the points check for adding birth control
                // runs.
                new AlertBirthControl(context, birthControlLibrary).show(new BaseAlertCallback() {
                    @Override
                    public void doCallback(Object extraObject) {
                        handleBirthControl((List<Integer>) extraObject);
                        PointEarnManager.getInstance().checkPoints(PersonInfoActivity.this.context, PointTransactionInfo.Type.ADD_BIRTH_CONTROL);
                    }
                });
            }
            break;
            case R.id.drug_history: {
                // Same flow as birth control: selected indexes into medicalHistoryLibrary go to
                // handleMedicalHistory, then points are checked.
                AlertMedicalHistory dialog = new AlertMedicalHistory(context, medicalHistoryLibrary);
                dialog.show(new BaseAlertCallback() {
                    @Override
                    public void doCallback(Object extraObject) {
                        handleMedicalHistory((List<Integer>) extraObject);
                        PointEarnManager.getInstance().checkPoints(PersonInfoActivity.this.context, PointTransactionInfo.Type.ADD_MEDICAL_HISTORY);
                    }
                });
            }
            break;

            case R.id.cv_target: {
                if (PrimePartnerManager.getInstance().isPartner()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Purpose is not edited here; ChangePurposeActivity handles it, and partners are
                // turned away above.
                Intent changePreIntent = new Intent(this, ChangePurposeActivity.class);
                startActivity(changePreIntent);
            }
            break;
            case R.id.cv_height: {
                changeHeight();
            }
            break;
            case R.id.cv_menstrual_day: {
                changeMenstrual();
            }
            break;
            case R.id.cv_period_day: {
                changePeriodDay();
            }
            break;
            case R.id.current_pregnant_weight: {
                changePregnantWeight();
            }
            break;

            case R.id.current_pregnant_time: {
                changePregnantWeek();
            }
            break;
            case R.id.current_pregnant_duedate: {
                editPregnantEndDate();
            }
            break;
            case R.id.cv_pregnant_history: {
                Intent pregnantIntent = new Intent(this, PregnancyHistoryActivity.class);
                startActivity(pregnantIntent);
            }
            break;
            // Avatar uses the same partner gate as nickname and purpose before the photo source
            // chooser opens.
            case R.id.ll_avatar:
                if (PrimePartnerManager.getInstance().isPartner()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                requestChoosePhoto();
                break;
            case R.id.civ_data_center:
                startActivity(new Intent(this, NewCycleLogActivity.class));
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the keyboard before the source chooser. Camera keeps the returned Photo in cameraPhoto
     * for onActivityResult; gallery goes through the permission check first.
     */
    void requestChoosePhoto() {
        CommonUtil.hideInputMethod(this);

        AlertChoosePhoto dialog = new AlertChoosePhoto(this);
        dialog.setOnPhotoChooseListener((from) -> {
            if (from == ImageFrom.CAMERA) {
                cameraPhoto = GetPhotoHelper.INSTANCE.openCamera((PersonInfoActivity) context);
            } else if (from == ImageFrom.GALLERY) {
                showGalleryBeforeCheckPermission();
            }
        });
        dialog.show(null);
    }

    /**
     * Requests read-storage, camera and write-storage together. The gallery opens only when the
     * callback reports success; otherwise the settings tip appears.
     */
    private void showGalleryBeforeCheckPermission() {
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this, new Callback() {
            @Override
            public void doCallback(Boolean result, Object extraObject) {
                if (result) {
                    showGallery();
                } else {
                    showOpenCameraPermissionTip();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A non-empty result sends the first item's real path, plus a temporary save path, to
     * FeoClipPictureActivity for cropping. onActivityResult then picks up the cropped file. Cancel
     * does nothing.
     */
    private void showGallery() {
        PictureSelectorHelper.INSTANCE.openGallery(this, 1, false, new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result.size() > 0) {
                    Intent intent = new Intent(PersonInfoActivity.this, FeoClipPictureActivity.class);
                    intent.putExtra(FeoClipPictureActivity.PATH, result.get(0).getRealPath());
                    intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.INSTANCE.getTempImagePath(PersonInfoActivity.this));
                    startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The negative button only records the dialog click. The positive button opens the system
     * app-details screen for the hard-coded package name, where the user can grant the denied
     * permissions.
     */
    private void showOpenCameraPermissionTip() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.common_album_access_none)
                .setNegativeButton(R.string.common_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setPositiveButton(R.string.common_go_to_allow, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", "com.bm.android.thermometer", null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_SETTING);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    }
                })
                .show();
    }

    /**
     * Handles two stages in turn. A successful camera capture with a non-empty path is passed on
     * to cropping. A crop result with data has its path written to the cached user model and
     * uploaded through saveAvatar. The crop branch checks only that data is present, not the
     * result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == GetPhotoHelper.TYPE_TAKE_PHOTO) {
            if (cameraPhoto != null) {
                String photoPath = cameraPhoto.getPath();
                if (!TextUtils.isEmpty(photoPath)) {
                    Intent intent = new Intent(context, FeoClipPictureActivity.class);
                    intent.putExtra(FeoClipPictureActivity.PATH, photoPath);
                    intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.INSTANCE.getTempImagePath(context));
                    startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE);
                }
            }
        } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE) {
            if (data == null) {
                return;
            }
            final String avatarPath = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA);
            userStorage.getUserModel().setAvatarAddress(avatarPath);
            saveAvatar(avatarPath);
        }
    }

    /**
     * Sends a User holding only the avatar path. Analytics and the profile-picture points check
     * run on every result. Success reloads the round avatar from the full URL and re-checks the
     * red point; failure shows an upload-failed toast.
     */
    private void saveAvatar(final String path) {
        User user = new User();
        user.setAvatarAddress(path);
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean result, Object extraObject) {
                SensorsDataManager.getInstance().setUserProperty("femometerCustomAvatar", true);
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE);
                if (result) {
                    String url = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, path);
                    BelvatixImageUtils.loadAsRoundImage(context, url, ivAvatar);
                    showRedPointAnimationIfNeeded(true);
                } else {
                    ToastManager.showToastShort(context, R.string.upload_fail);
                }
            }
        });
    }

    /**
     * Shows the rate-the-app dialog at most once, and only when the purpose moves from conception
     * to pregnancy detection. The shown flag is stored only if DialogUtils reports the dialog was
     * actually displayed.
     */
    private void showEvaluateDialog(int newType) {
        boolean hasShown = SharePrefsWithCacheUtil.getInstance().getBoolean("guide_evaluate_target_showed", false);
        if (hasShown) {
            return;
        }
        if (oldType == UserType.CONCEPTION.getValue() && newType == UserType.PREGNANCY_DETECTION.getValue()) {
            if (DialogUtils.showGuideEvaluateDialog(context, userStorage, userServer, false, ClientSaNames.RateInAppstoreSource.SWITCHING_PURPOSE_TO_PREGNANCY, userStorage.getUserModel())) {
                SharePrefsWithCacheUtil.getInstance().setBoolean("guide_evaluate_target_showed", true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A birthday of 0 or -1 shows "?". Otherwise the row shows the formatted display birthday and
     * the red point is re-checked. The arrow is hidden for partners, who cannot edit it.
     */
    private void setBirthday() {
        User userModel = userStorage.getUserModel();
        if (userModel == null) {
            return;
        }
        int birthday = userModel.getBirthday();
        if (birthday == 0 || birthday == -1) {
            cvBirthday.setSubTitle("?");
        } else {
            cvBirthday.setSubTitle(TimeUtil.showYearMonthDayFormat(context, userStorage.getShowBirthday()));
            showRedPointAnimationIfNeeded(true);
        }
        cvBirthday.showRight(!PrimePartnerManager.getInstance().isPartner());
    }

    /**
     * UnitUtil gives the height already in the app's unit, and the label switches from cm to in
     * only for HeightUnit.INCH. Example: 165 in centimetres shows "165" followed by the cm label;
     * 0 shows a question mark before the label.
     */
    private void setHeight() {
        int showHeight = UnitUtil.getHeight(context, userStorage.getUserModel());
        String cmUnit = getString(R.string.height_unit_cm);
        int unit = UnitUtil.getAppHeightUnit(context, userStorage.getUserModel());
        if (unit == HeightUnit.INCH.getValue()) {
            cmUnit = getString(R.string.height_unit_in);
        }
        if (showHeight != 0) {
            String heightStr = String.valueOf(showHeight);
            cvHeight.setSubTitle(heightStr + cmUnit);
        } else {
            cvHeight.setSubTitle("？ " + cmUnit);
        }
    }

    private void setMenstrualDay() {
        cvMenstrualDay.setSubTitle(String.valueOf(userStorage.getMenstruationDays()));
    }

    /**
     * With the IRREGULAR_PERIOD bit set in the flag, the row shows a range, for example min 26 and
     * max 32 give "26~32". Otherwise it shows the single cycle length, for example "28".
     */
    private void setPeriodDay() {
        User user = userStorage.getUserModel();
        if (user == null) {
            return;
        }
        int flag = user.getFlag();
        StringBuilder builder = new StringBuilder();
        if ((flag & User.Flag.IRREGULAR_PERIOD.getValue()) > 0) {
            builder.append(user.getMinPeriodDays()).append("~").append(user.getMaxPeriodDays());
        } else {
            builder.append(user.getMenstruationPeriod());
        }
        cvPeriodDay.setSubTitle(builder.toString());
    }

    /**
     * The start-time row is made visible only for the conception purpose; this method never hides
     * it. A time at or below 0, including the -1 written for a cleared date, shows "?". Medical
     * history and birth control are redrawn from the same user on every call.
     */
    private void setPregnancyStartTimeAndDrugHistory() {
        User user = userStorage.getUserModel();
        if (user == null) {
            return;
        }
        if (user.getType() == UserType.CONCEPTION.getValue()) {
            cvPregnancyStart.setVisibility(View.VISIBLE);
            if (user.getConceptionStartTime() > 0) {
                cvPregnancyStart.setSubTitle(TimeUtil.showYearMonthFormat(context, user.getConceptionStartTime()));
            } else {
                cvPregnancyStart.setSubTitle("?");
            }
        }

        setMedicalHistoryText(user.getMedicalHistory());
        setBirthControlText(user.getBirthControl());
    }

    /**
     * Both 0 and -1 mean unset. Any other value runs the medical-history points check, builds the
     * joined labels (which also updates the library's selection flags) and re-checks the red
     * point.
     */
    private void setMedicalHistoryText(int medicalHistory) {
        if (medicalHistory == 0 || medicalHistory == -1) {
            cvDrugHistory.setSubTitle("?");
        } else {
            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.ADD_MEDICAL_HISTORY);
            cvDrugHistory.setSubTitle(MedicalHistoryWrapper.generateMedicalHistory(context, medicalHistory, medicalHistoryLibrary));
            showRedPointAnimationIfNeeded(true);
        }
    }

    /**
     * Any non-placeholder value runs the birth-control points check, is rendered through the
     * wrapper library, and re-checks the red point.
     */
    private void setBirthControlText(String birthControl) {
        if (TextUtils.isEmpty(birthControl) || birthControl.equals("?")) {
            cvBirthControl.setSubTitle("?");
        } else {
            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.ADD_BIRTH_CONTROL);
            cvBirthControl.setSubTitle(AlertBirthControl.BirthControlWrapper.generateBirthControl(context, birthControl, birthControlLibrary));
            showRedPointAnimationIfNeeded(true);
        }
    }

    /**
     * The current block shows only when the current period is marked as a pregnancy and the
     * purpose is pregnancy detection. In that case the history count leaves out the ongoing
     * pregnancy: 3 pregnancy dates show "2", and the row is hidden at 1. Without a current
     * pregnancy, every date counts.
     */
    private void refreshPregnant() {
        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(this);
        List<PregnantDate> historyPregnantDate = PregnantManager.getInstance().getPregnantDates();
        User user = userStorage.getUserModel();
        if (currentPeriod != null && currentPeriod.getMetaInfo().isPregnancy() && user.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
            currentPregnantView.setVisibility(View.VISIBLE);
            setPregnantWeight();
            pregnantDueDate.setSubTitle(TimeUtil.showYearMonthDayComplexFormat(this, PregnantManager.getInstance().getCurrentDueDate()));
            pregnantTime.setSubTitle(BodyStatusUtil.getPregnantTitle(this, userStorage, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), TimeUtil.getTimestamp(System.currentTimeMillis()), false));
            if (historyPregnantDate.size() > 1) {
                historyPregnantView.setVisibility(View.VISIBLE);
                cvPregnantHistory.setSubTitle(String.valueOf(historyPregnantDate.size() - 1));
            } else {
                historyPregnantView.setVisibility(View.GONE);
            }
        } else {
            currentPregnantView.setVisibility(View.GONE);
            if (historyPregnantDate.size() > 0) {
                historyPregnantView.setVisibility(View.VISIBLE);
                cvPregnantHistory.setSubTitle(String.valueOf(historyPregnantDate.size()));
            } else {
                historyPregnantView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pre-pregnancy weight is stored in hundredths, so 6050 becomes 60.5 before CommonUtil formats
     * it. The kg label is used only for WeightUnit.KILOGRAM, otherwise lb; a zero weight leaves
     * the row blank.
     */
    private void setPregnantWeight() {
        PregnancyInfo pregnancyInfo = PregnantManager.getInstance().getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        if (pregnancyInfo == null) {
            return;
        }
        float weight = pregnancyInfo.getPrePregnancyWeight() * 1.0f / 100.0f;
        if (weight != 0) {
            String weightStr = CommonUtil.convertRate(weight);
            String cmUnit = pregnancyInfo.getWeightUnit() == WeightUnit.KILOGRAM.getValue() ? getString(R.string.weight_unit_kg) : getString(R.string.weight_unit_lb);
            pregnantWeight.setSubTitle(weightStr + cmUnit);
        } else {
            pregnantWeight.setSubTitle("");
        }
    }

    /**
     * The picker defaults to the saved conception start, or three months ago when none is saved.
     * Its range runs from the birthday, or 1 January 2000 without one, up to now. A picked year of
     * 1900 is saved as -1, which setPregnancyStartTimeAndDrugHistory shows as "?". The row is
     * redrawn whatever the server result.
     */
    private void selectedFoPregnancyStartTime() {
        User user = userStorage.getUserModel();
        long defaultMillis;
        if (user.getConceptionStartTime() > 0) {
            defaultMillis = TimeUtil.getTimeInMillis(user.getConceptionStartTime());
        } else {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.add(Calendar.MONTH, -3);
            defaultMillis = calendar2.getTimeInMillis();
        }

        long minMillis, maxMillis;
        if (user.getBirthday() > 0) {
            minMillis = TimeUtil.getTimeInMillis(user.getBirthday());
            maxMillis = System.currentTimeMillis();
        } else {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.YEAR, 2000);
            calendar2.set(Calendar.MONTH, 0);
            calendar2.set(Calendar.DATE, 1);
            minMillis = calendar2.getTimeInMillis();
            maxMillis = System.currentTimeMillis();
        }

        AlertDateRestrainStartAndEnd dateRestrainStartAndEnd = new AlertDateRestrainStartAndEnd(context, true, minMillis, maxMillis, defaultMillis, false);
        dateRestrainStartAndEnd.setTitle("");
        dateRestrainStartAndEnd.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object extraObject) {
                Calendar calendar = (Calendar) extraObject;
                showProgressDialog();
                User user = new User();
                user.setConceptionStartTime(TimeUtil.getTimestampInMinute(calendar.getTimeInMillis()));
                if (calendar.get(Calendar.YEAR) == 1900) {
                    user.setConceptionStartTime(-1);
                }
                userServer.updateUserInfo(context, user, new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object extraObject) {
                        dismissProgressDialog();
                        setPregnancyStartTimeAndDrugHistory();
                    }
                });
            }
        });
    }

    /**
     * ORs the bit values of the chosen entries, so picking indexes 1 and 2 stores OVARIAN_CYST |
     * PCOS. An empty choice gives 0, which is stored as -1. The row is redrawn from the computed
     * value in the callback whether or not the save succeeded.
     */
    private void handleMedicalHistory(List<Integer> medicals) {
        int medicalHistory = 0;
        for (Integer index : medicals) {
            medicalHistory |= medicalHistoryLibrary.get(index).getMedicalHistory();
        }

        if (medicalHistory == 0) {
            medicalHistory = -1;
        }
        User user = new User();
        user.setMedicalHistory(medicalHistory);

        showProgressDialog();
        int finalMedicalHistory = medicalHistory;
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean result, Object extraObject) {
                setMedicalHistoryText(finalMedicalHistory);
                dismissProgressDialog();
            }
        });
    }

    /**
     * An empty choice stores "?". If the last library index is chosen, only the none flag is set
     * and any other picks are dropped. Otherwise each index maps to its type code, so with a
     * five-entry library, picks 0 and 2 store those two codes. The result is saved as Gson JSON.
     */
    private void handleBirthControl(List<Integer> birthControls) {
        User user = new User();
        if (birthControls.isEmpty()) {
            user.setBirthControl("?");
        } else {
            BirthControl birthControl = new BirthControl();
            if (birthControls.contains(birthControlLibrary.size() - 1)) {
                birthControl.setNone(true);
            } else {
                List<Integer> list = new ArrayList<>();
                for (Integer index : birthControls) {
                    list.add(birthControlLibrary.get(index).getBirthControl());
                }
                birthControl.setTypeList(list);
            }
            user.setBirthControl(GsonUtil.getGson().toJson(birthControl));
        }
        showProgressDialog();
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean result, Object extraObject) {
                setBirthControlText(user.getBirthControl());
                dismissProgressDialog();
            }
        });
    }

    /**
     * Saves the chosen height and unit. The callback redraws the row and posts CHANGE_USER_HEIGHT
     * whatever the result, and setHeight reads from the stored user model.
     */
    private void changeHeight() {
        AlertSelectHeight dialog = new AlertSelectHeight(this, false, userStorage.getUserModel());
        dialog.setOnHeightSetListener(new AlertSelectHeight.OnHeightSetListener() {
            @Override
            public void onHeightSet(int height, int unit) {
                User userModel = new User();
                userModel.setHeight(height);
                userModel.setHeightUnit(unit);

                userServer.updateUserInfo(context, userModel, new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object extraObject) {
                        setHeight();
                        BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.CHANGE_USER_HEIGHT));
                    }
                });
            }
        });
        dialog.show(null);
    }

    /**
     * The dialog position is the stored day count minus 2, so 5 days preselects position 3. The
     * result is parsed with Integer.parseInt from its string form, so a non-numeric value would
     * throw NumberFormatException.
     */
    private void changeMenstrual() {
        User userModel = userStorage.getUserModel();
        alertPeriodDays.setUserModel(userModel);

        alertPeriodDays.setSelection(userModel.getMenstruationDays() - 2);
        alertPeriodDays.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object extraObject) {
                User userModel = new User();
                userModel.setMenstruationDays(Integer.parseInt(extraObject.toString()));
                userServer.updateUserInfo(context, userModel, new Callback() {
                    @Override
                    public void doCallback(Boolean result, Object extraObject) {
                        PointEarnManager.getInstance().checkPoints(PersonInfoActivity.this.context, PointTransactionInfo.Type.ADD_PERIOD_DAYS);
                        setMenstrualDay();
                    }
                });
            }
        });
    }

    /**
     * Seeds the dialog in irregular mode with the min and max, or in regular mode with the single
     * length. Note the different order of change and the setters in the two branches. A result
     * that is not a User is ignored; otherwise its four period fields and flag are copied into the
     * update.
     */
    private void changePeriodDay() {
        User userModel = userStorage.getUserModel();
        alertPeriodLength.setUserModel(userModel);

        if ((userModel.getFlag() & User.Flag.IRREGULAR_PERIOD.getValue()) > 0) {
            alertPeriodLength.change(false);
            alertPeriodLength.setIRRegularPeriod(userModel.getMinPeriodDays(), userModel.getMaxPeriodDays());
        } else {
            alertPeriodLength.setRegularPeriod(userModel.getMenstruationPeriod());
            alertPeriodLength.change(true);
        }

        alertPeriodLength.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object extraObject) {
                if (extraObject instanceof User) {
                    User user = (User) extraObject;
                    User bean = new User();
                    bean.setMenstruationPeriod(user.getMenstruationPeriod());
                    bean.setMinPeriodDays(user.getMinPeriodDays());
                    bean.setMaxPeriodDays(user.getMaxPeriodDays());
                    bean.setFlag(user.getFlag());
                    userServer.updateUserInfo(context, bean, new Callback() {
                        @Override
                        public void doCallback(Boolean result, Object extraObject) {
                            PointEarnManager.getInstance().checkPoints(PersonInfoActivity.this.context, PointTransactionInfo.Type.ADD_CYCLE_LENGTH);
                            setPeriodDay();
                        }
                    });
                }
            }
        });
    }

    /**
     * A zero weight is ignored. The chosen weight and unit are written into pregnancyInfo before
     * the current-period check, so that object changes even when the method then returns. With a
     * period present, the recorded pregnancy start for the last menstruation is cleared first,
     * then the new weight is saved against the current period's start time.
     */
    private void changePregnantWeight() {
        final PregnancyInfo pregnancyInfo = PregnantManager.getInstance().getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        if (pregnancyInfo == null) {
            return;
        }
        AlertSelectWeight weightDialog = new AlertSelectWeight(this, pregnancyInfo.getPrePregnancyWeight(), pregnancyInfo.getWeightUnit());
        weightDialog.setOnWeightSetListener(new AlertSelectWeight.OnWeightSetListener() {
            @Override
            public void onWeightSet(int weight, int unit) {
                if (weight == 0) {
                    return;
                }
                pregnancyInfo.setPrePregnancyWeight(weight);
                pregnancyInfo.setWeightUnit(unit);

                PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
                if (currentPeriod == null) {
                    return;
                }
                BodyStatusManager.getInstance().clearPregnantStart(userStorage.getSelfMemberId(), PeriodInfoManager.Companion.getInstance().getLastMenstruation(context));
                PregnantManager.getInstance().updatePregnancyWeight(PersonInfoActivity.this, userStorage.getUserId(), userStorage.getSelfMemberId(), pregnancyInfo, TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime()));
            }
        });
        weightDialog.show(null);
    }

    /**
     * Any result other than a Calendar is ignored. The chosen date becomes the pregnancy's new
     * start and goes to PregnantManager to change the gestational age.
     */
    private void changePregnantWeek() {
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(this);
        AlertChangePregnantWeek pregnantWeek = new AlertChangePregnantWeek(this, periodInfo);
        pregnantWeek.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object extraObject) {
                if (extraObject == null || !(extraObject instanceof Calendar)) {
                    return;
                }

                Calendar newStartCalendar = (Calendar) extraObject;
                PregnantManager.getInstance().modifyGestationalAge(context, userStorage, newStartCalendar.getTime());
            }
        });
    }

    /**
     * The due-date range runs from the pregnancy start to one year later. The fallback date is
     * start + (duration - 1) days, so a 280-day duration suggests day 279. A stored due date, when
     * nonzero, takes priority, and the picker cannot be dismissed by cancelling.
     */
    private void editPregnantEndDate() {
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getPregnancyStartTime()));
        long minMillis = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, 1);
        long maxMillis = calendar.getTimeInMillis();
        long defaultMillis = TimeUtil.addDays(minMillis, periodInfo.getPeriodDuration() - 1).getTimeInMillis();

        long currentMillis = periodInfo.getDueDateTime() != 0 ? TimeUtil.getTimeInMillis(periodInfo.getDueDateTime()) : defaultMillis;

        AlertDateRestrainStartAndEnd pickerDue = new AlertDateRestrainStartAndEnd(this, minMillis, maxMillis, currentMillis);
        pickerDue.setCancelable(false);
        pickerDue.setTitle(getString(R.string.pregnancyrecords_text_duedatesetting));
        pickerDue.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object extraObject) {
                if (extraObject == null || !(extraObject instanceof Calendar)) {
                    return;
                }

                checkEndPregnant((Calendar) extraObject);
            }
        });
    }

    /**
     * Compares day starts only. A date of today or earlier sends the user to ChangePurposeActivity
     * with that time and need_select_time false. A later date updates the due date and shows pd,
     * which onEvent closes once the period refresh reports done.
     */
    private void checkEndPregnant(Calendar calendar) {
        if (TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()) <= TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) {
            Intent intent = new Intent(context, ChangePurposeActivity.class);
            intent.putExtra("timeInMills", calendar.getTimeInMillis());
            intent.putExtra("need_select_time", false);
            startActivity(intent);
        } else {
            PregnantManager.getInstance().modifyDueDate(context, userStorage, calendar.getTime());
            if (pd != null && !pd.isShowing()) {
                pd.show();
            }
        }
    }

    /**
     * One medical-history option: its bit value, its label resource, and a selection flag that
     * generateMedicalHistory sets for the dialog.
     */
    public static class MedicalHistoryWrapper {
        private int medicalHistory;
        private int localStringResource;
        private boolean selected = false;

        MedicalHistoryWrapper(int medicalHistory, int localStringResource) {
            this.medicalHistory = medicalHistory;
            this.localStringResource = localStringResource;
        }

        public int getMedicalHistory() {
            return medicalHistory;
        }

        public void setMedicalHistory(int medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public int getLocalStringResource() {
            return localStringResource;
        }

        public void setLocalStringResource(int localStringResource) {
            this.localStringResource = localStringResource;
        }

        /**
         * True when every bit of this option is set in the mask. For example, an option of 0b0100
         * is contained in 0b0110 but not in 0b0010.
         */
        boolean isContain(int medicalHistories) {
            return (medicalHistories & medicalHistory) == medicalHistory;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return this.selected;
        }

        String getMedicalString(Context context) {
            return context.getResources().getString(localStringResource);
        }

        /**
         * Order matters: index 0 must stay NONE, because generateMedicalHistory reads
         * library.get(0) directly and dialog indexes map straight onto this list.
         */
        public static List<MedicalHistoryWrapper> generateMedicalLibrary() {
            List<MedicalHistoryWrapper> medicalHistoryWrappers = new ArrayList<>();
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.NONE.getValue(), R.string.me_health_profile_medical_history_1));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.OVARIAN_CYST.getValue(), R.string.me_health_profile_medical_history_2));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.PCOS.getValue(), R.string.me_health_profile_medical_history_3));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.ENDOMETRIOSIS.getValue(), R.string.me_health_profile_medical_history_4));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.HPV.getValue(), R.string.me_health_profile_medical_history_5));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.UTERINE_POLYPS.getValue(), R.string.me_health_profile_medical_history_6));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.UTERINE_FIBROIDS.getValue(), R.string.me_health_profile_medical_history_7));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.PELVIC_INFLAMMATORY_DISEASE.getValue(), R.string.me_health_profile_medical_history_8));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.HORMONAL_IMBALANCE.getValue(), R.string.me_health_profile_medical_history_9));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.ADVENCED_OVARIAN_AGING.getValue(), R.string.me_health_profile_medical_history_10));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.BLOCKED_TUBES.getValue(), R.string.me_health_profile_medical_history_11));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.ANEMIA.getValue(), R.string.me_health_profile_medical_history_12));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.DIABETES.getValue(), R.string.me_health_profile_medical_history_13));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.HYPERTENSION.getValue(), R.string.me_health_profile_medical_history_14));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.IRRITABLE_BOWEL_SYNDROME.getValue(), R.string.me_health_profile_medical_history_15));
            medicalHistoryWrappers.add(new MedicalHistoryWrapper(User.MedicalHistory.CHRONIC_MIGRAINES.getValue(), R.string.me_health_profile_medical_history_16));
            return medicalHistoryWrappers;
        }

        /**
         * Returns "?" for 0. A value equal to NONE selects only entry 0 and returns its label.
         * Otherwise it joins the labels of every entry above NONE whose bits are all present,
         * separated by the localized semicolon, and sets each entry's selected flag to match.
         * setMedicalHistoryText screens out -1 before calling here.
         */
        public static String generateMedicalHistory(Context context, int medicalHistories, List<MedicalHistoryWrapper> library) {
            if (medicalHistories == 0) {
                return "?";
            }
            if (medicalHistories == User.MedicalHistory.NONE.getValue()) {
                for (MedicalHistoryWrapper medicalHistoryWrapper : library) {
                    if (medicalHistoryWrapper.getMedicalHistory() > User.MedicalHistory.NONE.getValue()) {
                        medicalHistoryWrapper.setSelected(false);
                    }
                }
                library.get(0).setSelected(true);
                return context.getResources().getString(R.string.me_health_profile_medical_history_1);
            } else {
                library.get(0).setSelected(false);
                StringBuilder builder = new StringBuilder();
                String semicolon = context.getResources().getString(R.string.common_semicolon);

                int contentNum = 0;
                for (MedicalHistoryWrapper medicalHistoryWrapper : library) {
                    if (medicalHistoryWrapper.getMedicalHistory() > User.MedicalHistory.NONE.getValue()) {
                        if (medicalHistoryWrapper.isContain(medicalHistories)) {
                            builder.append(medicalHistoryWrapper.getMedicalString(context)).append(semicolon);
                            medicalHistoryWrapper.setSelected(true);
                            ++contentNum;
                        } else {
                            medicalHistoryWrapper.setSelected(false);
                        }
                    }
                }

                if (contentNum > 0) {
                    // Drops the trailing separator; this removes exactly one character, matching a
                    // one-character semicolon string.
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        }
    }


    /**
     * Dialog for editing the nickname. The save button hands a non-empty name to OnSaveCallback;
     * an empty name only shows a required-name toast. The dialog cannot be cancelled by touching
     * outside it.
     */
    public static class NicknameEditedDialog extends FeoDialogConverter {
        private EditText etNickname;

        private String oldNickname;

        private OnSaveCallback onSaveCallback;

        public NicknameEditedDialog(Context context, String nickname) {
            super(context);
            this.oldNickname = nickname;
        }

        @Override
        public View createView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.dialog_edit_nickname, null);
        }

        @Override
        public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
            return builder
                    .setCancelable(false)
                    .setTitle(R.string.me_text_nickname)
                    .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(FeoDialogInterface dialog, int which) {
                            String newNickname = etNickname.getText().toString();
                            if (TextUtils.isEmpty(newNickname)) {
                                ToastManager.showToastShort(context, R.string.common_name_required);
                                return;
                            }
                            if (onSaveCallback != null) {
                                onSaveCallback.doSave(newNickname);
                            }
                        }
                    });
        }

        @Override
        public void bindView(View view) {
            // Cuts the old nickname to the max_nickname_length resource, puts the cursor at its
            // end, and disables the save button while the field is empty. The button is fetched
            // once and captured by the watcher.
            etNickname = view.findViewById(R.id.et_nickname);
            //cut to max length
            int maxLength = context.getResources().getInteger(R.integer.max_nickname_length);
            if (oldNickname.length() > maxLength) {
                oldNickname = oldNickname.substring(0, maxLength);
            }

            etNickname.setText(oldNickname);
            etNickname.setSelection(oldNickname.length());

            Button btn = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);

            etNickname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() == 0) {
                        btn.setEnabled(false);
                    } else {
                        btn.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true for an ENTER key event marks it handled, so Enter does not
                    // trigger any other editor action; other events fall through.
                    return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            });
        }

        public void setOnSaveCallback(OnSaveCallback onSaveCallback) {
            this.onSaveCallback = onSaveCallback;
        }

        public interface OnSaveCallback {
            void doSave(String newNickname);
        }

    }


    /**
     * Factory for PersonInfoViewModel that passes the given UserStorage and UserServer to its
     * constructor. It throws IllegalArgumentException for any class not assignable from
     * PersonInfoViewModel.
     */
    static class PersonViewModelFactory implements ViewModelProvider.Factory{
        UserStorage userStorage;
        UserServer userServer;

        public PersonViewModelFactory(UserStorage userStorage, UserServer userServer) {
            this.userStorage = userStorage;
            this.userServer = userServer;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(PersonInfoViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            return (T) new PersonInfoViewModel(userStorage, userServer);
        }
    }

}
