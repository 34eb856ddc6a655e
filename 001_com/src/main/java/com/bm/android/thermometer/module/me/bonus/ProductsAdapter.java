/*
 * Shows goods that can be bought with bonus points in a RecyclerView, with an optional header row
 * on top. refresh copies the incoming goods. Unless isRegisterInId is set, it makes sure index 0
 * is ready for the header, either as a special item or as an EmptyGoods placeholder.
 * setAvailablePoints supplies the balance that each bind compares against item prices to enable
 * redeem buttons. A redeem click either opens the exchange screen (gift goods) or asks for
 * confirmation and calls the points service, whose reply leads to a success screen or a web view.
 */
package com.bm.android.thermometer.module.me.bonus;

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

import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.BelvatixError;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.PriceUnit;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.application.ActivityStackManager;
import com.basic.arouter.provider.IPrimeStatusProvider;
import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.ClickUtilsKt;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusProductHeaderBinding;
import com.bm.android.thermometer.bonus.databinding.BonusProductItemAdapterBinding;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoStandardDialog;
import com.bm.android.thermometer.wallet.points.control.PointManager;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header rows exist only at position 0 and only when isRegisterInId is false; every other row
     * is a gift row.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_GIFT = 2;

    /**
     * Null until the first refresh, so getItemCount reports 0 before then. In header mode index 0
     * holds either the special item or an EmptyGoods marker.
     */
    private List<GoodsInfo> list;
    /**
     * Balance compared with each item's points during binding. Because it stays 0 until set, any
     * item costing more than 0 points starts with a disabled redeem button.
     */
    private int availablePoints;
    private final Handler handler = new Handler();
    private Context context;
    private UserStorage userStorage;
    /**
     * Computed once from the user model in the constructor. It decides both the header layout and
     * which position counts as the first gift row.
     */
    private boolean isRegisterInId;

    ProductsAdapter(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
        isRegisterInId = LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel());
    }

    /**
     * Copying into a new ArrayList lets the placeholder be inserted without touching the caller's
     * list. A null argument throws here.
     */
    public void refresh(List<GoodsInfo> list) {
        this.list = new ArrayList<>(list);
        // The placeholder is skipped only when the first item matches all three checks at once
        // (GoogleCouponCode type, sale price 14, price unit 5); that item then becomes the header
        // itself. For example, [A(coupon,14,5), B] stays as is, while [B, C] becomes [Empty, B,
        // C]. An empty input gets no placeholder, so no header is shown.
        if (!isRegisterInId && !list.isEmpty() && (list.get(0).getTerminalType() != GoodsInfo.TerminalType.GoogleCouponCode.getValue()
                || list.get(0).getSalePrice() != 14
                || list.get(0).getPriceUnit() != 5)) {
            this.list.add(0, new EmptyGoods());
        }
        // Rebinds every row, which is also when a balance passed to setAvailablePoints earlier
        // takes effect.
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so call it before refresh, or refresh afterwards, for the
     * buttons to reflect the new balance.
     */
    void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on position and the flag, not on content; refresh is what guarantees index
        // 0 can be bound as a header.
        return position == 0 && !isRegisterInId ? TYPE_HEADER : TYPE_GIFT;
    }

    @NonNull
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder veiwholder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // EmptyGoods marks a missing special item, so the header collapses instead of binding
            // placeholder data.
            if (!(list.get(position) instanceof EmptyGoods)) {
                showSpecialGift((HeaderHolder) veiwholder, list.get(position));
            } else {
                hideSpecialGift((HeaderHolder) veiwholder);
            }
            return;
        }
        final GoodsInfo goodsInfo = list.get(position);
        GiftHolder holder = (GiftHolder) veiwholder;
        // Card styling by position: the first gift row gets the top corner (and topBg in this
        // mode), the last gets the bottom corner and blank, and the rest get only a divider. Here
        // the first gift row is position 0 because there is no header. With a one-item list the
        // first-row branch wins.
        if (isRegisterInId) {
            if (position == 0) {
                holder.binding.topBg.setVisibility(View.VISIBLE);
                holder.binding.topCorner.setVisibility(View.VISIBLE);
                holder.binding.bottomCorner.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.bottomBlank.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                holder.binding.topCorner.setVisibility(View.GONE);
                holder.binding.bottomCorner.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.GONE);
                holder.binding.bottomBlank.setVisibility(View.VISIBLE);
                holder.binding.topBg.setVisibility(View.GONE);
            } else {
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.topCorner.setVisibility(View.GONE);
                holder.binding.bottomCorner.setVisibility(View.GONE);
                holder.binding.bottomBlank.setVisibility(View.GONE);
                holder.binding.topBg.setVisibility(View.GONE);
            }
        } else {
            // With a header at 0, the first gift row is position 1. topBg is not touched in this
            // branch, so it keeps the layout's own visibility.
            if (position == 1) {
                holder.binding.topCorner.setVisibility(View.VISIBLE);
                holder.binding.bottomCorner.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.bottomBlank.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                holder.binding.topCorner.setVisibility(View.GONE);
                holder.binding.bottomCorner.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.GONE);
                holder.binding.bottomBlank.setVisibility(View.VISIBLE);
            } else {
                holder.binding.divider.setVisibility(View.VISIBLE);
                holder.binding.topCorner.setVisibility(View.GONE);
                holder.binding.bottomCorner.setVisibility(View.GONE);
                holder.binding.bottomBlank.setVisibility(View.GONE);
            }
        }

        BonusProductItemAdapterBinding binding = holder.binding;
        binding.tvTitle.setText(goodsInfo.getTitle());

        // For example, 200 points gives "200 " followed by the localized bonus word.
        String bonusText = goodsInfo.getPoints() + " " + context.getString(R.string.bonus);
        binding.tvBonus.setText(bonusText);
        boolean isGift = goodsInfo.getTerminalType() == GoodsInfo.TerminalType.GIFT.getValue();
        // Entity goods and gifts are the same set here; both names drive different parts of the
        // row.
        boolean isEntityGoods = isGift;
        boolean isPrime = goodsInfo.getTerminalType() == GoodsInfo.TerminalType.GoogleCouponCode.getValue() ||
                goodsInfo.getTerminalType() == GoodsInfo.TerminalType.GooglePrimeExperience.getValue();
        // Redeemable needs nonzero stock and a price within the balance. For example, 500 points
        // against a balance of 300 leaves the button disabled.
        boolean isRedeemable = goodsInfo.getStoredNum() != 0 && goodsInfo.getPoints() <= availablePoints;
        // The existing params objects are changed and then set back. Rows are 110 dp tall for
        // gifts and 85 dp otherwise, and the inner card shrinks at the list edges.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                binding.getRoot().getLayoutParams();
        ViewGroup.MarginLayoutParams rlLayoutParams = (ViewGroup.MarginLayoutParams)
                binding.rlProduct.getLayoutParams();
        layoutParams.height = isGift ? CommonUtil.dpToPx(110) : CommonUtil.dpToPx(85);
        rlLayoutParams.height = isGift ? CommonUtil.dpToPx(110) : CommonUtil.dpToPx(85);

        // For non-gifts the edge check uses position 1 in both modes, while the gift check below
        // picks 0 or 1 from isRegisterInId. For example, the last non-gift row's card becomes 75
        // dp and the last gift row's card 90 dp.
        if (!isGift && (position == 1 || position == list.size() - 1)) {
            rlLayoutParams.height = CommonUtil.dpToPx(75);
        }
        if (isGift && (position == (isRegisterInId ? 0 : 1) || position == list.size() - 1)) {
            rlLayoutParams.height = CommonUtil.dpToPx(90);
        }
        binding.rlProduct.setLayoutParams(rlLayoutParams);
        binding.getRoot().setLayoutParams(layoutParams);
        // Only gift rows get the mall shortcut.
        binding.btnMall.setVisibility(isEntityGoods ? View.VISIBLE : View.GONE);
        // Grey text and the sold-out image apply only to non-gift items with stock of 0 or less.
        // Gift rows keep normal styling; their button text and enabled state below carry the
        // sold-out case.
        if (!isGift && goodsInfo.getStoredNum() <= 0) {
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.gray));
            binding.tvBonus.setTextColor(context.getResources().getColor(R.color.colorGreyBar2));
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            binding.btnRedeem.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.textMain));
            binding.tvBonus.setTextColor(context.getResources().getColor(R.color.aux));
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.btnRedeem.setVisibility(View.VISIBLE);
        }

        // Visibility is reset on every bind because holders are recycled. In the prime branch an
        // unmatched price unit leaves whatever image the recycled view last showed.
        binding.ivIcon.setVisibility(View.VISIBLE);
        binding.tvIconDiscount.setVisibility(View.GONE);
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
        } else if (isEntityGoods) {
            // Uses only the first image URL, so getImageUrls() must hold at least one element. An
            // empty string falls back to the placeholder drawable.
            if (!TextUtils.isEmpty(goodsInfo.getImageUrls()[0])) {
                BelvatixImageUtils.load(context, goodsInfo.getImageUrls()[0], binding.ivIcon,
                        R.drawable.pic_image2_placehold_small);
            } else {
                binding.ivIcon.setImageResource(R.drawable.pic_image2_placehold_small);
            }
        } else {
            // Other goods show a price badge: the sale price followed by a currency suffix. For
            // example, 10 in CNY gives "10元", and units not listed also get "$".
            binding.ivIcon.setVisibility(View.GONE);
            binding.tvIconDiscount.setVisibility(View.VISIBLE);
            String priceUnit;
            if (goodsInfo.getPriceUnit() == PriceUnit.CNY.getValue()) {
                priceUnit = "元";
            } else if (goodsInfo.getPriceUnit() == PriceUnit.IDR.getValue()) {
                priceUnit = "Rp";
            } else if (goodsInfo.getPriceUnit() == PriceUnit.USD.getValue()) {
                priceUnit = "$";
            } else {
                priceUnit = "$";
            }
            String priceText = goodsInfo.getSalePrice() + priceUnit;
            binding.tvIconDiscount.setText(priceText);
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_discount);
        }
        // Only entity goods with zero stock switch to the sold-out label; the enabled state comes
        // from isRedeemable either way.
        binding.btnRedeem.setText(!isEntityGoods || goodsInfo.getStoredNum() != 0 ? R.string.bonus_text_redeem : R.string.bonus_sold_out);
        binding.btnRedeem.setEnabled(isRedeemable);

        // The listener is registered again on every bind, so it always captures this row's
        // goodsInfo; 600 ms is passed to ClickUtilsKt.click.
        ClickUtilsKt.click(binding.btnRedeem, 600L, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button button) {
                if (isEntityGoods) {
                    exchange(goodsInfo);
                } else {
                    showRedeemDialog(goodsInfo);
                }
                return null;
            }
        });

        // Opens the mall route with goods_id set to true. Goods id 100001 outside isInTr gets a
        // shop URL formatted from a resource. Otherwise a Chinese locale or isRegisterInId passes
        // the item's purchase link with force_use_url. In any other case no URL extra is added.
        binding.btnMall.setOnClickListener(view -> {
            Postcard postcard = ARouter.getInstance().build("/mall/main");
            postcard.withBoolean("goods_id", true);
            if (goodsInfo.getId() == 100001 && !LanguageFeatureUtils.isInTr(context, userStorage.getUserModel())) {
                postcard.withString("url", context.getString(R.string.shop_item_url, "femometer-vinca"));
            } else if (LanguageManager.getInstance().isChinese(context) || LanguageFeatureUtils.isRegisterInId(context, userStorage.getUserModel())) {
                postcard.withString("url", goodsInfo.getPurchaseLink())
                        .withBoolean("force_use_url", true);
            }
            postcard.navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Collapses the header's hint, card and corner so position 0 takes no visible space when it
     * holds EmptyGoods.
     */
    private void hideSpecialGift(HeaderHolder holder) {
        BonusProductHeaderBinding binding = holder.binding;
        binding.specialTopHint.setVisibility(View.GONE);
        binding.rlProduct.setVisibility(View.GONE);
        binding.bottomCorner.setVisibility(View.GONE);
    }

    /**
     * Binds the special item in the header. It uses the same stock and balance rules as gift rows,
     * but always goes through the confirmation dialog and never through the exchange screen.
     */
    private void showSpecialGift(HeaderHolder holder, GoodsInfo goodsInfo) {
        BonusProductHeaderBinding binding = holder.binding;
        binding.specialTopHint.setVisibility(View.VISIBLE);
        binding.rlProduct.setVisibility(View.VISIBLE);
        binding.bottomCorner.setVisibility(View.VISIBLE);

        binding.tvTitle.setText(goodsInfo.getTitle());

        String bonusText = goodsInfo.getPoints() + " " + context.getString(R.string.bonus);
        binding.tvBonus.setText(bonusText);

        if (goodsInfo.getStoredNum() <= 0) {
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.gray));
            binding.tvBonus.setTextColor(context.getResources().getColor(R.color.colorGreyBar2));
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            binding.btnRedeem.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.textMain));
            binding.tvBonus.setTextColor(context.getResources().getColor(R.color.aux));
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.btnRedeem.setVisibility(View.VISIBLE);
        }

        // The icon comes only from the four period units; any other unit keeps the previously
        // shown image.
        if (goodsInfo.getPriceUnit() == PriceUnit.DAY.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_day);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.WEEK.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_week);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.MONTH.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_month);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.YEAR.getValue()) {
            binding.ivIcon.setImageResource(R.drawable.bonus_pic_prime_year);
        }

        binding.btnRedeem.setText(R.string.bonus_text_redeem);
        boolean isRedeemable = goodsInfo.getStoredNum() != 0 && goodsInfo.getPoints() <= availablePoints;
        binding.btnRedeem.setEnabled(isRedeemable);
        ClickUtilsKt.click(binding.btnRedeem, 600L, new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button button) {
                showRedeemDialog(goodsInfo);
                return null;
            }
        });
        // Shows how many times the item has been redeemed, formatted into the membership string.
        binding.tvRedeemLimit.setText(context.getString(R.string.bonus_points_prime_membership_redeemed, goodsInfo.getRedeemedNum()));
    }

    private void exchange(GoodsInfo info) {
        Intent intent = new Intent(context, BonusExchangeSubmitActivity.class);
        // The goods travel as JSON under "GOODS_INFO". The context must be an Activity because the
        // cast and startActivityForResult depend on it. The request code comes back to that
        // activity's onActivityResult.
        intent.putExtra("GOODS_INFO", GsonUtil.getGson().toJson(info));
        ((Activity) context).startActivityForResult(intent, BonusPointsActivity.GOTO_EXCHANGE);
    }

    /**
     * The message embeds the item's points. Only a positive button is set: it starts the network
     * redeem and then dismisses the dialog without waiting for the reply.
     */
    private void showRedeemDialog(GoodsInfo info) {
        String popupContent = context.getString(R.string.bonus_points_redeem_popup_content, info.getPoints());
        new FeoStandardDialog(context)
                .setMessageTitle(R.string.bonus_points_redeem_popup_title)
                .setMessage(popupContent)
                .setMargin(CommonUtil.dpToPx(45), CommonUtil.dpToPx(45))
                .setPositiveButton(R.string.bonus_text_redeem, (dialog, which) -> {
                    redeem(info.getId());
                    dialog.dismiss();
                }).show();
    }

    /**
     * Both callback paths dismiss the current activity dialog first, so whatever dialog is showing
     * closes on success and on failure alike.
     */
    private void redeem(int goodsId) {
        PointManager.getInstance().getRedeemGiftCard(context, userStorage.getUserId(), goodsId, new ICallback<GiftCard>() {
            @Override
            public void onResponse(GiftCard card, Response response) {
                ActivityStackManager.dismissCurrentActivityDialog();
                if (response.isSuccessful()) {
                    // On success a BONUS_REFRESH event is posted and the static
                    // BonusPointsActivity.hasRedeemed flag is set before navigating.
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.BONUS_REFRESH));
                    BonusPointsActivity.hasRedeemed = true;
                    // Cards of type 9 open the redeem success screen and ask the prime status
                    // provider, if one is registered, to refresh. Any other card type opens its
                    // URL in the web view.
                    if (card.getType() == 9) {
                        Postcard redeemSuccessPostcard = ARouter.getInstance().
                                build("/bonus/RedeemSuccessActivity");
                        redeemSuccessPostcard.navigation();

                        IPrimeStatusProvider primeStatusProvider = (IPrimeStatusProvider) ARouter.getInstance().build("/prime/StatusProvider").navigation();
                        if (primeStatusProvider != null) {
                            primeStatusProvider.refreshPrimeStatusInfo();
                        }
                    } else {
                        // redeem成功后，判断AB的实验结果，如果是B，则会在跳转的url中拼接一个用于标识redeem Prime B方案的參數
                        String urlRedeem = card.getUrl();
                        if ("B".equals(BonusPointsActivity.Companion.getRedeem_Prime_AB_Result())) {
                            // If parsing or building throws, the exception is swallowed and the
                            // unmodified card URL is used; otherwise isRedeemCaseB=true is
                            // appended as a query parameter.
                            try {
                                Uri.Builder redeemBuilder = Uri.parse(urlRedeem).buildUpon();
                                redeemBuilder.appendQueryParameter("isRedeemCaseB", true + "");
                                urlRedeem = redeemBuilder.build().toString();
                            } catch (Exception ignore) {}
                        }
                        ARouter.getInstance().build("/base/feoWebView")
                                .withString("WEBVIEW_TITLE", context.getString(R.string.mecard_text_bonus))
                                .withString("WEBVIEW_URL", urlRedeem)
                                .navigation();
                    }
                    // Returning here keeps a successful redeem out of the failure log below.
                    return;
                } else if (response.getCode() == 400) {
                    BelvatixError error = GsonUtil.getGson().fromJson(response.getBody(), BelvatixError.class);
                    if (error.getErrorCode() == 20031 && "Coupon has been issued".equals(error.getErrorMsg())) {
                        ToastManager.showToastShort(context, R.string.bonus_point_generate_toast);
                    }
                }

                Logger.e("redeem failed, msg: " + response.getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                ActivityStackManager.dismissCurrentActivityDialog();
                Logger.e("redeem failed, msg: " + t.getMessage());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the window before the first refresh, when list is still null.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the header binding so binding can reach its views without lookups.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        private BonusProductHeaderBinding binding;

        public HeaderHolder(BonusProductHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the binding for a gift row; the same holder is reused across items, which is why
     * binding resets every visibility it touches.
     */
    static class GiftHolder extends RecyclerView.ViewHolder {

        private BonusProductItemAdapterBinding binding;

        public GiftHolder(BonusProductItemAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Marker with no data of its own, detected by instanceof at bind time. It is an inner class,
     * so each instance keeps a reference to its adapter.
     */
    class EmptyGoods extends GoodsInfo {
    }
}
