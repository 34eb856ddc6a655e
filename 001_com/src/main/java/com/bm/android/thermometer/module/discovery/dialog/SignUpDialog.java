/*
 * Confirms sign-up for a micro class. The title and both tips change depending on whether
 * MicroClassUtil.hasEndClass reports that the class has ended. The dialog cannot be cancelled and
 * does not auto-dismiss. Its confirm button closes it and hands the class and the needCompleteInfo
 * flag to MicroClassUtil.signUpClass.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

/**
 * 一起上课/报名
 *
 */
public class SignUpDialog extends FeoDialogConverter {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;

    private MicroClassInformation classInformation;
    /**
     * Reads needCompleteInfo when clicked, not when built, so the constructor's value is used even
     * though that field is declared below.
     */
    private FeoDialogInterface.OnClickListener listener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            // The dialog dismisses before the sign-up starts, because auto-dismiss is off.
            dismiss();
            MicroClassUtil.signUpClass(context, classInformation, needCompleteInfo);
        }
    };
    /**
     * Set by the caller and passed unchanged to signUpClass.
     */
    private boolean needCompleteInfo;
    private boolean classHasEnd;

    public SignUpDialog(Context context, MicroClassInformation classInformation, boolean needCompleteInfo) {
        super(context);
        this.classInformation = classInformation;
        this.needCompleteInfo = needCompleteInfo;
        // Computed in the constructor because buildDialog needs it to choose the title.
        this.classHasEnd = MicroClassUtil.hasEndClass(classInformation);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_sign_up, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setTitle(classHasEnd ? R.string.micro_class_sign_up_success_history : R.string.microclass_confirm_signup_notification_title)
                .setCancelable(false)
                .setAutoDismiss(false)
                .setPositiveButton(R.string.microclass_confirm_signup, listener);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        tvTitle.setText(classInformation.getMicroClass().getSubject());

        // The same check runs again here to pick the history or normal tip texts, so the tips
        // match the title.
        boolean isHistoryType = MicroClassUtil.hasEndClass(classInformation);
        int tips1ResId = isHistoryType
                ? R.string.microclass_history_confirm_signup_notification_tips1
                : R.string.microclass_confirm_signup_notification_tips1;
        int tips2ResId = isHistoryType
                ? R.string.microclass_history_confirm_signup_notification_tips2
                : R.string.microclass_confirm_signup_notification_tips2;
        tvTip1.setText(tips1ResId);
        tvTip2.setText(tips2ResId);
    }
}
