/*
 * Shows tribe search results in a list with pull-to-refresh and load-more, using a view model
 * shared with the hosting activity. onViewCreated reads the tag key and tag name from the
 * arguments, wires the adapter, and starts a refresh. Swipe gestures and broadcast events send
 * requests to the view model. Its LiveData streams feed back into the adapter, the spinners and
 * the empty view.
 */
package com.bm.android.module.userstory.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bm.android.module.userstory.databinding.FragmentSearchResultBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.drake.channel.receiveEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TribeSearchResultFragment : Hilt_TribeSearchResultFragment() {

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var adapter: TribeSearchResultAdapter
    /**
     * Scoped to the activity, so every fragment there that uses activityViewModels sees the same
     * results.
     */
    private val viewModel: TribeSearchViewModel by activityViewModels()

    /**
     * Both are set in onViewCreated from the "data" and "from" arguments and fall back to an empty
     * string when a key is absent.
     */
    var tagKey: String = ""
    var tribeTagName: String = ""

    private var _binding: FragmentSearchResultBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built each time the view is created, so older list data is not carried
        // over.
        adapter = TribeSearchResultAdapter(userId = userStorage.userId)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // requireArguments throws if the fragment was created without an arguments bundle.
        tagKey = (requireArguments().getString("data")) ?: ""
        tribeTagName = (requireArguments().getString("from")) ?: ""

        binding.swipeRefreshLayout.autoRefresh()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // A first-page request carries the user goal and tag name, while load-more sends only
            // the user and tag key.
            viewModel.getSearchResult(userId = userStorage.userId, tagKey = tagKey, userGoal = userStorage.type.toInt(), tagName = tribeTagName)
        }

        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.getMoreSearchResult(userId = userStorage.userId, tagKey = tagKey)
        }

        // The first page replaces the adapter data, while moreSearchResult below appends to it.
        viewModel.searchResult.observe(viewLifecycleOwner) {
            adapter.setData(it)
            binding.recyclerView.notifyDataSetChanged()
            binding.swipeRefreshLayout.finishRefresh()
        }
        viewModel.hasNoResult.observe(viewLifecycleOwner) {
            if (it) {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
        }
        viewModel.moreSearchResult.observe(viewLifecycleOwner) {
            adapter.addData(it)
            binding.recyclerView.notifyDataSetChanged()
            binding.swipeRefreshLayout.finishLoadmore()
        }
        // Every value reaches the adapter, so a later false clears its no-more state.
        viewModel.hasNoMore.observe(viewLifecycleOwner) {
            adapter.hasNoMore = it
        }
        // Load the next page whenever a SearchResultNeedLoadEvent is broadcast
        viewLifecycleOwner.receiveEvent<SearchResultNeedLoadEvent> {
            // Sends the same request as the swipe load-more. It is tied to the view lifecycle, so
            // it stops with the view.
            viewModel.getMoreSearchResult(userId = userStorage.userId, tagKey = tagKey)
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
