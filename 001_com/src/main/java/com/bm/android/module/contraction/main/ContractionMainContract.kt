/*
 * Declares the two sides of the contraction main screen: the presenter saves finished records and
 * decides on guidance, the view shows the row list and the guide.
 */
package com.bm.android.module.contraction.main

import android.content.Context

import com.basic.ui.BasePresenter
import com.basic.ui.BaseView
import com.bm.android.module.contraction.ContractionItem

import java.util.ArrayList

interface ContractionMainContract {
    interface Presenter: BasePresenter{
        fun onRecordEnd(context: Context, startTime: Long)

        fun guideUser()
    }

    interface View: BaseView<Presenter> {
        fun showList(data: ArrayList<ContractionItem>)

        fun guideUser()
    }
}
