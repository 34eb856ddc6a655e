/*
 * Hosts the analysis screen, wrapping the NewAnalyzeFragment declared in its layout and passing
 * intent options and lifecycle events on to it. onCreate must run first, because it sets the
 * binding and fragment that onResume, onPause and the public methods depend on. Intent extras
 * decide whether the fragment refreshes its red point and which prime-centre channel it receives.
 * onResume calls the fragment's show and sets the title bar's info icon from the prime or partner
 * status, and onPause calls hide. showAnalysisUI switches a lock banner between three states:
 * hidden, an animated lock, and a time display.
 */
package com.bm.android.thermometer.module.analyze

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.sa.ClientSaNames

import com.airbnb.lottie.LottieDrawable
import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityNewAnalyzeBinding
import com.bm.android.thermometer.sys.widgets.TitleBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NewAnalyzeActivity : Hilt_NewAnalyzeActivity() {

    private lateinit var binding: ActivityNewAnalyzeBinding
    private lateinit var fragment: NewAnalyzeFragment
    /**
     * Stays null unless the intent carries the enter_center_channel extra. When it is null, the
     * fragment's channel is left as it was.
     */
    private var channel: ClientSaNames.EnterPrimeCenterChannel? = null

    @Inject
    lateinit var userStorage: UserStorage

    override fun getPageName(): String? {
        return "分析页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_analyze)
        // The cast throws if the layout's fragment slot is empty or holds another fragment type,
        // so the layout must declare a NewAnalyzeFragment with this id.
        fragment = (getSupportFragmentManager().findFragmentById(R.id.fragment)) as NewAnalyzeFragment
        fragment!!.hideStatusBar()
        //boolean为true时刷新红点
        if (getIntent().getBooleanExtra("boolean", false)) {
            fragment!!.refreshRedPoint()
        }
        fragment!!.refreshTop()

        if (getIntent().hasExtra("enter_center_channel")) {
            // If the extra is present but not an Int, getIntExtra returns Unknown's value, which
            // is then converted like any other value.
            channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                getIntent().getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Unknown.value
                )
            )
            fragment!!.channel = channel
        }
    }

    override fun onResume() {
        super.onResume()
        fragment.show()
        val titleBar = findViewById<TitleBar>(R.id.title_bar_)
        // Passing any one of the three checks hides the info icon. The diamond drawable is set
        // only when all three fail.
        if (userStorage.isPrime() || PrimePartnerManager.getInstance()
                .isPartner() || PrimeManager.getInstance().isAnalysisActivityPrime()
        ) {
            titleBar.showInfo(false)
        } else {
            titleBar.setInfoDrawable(resources.getDrawable(R.drawable.icon_me_banner_new_icon_diamond))
        }
    }

    override fun onPause() {
        super.onPause()
        fragment.hide()
    }

    fun showIcon(isShow: Boolean) {
        binding.titleBar.showInfo(isShow)
    }

    fun setTime(text: String) {
        binding.tvAnalysisLockTime.text = text
    }

    /**
     * State 0 hides the banner and stops the animation. State 1 shows the looping lock animation
     * with the time text hidden. State 2 shows the time text with a clock icon and no animation.
     * Any other value leaves the banner unchanged.
     */
    fun showAnalysisUI(state: Int) {
        when (state) {
            0 -> {
                binding.llAnalysisLock.visibility = View.GONE
                binding.blvAnalysisLock.cancelAnimation()
            }

            1 -> {
                binding.llAnalysisLock.visibility = View.VISIBLE
                binding.llAnalysisLock.isSelected = false
                binding.tvAnalysisLockTime.isSelected = false
                binding.tvAnalysisLockTime.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getDrawable(R.drawable.icon_right_white), null
                )
                // INVISIBLE rather than GONE keeps the text's space in the layout while the lock
                // animation plays in its place.
                binding.tvAnalysisLockTime.visibility = View.INVISIBLE
                binding.blvAnalysisLock.visibility = View.VISIBLE
                binding.blvAnalysisLock.setAnimation("analyzer_head_lock_prime.json")
                binding.blvAnalysisLock.repeatMode = LottieDrawable.RESTART
                binding.blvAnalysisLock.repeatCount = LottieDrawable.INFINITE
                binding.blvAnalysisLock.playAnimation()
            }

            2 -> {
                binding.llAnalysisLock.visibility = View.VISIBLE
                binding.llAnalysisLock.isSelected = true
                binding.tvAnalysisLockTime.isSelected = true
                // Clears the right arrow that state 1 set, so switching from 1 to 2 leaves no
                // leftover icon.
                binding.tvAnalysisLockTime.setCompoundDrawables(null, null, null, null)
                binding.tvAnalysisLockTime.visibility = View.VISIBLE
                binding.blvAnalysisLock.cancelAnimation()
                binding.blvAnalysisLock.visibility = View.INVISIBLE
                binding.ivAnalysisTimeIcon.visibility = View.VISIBLE
                binding.ivAnalysisTimeIcon.setImageResource(R.drawable.icon_time_purple)
            }
        }
    }

}
