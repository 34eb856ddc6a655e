/*
 * Runs the shop center screen, which shows order-status shortcuts with count badges plus address,
 * coupon and support entries. Each time the screen resumes, it asks the view model for order
 * counts for the stored user id. The four count LiveData values, observed once from initData, then
 * show or hide the badges. Clicks open other screens through ARouter paths, and support either
 * shows a tips dialog or opens an email chooser, depending on whether the user has an email
 * stored.
 */
package com.bm.android.thermometer.amazon.shopcenter

import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.bm.android.thermometer.amazon.databinding.ActivityShopCenterBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopCenterActivity: Hilt_ShopCenterActivity<ActivityShopCenterBinding>() {
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * viewModels() scopes the view model to this activity, so the observed counts outlive
     * configuration changes.
     */
    val viewModel: ShopCenterViewModel by viewModels()

    override fun bindView() = ActivityShopCenterBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ActivityTool.setStatusBarColor(window, false, true)
        initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than once refreshes the badges after the user returns from
        // an order list.
        viewModel.getOrderStatusCount(userStorage.getUserId())
    }

    private fun initListener() {
        binding.ivBack.click { finish() }
        binding.llAll.click { //全部订单
            ARouter.getInstance().build("/amazon/myOrders").navigation()
        }
        // The order of this list sets the position extra: the index plus one, so pending sends 1
        // and rlReview at index 3 sends 4. Reordering it changes which tab opens, while the
        // all-orders entry sends no position.
        val list = listOf(binding.rlPending, binding.rlProcessed, binding.rlShipped, binding.rlReview)
        list.forEach { rl -> //订单状态，对应订单列表的位置
            rl.click { ARouter.getInstance().build("/amazon/myOrders")
                .withInt("position", list.indexOf(it) + 1).navigation() }
        }
        binding.rlMyAddress.click { //地址管理
            ARouter.getInstance().build("/amazon/myAddress").navigation()
        }
        binding.rlCoupons.click { //优惠券
            ARouter.getInstance().build("/amazon/centerCoupons").navigation()
        }
        binding.rlSupport.click { //客服支持
            val dialog = FeoMessageDialog(this)
            // Covers both null and empty emails; the dialog's only button just dismisses it.
            if(TextUtils.isEmpty(userStorage.getEmail())){//没有邮箱
                dialog.setTitle(R.string.tips_2)
                    .setMessage(R.string.support_popup)
                    .setPositiveButton(R.string.common_button_confirm) { dialogInterface, which ->
                        dialog.dismiss()
                    }
                    .create().show()
            } else{
                gotoSendEmail()
            }
        }
    }

    private fun initObserve() {
        viewModel.pendingCount.observe(this) { count ->
            ToolView.setVisibility(count == null || count != 0, binding.frPendingCount)
            binding.tvPendingCount.text = count.toString()
        }
        viewModel.processedCount.observe(this) { count ->
            ToolView.setVisibility(count == null || count != 0, binding.frProcessedCount)
            binding.tvProcessedCount.text = count.toString()
        }
        viewModel.shippedCount.observe(this) { count ->
            ToolView.setVisibility(count == null || count != 0, binding.frShippedCount)
            binding.tvShippedCount.text = count.toString()
        }
        viewModel.reviewCount.observe(this) { count ->
            ToolView.setVisibility(count == null || count != 0, binding.frReviewCount)
            binding.tvReviewCount.text = count.toString()
        }
    }

    private fun gotoSendEmail(){
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.setting_support_mail)))
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        // The mailto selector limits the chooser to email apps, while the outer intent still
        // carries the support address as the recipient.
        intent.selector = emailIntent
        startActivity(Intent.createChooser(intent, ""))
    }
}
