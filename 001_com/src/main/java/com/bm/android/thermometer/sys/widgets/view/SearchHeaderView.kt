/*
 * Provides a search box that also acts as a pull-to-refresh header for the SmartRefresh layout.
 * The init block links the text field to the two callbacks and to the clear icon. The public
 * methods let a page set text, hint, focus and background. Nearly all RefreshHeader overrides do
 * nothing, so the view simply moves with the drag.
 */
package com.bm.android.thermometer.sys.widgets.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.UiSearchHeaderBinding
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

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * and getView can return this.
     */
    val binding = UiSearchHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gets the box's text when the keyboard's search action fires; setOnEditorDoneListener sets it
     * too.
     */
    var onEditorDoneListener: ((String) -> Unit)? = null
    /**
     * Gets the full text after every edit, including edits made by setText, the clear icon and
     * firstRequestFocus.
     */
    var onTextChangeListener: ((String) -> Unit)? = null

    init {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null text is passed on as an empty string, so the callback always gets a String.
                onTextChangeListener?.invoke(s?.toString() ?: "")

                val size = s?.toString()?.length ?: 0
                // The icon shows only while there is text; INVISIBLE keeps its space in the
                // layout, unlike GONE.
                if (size > 0) {
                    binding.ivClear.visibility = VISIBLE
                } else {
                    binding.ivClear.visibility = INVISIBLE
                }
            }
        })
        binding.ivClear.setOnClickListener {
            // Clearing the text also runs afterTextChanged, which calls onTextChangeListener with
            // an empty string.
            binding.edtSearch.setText("")
            binding.ivClear.visibility = INVISIBLE
        }
        // Only the search action reaches onEditorDoneListener; returning false leaves the event
        // unconsumed, so the default editor handling still runs.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onEditorDoneListener?.invoke(v.text.toString())
            }
            false
        }
    }

    fun setHintText(text: String) {
        binding.edtSearch.hint = text
    }

    fun setText(text: String) {
        binding.edtSearch.setText(text)
    }

    fun setSelection(position: Int) {
        binding.edtSearch.setSelection(position)
    }

    /** Function form of onEditorDoneListener for callers that set it with a call. */
    @JvmName("setOnEditorDoneCallback")
    fun setOnEditorDoneListener(listener: (String) -> Unit) {
        onEditorDoneListener = listener
    }

    fun clearEdtFocus() {
        binding.edtSearch.clearFocus()
    }

    /** Gives the header the plain white bar of the shop and tribe search pages. */
    fun setShopBackground() {
        setBackgroundResource(R.color.white)
    }

    /** Called when the search box is tapped, for pages that only need to know about the tap. */
    fun setOnClickEmptyViewListener(listener: () -> Unit) {
        // Replaces any click listener set on the field before.
        binding.edtSearch.setOnClickListener { listener() }
    }

    fun firstRequestFocus(context: Context) {
        // Clearing first fires onTextChangeListener with an empty string before focus is taken.
        binding.edtSearch.text?.clear()
        // The field is made focusable in touch mode so that requestFocus succeeds on a touch
        // screen; the soft keyboard is shown only after that, for the focused field.
        binding.edtSearch.isFocusable = true
        binding.edtSearch.isFocusableInTouchMode = true
        binding.edtSearch.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.edtSearch, 0)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content as it is dragged.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    override fun onReleasing(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onPullingDown(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }
}
