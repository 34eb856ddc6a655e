/*
 * Provides a search box that also serves as a SmartRefresh pull-down header, so the list's refresh
 * layout can slide it into view. The init block inflates the layout and watches the text field.
 * Each edit is passed to onTextChangeListener, and the clear icon appears only while there is
 * text. Most RefreshHeader callbacks do nothing, so the header adds no refresh animation of its
 * own.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bm.android.module.userstory.databinding.UiSearchHeaderBinding
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class SearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {
    val binding: UiSearchHeaderBinding
    init {
        // Passing this with attachToRoot true places the inflated layout inside this FrameLayout,
        // which getView then hands to the refresh layout.
        binding = UiSearchHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so listeners always get a
                // non-null value.
                onTextChangeListener?.invoke(s?.toString()?:"")
                if ((s?.toString()?.length?: 0) > 0){
                    binding.ivClear.visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the icon's space, so the text field does
                    // not shift when the icon toggles.
                    binding.ivClear.visibility = View.INVISIBLE
                }
            }

        })
        binding.ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, so the listener receives "" and the icon
            // is hidden there too.
            binding.edtSearch.setText("")
            binding.ivClear.visibility = View.INVISIBLE
        }
    }

    /**
     * Kotlin runs this initializer after the init block, so assign the listener after
     * construction. It is only called on later text edits.
     */
    var onTextChangeListener: ((text: String) -> Unit)?  = null

    override fun getView(): View {
        return this
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move with the content as it is pulled, not stay fixed behind
        // it.
        return SpinnerStyle.Translate
    }

    override fun onPullingDown(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onReleasing(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Color.TRANSPARENT equals 0, so the header reports a delay of zero before it springs back
        // after a refresh ends.
        return Color.TRANSPARENT
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
