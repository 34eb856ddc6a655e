/*
 * Shows a panel with feedback and rating buttons. A click opens the matching dialog, passing it
 * the injected user storage and server, and then records the click for analytics. Hilt supplies
 * both user objects through the injector types, and the view binding wires the two buttons to
 * onClick.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.web.Feedback;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class FeedbackAndEvaluateView extends Hilt_FeedbackAndEvaluateView {

    public FeedbackAndEvaluateView(Context context) {
        super(context);
        // Each constructor inflates and binds the layout itself, so every creation path ends up
        // with wired buttons.
        init(context);
    }

    public FeedbackAndEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedbackAndEvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Package-private so the members injector can assign it directly; it is null until injection
     * has run.
     */
    @Inject
    UserStorage userStorage;
    @Inject
    UserServer userServer;


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_feedback_evaluate, this);
        // Binding comes after inflating so the two buttons exist when their listeners are
        // attached.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_feedback, R.id.btn_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback: {
                // 点击意见反馈
                FeedbackDialog feedbackDialog = new FeedbackDialog(getContext(), userStorage, userServer, false);
                feedbackDialog.setFeedbackSource(Feedback.Source.UPGRADE_MESSAGE).show();
            }
            break;
            case R.id.btn_evaluate: {
                // 点击评价
                RateDialog rateDialog = new RateDialog(getContext(), userStorage, userServer);
                rateDialog.show();
            }
            break;
        }
        // Runs for every click, including ids that the switch does not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
