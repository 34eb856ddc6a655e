/*
 * Displays one reference-curve guide page. It inflates ui_refer_curve_guide into itself and binds
 * its views with ButterKnife. setData fills in the picture, title and position label and keeps the
 * title and description string ids. Tapping the description icon shows a dialog with the bold
 * title and the description, then tells the listener; the popup uses that call to close itself.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * describe: 参考曲线的引导
 **/
public class ReferCurveGuideView extends BmLinearLayout {


    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    private OnClickDescListener onClickDescListener;

    /**
     * String resource ids kept from setData for the description dialog.
     */
    private int title;
    private int desc;

    public ReferCurveGuideView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.ui_refer_curve_guide, this);
        ButterKnife.bind(this);
    }

    public void setData(@DrawableRes int guide,@StringRes int title, CharSequence positionString,
                            @StringRes int desc) {
        ivGuide.setImageResource(guide);
        tvTitle.setText(title);
        tvPosition.setText(positionString);
        this.title = title;
        this.desc = desc;

        // A desc of 0 means there is no text to show; INVISIBLE hides the icon but keeps its
        // space, so the title and position do not shift.
        if (desc == 0) {
            ivDesc.setVisibility(View.INVISIBLE);
        } else {
            ivDesc.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickDescListener(OnClickDescListener onClickDescListener) {
        this.onClickDescListener = onClickDescListener;
    }

    @OnClick(R.id.iv_desc)
    void clickDesc(View view) {
        // RichTextManager reads the bmstyle tag, so the message is the title in bold, a colon, a
        // line break, then the description. This relies on setData having set a nonzero desc,
        // since otherwise the icon is hidden.
        String message = "<bmstyle font-weight='bold'>" + getResources().getString(title)
                + ":</bmstyle>\n" + getResources().getString(desc);
        // Quarter-width margins on each side: on a 1080 px wide screen the dialog gets 270 px on
        // the left and right.
        int screenWidth = CommonUtil.getDisplayScreenWidth(getContext());
        new FeoMessageDialog(getContext())
                .setMessage(RichTextManager.getInstance().getSpannableString(getContext(), message))
                .setCancelable(true)
                .needStatusBar(false)
                .setMargin(screenWidth / 4, screenWidth / 4)
                .setTitle(R.string.common_instruction_title)
                .setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
        // Runs after show(), so the dialog is already open when the popup is told to close.
        if (onClickDescListener != null) {
            onClickDescListener.click();
        }

    }

    interface OnClickDescListener {
        void click();
    }

}
