/*
 * Lists posts for one tag. The tag text arrives in the content extra, titles the toolbar and feeds
 * TagPageListViewModel. It is also passed to a TribeListFragment added to fragment_container. Once
 * set up, the activity listens for UserStoryUploadEvent on EventBus until onDestroy. When such an
 * event arrives, it opens the /tribe/notification route and closes itself.
 */
package com.bm.android.module.userstory.tagpage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.basic.event.UserStoryUploadEvent
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityTribeTagPageListBinding
import com.bm.android.module.userstory.home.TribeListFragment
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TagPageListActivity : Hilt_TagPageListActivity() {
    lateinit var binding: ActivityTribeTagPageListBinding
    lateinit var viewModel: TagPageListViewModel
    lateinit var fragment: TribeListFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tribe_tag_page_list)
        binding.lifecycleOwner = this
        val tagName = intent.getStringExtra("content")
        // An empty or missing tag closes the page before the view model, fragment or EventBus
        // registration are set up.
        if (TextUtils.isEmpty(tagName)) {
            finish()
            return
        }
        // The emptiness check above guarantees tagName is non-null here.
        viewModel = TagPageListViewModel(this, tagName!!)
        binding.viewModel = viewModel
        binding.toolbar.setTitle(tagName)
        fragment = TribeListFragment(0, "", false,tagName)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
        // Registration happens only after the tag check passed and the fragment was added.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryUpload(event: UserStoryUploadEvent) {
        // Navigation carries need_emoji_guide set to false, and finishing afterwards removes this
        // tag page from the back stack.
        ARouter.getInstance()
            .build("/tribe/notification")
            .withBoolean("boolean", true)
            .withBoolean("need_emoji_guide", false)
            .navigation()
        finish()
    }

    override fun getPageName():String {
        return "社区TAG列表页"
    }
}
