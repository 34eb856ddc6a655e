/*
 * Hosts the page for reporting a user story. It builds the view model with the injected
 * UserStorage, stores the "from" extra in source, sets up the tag list and then loads the story
 * from the intent. The view model later reads adapter and source when it builds the complaint, so
 * initTag must run before any save.
 */
package com.bm.android.module.userstory.complaint

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryComplaintBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ComplaintUserStoryActivity : Hilt_ComplaintUserStoryActivity() {

    override fun getPageName() = "举报用户故事页"

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var viewModel: ComplaintUserStoryViewModel

    lateinit var binding: ActivityUserStoryComplaintBinding

    lateinit var adapter: ComplaintTagAdapter

    /**
     * Stays 0 when the starting intent has no "from" extra; it is sent as the complaint's source.
     */
    var source = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_complaint)
        binding.lifecycleOwner = this


        viewModel = ComplaintUserStoryViewModel(this, userStorage)
        binding.viewModel = viewModel

        source = intent.getIntExtra("from", 0)

        initTag()

        viewModel.loadData()
    }

    private fun initTag() {
        // The title bar's right action stays disabled until the listener below sees at least one
        // selected tag, and is disabled again once every tag is cleared.
        binding.titleBar.setRightEnable(false)
        binding.recyclerView.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.recyclerView.addItemDecoration(ComplaintDecoration())
        adapter = ComplaintTagAdapter(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int, selected: Boolean) {
                binding.titleBar.setRightEnable(adapter.selectedTag.isNotEmpty())
            }
        })
        binding.recyclerView.adapter = adapter
    }
}
