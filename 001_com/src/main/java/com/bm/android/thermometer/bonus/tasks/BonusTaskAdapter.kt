/*
 * Shows the bonus task list as one flat list of rows, where entries whose id is -1 act as category
 * headers and every other entry is a task row under the header before it. The adapter does not
 * build this list itself: the owning screen fills `datas` and calls `notifyDataSetChanged`. Each
 * task row picks its rounded-corner background by looking at its neighbours, so a run of tasks
 * between two headers reads as one card. Tapping an unfinished task hands its `PointEarnInfo` to
 * `IBonusTaskJumpProvider.jumpToPage`.
 */
package com.bm.android.thermometer.bonus.tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.arouter.provider.IBonusTaskJumpProvider
import com.basic.util.click
import com.basic.util.DrawableTintUtil
import com.bm.android.thermometer.bonus.BonusSensorManager
import com.bm.android.thermometer.bonus.databinding.LayoutBonusTaskBinding
import com.bm.android.thermometer.bonus.databinding.LayoutBonusTaskHeaderBinding

class BonusTaskAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_HEADER = 1
    private val TYPE_TASK = 2
    /**
     * When true, the newbie-reward subtitle and gift animation stay hidden; the activity sets it
     * before loading data.
     */
    var prime = false
    /**
     * Flat list of headers (id -1) and tasks; the activity clears and refills it, then notifies
     * the adapter.
     */
    val datas: MutableList<PointEarnInfo> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // Position `datas.size` is the extra trailing row and is treated as a header; for example,
        // with datas [hdr, t1] position 2 is a header.
        return if (position == datas.size || datas[position].id == -1) TYPE_HEADER else TYPE_TASK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(
                LayoutBonusTaskHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            TaskViewHolder(
                LayoutBonusTaskBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // One more row than the data, so the list ends with a header-style row that has an empty
        // title.
        return datas.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The trailing row has no backing item, so its title is blanked here rather than read
            // from `datas`.
            if (position == datas.size) {
                holder.binding.tvTitle.text = ""
            } else {
                holder.binding.tvTitle.text = datas[position].categoryTitle
            }
            // Looks ahead one item: the gift promo shows only when this header's first task is a
            // newbie reward and the user is not prime.
            if (position + 1 < datas.size && datas[position + 1].category == PointEarnInfo.Category.NEWBIE_REWARD.value
                && !prime
            ) {
                holder.binding.tvTitleSub.visibility = View.VISIBLE
                holder.binding.lottieGiftBox.visibility = View.VISIBLE
                // Visibility and animation are set in both branches because holders are recycled
                // and may still hold the previous row's state.
                holder.binding.lottieGiftBox.playAnimation()
            } else {
                holder.binding.tvTitleSub.visibility = View.GONE
                holder.binding.lottieGiftBox.visibility = View.GONE
                holder.binding.lottieGiftBox.pauseAnimation()
            }

        } else if (holder is TaskViewHolder) {
            holder.binding.ivBonus.setImageDrawable(
                DrawableTintUtil.tintDrawable(
                    context.getDrawable(com.bm.android.thermometer.bonus.R.drawable.icon_me_credits_grey),
                    context.getColor(com.base.libs.R.color.textSec)
                )
            )
            holder.binding.tvTaskName.text = datas[position].title
            holder.binding.tvTaskCost.text =
                "+" + datas[position].points + " " + holder.binding.root.context.getString(
                    com.base.strings.femometer.R.string.bonus
                )
            holder.binding.bottomLine.visibility = View.VISIBLE
            // The background comes from the neighbours: last in a group with a header just before
            // it gives a fully rounded card, last only gives rounded bottom, first only gives
            // rounded top, and a middle row gets plain white. For example, in [hdr, a, b, hdr] row
            // a gets the top shape and b the bottom shape.
            if (position == datas.size - 1 || datas[position + 1].id == -1
            ) {
                // Reads the previous item, so every task must come after a header, which the
                // activity guarantees by adding a header first.
                if (datas[position - 1].id == -1) {
                    holder.binding.root.setBackgroundResource(
                        com.bm.android.thermometer.sys.widgets.R.drawable.bg_rec_white_round_corner_15
                    )
                } else {
                    holder.binding.root.setBackgroundResource(
                        com.bm.android.thermometer.sys.widgets.R.drawable.bg_round_corner_bottom_white_15
                    )
                    // The last row of a multi-row card drops its divider so no line sits on the
                    // rounded bottom edge.
                    holder.binding.bottomLine.visibility = View.GONE
                }
            } else {
                if (datas[position - 1].id == -1) {
                    holder.binding.root.setBackgroundResource(
                        com.bm.android.thermometer.sys.widgets.R.drawable.bg_round_corner_top_white_15
                    )

                } else {
                    holder.binding.root.setBackgroundColor(context.getColor(com.base.libs.R.color.white))
                }
            }
            if (datas[position].isFinish) {
                holder.binding.ivArrow.visibility = View.GONE
                holder.binding.ivDone.visibility = View.VISIBLE
                // Finished tasks lose any click handler that a recycled holder might still carry.
                holder.itemView.setOnClickListener(null)
            } else {
                holder.binding.ivArrow.visibility = View.VISIBLE
                holder.binding.ivDone.visibility = View.GONE
                holder.itemView.click {
                    // The position is looked up when the tap happens, not when the row is bound,
                    // so the tap acts on the item now shown; `getOrNull` ignores taps on a
                    // position that is gone.
                    datas.getOrNull(holder.absoluteAdapterPosition)?.let {
                        // Only tasks in the OTHER category send the daily-bonus tracking event
                        // before the jump.
                        if (it.category == PointEarnInfo.Category.OTHER.value) {
                            val type = PointTransactionInfo.Type.fromValue(it.type)
                            BonusSensorManager.sensorClickDailyBonus(type.name)
                        }
                        IBonusTaskJumpProvider.jumpToPage(it)
                    }
                }
            }

            // Progress text such as "2/3" appears only for the three-day and five-day login streak
            // tasks.
            if (datas[position].type == PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN.value || datas[position].type == PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN.value) {
                holder.binding.tvProgress.visibility = View.VISIBLE
                holder.binding.tvProgress.text =
                    context.getString(com.base.strings.femometer.R.string.bonus_text_progress) + ": " + datas[position].currentFinish + "/" + datas[position].needFinish

            } else {
                holder.binding.tvProgress.visibility = View.GONE
            }
        }
    }
}
