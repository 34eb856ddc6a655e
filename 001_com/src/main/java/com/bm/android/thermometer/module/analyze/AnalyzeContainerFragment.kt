/*
 * Hosts two pages, an analysis page and a vertical curve chart, in a ViewPager2 that users cannot
 * swipe, and switches between them through two title text views. Every tab change goes through
 * switchPageTitle, which moves the pager, saves the choice for the bound user, recolours the title
 * bar and animates the title text sizes, using lastPosition to know the previous tab. The starting
 * tab is the analysis page when unread analyses exist, otherwise the saved tab. A one-time guide
 * over the chart title is shown while its mark flag is still true.
 */
package com.bm.android.thermometer.module.analyze

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.base.libs.R
import com.basic.controller.PrimePartnerManager
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.click
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.hiltprovider.GlobalProviderHelper
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.FragmentAnalyzeContainerBinding
import com.bm.android.thermometer.module.analyze.adapter.AnalyzePagerAdapter
import com.bm.android.thermometer.module.curve.VerticalCurveFragment
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.drake.channel.receiveTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AnalyzeContainerFragment : Hilt_AnalyzeContainerFragment(){

    /**
     * -1 means no tab has been selected yet, so the first switch animates instantly and has no
     * previous title to shrink.
     */
    private var lastPosition = -1

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Inflated on first access, which is the initView call in onCreateView, so the same root is
     * returned from then on.
     */
    private val binding: FragmentAnalyzeContainerBinding by lazy {
        FragmentAnalyzeContainerBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    fun initView() {
        showIvDiamond()
        initListener()
        setupViewPager2()
        viewLifecycleOwner.lifecycleScope.launchWithCatch {
            showChartPositionGuideIfNeeded()
        }
    }

    private suspend fun showChartPositionGuideIfNeeded() {
        // The mark is read off the main thread, and the guide is shown only while it is true.
        val showCurve = withContext(Dispatchers.IO) {
            ProviderHelper.markManager.getBoolean(MarkEnum.AnalyzePageCurveGuide)
        }
        if (showCurve) {
            viewLifecycleOwner.lifecycleScope.launchWithCatch {

                // The short wait gives the chart title a chance to be laid out before its window
                // position and size are read.
                delay(50)
                val coord = intArrayOf(0, 0)
                binding.tvAnalysisChart.getLocationInWindow(coord)

                activity?.let {
                    val density = Density(it).density
                    // Pads the highlight by 15dp horizontally and 8dp vertically. At density 2 a
                    // title at (300, 100) sized 100x40 gives a guide at (270, 84) sized 160x72.
                    val guideLocation = coord.let {  intArrayOf(
                        (it[0].toFloat() - (15 * density)).toInt(),
                        (it[1].toFloat() - (8 * density)).toInt()
                    ) }.let { IntSize(it[0], it[1]) }
                    val buttonSize = IntSize(( binding.tvAnalysisChart.width + 30 * density).toInt(), ( binding.tvAnalysisChart.height + 16 * density).toInt())

                    // The flag is cleared before the guide is shown, so it does not appear again
                    // on later visits.
                    ProviderHelper.markManager.setBoolean(MarkEnum.AnalyzePageCurveGuide, false)
                    showChartPositionGuide(
                        hostActivity = it,
                        startPosition = guideLocation,
                        startSize = buttonSize,
                        targetClick = {
                            binding.tvAnalysisChart.performClick()
                        }
                    )
                }
            }
        }
    }

    private fun setupViewPager2() {
        // List order fixes the page indices: 0 is the analysis page and 1 is the curve page, as
        // assumed by switchPageTitle and changeTitleBarBg.
        val fragments = listOf(
            NewAnalyzeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("title", false)
                }
            },
            VerticalCurveFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("extra_chart_in_home", true)
                }
            }
        )

        binding.vp2AnalyzeContainer.adapter = AnalyzePagerAdapter(requireActivity(), fragments)
        // With swiping off, pages change only through the title clicks, the guide and
        // switchPageTitle.
        binding.vp2AnalyzeContainer.isUserInputEnabled = false
        binding.vp2AnalyzeContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                switchPageTitle(position)
            }
        })

        // Any unread analysis count above zero for the user's information type forces the analysis
        // tab.
        val hasAnalyzeNewMsg = GlobalProviderHelper.analyzeRedPoint.getAllAnalyzeCount(userStorage.getInformationType().toInt()) > 0
        viewLifecycleOwner.lifecycleScope.launchWithCatch {
            // New analyses force the analysis tab; otherwise the saved tab is restored
            switchPageTitle(if (hasAnalyzeNewMsg || getCurrentTabPosition()) 0 else 1)
        }
    }

    private fun showIvDiamond() {
        // The diamond is hidden for prime users and partners and shown to everyone else.
        val showDiamond = userStorage.isPrime() || PrimePartnerManager.getInstance().isPartner

        binding.ivDiamond.visibility = if (showDiamond) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun changeTitleBarBg(position: Int) {
        if (position == 0) {
            binding.titleBar.setBackgroundResource(R.color.background)
        } else {
            binding.titleBar.setBackgroundResource(R.color.white)
        }
    }

    fun initListener() {
        binding.tvAnalysisTitle.click {
            switchPageTitle(0)
        }
        binding.tvAnalysisChart.click {
            switchPageTitle(1)
        }
        // Re-checks the diamond when a PrimeSuccess event arrives, so a fresh purchase hides it.
        receiveTag("PrimeSuccess") {
            showIvDiamond()
        }
    }

    private fun switchPageTitle(page: Int) {
        // The pager item is set before the repeat check, so the pager follows even when the same
        // tab is chosen again.
        binding.vp2AnalyzeContainer.currentItem = page

        if (lastPosition == page) return

        // Saves true for the analysis tab and false for the chart tab.
        saveCurrentTabPositon(page == 0)

        changeTitleBarBg(page)

        val selectedView = if (page == 0)
            binding.tvAnalysisTitle
        else
            binding.tvAnalysisChart

        val lastDeselectedView = when (lastPosition) {
            0 -> binding.tvAnalysisTitle
            1 -> binding.tvAnalysisChart
            else -> null
        }

        val animator = mutableListOf<Animator>().apply {
            add(ObjectAnimator.ofFloat(selectedView, "textSize", 16f, 24f))
            lastDeselectedView?.let { add(ObjectAnimator.ofFloat(it, "textSize", 24f, 16f)) }
        }

        AnimatorSet().apply {
            playTogether(animator)
            lastPosition.let {
                // The first selection jumps straight to its final size, and later switches take
                // 200 ms.
                duration = if (it == -1) 0 else 200
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Bold and regular typefaces are swapped only after the size animation ends.
                    selectedView.typeface = Typeface.DEFAULT_BOLD
                    lastDeselectedView?.typeface = Typeface.DEFAULT

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()

        // Updated last because the deselected view and the duration above read the previous value.
        lastPosition = page

    }

    override fun show() {
    }

    override fun hide() {
    }

    private fun saveCurrentTabPositon(isAnalyze: Boolean) {
        // Runs in LoginScope on IO rather than the view scope, so the write is not tied to this
        // fragment's view.
        LoginScope.launchWithCatch(Dispatchers.IO) {
            SharePrefsBindUserUtil.getInstance().setBoolean("analyze_current_click_type", isAnalyze)
        }
    }

    private suspend fun getCurrentTabPosition(): Boolean {
        return withContext(Dispatchers.IO) {
            // Defaults to true, so a user with no saved choice starts on the analysis tab.
            SharePrefsBindUserUtil.getInstance().getBoolean("analyze_current_click_type", true)
        }
    }
}
