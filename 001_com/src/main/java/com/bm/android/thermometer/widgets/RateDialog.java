/*
 * A star-rating dialog that routes low ratings to a feedback form and a top rating to an app-store
 * review. bindView wires five star buttons, the feedback button and a looping star animation, then
 * starts in rate mode. One to four stars switch the dialog to feedback mode; five stars open the
 * Play in-app review flow or the market page. show gates the home-screen prompt on stored
 * preferences and registers an event listener that dismissImmediately unregisters. The optional
 * source decides that gating and tags rating statistics.
 */
package com.bm.android.thermometer.widgets;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.web.Feedback;

import com.basic.application.ActivityStackManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.ProviderHelper;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.utils.ActivityEntranceUtils;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RateDialog extends FeoDialogConverter {

    private ImageView star1, star2, star3, star4, star5;
    private ImageView starAnimation;
    private TextView msg1, msg2;
    private Button feedback;
    
    /**
     * Frames of the looping star animation. startAnimation animates an int from 0 to 16, so its
     * values index all 17 entries, and adding or removing a frame means changing that range as
     * well.
     */
    private int[] starAniResIds = {R.drawable.icon_stars_ani_0, R.drawable.icon_stars_ani_1, R.drawable.icon_stars_ani_2,
            R.drawable.icon_stars_ani_3, R.drawable.icon_stars_ani_4, R.drawable.icon_stars_ani_5,
            R.drawable.icon_stars_ani_6, R.drawable.icon_stars_ani_7, R.drawable.icon_stars_ani_8,
            R.drawable.icon_stars_ani_9, R.drawable.icon_stars_ani_10, R.drawable.icon_stars_ani_11,
            R.drawable.icon_stars_ani_12, R.drawable.icon_stars_ani_13, R.drawable.icon_stars_ani_14,
            R.drawable.icon_stars_ani_15, R.drawable.icon_stars_ani_16};
    
    private ValueAnimator animation;
    /**
     * Set through setSource before show. It decides whether the home-guide gating in show applies,
     * and while it is null, enterRateSource sends no statistics.
     */
    private ClientSaNames.RateInAppstoreSource source = null;
    private UserStorage userStorage;
    private UserServer userServer;
    /**
     * Preference keys read through SharePrefsBindUserUtil: the time the dialog was last shown,
     * plus two flags that each stop the home-screen prompt once stored as true.
     */
    private static final String LAST_SHOW_TIME = "last_show_time";
    private static final String FLAG_FIVE_STAR = "flag_five_star";
    private static final String NEW_CHECK_GOOD_EVALUATE_DIALOG = "NEW_CHECK_GOOD_EVALUATE_DIALOG";

    /**
     * Registered in show and removed in dismissImmediately. A SHOW_APPLICATION event received in
     * between calls checkGooglePlay.
     */
    private OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.SHOW_APPLICATION) {
                checkGooglePlay();
            }
        }
    };

    /**
     * For callers without a UserServer at hand: the app's one is taken from ProviderHelper.
     */
    public RateDialog(Context context, UserStorage storage) {
        this(context, storage, ProviderHelper.INSTANCE.getUserServer());
    }

    public RateDialog(Context context, UserStorage storage, UserServer server) {
        super(context);
        userStorage = storage;
        userServer = server;
    }

    public RateDialog setSource(ClientSaNames.RateInAppstoreSource which) {
        source = which;
        return this;
    }

    @Override
    public View createView(final LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_dialog_rate, null);
    }

    @Override
    public void show() {
        // Only the home-screen guide is throttled; every other source, including null, goes
        // straight to showing.
        if (source == ClientSaNames.RateInAppstoreSource.PRAISE_GUIDE_FROM_HOME) {
            long now = System.currentTimeMillis();
            // Reading with now as the default makes an unset key come back equal to now, which is
            // how the very first request is recognized.
            long lastShowTime = SharePrefsBindUserUtil.getInstance().getLong(LAST_SHOW_TIME, now);

            //仅第一次情况需要记录弹窗主动展示时间
            if (lastShowTime == now) {
                SharePrefsBindUserUtil.getInstance().setLong(LAST_SHOW_TIME, now);
            }

            // Showing is skipped while TimeUtil.daysBetween reports at most 7 days since the
            // stored time, or once either flag is true. On the first request the stored time is
            // the current time, so that request only records the time and shows nothing.
            if (TimeUtil.daysBetween(System.currentTimeMillis(), lastShowTime) <= 7
                    || SharePrefsBindUserUtil.getInstance().getBoolean(FLAG_FIVE_STAR, false)
                    || SharePrefsBindUserUtil.getInstance().getBoolean(NEW_CHECK_GOOD_EVALUATE_DIALOG, false)) {
                return;
            }
        }
        super.show();
        // The time is stamped after every real show, whatever the source, so a dialog opened from
        // elsewhere also restarts the 7-day window of the home guide.
        SharePrefsBindUserUtil.getInstance().setLong(LAST_SHOW_TIME, System.currentTimeMillis());
        BelvatixEventBus.register(event);
    }

    @Override
    public void dismissImmediately() {
        // The animation is ended before the dialog goes away, because its listener would otherwise
        // keep swapping images on an endless loop.
        endAnimation();
        super.dismissImmediately();
        BelvatixEventBus.unregister(event);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCancelable(false)
                .setNoTitle()
                .setShowCancelIcon(true);
    }

    @Override
    public void bindView(final View bindView) {
        feedback = (Button) bindView.findViewById(R.id.btn_feedback);
        // Opens a FeedbackDialog tagged as coming from the rating guide and sharing this dialog's
        // storage and server, then closes this dialog.
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackDialog dialog = new FeedbackDialog(context, userStorage, userServer);
                dialog.setFeedbackSource(Feedback.Source.RATING_GUIDE).show();
                dismissImmediately();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        msg1 = (TextView) bindView.findViewById(R.id.tv_message1);
        msg2 = (TextView) bindView.findViewById(R.id.tv_message2);
        star1 = (ImageView) bindView.findViewById(R.id.star1);
        // Stars one to four each light the stars up to the one tapped, switch to feedback mode
        // (which ends the animation) and report the rating. These listeners read star fields that
        // are assigned further down, which works because taps arrive after bindView has returned.
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.icon_stars_active);
                star2.setImageResource(R.drawable.icon_stars);
                star3.setImageResource(R.drawable.icon_stars);
                star4.setImageResource(R.drawable.icon_stars);
                star5.setImageResource(R.drawable.icon_stars);
                showFeedback();
                enterRateSource(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        star2 = (ImageView) bindView.findViewById(R.id.star2);
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.icon_stars_active);
                star2.setImageResource(R.drawable.icon_stars_active);
                star3.setImageResource(R.drawable.icon_stars);
                star4.setImageResource(R.drawable.icon_stars);
                star5.setImageResource(R.drawable.icon_stars);
                showFeedback();
                enterRateSource(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        star3 = (ImageView) bindView.findViewById(R.id.star3);
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.icon_stars_active);
                star2.setImageResource(R.drawable.icon_stars_active);
                star3.setImageResource(R.drawable.icon_stars_active);
                star4.setImageResource(R.drawable.icon_stars);
                star5.setImageResource(R.drawable.icon_stars);
                showFeedback();
                enterRateSource(3);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        star4 = (ImageView) bindView.findViewById(R.id.star4);
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.icon_stars_active);
                star2.setImageResource(R.drawable.icon_stars_active);
                star3.setImageResource(R.drawable.icon_stars_active);
                star4.setImageResource(R.drawable.icon_stars_active);
                star5.setImageResource(R.drawable.icon_stars);
                showFeedback();
                enterRateSource(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        star5 = (ImageView) bindView.findViewById(R.id.star5);
        // Five stars skip feedback. The flag stops later home prompts, and gotoRate resets the
        // stars before sending the user to review.
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePrefsBindUserUtil.getInstance().setBoolean(FLAG_FIVE_STAR, true);
                gotoRate();
                enterRateSource(5);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Every view that showRate touches must be assigned before this point: the feedback
        // button, both messages and all five stars.
        starAnimation = (ImageView) bindView.findViewById(R.id.start_animation);
        startAnimation();
        showRate();
    }

    private void checkGooglePlay() {
    }

    private void startAnimation() {
        animation = ValueAnimator.ofInt(0, 16);
        animation.setDuration(800);
        // The animation repeats without end at 800 ms per pass from frame 0 to frame 16, so
        // endAnimation is the place that stops it.
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int i = (int) valueAnimator.getAnimatedValue();
                starAnimation.setImageResource(starAniResIds[i]);
            }
        });
        animation.start();
    }

    /**
     * Rate mode shows the first message, hides the feedback button and second message, and leaves
     * all stars unlit. bindView enters this mode at start, and gotoRate returns to it.
     */
    private void showRate() {
        feedback.setVisibility(View.GONE);
        msg1.setVisibility(View.VISIBLE);
        msg2.setVisibility(View.GONE);
        star1.setImageResource(R.drawable.icon_stars);
        star2.setImageResource(R.drawable.icon_stars);
        star3.setImageResource(R.drawable.icon_stars);
        star4.setImageResource(R.drawable.icon_stars);
        star5.setImageResource(R.drawable.icon_stars);
    }

    /**
     * Feedback mode after a low rating: the feedback button and second message replace the first
     * message, and the star animation is ended and hidden.
     */
    private void showFeedback() {
        feedback.setVisibility(View.VISIBLE);
        msg1.setVisibility(View.GONE);
        msg2.setVisibility(View.VISIBLE);
        endAnimation();
    }

    private void gotoRate() {
        showRate();
        // On the Google Play channel, the in-app review API requests a ReviewInfo, then launches
        // the flow on the top activity and dismisses the dialog when the flow completes. Other
        // channels open the market page and leave the dialog open.
        if (CommonUtil.isGooglePlayChannel(context)) {
            ReviewManager manager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Activity activity = ActivityStackManager.getTopActivity();
                    // With no top activity the review flow is not launched, and the dialog stays
                    // up.
                    if (activity != null) {
                        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                        flow.addOnCompleteListener(task1 -> dismiss());
                    }
                } else {
                    // There was some problem, log the error.
                    Logger.e("" + task.toString());
                    dismiss();
                }
            });
        } else {
            ActivityEntranceUtils.gotoMarketToEvaluate(context);
        }
        // When PrimePartnerManager reports isMaster, PointEarnManager checks the rate-our-app
        // points. This runs as soon as the review is started, without waiting for it to finish.
        if (PrimePartnerManager.getInstance().isMaster()) {
            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.RATE_OUR_APP);
        }
    }

    private void enterRateSource(int rate) {
        // Without a source there is nothing to attribute the rating to, so no statistic is sent.
        if (source == null) return;
        FeoStatisticManager.getInstance().enterRateSource(rate, source);
    }

    private void endAnimation() {
        animation.end();
        starAnimation.setVisibility(View.GONE);
    }
}
