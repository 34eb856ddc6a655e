/*
 * The activity for the B-test variant of the prime page shown to users without an active
 * subscription. onCreate sets uploadStatisticNow, and if prime is already active it sends the same
 * intent on to PrimePromotionActivity and finishes. Otherwise it binds the layout, creates a
 * PrimeUnSubBTestViewModel and passes its views to the base class through initBindView. It then
 * sets up the flash button, the privacy text and the underlined restore link, and starts loadData.
 * A layout listener pushes the bottom area down until it meets the bottom of the screen.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimeUnsubBtestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimeUnSubBTestActivity : Hilt_PrimeUnSubBTestActivity() {

    override fun getPageName(): String {
        return ClientSaNames.SubscriptionPage.PrimePage.name
    }

    lateinit var binding: ActivityPrimeUnsubBtestBinding

    lateinit var viewModel: BasePrimeUnSubViewModel

    override fun initBindView() {
        tvCountDown = binding.tvCountDown
        planGroup = binding.planGroup
        tvCancelEverytime = binding.tvCancelEverytime
        webView = binding.webView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already assigned while the base onCreate
        // runs; it is true only when prime is inactive.
        uploadStatisticNow = PrimeManager.getInstance().isActive().not()

        super.onCreate(savedInstanceState)

        if (PrimeManager.getInstance().isActive()) {
            // setClass retargets the existing intent, so its extras carry over; the return leaves
            // binding and viewModel uninitialized for this instance.
            intent.setClass(this, PrimePromotionActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_unsub_btest)
        viewModel = PrimeUnSubBTestViewModel(this, userStorage)

        binding.viewModel = viewModel as PrimeUnSubBTestViewModel
        binding.lifecycleOwner = this

        // This must follow the binding assignment, because initBindView reads from binding.
        initBindView()

        initFlashButtonAnimator(binding.btnFlash, binding.tvCountDown)
        initPrivacyAndService(binding.tvPrivacy)
        // Assigning flags replaces every paint flag with underline alone.
        binding.tvRestorePurchase.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewModel.loadData()

        if (isFromHome) {
            binding.ivCloseLeftTop.setImageResource(R.drawable.btn_close_gray)
        }

        // 底部区域未到屏幕底部时, 用上边距把它推到屏幕底部
        binding.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.llBottom.getLocationOnScreen(locBottomArray)

                val displayHeight = CommonUtil.getDisplayScreenHeight(this@PrimeUnSubBTestActivity)
                // For example, a 2000px screen with llBottom at y=1500 and 300px tall gives 1800 <
                // 2000, so the top margin becomes 200. The listener stays registered, and once the
                // area reaches the bottom the check fails.
                if (locBottomArray[1] + binding.llBottom.height < displayHeight) {
                    val layoutParams =
                        binding.llBottom.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin =
                        displayHeight - (locBottomArray[1] + binding.llBottom.height)
                    binding.llBottom.layoutParams = layoutParams
                }
            }
        })
    }

    /**
     * A reused buffer for getLocationOnScreen, where index 1 holds the y coordinate.
     */
    private val locBottomArray: IntArray = IntArray(2)
}
