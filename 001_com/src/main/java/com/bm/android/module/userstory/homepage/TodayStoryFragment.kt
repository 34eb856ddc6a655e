/*
 * Shows one recommended user story on a home page: avatar, name, publish time, text, click, like
 * and comment counts, and its tags in a wrapping flexbox list. onCreateView builds
 * TodayStoryViewModel directly and passes the fragment itself, so the model calls loadContent and
 * loadTag back when a story arrives. onActivityCreated registers with two event buses and starts
 * the first load. onDestroyView unregisters both and cancels the pending request, so the two
 * methods must stay paired. Later reloads come from home refresh events and UserStoryChangedEvent.
 */
package com.bm.android.module.userstory.homepage

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.RefreshEvent
import com.basic.event.RefreshLocation
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.FragmentUserStoryTodayBinding
import com.bm.android.module.userstory.event.UserStoryChangedEvent
import com.bm.android.module.userstory.home.UserStoryHomeTagAdapter
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TodayStoryFragment : Hilt_TodayStoryFragment() {

    /**
     * Created by hand in onCreateView rather than taken from a ViewModel store, so each new view
     * gets a fresh model.
     */
    private lateinit var viewModel: TodayStoryViewModel
    private lateinit var binding: FragmentUserStoryTodayBinding
    private lateinit var tagAdapter: UserStoryHomeTagAdapter

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = TodayStoryViewModel(
            requireContext(),
            this,
            DefaultUserStoryRepository(requireContext()), userStorage
        )
        binding = FragmentUserStoryTodayBinding.bind(
            inflater.inflate(
                R.layout.fragment_user_story_today,
                container,
                false
            )
        )
        // Exposes the model to the layout's binding expressions so they can reach its members.
        binding.viewmodel = viewModel
        // ROW with WRAP lays tags out left to right and starts a new line when a row is full.
        binding.tagRecyclerview.layoutManager =
            FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BelvatixEventBus.register(onEvent)
        EventBus.getDefault().register(this)
        // Ties the binding to the view's lifecycle rather than the fragment's, so bound updates
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs after the binding is ready, because the success path writes straight into binding
        // views through loadContent and loadTag.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        // Mirrors the registrations in onActivityCreated; without it, both buses would keep
        // calling into a fragment whose binding belongs to a destroyed view.
        BelvatixEventBus.unregister(onEvent)
        EventBus.getDefault().unregister(this)
        viewModel.cancel()
        super.onDestroyView()
    }

    fun loadContent(userStory: UserStory) {
        val context = binding.root.context
        BelvatixImageUtils.loadAsRoundImage(
            context,
            UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userStory.avatarAddress),
            binding.ivAvator,
            R.drawable.profile_default_portrait
        )
        // Uses the default name string when the story has no user name; this.context!! requires
        // the fragment to be attached at this point.
        binding.tvUserName.text = userStory.userName ?: this.context!!.getString(R.string.default_user_name)
        binding.tvPublishTime.text = TimeUtil.showFullFormatWithoutSecond(
            this.context,
            userStory.publishTime
        )
        // Content wins, and the title is shown only when content is null or empty; for example,
        // content "" with title "Hi" shows "Hi".
        binding.tvContent.text =
            if (TextUtils.isEmpty(userStory.content)) userStory.title else userStory.content
        UserStoryUtil.setCountNum(binding.tvClickNum, userStory.click)
        UserStoryUtil.setCountNum(binding.tvLikeNum, userStory.like)
        // Shown as the raw number, unlike clicks and likes, which are formatted by setCountNum.
        binding.tvCommentNum.text = "${userStory.comments}"
    }

    fun loadTag(tags: List<UserStoryTag>) {
        // Builds a new adapter on every load instead of updating the old one, so the previous tag
        // list is simply replaced.
        tagAdapter = UserStoryHomeTagAdapter(tags)
        binding.tagRecyclerview.adapter = tagAdapter
    }

    private val onEvent = object : OnEvent<RefreshEvent>() {
        override fun onReceived(event: BelvatixEvent<RefreshEvent>) {
            // Returns without reloading whenever isFastDoubleClick(5000) reports true, before the
            // event is even inspected.
            if (CommonUtil.isFastDoubleClick(5000)) return

            Logger.d("course on receive event")

            if (event.event is RefreshEvent) {
                // Only refreshes aimed at HOME trigger a reload; events for other locations are
                // ignored.
                if (event.event.location == RefreshLocation.HOME) {
                    viewModel.loadData()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, because loadData's results end up touching views through the
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryChanged(event: UserStoryChangedEvent) {
        viewModel.loadData()
    }


}
