package com.basic.ui

/**
 * Pairs a view with its presenter type.
 */
interface BaseView<T:BasePresenter>{
    var presenter: T
    fun  initView();
}
