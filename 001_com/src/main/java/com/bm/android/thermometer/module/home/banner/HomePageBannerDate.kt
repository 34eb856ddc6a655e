/*
 * Home page banner, built as a Hilt view with UserStorage injected, that shows either the
 * pregnancy state or today's date and cycle day. refresh reads the user type and current period,
 * shows one of two layouts and fills its texts. It runs at construction only when inflated from
 * XML with the first styled attribute true or unset; otherwise callers must call refresh.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.belvatix.be.model.PeriodStageType

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiHomePageBannerDateBinding
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.userclassify.BaseUserClassify

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class HomePageBannerDate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomePageBannerDate(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the inflated views exist when init calls refresh.
     */
    private val binding = UiHomePageBannerDateBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject lateinit var userStorage: UserStorage

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.HomePageBannerDate)
            // First attribute of the styleable decides whether to refresh right away
            if (array.getBoolean(0, true)) {
                refresh()
            }
            array.recycle()
        }
    }

    fun refresh() {
        val user = BaseUserClassify.getUserType(context, userStorage.getInformationUserModel())
        val current = PeriodInfoManager.getInstance().getCurrentPeriod(context)
        // Pregnant only when the period's metaInfo says so and its stage is not BLANK; a null
        // period or metaInfo counts as not pregnant.
        val isPregnancy = current?.metaInfo?.isPregnancy == true && current.metaInfo!!.stage != PeriodStageType.BLANK
        binding.llPregnancy.visibility = if (isPregnancy) View.VISIBLE else View.INVISIBLE
        // Pregnancy texts are cleared first so old values don't remain when the user or its title
        // is null.
        binding.tvPregnancyDesc.text = ""
        binding.tvPregnancyCycle.text = ""
        binding.llNotPregnancy.visibility = if (isPregnancy) View.INVISIBLE else View.VISIBLE
        if (isPregnancy) {
            binding.tvPregnancyCycle.text = user?.homePageTitle?.stateName
            binding.tvPregnancyDesc.text = user?.homePageTitle?.stage
        } else {
            binding.tvDate.text = TimeUtil.showMonthDayComplexFormat(context, Date())
            val homePageTitle = user.homePageTitle
            if(homePageTitle == null) {
                binding.tvCycle.text = "-"
                return
            }
            binding.tvCycle.text = homePageTitle.stateName
            if (homePageTitle.cdOfState == 0) {
                binding.tvCycle.text = homePageTitle.stage
            } else {
                // For example, cdOfState 5 with a stage gives two lines, the stage and then the
                // cd_day_in_period text for 5; with no stage only the second line shows.
                if (homePageTitle.stage == null) {
                    binding.tvCycle.text = context.getString(R.string.cd_day_in_period, homePageTitle.cdOfState)
                } else {
                    binding.tvCycle.text = "${homePageTitle.stage}\n${context.getString(R.string.cd_day_in_period, homePageTitle.cdOfState)}"
                }
            }
        }
    }

}
