/*
 * Overlay that shows a discount percentage and a localized description, attaching itself to the
 * hosting Activity's window decor view and removing itself on a click. The constructor fills every
 * text at once, so callers only construct it and call showInScreen; a click on the confirm text or
 * the root view calls hidInScreen through the binding class.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

public class DiscountYearSkuDialog extends RelativeLayout {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_off)
    TextView tvOff;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public DiscountYearSkuDialog(Context context,int value) {
        super(context);
        initView(context,value);
    }

    private void initView(Context context,int value) {
        LayoutInflater.from(context).inflate(R.layout.ui_free_trial_sku_dilog, this);
        ButterKnife.bind(this);
        // For value 80, temp is 8.0, which the Chinese branch formats as "8.0".
        float temp = value / 10f;
        // Evaluated left to right, so the subtraction happens before concatenation: value 80 gives
        // "20%".
        String priceTemp = 100 - value + "%";
        tvOff.setText(priceTemp);
        String discount;
        // Both branches fill the same format string, with the one-decimal temp for Chinese and the
        // percentage text otherwise.
        if (LanguageManager.getInstance().isChinese(getContext())) {
            discount = String.format(context.getResources().getString(R.string.test_34_2), String.format("%.1f", temp));
        } else {
            discount = String.format(context.getResources().getString(R.string.test_34_2), priceTemp);
        }
        tvDesc.setText(RichTextManager.getInstance().getSpannableString(context,discount));

    }

    public void showInScreen() {
        if (getContext() == null) {
            return;
        }
        // The context must be an Activity or the cast throws; the view covers the whole window
        // because it is added to the decor view.
        ViewGroup rootView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        rootView.addView(this);
    }

    /**
     * Listeners for both ids are installed by the binding class.
     */
    @OnClick({R.id.tv_confirm, R.id.rl_root})
    public void hidInScreen() {
        if (getContext() == null) {
            return;
        }
        ViewGroup rootView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        rootView.removeView(this);
    }


}
