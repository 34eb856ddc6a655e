/*
 * Builds the loading dialog entirely in code. The constructor creates a centred vertical
 * LinearLayout with a translucent rounded background holding a ProgressBar and a hidden message
 * TextView, then sets it as the content and clears the window background. setMessage shows or
 * hides the text, setRes swaps the spinner for a looping Lottie animation placed above the text,
 * and setBackgroundFullTransparent removes the block and the window dim. All sizes pass through
 * dp, so they scale with screen density.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * 加载中弹框：深色圆角块中间转圈，下方可显示一行提示文字。
 * setRes 可把转圈换成 assets 下的 Lottie 动画。
 */
public class BelvatixProgressDialog extends Dialog {

    private final LinearLayout contentLayout;
    private final ProgressBar progressBar;
    private final TextView tvMessage;
    private LottieAnimationView lottieView;

    public BelvatixProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER);
        int padding = dp(20);
        contentLayout.setPadding(padding, padding, padding, padding);
        contentLayout.setMinimumWidth(dp(100));
        contentLayout.setMinimumHeight(dp(100));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: black with alpha 0xB3, roughly 70% opaque.
        background.setColor(0xB3000000);
        background.setCornerRadius(dp(10));
        contentLayout.setBackground(background);

        progressBar = new ProgressBar(context);
        contentLayout.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setVisibility(View.GONE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(10);
        contentLayout.addView(tvMessage, messageParams);

        setContentView(contentLayout);
        Window window = getWindow();
        if (window != null) {
            // With a transparent window background, only the rounded block is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside do not close the dialog; the back key keeps the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 提示文字，空文字时隐藏
     */
    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * 用 assets 下的 Lottie 动画代替转圈
     */
    public void setRes(String assetName) {
        // The Lottie view is created once and reused; later calls only change the asset. Index 0
        // puts it above the message text.
        if (lottieView == null) {
            lottieView = new LottieAnimationView(getContext());
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            contentLayout.addView(lottieView, 0, new LinearLayout.LayoutParams(dp(60), dp(60)));
        }
        // The spinner is hidden, not removed, and nothing in this class shows it again.
        progressBar.setVisibility(View.GONE);
        lottieView.setAnimation(assetName);
        lottieView.playAnimation();
    }

    /**
     * 去掉深色背景块，只显示动画
     */
    public void setBackgroundFullTransparent() {
        contentLayout.setBackground(null);
        Window window = getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            window.setDimAmount(0f);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels and rounds; for example, 20 dp at density 2.0 gives 40 px, and at
        // 1.5 gives 30 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics()));
    }
}
