/*
 * Shows the search tag list and feeds it from TribeSearchViewModel, which is scoped to the
 * activity and so shared with other screens of that activity. History and popular LiveData update
 * the adapter while the view is alive. A tapped tag's text and source label are passed to
 * viewModel.gotoResult.
 */
package com.bm.android.module.userstory.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bm.android.module.userstory.databinding.FragmentSearchListBinding
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TribeSearchTagFragment : Hilt_TribeSearchTagFragment() {
    private val viewModel: TribeSearchViewModel by activityViewModels()

    private var _binding: FragmentSearchListBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    @Inject lateinit var userStorage: UserStorage
    lateinit var adapter: TribeSearchTagAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TribeSearchTagAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        viewModel.historyData.observe(viewLifecycleOwner) {
            // The explicit notify is required because setHistoryData leaves the refresh to its
            // caller.
            adapter.setHistoryData(it!!)
            adapter.notifyDataSetChanged()
        }

        viewModel.popularData.observe(viewLifecycleOwner) {
            // A null or empty popular list is ignored, so the popular rows already shown stay in
            // place.
            if(!it.isNullOrEmpty())
            adapter.setPopularData(it!!)
        }
        adapter.onTagClickListener = { value, type ->
            viewModel.gotoResult(value,type)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so it can be released while the
        // fragment lives on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
