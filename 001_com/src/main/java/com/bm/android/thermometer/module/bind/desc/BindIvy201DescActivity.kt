/*
 * Shows a pairing guide screen with fixed step texts and a theme-matched picture, then sends the
 * user on to device search. onCreate inflates the lazy binding, fills the texts, picks the image
 * and wires the Next button. Next logs a click event, opens the search screen and finishes this
 * one, so returning does not land here.
 */
package com.bm.android.thermometer.module.bind.desc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.belvatix.be.model.AppTheme
import com.basic.DarkThemeManager
import com.basic.util.click
import com.base.strings.femometer.R
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.module.bind.BaseBindActivity
import com.bm.android.thermometer.module.bind.BindDeviceSearchActivity
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIvy201DescBinding
import com.bm.android.thermometer.statistics.traceEvent

/**
 * 配对当前的设备的 详情页
 */

class BindIvy201DescActivity : BaseBindActivity() {
    /**
     * Inflated on first access; setContentView must receive this same instance so later view
     * updates reach the shown layout.
     */
    private val binding: ActivityBindIvy201DescBinding by lazy {
        ActivityBindIvy201DescBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showTitleAndDesc()
        // In night mode, or with a theme type matching none of the branches, the image keeps
        // whatever the layout declares.
        if (!DarkThemeManager.isNightMode()) {
            when (SkinManager.getInstance().getAppTheme().themeType) {
                AppTheme.ThemeType.Green.value ->
                    binding.image.setImageResource(com.bm.android.thermometer.module.bind.R.drawable.binding_pair_pic_201_green)
                AppTheme.ThemeType.Orange.value ->
                    binding.image.setImageResource(com.bm.android.thermometer.module.bind.R.drawable.binding_pair_pic_201_orange)
                AppTheme.ThemeType.Purple.value ->
                    binding.image.setImageResource(com.bm.android.thermometer.module.bind.R.drawable.binding_pair_pic_201_purple)
                AppTheme.ThemeType.PrimeColor.value ->
                    binding.image.setImageResource(com.bm.android.thermometer.module.bind.R.drawable.binding_pair_pic_201_prime)
            }
        }

        binding.tvNext.click {
            traceEvent(
                "\$AppClick",
                "\$screen_name" to activityLabel,
                "\$element_id" to "Next"
            )
            val intent = Intent(this@BindIvy201DescActivity, BindDeviceSearchActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun showTitleAndDesc() {
        binding.tvTitle1.text = getString(R.string.femometer_ivy_103_step1)
        binding.tvDesc.text = getString(R.string.femometer_ivy_103_step2)
        // Screen tracking is reported here by hand under a fixed label, because autoTrackScreen
        // returns false below.
        trackViewScreen("PairIvy103引导页")
    }

    override fun autoTrackScreen() = false

    /**
     * The empty override ignores the back button, so the user leaves only through Next.
     */
    override fun onBackPressed() {}

}
