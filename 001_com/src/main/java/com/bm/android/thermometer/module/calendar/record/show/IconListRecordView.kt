/*
 * An abstract calendar row for one body-status type. It shows an icon, a title, a four-column icon
 * grid and optional notes, with a swipe menu behind them. Subclasses fix the record class through
 * their type argument and supply the icon, the title and the status type. setBodyStatusModel
 * stores the day's model and runs initData. initData decodes the record, checks whether one exists
 * and shows or hides the row. After every measure, onMeasure makes the swipe menu as tall as the
 * row.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.orhanobut.logger.Logger

import java.lang.reflect.ParameterizedType

abstract class IconListRecordView<T>(context: Context) : BaseItem(context), View.OnClickListener, IBodyStatusType, ISetBodyStatusModel {

    /**
     * Set by initData from bodyStatusData; they stay at these defaults until a model is assigned.
     */
    var record: T? = null
    var bodyStatusData: BodyStatusModel? = null
    var hasRecord = false
    var isPregnancy = false

    /**
     * The adapter starts empty; subclasses replace its data in their initData override.
     */
    val iconAdapter = CalendarIconAdapter(emptyList())

    init {
        initView(context)
    }

    /**
     * This needs bodyStatusData to be set first, or the !! throws. The record class comes from the
     * runtime class's direct generic superclass. So a subclass must extend this class directly
     * with a concrete argument, as MedicationInfoRecordItem does with MedicationInfo.
     */
    open fun initData() {
        val statusDetail = bodyStatusData!!.detail
        // Record class is taken from the concrete subclass's type argument
        @Suppress("UNCHECKED_CAST")
        val tempType: Class<T> = (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<T>
        record = BodyStatusManager.getInstance().getBodyStatusDetail(tempType, statusDetail)
        hasRecord = RecordHelper.getInstance().hasRecord(statusDetail, statusType)
        isPregnancy = PeriodInfoManager.getInstance().isPregnantCycle(context, bodyStatusData!!.timestamp.toInt())

        // The row is only shown when RecordHelper finds this status type in the detail.
        if (hasRecord) {
            visibility = View.VISIBLE
            // Zeroing the menu height lets the next onMeasure size it to the row again.
            resetHeight()
        } else {
            visibility = View.GONE
        }
    }

    lateinit var ivIcon: ImageView
    lateinit var tvTitle: TextView
    lateinit var iconRecyclerView: RecyclerView
    lateinit var menuLayout: View
    lateinit var notesTitle: TextView
    lateinit var notesContent: TextView
    lateinit var swipeLayout: SwipeRevealLayout
    lateinit var bottomLine: View

    fun setIcon(id: Int) {
        try {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, id))
        } catch (e: Resources.NotFoundException) {
            Logger.e("id : $id NotFoundException")
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTitle(title: Int) {
        try {
            setTitle(context.getString(title))
        } catch (e: Resources.NotFoundException) {
            Logger.e("title id : $title NotFoundException")
        }
    }

    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel) {
        this.bodyStatusData = bodyStatusModel
        initData()
        visibility = if (hasRecord) View.VISIBLE else View.GONE
    }

    /**
     * A no-op by default, so a plain content tap does nothing unless a subclass overrides this.
     */
    override fun onClick(v: View) {}

    override fun applySkin() {
        super.applySkin()
        // The tinted drawable is fetched again so the icon picks up the new skin.
        setIcon(getIcon())
    }

    override fun uploadBodyStatus() {
        // The timestamp goes through TimeUtil.getTimeInMillis before it is passed with this row's
        // status type.
        BodyStatusUtil.uploadBodyStatus(context, userStorage.userId,
                null, familyMemberId, TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp.toInt()),
                statusType, true, false)
    }

    private fun initView(context: Context) {
        // The layout is inflated into this view, and it must be, before any lateinit field is
        // read. That is why initView runs from the constructor.
        LayoutInflater.from(context).inflate(R.layout.ui_calendar_icon_list_record, this)
        ivIcon = findViewById(R.id.iv_icon)
        tvTitle = findViewById(R.id.tv_title)
        iconRecyclerView = findViewById(R.id.icon_recycler_view)
        menuLayout = findViewById(R.id.menu_layout)
        notesTitle = findViewById(R.id.tv_notes_title)
        notesContent = findViewById(R.id.tv_notes)
        swipeLayout = findViewById(R.id.swipe_layout)
        bottomLine = findViewById(R.id.bottom_line)

        // getIcon and getTitle run during base-class construction, before subclass properties are
        // initialised. Overrides must therefore return constants, not fields.
        setIcon(getIcon())
        setTitle(getTitle())
        iconRecyclerView.apply {
            // Four columns with scrolling turned off in both directions, so the grid never scrolls
            // inside the row.
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            setHasFixedSize(true)
            adapter = iconAdapter

            addItemDecoration(CalendarIconItemDecoration())
        }

        val contentLayout = findViewById<View>(R.id.content_layout)
        contentLayout.apply {
            setOnClickListener(this@IconListRecordView)
            setOnLongClickListener(this@IconListRecordView)
        }

        // Taps on the icon grid are forwarded to the content layout
        iconRecyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                contentLayout.performClick()
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still gets its
            // normal touch handling.
            false
        }

        // The menu behind the swipe uploads this row's status and then closes with animation.
        menuLayout.setOnClickListener {
            uploadBodyStatus()
            swipeLayout.close(true)
        }
    }

    @DrawableRes
    abstract fun getIcon(): Int

    @StringRes
    abstract fun getTitle(): Int

    fun resetHeight() {
        // A height of 0 plus requestLayout starts a layout pass in which onMeasure resets the menu
        // height.
        menuLayout.layoutParams.height = 0
        iconRecyclerView.requestLayout()
    }

    override fun hideBottomLine(hide: Boolean) {
        bottomLine.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Setting the height after super.onMeasure keeps the menu as tall as the row. The new
        // value takes effect on the next layout pass.
        menuLayout.layoutParams.height = measuredHeight
    }
}
