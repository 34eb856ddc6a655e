/*
 * Shows a test-strip photo as original, contrast or inverted images and saves them to shared
 * storage. The original loads from the intent URL via Glide, while the contrast and invert images
 * are decoded from bytes in a server result that is prefetched at start. Picking a tag toggles
 * which image view is visible and decodes each filtered image the first time it is needed. A panel
 * reports a failed request or a missing contrast line and offers a retry. Saving goes through a
 * bottom dialog and a storage permission check, then captures an offscreen result view and writes
 * it as a JPEG.
 */
package com.bm.android.thermometer.module.home.ovulationtest

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import butterknife.BindView
import butterknife.OnClick

import cn.belvatix.be.model.TestPaperDeepenResult

import com.basic.controller.PermissionRequestManager
import com.basic.util.BitmapUtil
import com.basic.util.CommonUtil
import com.basic.util.ScopeStorage
import com.basic.util.ToastManager
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.calendar.widgets.CommonSelectBottomDialog
import com.bm.android.thermometer.module.calendar.widgets.CommonSelectBottomDialog.Mode
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition
import com.bm.android.thermometer.utils.SkinUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.net.URLEncoder

/**
 * 排卵纸滤镜页面
 */
class HcgFilterModeActivity : Base2Activity() {

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    @BindView(R.id.iv_contrast)
    lateinit var ivContrast: ImageView

    @BindView(R.id.iv_origin)
    lateinit var ivOrigin: ImageView

    @BindView(R.id.iv_invert)
    lateinit var ivInvert: ImageView

    @BindView(R.id.ll_refresh)
    lateinit var llRefresh: LinearLayout

    @BindView(R.id.ftl_mode)
    lateinit var fltMode: FlowTagLayout

    @BindView(R.id.iv_virtual)
    lateinit var ivVirtual: ImageView

    @BindView(R.id.tv_refresh)
    lateinit var tvRefresh: TextView

    @BindView(R.id.tv_refresh_content)
    lateinit var tvRefreshContent: TextView

    @BindView(R.id.iv_refresh)
    lateinit var ivRefresh: ImageView


    /**
     * Holds the single selected tag index so the flow layout can highlight it.
     */
    private lateinit var filterAdapter: FilterModeAdapter

    /**
     * Created on the first save request and reused, so its mode listener is registered only once.
     */
    private var saveDialog: CommonSelectBottomDialog? = null

    /**
     * Created once and reused; each save adds it to the decor view and removes it after capture,
     * so it never has two parents.
     */
    private var filterHcgSaveResultView: FilterHcgSaveResultView? = null

    /**
     * Read from the "timestamp" extra (default 0) and passed to the result view.
     */
    private var timestamp: Int = 0

    /**
     * The image URL from the "string" extra; the encoded form is what the server request sends,
     * and it stays null when the URL is empty.
     */
    private var originUrl: String? = null
    private var originUrlEncode: String? = null

    /**
     * Null until a request succeeds; selectModeIndex uses null to mean a network failure and empty
     * byte arrays to mean no data.
     */
    private var testPagerDeepResult: TestPaperDeepenResult? = null

    /**
     * A null bitmap means that image is not available yet; saveCurrent and showSaveDialog check
     * these before saving.
     */
    private var bitmapOrigin: Bitmap? = null
    private var bitmapContrast: Bitmap? = null
    private var bitmapInvert: Bitmap? = null

    /**
     * Tag position doubles as the mode, so this equals one of the MODE_ constants.
     */
    private var selectedMode: Int = 0

    /**
     * Set once decoding has been tried with a result present, even when the bytes were empty, so
     * later tag clicks don't decode again.
     */
    private var initContrast = false
    private var initInvert = false

    companion object {
        /**
         * Marks the startup prefetch, whose callback only stores the result and never touches the
         * refresh panel.
         */
        const val INIT_DATA = -1
        const val MODE_ORIGIN = 0
        const val MODE_CONTRAST = 1
        const val MODE_INVERT = 2

        /**
         * Saved files are named with this prefix, then the current milliseconds, then ".jpg".
         */
        const val IMAGE_FILTER_MODE_NAME = "IMAGE_FILTER_MODE_"
    }

    /**
     * Order must match MODE_ORIGIN, MODE_CONTRAST and MODE_INVERT because a tag's position is used
     * as its mode.
     */
    private val tagList = arrayListOf<String>()

    override fun getPageLayoutID(): Int {
        val decorView: View = window.decorView
        // Plain assignment replaces any earlier UI flags, so the light status bar flag is off and
        // the icons stay light on the black bar.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 跟系统状态栏一起占位
        window.statusBarColor = Color.BLACK // 设置状态栏背景
        return R.layout.activity_hcg_filter_mode
    }

    override fun initData() {
        // Forces light mode for this screen only.
        delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        timestamp = intent.getIntExtra("timestamp", 0)

        originUrl = intent.getStringExtra("string")
        // When the URL is empty, originUrlEncode stays null and the server request is sent with
        // null.
        if (!TextUtils.isEmpty(originUrl)) {
            originUrlEncode = URLEncoder.encode(originUrl, "UTF-8")
        }

        // ////////////////////////设置Tag数据/////////////////////////////////////
        tagList.add(getString(R.string.lhtest_tweaking_original))
        tagList.add(getString(R.string.lhtest_tweaking_contrast))
        tagList.add(getString(R.string.lhtest_tweaking_invert))

        ivRefresh.setBackgroundDrawable(SkinUtil.getTintDrawable(context,
                R.drawable.bg_paper_upload_refresh))
    }

    /**
     * The layout extends under the status bar, so the title bar is pushed down by the status bar
     * height.
     */
    override fun initView() {
        titleBar.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0)

        filterAdapter = FilterModeAdapter(context, tagList)
        fltMode.setTagCheckedMode(1)
        fltMode.setSelectedMode(2)
        fltMode.adapter = filterAdapter

        // Selection starts on the original image, matching selectedMode's initial 0.
        filterAdapter.setSelectPositions(0)
        fltMode.setOnTagClickListener { _, _, position ->
            selectModeIndex(position)
            selectedMode = position
            filterAdapter.setSelectPositions(position)
        }

        // bitmapOrigin stays null until this load finishes, so saving earlier shows the save error
        // toast.
        Glide.with(context)
                .asBitmap()
                .load(originUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bitmapOrigin = resource
                        ivOrigin.setImageBitmap(resource)
                    }
                })

        titleBar.setOnRightTextClickListener {
            showSaveDialog()
        }
    }

    /**
     * Fetches the contrast and invert bytes in the background so the first tag switch usually
     * needs no request.
     */
    override fun generateFromLongRunning() {
        // 预下载对比图
        getDeepImageFromService(INIT_DATA)
    }

    /**
     * Example: selecting contrast with a result whose deepen bytes are empty sets initContrast
     * without decoding and shows the no-line panel. With no result, the flags stay false and the
     * network panel appears, so a later selection tries again.
     */
    private fun selectModeIndex(position: Int) {
        // 显隐控制
        ivOrigin.visibility = if (position == MODE_ORIGIN) View.VISIBLE else View.INVISIBLE
        ivContrast.visibility = if (position == MODE_CONTRAST) View.VISIBLE else View.INVISIBLE
        ivInvert.visibility = if (position == MODE_INVERT) View.VISIBLE else View.INVISIBLE

        // && binds tighter than ||, so this reads "contrast not yet initialised, or invert not yet
        // initialised".
        if (MODE_CONTRAST == position && !initContrast || MODE_INVERT == position && !initInvert) {
            initModeIndex(position)
        }

        // 网络提示框提示展示
        when (position) {
            MODE_ORIGIN -> llRefresh.visibility = View.GONE
            MODE_CONTRAST -> {
                if (testPagerDeepResult != null) {
                    testPagerDeepResult?.let {
                        if (it.deepenImgBytes.isNotEmpty()) {
                            llRefresh.visibility = View.GONE
                        } else {
                            showContrastNoData()
                        }
                    }
                } else {
                    showNoNetworkRefresh()
                }
            }
            MODE_INVERT -> {
                // Invert only checks that a result exists, not its bytes, before hiding the panel.
                if (testPagerDeepResult != null) {
                    llRefresh.visibility = View.GONE
                } else {
                    showNoNetworkRefresh()
                }
            }
        }
    }

    /**
     * Shows the retry icon with the connection-failure text.
     */
    private fun showNoNetworkRefresh() {
        llRefresh.visibility = View.VISIBLE

        ivRefresh.visibility = View.VISIBLE
        tvRefresh.setText(R.string.common_server_connect_fail)
        tvRefreshContent.setText(R.string.make_sure_network_tweaking)
    }

    /**
     * Hides the retry icon and shows the no-line-found text instead.
     */
    private fun showContrastNoData() {
        llRefresh.visibility = View.VISIBLE

        ivRefresh.visibility = View.GONE
        tvRefresh.setText(R.string.ovulation_no_line_found_tips)
        tvRefreshContent.setText(R.string.ovulation_no_line_found_tips_content)
    }

    /**
     * Returns without setting either flag when there is no result, so selectModeIndex can retry
     * after a refresh.
     */
    private fun initModeIndex(index: Int) {
        if (testPagerDeepResult == null) {
            return
        }
        when (index) {
            MODE_CONTRAST -> {
                // 是否需要加载数据
                if (testPagerDeepResult!!.deepenImgBytes.isNotEmpty()) {
                    generateBitmap(index)
                }
                initContrast = true
            }
            MODE_INVERT -> {
                if (testPagerDeepResult!!.reverseImgBytes.isNotEmpty()) {
                    generateBitmap(index)
                }
                initInvert = true
            }
        }
    }

    /**
     * Requires a non-null result. decodeByteArray returns null for undecodable bytes, which leaves
     * the bitmap null while the flag is still set.
     */
    private fun generateBitmap(index: Int) {
        when (index) {
            MODE_CONTRAST -> {
                bitmapContrast =
                        BitmapFactory.decodeByteArray(testPagerDeepResult!!.deepenImgBytes, 0,
                                testPagerDeepResult!!.deepenImgBytes.size)
                ivContrast.setImageBitmap(bitmapContrast)
                initContrast = true
            }
            MODE_INVERT -> {
                bitmapInvert =
                        BitmapFactory.decodeByteArray(testPagerDeepResult!!.reverseImgBytes, 0,
                                testPagerDeepResult!!.reverseImgBytes.size)
                ivInvert.setImageBitmap(bitmapInvert)
                initInvert = true
            }
        }
    }


    /**
     * 请求对比图数据
     */
    private fun getDeepImageFromService(index: Int) {
        // On success, the result replaces any earlier one. For a user-triggered index it also
        // applies that mode and updates the panel.
        showProgressDialog()
        FemometerBusinessManager.getInstance()
                .getTestPaperDeepenResult(context, userStorage.userId, originUrlEncode
                ) { success, deepenResult, _ ->
                    if (success) {
                        testPagerDeepResult = deepenResult

                        if (index != INIT_DATA) {
                            initModeIndex(index)
                            if (index == MODE_CONTRAST &&
                                    testPagerDeepResult?.deepenImgBytes?.isEmpty() == true) {
                                showContrastNoData()
                            } else {
                                llRefresh.visibility = View.GONE
                            }
                        }
                    } else {
                        // On a failed retry, the panel stays visible with its earlier text; a
                        // failed prefetch changes nothing on screen.
                        if (index != INIT_DATA) {
                            llRefresh.visibility = View.VISIBLE
                        }
                    }
                    dismissProgressDialog()
                }
    }

    @OnClick(R.id.tv_refresh)
    fun refresh() {
        // Retries for whichever tag is selected when the panel's refresh text is tapped.
        getDeepImageFromService(selectedMode)
    }

    /**
     * Each time the dialog opens, it decodes any filtered bitmaps that tag switching never
     * produced and then decides whether "save all" is offered.
     */
    private fun showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = CommonSelectBottomDialog(context)
            saveDialog!!.setSelectModeListener { clickMode ->
                when {
                    clickMode === Mode.FIRST -> {
                        // 保存当前
                        checkPermissionBeforeSave { saveCurrent() }
                    }
                    clickMode === Mode.SECOND -> {
                        // 保存全部
                        checkPermissionBeforeSave { saveAll() }
                    }
                }
            }
        }
        saveDialog!!.show()
        saveDialog!!.setSelectOptions(R.string.lhtest_tweaking_saveone,
                R.string.lhtest_tweaking_saveall)

        // Covers the case where the user never opened the contrast tag.
        if (bitmapContrast == null && testPagerDeepResult?.deepenImgBytes?.isNotEmpty() ==
                true) {
            generateBitmap(MODE_CONTRAST)
        }

        if (bitmapInvert == null && testPagerDeepResult?.reverseImgBytes?.isNotEmpty() ==
                true) {
            generateBitmap(MODE_INVERT)
        }

        // Save-all is offered only when both filtered bitmaps exist, which saveAll's non-null
        // assertions depend on.
        if (bitmapContrast != null && bitmapInvert != null) {
            saveDialog!!.showOrHideAssignOption(Mode.SECOND, true)
        } else {
            saveDialog!!.showOrHideAssignOption(Mode.SECOND, false)
        }
    }

    /**
     * 检测权限，可以保存到本地页面
     */
    private fun checkPermissionBeforeSave(saveBlock: () -> Unit) {
        // Runs the save block only if both read and write storage permissions are granted;
        // otherwise it only shows a toast.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this,
                { isPermissionOK, _ ->
                    if (isPermissionOK) {
                        saveBlock()
                    } else {
                        ToastManager.showToastShort(context, R.string.at_need_storage_permission)
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * 保存单个图片
     */
    fun saveCurrent() {
        // 先判断是否有这个图片
        if (selectedMode == MODE_ORIGIN && bitmapOrigin == null ||
                selectedMode == MODE_CONTRAST && bitmapContrast == null ||
                selectedMode == MODE_INVERT && bitmapInvert == null) {
            // 不存在这个图片
            ToastManager.showToastShort(context, R.string.feo_mc_save_image_error)
            return
        }

        // The result view must exist before a bitmap can be set on it.
        initFilterResultView()

        // Only the selected image is placed in the result view; the else branch covers
        // MODE_INVERT.
        when (selectedMode) {
            MODE_ORIGIN -> bitmapOrigin?.let { filterHcgSaveResultView?.setOriginResult(it) }
            MODE_CONTRAST -> bitmapContrast?.let {
                filterHcgSaveResultView?.setContrastResult(
                        it)
            }
            else -> bitmapInvert?.let { filterHcgSaveResultView?.setInvertResult(it) }
        }

        (window.decorView as ViewGroup).addView(filterHcgSaveResultView)

        // The view was just attached, and saveResultToDisk captures it after a delay.
        saveResultToDisk()
    }

    /**
     * 保存全部图片
     */
    fun saveAll() {
        // When bitmapOrigin is null, no result is set, but the view is still attached and
        // captured.
        initFilterResultView()
        bitmapOrigin?.let {
            filterHcgSaveResultView?.setResult(it, bitmapContrast!!, bitmapInvert!!)
        }

        (window.decorView as ViewGroup).addView(filterHcgSaveResultView)

        saveResultToDisk()
    }

    /**
     * The view is invisible, so it is laid out inside the decor view without being seen; the
     * timestamp is set only when it is first created.
     */
    private fun initFilterResultView() {
        if (filterHcgSaveResultView == null) {
            filterHcgSaveResultView = FilterHcgSaveResultView(context)
            filterHcgSaveResultView?.visibility = View.INVISIBLE
            filterHcgSaveResultView?.setTimestamp(timestamp)
        }
    }

    /**
     * 保存图片
     */
    private fun saveResultToDisk() {
        showProgressDialog()
        // The 2000 ms delay gives the attached view time to lay out and draw before it is
        // converted to a bitmap. Removing it afterwards lets the next save add it again.
        filterHcgSaveResultView?.postDelayed({

            val bitmap = BitmapUtil.convertViewToBitmap(context, filterHcgSaveResultView)
            (window.decorView as ViewGroup).removeView(filterHcgSaveResultView)

            if (bitmap != null) {
                // The success toast depends only on the capture being non-null.
                ScopeStorage.saveImageInSharedDir(context, IMAGE_FILTER_MODE_NAME + System.currentTimeMillis() + ".jpg", bitmap)
                ToastManager.showToastShort(context, R.string.common_toast_save)
                dismissProgressDialog()
            } else {
                ToastManager.showToastShort(context, R.string.feo_mc_save_image_error)
                dismissProgressDialog()
            }
        }, 2000)
    }

    @OnClick(R.id.tv_how_to_work)
    fun gotoHowToWork() {
        // Opens the help page in the in-app web view, with the URL taken from string resources.
        val intent = Intent(context, FeoWebViewActivity::class.java)
        intent.putExtra("WEBVIEW_URL",
                resources.getString(R.string.lhtest_tweaking_helptips_url))
        startActivity(intent)
    }

    override fun process() {
    }


    /**
     * Keeps a single selected position; FlowTagLayout asks isSelectedPosition through
     * OnInitSelectedPosition to decide which tag is checked.
     */
    class FilterModeAdapter constructor(val context: Context,
            val tags: ArrayList<String>) : BaseAdapter(), OnInitSelectedPosition {

        private var selectPositions: Int = 0

        fun setSelectPositions(selectPositions: Int) {
            this.selectPositions = selectPositions
            // Notifying rebuilds the tag views so the highlight follows the new position.
            notifyDataSetChanged()
        }

        override fun isSelectedPosition(position: Int): Boolean {
            return position == selectPositions
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a fresh tag view on every call and does not reuse convertView.
            val layout =
                    LayoutInflater.from(context).inflate(R.layout.layout_hcg_filter_selector_tag,
                            null)
            val textView: TextView? = layout.findViewById(R.id.tv_tag)
            textView!!.text = tags[position]
            return layout
        }

        override fun getItem(position: Int): Any? {
            return tags[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return tags.size
        }
    }

}
