/*
 * Builds a bottom popup that lists plain text choices on top of BaseAlertViewPopup. The layout is
 * inflated and added once at construction, and the blank area and the cancel button both dismiss
 * it. setData() rebuilds the rows after the title and shows the popup if it is not already
 * visible. A tapped row passes its index to the listener set by setItemClickListener() and is
 * reported for tracking.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.view.View
import android.widget.AdapterView.OnItemClickListener
import androidx.appcompat.app.AppCompatActivity
import com.basic.util.click
import com.bm.android.thermometer.sys.widgets.databinding.LayoutBottomItemTextBinding
import com.bm.android.thermometer.sys.widgets.databinding.LayoutBottomListTextChooseBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * @description: 底部通用选择器
 */
class BottomTextSelect(val activity: AppCompatActivity) : BaseAlertViewPopup(activity) {
    var binding: LayoutBottomListTextChooseBinding
    private var itemListener: OnItemClickListener? = null

    init {
        binding = LayoutBottomListTextChooseBinding.inflate(activity.layoutInflater)
        addView(binding.root)

        binding.blank.click {
            dismiss()
        }

        binding.tvCancel.click {
            this.dismiss()
        }
    }

    fun show() {
        show(null)
    }

    /**
     * 设置数据
     */
    fun setData(title: String?, listData: List<String>) {
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        }

        // 删除标题之外的 layout
        if (binding.layoutContainer.childCount > 1) {
            // Child 0 is kept as the title; with four children, removeViews(1, 3) leaves only that
            // one, so repeated calls replace the rows instead of adding to them.
            binding.layoutContainer.removeViews(1, binding.layoutContainer.childCount - 1)
        }

        // 生成 layout
        val inflater = activity.layoutInflater
        listData.forEachIndexed { index, item ->
            val itemBinding =
                LayoutBottomItemTextBinding.inflate(inflater, this@BottomTextSelect.binding.layoutContainer, true)
            itemBinding.tvContent.text = item   // 设置显示文字
            itemBinding.root.click {            // 事件回调
                // No AdapterView exists here, so parent is null and the row index serves as both
                // position and id.
                onItemClickListener.onItemClick(null, it, index, index.toLong())
            }
        }

        if (dialog != null && !dialog.isShowing) {
            show()
        }
    }

    /**
     * Declared after init but only read inside click lambdas, which run after construction, so it
     * is already set when used.
     */
    private val onItemClickListener = OnItemClickListener { parent, view, position, id ->
        itemListener?.onItemClick(parent, view, position, id)
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

    fun setItemClickListener(itemListener: OnItemClickListener?) {
        this.itemListener = itemListener
    }
}
