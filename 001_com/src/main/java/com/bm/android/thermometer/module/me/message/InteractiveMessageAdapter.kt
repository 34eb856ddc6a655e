/*
 * Renders a list of interactive messages in a RecyclerView, choosing one of nine row layouts for
 * each message. The message's own type integer serves as the view type, so onCreateViewHolder maps
 * it to a holder class with its inflated binding, and onBindViewHolder then dispatches on that
 * holder class to call its bind. The list is held by reference and is filled and changed by
 * InteractiveMessageViewModel, which must call a notify method after each change to have it drawn.
 * Every holder also receives that view model.
 */
package com.bm.android.thermometer.module.me.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.SelectEmoji

import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemInteractiveCommentLikeBinding
import com.bm.android.thermometer.databinding.ItemInteractiveFollowHasPostBinding
import com.bm.android.thermometer.databinding.ItemInteractiveReplyCommentBinding
import com.bm.android.thermometer.databinding.ItemInteractiveUserStoryCommentBinding
import com.bm.android.thermometer.databinding.ItemInteractiveUserStoryLikeBinding
import com.bm.android.thermometer.databinding.ItemInterativeCommentPostLikedBinding
import com.bm.android.thermometer.databinding.ItemInterativeCommentPostRepliedBinding
import com.bm.android.thermometer.databinding.ItemInterativePollOutBinding
import com.bm.android.thermometer.databinding.ItemInterativeVotePollBinding

/**
 * data is the same list instance the view model mutates, so the row count and contents are
 * whatever its last change left.
 */
class InteractiveMessageAdapter(
    val data: List<InteractiveMessage>,
    val viewModel: InteractiveMessageViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the message's raw type value, so RecyclerView reuses holders only between messages
     * of equal type, and onCreateViewHolder decodes this same value.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView adds the row to parent
     * itself; a view that already has a parent would make that add throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            InteractiveMessage.Type.COMMENT_USER_STORY.value -> {
                UserStoryCommentViewHolder(
                    ItemInteractiveUserStoryCommentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.STORY_LIKED.value -> {
                UserStoryLikeViewHolder(
                    ItemInteractiveUserStoryLikeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.COMMENT_LIKED.value -> {
                CommentLikeViewHolder(
                    ItemInteractiveCommentLikeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.VOTE_POLL.value -> {
                VotePollViewHolder(
                    ItemInterativeVotePollBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.POLL_RESULT_OUT.value -> {
                PollOutViewHolder(
                    ItemInterativePollOutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.COMMENT_POST_REPLIED.value -> {
                CommentPostRepliedViewHolder(
                    ItemInterativeCommentPostRepliedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.COMMENT_POST_LIKED.value -> {
                CommentPostLikedViewHolder(
                    ItemInterativeCommentPostLikedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            InteractiveMessage.Type.FOLLOWER_POST.value -> {
                FollowHasNewViewHolder(
                    ItemInteractiveFollowHasPostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            else -> {
                // Any type value not matched by the eight branches above gets the reply-comment
                // layout, so an unrecognised message still gets a holder instead of failing.
                ReplyCommentViewHolder(
                    ItemInteractiveReplyCommentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Dispatches by holder class rather than view type, which works because each holder class
     * comes from exactly one branch of onCreateViewHolder. The second argument is true only for
     * the final row: with five messages, only position 4 satisfies position == data.size - 1. A
     * new holder class must be added here too, or its rows are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserStoryCommentViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        } else if (holder is UserStoryLikeViewHolder) {
            // Only the two like rows receive an emoji drawable, resolved from the message's emoji
            // value by getEmojiIcon.
            holder.bind(data[position], position == data.size - 1, getEmojiIcon(data[position].emoji))
        } else if (holder is CommentLikeViewHolder) {
            holder.bind(data[position], position == data.size - 1, getEmojiIcon(data[position].emoji))
        } else if (holder is ReplyCommentViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        } else if (holder is VotePollViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        } else if (holder is PollOutViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        } else if (holder is CommentPostRepliedViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        } else if (holder is CommentPostLikedViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        } else if (holder is FollowHasNewViewHolder) {
            holder.bind(data[position], position == data.size - 1)
        }
    }

    /**
     * Maps an emoji value to its drawable. Any value outside the five known ones falls back to the
     * GOOD icon, so a like row always gets a usable resource id.
     */
    private fun getEmojiIcon(type: Int): Int {
        return when (type) {
            SelectEmoji.GOOD.value -> R.drawable.tribe_expression_icon_good
            SelectEmoji.HEART.value -> R.drawable.tribe_expression_icon_heart
            SelectEmoji.HUG.value -> R.drawable.tribe_expression_icon_hug
            SelectEmoji.SMILE.value -> R.drawable.tribe_expression_icon_smile
            SelectEmoji.ROSE.value -> R.drawable.tribe_expression_icon_rose
            else -> R.drawable.tribe_expression_icon_good
        }
    }
}
