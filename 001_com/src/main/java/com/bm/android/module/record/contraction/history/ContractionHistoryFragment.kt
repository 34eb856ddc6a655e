/*
 * Shows the user's contraction history as month groups that expand and collapse. The fragment
 * reads a delete flag from its arguments and builds the adapter with the view model. It observes
 * the view model's list and then asks the view model to load. Each new list toggles the empty view
 * and carries over each month's collapsed state before the list goes to the adapter.
 */
package com.bm.android.module.record.contraction.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.record.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContractionHistoryFragment : Hilt_ContractionHistoryFragment() {
    private val viewModel: ContractionHistoryViewModel by viewModels()

    @Inject
    lateinit var userStorage: UserStorage
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: View
    private lateinit var adapter: ContractionHistoryAdapter

    //是否能对数据进行修改
    private var canDelete: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments or the key are missing, this defaults to false.
        canDelete = arguments?.getBoolean("boolean") ?: false
        adapter = ContractionHistoryAdapter(requireContext(), viewModel, canDelete)
        val root = inflater.inflate(R.layout.fragment_contraction_history, container, false)
        initView(root)
        return root
    }

    /**
     * The observer is registered before initData sets the list. deleteRecord also ends in
     * initData, so this observer handles every refresh.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.dataList.observe(viewLifecycleOwner) {
            loadContractions(it)
        }
        viewModel.initData(requireContext())
    }

    private fun initView(root: View) {
        recyclerView = root.findViewById(R.id.history_list)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(ExpandableRecyclerAdapter.MarginDecoration())

        emptyView = root.findViewById(R.id.ll_empty)
    }

    private fun loadContractions(
        newList: java.util.ArrayList<ExpandableRecyclerAdapter.Item<String?, Any?>?>
    ) {
        if (newList.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // The adapter is attached only on the first non-empty list, so after an empty first
            // load the list has no adapter yet.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }
            val oldList: List<ExpandableRecyclerAdapter.Item<String?, Any?>?>? =
                adapter.itemList
            // Both lists are walked in order. A new month equal to the current old month takes its
            // collapse state; otherwise the old month is skipped. Example: old [Mar, Feb, Jan] and
            // new [Mar, Jan] keep Mar and Jan's states and drop Feb. A new month with no match
            // lets j run to the end, so it and all later months keep their defaults.
            if (oldList != null) {
                //遍历新数据找到对应的旧数据，将收缩状态延续下来
                var i = 0
                var j = 0
                while (i < newList.size && j < oldList.size) {
                    if (newList[i]!!.parent == oldList[j]!!.parent) {
                        newList[i]!!.setCollapse(oldList[j]!!.isCollapse)
                        i++
                        j++
                    } else {
                        j++
                    }
                }
            } else {  //大于1的都默认缩起来，只有第一条数据默认展开
                if (newList.size > 1) {
                    for (i in 1 until newList.size) {
                        newList[i]!!.setCollapse(true)
                    }
                }
            }
            adapter.setItemList(newList)
        }
    }

}
