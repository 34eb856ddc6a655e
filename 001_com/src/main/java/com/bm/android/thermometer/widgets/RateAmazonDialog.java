/*
 * Rating prompt that asks the user for one to five stars. It then points lower ratings to a
 * feedback dialog, and a five-star rating to the Amazon shopping app or page. bindView wires the
 * five star views and the feedback and go buttons, starts a looping star animation, and resets the
 * view to the empty rating state. The first accepted star tap locks the choice through isChose,
 * updates title and message, stops the animation and logs the rating. The dialog listens on
 * BelvatixEventBus from show until dismissImmediately, and dismisses itself when a
 * SHOW_APPLICATION event arrives.
 */
package com.bm.android.thermometer.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.web.Feedback;

import com.basic.controller.BMLinkManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.business.BelvatixBusiness;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RateAmazonDialog extends FeoDialogConverter {

    /**
     * is chosed stars.
     */
    private boolean isChose;
    /**
     * for sa.
     */
    private ClientSaNames.RateInAppstoreSource source = null;
    private UserStorage userStorage;
    private UserServer userServer;
    private Button feedback;
    private Button go;
    private TextView msg;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    /**
     * star beat animation
     */
    private ImageView starAnimation;


    private ValueAnimator animation;
    /**
     * Frames of the star animation, indexed by the animator's 0–16 values, so the array needs at
     * least 17 entries.
     */
    private int[] starAniResIds = {
            R.drawable.icon_stars_ani_0,
            R.drawable.icon_stars_ani_1,
            R.drawable.icon_stars_ani_2,
            R.drawable.icon_stars_ani_3,
            R.drawable.icon_stars_ani_4,
            R.drawable.icon_stars_ani_5,
            R.drawable.icon_stars_ani_6,
            R.drawable.icon_stars_ani_7,
            R.drawable.icon_stars_ani_8,
            R.drawable.icon_stars_ani_9,
            R.drawable.icon_stars_ani_10,
            R.drawable.icon_stars_ani_11,
            R.drawable.icon_stars_ani_12,
            R.drawable.icon_stars_ani_13,
            R.drawable.icon_stars_ani_14,
            R.drawable.icon_stars_ani_15,
            R.drawable.icon_stars_ani_16
    };

    /**
     * Kept in a field so the same listener instance can be unregistered in dismissImmediately.
     */
    private OnEvent event = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.SHOW_APPLICATION) {
                checkGooglePlay();
            }
        }
    };

    public RateAmazonDialog(Context context, UserStorage userStorage,UserServer userServer) {
        super(context);
        this.userStorage = userStorage;
        this.userServer = userServer;
    }

    /**
     * Returns this so it can be chained before show; without a source, enterRateSource skips the
     * statistics call.
     */
    public RateAmazonDialog setSource(ClientSaNames.RateInAppstoreSource source) {
        this.source = source;
        return this;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.ui_dialog_intercept_rate, null);
    }

    @Override
    public void show() {
        super.show();
        // Registered only after the dialog is shown; the matching unregister is in
        // dismissImmediately.
        BelvatixEventBus.register(event);
    }

    @Override
    public void dismissImmediately() {
        // The animator repeats forever, so it is ended here in case the user closes the dialog
        // before picking a star.
        endAnimation();
        super.dismissImmediately();
        BelvatixEventBus.unregister(event);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // The dialog is not cancelable and shows a cancel icon; cancelling logs ACTION_CANCEL.
        return builder
                .setCancelable(false)
                .setTitle(R.string.Amazon_1_dialogue)
                .setShowCancelIcon(true)
                .setOnCancelListener(new FeoDialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(FeoDialogInterface dialog) {
                        SensorsDataManager.getInstance().rateTestStripAction(ClientSaNames.RateTestStripAction.ACTION_CANCEL.name());
                    }
                });
    }

    @Override
    public void bindView(View view) {
        feedback = (Button) view.findViewById(R.id.btn_feedback);//!< visible when star < 5
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the feedback dialog tagged with the Amazon source, logs the action, then
                // closes this dialog.
                new FeedbackDialog(context, userStorage,userServer)
                        .setFeedbackSource(Feedback.Source.LH_AMAZON_WINDOWS)
                        .show();
                SensorsDataManager.getInstance()
                        .rateTestStripAction(ClientSaNames.RateTestStripAction.ACTION_FEEDBACK.name());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        go = (Button) view.findViewById(R.id.btn_go);//!< visible when star is 5
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link depends on the user's stored country; an empty result means nothing
                // opens and no action is logged, and the dialog stays open either way.
                String uri = AmazonUrlUtils.getAmazonUrl(RateAmazonDialog.this.userStorage.getCountry());
                if(!uri.equals("")){
                    String appName = "cn.amazon.mShop.android";
                    // The app link reuses the web URL's scheme-specific part under the shopping
                    // app's scheme; gotoMarket receives the package name, the app link and the web
                    // uri.
                    String marketUrl = "com.amazon.mobile.shopping:" + BMLinkManager.getInstance().getSchemeSpecificPart(uri);
                    CommonUtil.gotoMarket(context,appName, marketUrl, uri);
                    SensorsDataManager.getInstance().rateTestStripAction(ClientSaNames.RateTestStripAction.ACTION_GO.name());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        msg = (TextView) view.findViewById(R.id.tv_message2);

        star1 = (ImageView) view.findViewById(R.id.star1);
        star1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isChose makes the first star tap final: later taps on any star reach only the
                // tracking call.
                if (!isChose) {
                    isChose = true;
                    star1.setImageResource(R.drawable.icon_stars_active);
                    star2.setImageResource(R.drawable.icon_stars);
                    star3.setImageResource(R.drawable.icon_stars);
                    star4.setImageResource(R.drawable.icon_stars);
                    star5.setImageResource(R.drawable.icon_stars);
                    dialog.setTitle(R.string.Amazon_1_dialogue_123_title);

                    SensorsDataManager.getInstance().rateTestStrip(ClientSaNames.RateInAppstoreStatus.STAR_1);
                    showFeedback();//star 1
                    //sa
                    enterRateSource(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        star2 = (ImageView) view.findViewById(R.id.star2);
        star2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isChose) {
                    isChose = true;
                    star1.setImageResource(R.drawable.icon_stars_active);
                    star2.setImageResource(R.drawable.icon_stars_active);
                    star3.setImageResource(R.drawable.icon_stars);
                    star4.setImageResource(R.drawable.icon_stars);
                    star5.setImageResource(R.drawable.icon_stars);
                    dialog.setTitle(R.string.Amazon_1_dialogue_123_title);
                    SensorsDataManager.getInstance().rateTestStrip(ClientSaNames.RateInAppstoreStatus.STAR_2);
                    showFeedback();//star 2
                    enterRateSource(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        star3 = (ImageView) view.findViewById(R.id.star3);
        star3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isChose) {
                    isChose = true;
                    star1.setImageResource(R.drawable.icon_stars_active);
                    star2.setImageResource(R.drawable.icon_stars_active);
                    star3.setImageResource(R.drawable.icon_stars_active);
                    star4.setImageResource(R.drawable.icon_stars);
                    dialog.setTitle(R.string.Amazon_1_dialogue_123_title);

                    star5.setImageResource(R.drawable.icon_stars);
                    SensorsDataManager.getInstance().rateTestStrip(ClientSaNames.RateInAppstoreStatus.STAR_3);
                    showFeedback();//star 3
                    enterRateSource(3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        star4 = (ImageView) view.findViewById(R.id.star4);
        star4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Four and five stars also need BelvatixBusiness.siteRatingInfo. While it is null
                // these taps change nothing and no rating is recorded.
                if (!isChose && BelvatixBusiness.siteRatingInfo != null) {
                    star1.setImageResource(R.drawable.icon_stars_active);
                    star2.setImageResource(R.drawable.icon_stars_active);
                    star3.setImageResource(R.drawable.icon_stars_active);
                    star4.setImageResource(R.drawable.icon_stars_active);
                    star5.setImageResource(R.drawable.icon_stars);
                    isChose = true;
                    dialog.setTitle(R.string.Amazon_1_dialogue_45_title);
                    SensorsDataManager.getInstance().rateTestStrip(ClientSaNames.RateInAppstoreStatus.STAR_4);
                    // Four stars use the four-to-five title but still lead to the feedback button,
                    // not to go.
                    showFeedback();//star 4
                    enterRateSource(4);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        star5 = (ImageView) view.findViewById(R.id.star5);
        star5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isChose && BelvatixBusiness.siteRatingInfo != null) {
                    star1.setImageResource(R.drawable.icon_stars_active);
                    star2.setImageResource(R.drawable.icon_stars_active);
                    star3.setImageResource(R.drawable.icon_stars_active);
                    star4.setImageResource(R.drawable.icon_stars_active);
                    star5.setImageResource(R.drawable.icon_stars_active);
                    isChose = true;
                    dialog.setTitle(R.string.Amazon_1_dialogue_45_title);
                    SensorsDataManager.getInstance().rateTestStrip(ClientSaNames.RateInAppstoreStatus.STAR_5);
                    // Only five stars lead to the go button and its message.
                    showGo();//star 5
                    enterRateSource(5);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        starAnimation = (ImageView) view.findViewById(R.id.start_animation);
        startAnimation();
        showRate();
    }


    /**
     * Runs frame indices 0 to 16 once every 800 ms and repeats without end, swapping the image on
     * each update until endAnimation stops it.
     */
    private void startAnimation() {
        animation = ValueAnimator.ofInt(0, 16);
        animation.setDuration(800);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt(0, 16) yields Integer values from 0 to 16, each a valid index into
                // starAniResIds.
                int animatedValue = (int) animation.getAnimatedValue();
                starAnimation.setImageResource(starAniResIds[animatedValue]);
            }
        });
        animation.start();
    }


    /**
     * show @see{@link #go}
     */
    private void showGo() {
        // Feedback stays hidden on this path, since showRate hid it and isChose allows only one
        // rating per dialog.
        go.setVisibility(View.VISIBLE);
        msg.setText(R.string.Amazon_1_dialogue_45_content);
        msg.setVisibility(View.VISIBLE);
        endAnimation();
    }

    /**
     * show rate bar(stars bar).
     */
    private void showRate() {
        // Starting state: no buttons or message and all stars empty, until a star tap picks a
        // path.
        feedback.setVisibility(View.GONE);
        go.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        star1.setImageResource(R.drawable.icon_stars);
        star2.setImageResource(R.drawable.icon_stars);
        star3.setImageResource(R.drawable.icon_stars);
        star4.setImageResource(R.drawable.icon_stars);
        star5.setImageResource(R.drawable.icon_stars);
    }

    /**
     * show @see{@link #feedback}
     */
    private void showFeedback() {
        feedback.setVisibility(View.VISIBLE);
        msg.setText(R.string.Amazon_1_dialogue_123_content);
        msg.setVisibility(View.VISIBLE);
        endAnimation();
    }

    /**
     * Records the star count i, from 1 to 5, together with the source set through setSource.
     */
    private void enterRateSource(int i) {
        if (source == null) {
            return;
        }
        FeoStatisticManager.getInstance().enterRateSource(i, source);
    }


    /**
     * Any SHOW_APPLICATION event closes the dialog, whatever the rating state.
     */
    private void checkGooglePlay() {
        dismiss();
    }

    /**
     * Also hides the animation view, leaving only the static stars; it relies on startAnimation
     * having created the animator in bindView.
     */
    private void endAnimation() {
        animation.end();
        starAnimation.setVisibility(View.GONE);
    }
}
