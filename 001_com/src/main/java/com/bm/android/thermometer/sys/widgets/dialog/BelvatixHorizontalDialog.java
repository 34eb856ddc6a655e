/*
 * Builds a custom dialog from the dialog_frame layout and shows it inside a plain AlertDialog
 * created with the BelvatixDialog style, so the layout's title, message, content area and two
 * buttons stand in for the platform's own. Callers chain setTitle, setMessage, setView and the
 * button setters, then call show(). The title and both buttons start hidden and appear only once
 * they are set. Both buttons route to onClick, which drops rapid repeat taps, dismisses when
 * required and then calls the stored listener with the button's view id. Every click is reported
 * to the Sensors Data tracker.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自定义AlterDialog
 */
public class BelvatixHorizontalDialog implements View.OnClickListener {

    private ViewGroup dialogBottomContainer;
    /**
     * Set by the button setters and called from onClick only after a tap is accepted; either may
     * be null, and then the tap only dismisses.
     */
    protected DialogInterface.OnClickListener cancelListen, confirmListen;
    protected Dialog dialog;
    protected Typeface typeface;
    protected View view;
    protected TextView titleView, dialogMessage, dialogCancel, dialogConfirm;
    protected ViewGroup dialogTitleContainer, dialogContent;
    protected View divider;
    protected boolean disableDismissOnCancel;//cancel操作后是否自动dismiss

    public BelvatixHorizontalDialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null parent, so the layout stays detached until show() installs it as
        // the window content; each lookup below relies on the ids in dialog_frame.
        view = View.inflate(context, R.layout.dialog_frame, null);
        dialogTitleContainer = view.findViewById(R.id.dialogTitleContainer);
        // INVISIBLE keeps the title's space reserved; setTitle makes it visible, and hideTitle
        // uses GONE to collapse the space.
        dialogTitleContainer.setVisibility(View.INVISIBLE);
        dialogBottomContainer = view.findViewById(R.id.dialogBottomContainer);
        titleView = view.findViewById(R.id.dialogTitle);
        if (null != typeface) {
            titleView.setTypeface(typeface);
        }
        dialogContent = view.findViewById(R.id.dialogContent);
        dialogMessage = view.findViewById(R.id.dialogMessage);
        if (null != typeface) {
            dialogMessage.setTypeface(typeface);
        }
        divider = view.findViewById(R.id.divider);
        dialogConfirm = view.findViewById(R.id.dialogConfirm);
        // Both buttons share this instance as click listener, and onClick tells them apart by view
        // id; each stays INVISIBLE until its button setter runs.
        dialogConfirm.setOnClickListener(this);
        dialogConfirm.setVisibility(View.INVISIBLE);

        if (null != typeface) {
            dialogConfirm.setTypeface(typeface);
        }

        dialogCancel = view.findViewById(R.id.dialogCancel);
        dialogCancel.setOnClickListener(this);
        dialogCancel.setVisibility(View.INVISIBLE);

        if (null != typeface) {
            dialogCancel.setTypeface(typeface);
        }
        // The builder gets no content; the inflated layout is attached in show().
        dialog = new AlertDialog.Builder(context, R.style.BelvatixDialog).create();
    }

    protected void setContentBg(int drawableId) {
        dialogContent.setBackgroundResource(drawableId);
    }

    public BelvatixHorizontalDialog setTitle(String title) {
        titleView.setText(title);
        dialogTitleContainer.setVisibility(View.VISIBLE);
        return this;
    }

    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    public void showWithEdit() {
        EditText edit = new EditText(getContext());
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.setView(edit);
        this.show();
    }

    public void show() {
        dialog.show();
        // Must follow dialog.show(), because AlertDialog installs its own layout when it is first
        // shown and would overwrite a content view set earlier.
        dialog.getWindow().setContentView(view);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BelvatixHorizontalDialog setMessage(String message) {
        dialogMessage.setText(message);
        return this;
    }

    public BelvatixHorizontalDialog setPositiveButton(int buttonText, DialogInterface.OnClickListener listener) {
        dialogConfirm.setText(buttonText);
        confirmListen = listener;
        dialogConfirm.setVisibility(View.VISIBLE);
        return BelvatixHorizontalDialog.this;
    }

    /**
     * Same as setPositiveButton except that the text is greyed with R.color.gray; the listener is
     * stored the same way.
     */
    public BelvatixHorizontalDialog setPositiveButtonDisabled(int buttonText, DialogInterface.OnClickListener listener) {
        dialogConfirm.setText(buttonText);
        dialogConfirm.setTextColor(CommonUtil.getColor(getContext(), R.color.gray));
        confirmListen = listener;
        dialogConfirm.setVisibility(View.VISIBLE);
        return BelvatixHorizontalDialog.this;
    }

    public BelvatixHorizontalDialog setNegativeButton(int buttonText, DialogInterface.OnClickListener listener) {
        dialogCancel.setText(buttonText);
        cancelListen = listener;
        dialogCancel.setVisibility(View.VISIBLE);
        return BelvatixHorizontalDialog.this;
    }

    /**
     * Clears every child of dialogContent first, so repeated calls replace the view rather than
     * stack views.
     */
    public BelvatixHorizontalDialog setView(View view) {
        dialogContent.removeAllViews();
        dialogContent.addView(view);
        return this;
    }

    @Override
    public void onClick(View v) {
        // A tap that CommonUtil flags as a fast repeat is still tracked, but it neither dismisses
        // nor reaches a listener.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.dialogConfirm) {
            dialog.dismiss();
            if (null != confirmListen) {
                // The which argument is the button's view id, not DialogInterface.BUTTON_POSITIVE,
                // so listeners must compare it against R.id values.
                confirmListen.onClick(dialog, R.id.dialogConfirm);
            }
        } else if (id == R.id.dialogCancel) {
            // After setDisableDismissOnCancel(true) the dialog stays open, and the cancel listener
            // decides whether to close it.
            if (!disableDismissOnCancel) {
                dialog.dismiss();
            }
            if (null != cancelListen) {
                cancelListen.onClick(dialog, R.id.dialogCancel);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public BelvatixHorizontalDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public BelvatixHorizontalDialog setCancelable(boolean value) {
        dialog.setCancelable(value);
        return this;
    }

    /**
     * The context the layout was inflated with, which is the one given to the constructor.
     */
    protected Context getContext() {
        return view.getContext();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDisableDismissOnCancel(boolean disable) {
        disableDismissOnCancel = disable;
    }

    public void hideTitle() {
        dialogTitleContainer.setVisibility(View.GONE);
    }

    /**
     * textSize goes to TextView.setTextSize(float), which reads it as sp, so 16 gives 16sp; color
     * is an ARGB int, not a resource id. When isbold is false, the current typeface is kept.
     */
    public void setPositiveButtonStyle(float textSize, int color, boolean isbold) {
        dialogConfirm.setTextSize(textSize);
        dialogConfirm.setTextColor(color);
        if (isbold) {
            // A null family with BOLD selects the default typeface in bold and replaces any
            // typeface set earlier.
            dialogConfirm.setTypeface(null, Typeface.BOLD);
        }
    }

    public void setNegativeButtonStyle(float textSize, int color, boolean isbold) {
        dialogCancel.setTextSize(textSize);
        dialogCancel.setTextColor(color);
        if (isbold) {
            dialogCancel.setTypeface(null, Typeface.BOLD);
        }
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void hideBottomContainer() {
        dialogBottomContainer.setVisibility(View.GONE);
    }

    public void setTitleBackGround(int color) {
        dialogTitleContainer.setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setConfirmTextColor(int color) {
        dialogConfirm.setTextColor(color);
    }
}
