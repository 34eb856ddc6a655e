/*
 * Binds one user story (a post) into a RecyclerView row and wires every tap on it: avatar and name
 * open the author's tribe center, the body, image grid and comment button open the detail screen,
 * poll options send a vote, the like button sends emoji reactions, and the overflow icons offer
 * delete to the author or hide/report to others. bind() sets data-binding flags, images and
 * listeners on each call. Hide and delete both end by posting UserStoryDeleteEvent on EventBus.
 * totalNum holds the emoji count that bind() computes and the like callback later replaces.
 * downX/downY carry the press position from ACTION_DOWN to ACTION_UP on the image grid.
 */
package com.bm.android.module.userstory.home

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.comments.Complaints
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.tribe.VoteInfo
import cn.belvatix.be.model.tribe.VoteOption

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.Callback
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.ItemUserStoryBinding
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryNeedLoadEvent
import com.bm.android.module.userstory.widget.AlertHidePost
import com.bm.android.module.userstory.widget.HideOrReport
import com.bm.android.module.userstory.widget.PollShower
import com.bm.android.module.userstory.widget.StoryDeleteOrComplaintView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * topicName is passed only to the analytics call made before opening a detail screen. isUserCenter
 * becomes a binding flag and also stops the official-manager flag sent on avatar clicks.
 */
class UserStoryViewHolder(val binding: ItemUserStoryBinding,
                          val context: Context,
                          val userStorage: UserStorage,
                          val repository: UserStoryRepository,
                          val topicName: String,
                          val isUserCenter: Boolean) : RecyclerView.ViewHolder(binding!!.root) {
    /**
     * Sum of reaction counts for real emojis (emoji > 0). bind() sets it, and the like/emoji
     * callback overwrites it with the server-side new total. It is passed back into those calls,
     * so it must be current before the next tap.
     */
    private var totalNum: Int = 0
    /**
     * Raw pixel position of the last ACTION_DOWN on the non-sensitive image grid, compared on
     * ACTION_UP to tell a tap from a drag.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()

    /**
     * Every listener is assigned again here, so a recycled holder only reacts for the item it was
     * bound to last.
     */
    fun bind(item: UserStory, isBottom: Boolean, needRefresh: Boolean) {
        binding!!.setItem(item)
        binding!!.setIsBottom(isBottom)
        binding!!.setIsUserCenter(isUserCenter)
        binding!!.setIsAnonymous(item.isAnonymous)
        binding!!.setIsOfficial(item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value)
        if (needRefresh) {
            // The holder loads nothing itself; it only posts the event each time it is bound with
            // needRefresh true.
            EventBus.getDefault().post(UserStoryNeedLoadEvent())
        }

        //tag
        val tagList = ArrayList<String>(item.tags.size)
        // Tag names go into every viewPostDetail analytics call below.
        for (tag in item.tags) {
            tagList.add(tag.name)
        }
        // Anonymous posts show the fixed anonymous picture in both avatar views and never load a
        // remote image.
        if (item.anonymous) {
            binding!!.ivAvator.setImageDrawable(SkinUtil.getDrawable(binding!!.root.context, R.drawable.post_pic_anonymously))
            binding!!.ivAvator2.setImageDrawable(SkinUtil.getDrawable(binding!!.root.context, R.drawable.post_pic_anonymously))
        } else {
            // For the viewer's own post, the avatar comes from the locally stored user profile
            // instead of the address saved on the post.
            if (item.userId == userStorage.userId) {
                BelvatixImageUtils.loadAsRoundImage(binding!!.root.context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userStorage.userModel?.avatarAddress), binding!!.ivAvator, R.drawable.profile_default_portrait)
                BelvatixImageUtils.loadAsRoundImage(binding!!.root.context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userStorage.userModel?.avatarAddress), binding!!.ivAvator2, R.drawable.profile_default_portrait)
            } else {
                BelvatixImageUtils.loadAsRoundImage(binding!!.root.context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.avatarAddress), binding!!.ivAvator, R.drawable.profile_default_portrait)
                BelvatixImageUtils.loadAsRoundImage(binding!!.root.context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.avatarAddress), binding!!.ivAvator2, R.drawable.profile_default_portrait)
            }
        }
        UserStoryUtil.setContentText(binding!!.tvStoryContent, item, true)
        // The second-to-last argument marks the author as an official manager. The last one is
        // true only when the author is a manager, the post is not anonymous and this list is not
        // the user center.
        binding!!.ivAvator.setOnClickListener { view ->
            UserStoryUtil.jump2TribeCenter(
                    item.userId, item.userName, item.avatarAddress, item.isUserPrimeStatus,
                    (item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value), (item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value) && !item.isAnonymous && !isUserCenter
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Name and date reuse the avatar's handler through performClick, so all three lead to the
        // same navigation.
        val userClick = View.OnClickListener {
            binding!!.ivAvator.performClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding!!.tvUserName.setOnClickListener(userClick)
        binding!!.tvDate.setOnClickListener(userClick)
        if (item.type != UserStory.Type.VOTE.value) { //非投票
            // Images are blurred when the post has any sensitive mark. The one exception is the
            // viewer's own post that others marked (MarkSensitiveByOther), which the author still
            // sees normally. For example, sensitive == 0 always takes the normal branch.
            if (item.sensitive > 0 && !(item.userId == userStorage.userId
                        && item.sensitive == UserStory.Sensitive.MarkSensitiveByOther.ordinal)) {
                //打开敏感图片模糊显示
                binding!!.imageGridView.setSensitiveImage(item.imageUrls)
                //敏感图片点击跳转详情
                binding!!.imageGridView.setOnTouchListener(View.OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        UserStoryUtil.viewPostDetail(tagList, topicName, item.id)
                        val intent = Intent(context,UserStoryDetailActivity::class.java)
                        intent.putExtra("storyId", item.id.toString())
                        context.startActivity(intent)
                    }
                    false
                })
            } else {
                // Posts shared from the BBT or LH curve get a bordered image grid.
                binding!!.imageGridView.hasBorder(item.source == ClientSaNames.UploadPostSource.BBTShare.value || item.source == ClientSaNames.UploadPostSource.LHShare.value)
                val list = item.imageUrls
                binding!!.imageGridView.setPreviewImageList(list)
                binding!!.imageGridView.setOriginImageList(list)
                binding!!.imageGridView.setConfigSensitive(false)
                binding!!.imageGridView.setOnTouchListener {
                    v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        downX = event.x
                        downY = event.y
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // A release counts as a tap only if it moved less than 5 px on each axis.
                        // For example, down at (100,100) and up at (103,98) opens the detail,
                        // while up at (110,100) does not.
                        if (Math.abs(downX - event.x) < 5f && Math.abs(downY - event.y) < 5f) {
                            // the viewer not show if the down and up position is not same
                            UserStoryUtil.viewPostDetail(tagList, topicName, item.id)
                            val intent = Intent(context,UserStoryDetailActivity::class.java)
                            intent.putExtra("storyId", item.id.toString())
                            context.startActivity(intent)
                        }
                    }
                    false
                }
            }
            // The curve tag needs both images and one of the two share sources.
            val hasValidImages = !item.imageUrls.isNullOrEmpty()
            val needCurveTag = item.source == ClientSaNames.UploadPostSource.BBTShare.value
                    || item.source == ClientSaNames.UploadPostSource.LHShare.value
            binding!!.setShowCurveType(hasValidImages && needCurveTag)
            // Any source other than BBT gets the LH text. The tag is only visible for the two
            // share sources, so this is the LH case.
            binding!!.tvCurveShareTag.text = if (item.source == ClientSaNames.UploadPostSource.BBTShare.value) context.getString(R.string.femometer_tribe_from_bbt_curve) else context.getString(R.string.femometer_tribe_from_lh_curve)
            binding!!.tvCurveShareTag.setOnClickListener {
                if (item.source == ClientSaNames.UploadPostSource.BBTShare.value) {
                    UserStoryUtil.sensorClickFromXCurveTag("PostList", "BBT")
                    // Each source routes to its own screen: the main app with the BBT-curve flag,
                    // or the LH test-paper page with the ovulation-test status type.
                    ARouter.getInstance().build("/app/main").withBoolean("is_go_to_bbt_curve", true).navigation()
                } else {
                    UserStoryUtil.sensorClickFromXCurveTag("PostList", "LH")
                    ARouter.getInstance().build("/test_paper/lh").withBoolean("from", true).withInt("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.getValue()).navigation()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {  //投票
            // Poll posts never show the curve tag.
            binding!!.setShowCurveType(false)
            val pollShower = binding!!.pollShower
            //投票数据
            val voteInfo = item.voteInfo
            // When there is no vote info or no options, the poll view is left without new data.
            if (voteInfo != null && voteInfo.voteOptions.isNotEmpty()) {
                val voteOptions = voteInfo.voteOptions
                // True means the poll has expired.
                val checkValidateTime = checkValidateTime(voteInfo)   //投票是否超时
                val findSelect = voteOptions.find { it.isSelected }  //是否已经选择
                val hasSelectItem = findSelect != null   //是否已经投票
                // Options are mapped in order, so a list position equals an index in voteOptions.
                // The final flag is true once the user has voted or the poll has expired.
                val list = voteOptions.map {
                    PollShower.PollShowerItem(
                        it.id, formatPercent(it.total, voteInfo.total),
                        it.content, it.isSelected, hasSelectItem || checkValidateTime
                    )
                }
                pollShower.setData(list as MutableList<PollShower.PollShowerItem>)  //刷新数据
                pollShower.setVoteCount(voteInfo.total)  //刷新总数
                // A click listener is installed only while the poll is open and the user has not
                // voted yet.
                if (!checkValidateTime) {   //没有超时
                    pollShower.setOverdueState(false)
                    if (!hasSelectItem) {  //没用投票
                        pollShower.setOnItemClickListener { adapter, _, position ->   //点击items
                            if (checkValidateTime(voteInfo)) {
                                pollShower.setOverdueState(true)
                            } else {
                                // Clicks are blocked while the request runs so a second option
                                // can't be sent. The error path turns them back on.
                                pollShower.banClick()
                                pollShower.hasAnimate = true
                                val clickedItem = (adapter.data[position] as PollShower.PollShowerItem)
                                val voteOption = VoteOption()
                                voteOption.id = clickedItem.id
                                voteOption.voteId = voteInfo.id
                                // On success, counts are updated locally instead of reloaded. For
                                // example, totals 3 and 1 (sum 4) with option 1 picked become 3
                                // and 2 with sum 5. The item is marked selected, and every item is
                                // rebuilt with the final flag true.
                                repository.requestTribeVote(userStorage.userId, item.id, voteOption).subscribe({
                                    voteInfo.total++
                                    pollShower.setVoteCount(voteInfo.total)
                                    voteOptions[position].total++
                                    voteOptions[position].isSelected = true
                                    val newlist = voteOptions.map {
                                        PollShower.PollShowerItem(
                                                it.id,
                                                formatPercent(it.total, voteInfo.total),
                                                it.content,
                                                it.isSelected,
                                                true
                                        )
                                    }
                                    pollShower.setData(newlist as MutableList<PollShower.PollShowerItem>)
                                    UserStoryUtil.checkNotification(false, false, "Poll")
                                }, {
                                    // On failure, the poll becomes clickable again and the counts
                                    // stay untouched. Only a log line and a toast report it.
                                    pollShower.resumeClick()
                                    Logger.e(it.message?:"")
                                    ToastManager.showToastShort(
                                            pollShower.context,
                                            R.string.common_toast_savefailed
                                    )
                                })
                            }
                        }
                    }
                } else {  //已经超时
                    pollShower.setOverdueState(true)
                }
            }
        }
        // Only this path clears the "need_sensor_track" preference before opening the detail
        // screen.
        binding!!.root.setOnClickListener { view ->
            UserStoryUtil.viewPostDetail(tagList, topicName, item.id)
            SharePrefsNoCacheUtil.getInstance().setBoolean("need_sensor_track", false)
            val intent = Intent(context,UserStoryDetailActivity::class.java)
            intent.putExtra("storyId", item.id.toString())
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding!!.tvStoryContent.setOnClickListener { view ->
            binding!!.root.performClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding!!.btnComment.setOnClickListener { view ->
            UserStoryUtil.viewPostDetail(tagList, topicName, item.id)
            val intent = Intent(context,UserStoryDetailActivity::class.java)
            intent.putExtra("storyId", item.id.toString())
            // Only the comment button adds the "content" extra to the detail intent.
            intent.putExtra("content", true)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // A liked post shows the emoji the user picked; otherwise the default like icon is shown.
        if (item.likedStatus) binding!!.ivLike.setEmoji(item.selectEmoji) else
            binding!!.ivLike.setImageResource(R.drawable.tribe_btn_like_default)

        //统计喜欢的数目
        totalNum = 0
        // Entries with emoji <= 0 are skipped. For example, (emoji 1, num 3), (emoji 0, num 5) and
        // (emoji 2, num 2) give totalNum 5.
        for (i in item.emojiInfos) {
            if (i.emoji > 0) totalNum += i.num
        }
        // Called after totalNum is recomputed, because it uses totalNum to decide whether the
        // emoji list is shown.
        refreshEmojiClickView(item)
        UserStoryUtil.setCountNum(binding!!.tvLikeNum, totalNum)
        UserStoryUtil.setCountNum(binding!!.tvClickNum, item.click)
        UserStoryUtil.setCountNum(binding!!.tvCommentNum, item.comments)

        // newState carries the new reaction total as an Int, and prevState is unused. The label
        // and the emoji list are refreshed from that total.
        val callBack = Callback { prevState, newState ->
            totalNum = (newState as Int)
            if (totalNum > 0) {
                binding!!.setShowEmojiList(true)
            } else {
                binding!!.setShowEmojiList(false)
            }
            UserStoryUtil.setCountNum(binding!!.tvLikeNum, totalNum)
            refreshEmojiClickView(item)
        }
        binding!!.ivLike.onEmojiSelect {
            // Picking an emoji from the picker and a plain click both send the current selection
            // and count. They differ only in which UserStoryUtil call handles them.
            UserStoryUtil.clickEmoji(userStorage.userId, item, binding!!.ivLike.getEmojiSelect(), totalNum, binding!!.ivLike, repository, callBack)
        }
        // like/unlike
        binding!!.ivLike.setOnClickListener {
            UserStoryUtil.likeOrUnlikeUserStory(userStorage.userId, item, binding!!.ivLike.getEmojiSelect(), totalNum, binding!!.ivLike, repository, callBack)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // ivHidePin and ivHide behave the same. The author gets a delete popup anchored to the
        // tapped icon, and anyone else gets the hide/report chooser.
        binding!!.ivHidePin.click {
            UserStoryUtil.sensorClickHideReportButton("PostList")
            if (userStorage.userId == item.userId) {
                showDeleteButton(context, binding!!.ivHidePin, item)
            } else {
                alertHideOrReportStory(item)
            }
        }
        binding.ivHide.click {
            UserStoryUtil.sensorClickHideReportButton("PostList")
            if (userStorage.userId == item.userId) {
                showDeleteButton(context, binding!!.ivHide, item)
            } else {
                alertHideOrReportStory(item)
            }
        }
        // The long press opens the emoji picker. Returning true consumes it, so no click fires
        // when the finger lifts.
        binding!!.ivLike.setOnLongClickListener {
            binding!!.ivLike.showEmojiView()
            return@setOnLongClickListener true
        }
    }

    /**
     * A new popup is built on each tap and dropped 33 dp to the left below the anchor. Tapping it
     * opens the delete confirmation and closes the popup.
     */
    private fun showDeleteButton(context: Context, view: View, item: UserStory) {
        val deleteView = StoryDeleteOrComplaintView(context)
        deleteView.tvDeleteOrReport.text = context.getString(R.string.btn_delete)
        val popWindow = PopupWindow(deleteView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popWindow.isOutsideTouchable = true
        if (popWindow.isShowing) popWindow.dismiss()
        // The trailing 0 is the gravity argument of showAsDropDown, so the anchor's default
        // alignment applies.
        popWindow.showAsDropDown(view, CommonUtil.dpToPx(-33f), CommonUtil.dpToPx(0f), 0)
        deleteView.setOnClickListener {
            showDeleteDialog(item)
            popWindow.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Cancel only closes the dialog. Confirm starts the delete request, and auto-dismiss closes
     * the dialog.
     */
    fun showDeleteDialog(item: UserStory) {
        FeoMessageDialog(context)
            .setAutoDismiss(true).setCancelable(true)
            .setTitle(R.string.content_tribe_delete_title)
            .setMessage(R.string.content_tribe_delete_content)
            .setNegativeButton(R.string.__picker_cancel) { fdi, i -> fdi.dismiss() }
            .setPositiveButton(R.string.btn_ok) { fdi, i -> deleteUserStory(item) }
            .show()
    }

    /**
     * REPORT opens the complaint screen and HIDE sends a hide request. Any other choice does
     * nothing.
     */
    private fun alertHideOrReportStory(item: UserStory) {
        AlertHidePost(binding!!.root.context)
                .setOnPhotoChooseListener(object : AlertHidePost.OnChooseListener {
                    override fun onChoose(from: HideOrReport) {
                        if (from === HideOrReport.REPORT) {
                            reportUserStory(item)
                        } else if (from === HideOrReport.HIDE) {
                            hideUserStory(item)
                        }
                    }
                }).show(null)
    }

    /**
     * A progress dialog covers the request and is dismissed on both outcomes. Success posts the
     * same event as deletion, tagged with the PostList source.
     */
    private fun hideUserStory(item: UserStory?) {
        if (item == null) return
        DialogHelper.showProgressDialog(context)
        repository.hideStory(item.id, userStorage.userId, Complaints.Source.PostList.value)
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    EventBus.getDefault().post(UserStoryDeleteEvent(item))
                }, {
                    DialogHelper.dismissProgressDialog()
                    ToastManager.showToastShort(context, R.string.common_toast_savefailed)
                    it.printStackTrace()
                    Logger.e(it.message?:"")
                })
    }

    /**
     * Mirrors hideUserStory but calls deleteStory, which takes no source value. Both end in the
     * same UserStoryDeleteEvent.
     */
    private fun deleteUserStory(item: UserStory?) {
        if (item == null) return
        DialogHelper.showProgressDialog(context)
        repository.deleteStory(item.id, userStorage.userId)
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    EventBus.getDefault().post(UserStoryDeleteEvent(item))
                }, {
                    DialogHelper.dismissProgressDialog()
                    ToastManager.showToastShort(context, R.string.common_toast_savefailed)
                    it.printStackTrace()
                    Logger.e(it.message?:"")
                })
    }

    /**
     * The whole story goes to the complaint screen as Gson JSON under "content", along with the
     * PostList source.
     */
    private fun reportUserStory(item: UserStory?) {
        if (item == null) return
        val intent = Intent(context,ComplaintUserStoryActivity::class.java)
        intent.putExtra("content", GsonUtil.getGson().toJson(item))
        intent.putExtra("from", Complaints.Source.PostList.value)
        context.startActivity(intent)
    }

    /**
     * The current time is taken in seconds and compared with the result of addDaysTimestamp. The
     * check is strictly greater, so the exact end instant still counts as open.
     */
    private fun checkValidateTime(voteInfo: VoteInfo): Boolean {
        val nowTime = System.currentTimeMillis() / 1000
        val upLimit = TimeUtil.addDaysTimestamp(voteInfo.createTime, voteInfo.validDay)
        return nowTime > upLimit
    }

    /**
     * Reads the current totalNum, so callers must update totalNum first, as bind() and the like
     * callback do.
     */
    private fun refreshEmojiClickView(story: UserStory) {
        binding!!.setShowEmojiList(totalNum > 0)
        UserStoryUtil.refreshEmojiClickView(story, binding!!.emojiListView)
    }
}
