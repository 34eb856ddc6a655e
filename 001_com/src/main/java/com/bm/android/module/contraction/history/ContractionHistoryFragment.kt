/*
 * Shows the member's contraction history as an expandable list, or an empty-state view when
 * nothing is recorded. onCreateView builds the presenter and binds the list and empty views.
 * onActivityCreated then asks the presenter to load data, and the presenter answers by calling
 * loadContractions, which is also the path taken after a deletion. The canDelete flag read from
 * the arguments is passed into every adapter this fragment creates.
 */
package com.bm.android.module.contraction.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.contraction.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class ContractionHistoryFragment : Hilt_ContractionHistoryFragment(), ContractionHistoryContract.View {
    override lateinit var presenter: ContractionHistoryContract.Presenter

    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: View

    var canDelete: Boolean = false

    @Inject lateinit var userStorage: UserStorage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is built here rather than injected, so it exists before onActivityCreated
        // calls initData, and it uses the Hilt-injected userStorage.
        presenter = ContractionHistoryPresenter(this,userStorage)
        // A missing arguments bundle or a missing "boolean" key both give false.
        canDelete = if (arguments == null) false else arguments!!.getBoolean("boolean")
        val view = inflater.inflate(R.layout.fragment_contraction_history, container, false)
        initView(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.initData(context!!)
    }

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.history_list)
        val manager = LinearLayoutManager(context)
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())

        emptyView = view.findViewById(R.id.ll_empty)
    }

    override fun initView() {

    }

    override fun loadContractions(data: ArrayList<ExpandableRecyclerAdapter.Item<String, Any>>) {

        if (data.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // A fresh adapter replaces the old one on every load, so a reload after deleting a
            // record rebuilds the whole list.
            val adapter = ContractionHistoryAdapter(context!!, presenter, canDelete)
            adapter.setItemList(data)
            recyclerView.adapter = adapter
        }


    }
}
