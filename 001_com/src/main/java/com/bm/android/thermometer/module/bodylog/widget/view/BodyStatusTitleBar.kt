/*
 * A skinnable title bar that inflates its layout into itself, takes an optional title from XML and
 * creates its own ViewModel, which callers use to set callbacks and toggle the done action.
 */
package com.bm.android.thermometer.module.bodylog.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiBodystatusTitlebarBinding
import skin.support.widget.SkinCompatFrameLayout

class BodyStatusTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val binding: UiBodystatusTitlebarBinding
    val viewModel: BodyStatusTitleBarViewModel

    init {
        binding = UiBodystatusTitlebarBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = BodyStatusTitleBarViewModel()
        context.obtainStyledAttributes(attrs, R.styleable.BodyStatusTitleBar, defStyleAttr, 0).apply {
            getString(0)?.let { viewModel.setTitle(it) }
            recycle()
        }
        binding.viewModel = viewModel
    }

    /**
     * LiveData in the binding updates the views only once an owner is set, so call this before the
     * title or done state changes.
     */
    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }
}
