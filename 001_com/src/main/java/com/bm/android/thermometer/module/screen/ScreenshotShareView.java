/*
 * Shows a screenshot thumbnail overlay with share and feedback actions, and removes itself from
 * the hosting activity's decor view after a set time. The constructor inflates the layout and
 * binds the child views. setImageUri stores the file path and feeds it to both image views;
 * feedback later reads that path, so setImageUri must be called first. onAttachedToWindow
 * schedules the self-removal and onDetachedFromWindow cancels it. startAccessAnimation slides the
 * content panel in from the right.
 */
package com.bm.android.thermometer.module.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.activity.SupportActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

@AndroidEntryPoint
public class ScreenshotShareView extends Hilt_ScreenshotShareView {
    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.id_feedback)
    TextView idFeedback;
    @BindView(R.id.iv_screen_share)
    ScreenShareImageView shareImageView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Null until setImageUri runs, and feedback passes it to new File on the email path, which
     * throws on null.
     */
    private String uriPath;

    @Inject
    UserStorage userStorage;

    /**
     * Created with the no-argument constructor, so posted runnables run on the looper of the
     * thread that built this view.
     */
    private Handler handler = new Handler();
    /**
     * Animation显示时间
     * */
    private long showAnimationDuration = 500;
    /**
     * Animation显示完成的延迟时间
     * */
    private long autoDissmissDelayDuration = 3000;
    /**
     * Rebuilt on every attach, so removeCallbacks on detach cancels the one that is currently
     * pending.
     */
    private Runnable runnable = null;

    public ScreenshotShareView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating with this as the root adds the layout's children to this view, and binding must
     * come after because it looks up those ids among them.
     */
    private void init(@NonNull Context context){
        LayoutInflater.from(context).inflate(R.layout.ui_screen_share_view,this);
        ButterKnife.bind(this);
    }


    /**
     * The same path goes to the visible thumbnail and to the share image view, which handles the
     * actual sharing when clicked.
     */
    public void setImageUri(String path){
        uriPath = path;
        ivSrc.setImageURI(Uri.fromFile(new File(path)));
        shareImageView.setData(path);
    }


    /**
     * Forwards the tap to the share image view, then reports a click on this overlay itself so a
     * listener set by its owner can react too.
     */
    @OnClick(R.id.tv_share)
    void share(){
        shareImageView.performClick();
        performClick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With the defaults the removal fires 500 + 3000 = 3500 ms after attach, so the slide-in
        // finishes and stays visible for three seconds. It assumes the context is an Activity and
        // the decor view is a FrameLayout, and it skips removal once that activity is destroyed.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    Activity activity = (Activity) getContext();
                    if (activity != null && !activity.isDestroyed()) {

                        FrameLayout framelayout = (FrameLayout) activity.getWindow().getDecorView();
                        framelayout.removeView(ScreenshotShareView.this);
                    }
                }
            }
        };
        handler.postDelayed(runnable,showAnimationDuration + autoDissmissDelayDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending removal so it cannot run against a view that has already left the
        // window.
        handler.removeCallbacks(runnable);
    }

    @OnClick(R.id.id_feedback)
    void feedback(){
        // Builds that are not from the Google Play channel open the in-app support screen, while
        // Play builds compose an email with the screenshot attached.
        if(!CommonUtil.isGooglePlayChannel(getContext())) {
            getContext().startActivity(new Intent(getContext(), SupportActivity.class));
        }else{
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + getResources().getString(R.string.setting_support_mail)));
            intent.putExtra(Intent.EXTRA_SUBJECT, "feedback");
            String sender;
            // Guests are shown as "-", and signed-in users by email, falling back to the phone
            // number when the email is empty.
            if(userStorage.isGuest()){
                sender = "-";
            }else{
                sender = userStorage.getEmail();
                if(TextUtils.isEmpty(sender)){
                    sender = String.valueOf(userStorage.getPhoneNo());
                }
            }
            intent.putExtra(Intent.EXTRA_TEXT, String.format(getResources().getString(R.string.popup_hardware_abnormal_text6),sender));

            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(uriPath)));

            getContext().startActivity(Intent.createChooser(intent, ""));

            // The overlay's own click is reported only on the email path, not after opening the
            // support screen.
            performClick();
        }

    }


    public void startAccessAnimation(){
        // Posted to the panel's queue rather than run at once, so the animation starts on a later
        // pass of the UI thread. The horizontal start of 1.0 relative to self offsets the panel by
        // its own width, and it moves to 0 over 500 ms. Fill-after keeps it at the final position.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF,0.0f);
                animation.setDuration(showAnimationDuration);
                animation.setFillAfter(true);
                llContent.startAnimation(animation);
                llContent.setVisibility(VISIBLE);
            }
        });

    }
}
