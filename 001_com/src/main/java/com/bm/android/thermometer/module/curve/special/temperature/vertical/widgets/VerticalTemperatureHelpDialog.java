/*
 * Shows a closable help dialog with a check box and records in shared preferences whether it
 * should appear again. Callers check shouldShow before opening it. Pressing close with the box
 * checked stores false under SP_NAME, and from then on shouldShow returns false.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

/**
 * @program: 显示体温点击帮助
 */
public class VerticalTemperatureHelpDialog extends FeoDialogConverter {

    @BindView(R.id.check)
    CheckBox checkBox;

    // 是否显示帮助的存储键
    private static final String SP_NAME = "temperature_help_dialog";

    public VerticalTemperatureHelpDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater dialogLayoutInflater) {
        return dialogLayoutInflater.inflate(R.layout.ui_curve_temperature_edit_help, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCancelable(true).setTitle(R.string.curvetip_text_doyouknow)
                .setPositiveButton(R.string.common_button_close, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // Closing with the box unchecked stores nothing, so the preference keeps
                        // its current value.
                        if (checkBox.isChecked()) {
                            saveShouldShow(context);
                        }
                    }
                });
    }

    @Override
    public void bindView(View bindView) {
        ButterKnife.bind(this, bindView);
    }

    /**
     * Returns true until saveShouldShow has written false, because an absent key defaults to true.
     */
    public static boolean shouldShow(Context context) {
        return SharePrefsNoCacheUtil.getInstance().getBoolean(SP_NAME, true);
    }

    /**
     * Writes only false; nothing in this class sets the flag back to true.
     */
    public static void saveShouldShow(Context context) {
        SharePrefsNoCacheUtil.getInstance().setBoolean(SP_NAME, false);
    }
}
