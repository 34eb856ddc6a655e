/*
 * Renders one calendar day's pregnancy diet entries as a swipeable row, one sub-view per entry
 * with its time, detail texts and a four-column icon grid. setBodyStatusModel must run first: it
 * stores the day's model and the sorted entry list that the tap, long-press and swipe-menu
 * handlers later read with `!!`. A tap opens the eating-habits screen with the first entry. Both
 * delete paths open DietDeleteDialog when more than one entry exists; otherwise they upload the
 * status for the whole day, the swipe menu doing so directly and the long press after a
 * confirmation dialog.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ItemDietRecordBinding
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType
import com.bm.android.thermometer.module.calendar.record.dialog.DietDeleteDialog
import com.bm.android.thermometer.module.calendar.record.helper.EatingHabitsRecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.utils.comparator.DietTimeComparator
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

/**
 * @desc 怀孕饮食记录
 */
@AndroidEntryPoint
class PregnantFoodRecordItem(context: Context) : Hilt_PregnantFoodRecordItem(context),
    View.OnClickListener, IBodyStatusType, ISetBodyStatusModel, View.OnLongClickListener {

    lateinit var ivIcon: ImageView
    lateinit var tvTitle: TextView
    lateinit var llContent: LinearLayout
    lateinit var contentLayout: View
    lateinit var menuLayout: View
    lateinit var swipeLayout: SwipeRevealLayout
    lateinit var bottomLine: View

    /**
     * Day model from the last setBodyStatusModel call; every handler dereferences it with `!!`, so
     * none may run before a model is set.
     */
    private var bodyStatusModel: BodyStatusModel? = null


    /**
     * Inflation runs in init so all lateinit views are assigned before any override such as
     * onMeasure or applySkin can touch them.
     */
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.ui_calendar_sex_record, this)
        ivIcon = findViewById(R.id.iv_icon)
        tvTitle = findViewById(R.id.tv_title)
        llContent = findViewById(R.id.ll_real_content)
        contentLayout = findViewById(R.id.content_layout)
        menuLayout = findViewById(R.id.menu_layout)
        swipeLayout = findViewById(R.id.swipe_layout)
        bottomLine = findViewById(R.id.bottom_line)
        // The same tinted icon is reapplied in applySkin so it follows a skin change.
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_food_red))
        tvTitle.text = resources.getString(R.string.diet_records_details)
        contentLayout.setOnClickListener(this)
        contentLayout.setOnLongClickListener(this)
        // Swipe-menu delete: with two or more entries the user picks in DietDeleteDialog; with one
        // entry or a null list the day's status is uploaded at once and the menu closes.
        menuLayout.setOnClickListener { view ->
            if (list != null) {
                if (list!!.size > 1) {
                    val dialog = DietDeleteDialog(context, bodyStatusModel!!, userStorage)
                    // The swipe closes on any dismissal of the dialog, whether or not something
                    // was deleted.
                    dialog.create().setOnDismissListener { swipeLayout.close(true) }
                    dialog.show()
                } else {
                    uploadBodyStatus()
                    swipeLayout.close(true)
                }
            } else {
                uploadBodyStatus()
                swipeLayout.close(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes the hidden menu to the row's measured height so, when revealed, it spans all
        // stacked entries; setBodyStatusModel zeroes it before requesting a new layout.
        menuLayout.layoutParams.height = measuredHeight
    }

    /**
     * Long press mirrors the swipe menu, but the single-entry path asks for confirmation before
     * uploading; it always returns true so the press is consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (list != null) {
            if (list!!.size > 1) {
                val dialog = DietDeleteDialog(context, bodyStatusModel!!, userStorage)
                dialog.create().setOnDismissListener { swipeLayout.close(true) }
                dialog.show()
                return true
            }
        }
        DialogUtils.showDeleteRecordDialog(context) { di: DialogInterface?, i: Int ->
            uploadBodyStatus()
            SensorsDataAutoTrackHelper.trackDialog(di, i)
        }
        return true
    }

    override fun uploadBodyStatus() {
        // The stored timestamp is narrowed to Int and converted by TimeUtil to milliseconds; the
        // row's status type selects which record the upload targets.
        BodyStatusUtil.uploadBodyStatus(
            context,
            userStorage.userId,
            null,
            userStorage.selfMemberId,
            TimeUtil.getTimeInMillis(bodyStatusModel!!.timestamp.toInt()),
            statusType,
            true,
            false
        )
    }

    override fun onClick(v: View) {
        // Only the first entry of the sorted list is serialized with Gson and passed along with
        // the day's time in milliseconds.
        if (list!!.isNotEmpty()) {
            ARouter.getInstance().build("/bodystatus/eatingHabits")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel!!.timestamp.toInt()))
                .withString("data", GsonUtil.getGson().toJson(list!![0]))
                .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.PREGNANT_FOOD_INFO
    }

    /**
     * Entries of this day after sorting; stays null until a model with a non-null detail is set.
     */
    private var list: List<PregnantFoodInfo>? = null
    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel
        llContent.removeAllViews()
        // Without detail the row is hidden and no entry views are built.
        if (bodyStatusModel.detail == null) {
            visibility = GONE
            return
        }
        // Visibility follows hasRecord, while the entry views below are built regardless.
        visibility =
            if (RecordHelper.getInstance().hasRecord(bodyStatusModel.detail, statusType)) VISIBLE else GONE
        list = RecordHelper.getInstance().getRecords(bodyStatusModel.detail, statusType)
        // Sorts the returned list in place, so list order and on-screen order both follow
        // DietTimeComparator.
        Collections.sort(list!!, DietTimeComparator())
        for (pregnantFoodInfo in list!!) {
            val binding = ItemDietRecordBinding.inflate(
                LayoutInflater.from(llContent.context), llContent, false
            )
            binding.tvSubTitle.text = EatingHabitsRecordHelper.getTimeStringByTimestamp(
                context,
                pregnantFoodInfo
            )
            binding.tvDetail1.text =
                EatingHabitsRecordHelper.getClassifyAndHealthyString(context, pregnantFoodInfo)
            binding.tvDetail2.text =
                EatingHabitsRecordHelper.getMadeFromString(context, pregnantFoodInfo)
            binding.tvDetail3.text =
                EatingHabitsRecordHelper.getReasonFromString(context, pregnantFoodInfo)
            // Each detail line is shown only when its helper returned non-empty text.
            binding.showClassify = !binding.tvDetail1.text.isNullOrEmpty()
            binding.showMade = !binding.tvDetail2.text.isNullOrEmpty()
            binding.showReason = !binding.tvDetail3.text.isNullOrEmpty()

            // Starts empty and is filled once the icons for this entry are collected.
            val iconAdapter = CalendarIconAdapter(listOf())

            // Scrolling is disabled in both directions so the grid lays out all icons within the
            // row and never takes scroll gestures.
            binding.iconRecyclerView.layoutManager =
                object : GridLayoutManager(context, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            binding.iconRecyclerView.adapter = iconAdapter
            binding.iconRecyclerView.addItemDecoration(CalendarIconItemDecoration())
            // A tap on the icon grid counts as a tap on the row, as in the sleep row.
            binding.iconRecyclerView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    contentLayout.performClick()
                }
                // Returning false leaves the event unconsumed for the grid's own handling.
                false
            }

            val icons: MutableList<SymptomInfo> = ArrayList()


            // `food` is a bitmask: the first component of each dietMap value is a flag, kept when
            // all its bits are set, e.g. food = 5 matches flag 4 (5 and 4 = 4) but not flag 2 (5
            // and 2 = 0).
            if (pregnantFoodInfo.food > 0) {
                for ((component1) in SymptomInfoHelper.dietMap.values) {
                    if (pregnantFoodInfo.food and component1 == component1) {
                        icons.add(
                            SymptomInfoHelper.dietMap[PregnantFoodInfo.Food.fromValue(
                                component1
                            )]!!
                        )
                    }
                }
            }
            // Each value in `foods` is mapped through getAllFoods; a value with no map entry
            // throws at the `!!`.
            if (!pregnantFoodInfo.foods.isNullOrEmpty()) {
                for (food in pregnantFoodInfo.foods) {
                    val iconInfo = SymptomInfoHelper.getAllFoods(context)[PregnantFoodInfo.Food.fromValue(food)]!!
                    icons.add(iconInfo)
                }
            }

            iconAdapter.data = icons
            iconAdapter.notifyDataSetChanged()

            llContent.addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Reset so onMeasure sets the menu height from the new content after requestLayout.
        menuLayout.layoutParams.height = 0
        requestLayout()
    }

    override fun applySkin() {
        super.applySkin()
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_food_red))
    }

    override fun hideBottomLine(hide: Boolean) {
        // Lets the container hide the divider, e.g. on the last row of a list.
        bottomLine.visibility = if (hide) GONE else VISIBLE
    }
}
