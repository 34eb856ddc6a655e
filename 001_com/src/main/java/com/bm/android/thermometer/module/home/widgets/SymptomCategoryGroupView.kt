/*
 * A vertical LinearLayout that shows an optional category title above a RecyclerView of symptom
 * items, where the SymptomItemAdapter holds the item list, the selection state and the callbacks.
 * Nearly every public method casts the adapter to SymptomItemAdapter and then reads or changes its
 * data, selectedItem, selectedPosition or multipleSelectItems. The attributes read in init set up
 * the layout manager and then the adapter, so the adapter exists only once init has finished. The
 * selection setters change only SymptomInfo.select flags and the adapter's fields; they don't
 * redraw, so callers follow them with notifyDataSetChanged. Multiple selection can also be handled
 * as a bitmask of item types.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiSymptomCategoryBinding
import com.bm.android.thermometer.sys.widgets.layoutmanager.WrapHeightGridLayoutManager

class SymptomCategoryGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Layout-mode values compared in setLayoutWay; any other string makes it throw.
     */
    companion object {
        val LINEAR = "linear"
        val GIRD = "grid"
    }

    /**
     * Inflated with attachToParent true, so the title and list become children of this view at
     * construction.
     */
    private val binding = UiSymptomCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    private var categoryName: String? = null
    /**
     * When set during init the adapter is still null, so only the layout manager is applied; after
     * init the new mode is also forwarded to the adapter.
     */
    var layoutWay: String = LINEAR
        set(value) {
            field = value
            setLayoutWay(value, context)
            if (binding.recyclerView.adapter != null) {
                (binding.recyclerView.adapter as SymptomItemAdapter).layoutWay = field
            }
        }
    /**
     * Pixel values from getDimension; the view applies them only as grid-mode RecyclerView
     * padding, and they are also passed to the adapter.
     */
    private var leftPadding: Float = 0F
    private var rightPadding: Float = 0F
    private var needTint: Boolean = true
    private var multipleSelect: Boolean = false
    private var noDefaultPadding: Boolean = false
    private var defaultLines: Int = 0


    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SymptomCategoryGroupView)
        categoryName = typedArray.getString(R.styleable.SymptomCategoryGroupView_categoryName)
        leftPadding = typedArray.getDimension(R.styleable.SymptomCategoryGroupView_leftPadding, 0F)
        rightPadding = typedArray.getDimension(R.styleable.SymptomCategoryGroupView_rightPadding, 0F)
        multipleSelect = typedArray.getBoolean(R.styleable.SymptomCategoryGroupView_multipleSelect, false)
        noDefaultPadding = typedArray.getBoolean(R.styleable.SymptomCategoryGroupView_noDefaultPadding, false)
        // The layoutManager attribute is required: if it is absent, !! throws a
        // NullPointerException, and any value other than "linear" or "grid" makes setLayoutWay
        // throw a RuntimeException.
        layoutWay = typedArray.getString(R.styleable.SymptomCategoryGroupView_layoutManager)!!
        defaultLines = typedArray.getInt(R.styleable.SymptomCategoryGroupView_defaultLines, 0)
        needTint = typedArray.getBoolean(R.styleable.SymptomCategoryGroupView_needTint, true)

        // Recycled after the last read, because the TypedArray can't be used afterwards.
        typedArray.recycle()

        // Without a categoryName attribute the title is removed from layout, not left as empty
        // space.
        if (categoryName == null) {
            binding.tvCategory.visibility = GONE
        } else {
            binding.tvCategory.text = categoryName
        }



        setLayoutWay(layoutWay, context)
        // Created only after layoutWay is known; from here on the adapter owns the item list and
        // all selection state.
        binding.recyclerView.adapter =
            SymptomItemAdapter(context, layoutWay, leftPadding, rightPadding, multipleSelect, noDefaultPadding, defaultLines)
        binding.recyclerView.setHasFixedSize(true)
        (binding.recyclerView.adapter as SymptomItemAdapter).setEnabled(isEnabled)
    }

    /**
     * Linear mode gives a single horizontal row with no padding; grid mode uses
     * WrapHeightGridLayoutManager created with 4, the attribute paddings and no overscroll effect.
     */
    private fun setLayoutWay(value: String, context: Context) {
        if (value == LINEAR) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            (binding.recyclerView.layoutManager as LinearLayoutManager).orientation = HORIZONTAL
            binding.recyclerView.setPadding(0, 0, 0, 0)
        } else if (value == GIRD) {
            binding.recyclerView.layoutManager = WrapHeightGridLayoutManager(context, 4)
            binding.recyclerView.setPadding(leftPadding.toInt(), 0, rightPadding.toInt(), 0)
            binding.recyclerView.overScrollMode = OVER_SCROLL_NEVER
        } else {
            throw RuntimeException()
        }
    }

    /**
     * Fills the adapter's existing list in place rather than replacing it, so a list obtained
     * earlier from getData shows the new items; the selection fields are left as they are.
     */
    fun setData(data: List<SymptomInfo>) {
        (binding.recyclerView.adapter as SymptomItemAdapter).data.clear()
        (binding.recyclerView.adapter as SymptomItemAdapter).data.addAll(data)
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Returns the adapter's live list, not a copy; edits affect the adapter but need
     * notifyDataSetChanged to appear.
     */
    fun getData(): MutableList<SymptomInfo> {
        return (binding.recyclerView.adapter as SymptomItemAdapter).data
    }

    fun getDataSize(): Int {
        return (binding.recyclerView.adapter as SymptomItemAdapter).data.size
    }

    /**
     * The single-select state; in multi-select mode use the getMultipleSelected methods.
     */
    fun getSelectedItem(): SymptomInfo? {
        return (binding.recyclerView.adapter as SymptomItemAdapter).selectedItem
    }

    /**
     * The selection of a single-select group, the counterpart of getMultipleSelectedItems; null
     * when nothing is selected.
     */
    fun getSelectedSingleItem(): SymptomInfo? {
        return getSelectedItem()
    }

    /** Property forms of getData, getSelectedItem, getMultipleSelectedItemTypes and getMultipleSelectedItems, which callers also use. */
    val data: MutableList<SymptomInfo>
        /**
         * The JvmName gives the property getter a different JVM name, so it doesn't clash with the
         * explicit getData() function of the same signature; the same applies to the getters
         * below.
         */
        @JvmName("dataProperty") get() = getData()

    val selectedItem: SymptomInfo?
        @JvmName("selectedItemProperty") get() = getSelectedItem()

    val multipleSelectedItemTypes: List<Int>
        @JvmName("multipleSelectedItemTypesProperty") get() = getMultipleSelectedItemTypes()

    val multipleSelectedItems: Int
        @JvmName("multipleSelectedItemsProperty") get() = getMultipleSelectedItems()

    /**
     * Sorted ascending, e.g. items of types 4 and 1 selected give [1, 4].
     */
    fun getMultipleSelectedItemTypes(): List<Int> {
        return (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems
            .map { it.type }
            .sortedBy { it }
    }

    // 类型为 -1 的项不参与按位组合
    fun getMultipleSelectedItems(): Int {
        // ORs the types into one mask, e.g. selected types 1, 4 and -1 give 0 or 1 or 4 = 5; -1
        // has every bit set and would turn the mask into -1.
        return (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.fold(0) { acc, symptomInfo ->
            if (symptomInfo.type == -1) acc else acc or symptomInfo.type
        }
    }


    /**
     * Clears the flag of the previous single selection, marks items of the given type and
     * deselects all others. In multi-select mode matches are appended to multipleSelectItems and
     * existing entries are kept.
     */
    fun setSelectedTypeForInit(type: Int) {
        val selectedItem = (binding.recyclerView.adapter as SymptomItemAdapter)
        if (selectedItem.selectedItem != null) {selectedItem.selectedItem!!.select = false}
        binding.recyclerView.adapter.let { itemAdapter ->
            (itemAdapter as SymptomItemAdapter).data.forEachIndexed { index, symptomInfo ->
                if (symptomInfo.type == type) {
                    if (itemAdapter.multipleSelect) {
                        symptomInfo.select = true
                        itemAdapter.multipleSelectItems.add(symptomInfo)
                    } else {
                        // If several items share the type, the last match sets selectedItem and
                        // selectedPosition.
                        itemAdapter.selectedItem = symptomInfo
                        itemAdapter.selectedItem!!.select = true
                        itemAdapter.selectedPosition = index
                    }
                }else{
                    symptomInfo.select = false
                }
            }
        }
    }


    /**
     * 指定那个类型的症状是选中状态
     */
    fun setSelectedType(type: Int) {
        // Same as setSelectedTypeForInit, except that the select flags of items not matching the
        // type stay unchanged.
        val selectedItem = (binding.recyclerView.adapter as SymptomItemAdapter)
        if (selectedItem.selectedItem != null) {selectedItem.selectedItem!!.select = false}
        binding.recyclerView.adapter.let { itemAdapter ->
            (itemAdapter as SymptomItemAdapter).data.forEachIndexed { index, symptomInfo ->
                if (symptomInfo.type == type) {
                    if (itemAdapter.multipleSelect) {
                        symptomInfo.select = true
                        itemAdapter.multipleSelectItems.add(symptomInfo)
                    } else {
                        itemAdapter.selectedItem = symptomInfo
                        itemAdapter.selectedItem!!.select = true
                        itemAdapter.selectedPosition = index
                    }
                }
            }
        }
    }

    /**
     * 指定那个类型的症状是选中状态
     */
    fun setMultipleSelectedTypeForNew(type: Int) {

        // In single-select mode, or with type 0, the call only clears every selection.
        if (!multipleSelect || type == 0) {
            (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.clear()
            (binding.recyclerView.adapter as SymptomItemAdapter).data.forEach {
                it.select = false
            }
            return
        }

        (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.clear()
        (binding.recyclerView.adapter as SymptomItemAdapter).data.forEach {
            // Exact equality here, unlike the bitmask test in setMultipleSelectedType(Int).
            if (it.type == type) {
                it.select = true
                (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.add(it)
            } else {
                it.select = false
            }
        }
    }

    /**
     * 指定那个类型的症状是选中状态
     */
    fun setMultipleSelectedType(types: List<Int>?) {
        // A null list clears every selection.
        if (types == null) {
            (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.clear()
            (binding.recyclerView.adapter as SymptomItemAdapter).data.forEach {
                it.select = false
            }
            return
        }

        (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.clear()
        (binding.recyclerView.adapter as SymptomItemAdapter).data.forEach {
            // Selects by list membership, e.g. [1, 4] selects the items of types 1 and 4 and
            // deselects the rest.
            if (types.contains(it.type)) {
                it.select = true
                (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.add(it)
            } else {
                it.select = false
            }
        }
    }

    /**
     * 指定那个类型的症状是选中状态
     */
    fun setMultipleSelectedType(type: Int) {
        // Type 0 or single-select mode clears the selection, but items of type -1 keep their
        // state.
        if (!multipleSelect || type == 0) {
            (binding.recyclerView.adapter as SymptomItemAdapter).data.forEach {
                if (it.type == -1) return@forEach
                it.select = false
                (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.remove(it)
            }

            return
        }

        (binding.recyclerView.adapter as SymptomItemAdapter).data.forEach {
            if (it.type == -1) return@forEach
            // Subset test: the item is selected when all its bits are in the mask. With mask 5,
            // types 1 and 4 match and type 2 doesn't; a type-0 item always matches.
            if (it.type and type == it.type) {
                it.select = true
                // The list isn't cleared first here, so the check stops the same item from being
                // added twice.
                if (!(binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.contains(it)) {
                    (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.add(it)
                }
            } else {
                it.select = false
                (binding.recyclerView.adapter as SymptomItemAdapter).multipleSelectItems.remove(it)
            }
        }
    }

    fun removeSelectedType(type: Int) {
        val selectedItem = (binding.recyclerView.adapter as SymptomItemAdapter)
        // The current single selection loses its flag even when no item matches the type, while
        // selectedItem itself stays set in that case.
        if (selectedItem.selectedItem != null) {selectedItem.selectedItem!!.select = false}
        binding.recyclerView.adapter.let { itemAdapter ->
            (itemAdapter as SymptomItemAdapter).data.forEach { symptomInfo ->
                if (symptomInfo.type == type) {
                    if (itemAdapter.multipleSelect) {
                        symptomInfo.select = false
                        itemAdapter.multipleSelectItems.remove(symptomInfo)

                    } else {
                        itemAdapter.selectedItem = null
                        itemAdapter.selectedPosition = -1
                    }
                    // Leaves removeSelectedType itself at the first matching item (a non-local
                    // return from the inline forEach). In single-select mode any match clears
                    // selectedItem, even when another item was selected.
                    return
                }
            }
        }
    }

    /**
     * Keeps the adapter's enabled state in step with this view's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.recyclerView.adapter as SymptomItemAdapter).setEnabled(enabled)
    }


    /**
     * Stored on the adapter and replaces any earlier callback; the same holds for the intercept
     * below.
     */
    fun setOnValueChangedCallback(callback: SymptomItemAdapter.ValueChanged) {
        (binding.recyclerView.adapter as SymptomItemAdapter).callback = callback
    }

    fun setOnItemSelectIntercept(callback: SymptomItemAdapter.OnItemSelectIntercept) {
        (binding.recyclerView.adapter as SymptomItemAdapter).onItemSelectIntercept = callback
    }

    fun notifyDataSetChanged() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * The setter forwards the function to the adapter. The initial null is written straight to the
     * field, not through the setter.
     */
    var customAddFun: (() -> Unit)? = null
        set(value) {
            field = value
            (binding.recyclerView.adapter as SymptomItemAdapter).customAddFun = value
        }

}
