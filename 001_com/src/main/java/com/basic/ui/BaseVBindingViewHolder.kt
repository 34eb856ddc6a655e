/*
 * Stores an item's ViewBinding on a BaseViewHolder, so setViewBinding must run before
 * getViewBinding.
 */
package com.basic.ui

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
 * 文档：使用该ViewHolder用于优化item ViewBinding
 */
class BaseVBindingViewHolder<T : ViewBinding>(view: View) : BaseViewHolder(view) {

    private var binding: T? = null

    /**
     * Throws a NullPointerException whenever no binding has been stored yet.
     */
    fun getViewBinding(): T = binding ?: throw NullPointerException("先调用setViewBinding")

    fun setViewBinding(binding: T) {
        this.binding = binding
    }
}
