/*
 * Shows one calendar day's cervical mucus record as a swipeable row, with symptom icons in a
 * four-column grid and a list of uploaded photos below them. setBodyStatusModel is the entry
 * point: it stores the model, hides the whole view when no mucus record exists, fills the icon
 * adapter and keeps the photos in the list field that CMAdapter reads. A tap opens the cervical
 * mucus page for the model's timestamp. A long press or the swipe menu deletes the record, through
 * a dialog when there is more than one photo and through uploadBodyStatus otherwise.
 * setBodyStatusModel must run before any click, since onClick and uploadBodyStatus dereference
 * bodyStatusModel with !!.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalMucus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType
import com.bm.android.thermometer.module.calendar.record.dialog.CervicalMucusRecordDeleteDialog
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.utils.comparator.CMImageComparator
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class CervicalMucusRecordItem : Hilt_CervicalMucusRecordItem, IBodyStatusType, View.OnClickListener, ISetBodyStatusModel,
        View.OnLongClickListener {
    lateinit var ivIcon: ImageView
    lateinit var tvTitle: TextView
    lateinit var iconRecyclerView: RecyclerView
    lateinit var llContent: RecyclerView
    lateinit var menuLayout: View
    lateinit var swipeLayout: SwipeRevealLayout
    lateinit var bottomLine: View
    private var bodyStatusModel: BodyStatusModel? = null
    var iconAdapter = CalendarIconAdapter(emptyList())
    /**
     * Photos of the current record, shared with CMAdapter, which takes its item count and rows
     * from it; its size also picks the delete path.
     */
    private var list: List<CervicalMucus.UploadedImage>? = null


    constructor(context: Context?) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ui_calendar_cm, this)
        ivIcon = findViewById(R.id.iv_icon)
        tvTitle = findViewById(R.id.tv_title)
        iconRecyclerView = findViewById(R.id.icon_recycler_view)
        llContent = findViewById(R.id.ll_real_content)
        menuLayout = findViewById(R.id.menu_layout)
        swipeLayout = findViewById(R.id.swipe_layout)
        bottomLine = findViewById(R.id.bottom_line)
        tvTitle.setText(R.string.calendar_text_periodcervicalmucus)
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_leukorrhoea_red))
        setOnClickListener(this)
        setOnLongClickListener(this)
        llContent.setLayoutManager(LinearLayoutManager(getContext()))
        llContent.setAdapter(CMAdapter())
        // Four columns with scrolling turned off in both directions, so the grid shows every icon
        // within the row instead of scrolling inside it.
        iconRecyclerView.setLayoutManager(object : GridLayoutManager(getContext(), 4) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        iconRecyclerView.setHasFixedSize(true)
        iconRecyclerView.setAdapter(iconAdapter)
        iconRecyclerView.addItemDecoration(CalendarIconItemDecoration())
        val contentLayout: View = findViewById(R.id.content_layout)
        contentLayout.setOnClickListener(this)
        contentLayout.setOnLongClickListener(this)
        // On ACTION_UP the touch is forwarded as a click on the content layout, so tapping the
        // icons also opens the detail page; returning false still lets the grid handle the event.
        iconRecyclerView.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                contentLayout.performClick()
            }
            false
        })
        menuLayout.setOnClickListener { view ->
            if (list != null && list!!.size > 1) {
                val dialog = CervicalMucusRecordDeleteDialog(getContext(), bodyStatusModel, userStorage)
                dialog.create().setOnDismissListener { swipeLayout.close(true) }
                dialog.show()
            } else {
                uploadBodyStatus()
                swipeLayout.close(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Makes the swipe menu as tall as the measured row, so the revealed menu covers the full
        // height.
        menuLayout.layoutParams.height = measuredHeight
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.MUCUS
    }

    override fun onClick(v: View) {
        ARouter.getInstance().build("/bodystatus/cervical")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel!!.timestamp)).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel
        llContent.removeAllViews()
        // The cast result can be null, so visibility is decided by hasRecord. Record is
        // dereferenced only after that check passes.
        val record = RecordHelper.getInstance().getRecord(bodyStatusModel.detail, statusType) as CervicalMucus?
        val hasRecord = RecordHelper.getInstance().hasRecord(bodyStatusModel.detail, statusType)
        setVisibility(if (hasRecord) VISIBLE else GONE)
        if (!hasRecord) {
            //无主观症状时, 隐藏callender
            return
        }
        // When all three fields are zero there are no icons to show, so the grid is hidden and the
        // adapter keeps its previous data.
        if (record!!.texture == 0 && record.volume == 0 && record.irregularType == 0) {
            iconRecyclerView.visibility = GONE
        } else {
            iconRecyclerView.visibility = VISIBLE
            val list: MutableList<SymptomInfo> = ArrayList()
            if (record.texture > 0) {
                val drawable = SymptomInfoHelper.cervicalTextureMap[CervicalMucus.Texture.fromValue(record.texture)]!!
                list.add(drawable)
            }
            if (record.volume > 0) {
                val drawable = SymptomInfoHelper.cervicalVolumeMap[CervicalMucus.Volume.fromValue(record.volume)]!!
                list.add(drawable)
            }
            if (record.irregularType > 0) {
                val types = CervicalMucus.IrregularType.values()
                for (type:CervicalMucus.IrregularType in types) {
                    // irregularType is treated as a bit mask, and a type matches when all of its
                    // bits are set. With irregularType 5, a type valued 4 matches because 4 and 5
                    // is 4, while a type valued 2 does not because 2 and 5 is 0.
                    if (type.value > 0 && (type.value and record.irregularType) == type.value) {
                        val drawable = SymptomInfoHelper.cervicalIrregularTypeMap[type]!!
                        list.add(drawable)
                    }
                }
            }
            iconAdapter.data = list
            iconAdapter.notifyDataSetChanged()
            // Clears the menu height so the next measure pass sets it from the new icon content.
            resetHeight()
        }
        list = record.uploadedImages
        list?.let {
            if(it.isNotEmpty()) {
                llContent.visibility = View.VISIBLE
                // The photos are sorted in place before the adapter redraws, so the numbered
                // labels in onBindViewHolder follow the sorted order. The return below skips
                // hiding the list.
                Collections.sort(it, CMImageComparator())
                llContent.adapter?.notifyDataSetChanged()
                return
            }
        }
        // This line is reached when the record has no photo list or an empty one.
        llContent.visibility = View.GONE
    }

    override fun applySkin() {
        super.applySkin()
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_leukorrhoea_red))
    }

    /**
     * Returning true consumes the long press, so no click follows it. A single photo or none gets
     * a plain confirm dialog that deletes the record through uploadBodyStatus.
     */
    override fun onLongClick(v: View): Boolean {
        if (list != null && list!!.size > 1) {
            val dialog = CervicalMucusRecordDeleteDialog(context, bodyStatusModel, userStorage)
            dialog.show()
        } else {
            DialogUtils.showDeleteRecordDialog(context) { d, which ->
                uploadBodyStatus()
                SensorsDataAutoTrackHelper.trackDialog(d, which)
            }
        }
        return true
    }

    /**
     * Sends the update for this day's timestamp and the MUCUS status type, with the user id and
     * self member id from userStorage, through BodyStatusUtil.
     */
    override fun uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(context, userStorage.userId, null,
            userStorage.selfMemberId, TimeUtil.getTimeInMillis(bodyStatusModel!!.timestamp), statusType,
            true, false)
    }

    /**
     * Sets the menu height to zero and asks the grid for a new layout. onMeasure then gives the
     * menu the row's new measured height.
     */
    fun resetHeight() {
        menuLayout.layoutParams.height = 0
        iconRecyclerView.requestLayout()
    }

    override fun hideBottomLine(hide: Boolean) {
        bottomLine.visibility = if (hide) GONE else VISIBLE
    }

    inner class CMViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_record, parent, false)) {
        var imageView: ImageView
        var tvTime: TextView
        var tvName: TextView

        init {
            imageView = itemView.findViewById(R.id.iv_report_sheet)
            tvTime = itemView.findViewById(R.id.tv_time)
            tvName = itemView.findViewById(R.id.tv_report_result)
        }
    }

    inner class CMAdapter : RecyclerView.Adapter<CMViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CMViewHolder {
            return CMViewHolder(context, parent)
        }

        override fun onBindViewHolder(holder: CMViewHolder, position: Int) {
            BelvatixImageUtils.loadAsCornerRadiusImage(
                    context, 0f, UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS,
                    list!![position].url), holder.imageView, R.drawable.logo_placehold);
            holder.tvTime.text = TimeUtil.showHourMinuteFormat(context, list!![position].timestamp)
            // Labels count down from the list size. With three photos, position 0 is labelled 3
            // and position 2 is labelled 1.
            holder.tvName.text = context.getString(R.string.cm_photo_record, list!!.size-position)
        }

        override fun getItemCount(): Int {
            return list!!.size
        }

    }
}
