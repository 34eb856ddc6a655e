/*
 * Builds a dialog that shows only a text message, with optional title, message heading, icon,
 * margins and two buttons. Fluent setters store each option in fields and return this for
 * chaining. createView supplies the layout, buildDialog copies the fields into a
 * FeoDialog.Builder, and bindView fills the inflated text views. Values changed after buildDialog
 * or bindView has run are not read again by those methods. The setter overloads that take a
 * resource id turn it into a string at once, using the inherited context.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

public class FeoMessageDialog extends FeoDialogConverter {

    TextView tvMessageTitle;
    TextView tvMessage;
    private CharSequence message;
    private CharSequence messageTitle;
    private String title;
    private FeoDialogInterface.OnClickListener positiveClickListener;
    private FeoDialogInterface.OnClickListener negativeClickListener;
    private String positiveText;
    private String negativeText;
    private int icon;
    /**
     * Defaults to true, so unless changed the cancel icon is shown and the back key is not masked.
     */
    private boolean showCancelIcon = true;
    /**
     * Passed to the builder unchanged. The default of true keeps the builder's auto-dismiss on.
     */
    private boolean autoDismiss = true;
    private boolean isCancelable;
    private boolean isTopLeftCancelable;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    /**
     * Passed to setStatusBarView in buildDialog. It defaults to true.
     */
    private boolean needStatusBar = true;
    private FeoDialogInterface.OnCancelListener onCancelListener;

    public FeoMessageDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_only_text_message, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // An icon of 0 means none was set, so the builder's own icon is left alone.
        if (icon != 0) {
            builder.setIcon(icon);
        }

        // Side margins are applied only when both are positive. For example, setMargin(16, 0)
        // changes neither side.
        if (marginLeft > 0 && marginRight > 0) {
            builder.setMargin(marginLeft, marginRight);
        }

        if (marginTop > 0) {
            builder.setTopMargin(marginTop);
        }

        if (marginBottom > 0) {
            builder.setBottomMargin(marginBottom);
        }


        // A null or empty title removes the title area rather than showing blank text.
        if (TextUtils.isEmpty(title)) {
            builder.setNoTitle();
        } else {
            builder.setTitle(title);
        }

        // The back key is masked only when no cancel icon is shown
        return builder.setAutoDismiss(autoDismiss)
                .setCancelable(isCancelable)
                .setShowTopLeftCancel(isTopLeftCancelable)
                .setShowCancelIcon(showCancelIcon)
                .setMaskBackKey(!(showCancelIcon | isTopLeftCancelable))
                .setStatusBarView(needStatusBar)
                .setPositiveButton(positiveText, positiveClickListener)
                .setNegativeButton(negativeText, negativeClickListener)
                .setOnCancelListener(onCancelListener);
    }

    @Override
    public void bindView(View v) {
        // These ids come from the dialog_only_text_message layout inflated in createView.
        tvMessageTitle = (TextView) v.findViewById(R.id.tv_message_title);
        tvMessage = (TextView) v.findViewById(R.id.tv_message);

        // With no heading the view is set to GONE, so it takes up no space above the message.
        if (!TextUtils.isEmpty(messageTitle)) {
            tvMessageTitle.setText(messageTitle);
            tvMessageTitle.setVisibility(View.VISIBLE);
        } else {
            tvMessageTitle.setVisibility(View.GONE);
        }
        // setMessage must have been called before binding, because toString() is called on the
        // message without a null check. Text containing the "<bmstyle" marker goes to
        // RichTextManager as a plain String. Any other text is set as given.
        if(message.toString().contains("<bmstyle")) {
            RichTextManager.getInstance().setSpanText(tvMessage,message.toString());
        }else{
            tvMessage.setText(message);
        }
    }

    public FeoMessageDialog setMessage(int messageId) {
        // The id is resolved right away. An unknown id makes Context.getString throw
        // Resources.NotFoundException.
        this.message = context.getString(messageId);
        return this;
    }

    public FeoMessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public FeoMessageDialog setMessageTitle(int messageId) {
        this.messageTitle = context.getString(messageId);
        return this;
    }

    public FeoMessageDialog setMessageTitle(CharSequence message) {
        this.messageTitle = message;
        return this;
    }

    public FeoMessageDialog setTitle(int titleId) {
        this.title = context.getString(titleId);
        return this;
    }

    public FeoMessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * This flag also decides back-key masking. The key is masked only when both this flag and the
     * top-left cancel flag are false.
     */
    public FeoMessageDialog showCancelIcon(boolean showCancelIcon) {
        this.showCancelIcon = showCancelIcon;
        return this;
    }

    public FeoMessageDialog setPositiveButton(int textId, FeoDialogInterface.OnClickListener listener) {
        this.positiveText = context.getString(textId);
        this.positiveClickListener = listener;
        return this;
    }

    public FeoMessageDialog setPositiveButton(String positiveText, FeoDialogInterface.OnClickListener listener) {
        this.positiveText = positiveText;
        this.positiveClickListener = listener;
        return this;
    }

    public FeoMessageDialog setNegativeButton(int textId, FeoDialogInterface.OnClickListener listener) {
        this.negativeText = context.getString(textId);
        this.negativeClickListener = listener;
        return this;
    }

    public FeoMessageDialog setNegativeButton(String negativeText, FeoDialogInterface.OnClickListener listener) {
        this.negativeText = negativeText;
        this.negativeClickListener = listener;
        return this;
    }

    public FeoMessageDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public FeoMessageDialog setCancelable(boolean cancelable) {
        this.isCancelable = cancelable;
        return this;
    }

    /**
     * Despite the parameter name, this controls whether the top-left cancel is shown. Setting it
     * true also keeps the back key unmasked.
     */
    public FeoMessageDialog showTopLeftCancelIcon(boolean cancelable) {
        this.isTopLeftCancelable = cancelable;
        return this;
    }

    public FeoMessageDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Start and end values are stored as left and right. They take effect only when both are above
     * zero.
     */
    public FeoMessageDialog setMargin(int marginStart, int marginEnd) {
        this.marginLeft = marginStart;
        this.marginRight = marginEnd;
        return this;
    }

    /**
     * Only a positive value is applied, so 0 or a negative value leaves the builder's top margin
     * as it is.
     */
    public FeoMessageDialog setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    /**
     * Like the top margin, only a positive value reaches the builder.
     */
    public FeoMessageDialog setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public FeoMessageDialog needStatusBar(boolean needStatusBar) {
        this.needStatusBar = needStatusBar;
        return this;
    }

    public FeoMessageDialog setOnCancelListener(FeoDialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * Returns null until bindView has run, because the field is assigned only there.
     */
    public TextView getTvMessage(){
        return tvMessage;
    }
}
