/*
 * Shows a non-cancelable feedback dialog through the FeoDialogConverter hooks: createView inflates
 * the layout, buildDialog wires the upload button, and bindView binds the text field and character
 * counter. The upload button starts disabled and is enabled only while the text is non-empty.
 * Tapping it shows a progress dialog, sends the text with the user id and source, and shows a
 * success or failure toast when the callback returns. show() opens the soft keyboard after a short
 * delay, and for three of the sources it also starts a log upload.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.web.Feedback;

import com.basic.thread.BelvatixHandler;
import com.basic.util.Callback;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.business.BelvatixBusiness;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.view.settings.UploadLogManager;

/**
 * Dialog that sends the typed text through BelvatixBusiness.feedback tagged with the chosen
 * source; the source defaults to UNKNOWN unless setFeedbackSource is called before show().
 */
public class FeedbackDialog extends FeoDialogConverter {
    /**
     * When false, bindView clears the text field's hint.
     */
    private boolean showHint = true;

    private UserStorage userStorage;

    private UserServer userServer;

    private Feedback.Source source = Feedback.Source.UNKNOWN;

    @BindView(R.id.et_feedback)
    EditText etMessage;

    @BindView(R.id.tv_count)
    TextView tvCount;

    public FeedbackDialog(Context context, UserStorage userStorage, UserServer userServer) {
        super(context);
        this.userStorage = userStorage;
        this.userServer = userServer;
    }

    /**
     * Same as the three-argument constructor, but lets the caller turn off the input hint.
     */
    public FeedbackDialog(Context context, UserStorage userStorage, UserServer userServer, boolean showHint) {
        super(context);
        this.userStorage = userStorage;
        this.userServer = userServer;
        this.showHint = showHint;
    }

    /**
     * Returns this so it can be chained after construction; show() reads source to decide on the
     * log upload.
     */
    public FeedbackDialog setFeedbackSource(Feedback.Source source) {
        this.source = source;
        return this;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated with a null root, so layout params from a parent are not applied to the
        // dialog's root view.
        return inflater.inflate(R.layout.ui_dialog_feedback, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCancelable(false).setTitle(R.string.rate_feedback).setPositiveButton(
                R.string.feedback_upload, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // A new progress dialog is made per click and dismissed in the callback on
                        // both outcomes.
                        final BelvatixProgressDialog pd = new BelvatixProgressDialog(context);
                        pd.show();
                        // The text is read at click time; it is never empty here because the
                        // button is only enabled while the text has at least one character.
                        BelvatixBusiness.feedback(context, userStorage.getUserId(), etMessage.getText().toString(),
                                source, new Callback() {
                                    @Override
                                    public void doCallback(Boolean result, Object obj) {
                                        pd.dismiss();
                                        if(result) {
                                            ToastManager.showToastShort(context, R.string.rate_feedback_tips2);
                                        }else {
                                            ToastManager.showToastShort(context, R.string.rate_feedback_tips3);
                                        }
                                    }
                                });
                    }
                }).setShowCancelIcon(true);
    }

    @Override
    public void bindView(View bindView) {
        ButterKnife.bind(this, bindView);

        if (!showHint) {
            etMessage.setHint("");
        }

        // The positive button is looked up after the builder has added it; disabling it up front
        // means an untouched dialog cannot upload empty text.
        final Button btnUpload = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);

        btnUpload.setEnabled(false);

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // Fills the input_length format with the current length and the limit from
                // resources; the counter first updates on the first edit, so until then it shows
                // the layout's own text.
                tvCount.setText(String.format(context.getString(R.string.input_length), length,
                        context.getResources().getInteger(R.integer.dialog_feedback_input_length)));
                // Deleting every character disables the button again, so an upload always has some
                // text.
                if(length == 0) {
                    btnUpload.setEnabled(false);
                }else {
                    btnUpload.setEnabled(true);
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示软键盘时，延迟执行
                etMessage.setFocusable(true);
                etMessage.setFocusableInTouchMode(true);
                etMessage.requestFocus();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etMessage, 0);
            }
        }, 100);
        // Only these three sources also trigger a log upload, with a main-looper handler and a
        // false flag.
        if (source == Feedback.Source.RATING_GUIDE || source == Feedback.Source.HOME_SPECIAL_REMINDER || source == Feedback.Source.UPGRADE_MESSAGE){
            UploadLogManager.getInstance().uploadLog(context,userStorage,userServer
                    ,new BelvatixHandler(Looper.getMainLooper()),false);
        }
    }
}
