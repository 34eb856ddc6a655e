/*
 * Shows one user story with its comment thread, and lets the user like it with an emoji, hide,
 * report or delete it, and write comments with attached images. onCreate builds the binding, a
 * hand-made view model and the comments adapter, then wires pull-to-refresh, load-more and a
 * scroll listener to that view model before loading data and registering on EventBus. Event
 * handlers change viewModel.data in place and then notify the adapter. Comment-count changes are
 * posted as UserStoryCommentsModify, which this activity also receives, so its own inserts and
 * deletes come back to update the count. popupWindow exists only once showStory has run, so
 * teardown checks it first.
 */
package com.bm.android.module.userstory.detail

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.tribe.UserFollower
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.UserStoryUploadEvent
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.center.ChangeFollowStatusEvent
import com.bm.android.module.userstory.databinding.ActivityUserStoryDetailBinding
import com.bm.android.module.userstory.event.CommentLikeChangedEvent
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.module.userstory.event.UserStoryCommentsInsert
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryLikeChangedEvent
import com.bm.android.module.userstory.widget.AlertHidePost
import com.bm.android.module.userstory.widget.HideOrReport
import com.bm.android.module.userstory.widget.StoryDeleteOrComplaintView
import com.bm.android.module.userstory.widget.image.ImageCameraEvent
import com.bm.android.module.userstory.widget.image.ImageDeleteEvent
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.module.userstory.widget.image.ShowSoftInput
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.Photo
import com.luck.picture.lib.basic.PictureSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UserStoryDetailActivity : Hilt_UserStoryDetailActivity() {
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    lateinit var layoutManager: LinearLayoutManager
    /**
     * Height in pixels of 47dp; the scroll listener uses it as the threshold for the header's
     * bottom edge.
     */
    val tagHeight = CommonUtil.dpToPx(47f)
    lateinit var binding: ActivityUserStoryDetailBinding
    lateinit var viewModel: UserStoryDetailViewModel
    lateinit var btnDelete: StoryDeleteOrComplaintView
    lateinit var popupWindow: PopupWindow
    /**
     * Set by ImageCameraEvent and read only when a REQUEST_REPLY_COMMENT result arrives, so that
     * event must come before the result.
     */
    private var cameraPhoto: Photo? = null
    lateinit var adapter: CommentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_detail)
        binding.lifecycleOwner = this
        // Built directly rather than through a ViewModelProvider, so a recreated activity gets a
        // new one; it needs userStorage, which Hilt injects during super.onCreate above.
        viewModel = UserStoryDetailViewModel(this, userStorage)
        binding.viewModel = viewModel
        btnDelete = StoryDeleteOrComplaintView(this)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        adapter = CommentsAdapter(viewModel, userStorage)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isFocusableInTouchMode = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initData()
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.loadMoreComments()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()
                // Show the top bar once the header item has scrolled mostly out of view
                if (firstCompletelyVisibleItemPosition == 0) {
                    // When the list is empty or in error, the header must scroll 230dp further
                    // before the bar shows. At density 3, tagHeight is 141px, so the bar shows
                    // once the header's bottom is below 831px, compared with below 141px
                    // otherwise.
                    viewModel._showTop.value = if (viewModel.empty.value == true || viewModel.error.value == true) {
                        val view = layoutManager.findViewByPosition(0)
                        !((view?.bottom?:0) >= tagHeight + CommonUtil.dpToPx(230f))
                    } else {
                        // In the normal case a header of zero height (not yet laid out) keeps the
                        // bar hidden. A bottom edge of 100px with tagHeight 141px shows the bar.
                        val view = layoutManager.findViewByPosition(0)
                        (view?.height?:0)>0 && !((view?.bottom?:0) >= tagHeight)
                    }
                } else {
                    // Also reached when the list has no items, because
                    // findFirstVisibleItemPosition then returns NO_POSITION (-1).
                    viewModel._showTop.value = true
                }
            }
        })
        // initContent reads viewModel.userStory right after initData, so the menu and like
        // controls are set up only if the story is already present at this point.
        viewModel.initData()
        initContent()
        // Registration comes last, so any event posted while onCreate is still setting up is not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // setIntent makes later getIntent calls see the new extras before the comments are
            // reloaded.
            setIntent(intent)
            viewModel.loadComments()
        }
    }

    private fun initContent() {
        if (viewModel.userStory == null) return
        showStory()
        viewModel.clickStory()
    }

    private fun showDeleteBtn() {
        setButtonType(true)
        btnDelete.setOnClickListener {
            viewModel.showDeleteDialog(true, null, null)
        }
    }


    /**
     * Request code that onActivityResult treats as a camera capture, taking the image from
     * cameraPhoto instead of from the result Intent.
     */
    val REQUEST_REPLY_COMMENT = 2
    fun showStory() {
        // Without a network connection or a story, none of the menu, popup or like handlers are
        // attached.
        if (CommonUtil.hasNetwork(this) && viewModel.userStory != null) {
            viewModel.editCommentsListener()
            // The popup wraps the single btnDelete view created in onCreate; each time it opens,
            // showDeleteBtn sets that view's text and listener again.
            popupWindow = PopupWindow(btnDelete, WRAP_CONTENT, WRAP_CONTENT)
            popupWindow.isOutsideTouchable = true

            binding.toolbar.setRightIcon(R.drawable.tribe_btn_more)
            binding.toolbar.rightIcon.setOnClickListener {
                UserStoryUtil.sensorClickHideReportButton("PostDetail")
                // Other users' stories get the hide/report dialog; the author's story gets the
                // popup, which a second tap closes.
                if (viewModel.userStory!!.userId != userStorage.userId) {
                    alertHideOrReportStory(viewModel.userStory!!)
                } else {
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                        return@setOnClickListener
                    }
                    // Shifted 33dp left of the icon, with no vertical offset and default gravity.
                    popupWindow.showAsDropDown(
                        binding.toolbar.rightIcon,
                        CommonUtil.dpToPx(-33f),
                        CommonUtil.dpToPx(0f),
                        0
                    )
                    showDeleteBtn()
                }
            }
            // Position 0 is the item the scroll listener measures; it is redrawn so it shows the
            // loaded story.
            adapter.notifyItemChanged(0)
            setLikeStatus(viewModel.userStory!!)

            // Shared by emoji selection and plain taps. It takes absModel as the new total like
            // count, then tells other screens through UserStoryLikeChangedEvent and redraws item
            // 0.
            val callback =
                Callback { i, absModel ->
                    viewModel.totalNum = absModel as Int
                    EventBus.getDefault().post(
                        UserStoryLikeChangedEvent(
                            viewModel.userStory!!,
                            viewModel.userStory!!.selectEmoji
                        )
                    )
                    adapter.notifyItemChanged(0)
                }
            binding.ivLike.onEmojiSelect {
                UserStoryUtil.clickEmoji(
                    userStorage.userId,
                    viewModel.userStory!!,
                    binding.ivLike.getEmojiSelect(),
                    viewModel.totalNum,
                    binding.ivLike,
                    viewModel.repository,
                    callback
                )
            }
            binding.llLike.setOnClickListener {
                UserStoryUtil.likeOrUnlikeUserStory(
                    userStorage.userId,
                    viewModel.userStory!!,
                    binding.ivLike.getEmojiSelect(),
                    viewModel.totalNum,
                    binding.ivLike,
                    viewModel.repository,
                    callback
                )
            }
            // Returning true consumes the long press, so the click listener does not also toggle
            // the like.
            binding.llLike.setOnLongClickListener {
                binding.ivLike.showEmojiView()
                return@setOnLongClickListener true
            }
        }
    }

    private fun alertHideOrReportStory(item: UserStory) {
        val hidePost = AlertHidePost(binding.root.context)
        hidePost.setOnPhotoChooseListener(object : AlertHidePost.OnChooseListener {
            override fun onChoose(from: HideOrReport) {
                // Report maps to dislikeUserStory and hide to hideUserStory; any other choice does
                // nothing.
                when (from) {
                    HideOrReport.REPORT -> {
                        viewModel.dislikeUserStory()
                    }
                    HideOrReport.HIDE -> {
                        viewModel.hideUserStory()
                    }
                    else -> {

                    }
                }
            }
        })
        hidePost.show(null)
    }

    /**
     * Only the author case changes the label; false leaves the view's existing text.
     */
    private fun setButtonType(isAuthor: Boolean) {
        if (isAuthor) {
            btnDelete.tvDeleteOrReport.setText(R.string.btn_delete)
        }
    }


    /**
     * A liked story shows its chosen emoji; otherwise the default like drawable is shown.
     */
    fun setLikeStatus(userStory: UserStory) {
        val drawable1 = binding.root.context.resources.getDrawable(R.drawable.tribe_btn_like_default)
        if (userStory.likedStatus) {
            binding.ivLike.setEmoji(userStory.selectEmoji)
        } else {
            binding.ivLike.setImageDrawable(drawable1)
        }
    }

    override fun getPageName(): String? {
        return "Tribe帖子详情页"
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared right after the check, so the NPS check runs once for each time the
        // flag is set.
        if (markManager.getBoolean(MarkEnum.NPS_NEED_CHECK)) {
            UserStoryUtil.checkNps(this, userStorage.userId)
            markManager.setBoolean(MarkEnum.NPS_NEED_CHECK, false)
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // popupWindow is lateinit and assigned only in showStory, so it may never have been
        // created.
        if (::popupWindow.isInitialized) popupWindow.dismiss()
        super.onDestroy()
    }

    /**
     * Only ACTION_DOWN is checked. A tap outside the focused EditText hides the keyboard, and if
     * hiding succeeds the tap is consumed so it does not also reach the view underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            if (action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (isShouldHidpInput(v, this)) {
                    val inputMethod = UserStoryUtil.hideInputMethod(this@UserStoryDetailActivity, v)
                    if (inputMethod) {
                        // With no text and no images pending, leaving the field also resets the
                        // comment target; a draft that has content keeps its state.
                        if (binding.etComment.text.toString().isEmpty() &&
                            binding.imageGridView.preImages.size == 0
                        ) {
                            viewModel.resetEditComment()
                        }
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // True when the touch lands outside the focused EditText, with extra margin to the right and below
    fun isShouldHidpInput(v: View?, event: MotionEvent): Boolean {
        // Any other focused view returns false. Example: an EditText at (0,1500) that is 900 by
        // 120 gives a box of x 0–1200 and y 1500–1820, so a touch at (1000,1700) lies inside and
        // returns false.
        if (v != null && v is EditText) {

            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height + 200
            val right = left + v.width + 300

            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Each call adds another layout listener. Whenever the list's bottom edge moves up, it scrolls
     * to position after the current layout pass, skipping an empty list.
     */
    fun layoutListener(position: Int) {
        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                binding.recyclerView.post {
                    if (adapter.itemCount > 0) {
                        binding.recyclerView.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results skip everything below, including the delayed refocus.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_REPLY_COMMENT -> {
                    // A photo whose path is null is added with an empty string.
                    cameraPhoto?.also { photo ->
                        binding.imageGridView.addCommentImage(photo.path ?: "")
                    }
                }
                REQUEST_PHOTO -> {
                    // Replaces the comment's images with the real paths of the picked items and
                    // turns off expansion of the grid.
                    data?.run {
                        val selectedPhoto = PictureSelector.obtainSelectorList(this)
                            .map { item ->
                                item.realPath
                            }
                        binding.imageGridView.setInComment(selectedPhoto.toMutableList())
                        binding.imageGridView.setExpandable(false)
                    }
                }
            }
            // Focus is given back after a 500ms delay, while the photo and send-button state
            // refresh at once.
            binding.root.postDelayed({
                viewModel.commentEditGetFocus(-1)
            }, 500)
            viewModel.refreshPhotoAndSendButton()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowStatusChange(event: ChangeFollowStatusEvent) {
        // Only a change for this story's author matters; the header at position 0 is redrawn with
        // the new status.
        if (viewModel.userStory?.userId == event.viewUserId) {
            if (event.followStatus) viewModel.userStory?.followStatus = UserFollower.Status.FOLLOW.value
            else viewModel.userStory?.followStatus = UserFollower.Status.UNFOLLOW.value
            adapter.notifyItemChanged(0)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsCountChanged(event: UserStoryCommentsModify) {
        // Also receives the deltas this activity posts when it inserts or deletes comments.
        if (event.userStoryId == viewModel.userStory?.id) {
            viewModel.addCommentCount(event.count)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsLikeChanged(event: CommentLikeChangedEvent) {
        // A parentCommentId of 0 marks a top-level comment, matched against each thread's parent;
        // otherwise the comment is looked up among the children. likeNum takes the num of the
        // emojiInfos entry whose emoji equals event.type, and stays unchanged if none match.
        if (event.commentsInfo.parentCommentId == 0) {
            val commentsInfo =
                viewModel.data.firstOrNull { it.parentCommentsInfos.id == event.commentsInfo.id }
                    ?: return
            val parentCommentsInfos = commentsInfo.parentCommentsInfos
            event.commentsInfo.emojiInfos.forEach {
                if (it.emoji == event.type)
                    parentCommentsInfos.likeNum = it.num
            }
            parentCommentsInfos.emojiInfos = event.commentsInfo.emojiInfos
            parentCommentsInfos.isLiked = event.commentsInfo.isLiked
            parentCommentsInfos.selectEmoji = event.type
            adapter.notifyDataSetChanged()
        } else {
            // Returns quietly if no thread holds a child with this id.
            val commentsInfo =
                viewModel.data.firstOrNull { b -> b.childCommentsInfos.any { it.id == event.commentsInfo.id } }
                    ?: return
            val parentCommentsInfos =
                commentsInfo.childCommentsInfos.firstOrNull { it.id == event.commentsInfo.id }
                    ?: return
            event.commentsInfo.emojiInfos.forEach {
                if (it.emoji == event.type)
                    parentCommentsInfos.likeNum = it.num
            }
            parentCommentsInfos.emojiInfos = event.commentsInfo.emojiInfos
            parentCommentsInfos.isLiked = event.commentsInfo.isLiked
            parentCommentsInfos.selectEmoji = event.type
            adapter.notifyDataSetChanged()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevel2CommentsInsert(event: UserStoryCommentsInsert) {
        val commentsInfo =
            viewModel.data.firstOrNull { it.parentCommentsInfos.id == event.commentsInfo.parentCommentId }
                ?: return
        // New replies go at the front of the thread's child list, and childTotal grows by one to
        // match.
        commentsInfo.childCommentsInfos.add(0, event.commentsInfo)
        commentsInfo.childTotal += 1
        // The +1 comes back to onCommentsCountChanged, which updates the story's total.
        EventBus.getDefault().post(UserStoryCommentsModify(viewModel.userStory!!.id, +1))
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDelete(event: UserStoryCommentDelete) {
        // Deleting a top-level comment removes its whole thread, so the count drops by childTotal
        // plus one; a thread with 3 replies posts -4.
        if (event.commentsInfo.parentCommentId == 0) {
            val commentsInfo =
                viewModel.data.firstOrNull { it.parentCommentsInfos.id == event.commentsInfo.id }
                    ?: return
            val indexOf = viewModel.data.indexOf(commentsInfo)
            viewModel.data.remove(commentsInfo)
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(
                UserStoryCommentsModify(
                    viewModel.userStory!!.id,
                    -commentsInfo.childTotal.toInt() - 1
                )
            )
        } else {
            val commentsInfos =
                viewModel.data.firstOrNull { b -> b.childCommentsInfos.any { it.id == event.commentsInfo.id } }
                    ?: return
            val infos = commentsInfos.childCommentsInfos.firstOrNull { it.id == event.commentsInfo.id } ?: return
            commentsInfos.childCommentsInfos.remove(infos)
            // A single reply lowers only its thread's childTotal and the story total, by one each.
            commentsInfos.childTotal -= 1
            EventBus.getDefault().post(
                UserStoryCommentsModify(
                    viewModel.userStory!!.id,
                    -1
                )
            )
            adapter.notifyDataSetChanged()
        }
        // Not reached when a lookup returns early, so the empty state is checked only after an
        // actual removal.
        viewModel.checkEmpty()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryUpload(event: UserStoryUploadEvent) {
        // After a new story is uploaded, this screen routes to the notification page with both
        // flags set and closes itself.
        ARouter.getInstance().build("/tribe/notification").withBoolean("boolean", true).withBoolean("need_emoji_guide", false).navigation()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryDeleted(event: UserStoryDeleteEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCameraAdd(event: ImageCameraEvent) {
        // Stored until the matching REQUEST_REPLY_COMMENT result adds it to the image grid.
        cameraPhoto = event.photo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDelete(event: ImageDeleteEvent) {
        // After a removal the grid allows adding again, and the send button state is recomputed.
        binding.imageGridView.removeImage(event.position)
        binding.imageGridView.setAddable(true)
        viewModel.refreshPhotoAndSendButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSoftInput(event: ShowSoftInput) {
        // Uses the same -1 argument as the delayed refocus in onActivityResult.
        viewModel.commentEditGetFocus(-1)
    }
}
