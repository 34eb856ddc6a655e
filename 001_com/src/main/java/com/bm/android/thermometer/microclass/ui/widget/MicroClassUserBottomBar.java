/*
 * Builds the bottom bar a micro class viewer uses to chat, ask a question and send gifts,
 * inflating its layout and wiring every control in init. Typed text goes out through
 * MicroClassManager when the keyboard's send action fires, but only once a callback has been set.
 * The gift icon toggles a row of four gift items whose height, alpha and horizontal scale animate
 * together. The giftUp flag records whether that row is up, and the show, hide and focus paths all
 * keep it in step. setBarCallBack and setMicroClassInformation should be called before use,
 * because gifts, sending and the question screen depend on them.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassBar;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.ui.activity.MicroClassAskQuestionActivity;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassUserBottomBar extends BmLinearLayout implements View.OnClickListener, IMicroClassBar {

    /**
     * Pixel height the gift row grows to and shrinks from, converted once from 120 dp.
     */
    private static final int HEIGHT = CommonUtil.dpToPx(120);

    /**
     * Passed to the question screen as the "MC_ID" extra. It stays 0 until setMcId or
     * setMicroClassInformation runs.
     */
    private int mcId;

    private ViewGroup editContainer;
    private EditText editText;
    private ImageView questionIcon;
    private ImageView sendGiftIcon;
    private ViewGroup sendFlower;
    private ViewGroup sendRewardIcon;
    private ViewGroup sendFlag;
    private ViewGroup sendHeart;
    private ViewGroup sendLike;

    private ViewGroup giftContainer;

    private int giftContainerHeight;

    /**
     * Set by showGiftModule and cleared by hideGiftModule and by focus on the text box. onClick
     * reads it to choose between show and hide, and hideGiftModule does nothing while it is false.
     */
    private boolean giftUp;

    private MicroClassInformation microClassInformation;

    private IMicroClassBarCallBack barCallBack;

    public MicroClassUserBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflator = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as the root attaches the layout's children to the bar itself, so the
        // findViewById calls below can find them.
        inflator.inflate(R.layout.micro_class_user_bottom_bar, this);

        editContainer = findViewById(R.id.mcUserBarEditContainer);

        sendGiftIcon = findViewById(R.id.mcUserBarGift);
        sendGiftIcon.setOnClickListener(this);
        questionIcon = findViewById(R.id.mcUserBarQuestion);
        questionIcon.setOnClickListener(this);

        sendFlower = findViewById(R.id.mcUserBarFlowerContainer);
        sendFlower.setOnClickListener(this);

        sendRewardIcon = findViewById(R.id.mcUserBarRewardContainer);
        sendRewardIcon.setOnClickListener(this);
        sendFlag = findViewById(R.id.mcUserBarFlagContainer);
        sendFlag.setOnClickListener(this);
        sendHeart = findViewById(R.id.mcUserBarHeartContainer);
        sendHeart.setOnClickListener(this);
        sendLike = findViewById(R.id.mcUserBarLikeContainer);
        sendLike.setOnClickListener(this);

        giftContainer = findViewById(R.id.mcUserBarGiftContainer);
        giftContainer.setOnClickListener(this);

        editText = findViewById(R.id.mcEditBox);
        // Focus on the text box hides the gift row at once and clears giftUp.
        // setEditTextFocusChangeListener replaces this listener, because a view holds only one.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    giftContainer.setVisibility(View.GONE);
                    giftUp = false;
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false, so the system's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = editText.getText().toString();
                    if (!TextUtils.isEmpty(content)
                        ){
                        // The callback only gates sending, since the text itself goes through the
                        // MicroClassManager singleton. With no callback, a non-empty message is
                        // kept in the box but the event is still consumed.
                        if (barCallBack != null) {
                            MicroClassManager.getInstance().sendText(content);
                            editText.setText("");
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Returning false leaves the touch unconsumed, so focus is requested first and the click
        // listener still fires afterwards.
        questionIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                questionIcon.requestFocus();
                return false;
            }
        });
        sendGiftIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sendGiftIcon.requestFocus();
                return false;
            }
        });

    }

    public void onClick(View v) {
        // Rapid repeat clicks and clicks while offline stop here. Each path through this method
        // still records the click exactly once.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        //----------网络判断----------
        if (!CommonUtil.isNetworkConnect(getContext())) {
            ToastUtil.showDefaultToast(R.string.remind_network_not_connected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.mcUserBarGift) {
            // Opening the row also asks the callback to hide the soft keyboard, so the keyboard
            // and the gift row do not show together.
            if (!giftUp) {
                showGiftModule();
                if (barCallBack != null) {
                    barCallBack.hideKeyBoard();
                }
            } else {
                hideGiftModule(true);
            }
        } else if (id == R.id.mcUserBarQuestion) {
            // If the class id was never set, the question screen receives 0.
            Intent intent = new Intent(getContext(), MicroClassAskQuestionActivity.class);
            intent.putExtra("MC_ID", mcId);
            getContext().startActivity(intent);
        } else if (id == R.id.mcUserBarLikeContainer) {
            if (barCallBack != null) {
                barCallBack.sendGift(IMicroClassBarCallBack.GiftType.LIKE);
            }
        } else if (id == R.id.mcUserBarFlagContainer) {
            if (barCallBack != null) {
                barCallBack.sendGift(IMicroClassBarCallBack.GiftType.FLAG);
            }
        } else if (id == R.id.mcUserBarFlowerContainer) {
            if (barCallBack != null) {
                barCallBack.sendGift(IMicroClassBarCallBack.GiftType.FLOWER);
            }
        } else if (id == R.id.mcUserBarHeartContainer) {
            if (barCallBack != null) {
                barCallBack.sendGift(IMicroClassBarCallBack.GiftType.HEART);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        editText.setText("");
        if (!enabled) {
            editText.setHint(getContext().getString(R.string.chat_room_disable_chat_hint));
        } else {
            editText.setHint(getContext().getString(R.string.chat_room_enable_chat_hint));
        }
    }

    public void setBarCallBack(IMicroClassBarCallBack barCallBack) {
        this.barCallBack = barCallBack;
    }

    public void showGiftModule() {
        giftUp = true;
        showGiftContainer();
    }

    public void showGiftContainer() {
        // Grows the row from 0 to HEIGHT over 240 ms while the per-item animations in showGift run
        // at the same time.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, HEIGHT);
        valueAnimator.setDuration(240);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress comes from the elapsed play time. At 120 ms, for example, percent is
                // 0.5, giving alpha 0.5 and scale 0.5·0.2+0.8 = 0.9.
                float percent = (float) (animation.getCurrentPlayTime() / 240.0);

                sendFlag.setAlpha(percent);
                sendFlower.setAlpha(percent);
                sendLike.setAlpha(percent);
                sendHeart.setAlpha(percent);

                float scale = (float) (percent * 0.2 + 0.8);
                // The last frame can run past 240 ms, which would push percent above 1, so scale
                // is capped at full size.
                scale = Math.min(scale, 1);
                sendFlag.setScaleX(scale);
                sendFlower.setScaleX(scale);
                sendLike.setScaleX(scale);
                sendHeart.setScaleX(scale);

                int height = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = giftContainer.getLayoutParams();
                // The row may have been made GONE by hideGiftModule(false) or by focus on the text
                // box, so it is shown again on the first frame at height 0.
                if (height == 0) {
                    layoutParams.height = 0;
                    giftContainer.setVisibility(VISIBLE);
                }
                layoutParams.height = height;
                giftContainer.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();

        showGift();
    }

    public void showGift() {
        Animation sendFlagAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mc_flag_anim);
        sendFlag.startAnimation(sendFlagAnim);

        Animation sendFlowerAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mc_flower_anim);
        sendFlower.startAnimation(sendFlowerAnim);

        Animation sendLikeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mc_like_anim);
        sendLike.startAnimation(sendLikeAnim);

        Animation sendHeartAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mc_heart_anim);
        sendHeart.startAnimation(sendHeartAnim);
    }

    public void hideGiftContainer() {
        // Reverse of showGiftContainer. It leaves the row visible at height 0 and does not set it
        // to GONE.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(HEIGHT, 0);
        valueAnimator.setDuration(240);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress counts down from 1. At 60 ms percent is 0.75, giving alpha 0.75 and
                // scale 0.95.
                float percent = 1 - (float) (animation.getCurrentPlayTime() / 240.0);

                sendFlag.setAlpha(percent);
                sendFlower.setAlpha(percent);
                sendLike.setAlpha(percent);
                sendHeart.setAlpha(percent);

                float scale = (float) (percent * 0.2 + 0.8);
                sendFlag.setScaleX(scale);
                sendFlower.setScaleX(scale);
                sendLike.setScaleX(scale);
                sendHeart.setScaleX(scale);

                int height = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = giftContainer.getLayoutParams();
                layoutParams.height = height;
                giftContainer.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * After this call, focus on the text box no longer hides the gift row or clears giftUp unless
     * the given listener does so itself.
     */
    public void setEditTextFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    /**
     * animation true shrinks the row over 240 ms, while false hides it at once. Either way giftUp
     * ends up false.
     */
    public void hideGiftModule(boolean animation) {
        if (giftUp) {
            if (animation) {
                hideGiftContainer();
            } else {
                giftContainer.setVisibility(GONE);
            }
            giftUp = false;
        }
    }

    public void setMcId(int mcId) {
        this.mcId = mcId;
    }

    public MicroClassInformation getMicroClassInformation() {
        return microClassInformation;
    }

    /**
     * The argument and its micro class must be non-null, because the id is read from them straight
     * away.
     */
    public void setMicroClassInformation(MicroClassInformation microClassInformation) {
        this.microClassInformation = microClassInformation;
        setMcId(microClassInformation.getMicroClass().getId());
    }

    @Override
    public void hideStatusView() {
        hideGiftModule(true);
    }
}
