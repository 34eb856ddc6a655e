/*
 * Runs the user story home screen. Unless the welcome guide must be shown first, it binds the
 * layout, creates the view model and two lists (horizontal tags and stories), then loads
 * everything. Pull-to-refresh reloads the current tag and hot flag, and load-more fetches further
 * pages through the view model. A result from a viewed story replaces that one item, while a
 * settings result reloads all data. EventBus events patch comment counts or remove stories in
 * place; the subscription is added last in onCreate and removed in onDestroy.
 */
package com.bm.android.module.userstory.home

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStory
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBinding
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.guide.UserStoryWelcomeActivity
import com.bm.android.module.userstory.widget.UserStorySettingGuideView
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UserStoryHomeActivity : Hilt_UserStoryHomeActivity(), UserStoryHomeHost {

    @Inject
    lateinit var userStorage: UserStorage

    val REQUEST_VIEW = 0
    val REQUEST_SETTING = 1

    lateinit var viewModel: UserStoryHomeViewModel
    override lateinit var tagAdapter: UserStoryTagAdapter
    override lateinit var adapter: UserStoryAdapter
    override lateinit var binding: ActivityUserStoryHomeBinding

    private val KEY_SETTING_GUIDE = "key_user_story_setting_guide"

    override fun getPageName() = "用户故事"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On this path the activity finishes before any binding, adapter or subscription is set
        // up.
        if (UserStoryUtil.needGuide()) {
            startActivity(Intent(this, UserStoryWelcomeActivity::class.java))
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_home)
        // The view model must exist before setTagList, because the tag adapter is built with it.
        viewModel = UserStoryHomeViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setTagList()
        setUserStoryList()

        viewModel.loadAll()

        showSettingGuide()

        EventBus.getDefault().register(this)
    }

    // Shows the settings guide overlay only once, after a short delay.
    private fun showSettingGuide() {
        if (SharePrefsBindUserUtil.getInstance().getBoolean(KEY_SETTING_GUIDE, false)) {
            return
        }
        // The shown flag is written only inside the delayed block, after the guide is added, so
        // the guide can appear again if this callback never runs.
        binding.root.postDelayed({
            val guideView = UserStorySettingGuideView(this@UserStoryHomeActivity)
            // Adding the guide to the decor view places it above the whole window content.
            window.decorView.let { (it as ViewGroup).addView(guideView) }
            SharePrefsBindUserUtil.getInstance().setBoolean(KEY_SETTING_GUIDE, true)
        }, 500)

    }

    private fun setTagList() {
        tagAdapter = UserStoryTagAdapter(viewModel)
        binding.tagLayout.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tagLayout.adapter = tagAdapter
    }

    private fun setUserStoryList() {
        adapter = UserStoryAdapter(this, userStorage, DefaultUserStoryRepository(this), "")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh reloads only the currently selected tag with its hot flag, unlike the
            // settings result, which calls loadAll.
            viewModel.loadTagData(viewModel.tagId, viewModel.hot)
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.loadMoreData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and request codes other than these two, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_VIEW) {
                data?.let {
                    // The edited story comes back as JSON in the "data" extra and is parsed with
                    // the shared Gson before it replaces the matching item.
                    val item: UserStory = GsonUtil.customGson.fromJson(it.getStringExtra("data"), UserStory::class.java)
                    adapter.refreshItem(item)
                }
            } else if (requestCode == REQUEST_SETTING) {
                viewModel.loadAll()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsCountChanged(event: UserStoryCommentsModify) {
        // Stories not in the loaded list are ignored. The count is added as a delta, so a story
        // with 3 comments and an event count of 2 shows 5.
        adapter.data.find { it.id == event.userStoryId }?.apply {
            comments += event.count
            binding.recyclerView.wrapperAdapter.notifyItemChanged(adapter.data.indexOf(this))
            // The updated story is also passed to the view model so its recommendation data stays
            // in sync.
            viewModel.notifyRecommand(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryComplaint(event: UserStoryDeleteEvent) {
        // The story is matched by id. A missing id gives -1, so nothing is removed or notified.
        val position = adapter.data.indexOfFirst { it.id == event.userStory.id }
        if (position >= 0) {
            adapter.data.removeAt(position)
            binding.recyclerView.wrapperAdapter.notifyItemRemoved(position)
        }
    }

}
