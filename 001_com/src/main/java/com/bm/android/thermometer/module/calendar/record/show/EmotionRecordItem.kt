/*
 * Shows one day's emotion record as a swipeable calendar row. setBodyStatusModel stores the model
 * and calls initData, which parses the detail into an Emotions record, decides whether the row
 * shows, fills the four-column icon grid and shows or hides the notes. Icons come from six group
 * maps merged into one lookup, and the selections are read either from bit flags in inheritedTypes
 * or from inheritedTypeList. Tapping the content or the grid opens the emotion route for the
 * record's day, and tapping the swiped-open menu calls uploadBodyStatus. setBodyStatusModel must
 * run before any click, since onClick and uploadBodyStatus read bodyStatusData with non-null
 * assertions.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EmotionRecordItem(context: Context) : BaseItem(context), View.OnClickListener, IBodyStatusType,
    ISetBodyStatusModel {

    var bodyStatusData: BodyStatusModel? = null
    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel) {
        this.bodyStatusData = bodyStatusModel
        initData()
        // Visibility follows the hasRecord value that initData has just computed, so a day with no
        // emotion record takes no space in the list.
        visibility = if (hasRecord) View.VISIBLE else View.GONE
    }

    lateinit var swipeLayout: SwipeRevealLayout
    lateinit var bottomLine: View
    lateinit var ivIcon: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvMoodSwing: TextView
    lateinit var iconRecyclerView: RecyclerView
    lateinit var menuLayout: View
    lateinit var notesTitle: TextView
    lateinit var notesContent: TextView
    var record: Emotions? = null
    var hasRecord = false
    var isPregnancy = false

    /**
     * Starts with an empty list; initData replaces its data on every new model.
     */
    val iconAdapter: CalendarIconAdapter = CalendarIconAdapter(emptyList())


    init {
        initView(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Matches the menu to the row's measured height so the swipe menu fills the whole row;
        // resetHeight sets it to zero first so the row is measured again with the new content.
        menuLayout.layoutParams.height = measuredHeight
    }

    private fun getIcon() = R.drawable.icon_emotion_red

    fun setIcon(resourceId: Int) {
        try {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, resourceId))
        } catch (e: Resources.NotFoundException) {
            Logger.e("id : $resourceId NotFoundException")
        }
    }

    private fun getTitle() = R.string.calendar_text_mood

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTitle(title: Int) {
        try {
            val strInfo = context.getString(title)
            setTitle(strInfo)
        } catch (e: Resources.NotFoundException) {
            Logger.e("title id : $title NotFoundException")
        }
    }

    override fun onClick(v: View) {
        // The stored timestamp is cast to Int and turned into milliseconds by TimeUtil; a null
        // model or timestamp throws here.
        ARouter.getInstance().build("/bodystatus/emotion").withLong("timeInMills",
            TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp!!.toInt())).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getStatusType() = BodyStatus.StatusType.EMOTIONS

    override fun uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(
            context,
            userStorage.userId,
            null,
            familyMemberId,
            TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp!!.toInt()),
            statusType,
            true,
            false
        )
    }

    override fun applySkin() {
        super.applySkin()
        setIcon(getIcon())
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.ui_calendar_emotion_record, this)
        ivIcon = findViewById(R.id.iv_icon)
        tvTitle = findViewById(R.id.tv_title)
        tvMoodSwing = findViewById(R.id.tv_mood_swing)
        iconRecyclerView = findViewById(R.id.icon_recycler_view)
        menuLayout = findViewById(R.id.menu_layout)
        notesTitle = findViewById(R.id.tv_notes_title)
        notesContent = findViewById(R.id.tv_notes)
        swipeLayout = findViewById(R.id.swipe_layout)
        bottomLine = findViewById(R.id.bottom_line)

        setIcon(getIcon())
        setTitle(getTitle())

        // Scrolling is off in both directions, so the grid is not a scrolling area inside the row;
        // it lays out four icons per line.
        iconRecyclerView.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        iconRecyclerView.setHasFixedSize(true)
        iconRecyclerView.adapter = iconAdapter
        iconRecyclerView.addItemDecoration(CalendarIconItemDecoration())
        val contentLayout: View = findViewById(R.id.content_layout)
        contentLayout.setOnClickListener(this)
        contentLayout.setOnLongClickListener(this)
        // On ACTION_UP, a tap that lands on an icon is passed on as a click on the content layout,
        // so it opens the editor too. Returning false leaves the event to the RecyclerView.
        iconRecyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                contentLayout.performClick()
            }
            false
        }

        // The menu sits behind the swipe layout; after the upload it closes the swipe with
        // animation.
        menuLayout.setOnClickListener {
            uploadBodyStatus()
            swipeLayout.close(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun resetHeight() {
        // Zeroing the menu height lets the next measure pass size the row by its content alone;
        // onMeasure then stretches the menu back to that height.
        menuLayout.layoutParams.height = 0
        iconRecyclerView.requestLayout()
    }

    override fun hideBottomLine(hide: Boolean) {
        bottomLine.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun initData() {
        val detail = bodyStatusData!!.detail

        // record is dereferenced with !! below, so this lookup must return a non-null Emotions for
        // the shown detail.
        record = BodyStatusManager.getInstance().getBodyStatusDetail(Emotions::class.java, detail)
        hasRecord = RecordHelper.getInstance().hasRecord(detail, statusType)
        isPregnancy = PeriodInfoManager.getInstance().isPregnantCycle(context, bodyStatusData!!.timestamp!!.toInt())
        if (hasRecord) {
            visibility = View.VISIBLE
            resetHeight()
        } else {
            visibility = View.GONE
        }

        val data = mutableListOf<SymptomInfo>()
        val emotionGroupMap = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

        // mutableMapOf keeps insertion order, so icons appear in group 1 to 6 order. If a key
        // appears in more than one group, the later group's SymptomInfo wins.
        emotionGroupMap.putAll(SymptomInfoHelper.getEmotionGroup1Map(context))
        emotionGroupMap.putAll(SymptomInfoHelper.getEmotionGroup2Map(context))
        emotionGroupMap.putAll(SymptomInfoHelper.getEmotionGroup3Map(context))
        emotionGroupMap.putAll(SymptomInfoHelper.getEmotionGroup4Map(context))
        emotionGroupMap.putAll(SymptomInfoHelper.getEmotionGroup5Map(context))
        emotionGroupMap.putAll(SymptomInfoHelper.getEmotionGroup6Map(context))
        // inheritedTypes holds bit flags; when unset or CUSTOM, inheritedTypeList is used instead
        if (record!!.inheritedTypes <= 0 || record!!.inheritedTypes == Emotions.InheritedEmotionType.CUSTOM.value) {
            // With a null list, no icons are added and the mood-swing label stays hidden.
            if (record!!.inheritedTypeList != null) {
                if (record!!.inheritedTypeList.size > 0) {
                    for (emotionType in emotionGroupMap.keys) {
                        // The list holds raw values, so each map key is matched by its value;
                        // icons follow map order, not list order.
                        if (record!!.inheritedTypeList.contains(emotionType.value)) {
                            // The key comes from the map's own key set, so this lookup cannot
                            // miss.
                            val symptomInfo = emotionGroupMap[emotionType]!!
                            data.add(symptomInfo)
                        }
                    }
                }
                // In this path mood swing comes from its own moodSwing field rather than from a
                // flag.
                if (record!!.moodSwing == Emotions.MoodSwing.YES.value) {
                    tvMoodSwing.visibility = View.VISIBLE
                } else {
                    tvMoodSwing.visibility = View.GONE
                }

            } else {
                tvMoodSwing.visibility = View.GONE
            }
        } else {
            // Flag test: for example, with inheritedTypes 5 and a flag value of 4, 5 and 4 gives
            // 4, so the flag counts as set.
            if ((record!!.inheritedTypes and Emotions.InheritedEmotionType.MOOD_SWINGS.value) == Emotions.InheritedEmotionType.MOOD_SWINGS.value) {
                tvMoodSwing.visibility = View.VISIBLE
            } else {
                tvMoodSwing.visibility = View.GONE
            }
            for (emotionType in emotionGroupMap.keys) {
                // Only types whose value is below SOCIABLE are read from the bit flags; higher
                // types can only be shown through the list path.
                if (emotionType.value < Emotions.InheritedEmotionType.SOCIABLE.value && (emotionType.value and record!!.inheritedTypes) == emotionType.value) {
                    val symptomInfo = emotionGroupMap[emotionType]!!
                    data.add(symptomInfo)
                }
            }
        }

        iconAdapter.data = data
        iconAdapter.notifyDataSetChanged()
        // Free text in custom is shown as the note; an empty or null value hides both the note
        // title and its text.
        if (TextUtils.isEmpty(record!!.custom)) {
            notesTitle.visibility = View.GONE
            notesContent.visibility = View.GONE
        } else {
            notesTitle.visibility = View.VISIBLE
            notesContent.visibility = View.VISIBLE
            notesContent.text = record!!.custom
        }
        // Called again after the grid and notes change, so the row is measured with its final
        // content.
        resetHeight()
    }

}
