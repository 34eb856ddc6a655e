/*
 * Bottom panel where the user says why an article is unwanted: four checkbox reasons, toggled by
 * tapping their rows, plus a free-text reason entered in a separate activity. Every show and
 * dismiss clears the choices, and checkSubmitEnable re-derives the submit button and the
 * other-reason mark after each change. On submit the choices are packed into a
 * KnowledgeDislikedReason and sent through PageManager, and the panel hides at once without
 * waiting for the reply. The free text comes back only through setOtherReason, which the host must
 * call with the result of the activity started here.
 */
package com.bm.android.thermometer.article.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvatix.be.model.web.KnowledgeDislikedReason;

import com.basic.application.ActivityStackManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.article.activity.DislikeOtherReasonActivity;
import com.bm.android.thermometer.article.controller.PageManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DislikeArticleReasonView extends Hilt_DislikeArticleReasonView {

    CheckBox cbReson1;
    CheckBox cbReson2;
    CheckBox cbReson3;
    CheckBox cbReson4;
    ImageView ivRecordOther;
    TextView tvSubmit;
    View viewVirtualBar;

    /**
     * Text from the other-reason screen. Null or empty means there is none, and non-empty text
     * counts as a reason on its own for enabling submit.
     */
    private String otherReason;
    /**
     * The article the reason is reported for, fixed when the view is constructed.
     */
    private int konwledgeId;

    @Inject
    UserStorage userStorage;
    /**
     * init runs before the id is stored. It only builds and wires views, so nothing in it reads
     * the id.
     */
    public DislikeArticleReasonView(Context context, int knowledgeId) {
        super(context);
        init(context);
        konwledgeId = knowledgeId;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_dislike_article_reason, this);
        cbReson1 = findViewById(R.id.cb_reson1);
        cbReson2 = findViewById(R.id.cb_reson2);
        cbReson3 = findViewById(R.id.cb_reson3);
        cbReson4 = findViewById(R.id.cb_reson4);
        ivRecordOther = findViewById(R.id.iv_record_other);
        tvSubmit = findViewById(R.id.tv_submit);
        viewVirtualBar = findViewById(R.id.view_virturl_bar);
        // Tapping the empty area outside the panel closes it, and closing also discards the
        // current choices.
        findViewById(R.id.view_empty).setOnClickListener(v -> {clickEmpty();SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        findViewById(R.id.ll_reson1).setOnClickListener(v -> {selectNormalReson(v);SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        findViewById(R.id.ll_reson2).setOnClickListener(v -> {selectNormalReson(v);SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        findViewById(R.id.ll_reson3).setOnClickListener(v -> {selectNormalReson(v);SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        findViewById(R.id.ll_reson4).setOnClickListener(v -> {selectNormalReson(v);SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        findViewById(R.id.ll_reson_other).setOnClickListener(v -> {gotoReasonOther();SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        tvSubmit.setOnClickListener(v -> {submit();SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        ivRecordOther.setImageDrawable(SkinUtil.getTintDrawable(context, getResources().getDrawable(R.drawable.icon_recordmark_red)));
        // When a navigation bar is present, the bottom spacer takes the bar's height so the submit
        // button stays above it. Without a bar, the spacer keeps its layout height.
        if (CommonUtil.hasNavigationBar()) {
            int navigationBarHeight = CommonUtil.getNavigationBarHeight(context);
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) viewVirtualBar.getLayoutParams();
            layoutParams.height = navigationBarHeight;
            viewVirtualBar.setLayoutParams(layoutParams);
        }
    }

    void clickEmpty() {
        dismiss();
    }

    public void show() {
        reset();
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        reset();
        setVisibility(View.GONE);
    }

    /**
     * Each row toggles its own checkbox, so the whole row is the touch target. An unknown id
     * changes nothing but still rechecks the submit state.
     */
    void selectNormalReson(View v) {
        int id = v.getId();
        if (id == R.id.ll_reson1) {
            cbReson1.setChecked(!cbReson1.isChecked());
        } else if (id == R.id.ll_reson2) {
            cbReson2.setChecked(!cbReson2.isChecked());
        } else if (id == R.id.ll_reson3) {
            cbReson3.setChecked(!cbReson3.isChecked());
        } else if (id == R.id.ll_reson4) {
            cbReson4.setChecked(!cbReson4.isChecked());
        }
        checkSubmitEnable();
    }

    public void reset() {
        cbReson1.setChecked(false);
        cbReson2.setChecked(false);
        cbReson3.setChecked(false);
        cbReson4.setChecked(false);
        otherReason = null;
        checkSubmitEnable();
    }

    /**
     * Does nothing when no activity is on the stack. Otherwise any text already entered is passed
     * as the reason extra so it can be edited, and request code 68 is what the host activity sees
     * in its result handler.
     */
    void gotoReasonOther() {
        Activity currentActivity = ActivityStackManager.getTopActivity();
        if (currentActivity != null) {
            Intent intent = new Intent(getContext(), DislikeOtherReasonActivity.class);
            if (!TextUtils.isEmpty(otherReason)) {
                intent.putExtra("reason", otherReason);
            }
            currentActivity.startActivityForResult(intent, 68);
        }
    }

    public void setOtherReason(String reason) {
        otherReason = reason;
        checkSubmitEnable();
    }

    private void checkSubmitEnable() {
        // Example: with no boxes checked and otherReason null this is false, so submit is
        // disabled. Entering any text later enables submit even with no box checked.
        boolean enable = cbReson1.isChecked() || cbReson2.isChecked() || cbReson3.isChecked() || cbReson4.isChecked() || !TextUtils.isEmpty(otherReason);
        if (enable) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
        if (TextUtils.isEmpty(otherReason)) {
            ivRecordOther.setVisibility(View.INVISIBLE);
        } else {
            ivRecordOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * generateReason is evaluated before dismiss, and the order matters. dismiss resets the
     * checkboxes and otherReason, so reversing the two would upload an empty reason. The reply is
     * ignored.
     */
    void submit() {
        PageManager.getInstance().uploadDislikeReason(getContext(), generateReason(), new Callback() {
            @Override
            public void doCallback(Boolean success, Object data) {

            }
        });
        dismiss();
    }

    private KnowledgeDislikedReason generateReason() {
        KnowledgeDislikedReason reason = new KnowledgeDislikedReason();
        reason.setUserId(userStorage.getUserId());
        reason.setKnowledgeId(konwledgeId);
        if (!TextUtils.isEmpty(otherReason)) {
            reason.setCustom(otherReason);
        }
        // Reasons are combined as bit flags, with each checked box ORing in its type value.
        // Checking boxes 1 and 3 gives NOT_INTERESTED | MEANINGLESS_CONTENT, while checking no
        // boxes gives 0 and leaves only the custom text set.
        int reasonInt = 0;
        if (cbReson1.isChecked()) {
            reasonInt |= KnowledgeDislikedReason.Type.NOT_INTERESTED.getValue();
        }
        if (cbReson2.isChecked()) {
            reasonInt |= KnowledgeDislikedReason.Type.WRONG_CONTENT.getValue();
        }
        if (cbReson3.isChecked()) {
            reasonInt |= KnowledgeDislikedReason.Type.MEANINGLESS_CONTENT.getValue();
        }
        if (cbReson4.isChecked()) {
            reasonInt |= KnowledgeDislikedReason.Type.TRANSLATION_SUCKS.getValue();
        }
        reason.setType(reasonInt);
        return reason;
    }
}
