/*
 * Shows the referral banner card. At construction it picks the banner text and colours based on
 * whether the stored user is prime. It shows the landscape or portrait image to match the screen
 * orientation, and makes the whole card open the referral details screen when tapped. All of this
 * is fixed at construction; nothing here updates it if the user's status or the orientation
 * changes later.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.recommend.RecommendDetailsActivity;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class RecommendView extends Hilt_RecommendView implements View.OnClickListener {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_land)
    ImageView ivLand;

    @BindView(R.id.iv_port)
    ImageView ivPort;

    /**
     * Read inside init, so it must already be injected when the constructor body runs.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Both strings are loaded once in init, before either background setter uses them.
     */
    private String blackContent;
    private String whiteContent;

    public RecommendView(Context context) {
        super(context);
        init(context);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_recommend_item, this);
        ButterKnife.bind(this);
        blackContent = getResources().getString(R.string.black_referral_banner);
        whiteContent = getResources().getString(R.string.white_referral_banner);
        // Prime users get the dark card with blackContent and white text. Everyone else gets the
        // white card with whiteContent in the title colour.
        if (userStorage.isPrime()) {
            setTestBackground();
        } else {
            setNormalBackground();
        }
        // Only one of the two images is made visible here. The other keeps whatever visibility the
        // layout gives it.
        if (CommonUtil.isOrientationLandscapeScreen(context)) {
            ivLand.setVisibility(View.VISIBLE);
        } else {
            ivPort.setVisibility(View.VISIBLE);
        }
        setOnClickListener(this);
    }

    private void setNormalBackground() {
        RichTextManager.getInstance().setSpanText(tvContent, whiteContent, false);
        setBackground(getResources().getDrawable(R.drawable.bg_rounded_corners_white));
        tvContent.setTextColor(getResources().getColor(R.color.colorTitle));
    }

    private void setTestBackground() {
        RichTextManager.getInstance().setSpanText(tvContent, blackContent, true);
        setBackground(getResources().getDrawable(R.drawable.bg_rounded_corners_test_recommend));
        tvContent.setTextColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        // The click is tracked after the details activity has been started.
        getContext().startActivity(new Intent(getContext(), RecommendDetailsActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
