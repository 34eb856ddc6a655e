/*
 * Renders a bonus-points product list in a RecyclerView and starts redemption for the item a user
 * taps. refresh copies the goods list and, for users not registered in Id, may prepend an
 * EmptyGoods placeholder so that position 0 becomes a header row. getItemViewType and
 * onBindViewHolder then choose HeaderHolder or GiftHolder and style each row from its position,
 * its stock and the points given to setAvailablePoints. Gift items open an exchange screen through
 * exchange, while other items go through showRedeemDialog into redeem, which calls PointManager
 * and ends on a success screen, a web view or a toast.
 */
package com.bm.android.thermometer.bonus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.BelvatixError;
import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.PriceUnit;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ChannelEventTag;
import com.basic.application.ActivityStackManager;
import com.basic.application.BaseApplication;
import com.basic.arouter.provider.IPrimeStatusProvider;
import com.basic.controller.LanguageManager;
import com.basic.util.ClickUtilsKt;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bonus.databinding.BonusProductHeaderBinding;
import com.bm.android.thermometer.bonus.databinding.BonusProductItemAdapterBinding;
import com.bm.android.thermometer.exceptionhandler.NetWorkException;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoStandardDialog;
import com.bm.android.thermometer.wallet.points.control.PointManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the row at position 0, used only when the user is not registered in Id.
     */
    private final static int TYPE_HEADER = 1;
    /**
     * View type for every other row, and for all rows when the user is registered in Id.
     */
    private final static int TYPE_GIFT = 2;
    private final Handler handler = new Handler();
    /**
     * Used for inflating, strings and colors, and cast to Activity in exchange, so it must be an
     * Activity for gift exchange to work.
     */
    private Context context;
    /**
     * Stays null until the first refresh, and getItemCount reports 0 in that state.
     */
    private List<GoodsInfo> list;
    private UserStorage userStorage;
    /**
     * Computed once in the constructor, so it does not follow later changes to the user model; it
     * decides whether a header row exists at all.
     */
    private boolean isRegisterInId;
    /**
     * Compared against each item's points to enable the redeem button; e.g. points 500 with 300
     * available gives a disabled button.
     */
    private int availablePoints;

    ProductsAdapter(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
        this.isRegisterInId = LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel());
    }

    /**
     * No notifyDataSetChanged here, so a new value shows only on rows bound afterwards, for
     * example after the next refresh.
     */
    void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    /**
     * Works on a copy, so inserting the placeholder never changes the caller's list.
     */
    public void refresh(List<GoodsInfo> list) {
        this.list = new ArrayList<>(list);
        // With an empty list no placeholder is added, so a non-Id user gets no header row and the
        // item count is 0.
        if (!isRegisterInId && !list.isEmpty()) {
            // The first item fills the header itself only when it matches all three checks at
            // once; if any one differs, EmptyGoods is put in front, which pushes every real item
            // down one position and leaves the header blank.
            if (list.get(0).getTerminalType() != GoodsInfo.TerminalType.GoogleCouponCode.getValue() || list.get(0).getSalePrice() != 14 || list.get(0).getPriceUnit() != 5) {
                this.list.add(0, new EmptyGoods());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type, which relies on refresh having put either the
        // placeholder or the special item at index 0 for non-Id users.
        return position == 0 && !isRegisterInId ? TYPE_HEADER : TYPE_GIFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            BonusProductHeaderBinding binding = BonusProductHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            return new HeaderHolder(binding);
        } else {
            BonusProductItemAdapterBinding binding = BonusProductItemAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
            return new GiftHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A header row shows the special gift unless its item is the EmptyGoods placeholder, in
        // which case the header content is hidden.
        if (getItemViewType(position) == TYPE_HEADER) {
            if (!(list.get(position) instanceof EmptyGoods)) {
                showSpecialGift((HeaderHolder) holder, list.get(position));
            } else {
                hideSpecialGift((HeaderHolder) holder);
            }
            return;
        }
        GoodsInfo goodsInfo = list.get(position);
        GiftHolder giftHolder = (GiftHolder) holder;

        // Row decoration depends on whether the list has a header: without one the first real row
        // is position 0, with one it is position 1.
        if (isRegisterInId) {
            // Branches are tested in order, so a single-row list takes the first-row style and
            // never reaches the last-row branch.
            if (position == 0) {
                giftHolder.binding.topBg.setVisibility(View.VISIBLE);
                giftHolder.binding.topCorner.setVisibility(View.VISIBLE);
                giftHolder.binding.bottomCorner.setVisibility(View.GONE);
                giftHolder.binding.divider.setVisibility(View.VISIBLE);
                giftHolder.binding.bottomBlank.setVisibility(View.GONE);
            } else if(position == list.size() - 1) {
                giftHolder.binding.topCorner.setVisibility(View.GONE);
                giftHolder.binding.bottomCorner.setVisibility(View.VISIBLE);
                giftHolder.binding.divider.setVisibility(View.GONE);
                giftHolder.binding.bottomBlank.setVisibility(View.VISIBLE);
                giftHolder.binding.topBg.setVisibility(View.GONE);
            } else {
                giftHolder.binding.divider.setVisibility(View.VISIBLE);
                giftHolder.binding.topCorner.setVisibility(View.GONE);
                giftHolder.binding.bottomCorner.setVisibility(View.GONE);
                giftHolder.binding.bottomBlank.setVisibility(View.GONE);
                giftHolder.binding.topBg.setVisibility(View.GONE);
            }
        } else {
            // Same decoration pattern as above, shifted by one for the header; topBg is not
            // changed in this branch.
            if (position == 1) {
                giftHolder.binding.topCorner.setVisibility(View.VISIBLE);
                giftHolder.binding.bottomCorner.setVisibility(View.GONE);
                giftHolder.binding.divider.setVisibility(View.VISIBLE);
                giftHolder.binding.bottomBlank.setVisibility(View.GONE);
            } else if(position == list.size() - 1) {
                giftHolder.binding.topCorner.setVisibility(View.GONE);
                giftHolder.binding.bottomCorner.setVisibility(View.VISIBLE);
                giftHolder.binding.divider.setVisibility(View.GONE);
                giftHolder.binding.bottomBlank.setVisibility(View.VISIBLE);
            } else {
                giftHolder.binding.divider.setVisibility(View.VISIBLE);
                giftHolder.binding.topCorner.setVisibility(View.GONE);
                giftHolder.binding.bottomCorner.setVisibility(View.GONE);
                giftHolder.binding.bottomBlank.setVisibility(View.GONE);
            }
        }

        BonusProductItemAdapterBinding binding = giftHolder.binding;
        binding.tvTitle.setText(goodsInfo.getTitle());
        String bonusText = goodsInfo.getPoints() + " " + context.getString(com.base.strings.femometer.R.string.bonus);
        binding.tvBonus.setText(bonusText);
        // A gift is physical goods with a mall link; prime types are the two Google terminal
        // types, and everything else is drawn as a discount coupon.
        boolean isGift = goodsInfo.getTerminalType() == GoodsInfo.TerminalType.GIFT.getValue();
        boolean isPrime = goodsInfo.getTerminalType() == GoodsInfo.TerminalType.GoogleCouponCode.getValue() || goodsInfo.getTerminalType() == GoodsInfo.TerminalType.GooglePrimeExperience.getValue();
        // Redeemable needs stock that is not zero and enough points; both checks feed setEnabled
        // below.
        boolean enable = goodsInfo.getStoredNum() != 0 && goodsInfo.getPoints() <= availablePoints;
        ViewGroup.MarginLayoutParams productLp = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        ViewGroup.MarginLayoutParams rlProductLp = (ViewGroup.MarginLayoutParams) binding.rlProduct.getLayoutParams();
        // The outer row is 110 dp for gifts and 85 dp otherwise. The inner block is shortened on
        // edge rows while the outer height stays: 85 becomes 75 for non-gift rows at index 1 or
        // the last index, and 110 becomes 90 for the first gift row (index 0, or 1 after the
        // header) or the last index.
        productLp.height = CommonUtil.dpToPx(isGift ? 110 : 85);
        rlProductLp.height = CommonUtil.dpToPx(isGift ? 110 : 85);
        if (!isGift && (position == 1 || position == list.size() - 1)) {
            rlProductLp.height = CommonUtil.dpToPx(75);
        }
        if (isGift && (position == (isRegisterInId ? 0 : 1) || position == list.size() - 1)) {
            rlProductLp.height = CommonUtil.dpToPx(90);
        }
        // Layout params are set back after the height changes so that the views apply the new
        // sizes.
        binding.rlProduct.setLayoutParams(rlProductLp);
        binding.getRoot().setLayoutParams(productLp);
        binding.btnMall.setVisibility(isGift ? View.VISIBLE : View.GONE);

        // The grey sold-out look applies only to non-gift items; a gift with zero stock keeps
        // normal colors and instead shows the sold-out text on a disabled button.
        if (!isGift && goodsInfo.getStoredNum() <= 0) {
            binding.tvTitle.setTextColor(context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.gray));
            binding.tvBonus.setTextColor(context.getResources().getColor(com.base.libs.R.color.colorGreyBar2));
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            binding.btnRedeem.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setTextColor(context.getResources().getColor(com.base.libs.R.color.textMain));
            binding.tvBonus.setTextColor(context.getResources().getColor(com.base.libs.R.color.aux));
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.btnRedeem.setVisibility(View.VISIBLE);

        }

        // Both icon views are reset first because holders are reused between rows of different
        // kinds.
        binding.ivIcon.setVisibility(View.VISIBLE);
        binding.tvIconDiscount.setVisibility(View.GONE);
        // Prime items pick a drawable by price unit; for any other unit the icon is left
        // unchanged.
        if (isPrime) {
            if (goodsInfo.getPriceUnit() == PriceUnit.DAY.getValue()) {
                binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_day);
            } else if (goodsInfo.getPriceUnit() == PriceUnit.WEEK.getValue()) {
                binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_week);
            } else if (goodsInfo.getPriceUnit() == PriceUnit.MONTH.getValue()) {
                binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_month);
            } else if (goodsInfo.getPriceUnit() == PriceUnit.YEAR.getValue()) {
                binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_year);
            }
        } else {
            if (isGift) {
                // Only the first image URL is used, with the placeholder drawable while loading or
                // when it is empty.
                if (!TextUtils.isEmpty(goodsInfo.getImageUrls()[0])) {
                    BelvatixImageUtils.load(context, goodsInfo.getImageUrls()[0], binding.ivIcon, com.base.libs.R.drawable.pic_image2_placehold_small);
                } else {
                    binding.ivIcon.setImageResource(com.base.libs.R.drawable.pic_image2_placehold_small);
                }
            } else {
                binding.ivIcon.setVisibility(View.GONE);
                binding.tvIconDiscount.setVisibility(View.VISIBLE);
                // The discount text is sale price followed by a currency symbol; e.g. sale price
                // 10 with the IDR unit gives "10Rp", and an unrecognized unit gives "10$".
                String symbol;
                if (goodsInfo.getPriceUnit() == PriceUnit.CNY.getValue()) {
                    symbol = "\u5143";
                } else if (goodsInfo.getPriceUnit() == PriceUnit.IDR.getValue()) {
                    symbol = "Rp";
                } else {
                    symbol = "$";
                }
                String iconText = goodsInfo.getSalePrice() + symbol;
                binding.tvIconDiscount.setText(iconText);
                binding.ivIcon.setImageResource(R.drawable.bonus_pic_discount);
            }
        }
        // Only a gift with stock exactly 0 gets the sold-out button text; all other cases read as
        // redeem.
        String buttonText = isGift && goodsInfo.getStoredNum() == 0
                ? context.getString(com.base.strings.femometer.R.string.bonus_sold_out)
                : context.getString(com.base.strings.femometer.R.string.bonus_text_redeem);
        binding.btnRedeem.setText(buttonText);
        binding.btnRedeem.setEnabled(enable);
        // Gifts go to the exchange screen to submit details, while other items confirm through a
        // dialog and redeem directly.
        ClickUtilsKt.click(binding.btnRedeem, 600, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button button) {
                if (isGift) {
                    exchange(goodsInfo);
                } else {
                    showRedeemDialog(goodsInfo);
                }
                return null;
            }
        });
        // Opens the mall with a URL that depends on the item and locale: item id 100001 outside Tr
        // gets a formatted shop URL, Chinese or Id users get the item's purchase link with
        // force_use_url, and other cases pass no URL.
        binding.btnMall.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/mall/main");
            postcard.withBoolean("goods_id", true);
            if (goodsInfo.getId() == 100001 && !LanguageFeatureUtils.isInTr(context, userStorage.getUserModel())) {
                postcard.withString("url", context.getString(com.base.strings.femometer.R.string.shop_item_url, "femometer-vinca"));
            } else if (LanguageManager.instance.isChinese()
                || LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel())) {
                postcard.withString("url", goodsInfo.getPurchaseLink())
                    .withBoolean("force_use_url", true);
            }
            postcard.navigation();
        });
    }

    /**
     * Hides the header's content views, leaving an empty header row when the placeholder sits at
     * position 0.
     */
    private void hideSpecialGift(HeaderHolder holder) {
        BonusProductHeaderBinding binding = holder.binding;
        binding.specialTopHint.setVisibility(View.GONE);
        binding.rlProduct.setVisibility(View.GONE);
        binding.bottomCorner.setVisibility(View.GONE);
    }

    /**
     * The header holds a prime-style item, so it always redeems through the dialog and takes its
     * icon from the price unit, with no gift or discount branch.
     */
    private void showSpecialGift(HeaderHolder holder, GoodsInfo goodsInfo) {
        BonusProductHeaderBinding binding = holder.binding;
        binding.specialTopHint.setVisibility(View.VISIBLE);
        binding.rlProduct.setVisibility(View.VISIBLE);
        binding.bottomCorner.setVisibility(View.VISIBLE);

        binding.tvTitle.setText(goodsInfo.getTitle());
        String bonusText = goodsInfo.getPoints() + " " + context.getString(com.base.strings.femometer.R.string.bonus);
        binding.tvBonus.setText(bonusText);

        // Unlike gift rows, any stock of zero or less greys out the header item and hides its
        // redeem button.
        if (goodsInfo.getStoredNum() <= 0) {
            binding.tvTitle.setTextColor(context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.gray));
            binding.tvBonus.setTextColor(context.getResources().getColor(com.base.libs.R.color.colorGreyBar2));
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            binding.btnRedeem.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setTextColor(context.getResources().getColor(com.base.libs.R.color.textMain));
            binding.tvBonus.setTextColor(context.getResources().getColor(com.base.libs.R.color.aux));
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.btnRedeem.setVisibility(View.VISIBLE);
        }

        if (goodsInfo.getPriceUnit() == PriceUnit.DAY.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_day);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.WEEK.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_week);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.MONTH.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_month);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.YEAR.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_year);
        }
        String buttonText = context.getString(com.base.strings.femometer.R.string.bonus_text_redeem);
        binding.btnRedeem.setText(buttonText);

        boolean enable = goodsInfo.getStoredNum() != 0 && goodsInfo.getPoints() <= availablePoints;
        binding.btnRedeem.setEnabled(enable);

        ClickUtilsKt.click(binding.btnRedeem, 600, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button button) {
                showRedeemDialog(goodsInfo);
                return null;
            }
        });

        // Shows how many of this item have already been redeemed, formatted into the localized
        // string.
        binding.tvRedeemLimit.setText(context.getString(com.base.strings.femometer.R.string.bonus_points_prime_membership_redeemed, goodsInfo.getRedeemedNum()));
    }

    /**
     * The goods item is passed as JSON under GOODS_INFO, and request code 444 lets the hosting
     * Activity recognize the result.
     */
    private void exchange(GoodsInfo info) {
        Intent i = new Intent(context, BonusExchangeSubmitActivity.class);
        i.putExtra("GOODS_INFO", GsonUtil.getGson().toJson(info));
        ((Activity) context).startActivityForResult(i, 444);
    }

    /**
     * 通用兑换弹窗提示
     */
    private void showRedeemDialog(GoodsInfo info) {
        // The item's points are formatted into the popup text so the user sees the cost before
        // confirming.
        String strContent = context.getString(com.base.strings.femometer.R.string.bonus_points_redeem_popup_content, info.getPoints());
        new FeoStandardDialog(context)
                .setMessageTitle(com.base.strings.femometer.R.string.bonus_points_redeem_popup_title)
                .setMessage(strContent)
                .setMargin(CommonUtil.dpToPx(45), CommonUtil.dpToPx(45))
                .setPositiveButton(com.base.strings.femometer.R.string.bonus_text_redeem, (dialog1, which) -> {
                    // Redeem is started before the dialog is dismissed; the network callback later
                    // closes the current activity dialog through ActivityStackManager on success
                    // and on failure.
                    redeem(info.getId());
                    dialog1.dismiss();
                })
                .show();
    }

    private void redeem(int id) {
        // Both outcomes of the request run through this callback, so failure handling lives in one
        // place.
        PointManager.getInstance().getRedeemGiftCard(context, userStorage.getUserId(), id, new ICallback<GiftCard>() {
            @Override
            public void onResponse(GiftCard giftCard, Response response) {
                if (!response.isSuccessful()) {
                    // Only a 400 response body is parsed as a BelvatixError; other failures, or a
                    // body that parses to null, fall back to the HTTP code and message.
                    BelvatixError error = response.getCode() == 400 ? GsonUtil.getGson().fromJson(response.getBody(), BelvatixError.class) : null;
                    // Turning an unsuccessful response into a NetWorkException reuses onFailure
                    // for the toast and dialog handling.
                    onFailure(error != null ? new NetWorkException(error.getErrorCode(), error.getErrorMsg()) : new NetWorkException(response.getCode(), response.getMessage()));
                    return;
                }
                ActivityStackManager.dismissCurrentActivityDialog();
                // Broadcasts a refresh tag and sets a static flag so that other screens can react
                // to the redemption.
                ChannelEventTag.sendTag("BONUS_REFRESH");
                BonusPointsActivity.hasRedeemed = true;
                // A card of type 9 opens the success screen and refreshes prime status; any other
                // type shows the card URL in a web view.
                if (giftCard.getType() == 9) {
                    ARouter.getInstance().build("/bonus/RedeemSuccessActivity").navigation();
                    // 兑换成功 刷新Prime会员信息
                    IPrimeStatusProvider.Companion.refreshPrimeStatusInfo();
                } else {
                    String url = giftCard.getUrl();
                    // In variant B the URL gains isRedeemCaseB=true as an extra query parameter,
                    // e.g. a query a=1 becomes a=1&isRedeemCaseB=true; if building the URL throws,
                    // the original URL is kept.
                    if ("B".equals(BonusPointsActivity.Companion.getRedeem_Prime_AB_Result())) {
                        try {
                            Uri uri = Uri.parse(url);
                            Uri.Builder builder = uri.buildUpon();
                            builder.appendQueryParameter("isRedeemCaseB", "true");
                            url = builder.build().toString();
                        } catch (Exception ignored) {

                        }
                    }
                    ARouter.getInstance().build("/base/feoWebView")
                            .withString("WEBVIEW_TITLE", context.getString(com.base.strings.femometer.R.string.mecard_text_bonus))
                            .withString("WEBVIEW_URL", url)
                            .navigation();
                }
            }

            @Override
            public void onFailure(@NonNull Throwable e) {
                // Reached both from transport errors and from unsuccessful responses converted
                // above.
                ActivityStackManager.dismissCurrentActivityDialog();
                Logger.e("redeem failed, msg: " + e.getMessage());
                if (e instanceof NetWorkException) {
                    NetWorkException netWorkException = (NetWorkException) e;
                    // One specific code and message pair shows a localized toast; any other
                    // NetWorkException shows the server's message text, and a failure of another
                    // type is only logged.
                    if (netWorkException.getErrorCode() == 20031 && "Coupon has been issued".equals(netWorkException.getErrorMsg())) {
                        ToastManager.showToastShort(BaseApplication.instance, com.base.strings.femometer.R.string.bonus_point_generate_toast);
                    } else {
                        ToastManager.showToastShort(BaseApplication.instance, netWorkException.getErrorMsg());
                    }
                    Logger.e("redeem failed, msg: " + netWorkException.getMessage());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before the first refresh, when list is still null.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the header binding so binding a row needs no view lookups.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        private BonusProductHeaderBinding binding;

        public HeaderHolder(BonusProductHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the item binding for all non-header rows.
     */
    static class GiftHolder extends RecyclerView.ViewHolder {
        private BonusProductItemAdapterBinding binding;

        public GiftHolder(BonusProductItemAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Marker item placed at index 0 by refresh; onBindViewHolder checks it with instanceof to hide
     * the header content.
     */
    class EmptyGoods extends GoodsInfo {
    }

}
