/*
 * Binds one post or poll from the user's own story list into a card: the date header, the text,
 * and either a poll summary or an image grid. The adapter decides whether the day and year labels
 * show and whether the card is first, and bind turns those flags into visibility and top padding.
 * Tapping the card opens UserStoryDetailActivity with the item's resourceId as "storyId". Tapping
 * the text goes to the activity's view model instead. The poll and the image grid use their own
 * touch listeners, so a tap on them that barely moves also opens the detail.
 */
package com.bm.android.module.userstory.center

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ItemUserCenterStoryBinding
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.module.userstory.home.formatPercent
import com.bm.android.module.userstory.widget.PollShower

class MyStoryViewHolder(val binding: ItemUserCenterStoryBinding, val activity:UserCenterActivity) :RecyclerView.ViewHolder(binding.root) {
    /**
     * Where the last touch went down on the image grid. They live on the holder, so each rebind's
     * new listener reuses them.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Every visual choice is set again in both branches, because recycled holders keep whatever
     * the previous item left behind.
     */
    fun bind(item:InteractiveMessage,needShowTime:Boolean,needShowYear:Boolean,isFirst:Boolean){
        binding.item = item
        binding.executePendingBindings()
        UserStoryUtil.setContentText(binding.tvStoryContent, item, true)
        // The top padding has three outcomes: first card gives 0 dp, no time header gives 20 dp,
        // and a later card with a header gives 25 dp. The adapter only passes isFirst together
        // with needShowTime, so the 0 dp is never overwritten.
        if(isFirst){
            binding.llContent.setPadding(CommonUtil.dpToPx(16f),CommonUtil.dpToPx(0f),CommonUtil.dpToPx(14f),CommonUtil.dpToPx(0f))
        }
        binding.root.setOnClickListener {
            val intent = Intent(activity, UserStoryDetailActivity::class.java)
            intent.putExtra("storyId",item.resourceId.toString() )
            activity.startActivity(intent)
        }
        if(!needShowTime){
            // INVISIBLE rather than GONE keeps the header's width, so the text stays lined up with
            // the cards that show a date.
            binding.llTime.visibility = View.INVISIBLE
            binding.llContent.setPadding(CommonUtil.dpToPx(16f),CommonUtil.dpToPx(20f),CommonUtil.dpToPx(14f),CommonUtil.dpToPx(0f))
        }else{
            binding.llTime.visibility = View.VISIBLE
            if(!isFirst){
                binding.llContent.setPadding(CommonUtil.dpToPx(16f),CommonUtil.dpToPx(25f),CommonUtil.dpToPx(14f),CommonUtil.dpToPx(0f))
            }
        }
        if(!needShowYear){
            binding.tvYear.visibility = View.GONE
        }else{
            binding.tvYear.visibility = View.VISIBLE
            binding.tvYear.text = TimeUtil.showYearFormat(binding.root.context, item.insertTime)
        }
        binding.tvMonth.text = TimeUtil.getMonth(binding.root.context, item.insertTime)
        binding.tvDays.text = TimeUtil.showformatDay(binding.root.context, item.insertTime)
        // Polls hide the image grid and show PollShower in user-center mode. All other types hide
        // the poll.
        if(item.type == InteractiveMessage.Type.VOTE.value){
            binding.imageGridView.visibility = View.GONE
            binding.pollShower.mTouchIntercept = true
            var px : Float = 0.0f
            var py : Float = 0.0f
            // The down point is held in locals captured per bind. Returning true consumes every
            // event, so the view sees no touches and gets a click only from performClick.
            binding.pollShower. setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        px = event.x
                        py = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        // a tap without movement opens the story detail
                        if (Math.abs(event.x - px) < 5f && Math.abs(event.y - py) < 5f) {
                            val intent = Intent(activity, UserStoryDetailActivity::class.java)
                            intent.putExtra("storyId",item.resourceId.toString() )
                            activity.startActivity(intent)
                        }
                        binding.pollShower.performClick()
                    }
                }
                true
            }
            binding.pollShower.visibility = View.VISIBLE
            binding.pollShower.userCenterMode = true
            val voteInfo = item.voteInfo
            if(voteInfo!=null){
                if(voteInfo.voteOptions.isNotEmpty()){
                    val sum = voteInfo.total
                    val list = voteInfo.voteOptions
                    // The current time is in seconds, so the comparison only holds if
                    // addDaysTimestamp returns seconds. The poll counts as expired once now is
                    // past createTime plus validDay days.
                    val curTime = System.currentTimeMillis() / 1000
                    val endTime = TimeUtil.addDaysTimestamp(voteInfo.createTime, voteInfo.validDay)
                    val isExpires = curTime > endTime
                    // Each option's share comes from its own total against the poll's total.
                    // Nothing is preselected, and percentages are always shown.
                    val voteOptions = list.map {
                        PollShower.PollShowerItem(it.id, formatPercent(it.total, sum), it.content, selected = false, showPercent = true)
                    }
                    binding.pollShower.setData(voteOptions as MutableList<PollShower.PollShowerItem>)
                    binding.pollShower.setVoteCount(sum)
                    if (isExpires) {
                        binding.pollShower.setOverdueState(true)
                    } else {
                        binding.pollShower.setOverdueState(false)
                    }
                }
            }
        }else{
           binding.pollShower.visibility = View.GONE
           if(item.imageUrls.size>0) {
               // A border is drawn only for posts whose source is BBTShare or LHShare.
               binding.imageGridView.hasBorder(item.source == ClientSaNames.UploadPostSource.BBTShare.value || item.source == ClientSaNames.UploadPostSource.LHShare.value)
               binding.imageGridView.setInUserCenter()
               binding.imageGridView.visibility = View.VISIBLE
               binding.imageGridView.setPreviewImageList(item.imageUrls)
               binding.imageGridView.setOriginImageList(item.imageUrls)
               binding.imageGridView.setOnTouchListener { _, event ->
                   when (event.action) {
                       MotionEvent.ACTION_DOWN -> {
                           downX = event.x
                           downY = event.y
                       }
                       MotionEvent.ACTION_UP -> {
                           if (Math.abs(downX - event.x) < 5 && Math.abs(downY - event.y) < 5) {
                               val intent = Intent(activity, UserStoryDetailActivity::class.java)
                               intent.putExtra("storyId",item.resourceId.toString() )
                               activity.startActivity(intent)
                           }
                       }
                   }
                   // Returning false leaves the events to the grid, so its own handling still runs
                   // alongside the tap check.
                   false
               }
           }else{
               binding.imageGridView.visibility = View.GONE
           }
        }

        // A tap on the text does not open the detail directly. It asks the activity's view model
        // to judge the item.
        binding.tvStoryContent.setOnClickListener {
            activity.viewModel.judgeUserStoryDeletedOrNot(item)
        }
    }
}
