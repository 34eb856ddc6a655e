/*
 * Renders the strip test results of one status type and time range, off screen, into at most nine
 * page images, saves each to a .jpg file in the external cache directory and opens the upload page
 * with their paths. onCreate reads the intent extras, and getTestDataList, filterByFlag and
 * buildTestFlex fill a FlexboxLayout inside a ScrollView with at most pageSize * 9 strips. Five
 * seconds later transformScrollViewToBitmap measures one strip to set itemHeight, which
 * convertScrollViewToBitmap needs to cut pages. Once savedList holds every path, the view model
 * flag triggers navigation and finish.
 */
package com.bm.android.thermometer.module.home.extend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.BitmapUtil
import com.basic.util.CommonUtil
import com.basic.util.addPaddingBottomForBitmap
import com.basic.util.toRoundedCorners
import com.basic.util.ScopeStorage
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestItem
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixNewLoadingDialog
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.utils.comparator.TestPaperComparator
import com.bm.android.thermometer.widgets.adapter.LollyExpandedAdapter.BodyStatusModelWithView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * LH长图上传页
 */
@AndroidEntryPoint
class HomeTransShotActivity: Hilt_HomeTransShotActivity() {

    override val TAG = "HomeTransShotActivity"
    /**
     * Loading dialog shown in onCreate; both onPause and onDestroy dismiss it.
     */
    lateinit var pd: BelvatixNewLoadingDialog
    private lateinit var mScrollView: ScrollView
    private lateinit var flexboxLayout: FlexboxLayout
    /**
     * Absolute paths of the saved page images in page order, passed to the upload page as the
     * "content2" string list.
     */
    val savedList: MutableList<String> = mutableListOf()
    /**
     * Start and end of the selected range, read from the "content" and "content2" int extras with
     * 0 when absent; they bound the query in getTestDataList and form the header title of the
     * first page.
     */
    private var mSelectedMenstruationStartTime: Int = 0
    private var mSelectedMenstruationEndTime: Int = 0
    internal val viewModel: HomeTransHViewModel by viewModels()
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Read from the "STATUS_TYPE" int extra; selects which records are loaded and is passed to
     * RecordHelper when results are extracted.
     */
    var statusType: BodyStatus.StatusType = BodyStatus.StatusType.UNKNOWN
    /**
     * Measured height of one StripTestItem, set in transformScrollViewToBitmap and read by
     * convertScrollViewToBitmap to drop and pad the last page, so it is 0 until that measurement
     * runs.
     */
    private var itemHeight = 0
    /**
     * Strips per page image. With the nine-page cap, buildTestFlex keeps at most 10 * 9 = 90
     * strips.
     */
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSelectedMenstruationStartTime = intent.getIntExtra("content", 0)
        mSelectedMenstruationEndTime = intent.getIntExtra("content2", 0)
        statusType = BodyStatus.StatusType.fromValue(intent.getIntExtra("STATUS_TYPE", 0))

        mScrollView= ScrollView(this)
        flexboxLayout = createFlexboxLayout()
        mScrollView.addView(flexboxLayout)
        setContentView(mScrollView)

        pd = BelvatixNewLoadingDialog(this)
        pd.show()

        // Moves the whole content 5000 px to the left, so the layout is still measured, laid out
        // and drawable while sitting outside the visible screen.
        findViewById<FrameLayout>(android.R.id.content).translationX = -5000f
        var list = getTestDataList()
        buildTestFlex(flexboxLayout,list)

        // Capture runs after a fixed 5000 ms; measuring with UNSPECIFIED in both directions makes
        // the ScrollView's measured height follow its full content, which
        // transformScrollViewToBitmap uses for the page count.
        mScrollView.postDelayed({
            mScrollView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            transformScrollViewToBitmap(mScrollView)
        },5000)

        // Acts only on true, which is set after every page file is written; it opens the upload
        // page with the fixed list "chart", "lhtest" as "content" and the saved paths, then closes
        // this screen.
        viewModel.savedFinish.observe(this) {
            if(it){
                ARouter.getInstance()
                    .build("/tribe/upload")
                    .withInt(
                        "extra_source",
                        ClientSaNames.UploadPostSource.LHShare.value
                    )
                    .withStringArrayList("content",ArrayList(listOf("chart","lhtest")))
                    .withStringArrayList("content2",ArrayList(savedList))
                    .navigation()

                finish()
            }
        }
    }

    /**
     * 根据类型，过滤自检数据
     */
    protected fun filterByFlag(modelList: List<BodyStatusModel>, flag: StripTestResult.Flag?
    ): List<BodyStatusModelWithView> {
        val dataList = mutableListOf<BodyStatusModelWithView>()
        for (model in modelList) {
            // Extracts this record's StripTestResult entries for the current statusType and the
            // given flag; null or empty results skip the record, so the output can be shorter than
            // modelList or empty.
            val traceDetailEntries =
                RecordHelper.getInstance().getTestResultList<StripTestResult>(model.detail, statusType, flag)
            if (traceDetailEntries != null && !traceDetailEntries.isEmpty()) {
                // Sorted in place with TestPaperComparator before wrapping, so strips inside each
                // group are drawn in that order.
                Collections.sort(traceDetailEntries, TestPaperComparator())
                val m = BodyStatusModelWithView()
                m.setBodyStatusModel(model)
                m.setSupportDelete(true)
                m.setData(traceDetailEntries)
                dataList.add(m)
            }
        }
        return dataList
    }

    private fun getTestDataList(): List<BodyStatusModelWithView> {
        // Loads every record of the current status type for the self member between the selected
        // start and end values.
        val modelList = BodyStatusManager.getInstance().getAll(
            statusType.value,
            mSelectedMenstruationStartTime,
            mSelectedMenstruationEndTime,
            userStorage.selfMemberId
        )
        return filterByFlag(modelList, null)
    }

    private fun createFlexboxLayout(): FlexboxLayout {
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.MATCH_PARENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        val flexboxLayout = FlexboxLayout(this)
        flexboxLayout.setBackgroundColor(
            ResourcesCompat.getColor(
                flexboxLayout.resources,
                R.color.white,
                null
            )
        )
        flexboxLayout.setPadding(0, 0, 0, 0)
        flexboxLayout.layoutParams = params
        // One non-wrapping column stacked from the top with each group centered horizontally; the
        // height wraps content, so the ScrollView's child is as tall as all groups together.
        flexboxLayout.flexDirection = FlexDirection.COLUMN
        flexboxLayout.flexWrap = FlexWrap.NOWRAP
        flexboxLayout.justifyContent = JustifyContent.FLEX_START
        flexboxLayout.alignItems = AlignItems.CENTER
        return flexboxLayout
    }

    private fun buildTestFlex(flex: FlexboxLayout,filterList:List<BodyStatusModelWithView>) {
        // Clears earlier children, then adds one StripTestGroupItem per record until the running
        // strip total passes pageSize * 9.
        flex.removeAllViews()
        var count =  0
        for (m in filterList) {
            val items: List<StripTestResult> = m.data as List<StripTestResult>
            val groupItem = StripTestGroupItem(this)
            count += items.size
            // count already includes this group, so the excess over 90 is cut from its end.
            // Example: 85 strips before and a group of 8 gives count 93 and endIndex 8 - 3 = 5,
            // keeping exactly 90.
            if(count > pageSize * 9){
                // 判断截取
                val endIndex = items.size - (count - pageSize * 9)
                // endIndex is 0 only when the earlier groups already summed to exactly 90, so this
                // group adds nothing.
                if(endIndex == 0){
                    // 这页不展示
                    break
                }
                val newList = items.subList(0, endIndex)
                groupItem.setStripTestResult(
                    newList,
                    false,
                    false,
                    false, false, m.getBodyStatusModel().timestamp,false
                )
                flex.addView(groupItem)
                // No later records are shown after the truncated group.
                break
            }else{
                groupItem.setStripTestResult(
                    items,
                    false,
                    false,
                    false, false, m.getBodyStatusModel().timestamp,false
                )
                flex.addView(groupItem)
            }
        }
    }

    private fun transformScrollViewToBitmap(scrollView: ScrollView) {
        // Cleared before capture so only this run's paths are passed on.
        savedList.clear()
        lifecycleScope.launch {
            // A detached StripTestItem measured without limits; its height is taken as one strip
            // row when pages are cut.
            val item = StripTestItem(this@HomeTransShotActivity)
            item.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            itemHeight = item.measuredHeight
            // One page is ten strip heights; e.g. itemHeight 120 gives fixHeight 1200.
            val fixHeight =  itemHeight * pageSize
            val realMeasuredHeight = scrollView.measuredHeight ?: 0
            // Content height divided by page height, rounded up and capped at 9; e.g. 2500 px with
            // fixHeight 1200 gives 3 pages.
            val page = countNumberOfPages(realMeasuredHeight,fixHeight).coerceAtMost(9)
            val realBitmaps = convertScrollViewToBitmap(scrollView,fixHeight,page)
            // An empty list means the last page was dropped with no other page, or conversion
            // failed; the screen closes without navigating.
            if (realBitmaps.isEmpty()) {
                finish()
                return@launch
            }

            withContext(Dispatchers.IO){
                for (bm in realBitmaps) {
                    // Each bitmap is recycled right after it is written, so realBitmaps must not
                    // be used after this loop.
                    val picPath = "LH_${System.currentTimeMillis()}.jpg"
                    val targetPath = File(ScopeStorage.getExternalCacheDir(this@HomeTransShotActivity),picPath).absolutePath
                    BitmapUtil.savePic(bm, targetPath)
                    bm.recycle()
                    savedList.add(targetPath)
                }
                // Set only after every page is written. The observer in onCreate then opens the
                // upload page with savedList.
                viewModel.setSavedFinishState(true)
            }
        }

    }

    private fun countNumberOfPages(sumCount:Int, pageSize:Int): Int {
        // Ceiling division: 2500 and 1200 give 2 + 1 = 3, while 2400 and 1200 give exactly 2.
        return (sumCount / pageSize) + if(sumCount % pageSize == 0){
            0
        }else{
            1
        }
    }

    private fun convertScrollViewToBitmap(scrollView: ScrollView, fixHeight: Int, count: Int): MutableList<Bitmap> {
        var list = mutableListOf<Bitmap>()
        // Size of the FlexboxLayout child, the full laid-out content rather than the visible
        // ScrollView area.
        val widthBm = scrollView.getChildAt(0).width
        val heightBm = scrollView.getChildAt(0).height
        // Any failure, including running out of memory, is logged and the bitmaps already added
        // are discarded, so an empty list is returned.
        try {
            // The whole content is drawn once onto a white RGB_565 bitmap and every page is cut
            // from it.
            val bitmap = Bitmap.createBitmap(widthBm,heightBm, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            canvas.drawColor(ResourcesCompat.getColor(resources,R.color.white,null))
            scrollView.draw(canvas)
            val radiusPx = CommonUtil.dpToPxFloat(10f)
            // Every page but the last is a fixed fixHeight slice starting at fixHeight * index;
            // count pages always fit, since count is rounded up.
            for (index in 0 until count){
                var realBitmap: Bitmap
                if(index == count - 1){
                    // 判断最后一页的情况
                    val margin = fixHeight * index
                    val heightSub = heightBm - margin

                    // A remainder shorter than one strip is not emitted; with itemHeight 120 the
                    // 100 px above is dropped, and the page before it becomes the last in the
                    // list.
                    if(heightSub < itemHeight){
                        continue
                    }
                    // 强行裁剪最后一页
                    realBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        margin,
                        widthBm,
                        heightSub
                    )
                    // Short last pages are drawn onto a white bitmap of at least two strip
                    // heights; e.g. heightSub 150 with itemHeight 120 becomes 240 px tall.
                    if(heightSub < itemHeight * 2){
                        // 如果最后一页不足两个测试条的高度，补齐高度
                        val finalBitmap = Bitmap.createBitmap(widthBm, maxOf(heightSub, itemHeight * 2),Bitmap.Config.RGB_565)
                        val canvas = Canvas(finalBitmap)
                        canvas.drawColor(ResourcesCompat.getColor(resources,R.color.white,null))
                        canvas.drawBitmap(realBitmap, 0f, 0f, null)
                        realBitmap = finalBitmap
                    }
                }else{
                    realBitmap = Bitmap.createBitmap(bitmap,0,fixHeight * index,widthBm,fixHeight)
                }

                val finalBitmap:Bitmap
                // 生成头部Title信息
                if(index == 0){
                    // Only the first page gets a header: the analysis item layout, inflated with
                    // flexboxLayout for layout params but not attached, showing the up icon and
                    // the period title built from the selected start and end.
                    val periodTitle = FeoTimeUtil.getPeriodTitle(this,mSelectedMenstruationStartTime,mSelectedMenstruationEndTime)
                    val view = LayoutInflater.from(this).inflate(R.layout.ui_common_analysis_item, flexboxLayout, false)
                    val ivExpand = view.findViewById<ImageView>(R.id.iv_expanded)
                    ivExpand.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.icon_up, null))
                    val timeMonth = view.findViewById<TextView>(R.id.tv_time_month)
                    timeMonth.text = periodTitle
                    val headerBitmap = convertViewToBitmap(view)
                    // Header on top, page below, in a new ARGB_8888 bitmap of content width; only
                    // the first four radius values are set, the top corners in the scheme of the
                    // arrays below.
                    val generateBitmap = Bitmap.createBitmap(widthBm,realBitmap.height + headerBitmap.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(generateBitmap)
                    canvas.drawBitmap(headerBitmap, 0f, 0f, null)
                    canvas.drawBitmap(realBitmap,0f,headerBitmap.height.toFloat(),null)

                    finalBitmap = generateBitmap.toRoundedCorners(floatArrayOf(radiusPx,radiusPx,radiusPx,radiusPx,0f,0f,0f,0f))
                }else{
                    finalBitmap = realBitmap
                }

                list.add(finalBitmap)
            }
            // Only the last bitmap in the list gets this rounding; with count 1 the first page is
            // also last, so its header image is rounded a second time, on all corners.
            val cornerRadius = if(count == 1){
                // 只有一页时，全部圆角
                floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx)
            }else{
                // 只有最下面两个角圆角
                floatArrayOf(0f, 0f, 0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx)
            }
            // Adds 50 of white padding below the last page before rounding, then replaces that
            // list entry in place.
            val lastBitmap = list.last().addPaddingBottomForBitmap(
                    50,
                    ResourcesCompat.getColor(resources,R.color.white,null)
                ).toRoundedCorners(cornerRadius)
            // With count 0, list is empty, so list.last() throws. The catch below then returns an
            // empty list.
            list[list.size - 1] = lastBitmap
        } catch (e: Throwable) {
            Log.e(TAG, "convertScrollViewToBitmap failed", e)
            list.forEach { it.recycle() }
            list.clear()
        }
        return list
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy; System.gc afterwards only requests a collection.
        pd.dismiss()
        super.onDestroy()
        System.gc()
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on every pause, including when the upload page opens on top.
        pd.dismiss()
    }

    private fun convertViewToBitmap(view: View): Bitmap {
        // 强制 View 重新测量和布局（可选，防止内容未更新）
        view.measure(
            View.MeasureSpec.makeMeasureSpec(flexboxLayout.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring at the FlexboxLayout's exact width with free height, then laying out at that
        // size, gives the inflated header a size, so its image matches the content width.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // 创建位图
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        // 创建 Canvas 并绘制 View
        val canvas = Canvas(bitmap)
        // A newly created bitmap starts zeroed, which is black in RGB_565, so it is filled white
        // before the view draws.
        canvas.drawColor(ResourcesCompat.getColor(resources,R.color.white,null))
        view.draw(canvas)

        return bitmap
    }

    override fun getPageName() = "分享LH上传Post页"

    override fun getActivityLabel() = ""
}
