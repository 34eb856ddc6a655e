/*
 * Builds the head of the subscription screen. It inflates its layout into itself, binds the child
 * views, and fills the name and membership-time text from UserStorage when setPrimeInformation is
 * called. userStorage must already be injected before that call, since every branch reads it. The
 * back button finishes the hosting Activity.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;

import javax.inject.Inject;

public class PrimeSubView extends Hilt_PrimeSubView {

    @BindView(R.id.tv_prime_name)
    TextView tvPrimeName;
    @BindView(R.id.iv_prime)
    ImageView ivPrime;
    @BindView(R.id.tv_prime_time)
    TextView tvPrimeTime;
    @BindView(R.id.pbv)
    PrimeBezieView pbv;

    @Inject UserStorage userStorage;

    public PrimeSubView(Context context) {
        super(context);
        init(context);
    }

    public PrimeSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as root adds the layout as children, which ButterKnife.bind(this) then
     * searches; binding before inflating would find none of the required views.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_prime_subscription_head, this);
        ButterKnife.bind(this);
    }

    /**
     * The text is chosen from userStorage. For a prime user, lifetime gold shows a fixed string. A
     * direct-redeem or expired subscription shows the expiry date when its timestamp is nonzero,
     * otherwise the start date. Every other subscription shows the start date.
     */
    public void setPrimeInformation(boolean isGold, boolean isGoldLifetime) {
        tvPrimeName.setText(userStorage.getNickname());
        if (userStorage.isPrime()) {
            if (userStorage.isLifetimeGoldPrime()) {
                tvPrimeTime.setText(R.string.silver_prime_lifetime);
            } else {
                if (userStorage.getPrimeStatus().getTriggerType() == SubscriptionStatus.TriggerType.DIRECT_REDEEM_PRIME_MEMBER.getValue()
                        || userStorage.getPrimeStatus().getStatus() == SubscriptionStatus.Status.EXPIRED.getValue()) {
                    // A zero expiry timestamp is treated as having no date, so the start date is
                    // shown through prime_available_time instead.
                    if (userStorage.getPrimeStatus().getMemberExpiredTimestamp() != 0) {
                        String time = getContext().getString(R.string.bonuspoints_redemption_validuntil) + " " + TimeUtil.showYearMonthDayComplexFormat(getContext(), userStorage.getPrimeStatus().getMemberExpiredTimestamp());
                        tvPrimeTime.setText(time);
                    } else {
                        tvPrimeTime.setText(String.format(getContext().getString(R.string.prime_available_time), TimeUtil.showYearMonthDayFormat(getContext(), userStorage.getPrimeStatus().getSubscriptionStartTimestamp())));
                    }
                } else {
                    tvPrimeTime.setText(String.format(getContext().getString(R.string.prime_available_time),  TimeUtil.showYearMonthDayFormat(getContext(), userStorage.getPrimeStatus().getSubscriptionStartTimestamp())));
                }
            }
            pbv.setIntroduceContent(R.string.renew_function_instructions);
        } else {
            // GONE takes the time text and pbv out of the layout so they leave no empty space for
            // non-prime users.
            tvPrimeTime.setVisibility(GONE);
            pbv.setVisibility(GONE);
        }
    }

    /**
     * The click throws ClassCastException if this view's context is not an Activity.
     */
    @OnClick(R.id.iv_back)
    void back() {
        ((Activity) getContext()).finish();
    }
}
