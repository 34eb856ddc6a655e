/*
 * Shows the user's available points and today's points above a four-tab pager, and picks the first
 * tab from a router flag, an "H5" extra or a "tabIndex" string extra. onCreate registers an event
 * listener, injects router fields, builds the tabs and then starts two server requests whose
 * callbacks fill the two counters. A BONUS_REFRESH event reloads the balance, asks each
 * refreshable fragment to pull to refresh, and sets a flag so that onResume reloads today's
 * points. The companion's hasRedeemed flag is shared by every instance: when it is set, onResume
 * jumps to tab 2 and starts billing setup by reflection, and onDestroy clears it.
 */
package com.bm.android.thermometer.module.me.bonus

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTaskInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.Callback
import com.basic.util.reduceDragSensitivity
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusCenterBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.BaseRefreshFragment
import com.bm.android.thermometer.sys.widgets.TypefaceUtils
import com.bm.android.thermometer.wallet.points.control.PointManager
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.abtest.SensorsABTest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusPointsActivity : Hilt_BonusPointsActivity() {
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var markManager: MarkManager

    @JvmField
    @Autowired(name = "is_bonus_redeem_dialog")
    var IS_BONUS_REDEEM_DIALOG = false

    lateinit var binding: ActivityBonusCenterBinding

    companion object {
        private const val KEY_TAB = "tabIndex"

        /**
         * Lives in the companion, so it is shared by all instances; when it is true in onResume,
         * the screen shows tab 2 and billing is initialised, and only onDestroy resets it.
         */
        @JvmField
        var hasRedeemed = false

        /**
         * Stays "Normal" until the A/B fetch in onCreate calls back with its result.
         */
        var Redeem_Prime_AB_Result = "Normal"

        /**
         * Request code for the exchange flow; onActivityResult acts only when that flow returns
         * EXCHANGE_SUCCESS.
         */
        const val GOTO_EXCHANGE = 444
        const val EXCHANGE_SUCCESS = 445
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; the handler reads adapter, which setOrderTab
        // assigns a few lines later.
        BelvatixEventBus.register(onEvent)
        // Must run before IS_BONUS_REDEEM_DIALOG is read below, because this is where that field
        // gets the intent value.
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus_center)
        binding.titlebar.setOnRightIconClickListener {
            ARouter.getInstance().build("/bonus/bonusFaqActivity").navigation()
        }
        binding.availablePoint.typeface = TypefaceUtils.getTypeface(this)
        binding.todaysPoint.typeface = TypefaceUtils.getTypeface(this)
        // Shows the value cached by the last successful refreshTodayPoints, so the counter is not
        // blank while the server request is pending.
        binding.todaysPoint.text = "" + markManager.getTimestamp(MarkEnum.TODAY_POINTS)
        binding.todaysPoint.setAnimationDuration(500L)
        binding.todaysPoint.setCharStrategy(ScrollUpAnimationStrategy())
        binding.todaysPoint.addCharOrder("abcdefghijklmnopqrstuvwxyz")
        binding.todaysPoint.setAnimationInterpolator(AccelerateDecelerateInterpolator())

        binding.todaysPoint.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        // The adapter must be attached before switchTab sets currentItem.
        setOrderTab()
        val tabIndex = intent.getStringExtra(KEY_TAB)
        // The flag or the "H5" extra wins and opens tab 1; otherwise "tabIndex" is parsed, so "3"
        // gives tab 3; a value such as "abc" throws, the exception is caught and the pager stays
        // on its default item; with no index, tab 0 is used.
        if (IS_BONUS_REDEEM_DIALOG || intent.hasExtra("H5")) {
            switchTab(1)
        } else if (!TextUtils.isEmpty(tabIndex)) {
            try {
                val parseInt = tabIndex!!.toInt()
                switchTab(parseInt)
            } catch (e: Exception) {

            }
        } else {
            switchTab(0)
        }
        // Both requests are asynchronous, and their callbacks write the counters later.
        refreshPoints()
        refreshTodayPoints()
        // "Normal" is the fallback value, and the callback stores the result in the companion for
        // later reads.
        SensorsABTest.shareInstance().fastFetchABTest("redeem", "Normal") { s ->
            Redeem_Prime_AB_Result = s
        }
    }

    private fun setOrderTab() {
        val tabLayout = binding.tablayout
        // titles must stay in the same order as the fragments added below, because the mediator
        // maps each position to titles[position]; Indonesian locales get a different label for the
        // second tab.
        val titles=listOf<String>(getString(R.string. bonus),
            if(LanguageManager.getInstance().isIndonesia(this))
                getString(R.string.bonus_text_redeemmall)
            else
                getString(R.string. bonus_points_gift),
            getString(R.string.bonuspoints_tab_redemption),
            getString(R.string. bonus_text_details))
        adapter= BonusPointsFragmentPagerAdapter(this@BonusPointsActivity).apply {
            fragments.add(BonusPointsFragment.newInstance())
            fragments.add(BonusExchangeFragment.newInstance())
            fragments.add(BonusRedeemedFragment.newInstance())
            fragments.add(BonusDetailFragment.newInstance())

        }
        binding.viewpager.adapter = adapter

        // The limit is higher than the four pages, so each page stays created once it has been
        // built.
        binding.viewpager.offscreenPageLimit = 5
        binding.viewpager.reduceDragSensitivity()

        //insure the viewpager changes connect with the tablayout and will call the changelistener what they change
        TabLayoutMediator(tabLayout, binding.viewpager, true, true) { tab, position ->
           tab.text=titles[position]

        }.attach()
    }

    /**
     * Assigned in setOrderTab; the event handler reads it to reach the fragments.
     */
    lateinit var adapter:BonusPointsFragmentPagerAdapter

    private fun switchTab(index:Int) {
        binding.viewpager.currentItem = index
    }

    override fun getPageName(): String {
        return "我的积分页"
    }

    /**
     * Set by BONUS_REFRESH and not cleared here, so after the first such event every onResume
     * requests today's points again.
     */
    var REFRESH_TODAY_POINTS = false

    override fun onResume() {
        super.onResume()
        if (REFRESH_TODAY_POINTS) {
            refreshTodayPoints()
        }
        // Calls PrimeManager.getInstance().initBilling(this, userStorage, null) through
        // reflection; any Throwable, including a missing class or method, is printed, and the
        // screen carries on.
        if (hasRedeemed) {
            switchTab(2)

            try {
                val clazz = Class.forName("com.bm.android.thermometer.control.PrimeManager")
                val controller = clazz.getDeclaredMethod("getInstance").invoke(null)
                clazz.getDeclaredMethod(
                    "initBilling",
                    Activity::class.java,
                    UserStorage::class.java,
                    Callback::class.java
                ).invoke(controller, this, userStorage, null)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset so that a later instance does not start on the redeemed tab.
        hasRedeemed = false
        BelvatixEventBus.unregister(onEvent)
    }

    /**
     * When the request succeeds with a body, the counter is updated and the value is cached under
     * TODAY_POINTS for the next onCreate; when it succeeds without a body, nothing changes; when
     * it fails, a toast shows the response or throwable message.
     */
    private fun refreshTodayPoints() {
        PointManager.getInstance().getPointTaskInfoFromService(this,userStorage.userId,object :
            ICallback<PointTaskInfo> {
            override fun onResponse(body: PointTaskInfo?, response: Response) {
                if (response.isSuccessful) {
                    if (body != null) {
                        binding.todaysPoint.text = body.todayPoint.toString() + ""
                        markManager.setTimestamp(MarkEnum.TODAY_POINTS, body.todayPoint.toLong())
                    }
                } else {
                    Toast.makeText(this@BonusPointsActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(t: Throwable) {
                Toast.makeText(this@BonusPointsActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same flow for the available balance, except that the value is not cached, so the view is
     * empty until the server answers.
     */
    private fun refreshPoints() {
        userServer.getUserInfoFromService(this, object : ICallback<User> {
            override fun onResponse(body: User?, response: Response) {
                if (response.isSuccessful) {
                    if (body != null) {
                        binding.availablePoint.text = body.availablePoints.toString() + ""
                    }
                } else {
                    Toast.makeText(this@BonusPointsActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(t: Throwable) {
                Toast.makeText(this@BonusPointsActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private val onEvent: OnEvent<*> =
        object : OnEvent<Any?>() {
            override fun onReceived(event: BelvatixEvent<Any?>) {
                // Compares the event by reference, so only the BONUS_REFRESH constant itself
                // matches.
                if (event.event === FemometerEvent.BONUS_REFRESH) {
                    refreshPoints()
                    REFRESH_TODAY_POINTS = true

                    val fragments = adapter.fragments
                    for (one in fragments) {
                        // Only fragments that extend BaseRefreshFragment are refreshed; any others
                        // are skipped.
                        if (one is BaseRefreshFragment<*>) {
                            one.pullToRefresh()
                        }
                    }
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GOTO_EXCHANGE -> {
                // Posts the rating-guide event after a successful exchange unless
                // "guide_evaluate_exchange_showed" is already true; this method does not set that
                // preference itself.
                if(resultCode==EXCHANGE_SUCCESS){
                    //引导评分
                    if(SharePrefsWithCacheUtil.getInstance().getBoolean("guide_evaluate_exchange_showed",false))
                        return
                    BelvatixEventBus.post(
                        BelvatixEvent(
                            FemometerEvent.GUIDE_EVALUATE_AFTER_BONUS_EXCHANGE
                        )
                    )
                }
            }
        }
    }

}
