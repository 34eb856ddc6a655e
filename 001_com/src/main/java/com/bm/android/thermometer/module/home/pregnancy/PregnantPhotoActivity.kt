/*
 * Shows one ViewPager page per pregnancy week, from week 1 up to the current week or the week the
 * pregnancy ended, capped at 40, each page holding either a belly photo or a prompt to add one.
 * initData sizes the pager from the pregnancy period, and generateFromLongRunning fills two maps
 * keyed by zero-based page index with stored body-status records and their parsed photos. Taking,
 * picking or deleting a photo changes the entry for the current page and persists it through
 * BodyStatusManager. Every map change is followed by notifyDataSetChanged, and since pages report
 * POSITION_NONE, each change rebuilds every page.
 */
package com.bm.android.thermometer.module.home.pregnancy

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantPhoto
import com.basic.DarkThemeManager
import com.basic.thread.BelvatixHandler
import com.basic.util.BitmapUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhotoWithDelete
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.sys.widgets.Photo
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.utils.report.BucketCompatUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import java.util.Date

/**
 * 孕妇照片
 */
class PregnantPhotoActivity : Base2Activity() {
    @BindView(R.id.iv_pregnant_photo_left)
    lateinit var ivLeft: ImageView
    @BindView(R.id.iv_pregnant_photo_right)
    lateinit var ivRight: ImageView
    @BindView(R.id.tv_week)
    lateinit var tvWeek: TextView
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    /**
     * Set when a new photo is stored; the next image load on the current page then reports its
     * loading time once and clears the flag.
     */
    private var hasTakePhoto = false

    private var photo: Photo? = null

    /**
     * Parsed photo per zero-based week page; a page with no entry in either map shows the
     * take-photo view.
     */
    private lateinit var ppLinkedHashMap: LinkedHashMap<Int, PregnantPhoto>

    /**
     * Stored body-status record per page, needed by realDelete to clear the saved detail.
     */
    private lateinit var bsmLinkedHashMap: LinkedHashMap<Int, BodyStatusModel>

    /**
     * Number of pager pages, which is also the current week number; it stays 0 when no pregnancy
     * period is found.
     */
    private var weekNum = 0

    /**
     * True for a finished pregnancy, so no page is labelled as the current week.
     */
    private var isHistory = false

    /**
     * Start of the pregnancy; loadSuccess adds page index times 7 days to it to date a new record.
     */
    private var pregnantStartTime = 0

    private var timestampSelect: Long = 0

    override fun getPageLayoutID(): Int {
        return R.layout.activity_pregnant_photo
    }

    /**
     * The period is found from the date passed in, but the page count is measured to today, or to
     * the end time for a finished pregnancy.
     */
    override fun initData() {
        timestampSelect = intent.getLongExtra("timeInMills", System.currentTimeMillis())

        val periodInfo = PeriodInfoManager.getInstance().getPregnantPeriodByDate(this, Date(timestampSelect))
        if (periodInfo != null) {
            var timestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
            if (periodInfo.getMetaInfo().position == PeriodInfo.PositionType.HISTORY) {
                // 已结束的孕期以结束时间为基准
                timestamp = periodInfo.pregnancyEndTime
                isHistory = true
            }
            pregnantStartTime = periodInfo.pregnancyStartTime
            //计算得到周
            weekNum = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, timestamp)
            // The helper's week count is zero-based, so adding 1 turns it into a page count; for
            // example 11 full weeks gives 12 pages.
            weekNum += 1
            if (weekNum > 40) {
                weekNum = 40
            }
            // The map arguments only set initial capacity; the maps start empty until
            // generateFromLongRunning fills them.
            bsmLinkedHashMap = LinkedHashMap(weekNum)
            ppLinkedHashMap = LinkedHashMap(weekNum)
        } else {
            pregnantStartTime = 0
            ppLinkedHashMap = LinkedHashMap(0)
        }
    }

    override fun initView() {
        if (DarkThemeManager.isNightMode(context)) {
            ivLeft.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_arrows_left_big_gray, R.color.white_force))
            ivRight.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_arrows_right_big_gray, R.color.white_force))
        }
        viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return weekNum
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Lookups use the page index directly, matching the keys written by
                // generateFromLongRunning and loadSuccess.
                val pregnantStatus: BodyStatusModel? = bsmLinkedHashMap.get(position)
                val pregnantPhoto: PregnantPhoto? = ppLinkedHashMap.get(position)
                //判断返回哪种view
                if (pregnantStatus == null && pregnantPhoto == null) {
                    val view = PregnantTakePhotoView(context)
                    view.setOnClickListener {
                        gotoTakPic(false)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    }
                    container.addView(view)
                    return view
                } else {
                    val view = ImageView(context)
                    container.addView(view)
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    val time = System.currentTimeMillis()
                    // The callback time starts before the load begins, so the reported value
                    // covers the whole image fetch for the page just photographed.
                    BucketCompatUtil.loadCompatReportImage(view, true, pregnantPhoto!!.imgUrl, 0, true, true, true) { state, path ->
                        if (hasTakePhoto && position == viewPager.currentItem) {
                            FeoStatisticManager.getInstance().loadingBellyPhoto((System.currentTimeMillis() - time).toInt())
                            hasTakePhoto = false
                        }
                    }
                    view.setOnClickListener {
                        gotoTakPic(true)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    }
                    return view
                }
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // Returning POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages,
            // so a page switches between photo and placeholder straight away.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                refreshSelectResult(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        // The starting page is the week of the selected date, not of today, so opening from an
        // earlier calendar day lands on that week.
        var week = BodyStatusUtil.getWeeksOfPregnancy(PeriodInfoManager.getInstance().getPregnantPeriodByDate(this, Date(timeInMills)), TimeUtil.getTimestamp(timeInMills))
        // Matches the 40-page cap in initData, so the last page index is 39.
        if (week > 39) {
            week = 39
        }
        viewPager.setCurrentItem(week)
        refreshSelectResult(week)
        ivLeft.setOnClickListener {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        ivRight.setOnClickListener {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    private fun refreshSelectResult(position: Int) {
        // Only the last page of an ongoing pregnancy gets the current-week text; for example with
        // weekNum 12, page 11 shows the current text with 12, while page 5 shows the other text
        // with 6.
        if (isHistory || position + 1 != weekNum) {
            tvWeek.text = getString(R.string.belly_photo_time_not_current, position + 1)
        } else {
            tvWeek.text = getString(R.string.belly_photo_time_current, weekNum)
        }
        refreshIndicate(position)
    }

    /**
     * canRemove is true only when opened from a page that already shows a photo, so delete is
     * offered only there.
     */
    private fun gotoTakPic(canRemove: Boolean) {
        val chooseDialog = AlertChoosePhotoWithDelete(context)
        if (canRemove) {
            chooseDialog.addRemoveFeature()
            chooseDialog.setOnDeleteListener {
                DialogUtils.showDeleteRecordDialog(context) { which, isChecked -> realDelete() }
            }
        }
        chooseDialog.setOnPhotoChooseListener { imageFrom ->
            if (imageFrom == ImageFrom.CAMERA) {
                val intent = Intent(this@PregnantPhotoActivity, PregnantTakePhotoActivity::class.java)
                // Request code 68 is matched in onActivityResult together with result code 69.
                startActivityForResult(intent, 68)
            } else {
                openGrally()
            }
        }
        chooseDialog.show(null)
    }

    /**
     * Works on the current page, which is the page whose dialog led here; the stored record is
     * updated with an empty detail and then dropped from both maps so the page turns back into the
     * take-photo view.
     */
    private fun realDelete() {
        val currentItem = viewPager.getCurrentItem()
        val bodyStatusModel: BodyStatusModel = bsmLinkedHashMap.get(currentItem)!!
        bodyStatusModel.setDetail("")
        BodyStatusManager.getInstance().updateBodyStatus(bodyStatusModel)
        bsmLinkedHashMap.remove(currentItem)
        ppLinkedHashMap.remove(currentItem)
        viewPager.adapter!!.notifyDataSetChanged()
    }

    private fun openGrally() {
        //接收选择结果
        PictureSelectorHelper.openGallery(this, 1, true, object : OnResultCallbackListener<LocalMedia> {
            // Only the first selection is used, matching the single-item limit passed to
            // openGallery.
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    photo = Photo()
                    photo!!.path = result[0]!!.realPath
                    uploadShootPhoto(photo!!.path!!)
                }
            }

            override fun onCancel() {

            }

        })
    }

    override fun process() {

    }

    /**
     * Each stored record's detail is parsed as PregnantPhoto JSON, so both maps get the same keys;
     * the pager is refreshed once after all records are loaded.
     */
    override fun generateFromLongRunning() {
        showProgressDialog()
        val bsmMap = PregnantPhotoUtils.getValidPregnantBsm(context, userStorage.selfMemberId, timestampSelect)
        bsmMap.forEach {
            val bodyStatusModel = it.value
            bsmLinkedHashMap.put(it.key, bodyStatusModel)
            val pregnantPhoto: PregnantPhoto = GsonUtil.getGson().fromJson(bodyStatusModel.detail, PregnantPhoto::class.java)
            ppLinkedHashMap.put(it.key, pregnantPhoto)
        }
        dismissProgressDialog()
        viewPager.adapter!!.notifyDataSetChanged()
    }

    private fun refreshIndicate(currentIndex: Int) {
        // A one-week pregnancy has nothing to page to, so both arrows are hidden.
        if (weekNum == 1) {
            ivLeft.setVisibility(View.GONE)
            ivRight.setVisibility(View.GONE)
            return
        }
        if (currentIndex == 0) {
            ivLeft.setVisibility(View.GONE)
            ivRight.setVisibility(View.VISIBLE)
        } else if (currentIndex == weekNum - 1) {
            ivLeft.setVisibility(View.VISIBLE)
            ivRight.setVisibility(View.GONE)
        } else {
            ivLeft.setVisibility(View.VISIBLE)
            ivRight.setVisibility(View.VISIBLE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The taken-photo path comes back in the "string" extra and is stored as the current
        // page's photo URL without going through uploadShootPhoto.
        if (requestCode == 68 && resultCode == 69) {
            val imagePath = data!!.getStringExtra("string")
            if (imagePath != null) {
                loadSuccess(imagePath)
            }
        }
    }

    /**
     * The image is compressed before upload, and the duration statistic covers compression plus
     * upload and is sent only on success.
     */
    private fun uploadShootPhoto(originPath: String) {
        val time = System.currentTimeMillis()
        val uploadPath = BitmapUtil.compressBitmapData(context, originPath)
        showProgressDialog()
        // On success the callback data is used as the stored image URL; on failure the dialog is
        // closed and nothing changes.
        AWSStorage.uploadFileToPrivateBucket(this, File(uploadPath), AWSStorage.generateUploadKey(UploadInfo.Type.DATA_REPORT, userStorage.userId, originPath), { success, data ->
            dismissProgressDialog()
            if (success) {
                FeoStatisticManager.getInstance().uploadBellyPhoto((System.currentTimeMillis() - time).toInt())
                loadSuccess(data as String)
            }
        }, BelvatixHandler { message ->
            val progress = ((message?.obj as Double) * 100).toInt()
            pd?.setMessage("$progress%")
        })
    }

    /**
     * The photo map is updated and the pager refreshed before the record is saved, so the page
     * shows the new image even before bsmLinkedHashMap gets its entry.
     */
    private fun loadSuccess(url: String) {
        hasTakePhoto = true
        val currentItem = viewPager.getCurrentItem()
        val photo = PregnantPhoto()
        photo.imgUrl = url
        ppLinkedHashMap.put(currentItem, photo)
        viewPager.adapter!!.notifyDataSetChanged()
        val date = Date()
        // The record is dated to the first day of the page's week; for example page 3 is dated 21
        // days after pregnantStartTime.
        val timestamp = TimeUtil.addDaysTimestamp(pregnantStartTime, currentItem * 7)
        date.setTime(TimeUtil.getTimeInMillis(timestamp))
        NpsCheckServer.getInstance(context).checkNps(userStorage.userId, Nps.Type.RECORD.value, -1, BodyStatus.StatusType.PREGNANT_PHOTO.value)
        // The returned record is kept so a later delete on this page can clear it without
        // reloading.
        val bsm = BodyStatusManager.getInstance().updateBodyStatus(userStorage.selfMemberId, userStorage.userId, date, BodyStatus.StatusType.PREGNANT_PHOTO, GsonUtil.getGson().toJson(photo), true)
        bsmLinkedHashMap.put(currentItem, bsm)
    }
}
