/*
 * Builds the text and icons of a four-row feature list on a Prime unsubscribe screen, choosing
 * them by the stored user type. Each value sits in a private MutableLiveData with a read-only
 * LiveData twin that the activity observes. loadData fills every value synchronously through
 * loadDescription before handing off to the base class, and because the values are set with
 * setValue it must run on the main thread. Conception users get a fully separate set and an early
 * return, while the other types share rows three and four, partly from A/B test text.
 */
package com.bm.android.thermometer.module.prime.unsub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.UserType

import com.basic.controller.PrimeTextABTestHelper
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

class PrimeUnSubBTestViewModel(
    activity: PrimeUnSubBTestActivity,
    userStorage: UserStorage
) : BasePrimeUnSubViewModel(activity, userStorage) {

    /**
     * Row one has only a description, while rows two to four each have an icon resource id, a
     * title and a description.
     */
    private val _topTitle = MutableLiveData<String>()
    val topTitle: LiveData<String> = _topTitle

    private val _firstDesc = MutableLiveData<String>()
    val firstDesc: LiveData<String> = _firstDesc

    private val _secondIcon = MutableLiveData<Int>()
    val secondIcon: LiveData<Int> = _secondIcon

    private val _secondTitle = MutableLiveData<String>()
    val secondTitle: LiveData<String> = _secondTitle

    private val _secondDesc = MutableLiveData<String>()
    val secondDesc: LiveData<String> = _secondDesc

    private val _thirdIcon = MutableLiveData<Int>()
    val thirdIcon: LiveData<Int> = _thirdIcon

    private val _thirdTitle = MutableLiveData<String>()
    val thirdTitle: LiveData<String> = _thirdTitle

    private val _thirdDesc = MutableLiveData<String>()
    val thirdDesc: LiveData<String> = _thirdDesc

    private val _forthIcon = MutableLiveData<Int>()
    val forthIcon: LiveData<Int> = _forthIcon

    private val _forthTitle = MutableLiveData<String>()
    val forthTitle: LiveData<String> = _forthTitle

    private val _forthDesc = MutableLiveData<String>()
    val forthDesc: LiveData<String> = _forthDesc

    /**
     * Descriptions are published before the base load starts; the caller's cancelActivity is not
     * forwarded, so the base call always receives false.
     */
    override fun loadData(forceInit: Boolean, cancelActivity: Boolean) {
        loadDescription()
        super.loadData(forceInit, false)
    }

    private fun loadDescription() {
        val type = userStorage.type
        val module = PrimeTextABTestHelper.Module.PRIME
        // This default first description is kept by contraception and the final else branch, and
        // overwritten by conception and menstruation.
        _firstDesc.value = activity.getString(R.string.abtest_prime_layout11)

        // Conception sets all eleven values itself and returns, so none of the shared row three
        // and four code below applies to it.
        if (type == UserType.CONCEPTION.value) {
            _firstDesc.value = activity.getString(R.string.primecenter_ttc_cycleinterpretation_text)
            _topTitle.value = activity.getString(R.string.h5_title1)
            _secondIcon.value = R.drawable.prime_center_icon_list2
            _secondTitle.value = activity.getString(R.string.analysislist_conception_guidance)
            _secondDesc.value = activity.getString(R.string.primecenter_ttc_conceptionguidance_text)
            _thirdIcon.value = R.drawable.prime_center_icon_list6
            _thirdTitle.value = activity.getString(R.string.abtest_prime_layout4)
            _thirdDesc.value = activity.getString(R.string.primecenter_ttc_pregnancyprediction_text)
            _forthIcon.value = R.drawable.prime_center_icon_list5
            _forthTitle.value = activity.getString(R.string.analysis_fp_fore)
            _forthDesc.value = activity.getString(R.string.primecenter_ttc_symptomforecast_text)
            return
        }

        // Each remaining branch sets only the top title, row two's title and description and, for
        // menstruation, row one; the icons and rows three and four come from the shared code after
        // the chain.
        if (type == UserType.CONTRACEPTION.value) {
            _topTitle.value = activity.getString(R.string.h5_title2)
            _secondTitle.value = activity.getString(R.string.analysis_fp_fore)
            _secondDesc.value = activity.getString(R.string.prime_symptom_forecast_instruction)

        } else if (type == UserType.MENSTRUATION.value) {
            _topTitle.value = activity.getString(R.string.h5_title3)
            _firstDesc.value = activity.getString(R.string.primecenter_ttt_cycleinterpretation_text)
            _secondTitle.value = activity.getString(R.string.analysis_fp_fore)
            _secondDesc.value = activity.getString(R.string.primecenter_ttt_symptomforecast_text)

        } else {
            _topTitle.value = activity.getString(R.string.h5_title4)
            _secondTitle.value = activity.getString(R.string.analysislist_symptom_statistics)
            _secondDesc.value = activity.getString(R.string.prime_introduce_feature4)
        }

        _secondIcon.value = R.drawable.prime_center_icon_list5
        _thirdIcon.value = R.drawable.prime_center_icon_list7
        _thirdTitle.value = activity.getString(R.string.abtest_prime_layout5)
        // Row three's description comes from the A/B helper, keyed by the numeric user type, the
        // Prime module and the slot string "3", with abtest_prime_layout14 passed as the resource;
        // row four repeats this with slot "4".
        _thirdDesc.value = PrimeTextABTestHelper.getPrimeABTestText(
            activity,
            type.toInt(),
            module,
            3.toString(),
            R.string.abtest_prime_layout14
        )
        _forthIcon.value = R.drawable.prime_center_icon_list8
        _forthTitle.value = activity.getString(R.string.optimized_me_partner_account)
        _forthDesc.value = PrimeTextABTestHelper.getPrimeABTestText(
            activity,
            type.toInt(),
            module,
            4.toString(),
            R.string.prime_partner_instruction
        )
        // This runs after the A/B lookups, so for menstruation users the fixed texts replace both
        // helper results; for example, a menstruation user ends with title h5_title3, row three
        // medicalreporttogo text and row four partneraccount text.
        if (userStorage.type == UserType.MENSTRUATION.value) {
            _thirdDesc.value = activity.getString(R.string.primecenter_ttt_medicalreporttogo_text)
            _forthDesc.value = activity.getString(R.string.primecenter_ttt_partneraccount_text)
        }
    }
}
