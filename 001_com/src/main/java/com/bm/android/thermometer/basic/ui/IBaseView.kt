/*
 * Declares what a screen must report about its state and a set of setup hooks with empty bodies,
 * so an implementer overrides only the steps it needs.
 */
package com.bm.android.thermometer.basic.ui

import android.os.Bundle

interface IBaseView {
    /**
     * Activity 或者 Fragment 是否可用
     */
    fun isActive(): Boolean

    /**
     * UI是否真正可见，
     * 在页面刚开始可能会有onStart，onResume生命周期延时回调的情况
     */
    fun isViewVisible(): Boolean

    /**
     * 返回页面名称
     */
    fun getScreenName(): String

    /**
     * contentView上方法调用
     */
    fun doOnContentView() {}

    /**
     * 初始化数据，如传递的参数
     */
    fun initData(savedInstanceState: Bundle?) {}
    fun initView(savedInstanceState: Bundle?) {}
    fun initListener(savedInstanceState: Bundle?) {}
    fun registerObserver(savedInstanceState: Bundle?) {}
    fun initAdapter(savedInstanceState: Bundle?) {}
    fun showTitleBar(savedInstanceState: Bundle?) {}

    /**
     * Only one of requestNetData and bindDataNoNet runs per creation, chosen by the network check
     * in the lifecycle helper.
     */
    fun requestNetData() {}
    fun bindDataNoNet(savedInstanceState: Bundle?) {}
}
