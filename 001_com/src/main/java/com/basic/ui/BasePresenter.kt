/*
 * Contract for presenters that load their data from a Context.
 */
package com.basic.ui

import android.content.Context

interface  BasePresenter{
    fun initData(context: Context);
}
