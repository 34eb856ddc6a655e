/*
 * Turns one period's temperature curve into a series of JPG images and hands their paths to the
 * tribe upload screen. onCreate validates the requested period, renders the chart off-screen and
 * starts exportTemperatureCurve. That method shows a 35-day window and schedules
 * transformTemperatureChartToBitmap one second later, which saves the image and calls back with
 * the next page index until every page exists. savedList collects the paths in page order, and
 * pendingExport holds the scheduled capture so that onDestroy can cancel it.
 */
package com.bm.android.thermometer.module.curve

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.BitmapUtil
import com.basic.util.DIRECTORY
import com.basic.util.ScopeStorage
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixNewLoadingDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class ShareableTemperatureCurveActivity : Hilt_ShareableTemperatureCurveActivity() {
    private val SPLITE_DAY = 35
    lateinit var chartParent: ShareableTemperatureChartParent
    lateinit var pd: BelvatixNewLoadingDialog
    private val savedList = ArrayList<String>()
    /**
     * Each capture schedules the next one, so at most one capture is outstanding and this field
     * holds it.
     */
    private var pendingExport: Runnable? = null

    override fun getActivityLabel(): String {
        return ""
    }

    override fun getPageName(): String {
        return "分享BBT曲线上传Post页"
    }

    private var bbtSource = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bbtSource = intent.getStringExtra("bbt_source") ?: ""
        val context: Context = this
        val scrollView = HorizontalScrollView(context)
        val fl = FrameLayout(context)
        scrollView.addView(fl, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        setContentView(scrollView)

        scrollView.layoutParams.height =
            resources.getDimension(R.dimen.hor_temperature_curve_height).toInt()

        pd = BelvatixNewLoadingDialog(context)
        pd.show()

        //设置曲线内容
        chartParent = ShareableTemperatureChartParent(context)
        fl.addView(chartParent)
        //偏移到不可视之外
        fl.translationY = -5000f

        val position = intent.getIntExtra("position", 0)
        val list = PeriodInfoManager.getInstance().getPeriodsNoFuture(context)
        // The index refers to the list without future periods. An out-of-range index, or a
        // pregnancy or blank cycle, shows a toast and closes the screen.
        if (position < 0 || position >= list.size) {
            ToastManager.showToastLong(context, R.string.femometer_tribe_bbtshare_toast)
            finish()
            return
        }

        val info: PeriodInfo = list[position]
        if (info.metaInfo.isPregnancy || info.metaInfo.stage == PeriodStageType.BLANK) {
            ToastManager.showToastLong(context, R.string.femometer_tribe_bbtshare_toast)
            finish()
            return
        }

        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis =
            TimeUtil.getTimeMillisAfterStart(info.menstruationStartTime, info.periodDuration - 1)

        // Gives one page per started 35 days, capped at 9. A 28-day period gives 27/35+1 = 1 page,
        // 71 days gives 70/35+1 = 3 pages, and anything past 315 days stops at 9 pages.
        var splitePageAmount = (info.periodDuration - 1) / SPLITE_DAY + 1
        if (splitePageAmount > 9) {
            splitePageAmount = 9
        }

        exportTemperatureCurve(
            info,
            startCalendar.timeInMillis,
            endCalendar.timeInMillis,
            splitePageAmount,
            0
        )
    }

    //按SPLITE_DAY天分段导出，保证bbt图从头到尾展示
    private fun exportTemperatureCurve(
        info: PeriodInfo,
        start: Long,
        end: Long,
        splitePageAmount: Int,
        statisticsTime: Int
    ) {
        // The recursion ends here once every page has been saved, and the path list is copied
        // before it is passed on.
        if (statisticsTime >= splitePageAmount) {
            val labels = ArrayList<String>()
            labels.add("chart")
            labels.add("bbtcurve")

            ARouter.getInstance().build("/tribe/upload")
                .withInt("extra_source", ClientSaNames.UploadPostSource.BBTShare.value)
                .withStringArrayList("content", labels)
                .withStringArrayList("content2", ArrayList(savedList))
                .withString("bbt_source", bbtSource).navigation()
            finish()
            return
        }

        // The window for page n starts 35*n days after the period start and ends 35 days later,
        // clamped to the period end. With a 50-day period, page 1 runs from day 35 to day 49
        // counted from the start. Adjacent windows share their boundary day.
        val newStart = TimeUtil.addDays(start, SPLITE_DAY * statisticsTime).timeInMillis
        var newEnd = TimeUtil.addDays(newStart, SPLITE_DAY).timeInMillis
        if (newEnd > end) {
            newEnd = end
        }

        Logger.i("export ${statisticsTime + 1} / $splitePageAmount temperature curve 4 share")
        //设置窗口显示范围
        chartParent.showData(
            info,
            true,
            newStart,
            newEnd,
            HorizontalShowType.ACTUAL
        )
        //延迟等待图表刷新后再转为图片
        val task = Runnable {
            transformTemperatureChartToBitmap(
                info,
                start,
                end,
                splitePageAmount,
                statisticsTime
            )
        }
        pendingExport = task
        chartParent.postDelayed(task, 1000L)
    }

    private fun transformTemperatureChartToBitmap(
        info: PeriodInfo,
        start: Long,
        end: Long,
        splitePageAmount: Int,
        statisticsTime: Int
    ) {
        val context: Context = this
        val bitmap = BitmapUtil.convertViewToBitmap(context, chartParent)

        // File names use the current millisecond time, and the files go to the app's external
        // image directory.
        val fileName = "Tribe_" + System.currentTimeMillis() + ".jpg"
        val path =
            File(ScopeStorage.getExternalFilesDir(context, DIRECTORY.IMAGE), fileName).absolutePath

        BitmapUtil.savePic(bitmap, path)
        savedList.add(path)
        // Passes the whole period range forward, not the window, so the next call can compute its
        // own window.
        exportTemperatureCurve(info, start, end, splitePageAmount, statisticsTime + 1)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the loading dialog whenever the activity pauses, including when it finishes.
        pd.dismiss()
    }

    override fun onDestroy() {
        // Cancels a queued capture so that no bitmap is taken after the activity is destroyed.
        pendingExport?.let { chartParent.removeCallbacks(it) }
        pendingExport = null
        super.onDestroy()
    }

    /**
     * Back presses are ignored, so the screen closes only through its own finish calls.
     */
    override fun onBackPressed() {

    }
}
