/*
 * Shows the symptom forecast page using a data-bound layout, a vertical list fed by
 * WeekForecastAdapter, and a SymptomForecastViewModel built from the activity and its storage
 * objects. onCreate registers an event listener that asks the model to refresh its forecast when
 * period detail info finishes refreshing. onDestroy unregisters that listener. Scrolling the
 * horizontal strip of today's symptom tags moves the top arrow under whichever tag is selected.
 */
package com.bm.android.thermometer.module.analyze

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.Nps
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.OnEventBase
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivitySymptomForecastBinding
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SymptomForecastActivity: Hilt_SymptomForecastActivity() {

    lateinit var binding: ActivitySymptomForecastBinding
    @Inject
    lateinit var markManager: MarkManager

    lateinit var model: SymptomForecastViewModel
    lateinit var weekAdapter: WeekForecastAdapter

    override fun getPageName(): String {
        // The page name depends on prime status, so non-prime users are tracked under the locked
        // page name.
        val title = if(userStorage.isPrime()){"症状预测页"}else{"上锁症状预测页"}
        return title
    }
    override fun getActivityLabel(): String {
        val title = if(userStorage.isPrime()){"症状预测页"}else{"上锁症状预测页"}
        return title
    }

    /**
     * Reacts only to REFRESH_PERIOD_DETAIL_INFO_DONE and ignores every other event or a null
     * event.
     */
    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>?) {
            if(event?.event == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE){
                model.refreshForecast()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BelvatixEventBus.register(onEvent as OnEventBase<*>)
        binding = DataBindingUtil.setContentView<ActivitySymptomForecastBinding>(this, R.layout.activity_symptom_forecast)
        binding.lifecycleOwner = this
        weekAdapter = WeekForecastAdapter(this)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SymptomForecastActivity)
            adapter = weekAdapter
        }
        // Recomputes the arrow position on every scroll callback, because scrolling shifts the
        // selected tag's on-screen position.
        binding.hsv.setScrollListener { _, _, _, _ ->
            updateLocParams()
        }

        model = SymptomForecastViewModel(this, userStorage, analyzeRedPoint)
    }

    /**
     * 根据选中症状的tag的位置更新顶部箭头的位置
     */
    fun updateLocParams(){
        // If several tags are selected, each one rewrites the margin, so the last selected tag
        // wins.
        for (i in 0 until binding.llTodaySymptom.childCount){
            val tag = binding.llTodaySymptom.getChildAt(i)
            if(tag.isSelected){
                val screenWidth = CommonUtil.getDisplayScreenWidth(context)
                val arrowWidth = CommonUtil.dpToPx(39f)
                // The arrow's centre position is clamped to the range from arrowWidth to
                // screenWidth minus arrowWidth.
                val maxRightMargin = screenWidth - arrowWidth
                tag.getLocationOnScreen(locArray)
                val centerX = locArray[0] + tag.width / 2
                val params = binding.ivLoc.layoutParams as ViewGroup.MarginLayoutParams
                // For example, with screenWidth 1080 and arrowWidth 117, maxRightMargin is 963, so
                // a centreX of 50 becomes 117, 1000 becomes 963, and 500 stays 500.
                if (centerX < arrowWidth) {
                    params.leftMargin = arrowWidth
                }else if(centerX > maxRightMargin){
                    params.leftMargin = maxRightMargin
                } else{
                    params.leftMargin = centerX
                }
                // Subtracting the arrow view's width puts the arrow's right edge, not its left
                // edge, at the clamped centre.
                params.leftMargin -= binding.ivLoc.width
                Logger.d("症状预测, 屏幕宽度: $screenWidth, 选中第{$i}个症状, 选中症状中心坐标$centerX, leftMargin: ${params.leftMargin}(${arrowWidth}), rightMargin: ${params.rightMargin}(${maxRightMargin})")
                binding.ivLoc.layoutParams = params
            }
        }
    }

    /**
     * Reused buffer that getLocationOnScreen fills with the tag's screen x and y.
     */
    val locArray = IntArray(2)

    override fun  onBackPressed(){
        super.onBackPressed()
        // Tells analyzeRedPoint that the symptom forecast was visited, after the default back
        // handling.
        analyzeRedPoint.clickSymptomForecast()
    }

    /**
     * Records the dismissal through SymptomForecastHelper and hides both the not-enough-data panel
     * and its anchor.
     */
    fun dismissEnoughData(view: View) {
        SymptomForecastHelper.markShowNotEnoughData()
        binding.flNoEnoughData.visibility = View.GONE
        binding.flNoEnoughDataAnchor.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent as OnEventBase<*>)
        // Sets the NPS cached-data mark to false, keyed to the analysis NPS type.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA,false,Nps.Type.ANALYSIS.value.toLong())
        EventBus.getDefault().unregister(this)
    }
}
