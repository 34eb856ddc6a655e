/*
 * Implements a SmartRefreshLayout load-more footer as a RelativeLayout that inflates its own
 * binding and switches one text view between a loading message and a no-more message. The refresh
 * layout drives it through the RefreshFooter callbacks. onStartAnimator and onStateChanged show
 * the loading text while mLoadmoreFinished is false. onFinish and setLoadmoreFinished show the
 * finish text. The drag, color and init callbacks do nothing.
 */
package com.bm.android.thermometer.sys.widgets.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.UiLoadMoreFooterBinding
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * @desc  自定义加载更多
 */
class BelvatixFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * These hold string resource IDs, not text, and are public vars, so a caller can set other
     * resources before the next state change.
     */
    var REFRESH_FOOTER_LOADING = R.string.loading_more
    var REFRESH_FOOTER_FINISH = R.string.loading_no_more

    protected var mLoadmoreFinished: Boolean = false
    val binding: UiLoadMoreFooterBinding

    init {
        // Inflating into this with attachToRoot true puts the layout's views directly inside the
        // footer, which is why getView can return this.
        binding = UiLoadMoreFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun getView(): View {
        return this@BelvatixFooter
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the footer moves along with the content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onPullingUp(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {

    }

    override fun onPullReleasing(percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        if (!mLoadmoreFinished) {
            binding.tvFooter.setText(REFRESH_FOOTER_LOADING)
        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        binding.tvFooter.setText(REFRESH_FOOTER_FINISH)
        // The return value is the delay in milliseconds before the layout closes the footer, and 0
        // closes it at once.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only the Loading state changes the text, and every other state keeps whatever text was
        // set last.
        if (!mLoadmoreFinished) {
            when (newState) {
                RefreshState.Loading -> {
                    binding.tvFooter.setText(REFRESH_FOOTER_LOADING)
                }
                else -> {}
            }
        }
    }

    override fun setLoadmoreFinished(finished: Boolean): Boolean {
        binding.tvFooter.setText(REFRESH_FOOTER_FINISH)
        return true
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
