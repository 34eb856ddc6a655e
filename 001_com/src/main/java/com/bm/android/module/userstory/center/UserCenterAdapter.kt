/*
 * Feeds the user-center timeline, choosing a view holder by each message's type and computing date
 * headers from neighbouring items. The backing list is filled by setData and addData, and neither
 * one notifies the RecyclerView. refreshItem swaps one item and notifies through the activity's
 * wrapper adapter. Each bind compares an item with the one before it, so the list is expected in
 * time order.
 */
package com.bm.android.module.userstory.center

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.InteractiveMessage
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.databinding.ItemUserCenterComment2CommentBinding
import com.bm.android.module.userstory.databinding.ItemUserCenterCommentBinding
import com.bm.android.module.userstory.databinding.ItemUserCenterStoryBinding
import java.util.Calendar

class UserCenterAdapter(
        private val activity: UserCenterActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = mutableListOf<InteractiveMessage>()

    fun setData(data: List<InteractiveMessage>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun addData(data: List<InteractiveMessage>) {
        this.data.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uploads and votes share the story card, COMMENT_USER_STORY gets the comment card, and
        // any other type falls back to the comment-to-comment card.
        return if (viewType == InteractiveMessage.Type.UPLOAD_POST.value || viewType == InteractiveMessage.Type.VOTE.value) {
            MyStoryViewHolder(ItemUserCenterStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),activity)
        } else if (viewType == InteractiveMessage.Type.COMMENT_USER_STORY.value) {
            MyCommentViewHolder(ItemUserCenterCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false),activity)
        } else {
            MyComment2CommentViewHolder(ItemUserCenterComment2CommentBinding.inflate(LayoutInflater.from(parent.context), parent, false),activity)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var needShowTime = position == 0
        // The day header shows on the first item and whenever daysBetween reports a different day
        // than the previous item. Items from the same day share one header.
        if(position == 0 || TimeUtil.daysBetween(data[position].insertTime,data[position-1].insertTime)!=0){
            needShowTime = true
        }

        //年份展示逻辑
        val todayCalendar = Calendar.getInstance()
        todayCalendar.timeInMillis = System.currentTimeMillis()

        val yesterdayCalendar = Calendar.getInstance()
        if(position>0){
            yesterdayCalendar.timeInMillis = TimeUtil.getTimeInMillis(data[position-1].insertTime)
        }

        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = TimeUtil.getTimeInMillis(data[position].insertTime)
        // The first item shows its year only if it isn't from the current year. Every later item
        // shows its year only when it differs from the previous item's year, for example the first
        // post of an older year after newer ones.
        var needShowYear = todayCalendar[Calendar.YEAR] != currentCalendar[Calendar.YEAR]
        val differsFromPrevious = yesterdayCalendar[Calendar.YEAR] != currentCalendar[Calendar.YEAR]
        if(position != 0){
            needShowYear = differsFromPrevious
        }
        val isFirst = position == 0
        if (holder is MyStoryViewHolder) {
            holder.bind(data[position],needShowTime,needShowYear,isFirst)
        } else if (holder is MyCommentViewHolder) {
            holder.bind(data[position],needShowTime,needShowYear,isFirst)
        } else if (holder is MyComment2CommentViewHolder) {
            holder.bind(data[position],needShowTime,needShowYear,isFirst)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Matches by id and replaces only the first match, and the return stops the scan. No match
     * changes nothing.
     */
    fun refreshItem(userStory: InteractiveMessage) {
        data.forEachIndexed { position, old ->
            if (old.id == userStory.id) {
                data[position] = userStory
                // Notification goes through the recycler view's wrapperAdapter rather than this
                // adapter, using this list's position.
                activity.binding.recyclerView.wrapperAdapter.notifyItemChanged(position)
                return
            }
        }
    }
}
