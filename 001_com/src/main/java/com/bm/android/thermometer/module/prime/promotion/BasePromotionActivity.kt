/*
 * Base screen for promotion pages that builds the view binding named by the subclass's type
 * argument, registers an event listener and then runs subclass hooks in a fixed order. onCreate
 * inflates the binding, picks the view model, reads intent extras that set the entry source, and
 * wires the question icon plus view model observers before initView, initClick, handleData and
 * initData run. Subclasses must assign ivQuestion and lottieQuestion in initBindView, because
 * promotionViewInit uses them straight after. Events from the bus either reload the plan list or
 * refresh the activity status for the plan in payment.
 */
package com.bm.android.thermometer.module.prime.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.ui.ActivityTool
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

import javax.inject.Inject

abstract class BasePromotionActivity<T : ViewBinding> : BaseStatisticsActivity() {

    abstract fun initBindView()

    protected lateinit var binding: T

    protected lateinit var lottieQuestion: BmLottieAnimView

    protected lateinit var ivQuestion: ImageView

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage

    private lateinit var viewModel: BasePromotionViewModel

    /**
     * Set from the "change_purpose" intent extra; when true and no open screen ad flag is present,
     * the entry source is recorded as ChangeGoal.
     */
    private var isChangePurpose : Boolean = false

    /**
     * 入口
     */
    protected var from: ClientSaNames.EnterPrimeCenterSource =
        ClientSaNames.EnterPrimeCenterSource.Unknown

    protected val pd: BelvatixLoadingDialog by lazy {
        BelvatixLoadingDialog(this)
    }

    /**
     * A plan refresh is routed to the subclass's refreshPlanList, while a status refresh passes
     * the view model's payingDetail to PrimeManager, so viewModel must already be assigned by
     * then.
     */
    private val event = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            when (event.event) {
                FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE -> refreshPlanList()
                PrimeEvent.STATUS_REFRESH -> {
                    PrimeManager.getInstance().refreshActivityStatus(this@BasePromotionActivity, userStorage, viewModel.payingDetail, true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, true, true)
        bindView()
        // Registration uses getEvent(), and onDestroy unregisters with getEvent() too, so an
        // override must return the same instance on both calls.
        BelvatixEventBus.register(getEvent())
        viewModel = getViewModel()
        initIntent()
        isChangePurpose = intent.getBooleanExtra("change_purpose", false)
        // A missing "from" extra reads as 0, and the non-null assertion throws if fromValue has no
        // entry for that number.
        from =
            ClientSaNames.EnterPrimeCenterSource.fromValue(intent.getIntExtra("from", 0))!!
        // The extra is compared as the string "true", not a boolean; the open screen ad source
        // wins over a change of goal when both are set.
        if ("true" == intent.getStringExtra("is_open_screen_ad")) {
            PrimeManager.getInstance()
                .setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.OpenScreenAd)
            PrimeManager.getInstance()
                .setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown)
        }else if (isChangePurpose) {
            PrimeManager.getInstance()
                .setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.ChangeGoal)
            PrimeManager.getInstance()
                .setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown)
        }
        // Must run after bindView, which creates binding, and before promotionViewInit, which
        // reads ivQuestion and lottieQuestion.
        initBindView()
        promotionViewInit()
        initView()
        initClick()
        handleData()
        initData()
    }

    private fun promotionViewInit(){
        // Tapping records that the Q&A was opened, so the hint animation stays hidden on later
        // visits, then passes the test group on, defaulting to "Normal" if it has not loaded yet.
        ivQuestion.setOnClickListener {
            markManager.setBoolean(MarkEnum.PRIME_CLICKED_QA, true)
            lottieQuestion.cancelAnimation()
            lottieQuestion.visibility = View.INVISIBLE
            ARouter.getInstance()
                .build("/prime/PrimeCancelQuestionActivity")
                .withString("abTest", viewModel.abTestQA.value ?: "Normal")
                .navigation(this)
        }

        viewModel.checkQAAbTest()

        // A "Normal" group never shows the hint; any other group shows it until the user taps the
        // icon once, and a repeatCount of 3 makes Lottie play it four times in all.
        viewModel.abTestQA.observe(this){
            if ("Normal" == it) return@observe
            if (!markManager.getBoolean(MarkEnum.PRIME_CLICKED_QA)){
                lottieQuestion.visibility = View.VISIBLE
                lottieQuestion.repeatCount = 3
                lottieQuestion.playAnimation()
            }
        }

        viewModel.toast.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.activityInfo.observe(this) {
            it?.subscriptionActivityPlan?.let {
                // The plan id becomes the current activity id before the entry report is sent, and
                // the report is skipped when there is no plan.
                PrimeManager.getInstance().currentActivityId = it.id!!
                //SA上报
                FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
            }
        }
    }

    private fun bindView() {
        // Reads the first type argument of the direct superclass, so the subclass must extend this
        // class with a concrete binding class, and that class needs a static
        // inflate(LayoutInflater) method.
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        try {
            val aClass = type.actualTypeArguments[0] as Class<*>?
            val method: Method = aClass!!.getDeclaredMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as T
            setContentView(binding.root)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    protected open fun getEvent(): OnEvent<Any> = event

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(getEvent())
    }

    /**
     * intent 传值及处理
     */
    open fun initIntent() {}

    /**
     * 初始化view
     */
    open fun initView() {}

    /**
     * 初始化监听
     */
    open fun initClick() {}

    /**
     * 数据相关
     */
    abstract fun getViewModel(): BasePromotionViewModel

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 活动方案数据返回
     */
    abstract fun refreshPlanList()

    /**
     * LiveData 监听
     */
    open fun handleData() {}
}
