/*
 * Shows one day's sex records as a swipeable calendar row and sends taps, long presses and the
 * swipe menu on to editing or to the record dialogs. setBodyStatusModel must run before any click.
 * It stores the day's model and pulls the SEX records into list, and it hides the row when there
 * are none. It then reorders those records and inflates one child view per record into llContent.
 * onClick opens the first record of that order, and the menu and long press open
 * SexLoveDeleteDialog when there are several records or call uploadBodyStatus for a single one.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SexInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType
import com.bm.android.thermometer.module.calendar.record.dialog.SexLoveDeleteDialog
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.utils.comparator.SexTimeComparator
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

@AndroidEntryPoint
class SexRecordItem(context: Context) : Hilt_SexRecordItem(context), View.OnClickListener,
    IBodyStatusType, ISetBodyStatusModel, View.OnLongClickListener {


    lateinit var ivIcon: ImageView
    lateinit var tvTitle: TextView
    lateinit var llContent: LinearLayout
    lateinit var contentLayout: View
    lateinit var menuLayout: View
    lateinit var swipeLayout: SwipeRevealLayout
    lateinit var bottomLine: View
    /**
     * Records of the current model, reordered by setBodyStatusModel and null until then. Its size
     * decides between SexLoveDeleteDialog and uploadBodyStatus, and its first element is what
     * onClick opens.
     */
    private var list: MutableList<SexInfo>? = null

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

        ivIcon.setImageDrawable(
            SkinUtil.getTintDrawable(
                context,
                R.drawable.icon_sex_red
            )
        )
        tvTitle.text = resources.getString(R.string.home_easyrecord_button_sex)
        contentLayout.setOnClickListener(this)
        contentLayout.setOnLongClickListener(this)
        // With two or more records the menu opens SexLoveDeleteDialog and closes the swipe only
        // when that dialog is dismissed. With one record, or before any model is set, it calls
        // uploadBodyStatus at once with no confirm step and closes the swipe.
        menuLayout.setOnClickListener { view ->
            list?.let {
                if (it.size > 1) {
                    val dialog =
                        SexLoveDeleteDialog(context, bodyStatusModel, userStorage)
                    dialog.create().setOnDismissListener { swipeLayout.close(true) }
                    dialog.show()
                } else {
                    uploadBodyStatus()
                    swipeLayout.close(true)
                }
            } ?: run {
                uploadBodyStatus()
                swipeLayout.close(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Copies the row's measured height onto the menu, so the revealed menu is as tall as the
        // content, which grows with each added record view.
        menuLayout.layoutParams.height = measuredHeight
    }

    /**
     * Returns true in both branches, so the long press is consumed and the row's click does not
     * also fire. Unlike the swipe menu, a single record gets a confirm dialog here, and
     * uploadBodyStatus runs only from that dialog's callback.
     */
    override fun onLongClick(v: View): Boolean {
        if (list != null && list!!.size > 1) {
            val dialog = SexLoveDeleteDialog(context, bodyStatusModel, userStorage)
            dialog.create().setOnDismissListener { swipeLayout.close(true) }
            dialog.show()
            return true
        }
        DialogUtils.showDeleteRecordDialog(context) { dialogInterface, which ->
            uploadBodyStatus()
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
        }
        return true
    }

    /**
     * Sends the SEX status for the model's day, converted to milliseconds by TimeUtil, using the
     * account's user id and its own member id.
     */
    override fun uploadBodyStatus() {
        val userId = userStorage.userId
        val uid = userStorage.selfMemberId
        BodyStatusUtil.uploadBodyStatus(
            context,
            userId,
            null,
            uid,
            TimeUtil.getTimeInMillis(bodyStatusModel!!.timestamp),
            statusType,
            true,
            false
        )
    }

    /**
     * Opens the sex editor with the day in milliseconds and the first record of the reordered list
     * as Gson JSON. When the list is empty, only the tap is tracked.
     */
    override fun onClick(v: View) {
        if (list!!.size > 0) {
            val sexInfo = list!![0]
            ARouter.getInstance().build("/bodystatus/sex")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel!!.timestamp))
                .withString("data", GsonUtil.getGson().toJson(sexInfo))
                .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The day being shown. It is set by setBodyStatusModel and read for timestamps and by
     * SexLoveDeleteDialog.
     */
    private var bodyStatusModel: BodyStatusModel? = null

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.SEX
    }

    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel
        // Unchecked type argument, so records of the SEX type are expected to be SexInfo.
        list = RecordHelper.getInstance()
            .getRecords<SexInfo>(bodyStatusModel.detail, statusType) as MutableList<SexInfo>?
        visibility =
            if (RecordHelper.getInstance().hasRecord(bodyStatusModel.detail, statusType))
                VISIBLE
            else
                GONE
        // Old child views are removed so that showing another day does not stack its rows on top
        // of the previous ones.
        llContent.removeAllViews()
        val sexInfoList = list!!
        Collections.sort(sexInfoList, SexTimeComparator())
        // Records with a specific time come first, date-only records after them
        val sexInfoListWithSpecificTime: MutableList<SexInfo> = ArrayList()
        val sexInfoListWithoutSpecificTime: MutableList<SexInfo> = ArrayList()
        // Timed records keep the comparator's order, while date-only records are inserted at index
        // 0 and so come out reversed. For example, sorted [A timed, B date-only, C date-only, D
        // timed] becomes [A, D, C, B]. The list is refilled in place, so list and the rows share
        // this order.
        for (sexInfo in sexInfoList) {
            if (sexInfo.isDateOnly) {
                sexInfoListWithoutSpecificTime.add(0, sexInfo)
            } else {
                sexInfoListWithSpecificTime.add(sexInfo)
            }
        }
        sexInfoList.clear()
        sexInfoList.addAll(sexInfoListWithSpecificTime)
        sexInfoList.addAll(sexInfoListWithoutSpecificTime)
        for (sexInfo in sexInfoList) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_sex_record, llContent, false)

            val tvSubTitle = view.findViewById<TextView>(R.id.tv_sub_title)
            val iconRecyclerView = view.findViewById<RecyclerView>(R.id.icon_recycler_view)
            val tvNotesTitle = view.findViewById<TextView>(R.id.tv_notes_title)
            val tvNotes = view.findViewById<TextView>(R.id.tv_notes)
            // A NO_SEX measure blanks the subtitle and takes precedence over the date-only text.
            // Timed records get their time string from SexRecordHelper.
            if (sexInfo.contraceptiveMeasureList.contains(SexInfo.ContraceptiveMeasure.NO_SEX.value)) {
                tvSubTitle.text = ""
            } else if (sexInfo.isDateOnly) {
                tvSubTitle.text = context.getString(R.string.I_forget_sex_time)
            } else {
                tvSubTitle.text =
                    SexRecordHelper.getSexTimeStringByTimestamp(context, sexInfo)
            }
            val adapter = CalendarIconAdapter(emptyList())
            // Four icons per line, with scrolling turned off in both directions.
            iconRecyclerView.layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
            iconRecyclerView.adapter = adapter
            iconRecyclerView.addItemDecoration(CalendarIconItemDecoration())
            // A tap on the icon grid counts as a tap on the row, as in the sleep row.
            iconRecyclerView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    contentLayout.performClick()
                }
                false
            }

            // The high sex drive icon comes first, then one icon per contraceptive measure in list
            // order. The bodystatus SymptomInfo entries are copied into the widgets SymptomInfo
            // type that the adapter's data holds.
            val infoList = mutableListOf<com.bm.android.thermometer.bodystatus.model.SymptomInfo>()
            if (sexInfo.isHighSexDrive) {
                infoList.add(SymptomInfoHelper.sexMap[SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE]!!)
            }
            if (!sexInfo.contraceptiveMeasureList.isNullOrEmpty()) {
                for (measure in sexInfo.contraceptiveMeasureList) {
                    infoList.add(SymptomInfoHelper.sexMap[SexInfo.ContraceptiveMeasure.fromValue(measure)]!!)
                }
            }
            adapter.data = infoList.map { SymptomInfo(it.type, it.select, it.normalIcon, it.nameRes) }
            adapter.notifyDataSetChanged()
            // TextUtils.isEmpty treats a null note as empty, so the notes title and text are
            // hidden together in both cases.
            if (TextUtils.isEmpty(sexInfo.note)) {
                tvNotesTitle.visibility = GONE
                tvNotes.visibility = GONE
            } else {
                tvNotesTitle.visibility = VISIBLE
                tvNotes.visibility = VISIBLE
                tvNotes.text = sexInfo.note
            }
            llContent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Zeroed before requestLayout so that onMeasure sets it again from the new row height.
        menuLayout.layoutParams.height = 0

        requestLayout()
    }

    /**
     * Re-tints the icon after the base skin update so that it follows the current skin.
     */
    override fun applySkin() {
        super.applySkin()
        ivIcon.setImageDrawable(
            SkinUtil.getTintDrawable(context, R.drawable.icon_sex_red)
        )
    }

    override fun hideBottomLine(hide: Boolean) {
        bottomLine.visibility = if (hide) GONE else VISIBLE
    }
}
