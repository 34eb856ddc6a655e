/*
 * Shows the screen for reporting a story comment: the comment itself, a wrapping flexbox list of
 * report tags, and a submit button whose work goes to ComplaintCommentViewModel. onCreate has to
 * set up the binding and call initTag before loadData runs. The view model reads activity.binding
 * and, on submit, activity.adapter directly.
 */
package com.bm.android.module.userstory.complaint

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryComplaintCommentBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComplaintCommentActivity : Hilt_ComplaintCommentActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var viewModel: ComplaintCommentViewModel

    lateinit var binding: ActivityUserStoryComplaintCommentBinding

    lateinit var adapter: ComplaintTagAdapter

    override fun getPageName(): String {
        return "举报用户故事评论页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_user_story_complaint_comment
        )
        binding.lifecycleOwner = this
        // The view model is built by hand from the activity and the injected storage, not obtained
        // through a ViewModelProvider.
        viewModel = ComplaintCommentViewModel(this, userStorage)
        binding.viewModel = viewModel
        initTag()
        viewModel.loadData()
    }

    private fun initTag() {
        // Submit stays disabled until the listener below sees at least one selected tag. It
        // re-checks after every toggle, so clearing all tags disables it again.
        binding.titleBar.setRightEnable(false)

        binding.recyclerView.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.recyclerView.addItemDecoration(ComplaintDecoration())
        adapter = ComplaintTagAdapter(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int, isSelected: Boolean) {
                binding.titleBar.setRightEnable(!adapter.selectedTag.isEmpty())
            }
        })
        binding.recyclerView.adapter = adapter
    }
}
