/*
 * Bottom panel that lets the user pick reasons for disliking a knowledge article and sends them.
 * Four checkbox rows toggle fixed reasons. A separate row opens DislikeOtherReasonActivity for
 * free text, and setOtherReason feeds that text back in. Every change runs checkSubmitEnable, so
 * the submit button is enabled only when at least one reason exists. Submitting builds a
 * KnowledgeDislikedReason from the checkboxes, the custom text, the user id and the article id,
 * hands it to PageManager, then hides and clears the panel.
 */
package com.bm.android.thermometer.module.discovery.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.web.KnowledgeDislikedReason;

import com.basic.application.ActivityStackManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.discovery.activity.DislikeOtherReasonActivity;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.view.knowledge.controller.PageManager;

import javax.inject.Inject;

public class DislikeArticleReasonView extends Hilt_DislikeArticleReasonView {

    @BindView(R.id.cb_reson1)
    CheckBox cbReson1;

    @BindView(R.id.cb_reson2)
    CheckBox cbReson2;

    @BindView(R.id.cb_reson3)
    CheckBox cbReson3;

    @BindView(R.id.cb_reson4)
    CheckBox cbReson4;

    @BindView(R.id.iv_record_other)
    ImageView ivRecordOther;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.view_virturl_bar)
    View viewVirtualBar;

    @Inject
    UserStorage userStorage;

    /**
     * Id of the article being rated; it is copied into each submitted reason.
     */
    private int konwledgeId;
    /**
     * Free-text reason set from outside through setOtherReason; null or empty counts as no custom
     * reason.
     */
    private String otherReason;

    public DislikeArticleReasonView(Context context, int knowledgeId) {
        // The super constructor has already injected userStorage, so it is usable from here on.
        super(context);
        // init only binds views and sizes the spacer bar, so setting the id after it is fine.
        init(context);
        this.konwledgeId = knowledgeId;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_dislike_article_reason, this);
        // Must follow inflate, because binding looks up the child views by id and throws if one is
        // missing.
        ButterKnife.bind(this);

        ivRecordOther.setImageDrawable(SkinUtil.getTintDrawable(context, getResources().getDrawable(R.drawable.icon_recordmark_red)));

        // Pads the bottom of the panel with a spacer as tall as the navigation bar. The spacer's
        // layout params must be LinearLayout.LayoutParams or the cast fails.
        if (CommonUtil.hasNavigationBar()) {
            int navigationBarHeight = CommonUtil.getNavigationBarHeight(context);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewVirtualBar.getLayoutParams();
            lp.height = navigationBarHeight;
            viewVirtualBar.setLayoutParams(lp);
        }

    }

    @OnClick(R.id.view_empty)
    void clickEmpty() {
        dismiss();
    }

    /**
     * Both show and dismiss reset, so the panel always opens empty with submit disabled.
     */
    public void show() {
        reset();
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        reset();
        setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_reson1, R.id.ll_reson2, R.id.ll_reson3, R.id.ll_reson4})
    void selectNormalReson(View view) {
        // Clicking anywhere on a row flips its checkbox. An unlisted id changes nothing but still
        // rechecks submit.
        switch (view.getId()) {
            case R.id.ll_reson1:
                cbReson1.setChecked(!cbReson1.isChecked());
                break;
            case R.id.ll_reson2:
                cbReson2.setChecked(!cbReson2.isChecked());
                break;
            case R.id.ll_reson3:
                cbReson3.setChecked(!cbReson3.isChecked());
                break;
            case R.id.ll_reson4:
                cbReson4.setChecked(!cbReson4.isChecked());
                break;
        }

        checkSubmitEnable();
    }

    public void reset() {
        cbReson1.setChecked(false);
        cbReson2.setChecked(false);
        cbReson3.setChecked(false);
        cbReson4.setChecked(false);
        // Clearing the custom text also hides the record icon through checkSubmitEnable.
        otherReason = null;

        checkSubmitEnable();
    }

    @OnClick(R.id.ll_reson_other)
    void gotoReasonOther() {
        // Launches from the top activity, so the result returns there with request code 68.
        // Nothing happens when no activity is on the stack.
        Activity topActivity = ActivityStackManager.getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(getContext(), DislikeOtherReasonActivity.class);
            // The existing text is passed under "reason" only when it is non-empty.
            if (!TextUtils.isEmpty(otherReason))
                intent.putExtra("reason", otherReason);
            topActivity.startActivityForResult(intent, 68);
        }
    }

    public void setOtherReason(String reason) {
        otherReason = reason;
        checkSubmitEnable();
    }

    /**
     * Example: with all boxes clear and otherReason "", submit is disabled and the icon is
     * invisible. Checking box 2 alone enables submit while the icon stays invisible. INVISIBLE
     * keeps the icon's space in the layout.
     */
    private void checkSubmitEnable() {
        if (cbReson1.isChecked() || cbReson2.isChecked() || cbReson3.isChecked() || cbReson4.isChecked() || !TextUtils.isEmpty(otherReason))
            tvSubmit.setEnabled(true);
        else
            tvSubmit.setEnabled(false);

        if (!TextUtils.isEmpty(otherReason))
            ivRecordOther.setVisibility(View.VISIBLE);
        else
            ivRecordOther.setVisibility(View.INVISIBLE);
    }


    @OnClick(R.id.tv_submit)
    void submit() {
        // generateReason must run before dismiss, because dismiss clears the checkboxes and the
        // custom text that it reads.
        PageManager.getInstance().uploadDislikeReason(getContext(), generateReason(), new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object o) {

            }
        });
        dismiss();
    }

    private KnowledgeDislikedReason generateReason() {
        KnowledgeDislikedReason dislikedReason = new KnowledgeDislikedReason();

        dislikedReason.setUserId(userStorage.getUserId());
        dislikedReason.setKnowledgeId(konwledgeId);

        if (!TextUtils.isEmpty(otherReason))
            dislikedReason.setCustom(otherReason);

        // Each checked reason ORs its Type value into one int. With none checked the type stays 0;
        // with only boxes 1 and 3 checked it is the NOT_INTERESTED value OR the
        // MEANINGLESS_CONTENT value.
        int type = 0;
        if (cbReson1.isChecked())
            type |= KnowledgeDislikedReason.Type.NOT_INTERESTED.getValue();
        if (cbReson2.isChecked())
            type |= KnowledgeDislikedReason.Type.WRONG_CONTENT.getValue();
        if (cbReson3.isChecked())
            type |= KnowledgeDislikedReason.Type.MEANINGLESS_CONTENT.getValue();
        if (cbReson4.isChecked())
            type |= KnowledgeDislikedReason.Type.TRANSLATION_SUCKS.getValue();

        dislikedReason.setType(type);

        return dislikedReason;
    }


}
