/*
 * Drives a tabbed content screen: initData derives three visibility flags for optional tabs from
 * locale, user type, distribution channel and a country whitelist, and onPageSwitch records
 * analytics when the visible tab changes. Tab indices 0, 1 and 2 are Course, Tribe and Gallery,
 * and any other index is treated as the shop tab. The view model holds the fragment itself and
 * calls back into it for page switching, its context and its view.
 */
package com.bm.android.thermometer.module.content

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.UserType
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

class ContentViewModel(val fragment: ContentFragment, val userStorage: UserStorage) : ViewModel() {
    private val _showUserStory = MutableLiveData(false)
    val showUserStory: LiveData<Boolean>
        get() = _showUserStory

    private val _showGallery = MutableLiveData(false)
    val showGallery: LiveData<Boolean>
        get() = _showGallery

    private val _showAmazon = MutableLiveData(false)
    val showAmazon: LiveData<Boolean>
        get() = _showAmazon

    /**
     * Must run while the fragment is attached, because requireContext throws otherwise. The story
     * flag is true only for English or UK English with a user type other than contraception, and
     * the shop flag needs both the Play channel and the whitelist.
     */
    fun initData() {
        _showUserStory.value = (LanguageManager.getInstance().isEnglish(fragment.requireContext())
                || LanguageManager.getInstance().isEnglishUK(fragment.requireContext())) && userStorage.type != UserType.CONTRACEPTION.value

        _showGallery.value = CommonUtil.isGooglePlayChannel(fragment.requireContext())

        _showAmazon.value = CommonUtil.isGooglePlayChannel(fragment.requireContext()) && UserInstance.userStorage.isAmazonWhiteListCountry
    }

    fun switchPage(page: Int) {
        fragment.switchToPage(page)
    }

    /**
     * Stamps the start time and module type for the tab being entered, then closes the timer of
     * each other tab. For example, entering page 2 sets the gallery start time and counts Course
     * and Tribe but not Gallery, while entering page 3 counts all three.
     */
    fun onPageSwitch(page: Int) {
        when (page) {
            0 -> {
                SensorsDataManager.getInstance().courseViewStartTime = System.currentTimeMillis()
                SensorsDataManager.getInstance().moduleType = "Course"
            }
            1 -> {
                SensorsDataManager.getInstance().tribeViewStartTime = System.currentTimeMillis()
                SensorsDataManager.getInstance().moduleType = "Tribe"
            }
            2 -> {
                SensorsDataManager.getInstance().galleryViewStartTime = System.currentTimeMillis()
                SensorsDataManager.getInstance().moduleType = "Gallery"
            }
            else -> {
                FeoStatisticManager.getInstance().clickPromotion()
                SensorsDataManager.getInstance().moduleType = "Amazon"
            }
        }

        // 切换页面的时候统计该模块停留时长
        if (page != 0) {
            SensorsDataManager.getInstance().countStayDuration("Course")
        }
        if (page != 1) {
            SensorsDataManager.getInstance().countStayDuration("Tribe")
        }
        if (page != 2) {
            SensorsDataManager.getInstance().countStayDuration("Gallery")
        }
        reportViewPage(page)
    }

    /**
     * The fragment view may be null here, so the cast keeps the type nullable.
     */
    fun reportViewPage(state: Int) {
        when (state) {
            0 -> SensorsDataManager.getInstance().trackViewScreen(
                fragment.view as ViewGroup?,
                "Course页",
                "Course页"
            )
            1 -> SensorsDataManager.getInstance().trackViewScreen(
                fragment.view as ViewGroup?,
                "Tribe页",
                "Tribe页"
            )
            2 -> SensorsDataManager.getInstance().trackViewScreen(
                fragment.view as ViewGroup?,
                "Gallery页",
                "Gallery页"
            )
            else -> {
                SensorsDataManager.getInstance().trackViewScreen(
                    fragment.view as ViewGroup?,
                    "Shop页",
                    "Shop页"
                )
                // The stored shop source is cleared once the shop view has been reported.
                fragment.shopSource = null
            }
        }
    }
}
