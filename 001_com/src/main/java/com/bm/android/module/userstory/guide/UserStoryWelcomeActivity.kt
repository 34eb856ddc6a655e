/*
 * Screen where the user picks interest tags in a two-column grid. Its view model is built with
 * this activity as host and loads the tags. The view model's enabled flag turns on once enough
 * tags are selected.
 */
package com.bm.android.module.userstory.guide

import com.bm.android.module.courses.BaseActivity
import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUserStoryWelcomeBinding
import com.bm.android.thermometer.basic.user.UserStorage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UserStoryWelcomeActivity : Hilt_UserStoryWelcomeActivity(), UserStoryWelcomeHost {

    lateinit var binding: ActivityUserStoryWelcomeBinding
    lateinit var viewModel: UserStoryWelcomeViewModel
    override lateinit var adapter: UserStoryTagAdapter

    @Inject
    lateinit var userStorage: UserStorage

    override fun getContext(): Context = this

    override fun getPageName(): String {
        return "用户故事引导设置兴趣标签"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects userStorage during super.onCreate, so it is only read after this call.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_welcome)
        viewModel = UserStoryWelcomeViewModel(this, DefaultUserStoryRepository(this), userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        adapter = UserStoryTagAdapter(userStorage).apply {
            onSelectChangeListener = {
                viewModel._enabled.value = it >= 3
            }
        }
        binding.recyclerView.adapter = adapter
        // The adapter property, exposed through the host interface, is assigned before the tags
        // are loaded.
        viewModel.loadTags()
    }
}
