/*
 * Links a category title TextView and a RecyclerView to a SymptomItemAdapter, and keeps the
 * selection state in that adapter. Callers set the properties first and then call initView, which
 * picks the layout manager and creates the adapter. Every method that casts the adapter needs
 * initView to have run first. Selection is stored as each item's select flag plus either the
 * adapter's single selectedItem and selectedPosition or its multipleSelectItems list. Multi-select
 * types can also be packed into one int bitmask. None of the selection methods refresh the list;
 * notifyDataSetChanged redraws it.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.sys.widgets.layoutmanager.WrapHeightGridLayoutManager

class SymptomCategoryGroupHelper
(val context: Context, val tvCategory: TextView, val recyclerView: RecyclerView) {

    // 分类名
    var categoryName: String? = null

    // The setter casts the adapter without a null check, so it must only be assigned after
    // initView.
    var customAddFun: (() -> Unit)? = null

        set(value) {
            field = value
            (recyclerView.adapter as SymptomItemAdapter).customAddFun = field
        }

    // 布局方式（横向列表/网格）:grid/linear
    var layoutWay: String = LINEAR
        set(value) {
            field = value
            // Unlike customAddFun, this setter may run before initView, since the adapter update
            // is skipped while no adapter exists.
            setLayoutWay(layoutWay, context)
            if (recyclerView.adapter != null) {
                (recyclerView.adapter as SymptomItemAdapter).layoutWay = layoutWay
            }
        }

    // 可否多选
    var multipleSelect: Boolean = false

    // 左边距
    var leftPadding: Float = 0f

    // 右边距
    var rightPadding: Float = 0f

    var needTint: Boolean = true

    var noDefaultPadding: Boolean = false

    var defaultLines: Int = 0

    fun initView() {
        if (categoryName == null) {
            tvCategory.visibility = View.GONE
        } else {
            tvCategory.text = categoryName
        }
        // Grid padding is read from leftPadding and rightPadding here, so those must be set before
        // initView.
        setLayoutWay(layoutWay, context)
        recyclerView.adapter = SymptomItemAdapter(context, layoutWay, leftPadding, rightPadding, multipleSelect, noDefaultPadding, defaultLines)
        // 条目个数固定
        recyclerView.setHasFixedSize(true)
    }

    // A linear layout is a horizontal list with zero padding. A grid has 4 columns, uses the side
    // paddings and has no overscroll effect. Any other string throws.
    private fun setLayoutWay(layoutWay: String, context: Context) {
        if (layoutWay == LINEAR) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            (recyclerView.layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
            recyclerView.setPadding(0, 0, 0, 0)
        } else if (layoutWay == GIRD) {
            recyclerView.layoutManager = WrapHeightGridLayoutManager(context, 4)
            recyclerView.setPadding(leftPadding.toInt(), 0, rightPadding.toInt(), 0)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            throw RuntimeException()
        }
    }

    // Replaces the adapter's list in place and then redraws the whole list.
    fun setData(data: List<SymptomInfo>) {
        (recyclerView.adapter as SymptomItemAdapter).data.clear()
        (recyclerView.adapter as SymptomItemAdapter).data.addAll(data)
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    fun getData(): List<SymptomInfo> {
        // Returns the adapter's own list, so later setData calls change what the caller holds.
        return (recyclerView.adapter as SymptomItemAdapter).data
    }

    fun getDataSize(): Int {
        return (recyclerView.adapter as SymptomItemAdapter).data.size
    }

    fun getSelectedItem(): SymptomInfo? {
        return (recyclerView.adapter as SymptomItemAdapter).selectedItem
    }

    fun getMultipleSelectedItemTypes(): List<Int> {
        // Types are sorted ascending. For example, selected types 4 and 1 give [1, 4].
        return (recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.map { it.type }.sorted()
    }

    fun getMultipleSelectedItems(): Int {
        val list = (recyclerView.adapter as SymptomItemAdapter).multipleSelectItems
        var temp = 0
        // ORs the types into a bitmask and skips -1. For example, types 1, 4 and -1 give 5.
        list.forEach {
            if (it.type != -1) {
                temp = temp or it.type
            }
        }
        return temp
    }

    // In single mode this deselects the previous item, selects the item whose type matches and
    // records its index. In multi mode the match is added to multipleSelectItems, which is not
    // cleared first. Every non-matching item is deselected.
    fun setSelectedType(type: Int) {
        (recyclerView.adapter as SymptomItemAdapter).let { adapter ->
            // 清掉上一个
            adapter.selectedItem?.select = false
            for ((index, item) in adapter.data.withIndex()) {
                if (item.type == type) {
                    // 保存已选择项脚标
                    if (adapter.multipleSelect) {
                        item.select = true
                        adapter.multipleSelectItems.add(item)
                    } else {
                        adapter.selectedItem = item
                        adapter.selectedItem!!.select = true
                        adapter.selectedPosition = index
                    }
                } else {
                    item.select = false
                }
            }
        }
    }

    fun setMultipleSelectedTypeForNew(type: Int) {
        // Only a 0 type in single mode is ignored. Unlike the other setters, this one adds to
        // multipleSelectItems without clearing it.
        if (!multipleSelect && type == 0) {
            return
        }
        (recyclerView.adapter as SymptomItemAdapter).let { adapter ->
            for (item in adapter.data) {
                if (item.type == type) {
                    item.select = true
                    adapter.multipleSelectItems.add(item)
                } else {
                    item.select = false
                }
            }
        }
    }

    fun setMultipleSelectedType(types: List<Int>?) {
        // Returns early only when single mode is given a null list.
        if (!multipleSelect && types == null) {
            return
        }
        (recyclerView.adapter as SymptomItemAdapter).let { adapter ->
            adapter.multipleSelectItems.clear()
            for (item in adapter.data) {
                if (types!!.contains(item.type)) {
                    item.select = true
                    adapter.multipleSelectItems.add(item)
                } else {
                    item.select = false
                }
            }
        }
    }

    fun setMultipleSelectedType(type: Int) {
        if (!multipleSelect && type == 0) {
            return
        }
        (recyclerView.adapter as SymptomItemAdapter).let { adapter ->
            adapter.multipleSelectItems.clear()
            for (item in adapter.data) {
                // -1 has every bit set, so it would match any positive mask. Skipping it keeps
                // such items unselected and leaves their select flag untouched.
                if(item.type == -1){
                    continue
                }
                // This is a bitmask test. For example, type 5 (1 or 4) selects items of type 1 and
                // 4 but not type 2.
                if ((item.type and type) > 0) {
                    item.select = true
                    adapter.multipleSelectItems.add(item)
                } else {
                    item.select = false
                }
            }
        }
    }

    // The current single selection's flag is cleared first. Only the first item with a matching
    // type is handled. In single mode, selectedItem is reset only when such an item is found.
    fun removeSelectedType(type: Int) {
        (recyclerView.adapter as SymptomItemAdapter).let { adapter ->
            adapter.selectedItem?.select = false
            for (item in adapter.data) {
                if (item.type == type) {
                    // 清除已选择项脚标
                    if (adapter.multipleSelect) {
                        item.select = false
                        adapter.multipleSelectItems.remove(item)
                    } else {
                        adapter.selectedItem = null
                        adapter.selectedPosition = -1
                    }
                    break
                }
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        (recyclerView.adapter as SymptomItemAdapter).setEnabled(enabled)
    }

    fun notifyDataSetChanged() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setOnValueChangedCallback(callback: SymptomItemAdapter.ValueChanged) {
        (recyclerView.adapter as SymptomItemAdapter).callback = callback
    }

    fun setOnItemSelectIntercept(callback: SymptomItemAdapter.OnItemSelectIntercept) {
        (recyclerView.adapter as SymptomItemAdapter).onItemSelectIntercept = callback
    }

    companion object {

        /**
         * The layoutWay setter and setLayoutWay compare against these strings; no other value is
         * accepted.
         */
        val LINEAR = "linear"
        val GIRD = "grid"
    }
}
