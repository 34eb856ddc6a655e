/*
 * A bottom sheet lists FilterItem rows through FilterItemAdapter, in either sort or filter mode.
 * When the view is created the sheet turns off dragging. convert then binds the layout, fills the
 * adapter, and keeps a count badge in step with the adapter's count callback. Pressing Done sets
 * isDone before dismissing. Every dismissal, Done or otherwise, passes isDone to the listener, so
 * the caller can tell a confirmed choice from a cancel. The listener has to be registered before
 * the sheet is dismissed, or it gets nothing.
 */
package com.bm.android.thermometer.amazon.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.shape.addShapeDrawable
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.SheetSortAndFilterBinding
import com.bm.android.thermometer.amazon.widgets.BaseBottomSheetDialogFragment
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.pulltorefresh.CustomDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * One sheet serves both filter and sort. isFilter picks the title, the adapter mode and whether
 * the count badge is used. The defaults give the no-argument constructor the system uses to
 * recreate the sheet; such a sheet has an empty sort list.
 */
class SortAndFilterSheet(private val isFilter: Boolean = false, private val dataList: List<FilterItem> = emptyList()) :
    BaseBottomSheetDialogFragment(R.layout.sheet_sort_and_filter) {

    private var dismissListener: ((Boolean) -> Unit)? = null
    /**
     * Stays false on back press or an outside tap, since the sheet is cancelable; only the Done
     * button sets it.
     */
    private var isDone = false
    private lateinit var binding: SheetSortAndFilterBinding
    private val filterItemAdapter = FilterItemAdapter()
    init {
        isCancelable = true
    }
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the material dialog's internal sheet container, which the RestrictedApi
        // suppression covers, and turns off dragging so a swipe cannot close the sheet. The dialog
        // must exist here, or the !! throws.
        BottomSheetBehavior.from<View>(
            this.dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        ).isDraggable = false
    }
    override fun convert(view: View) {
        val bind = SheetSortAndFilterBinding.bind(view)
        binding = bind
        binding.sheetTitle.text =
            if (isFilter) requireContext().getString(com.base.strings.femometer.R.string.shop_filter) else requireContext().getString(com.base.strings.femometer.R.string.shop_sort)

        binding.filterRecyclerView.let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            // The adapter gets the constructor's list and learns its mode here; with the default
            // constructor the list is empty.
            rv.adapter = filterItemAdapter.apply {
                setData(dataList)
                isFilterType = isFilter
            }
            val decoration = CustomDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            decoration.apply {
                setMarginLeftDP(16)
                setDivider(resources.getDrawable(R.drawable.amazon_devider_1px, null))
                setIsShowLastItemDecoration(false)
            }
            rv.addItemDecoration(decoration)
        }
        // The badge background is the main colour at 20% alpha.
        binding.filterCount.addShapeDrawable(
            17,
            fillColor = ColorUtils.getColorWithAlpha(0.2f, requireContext().getColor(com.base.libs.R.color.main))
        )

        // The starting badge count is shown only in filter mode and only when at least one item is
        // selected; otherwise the layout's own visibility stays.
        if (isFilter) {
            val filterCount = dataList.count { it.isSelected }
            if (filterCount > 0) {
                binding.filterCount.visibility = View.VISIBLE
                binding.filterCount.text = filterCount.toString()
            }
        }
        filterItemAdapter.setOnFilterCountChangedListener { count ->
            if (count > 0) {
                binding.filterCount.visibility = View.VISIBLE
                binding.filterCount.text = count.toString()
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so nearby views do not shift
                // when the count drops to zero.
                binding.filterCount.visibility = View.INVISIBLE
            }
        }
        binding.tvDone.addShapeDrawable(23, fillColor = requireContext().getColor(com.base.libs.R.color.main))
        binding.tvDone.setOnClickListener {
            isDone = true
            dismiss()
        }
    }

    fun setOnDismissListener(l: ((Boolean) -> Unit)) {
        this.dismissListener = l
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, and passes false for any dismissal other than Done.
        dismissListener?.invoke(isDone)
        super.onDismiss(dialog)
    }
}
