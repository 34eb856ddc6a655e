/*
 * Shows one app that can receive sent text as a tappable tile, and shares a referral code through
 * that app when tapped. setData stores the ResolveInfo and shows its icon and label. onClick maps
 * the app's package to a ReferChannel and asks RecommendReferCodeHelper for a code for the current
 * user id and that channel. On a successful callback it records a statistic and launches an
 * explicit ACTION_SEND intent at the app's activity. The injected userStorage must be present
 * before the first tap.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.sa.ClientSaNames.ReferChannel;

import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.recommend.RecommendReferCodeHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ForeignShareItem extends Hilt_ForeignShareItem implements View.OnClickListener {

    private static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private static final String PACKAGE_GMAIL = "com.google.android.gm";
    private static final String PACKAGE_TWITTER = "com.twitter.android";


    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Stays null until setData runs; a tile with no data shows nothing and never opens an app.
     */
    private ResolveInfo resolveInfo;

    @Inject
    UserStorage userStorage;

    public ForeignShareItem(Context context) {
        super(context);
        init(context);
    }

    public ForeignShareItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ForeignShareItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Must inflate before ButterKnife.bind, because binding looks up iv_icon and tv_name
        // inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.ui_forign_share, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setData(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
        PackageManager pm = getContext().getPackageManager();
        ivIcon.setImageDrawable(resolveInfo.loadIcon(pm));
        tvName.setText(resolveInfo.loadLabel(pm));
    }


    @Override
    public void onClick(View v) {
        final ReferChannel channel = getShareChannel(resolveInfo);
        // The code arrives through a callback, and sharing happens only inside it when success is
        // true and resolveInfo is set. A tile with no data (channel OTHERS) still requests a code
        // but opens nothing.
        RecommendReferCodeHelper.getReferCode(getContext(), userStorage.getUserId(), channel, new Callback() {
            @Override
            public void doCallback(Boolean success, Object info) {
                if (success && resolveInfo != null) {
                    shareNormalApp(info.toString(), channel);
                }
            }
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void shareNormalApp(String code, ReferChannel channel) {
        FeoStatisticManager.getInstance().shareReferFriends(code, channel);
        // The explicit component sends the intent straight to the chosen activity instead of
        // showing a chooser.
        ComponentName comp = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        Intent intent = new Intent (Intent.ACTION_SEND);
        String title = getResources ().getString (R.string.referral_mail_title);

        String text = getResources().getString(R.string.referral_mail_content) + code;

        // For TWITTER the content is cut so the whole text stays under 280 characters. With a
        // 6-character code the content keeps its first 280-6-3-1 = 270 characters, and 270 + "..."
        // + 6 gives 279. The content string must be at least that long for substring to succeed.
        if (channel == ReferChannel.TWITTER) {
            int maxLen = 280;
            String dot = "...";

            text = getResources().getString(R.string.referral_mail_content).substring(0, maxLen - code.length() - dot.length() - 1) + dot + code;
        }

        intent.setType("text/plain");
        // The same text goes under both sms_body and EXTRA_TEXT, so the body is filled for a
        // target that reads either key.
        intent.putExtra("sms_body", text);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra (Intent.EXTRA_TEXT, text);
        intent.setComponent(comp);
        try {
            // A failure to start the target activity is caught and only printed, so it does not
            // escape the callback.
            getContext().startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private ReferChannel getShareChannel(ResolveInfo resolveInfo) {
        ReferChannel channel = ReferChannel.OTHERS;
        if (resolveInfo != null) {
            // The exact package matches are tested first, in this order. Any other package whose
            // name contains "mail", or the PACKAGE_GMAIL package, maps to EMAIL. Everything else,
            // including a null resolveInfo, stays OTHERS.
            if (PACKAGE_FACEBOOK.equals(resolveInfo.activityInfo.packageName)) {
                channel = ReferChannel.FACEBOOK;
            } else if (PACKAGE_TWITTER.equals(resolveInfo.activityInfo.packageName)) {
                channel = ReferChannel.TWITTER;
            } else if (PACKAGE_WECHAT.equals(resolveInfo.activityInfo.packageName)) {
                channel = ReferChannel.WECHAT_FRIENDS;
            } else if (PACKAGE_QQ.equals(resolveInfo.activityInfo.packageName)) {
                channel = ReferChannel.QQ;
            } else if (resolveInfo.activityInfo.packageName.contains("mail") || PACKAGE_GMAIL.equals(resolveInfo.activityInfo.packageName)) {
                channel = ReferChannel.EMAIL;
            }
        }
        return channel;
    }
}
