/*
 * Base for popups that slide up from the bottom. Subclasses inflate their layout through one of
 * the init methods, which wire the blank area, cancel, confirm and optional clear-data views to
 * this class's single onClick. onClick routes each tap to doConfirm, doCancel, clickBlank or
 * clearData, and reports confirm or cancel to confirmCallback. The generic callback set by
 * setCallback is what subclasses hand their result to. The text setters work only after an init
 * method has assigned the views.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertViewPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 用于适配新增从底部弹出的弹框
 */
public abstract class AlertV2BaseView<T> extends BaseAlertViewPopup implements View.OnClickListener {
    protected TextView tvTitle;
    protected TextView tvCancel;
    protected TextView tvConfirm;
    protected Callback confirmCallback;
    protected TextView tvClearData;

    public AlertV2BaseView(Context context) {
        super(context);
    }

    /**
     * For layouts without a title bar; the layout must contain R.id.blank, since that ViewGroup is
     * looked up and given a listener without a null check.
     */
    protected void initNoTitleView(int resId) {
        View contentView = View.inflate(getContext(), resId, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(contentView);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.blank);
        viewGroup.setOnClickListener(this);
    }

    protected void initTitleView(int resId, int titleId) {
        initTitleView(resId, getContext().getString(titleId));
    }

    /**
     * The layout must contain tv_title, blank, tv_cancel and tv_confirm; only tv_clear_data may be
     * missing.
     */
    protected void initTitleView(int resId, String titleText) {
        View contentView = View.inflate(getContext(), resId, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added before the lookups below, since findViewById searches this view's children.
        this.addView(contentView);
        //点击标题可关闭选择框
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(titleText);

        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.blank);
        viewGroup.setOnClickListener(this);

        tvClearData = (TextView) findViewById(R.id.tv_clear_data);
        if (tvClearData != null) {
            tvClearData.setOnClickListener(this);
        }

        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
    }

    public void setConfirmText(int resId) {
        tvConfirm.setText(resId);
    }

    public void setConfirmText(String text) {
        tvConfirm.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setCancelText(int resId) {
        tvCancel.setText(resId);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * When false, taps on the blank area no longer close the popup; cancel and confirm still do.
     */
    public void setCancelable(boolean cancelable) {
        View blank = findViewById(R.id.blank);
        if (blank != null) {
            blank.setOnClickListener(cancelable ? this : null);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    protected abstract void doConfirm();

    @Override
    public void onClick(View v) {
        // Repeat taps inside the fast-click window are dropped, but they are still reported to the
        // tracking helper like any other tap.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                doCancel();
                if (confirmCallback != null) {
                    confirmCallback.doCallback(false, null);
                }
                break;
            case R.id.tv_title:
            // A tap on the title is routed the same way as a tap on confirm; confirmCallback gets
            // true after doConfirm returns, whether or not doConfirm closed the popup.
            case R.id.tv_confirm:
                doConfirm();
                if (confirmCallback != null) {
                    confirmCallback.doCallback(true, null);
                }
                break;
            case R.id.blank:
                clickBlank();
                break;
            case R.id.tv_clear_data:
                clearData();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public Callback getConfirmCallback() {
        return confirmCallback;
    }

    public void setConfirmCallback(Callback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    /**
     * Sets the callback field inherited from BaseAlertViewPopup; subclasses such as AlertTime pass
     * their result to it in doConfirm.
     */
    public void setCallback(BaseAlertCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * The default handlers for blank tap, cancel and clear data each just close with animation;
     * subclasses may override them.
     */
    protected void clickBlank() {
        dismissByAnimation();
    }

    protected void doCancel() {
        dismissByAnimation();
    }

    protected void clearData() {
        dismissByAnimation();
    }
}
