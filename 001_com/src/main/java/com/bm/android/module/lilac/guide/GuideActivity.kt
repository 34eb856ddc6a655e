/*
 * Runs a four-page guide in a ViewPager for a connected LILAC device. onCreate binds the layout,
 * builds the adapter and then registers a BLE callback. That callback forwards each sensor reading
 * to the sensor-position page and the device-test page, if they exist. Those two pages enable the
 * Next button through their done callbacks, while GuideViewModel moves between pages. The BLE
 * callback is unregistered in onDestroy.
 */
package com.bm.android.module.lilac.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.belvatix.be.model.DeviceType
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.databinding.ActivityLilacUserGuideBinding
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class GuideActivity : BaseStatisticsActivity() {

	lateinit var viewModel: GuideViewModel
	lateinit var binding: ActivityLilacUserGuideBinding
	lateinit var adapter: ViewPagerAdapter

	private lateinit var bleDevice: BelvatixBleDevice

	/**
	 * Receives every BLE status but handles only LILAC_SENSOR_DATA_RECEIVE, whose value is cast to
	 * Int, so that status must carry an Int reading.
	 */
	val bleCallback = object : BleCallback() {
		override fun callback(status: BleCallback.BleStatus?, value: Any?) {
			if (status === BleCallback.BleStatus.LILAC_SENSOR_DATA_RECEIVE) {
				adapter.sensorPositionView?.onSensorDataReceived(value as Int)
				adapter.testDeviceView?.onSensorDataReceived(value as Int)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_lilac_user_guide)
		viewModel = GuideViewModel(this)
		binding.viewModel = viewModel
		binding.lifecycleOwner = this
		// The adapter must exist before the callback is registered, because bleCallback reads the
		// lateinit adapter as soon as data arrives.
		initViewPager()

		bleDevice = BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC)
		// If the device is disconnected the activity ends at once, and no callback is registered.
		if (!bleDevice.isConnected) {
			finish()
			return
		}
		bleDevice.registerBleCallback(bleCallback)

		// Next stays disabled until the first page reports done.
		binding.btnNext.isEnabled = false
		binding.ivIndicator1.isSelected = true

	}

	private fun initViewPager() {
		adapter = ViewPagerAdapter(this)
		binding.viewPager.adapter = adapter
	}

	/**
	 * Each instantiateItem call builds a new view and stores it in the matching field, replacing
	 * any earlier one; destroyItem removes whatever view that field holds at the time.
	 */
	class ViewPagerAdapter(val activity: GuideActivity) : PagerAdapter() {

		var placeView: PlaceView? = null
		var lyingView: LyingView? = null
		var testDeviceView: TestDeviceView? = null
		var sensorPositionView: SensorPositionView? = null
		/**
		 * Each page is keyed by its own view object, so checking identity with the returned object
		 * is enough.
		 */
		override fun isViewFromObject(view: View, obj: Any): Boolean {
			return view == obj
		}

		override fun instantiateItem(container: ViewGroup, position: Int): Any {
			return when (position) {
				0 -> {
					sensorPositionView = SensorPositionView(container.context).apply {
						callback = object : Callback {
							override fun done() {
								activity.binding.btnNext.isEnabled = true
							}
						}
					}
					container.addView(sensorPositionView)
					sensorPositionView!!
				}
				1 -> {
					lyingView = LyingView(container.context)
					container.addView(lyingView)
					lyingView!!
				}
				2 -> {
					placeView = PlaceView(container.context)
					container.addView(placeView)
					placeView!!
				}
				else -> {
					// With getCount at 4, the else branch only ever sees position 3, the device
					// test, which re-enables Next when done.
					testDeviceView = TestDeviceView(container.context).apply {
						callback = object : TestDeviceView.Callback {
							override fun done() {
								activity.binding.btnNext.isEnabled = true
							}
						}
					}
					container.addView(testDeviceView)
					testDeviceView!!
				}
			}
		}

		override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
			when (position) {
				0 -> container.removeView(sensorPositionView)
				1 -> container.removeView(lyingView)
				2 -> container.removeView(placeView)
				else -> container.removeView(testDeviceView)
			}
		}

		override fun getCount(): Int = 4
	}

	override fun onBackPressed() {
		// Back is ignored when the show_skip extra was false.
		if (viewModel.showSkip.value == true)
			super.onBackPressed()
	}

	override fun getPageName(): String {
		return "盆底肌引导说明";
	}

	override fun onDestroy() {
		// Skips unregistering if onCreate ended before bleDevice was assigned.
		if (::bleDevice.isInitialized) {
			bleDevice.unregisterBleCallback(bleCallback)
		}
		super.onDestroy()
	}
}
