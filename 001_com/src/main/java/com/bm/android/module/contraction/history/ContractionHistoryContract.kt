/*
 * Pairs a presenter that deletes a single record with a view that sets itself up and receives
 * grouped items with String parents and Any children, the form the history adapter renders.
 */
package com.bm.android.module.contraction.history

import android.content.Context
import com.basic.ui.BasePresenter
import com.basic.ui.BaseView
import com.bm.android.module.contraction.ContractionItem
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter

interface ContractionHistoryContract {
    interface Presenter : BasePresenter {
        fun deleteRecord(context: Context,item: ContractionItem)

    }

    interface View : BaseView<Presenter> {
        fun initView(view: android.view.View)
        fun loadContractions(data: ArrayList<ExpandableRecyclerAdapter.Item<String, Any>>)
    }
}
