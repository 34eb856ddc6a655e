/*
 * Shows the user's history of gift cards redeemed with points, drawn as a list of rows that join
 * into one rounded card. getData asks PointManager for the whole history in a single request on
 * page 0. It passes a successful result to the inherited setData and any failure message to error.
 * refreshAdapter pushes the inherited modelList into RedeemedAdapter. Each row is styled by its
 * position and its discount type. Rows that carry a URL open it through the router, and group B of
 * the redeem test gets an extra query flag added to that URL.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.bm.android.thermometer.wallet.points.control.PointManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

public class BonusRedeemedFragment extends Hilt_BonusRedeemedFragment {

    /**
     * Read in getData for the id whose redemption history is requested.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Attaches an empty Bundle, so getArguments is non-null but carries no values.
     */
    public static BonusRedeemedFragment newInstance() {
        Bundle args = new Bundle();
        BonusRedeemedFragment fragment = new BonusRedeemedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so the value is already in place for anything that
        // call does with it.
        isAddHeader = false;
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setBackgroundResource(R.color.background);
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.background));
        // Insets the list 10 dp on each side. The cast assumes that the list's parent gives it
        // margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.rightMargin = CommonUtil.dpToPx(10);
        layoutParams.leftMargin = CommonUtil.dpToPx(10);
        recyclerView.setLayoutParams(layoutParams);
        // Points the inherited empty-state view at llEmptyData. removeFootView drops the footer
        // because getData never fetches more than one page.
        emptyView = llEmptyData;
        removeFootView();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new RedeemedAdapter();
    }

    @Override
    protected void getData() {
        // Only page 0 is fetched because the history arrives in one response. A load-more request
        // (pageNo 1 or higher) just calls stopRefreshOrLoad and returns.
        if (pageNo > 0) {
            stopRefreshOrLoad();
            return;
        }
        // Requests point-type redemptions for the current user. The callback sends a successful
        // response to setData. It sends both an unsuccessful response and a thrown failure to
        // error, along with their message.
        PointManager.getInstance().getGiftCardHistory(context, userStorage.getUserId(), RedeemGiftCardRequest.Type.POINT.getValue(), new ICallback<List<RedeemGiftCardTransaction>>() {
            @Override
            public void onResponse(List<RedeemGiftCardTransaction> result, Response response) {
                if (response.isSuccessful()) {
                    setData(result);
                } else {
                    error(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                error(t.getMessage());
            }
        });
    }

    @Override
    protected void refreshAdapter() {
        ((RedeemedAdapter) adapter).setList(modelList);
        // setList has already notified the inner adapter. This call also notifies the wrapper
        // adapter that the list view returns, so that it redraws as well.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach each view without looking it up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private BonusRedemptionBinding binding;

        public ViewHolder(@NonNull BonusRedemptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class RedeemedAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Null until the first setList. getItemCount reports 0 for null, so no row binds before
         * data arrives.
         */
        private List<RedeemGiftCardTransaction> list;

        /**
         * Stores the caller's list reference without copying it, then redraws every row.
         */
        public void setList(List<RedeemGiftCardTransaction> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BonusRedemptionBinding binding = BonusRedemptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BonusRedeemedFragment.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            RedeemGiftCardTransaction item = list.get(position);
            // Chooses the card piece by position. A lone row gets both gaps and full corners, with
            // no divider. Otherwise row 0 is the top piece, the last row is the bottom piece, and
            // the rows in between are plain white with a divider. With 3 rows: row 0 is the top,
            // row 1 the middle, row 2 the bottom. Every branch sets all four views because holders
            // are reused.
            if (list.size() == 1) {
                holder.binding.topGap.setVisibility(View.VISIBLE);
                holder.binding.bottomGap.setVisibility(View.VISIBLE);
                holder.binding.rlContent.setBackgroundResource(R.drawable.bg_rec_white_round_corner_10);
                holder.binding.divider.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.binding.topGap.setVisibility(View.VISIBLE);
                holder.binding.bottomGap.setVisibility(View.GONE);
                holder.binding.rlContent.setBackgroundResource(R.drawable.bg_item_top_with_corner);
                holder.binding.divider.setVisibility(View.VISIBLE);
            } else if (position == list.size() - 1) {
                holder.binding.topGap.setVisibility(View.GONE);
                holder.binding.bottomGap.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.GONE);
                holder.binding.rlContent.setBackgroundResource(R.drawable.bg_item_bottom_with_corner);
            } else {
                holder.binding.topGap.setVisibility(View.GONE);
                holder.binding.bottomGap.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.rlContent.setBackgroundResource(R.color.white);
            }
            holder.binding.tvRedeem.setText(item.getText());
            // Reset to hidden first, because a reused holder may still show a previous row's code.
            // They reappear only when the item has a non-empty coupon.
            holder.binding.tvCode.setVisibility(View.GONE);
            holder.binding.ivArrow.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getCoupon())) {
                holder.binding.tvCode.setVisibility(View.VISIBLE);
                holder.binding.ivArrow.setVisibility(View.VISIBLE);
                holder.binding.tvCode.setText(context.getString(R.string.bonus_points_code) + context.getString(R.string.colon) + item.getCoupon());
            }
            // The three coupon-card types get a status flag and a valid-until line. Every other
            // type shows no flag and shows its insert time instead.
            if (item.getType() == CouponInfo.DiscountType.IOS_COUPON_CARD.getValue()
                    || item.getType() == CouponInfo.DiscountType.IOS_EU_COUPON_CARD.getValue()
                    || item.getType() == CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD.getValue()) {
                // A used card shows the used flag even if it has also expired.
                if (item.getUsed()) {
                    holder.binding.imgStateFlag.setVisibility(View.VISIBLE);
                    holder.binding.imgStateFlag.setImageResource(R.drawable.bonus_icon_used);
                } else {
                    // expireTime is scaled by 1000L, as a long, before it is compared with the
                    // millisecond clock. An expireTime of 0 never counts as expired, so no flag is
                    // shown.
                    if (item.getExpireTime() != 0 && (item.getExpireTime() * 1000L) <= System.currentTimeMillis()) {
                        holder.binding.imgStateFlag.setVisibility(View.VISIBLE);
                        holder.binding.imgStateFlag.setImageResource(R.drawable.bonus_icon_expired);
                    } else {
                        holder.binding.imgStateFlag.setVisibility(View.GONE);
                    }
                }
                // A positive expireTime adds the valid-until line. Zero or a negative value hides
                // it.
                if (item.getExpireTime() > 0) {
                    holder.binding.tvValidData.setVisibility(View.VISIBLE);
                    holder.binding.tvValidData.setText(context.getString(R.string.bonuspoints_redemption_validuntil) + TimeUtil.showYearMonthDayHourMinuteSecounFormatCtrl(item.getExpireTime()));
                } else {
                    holder.binding.tvValidData.setVisibility(View.GONE);
                }
            } else {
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
                    // With no URL the click is only tracked and nothing opens.
                    if (TextUtils.isEmpty(item.getUrl())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    String url = item.getUrl();
                    try {
                        // Users in group B of the redeem test get isRedeemCaseB=true appended to
                        // the query. If parsing or rebuilding the URI throws, the exception is
                        // swallowed and the unchanged URL is used.
                        if ("B".equals(BonusPointsActivity.Companion.getRedeem_Prime_AB_Result())) {
                            Uri uri = Uri.parse(url);
                            Uri.Builder builder = uri.buildUpon();
                            builder.appendQueryParameter("isRedeemCaseB", "true");
                            uri = builder.build();
                            url = uri.toString();
                        }
                    } catch (Exception e) {

                    }
                    // Opens the URL through the router path, using the TITLE and URL extra keys
                    // defined by BonusWebViewActivity. It then sets
                    // BonusPointsActivity.hasRedeemed.
                    ARouter.getInstance().build("/base/feoWebView").withString(BonusWebViewActivity.TITLE, context.getString(R.string.mecard_text_bonus)).withString(BonusWebViewActivity.URL, url).navigation();
                    BonusPointsActivity.hasRedeemed = true;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Runs after the click listener is set, so goods rows and direct prime-member rows end
            // up not clickable. They also never show a code or arrow, whatever the item holds.
            if (item.getType() == CouponInfo.DiscountType.GOODS.getValue()) {
                holder.binding.tvCode.setVisibility(View.GONE);
                holder.binding.ivArrow.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            } else if (item.getType() == CouponInfo.DiscountType.DIRECT_REDEEM_PRIME_MEMBER.getValue()) {
                holder.binding.tvCode.setVisibility(View.GONE);
                holder.binding.ivArrow.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                // For prime-member rows, the start-day line replaces the date text set above. It
                // is hidden when insertTime is not positive.
                if (item.getInsertTime() > 0) {
                    holder.binding.tvValidData.setVisibility(View.VISIBLE);
                    holder.binding.tvValidData.setText(context.getString(R.string.reminder_medication_start_day) + context.getString(R.string.colon) + TimeUtil.showYearMonthDayFormat(context, item.getInsertTime()));
                } else {
                    holder.binding.tvValidData.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return (list == null ? 0 : list.size());
        }
    }
}
