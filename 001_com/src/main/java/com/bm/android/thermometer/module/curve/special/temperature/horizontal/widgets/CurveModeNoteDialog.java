/*
 * Shows an instruction dialog with two sections, evaluate and opt, each a title plus body text.
 * The user type passed to the constructor picks which link string is formatted into the evaluate
 * body. hideOpt and hideEvaluate, which can be chained on the instance, mark a section to be
 * hidden. bindView reads these flags when it binds the inflated layout, so they must be set before
 * it runs; setting them later changes nothing on screen. The dialog stays open until its OK button
 * dismisses it.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.UserType;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class CurveModeNoteDialog extends FeoDialogConverter {

    @BindView(R.id.tv_evaluate_title)
    TextView tvEvaluateTitle;
    @BindView(R.id.tv_evaluate_mode_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_opt_title)
    TextView tvOptTitle;
    @BindView(R.id.tv_opt_content)
    TextView tvOptContent;

    /**
     * Set only by the chained hide methods and read once in bindView.
     */
    private boolean hideEvluate;
    private boolean hideOpt;
    private int userType;

    public CurveModeNoteDialog(Context context, int userType) {
        super(context);
        this.userType = userType;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_curve_mode_note, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Both margin arguments are a quarter of the screen width, so on a 1080 px screen each is
        // 270 px and the dialog spans about half the width.
        int screenWidth = CommonUtil.getDisplayScreenWidth(context);
        return builder.setAutoDismiss(false)
                .setMargin(screenWidth / 4, screenWidth / 4)
                .setTitle(R.string.common_instruction_title)
                .setStatusBarView(false)
                .setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    public CurveModeNoteDialog hideOpt(){
        this.hideOpt = true;
        return this;
    }

    public CurveModeNoteDialog hideEvaluate(){
        this.hideEvluate = true;
        return this;
    }

    @Override
    public void bindView(View bindView) {
        ButterKnife.bind(this, bindView);
        // Contraception users get the first link string in the evaluate body and every other user
        // type gets the second; the template is the same for both.
        if (userType == UserType.CONTRACEPTION.getValue()) {
            RichTextManager.getInstance().setSpanText(tvEvaluateContent, String.format(context.getString(R.string.evaluate_mode_content), context.getString(R.string.evaluate_mode_content_url1)));
        } else {
            RichTextManager.getInstance().setSpanText(tvEvaluateContent, String.format(context.getString(R.string.evaluate_mode_content), context.getString(R.string.evaluate_mode_content_url2)));
        }

        if (hideOpt) {
            tvOptTitle.setVisibility(View.GONE);
            tvOptContent.setVisibility(View.GONE);
            // Drops the first two characters and the last one from the remaining section's title,
            // so a 10-character title keeps characters 2 to 8. A title shorter than three
            // characters makes substring throw.
            String title = tvEvaluateTitle.getText().toString();
            tvEvaluateTitle.setText(title.substring(2, title.length() -1));
        }

        // With both flags set, both sections are hidden and each title is still trimmed as above.
        if (hideEvluate) {
            tvEvaluateTitle.setVisibility(View.GONE);
            tvEvaluateContent.setVisibility(View.GONE);
            String title = tvOptTitle.getText().toString();
            tvOptTitle.setText(title.substring(2, title.length() -1));
        }
    }
}
