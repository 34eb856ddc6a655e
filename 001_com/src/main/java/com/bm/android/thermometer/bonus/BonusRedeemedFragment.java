/*
 * Shows the current user's point-based gift card redemptions as a list of rounded cards. getData
 * loads the whole history in one PointManager call, keyed by the injected user's id, and passes
 * the result to setData, or a message to error on failure. refreshAdapter then hands modelList to
 * RedeemedAdapter. The adapter picks each row's card shape from its position, and shows the coupon
 * code, the used or expired state and a date according to the redemption type. On tap it opens the
 * item's URL in a web view, adding a query flag for A/B group B. userStorage must be injected
 * before getData runs, because getData reads the user id from it.
 */
package com.bm.android.thermometer.bonus;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.RedeemGiftCardRequest;
import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction;
import cn.belvatix.be.model.mall.CouponInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bonus.databinding.BonusRedemptionBinding;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.wallet.points.control.PointManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

public class BonusRedeemedFragment extends Hilt_BonusRedeemedFragment<RedeemGiftCardTransaction> {
    /**
     * Read only in getData, where its user id selects whose redemption history is fetched.
     */
    @Inject
    UserStorage userStorage;
    /**
     * The bundle carries no values, so every instance starts out the same.
     */
    public static BonusRedeemedFragment newInstance() {
        Bundle args = new Bundle();
        BonusRedeemedFragment fragment = new BonusRedeemedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so the value is already false while that call runs.
        isAddHeader = false;
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setBackgroundResource(com.base.libs.R.color.background);
        recyclerView.setBackgroundColor(context.getResources().getColor(com.base.libs.R.color.background));

        // The cast assumes the parent gives the RecyclerView margin-capable layout params. The 10
        // dp on each side insets the cards from the screen edges.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.rightMargin = CommonUtil.dpToPx(10);
        params.leftMargin = CommonUtil.dpToPx(10);
        recyclerView.setLayoutParams(params);

        // The base list's empty view is pointed at llEmptyData. The footer is removed because
        // there is never a second page (see getData).
        emptyView = llEmptyData;
        removeFootView();
    }


    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new RedeemedAdapter();
    }

    @Override
    protected void getData() {
        // Starts no request for a fragment that has no activity or is detached.
        if (null == getActivity() || isDetached()) {
            return;
        }
        // The full history arrives in one call, so any page after page 0 only ends the refresh or
        // load indicator and requests nothing.
        if (pageNo > 0) {
            stopRefreshOrLoad();
            return;
        }
        // Only POINT-type redemptions are requested.
        PointManager.getInstance().getGiftCardHistory(getContext(), userStorage.getUserId(), RedeemGiftCardRequest.Type.POINT.getValue(), new ICallback<List<RedeemGiftCardTransaction>>() {
            @Override
            public void onResponse(List<RedeemGiftCardTransaction> list, Response resp) {
                // An unsuccessful response is routed through onFailure, so both failure paths end
                // in error with a message.
                if (!resp.isSuccessful()) {
                    onFailure(new Exception(resp.getMessage()));
                    return;
                }
                setData(list);
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable.getMessage());
            }
        });
    }

    @Override
    protected void refreshAdapter() {
        // setList keeps a reference to modelList rather than a copy. The wrapper adapter held by
        // the RecyclerView is also notified.
        RedeemedAdapter adapter = (RedeemedAdapter) this.adapter;
        adapter.setList(modelList);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    public static class RedeemedAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<RedeemGiftCardTransaction> list;

        public void setList(List<RedeemGiftCardTransaction> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BonusRedemptionBinding itemBinding = BonusRedemptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            RedeemGiftCardTransaction item = list.get(position);
            // All rows form one card. A lone row is fully rounded with both gaps, the first row
            // has top corners, the last row has bottom corners, and middle rows are plain white.
            // With 3 items, positions 0, 1 and 2 get top, middle and bottom. Each branch sets all
            // four views because holders are reused.
            if (list.size() == 1) {
                holder.binding.topGap.setVisibility(View.VISIBLE);
                holder.binding.bottomGap.setVisibility(View.VISIBLE);
                holder.binding.rlContent.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_rec_white_round_corner_10);
                holder.binding.divider.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.binding.topGap.setVisibility(View.VISIBLE);
                holder.binding.bottomGap.setVisibility(View.GONE);
                holder.binding.rlContent.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_item_top_with_corner);
                holder.binding.divider.setVisibility(View.VISIBLE);
            } else if (position == list.size() - 1) {
                holder.binding.topGap.setVisibility(View.GONE);
                holder.binding.bottomGap.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.GONE);
                holder.binding.rlContent.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_item_bottom_with_corner);
            } else {
                holder.binding.topGap.setVisibility(View.GONE);
                holder.binding.bottomGap.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.rlContent.setBackgroundResource(com.base.libs.R.color.white);
            }

            holder.binding.tvRedeem.setText(item.getText());
            // Code and arrow are reset to hidden first, so a recycled row never keeps an earlier
            // coupon. They show only when a coupon exists, as label, colon, then the coupon.
            holder.binding.tvCode.setVisibility(View.GONE);
            holder.binding.ivArrow.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getCoupon())) {
                holder.binding.tvCode.setVisibility(View.VISIBLE);
                holder.binding.ivArrow.setVisibility(View.VISIBLE);
                holder.binding.tvCode.setText(context.getString(com.base.strings.femometer.R.string.bonus_points_code) + context.getString(com.base.strings.femometer.R.string.colon) + item.getCoupon());
            }

            //优惠券显示已使用或使用过期  其他类型显示日期
            if (item.getType() == CouponInfo.DiscountType.IOS_COUPON_CARD.getValue() || item.getType() == CouponInfo.DiscountType.IOS_EU_COUPON_CARD.getValue() || item.getType() == CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD.getValue()) {

                // Used takes priority over expired. expireTime is compared in seconds, hence the
                // multiplication by 1000 against the millisecond clock. A value of 0 skips the
                // expiry check and hides the valid-until line. A negative value is flagged expired
                // but shows no date.
                if (item.getUsed()) {
                    holder.binding.imgStateFlag.setVisibility(View.VISIBLE);
                    holder.binding.imgStateFlag.setImageResource(R.drawable.bonus_icon_used);
                } else if (item.getExpireTime() != 0 && item.getExpireTime() * 1000L <= System.currentTimeMillis()) {
                    holder.binding.imgStateFlag.setVisibility(View.VISIBLE);
                    holder.binding.imgStateFlag.setImageResource(R.drawable.bonus_icon_expired);
                } else {
                    holder.binding.imgStateFlag.setVisibility(View.GONE);
                }

                if (item.getExpireTime() > 0) {
                    holder.binding.tvValidData.setVisibility(View.VISIBLE);
                    holder.binding.tvValidData.setText(context.getString(com.base.strings.femometer.R.string.bonuspoints_redemption_validuntil) + TimeUtil.showYearMonthDayHourMinuteSecounFormatCtrl(item.getExpireTime()));
                } else {
                    holder.binding.tvValidData.setVisibility(View.GONE);
                }
            } else {
                // Non-coupon types show no state flag. They show the insert time when it is
                // positive.
                holder.binding.imgStateFlag.setVisibility(View.GONE);
                if (item.getInsertTime() > 0) {
                    holder.binding.tvValidData.setVisibility(View.VISIBLE);
                    holder.binding.tvValidData.setText(TimeUtil.showDayMonthYearHourMinuteSecounFormatCtrl(item.getInsertTime()));
                } else {
                    holder.binding.tvValidData.setVisibility(View.GONE);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without a URL does nothing on tap apart from the click tracking call.
                    if (TextUtils.isEmpty(item.getUrl())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String url = item.getUrl();
                    //AB_Test
                    try {
                        // Users in group B get isRedeemCaseB=true appended. If building the URI
                        // throws, the exception is dropped and the unchanged url is opened.
                        if ("B".equals(BonusPointsActivity.Companion.getRedeem_Prime_AB_Result())) {
                            Uri uri = Uri.parse(url);
                            //包含isRedeemCaseB=true参数
                            Uri.Builder builder = uri.buildUpon();
                            builder.appendQueryParameter("isRedeemCaseB", "true");
                            url = builder.build().toString();
                        }
                    } catch (Exception e) {
                    }

                    ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_TITLE", context.getString(com.base.strings.femometer.R.string.mecard_text_bonus)).withString("WEBVIEW_URL", url).navigation();
                    // The static flag is set only after a navigation has been started.
                    BonusPointsActivity.hasRedeemed = true;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // This runs after the generic setup, so goods and prime-member rows override it. Code
            // and arrow are hidden and the click listener is removed, so these rows ignore taps
            // even when they have a URL.
            if (item.getType() == CouponInfo.DiscountType.GOODS.getValue()) { // 购物商品兑换
                holder.binding.tvCode.setVisibility(View.GONE);
                holder.binding.ivArrow.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            } else if (item.getType() == CouponInfo.DiscountType.DIRECT_REDEEM_PRIME_MEMBER.getValue()) { //prime会员权益兑换
                holder.binding.tvCode.setVisibility(View.GONE);
                holder.binding.ivArrow.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);

                // Prime-member rows replace any date set above with a start-day label and their
                // insert date. The date is hidden when insertTime is not positive.
                if (item.getInsertTime() > 0) {
                    holder.binding.tvValidData.setVisibility(View.VISIBLE);
                    holder.binding.tvValidData.setText(context.getString(com.base.strings.femometer.R.string.reminder_medication_start_day) + context.getString(com.base.strings.femometer.R.string.colon) + TimeUtil.showYearMonthDayFormat(context, item.getInsertTime()));
                } else {
                    holder.binding.tvValidData.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Before setList is first called, the list is null and no rows are shown.
            return list == null ? 0 : list.size();
        }


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's binding so onBindViewHolder reaches the views without looking them up.
         */
        private BonusRedemptionBinding binding;

        public ViewHolder(@NonNull BonusRedemptionBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
