/*
 * Backs a subscription screen shown to users who are not subscribed, publishing each remote A/B
 * experiment variant and the plan list as LiveData for the screen to observe. Each load method
 * checks whether the user qualifies for its experiment. If so, it asks SensorsABTest for that
 * experiment key with a default config, and the callback writes the returned variant. Otherwise it
 * posts a fixed fallback variant directly. The load methods are independent of one another. The QA
 * check also persists first- and second-visit timestamps through MarkManager, so its outcome
 * depends on earlier calls.
 */
package com.bm.android.thermometer.module.prime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.Country
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.controller.LanguageManager
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.sensorsdata.abtest.SensorsABTest
import com.sensorsdata.abtest.SensorsABTestCallBack

import java.text.ParseException
import java.util.Date

import javax.inject.Inject

class PrimeUnSubViewModel @Inject constructor(userStorage: UserStorage, val markManager: MarkManager, private val primeRepository: PrimeRepository
) : BasePrimeUnSubscribeViewModel(userStorage) {

    /**
     * Plan list fetched from PrimeRepository; it is only set on a non-null response, so observers
     * see nothing on a null result.
     */
    private val _loadData = MutableLiveData<List<SubscriptionPlans>>()
    val loadData: LiveData<List<SubscriptionPlans>> = _loadData

    private val _abTestCenter = MutableLiveData<String>()
    val abTestCenter: LiveData<String> = _abTestCenter

    private val _abTestButton = MutableLiveData<String>()
    val abTestButton: LiveData<String> = _abTestButton

    private val _abTestTitle = MutableLiveData<String>()
    val abTestTitle: LiveData<String> = _abTestTitle

    private val _abTestPrice = MutableLiveData<String>()
    val abTestPrice: LiveData<String> = _abTestPrice

    private val _abTestQA = MutableLiveData<String>()
    val abTestQA: LiveData<String> = _abTestQA

    private val _abTestFunctionPoint = MutableLiveData<String>()
    val abTestFunctionPoint: LiveData<String> = _abTestFunctionPoint

    /**
     * Set to true only when the plan request fails.
     */
    private val _finish = MutableLiveData<Boolean>()
    val finish: LiveData<Boolean> = _finish

    /**
     * Runs the "andmepageprime" experiment for every user, with no eligibility check.
     */
    fun loadCenterAbTest(){
        val defaultConfig = "Normal"
        val SensorsABTestCallBack = SensorsABTestCallBack { o ->
            val name: String = o as String
            _abTestCenter.value = name
        }
        SensorsABTest.shareInstance().fastFetchABTest("andmepageprime", defaultConfig, SensorsABTestCallBack)
    }

    fun loadButtonAbTest(){
        // Users who have had a free trial before skip the "andnorm" experiment and always get
        // variant "A".
        if (!PrimeManager.getInstance().hasHistoryFreeTrial()){
            val defaultConfig = "A"
            val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                val name: String = o as String
                _abTestButton.value = name
            }
            SensorsABTest.shareInstance().fastFetchABTest("andnorm", defaultConfig, SensorsABTestCallBack)
        }else{
            _abTestButton.value = "A"
        }
    }

    fun loadTitleAbTest(){
        // Only English or English UK locales enter the title experiment; every other language
        // posts "Normal".
        if (LanguageManager.getInstance().isEnglish(FemometerApplication.getFemometerApplicationContext())
            || LanguageManager.getInstance().isEnglishUK(FemometerApplication.getFemometerApplicationContext())){
            val defaultConfig = "Normal"
            val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                val name: String = o as String
                _abTestTitle.value = name
            }
            SensorsABTest.shareInstance().fastFetchABTest("normalPrimetitle", defaultConfig, SensorsABTestCallBack)
        }else{
            _abTestTitle.value = "Normal"
        }
    }

    fun loadPriceAbTest(){
        // Users who are already prime always get "Normal" for the price experiment.
        if (!userStorage.isPrime){
            val defaultConfig = "Normal"
            val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                val name: String = o as String
                _abTestPrice.value = name
            }
            SensorsABTest.shareInstance().fastFetchABTest("monthprice", defaultConfig, SensorsABTestCallBack)
        }else{
            _abTestPrice.value = "Normal"
        }
    }

    fun loadPlanList(){
        // Only users whose stored country matches the US two-letter ISO code run the "andprice"
        // experiment. The resulting variant then chooses which plan list is requested; other
        // countries request the "Normal" list.
        if (userStorage.getCountry() == Country.US.twoDigitIso){
            val defaultConfig = "Normal"
            val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                val name: String = o as String
                loadPlanListByAbTest(name)
            }
            SensorsABTest.shareInstance().fastFetchABTest("andprice", defaultConfig, SensorsABTestCallBack)
        }else{
            loadPlanListByAbTest("Normal")
        }
    }

    /**
     * The variant string is passed to the server as is. On error the throwable's message, if any,
     * goes to the inherited toast LiveData, and the finish flag is raised.
     */
    private fun loadPlanListByAbTest(abTest:String){
        primeRepository.requestNormalPlan(userStorage.userId, abTest).subscribe({ response ->
            if (response != null) {
                _loadData.value = response
            }
        }, { throwable ->
            throwable?.let {
                it.message?.let { it1 -> _toast.value = it1 }
            }
            _finish.value = true
        })
    }

    fun checkQAAbTest(){
        if (!userStorage.isPrime){
            // A timestamp of 0 is treated as never recorded.
            val firstSaveTime = markManager.getTimestamp(MarkEnum.PRIME_GOTO_FIRST)
            var secondSaveTime = markManager.getTimestamp(MarkEnum.PRIME_GOTO_SECOND)
            // On the very first visit, only the first timestamp is stored and the banner stays
            // "Normal". The experiment can only be fetched on a later call.
            if (firstSaveTime == 0L) {
                markManager.setTimestamp(MarkEnum.PRIME_GOTO_FIRST, Date().time)

                _abTestQA.value = "Normal"
                return
            }
            // The second timestamp is written once and then kept, so later visits compare the same
            // stored second visit rather than the current time.
            if (firstSaveTime != 0L && (secondSaveTime == 0L)) {
                secondSaveTime = Date().time
                markManager.setTimestamp(MarkEnum.PRIME_GOTO_SECOND, secondSaveTime)
            }
            // the test only runs when the second visit falls within two days of the first
            val twoDaysRelease = firstSaveTime + 2 * 24 * 60 * 60 * 1000L
            try {
                if (secondSaveTime < twoDaysRelease){
                    val defaultConfig = "Normal"
                    val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                        val name: String = o as String
                        _abTestQA.value = name
                    }
                    SensorsABTest.shareInstance().fastFetchABTest("bannerguide", defaultConfig, SensorsABTestCallBack)
                }else{
                    _abTestQA.value = "Normal"
                }
            } catch (ignored: ParseException) {
                _abTestQA.value = "Normal"
            }
        }else{
            _abTestQA.value = "Normal"
        }
    }

    fun loadFunctionPoint(){
        // Only users who entered from the me-page subscription source get a function-point
        // experiment.
        if (PrimeManager.getInstance().currentEnterPrimeSource == ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription){
            val type = userStorage.type
            // Each user type has its own experiment key. A type other than these three sets no
            // value at all, so observers receive nothing.
            if (type == UserType.CONCEPTION.value){
                val defaultConfig = "Normal"
                val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                    val name: String = o as String
                    _abTestFunctionPoint.value = name
                }
                SensorsABTest.shareInstance().fastFetchABTest("ttcmepageprime", defaultConfig, SensorsABTestCallBack)
            }else if (type == UserType.MENSTRUATION.value){
                val defaultConfig = "Normal"
                val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                    val name: String = o as String
                    _abTestFunctionPoint.value = name
                }
                SensorsABTest.shareInstance().fastFetchABTest("tttmepageprime", defaultConfig, SensorsABTestCallBack)
            }else if (type == UserType.PREGNANCY_DETECTION.value){
                val defaultConfig = "Normal"
                val SensorsABTestCallBack = SensorsABTestCallBack { o ->
                    val name: String = o as String
                    _abTestFunctionPoint.value = name
                }
                SensorsABTest.shareInstance().fastFetchABTest("pregmepageprime", defaultConfig, SensorsABTestCallBack)
            }
        }else{
            _abTestFunctionPoint.value = "Normal"
        }
    }
}
