/*
 * A RecyclerView that lets a user compose a poll: it keeps a list of PollOption entries and shows
 * them through the inner PollAdapter as a two-column grid of editable text fields. Below the grid
 * sit up to two footers, one that adds an option and one that opens a closing-time picker; both
 * are tracked in a SparseArray under the keys 0 and 1. addOption and removeOption change the list,
 * take the add footer away once the count reaches mMaxCount, restore it after a removal, and then
 * call back through PollLauncherClickListener. Each text field writes its edits straight into its
 * PollOption through a TextWatcher kept in the field's tag. Dragging reorders rows, and the row
 * background fades to grey while it is held.
 */
package com.bm.android.module.userstory.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.properties.Delegates

/**
 * 发起投票RecycleView
 * */
class PollLauncher : RecyclerView {

    /**
     * Assigned in configContent, which the constructor calls, so any use before that throws.
     */
    private lateinit var mAdapter: PollAdapter
    /**
     * Key 0 holds the add-option footer and key 1 the time footer; the get*Footer methods read
     * from here, so this map must stay in step with the adapter's footers.
     */
    private val mFooterContainer = SparseArray<View>() // 保存所有页脚

    /**
     * Once the list size reaches this value, addOption removes the add footer, so with the default
     * of 5 no sixth option can be added through it.
     */
    private var mMaxCount = 5 // 问题最大数量
    /**
     * removeOption does nothing while the list holds this many options or fewer.
     */
    internal var mMinCount = 2 // 问题最小数量

    private var mDragStartPair: Pair<Int, PollOption>? = null
    private var mDragStartIndex = 0 // 拖拽起始点
    /**
     * removeOption reads this list's size right after mAdapter.removeAt, so it expects the adapter
     * to hold this same list instance.
     */
    internal var mDataList = mutableListOf<PollOption>()

    private val mDragListener: OnItemDragListener

    /**
     * Set by addOption and cleared in convert once the last row has been bound and asked for
     * focus.
     */
    private var isNewFocus = false // 新添加选项时让最后一项获取焦点
    internal var mPollLauncherClickListener: PollLauncherClickListener? = null
    private var mPaddingLeftPixel: Int = 0
    private var mPaddingRightPixel: Int = 0
    private var mPaddingTopPixel: Int = 0
    private var mPaddingBottomPixel: Int = 0

    // 投票截止日期
    private var mPollEndsString: String

    /**
     * convert compares each row's position with mDataSize - 1 to find the last row, so every
     * change in list size must be followed by changeDataSize.
     */
    private var mDataSize: Int by Delegates.observable(mDataList.size) { _,_,_ -> }


    /**
     * content is changed in place by the adapter's TextWatcher, so no notify is needed for text
     * edits.
     */
    data class PollOption(
        var content: String, // 选项框内容文字
        var showDel: Boolean = false // 是否显示删除按钮 只设置为是否出现
    )

    /**
     * The drag listener must exist before configContent registers it, and the attributes must be
     * read first because configContent applies the padding.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : super(context, attrs, def) {
        // 初始化拖拽事件
        mDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                mDragStartPair = Pair(pos, mDataList[pos])
                mDragStartIndex = pos
                // 开始时
                val holder = viewHolder as BaseViewHolder
                // Fades the held row from white to light grey over 300 ms; onItemDragEnd runs the
                // same fade in reverse.
                val anim = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245))
                anim.addUpdateListener {
                    holder.itemView.setBackgroundColor(it.animatedValue as Int)
                }
                anim.duration = 300
                anim.start()
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val holder = viewHolder as BaseViewHolder
                val anim = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE)
                anim.addUpdateListener {
                    holder.itemView.setBackgroundColor(it.animatedValue as Int)
                }
                anim.duration = 300
                anim.start()
                // 结束时刷新数据
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }
        }

        /**
         * Defaults when attributes are absent: at most 5 and at least 2 options, and padding of
         * 15, 16, 12 and 4 dp for left, right, top and bottom.
         */
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PollLauncher)
        mMaxCount = typedArray.getInteger(R.styleable.PollLauncher_pl_max_count, 5)
        mMinCount = typedArray.getInteger(R.styleable.PollLauncher_pl_min_count, 2)
        mPaddingLeftPixel = typedArray.getDimensionPixelSize(R.styleable.PollLauncher_pl_padding_left, DensityUtil.dp2px(15f))
        mPaddingRightPixel = typedArray.getDimensionPixelSize(R.styleable.PollLauncher_pl_padding_right, DensityUtil.dp2px(16f))
        mPaddingTopPixel = typedArray.getDimensionPixelSize(R.styleable.PollLauncher_pl_padding_top, DensityUtil.dp2px(12f))
        mPaddingBottomPixel = typedArray.getDimensionPixelSize(R.styleable.PollLauncher_pl_padding_bottom, DensityUtil.dp2px(4f))
        /**
         * A missing attribute becomes an empty string.
         */
        mPollEndsString = typedArray.getString(R.styleable.PollLauncher_pl_ends_string).orEmpty()
        typedArray.recycle()
        overScrollMode = View.OVER_SCROLL_NEVER

        defaultOptions()
        configContent()
    }

    /** 初始化默认选项 */
    private fun defaultOptions() {
        // Always resets to exactly two blank options, whatever mMinCount is.
        mDataList.clear()
        repeat(2) {
            val data = PollOption(content = "")
            mDataList.add(data)
        }
        changeDataSize()
    }

    /** 设置RecycleView */
    private fun configContent() {
        setPadding(mPaddingLeftPixel, mPaddingTopPixel, mPaddingRightPixel, mPaddingBottomPixel)
        // Two columns, filled row by row.
        layoutManager = object : GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) {

            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                if (orientation == RecyclerView.VERTICAL && lp != null) {
                    // Each child is forced to half the grid width inside the padding, e.g. an inner
                    // width of 720 and spanCount 2 give 360 px per option.
                    lp.width = (width - paddingLeft - paddingRight) / spanCount
                }
                return super.checkLayoutParams(lp)
            }
        }
        // The adapter must exist before the footers are added, since both footer methods go
        // through it.
        mAdapter = PollAdapter(mDataList)
        adapter = mAdapter
        // The option footer goes in at footer index 0 and the time footer at 1, so the add row
        // sits above the time row.
        addOptionFooter()
        addTimeFooter()

        // 删除按钮监听
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // Uses the tapped row's position; removeOption ignores the tap while the list is
                // at the minimum.
                removeOption(position)
            }
        }
        // 拖拽事件
        mAdapter.draggableModule.isDragEnabled = true
        mAdapter.draggableModule.setOnItemDragListener(mDragListener)
    }

    private fun changeDataSize() {
        mDataSize = mDataList.size
    }

    /** 替换数据集合 */
    fun setNewDataList(dataList: MutableList<PollOption>) {
        // Replaces the reference, so later adds and removes act on the list passed in.
        mDataList = dataList
        mAdapter.setList(mDataList)
    }

    /** 添加一个选项 */
    fun addOption(newOption: PollOption? = null) {
        // A null argument adds a blank option.
        val option = newOption ?: PollOption(content = "")
        mDataList.add(option)
        isNewFocus = true

        if (mDataList.size >= mMaxCount) {
            removeFooter()
        }
        changeDataSize()
        // A full refresh rebinds the new last row, which lets convert give it focus through
        // isNewFocus.
        mAdapter.notifyDataSetChanged()
        mPollLauncherClickListener?.onContentsChanged(this@PollLauncher)
        requestLayout()
    }

    /** 移除指定位置的选项，未指定时移除最后一个选项 */
    private fun removeOption(index: Int? = null) {
        if (index != null) {
            // For example, with a minimum of 2 and three options, one removal succeeds and the
            // next tap is ignored; an index past the end is also ignored.
            if (mDataList.size <= mMinCount || mDataList.size - 1 < index) {
                return
            }
            mAdapter.removeAt(index)
        } else {
            if (mDataList.size <= mMinCount) {
                return
            }
            // Without an index, the last option is removed.
            mAdapter.removeAt(mDataList.lastIndex)
        }

        if (mDataList.size < mMaxCount) {
            // addOptionFooter does nothing if the footer is already there, so calling it after
            // every removal is harmless.
            addOptionFooter()
        }
        changeDataSize()
        mAdapter.notifyDataSetChanged()
        mPollLauncherClickListener?.onContentsChanged(this@PollLauncher)
        requestLayout()
    }

    /** 更改指定位置的数据 */
    fun changeOption(index: Int, newOption: PollOption) {
        // An index past the end is ignored.
        if (mDataList.size - 1 < index) {
            return
        }
        mDataList[index] = newOption
        changeDataSize()
        // Only that row is rebound.
        mAdapter.notifyItemChanged(index)
    }

    /** 向RecycleView尾部添加选项Footer */
    private fun addOptionFooter() {
        // Returns early if the footer exists, so the footer is never added twice.
        if (getOptionFooter() != null) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.poll_footer_view, this, false)
        mAdapter.addFooterView(view, 0)
        mFooterContainer.put(0, view)
        // 添加选项事件监听
        view.setOnClickListener {
            // The interface's default clickOptionItem calls addOption.
            mPollLauncherClickListener?.clickOptionItem(it, this@PollLauncher)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /** 返回选项Footer */
    fun getOptionFooter(): View? = mFooterContainer[0]

    /** 向RecycleView尾部添加选择时间Footer */
    private fun addTimeFooter() {
        // 添加 底部 时间 footer 并监听点击事件
        if (getTimeFooter() != null) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.poll_time_footer_view, this, false)
        mAdapter.addFooterView(view, 1)
        mFooterContainer.put(1, view)
        view.setOnClickListener {
            mPollLauncherClickListener?.clickTimeItem(it, this@PollLauncher)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /** 返回时间Footer */
    fun getTimeFooter(): View? = mFooterContainer[1]

    /** 移除所有Footer */
    fun removeAllFooter() {
        // Clears both the map and the adapter, after which the add methods can put the footers
        // back again.
        mFooterContainer.clear()
        mAdapter.removeAllFooterView()
    }

    /**
     * 移除Footer 默认idx0选项Footer
     * @param index footer位置 idx0为选项Footer idx1为时间Footer
     * */
    private fun removeFooter(index: Int = 0) {
        // An absent key leaves everything unchanged.
        val target = mFooterContainer[index]
        target?.let {
            mAdapter.removeFooterView(target)
            mFooterContainer.remove(index)
        }
    }

    fun hasFooter(): Boolean {
        // Asks the adapter instead of mFooterContainer.
        return mAdapter.hasFooterLayout()
    }

    /** 初始化数据 */
    fun initialData(showClose: Boolean = true) {
        // Restores two blank options and the add footer; the time footer is not re-added here.
        defaultOptions() // 还原默认2个选项数据
        addOptionFooter()
        mAdapter.setList(mDataList)
    }

    /**
     * 根据 [keepFooter] 是否需要情况清空集合
     * */
    fun clearData(keepFooter: Boolean = false) {
        if (!keepFooter) {
            // Without keepFooter only the add footer is removed; the time footer stays.
            removeFooter()
        }
        mDataList.clear()
        changeDataSize()
        mAdapter.setList(mDataList)
    }

    /** 获取投票数据内容 */
    fun getPollContents(): List<String> {
        // Each entry is trimmed, so "  Yes " becomes "Yes"; blank options remain as empty strings.
        return mDataList.map { it.content.trim() }
    }

    /** 设置投票过期时间 */
    fun setPollEndsString(endsText: String) {
        mPollEndsString = endsText
        // Requires the time footer to be present; after removeAllFooter this line throws.
        getTimeFooter()!!.findViewById<TextView>(R.id.tv_time).text = mPollEndsString
    }
    /** 获取投票过期日期 */
    fun getPollEndsString() = mPollEndsString

    fun setPollLauncherClickListener(l: PollLauncherClickListener) {
        mPollLauncherClickListener = l
    }



    /**
     * DraggableModule supplies the draggableModule that configContent enables.
     */
    inner class PollAdapter(data: MutableList<PollOption>, layoutResId: Int = R.layout.poll_default_item) : BaseQuickAdapter<PollOption, BaseViewHolder>(layoutResId, data), DraggableModule {
        private val TAG = "PollAdapter"

        override fun convert(holder: BaseViewHolder, item: PollOption) {
            // Keeps bound holders out of the recycling pool.
            holder.setIsRecyclable(false)
            try {
                holder.setVisible(R.id.iv_delete, item.showDel)
                val optionEditText = holder.getView<AppCompatEditText>(R.id.et_item)
                optionEditText.apply {
                    // 移除之前绑定的TextWatcher
                    if (tag is TextWatcher) {
                        val tagTextWatcher = tag as TextWatcher
                        removeTextChangedListener(tagTextWatcher)
                    }
                    setText(item.content)
                    val holderId = holder.bindingAdapterPosition
                    // The hint is numbered from the position, so position 0 shows option 1.
                    hint = String.format(this@PollAdapter.context.getString(R.string.femometer_tribe_poll_option), holderId + 1)
                    val imageDeleteContent = holder.getView<ImageView>(R.id.iv_content_delete)
                    imageDeleteContent.setOnClickListener {
                        text?.clear()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    // Only the last row, and only once after addOption, asks for focus, after a
                    // 100 ms delay.
                    if (holderId == mDataSize - 1 && isNewFocus) {
                        postDelayed(100) {
                            requestFocus()
                        }
                        isNewFocus = false
                    }
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Writes straight into the bound item, so mDataList sees the edit
                            // without any notify.
                            item.content = s?.toString().orEmpty()
                            // The clear button is shown only for text that is not blank.
                            imageDeleteContent.visibility = if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                            mPollLauncherClickListener?.onContentsChanged(this@PollLauncher)
                        }
                    }
                    this.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            // Gaining focus shows the clear button only if there is text; losing
                            // focus hides it.
                            if (!text.isNullOrBlank()) imageDeleteContent.visibility = View.VISIBLE
                        } else {
                            imageDeleteContent.visibility = View.INVISIBLE
                        }
                    }
                    this.addTextChangedListener(textWatcher)
                    // Stored so the next bind of this field can remove it.
                    tag = textWatcher
                }
            } catch (e: Exception) {
                // If a different item layout lacks these view ids, the exception is logged and the
                // row is left as it is.
                Log.e(TAG, "当替换默认的item资源id时 需要重写convert方法")
            }
        }
    }

    /**
     * clickOptionItem adds an option by default and onContentsChanged does nothing by default;
     * clickTimeItem has no default.
     */
    interface PollLauncherClickListener {
        /** 当前显示的footer是选项Footer时 点击事件 */
        fun clickOptionItem(view: View, pollLauncher: PollLauncher) {
            pollLauncher.addOption()
        }
        /** 当前显示的footer是时间Footer时 点击事件 */
        fun clickTimeItem(view: View, pollLauncher: PollLauncher)
        /**
         * Called after addOption, removeOption and each text edit, but not after changeOption or a
         * drag.
         */
        fun onContentsChanged(pollLauncher: PollLauncher) {}
    }
}
