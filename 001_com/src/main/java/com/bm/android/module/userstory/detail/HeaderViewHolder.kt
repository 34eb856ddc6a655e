/*
 * Binds the top header of a user-story detail list: author row, follow button, avatar, post text,
 * emoji reactions, and either an image grid or a poll. bind reads everything from
 * UserStoryDetailViewModel and shows a loading image until the view model holds a story. Click
 * listeners capture the bound item and some local state. A poll vote is sent through
 * viewModel.requestTribeVote. On success the vote counts are updated in place on the item's
 * VoteInfo and an event is posted, so other screens can sync without reloading.
 */
package com.bm.android.module.userstory.detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.sa.ClientSaNames.UploadPostSource
import cn.belvatix.be.model.tribe.UserFollower
import cn.belvatix.be.model.tribe.VoteInfo
import cn.belvatix.be.model.tribe.VoteOption

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.center.ChangeFollowStatusEvent
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.UiUserStoryDetailTopBinding
import com.bm.android.module.userstory.event.UserStoryVoteChangedEvent
import com.bm.android.module.userstory.home.formatPercent
import com.bm.android.module.userstory.widget.EmojiClickListView
import com.bm.android.module.userstory.widget.PollShower
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus

class HeaderViewHolder(
    val binding: UiUserStoryDetailTopBinding,
    val userStorage: UserStorage
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Can run again on the same holder when the story arrives, so every visibility and listener is
     * set afresh on each call.
     */
    fun bind(viewModel: UserStoryDetailViewModel) {
        binding.viewModel = viewModel
        val totalNum = viewModel.totalNum
        binding.showEmojiList = totalNum > 0
        // Defaults to the loading state: main content and comment row hidden, loader shown. Only a
        // non-null userStory flips these.
        binding.llMain.visibility = View.GONE
        binding.llShowComment.visibility = View.GONE
        binding.imgLoad.visibility = View.VISIBLE
        if (viewModel.userStory != null) {
            binding.llMain.visibility = View.VISIBLE
            binding.llShowComment.visibility = View.VISIBLE
            binding.imgLoad.visibility = View.GONE
            binding.item = viewModel.userStory
            binding.isAnonymous = viewModel.userStory!!.isAnonymous()
        }
        // Without a story, stops here only if no item was bound before; a holder that already had
        // an item goes on binding that earlier item.
        val item = binding.item ?: return
        // Applies the data-binding variables set above right away, so the views reflect this item
        // before the listeners and images below are set.
        binding.executePendingBindings()
        // A post counts as official only when its author role equals the tribe manager value; this
        // drives both the follow button and the tribe-center flags.
        val isOfficial = item.userRole == User.Role.TRIBE_FEMOMETER_MANAGER.value
        binding.isOfficial = isOfficial
        // Follow is offered only on an official post that is neither the viewer's own nor
        // anonymous.
        val showFollow =
            isOfficial && userStorage.userId != item.userId && !item.isAnonymous
        binding.showFollow = showFollow
        if (showFollow) {
            // Kept as a local var captured by the click listener, so each tap toggles it. The UI
            // flips before the request is sent, and nothing reverts it here.
            var hasFollow = item.followStatus == UserFollower.Status.FOLLOW.value
            binding.hasFollow = hasFollow
            binding.flFollow.setOnClickListener {
                // When notifications are off, the user is prompted before the follow proceeds; the
                // follow itself is not blocked.
                if (!CommonUtil.areNotificationsEnabled(viewModel.activity)) {
                    UserStoryUtil.checkNotification(true, false, "Follow")
                }
                hasFollow = !hasFollow
                binding.hasFollow = hasFollow
                // The repository is cast to UserStoryRepository, so any other repository type
                // throws ClassCastException at click time.
                UserStoryUtil.followOrNot2User(
                    userStorage.userId,
                    item.userId,
                    hasFollow,
                    viewModel.repository as UserStoryRepository
                )
                val source = if (hasFollow) "Follow" else "Unfollow"
                EventBus.getDefault().post(ChangeFollowStatusEvent(item.userId, hasFollow))
                UserStoryUtil.clickTribeFollow(source)
            }
        }
        // Avatar, name and date all open the same tribe center. The last flag is true only for a
        // non-anonymous official post.
        binding.ivAvator.setOnClickListener {
            UserStoryUtil.jump2TribeCenter(
                item.userId,
                item.userName,
                item.avatarAddress,
                item.isUserPrimeStatus,
                isOfficial,
                isOfficial && !item.isAnonymous
            )
        }
        binding.tvUserName.setOnClickListener {
            UserStoryUtil.jump2TribeCenter(
                item.userId,
                item.userName,
                item.avatarAddress,
                item.isUserPrimeStatus,
                isOfficial,
                isOfficial && !item.isAnonymous
            )
        }
        binding.tvDate.setOnClickListener {
            UserStoryUtil.jump2TribeCenter(
                item.userId,
                item.userName,
                item.avatarAddress,
                item.isUserPrimeStatus,
                isOfficial,
                isOfficial && !item.isAnonymous
            )
        }

        // Anonymous posts get a fixed drawable. For the viewer's own post, the avatar comes from
        // the stored user model, so a recent avatar change shows up even if the post data is
        // older. Otherwise the post's own avatar address is used, with the default portrait as
        // fallback.
        if (item.anonymous) {
            binding.ivAvator.setImageDrawable(
                SkinUtil.getDrawable(
                    binding.root.context,
                    R.drawable.post_pic_anonymously
                )
            )
        } else if (item.userId == userStorage.userId) {
            BelvatixImageUtils.loadAsRoundImage(
                binding.root.context,
                UriUtil.getFullUrl(
                    UploadInfo.Type.AVATAR,
                    userStorage.userModel?.avatarAddress
                ),
                binding.ivAvator,
                R.drawable.profile_default_portrait
            )
        } else {
            BelvatixImageUtils.loadAsRoundImage(
                binding.root.context,
                UriUtil.getFullUrl(
                    UploadInfo.Type.AVATAR,
                    item.avatarAddress
                ),
                binding.ivAvator,
                R.drawable.profile_default_portrait
            )
        }
        refreshEmojiClickView(item, totalNum)
        UserStoryUtil.setCountNum(binding.tvLikeNum, totalNum)
        UserStoryUtil.setContentText(binding.tvStoryContent, item)
        // Any type other than VOTE takes the image path; VOTE posts use the poll view instead.
        if (item.type != UserStory.Type.VOTE.value) {
            // Images get a border only for posts shared from the BBT or LH curve.
            binding.imageGridView.hasBorder(item.source == UploadPostSource.BBTShare.value || item.source == UploadPostSource.LHShare.value)
            binding.imageGridView.setPreviewImageList(item.imageUrls)
            binding.imageGridView.setOriginImageList(item.imageUrls)
            // The curve tag shows only when there is at least one image and the source is one of
            // the two share types.
            binding.showCurveType = !item.imageUrls.isNullOrEmpty() && (item.source == UploadPostSource.BBTShare.value || item.source == UploadPostSource.LHShare.value)
            // Any source other than BBT gets the LH label, but the tag is hidden for non-share
            // sources anyway.
            binding.tvCurveShareTag.text =
                if (item.source == UploadPostSource.BBTShare.value) binding.root.context.getString(R.string.femometer_tribe_from_bbt_curve)
                else binding.root.context.getString(R.string.femometer_tribe_from_lh_curve)
            binding.tvCurveShareTag.setOnClickListener {
                // BBT opens the main route with the BBT-curve flag. Everything else opens the LH
                // test-paper page with the ovulation-test status type.
                if (item.source == UploadPostSource.BBTShare.value) {
                    UserStoryUtil.sensorClickFromXCurveTag("PostDetail", "BBT")
                    ARouter.getInstance().build("/app/main")
                        .withBoolean("is_go_to_bbt_curve", true)
                        .navigation()
                } else {
                    UserStoryUtil.sensorClickFromXCurveTag("PostDetail", "LH")
                    ARouter.getInstance().build("/test_paper/lh")
                        .withBoolean("from", true)
                        .withInt("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value)
                        .navigation()
                }
            }
        } else {
            val pollShower = binding.pollShower
            val voteInfo = item.voteInfo
            // A poll with a null VoteInfo or no options leaves the poll view unset.
            if (voteInfo != null && voteInfo.voteOptions.isNotEmpty()) {
                val voteOptions = voteInfo.voteOptions
                // True once the poll has expired (see checkValidateTime).
                val overDue = checkValidateTime(voteInfo)
                // The viewer has voted if any option is already marked selected.
                val hasVoted = voteOptions.firstOrNull { it.isSelected } != null
                // Items keep the voteOptions order, so a click position indexes both lists alike.
                // The last argument is true once the viewer has voted or the poll has expired; for
                // example, an option with 3 of 12 votes gets formatPercent(3, 12).
                val items = java.util.ArrayList<PollShower.PollShowerItem>(voteOptions.size)
                voteOptions?.forEach {
                    items.add(
                        PollShower.PollShowerItem(
                            it.id,
                            formatPercent(it.total, voteInfo.total),
                            it.content,
                            it.isSelected,
                            hasVoted || overDue
                        )
                    )
                }
                pollShower.setData(items)
                pollShower.setVoteCount(voteInfo.total)
                // The click listener is attached only to a live poll the viewer has not voted on
                // yet.
                if (!overDue) {
                    pollShower.setOverdueState(false)
                    if (!hasVoted) {
                        pollShower.setOnItemClickListener { adapter, _, position ->
                            // The poll may have expired since it was bound
                            val validate = checkValidateTime(voteInfo)
                            // checkValidateTime returns true when expired, so this branch switches
                            // to the overdue state and sends no vote.
                            if (validate) {
                                pollShower.setOverdueState(true)
                            } else {
                                // Clicks are banned before the request so a second tap cannot send
                                // another vote; onError calls resumeClick to re-enable them.
                                pollShower.banClick()
                                pollShower.hasAnimate = true
                                var pollItem =
                                    adapter.data[position] as PollShower.PollShowerItem
                                var option = VoteOption()

                                option.id = pollItem.id
                                option.voteId = voteInfo.id
                                // On success the counts are updated locally instead of reloading.
                                // For example, total 12 and the chosen option's 3 become 13 and 4,
                                // and every item is rebuilt with the final flag true.
                                viewModel.requestTribeVote(
                                    userStorage.userId,
                                    item.id,
                                    option,
                                    onNext = {
                                        voteInfo.total += 1
                                        pollShower.setVoteCount(voteInfo.total)
                                        voteOptions[position].total += 1
                                        voteOptions[position].isSelected = true
                                        val items =
                                            java.util.ArrayList<PollShower.PollShowerItem>(
                                                voteOptions.size
                                            )
                                        voteOptions?.forEach {
                                            items.add(
                                                PollShower.PollShowerItem(
                                                    it.id,
                                                    formatPercent(
                                                        it.total,
                                                        voteInfo.total
                                                    ),
                                                    it.content,
                                                    it.isSelected,
                                                    true
                                                )
                                            )
                                        }
                                        pollShower.setData(items)
                                        UserStoryUtil.checkNotification(false,false,"Poll")
                                        EventBus.getDefault().post(UserStoryVoteChangedEvent(item))
                                    },
                                    onError = {
                                        pollShower.resumeClick()
                                        Logger.e(it.message ?: "")
                                        ToastManager.showToastShort(
                                            pollShower.context,
                                            R.string.common_toast_savefailed
                                        )
                                    }
                                )
                            }
                        }
                    }
                } else {
                    // Expired polls are shown in the overdue state with no listener.
                    pollShower.setOverdueState(true)
                }
            }
        }
    }

    /**
     * Sets showEmojiList again from totalNum, then hands the item and the emoji view to
     * UserStoryUtil to fill the reaction list.
     */
    private fun refreshEmojiClickView(item: UserStory, totalNum: Int) {
        binding.showEmojiList = totalNum > 0
        val emojiListView: EmojiClickListView = binding.emojiListView
        UserStoryUtil.refreshEmojiClickView(item, emojiListView)
    }


    /**
     * Returns true once the current Unix time in seconds is past the time from
     * TimeUtil.addDaysTimestamp(createTime, validDay), meaning the poll has expired. bind calls it
     * once while binding and again at click time.
     */
    private fun checkValidateTime(voteInfo: VoteInfo): Boolean {
        return System.currentTimeMillis() / 1000 > TimeUtil.addDaysTimestamp(
            voteInfo.createTime,
            voteInfo.validDay
        )
    }
}
