/*
 * Runs a bonus points center screen: a header with the user's avatar and points, links to history,
 * tasks, redeemed records and a questionnaire, and a two-column grid of products. onCreate first
 * checks LanguageFeatureUtils.isRegisterInId and, when it holds, hands off to BonusPointsActivity.
 * Otherwise it sets up the views, seeds the header from stored user data and subscribes to the
 * view model's LiveData. Each onResume asks the view model to reload points and products and sets
 * red-point and banner visibility from analyzeRedPoint, while scrolling passes the coupon red
 * point through BonusCenterHelper.
 */
package com.bm.android.thermometer.bonus.center

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.signup.LanguageFeatureUtils
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.basic.util.click
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.me.RedPointMe
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity
import com.bm.android.thermometer.bonus.databinding.ActivityBonusCenter2Binding
import com.bm.android.thermometer.bonus.questionnaire.QuestionnaireActivity
import com.bm.android.thermometer.bonus.record.BonusHistoryActivity
import com.bm.android.thermometer.bonus.redeemed.BonusRedeemedRecordActivity
import com.bm.android.thermometer.bonus.tasks.BonusTasksActivity
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.drake.channel.receiveTag
import com.belvatix.android.tool.ToolView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusCenterActivity : Hilt_BonusCenterActivity() {

    // analyzeRedPoint, userServer and userStorage are the injected fields of BaseKActivity.

    private val HORIZONTAL_GAP = CommonUtil.dpToPx(15F) / 2
    /**
     * Each item gets half of 15dp on its inner side, so the two columns sit about 15dp apart, and
     * every item gets 16dp below it. The halving is integer division: at 3x density, 45px becomes
     * 22px per side, 44px in total.
     */
    private val VERTICAL_GAP = CommonUtil.dpToPx(16F)
    private val helper by lazy { BonusCenterHelper() }
    /**
     * Lazy, so the layout is inflated only at setContentView, which the redirect branch in
     * onCreate never reaches.
     */
    private val binding by lazy { ActivityBonusCenter2Binding.inflate(layoutInflater) }
    private val bonusAdapter by lazy { BonusProductAdapter() }
    private val viewModel: BonusCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The incoming extras are copied to the replacement screen before this one finishes. The
        // return keeps the redirected instance from setting a layout or registering observers.
        if (LanguageFeatureUtils.isRegisterInId(this, userStorage.userModel)) {
            Intent(this, BonusPointsActivity::class.java).apply {
                putExtras(this@BonusCenterActivity.intent)
                startActivity(this)
                finish()
            }
            return
        }

        ActivityTool.setStatusBarColor(
            this.window,
            DarkThemeManager.isNightMode(),
            true
        )
        setContentView(binding.root)

        initView()
        initData()
        bindData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes points and products after the user comes back from
        // any of the screens this one opens.
        viewModel.loadBonusPoints(this)
        viewModel.loadProductList(this)
        ToolView.setVisibility(RedPointMe.getInstance().hasBonusRedPoint(), binding.bonusRedPoint)
        ToolView.setVisibility(analyzeRedPoint.hasNewCouponRedPoint(AnalyzeRedPointItem.SPEND_POINT), binding.ivNewCouponRedPoint)
        // The questionnaire banner shows only when analyzeRedPoint reports an expired bonus
        // product. While the banner is gone, the grid is drawn 30dp higher through translationY,
        // and the shift is reset to 0 whenever the banner returns.
        if (analyzeRedPoint.hasBonusExpiredProduct()) {
            binding.questionnaire.visibility = View.VISIBLE
            binding.recyclerView.translationY = 0f
        } else {
            binding.questionnaire.visibility = View.GONE
            binding.recyclerView.translationY = -CommonUtil.dpToPx(30f).toFloat()
        }
    }

    private fun initView() {
        (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            CommonUtil.getStatusBarHeight(this)
        (binding.bonusRedPoint.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.getActionBarSize(this) / 2 - CommonUtil.dpToPx(
                10F
            )
        // The toolbar margin, red point margin, minimum height, questionnaire button margin and
        // avatar goneTopMargin are all offset by the status bar height. This is because the layout
        // is placed under the status bar, whose colour is set in onCreate. The red point is
        // centred at half the action bar height, less 10dp.
        binding.toolbarLayout.minimumHeight =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.getActionBarSize(this)
        (binding.btnQuestionnaire.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.getActionBarSize(this)
        (binding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.getActionBarSize(this) + CommonUtil.dpToPx(
                15F
            )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // With two spans, even adapter positions fall in the left column and get their gap
                // on the right. Position 4 gets outRect.right and position 5 gets outRect.left.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = HORIZONTAL_GAP
                } else {
                    outRect.left = HORIZONTAL_GAP
                }
                outRect.bottom = VERTICAL_GAP
            }
        })
        binding.recyclerView.adapter = bonusAdapter
        binding.emptyView.setBackground(0)

        binding.pointsHistory.click {
            startActivity(Intent(this, BonusHistoryActivity::class.java))
        }
        binding.btnTasks.click {
            startActivity(Intent(this, BonusTasksActivity::class.java))
        }
        binding.toolbar.setOnRightTextClickListener {
            startActivity(Intent(this, BonusRedeemedRecordActivity::class.java))
        }
        binding.btnQuestionnaire.click {
            SensorsDataAPI.sharedInstance().track("ClickActivityCenterBanner")
            val intent = Intent(this, QuestionnaireActivity::class.java)
            // Only this launch passes the "boolean" extra as true; the guide launch in initData
            // starts QuestionnaireActivity without it.
            intent.putExtra("boolean", true)
            startActivity(intent)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The red point is checked once more after a fling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    helper.changeRedPointStatus(recyclerView, analyzeRedPoint, binding.ivNewCouponRedPoint)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll delta, so the coupon red point follows the list while it
                // moves, not just once it stops.
                helper.changeRedPointStatus(recyclerView, analyzeRedPoint, binding.ivNewCouponRedPoint)
            }
        })
    }

    private fun initData() {
        setAvatar(this, userStorage.avatarAddress, binding.ivAvatar)
        // Shows the stored points, or 0 with no user model, until the view model's points LiveData
        // delivers a value.
        binding.tvPoints.text = (userStorage.userModel?.availablePoints ?: 0).toString()
        // The guide screen is opened when analyzeRedPoint asks for it, and the guide is closed
        // right after launching.
        if (analyzeRedPoint.needBonusQuestionnaireGuide()) {
            startActivity(Intent(this, QuestionnaireActivity::class.java))
            analyzeRedPoint.closeBonusQuestionnaireGuide()
        }
    }

    private fun bindData() {
        // Observers are bound to this activity's lifecycle, so they receive updates only while it
        // is active and are removed when it is destroyed.
        viewModel.points.observe(this) {
            binding.tvPoints.text = it.toString()
        }
        viewModel.datas.observe(this) {
            bonusAdapter.setDataList(it)
        }
        viewModel.empty.observe(this) {
            // A true value shows the empty view; a false value brings the list back.
            if (it) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        // Only a true value shows the network toast; false is ignored.
        viewModel.noInternet.observe(this) {
            if (it) {
                ToastManager.showToastLong(
                    this,
                    com.base.strings.femometer.R.string.remind_toast_network_unavailable
                )
            }
        }
        viewModel.error.observe(this) {
            ToastManager.showToastLong(this, it)
        }
        // The channel tag reloads points only; the product list waits for the next onResume.
        receiveTag("BONUS_REFRESH") {
            viewModel.loadBonusPoints(this@BonusCenterActivity)
        }
    }

    /**
     * A null or empty avatar shows the default head directly. Otherwise UriUtil turns the stored
     * avatar value into a full avatar URL, which is loaded as a round image with the same default
     * as fallback.
     */
    private fun setAvatar(mContext: Context, avatar: String?, imageview: ImageView) {
        if (avatar.isNullOrEmpty()) {
            imageview.setImageDrawable(mContext.getDrawable(com.bm.android.thermometer.sys.widgets.R.drawable.me_pic_default_head))
        } else {
            BelvatixImageUtils.loadAsRoundImage(
                mContext,
                UriUtil.getFullUrl(UploadInfo.Type.AVATAR, avatar),
                imageview,
                com.bm.android.thermometer.sys.widgets.R.drawable.me_pic_default_head
            )
        }
    }

}
