/*
 * Shows the LH strip-test curve for the IVY103 device and redraws it whenever its data may have
 * changed. The view is set up once, drawn once, then redrawn on three events: new IVY103 LH data,
 * and the "AFTER_DATA_LOAD" tag on "PeriodDetailInfo". A fourth event, rebinding the device,
 * re-arms a one-time device-evaluation check that runs in show(). refresh() loads data on a named
 * worker thread, then posts the axis, the empty state and the chart back to the chart view.
 */
package com.bm.android.thermometer.module.curve.ivy103

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.IVYDataEvent
import com.basic.application.ActivityStackManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.launchWithCatch
import com.basic.util.TimeUtil
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy103ChartBinding
import com.bm.android.thermometer.module.bind.popup.DeviceEvaluationHelper
import com.bm.android.thermometer.module.curve.RefreshCurve
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.sys.widgets.BaseMainFragment
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTagLive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerticalLhIvy103ChartFragment : BaseMainFragment(), RefreshCurve {
	private lateinit var binding: FragmentVerticalLhIvy103ChartBinding

	/**
	 * Set to true when the evaluation check starts and reset to false only by a Device_Bind event
	 * for IVY103, so the check runs once per binding.
	 */
	private var isCheck = false

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = FragmentVerticalLhIvy103ChartBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Asks parent views not to intercept the chart's touch events.
		binding.chart.requestDisallowInterceptTouchEvent(true)
		binding.chart.setScaleEnabled(false)
		binding.chart.setActualWidth()
		// 设备重新绑定后允许再次检查评价弹窗
		viewLifecycleOwner.receiveEvent<DeviceType>("Device_Bind") {
			if (it == DeviceType.IVY103) {
				isCheck = false
			}
		}
		refresh()      // 第一次加载 表格

		// 检测到新数据后刷新表格
		viewLifecycleOwner.receiveEvent<IVYDataEvent> {
			if (it.deviceType == DeviceType.IVY103.value &&
				it.stripType == StripTestResult.Ivy301StripType.LH.value) {
				refresh()
			}
		}
		// 有新的的排卵期数据检测判读的回来更新图线
		viewLifecycleOwner.receiveTagLive("PeriodDetailInfo", "AFTER_DATA_LOAD") {
			refresh()
		}
	}

	override fun getFragmentLabel(): String?  = "Ivy301Chart"

/**
 *  显示时的行为！
 */
	override fun show() {
		trackViewScreen()
		if(!isCheck && isAdded){
			// viewLifecycleOwner throws when the fragment has no view yet, even if isAdded is
			// true; the catch absorbs that.
			try{
				viewLifecycleOwner.lifecycleScope.launchWithCatch {
					// Set before the IO query so that repeated show() calls during the query do
					// not start a second check.
					isCheck = true
					val isBind = withContext(Dispatchers.IO){
						ProviderHelper.userStorage.isLocalBindDevice(DeviceType.IVY103)
					}
					if(isBind){
						DeviceEvaluationHelper.showDeviceEvaluationIfNeeded(requireActivity(), DeviceType.IVY103)
					}
				}
			}catch(e:Exception){
				e.printStackTrace()
			}
		}
	}

	override fun hide() {}

	override fun refresh() {
		// refresh() can arrive through RefreshCurve before onCreateView has run; it then does
		// nothing.
		if (!::binding.isInitialized) {
			return
		}

		val ctx = context ?: return
		// Paired with the dismiss call at the end of the posted chart block.
		ActivityStackManager.showCurrentActivityDialog()
		val userStorage = ProviderHelper.userStorage
		BelvatixThreadPool.getInstance()["INIT_VERTICAL_CURVE"].post {
			// Index 0 is the start of the range and index 1 the end; both are turned into
			// timestamps for the query.
			val startAndEnd = Ivy2DataHelper.getStartAndEnd(userStorage) // 最远 最近  最近使用了 userStorage 里面的一些信息
			val chartEntry = Ivy2DataHelper.getChartEntry(
				ctx,
				userStorage,
				TimeUtil.getTimestamp(startAndEnd[0]),
				TimeUtil.getTimestamp(startAndEnd[1]),
				//  试纸类型
				StripTestResult.Flag.FROM_IVY_103
			)
			// The pool runs off the main thread, so view updates are posted back onto the chart.
			binding.chart.post {
				binding.chart.setXAxisLabel(
					startAndEnd[0], startAndEnd[1]
				)
				// The one result drives both the empty label and the chart's own empty flag.
				val isEmpty = Ivy2DataHelper.isEmpty(chartEntry)
				binding.tvEmpty.visibility = if (isEmpty) View.VISIBLE
				else View.GONE
				binding.chart.showChart(chartEntry, isEmpty)
				ActivityStackManager.dismissCurrentActivityDialog()
			}
		}
	}
}
