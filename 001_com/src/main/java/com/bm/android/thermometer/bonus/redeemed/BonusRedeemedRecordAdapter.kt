/*
 * Shows redeemed bonus records in a RecyclerView. Each row gets the transaction's name, a validity
 * line and one of two buttons: a disabled label or a go-now button. onBindViewHolder picks a
 * layout by transaction type. The four coupon-card types get used, expired or active states, the
 * direct prime-member type shows only a start day, and every other type shows its insert time and
 * opens a web page. Taps open BonusUseActivity with the transaction serialized to JSON, route
 * through ARouter, or copy the coupon and open the redeem page. Rows are read from datas by
 * position, so replacing datas needs a RecyclerView notify call to refresh the list.
 */
package com.bm.android.thermometer.bonus.redeemed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.doAtStartState
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction
import cn.belvatix.be.model.mall.CouponInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.thermometer.bonus.databinding.LayoutBonusRedeemedRecordBinding
import com.bm.android.thermometer.bonus.dialog.BonusUseActivity

/**
 * datas is a public var read by both getItemCount and onBindViewHolder, so its current size sets
 * the row count.
 */
class BonusRedeemedRecordAdapter(
    val context: Context,
    var datas: List<RedeemGiftCardTransaction> = emptyList()
) : RecyclerView.Adapter<BonusRedeemedRecordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusRedeemedRecordViewHolder {
        // The binding is inflated without attaching to the parent because RecyclerView attaches
        // row views itself.
        val binding = LayoutBonusRedeemedRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BonusRedeemedRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BonusRedeemedRecordViewHolder, position: Int) {
        val cardTransaction = datas[position]
        holder.binding.tvProductName.text = cardTransaction.text
        // Holders are recycled, so the shared views are reset first. Without this, a row could
        // keep the validity text or click listeners of an earlier transaction whenever its branch
        // below sets none.
        holder.binding.tvProductValid.text = ""
        holder.binding.btnGoNow.setOnClickListener(null)
        holder.binding.root.setOnClickListener(null)
        if (
            cardTransaction.type == CouponInfo.DiscountType.IOS_COUPON_CARD.value ||
            cardTransaction.type == CouponInfo.DiscountType.IOS_EU_COUPON_CARD.value ||
            cardTransaction.type == CouponInfo.DiscountType.MALL_COUPON_CODE.value ||
            cardTransaction.type == CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD.value
        ) {
            // For the coupon-card types, used takes priority over expiry: a used code shows the
            // used label even if it has also expired.
            if (cardTransaction.used) {
                holder.binding.btnDisable.text = context.getString(R.string.bonuspoints_code_used)
                holder.binding.btnDisable.visibility = View.VISIBLE
                holder.binding.btnGoNow.visibility = View.INVISIBLE
            } else {
                // Mall coupon codes take their deadline from amazonUserCoupon.validEndTimestamp,
                // and the other card types use expireTime. Both are compared with the current time
                // converted by TimeUtil.getTimestamp. For example, an expireTime below that
                // timestamp hides go-now and shows the expired label.
                if (cardTransaction.type == CouponInfo.DiscountType.MALL_COUPON_CODE.value &&
                    cardTransaction.amazonUserCoupon.validEndTimestamp < TimeUtil.getTimestamp(
                        System.currentTimeMillis()
                    )
                ) {
                    showExpired(holder)
                } else if (cardTransaction.expireTime < TimeUtil.getTimestamp(System.currentTimeMillis())
                    && cardTransaction.type != CouponInfo.DiscountType.MALL_COUPON_CODE.value
                ) {
                    showExpired(holder)
                } else {
                    holder.binding.btnDisable.visibility = View.GONE
                    holder.binding.btnGoNow.visibility = View.VISIBLE
                }
            }
            // This runs for used and unused cards alike, so used codes still show their
            // valid-until line.
            showValidTime(cardTransaction, holder)
            if (cardTransaction.type == CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD.value ||
                cardTransaction.type == CouponInfo.DiscountType.MALL_COUPON_CODE.value
            ) {
                // The go-now visibility set above serves as the active flag here. Used or expired
                // cards therefore keep the null listeners from the reset and ignore taps.
                if (holder.binding.btnGoNow.visibility == View.VISIBLE) {
                    holder.binding.root.click {
                        // Mall coupon codes ignore row taps. The Google card opens
                        // BonusUseActivity with the whole transaction as JSON under the "string"
                        // extra.
                        if (cardTransaction.type == CouponInfo.DiscountType.MALL_COUPON_CODE.value) {
                            return@click
                        }
                        val intent = Intent(context, BonusUseActivity::class.java)
                        intent.putExtra("string", GsonUtil.getGson().toJson(cardTransaction))
                        context.startActivity(intent)
                    }
                    holder.binding.btnGoNow.click {
                        // A transaction with an amazonUserCoupon goes to the main screen's shop,
                        // clearing the activities above it. Otherwise the coupon is copied to the
                        // clipboard before the redeem page opens, so the user can paste it there.
                        if (cardTransaction.amazonUserCoupon != null) {
                            ARouter.getInstance().build("/app/main")
                                .withBoolean("is_go_to_shop", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation()
                        } else {
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(
                                ClipData.newPlainText("label", cardTransaction.coupon)
                            )
                            ToastManager.showToastLong(context, R.string.feedback_toast_copied)
                            val uri =
                                Uri.parse("https://play.google.com/redeem?code=")
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            // Recheck purchase tokens once the activity is started again
                            val activity = context as? FragmentActivity
                            activity?.doAtStartState {
                                IPrimeStatusProvider.checkPurchaseTokenWhenActivityResume()
                            }
                        }
                    }
                }
            }
        } else if (cardTransaction.type == CouponInfo.DiscountType.DIRECT_REDEEM_PRIME_MEMBER.value) {
            // Prime-member redemptions show no buttons. The start day appears only when insertTime
            // is positive; otherwise the validity text stays empty from the reset.
            holder.binding.btnDisable.visibility = View.GONE
            holder.binding.btnGoNow.visibility = View.GONE
            if (cardTransaction.insertTime > 0) {
                val startDay = TimeUtil.showYearMonthDayFormat(context, cardTransaction.insertTime)
                holder.binding.tvProductValid.text =
                    context.getString(R.string.reminder_medication_start_day) + context.getString(R.string.colon) + startDay
            }
        } else {
            // Every other type is treated as redeemable: go-now is always visible and no used or
            // expiry check runs.
            holder.binding.btnDisable.visibility = View.GONE
            holder.binding.btnGoNow.visibility = View.VISIBLE
            if (cardTransaction.insertTime > 0) {
                holder.binding.tvProductValid.text =
                    TimeUtil.showDayMonthYearHourMinuteSecounFormatCtrl(cardTransaction.insertTime)
            }
            holder.binding.root.click {
                // Rows that carry an amazonUserCoupon do nothing when tapped.
                if (cardTransaction.amazonUserCoupon != null) {
                    return@click
                }
                val intent = Intent(context, BonusUseActivity::class.java)
                intent.putExtra("string", GsonUtil.getGson().toJson(cardTransaction))
                context.startActivity(intent)
            }
            holder.binding.btnGoNow.click {
                // An empty or null url makes the button do nothing. Otherwise the url opens in the
                // app's web view titled with the bonus string.
                if (TextUtils.isEmpty(cardTransaction.url)) {
                    return@click
                }
                val url = cardTransaction.url
                ARouter.getInstance().build("/base/feoWebView")
                    .withString(
                            "WEBVIEW_TITLE", context.getString(R.string.mecard_text_bonus)
                    )
                    .withString("WEBVIEW_URL", url)
                    .navigation()
            }
        }
    }

    /**
     * Writes "valid until" plus a formatted time. Mall codes use validEndTimestamp and fall back
     * to expireTime when that is zero or less. If no positive time is found, the text stays as
     * cleared in onBindViewHolder.
     */
    private fun showValidTime(
        cardTransaction: RedeemGiftCardTransaction,
        holder: BonusRedeemedRecordViewHolder
    ) {
        if (cardTransaction.type == CouponInfo.DiscountType.MALL_COUPON_CODE.value && cardTransaction.amazonUserCoupon.validEndTimestamp > 0) {
            holder.binding.tvProductValid.text =
                context.getString(R.string.bonuspoints_redemption_validuntil) + TimeUtil.showYearMonthDayHourMinuteSecounFormatCtrl(
                    cardTransaction.amazonUserCoupon.validEndTimestamp
                )
        } else if (cardTransaction.expireTime > 0) {
            holder.binding.tvProductValid.text =
                context.getString(R.string.bonuspoints_redemption_validuntil) + TimeUtil.showYearMonthDayHourMinuteSecounFormatCtrl(
                    cardTransaction.expireTime
                )
        }
    }

    private fun showExpired(holder: BonusRedeemedRecordViewHolder) {
        // INVISIBLE keeps the go-now button's space in the layout. It also makes the
        // click-attachment check in onBindViewHolder treat the row as inactive.
        holder.binding.btnDisable.text = context.getString(R.string.bonuspoints_code_expired)
        holder.binding.btnDisable.visibility = View.VISIBLE
        holder.binding.btnGoNow.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
