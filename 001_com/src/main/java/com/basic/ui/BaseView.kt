package com.basic.ui

/**
 * Pairs a view with its presenter type; presenter is nullable and may be unset.
 */
interface BaseView<T:BasePresenter>{
    var presenter: T?
    fun  initView();
}
