/*
 * Home-screen banner that shows an ad as an image or, when there is no image URL, as text, each
 * with a close button and a tap that opens the ad's link. Closing stores the ad's id in
 * preferences, and setAd hides the view whenever the given ad has that stored id. A dismissed ad
 * therefore stays hidden until a different ad arrives. Only one id is kept, so dismissing a newer
 * ad replaces the older one.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.Ad;

import com.basic.controller.BMLinkManager;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeAdvertisingView extends RelativeLayout {

    /**
     * Holds the id of the last dismissed ad, or -1 when none has been dismissed.
     */
    private static final String HOME_AD_KEY = "home_key_ad";

    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.iv_delete_tv)
    ImageView ivDeleteTv;
    @BindView(R.id.rl_tv)
    RelativeLayout rlTv;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.iv_delete_iv)
    ImageView ivDeleteIv;
    @BindView(R.id.rl_iv)
    RelativeLayout rlIv;


    public HomeAdvertisingView(Context context) {
        this(context, null);
    }

    public HomeAdvertisingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAdvertisingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_home_advertising, this);
        ButterKnife.bind(this);
    }

    public void setAd(final Ad ad) {
        // An ad the user already closed is hidden again on every call.
        if (SharePrefsNoCacheUtil.getInstance().getInt(HOME_AD_KEY, -1) == ad.getId()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // The image takes precedence over the text; with neither, only this view's visibility is
        // set and the inner layouts keep their previous state.
        if (!TextUtils.isEmpty(ad.getImageUrl())) {
            rlIv.setVisibility(VISIBLE);
            rlTv.setVisibility(GONE);
            BelvatixImageUtils.load(getContext(), ad.getImageUrl(), ivAd, R.drawable.pic_none_banner);
            ivDeleteIv.setOnClickListener(v -> {
                deleteAd(ad);
                // Reports the click to the Sensors Data tracking SDK after handling it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ivAd.setOnClickListener(v -> {
                jumpToAd(ad);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (!TextUtils.isEmpty(ad.getContent())) {
            rlTv.setVisibility(VISIBLE);
            rlIv.setVisibility(GONE);
            tvAd.setText(ad.getContent());
            ivDeleteTv.setOnClickListener(v -> {
                deleteAd(ad);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvAd.setOnClickListener(v -> {
                jumpToAd(ad);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void deleteAd(Ad ad) {
        setVisibility(GONE);
        // Hides the view at once and stores the id, so later setAd calls for the same ad also hide
        // it.
        SharePrefsNoCacheUtil.getInstance().setInt(HOME_AD_KEY, ad.getId());
    }

    private void jumpToAd(Ad ad) {
        // How the link is opened, including an empty one, is left to BMLinkManager.
        BMLinkManager.getInstance().handleLink(getContext(), ad.getLink());
    }
}
