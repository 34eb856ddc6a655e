/*
 * Backs a five-page pager of body-log lists for one date. Each page holds its own vertical
 * RecyclerView with a BodyLogAdapter, and all of these share the pager's RecycledViewPool. On
 * bind, initData works out whether the date counts as pregnant, picks the page's list of log keys,
 * filters them and fills the inner adapter. showGuide then decides whether the lhGuide overlay
 * shows, and setLhGuideLocation keeps it beside the LH item while the list scrolls. Dismissing the
 * guide is remembered in the bound-user preferences under bodystatus_lh_guide.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.databinding.RecyclerBodyStatusLogBinding
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.bm.android.thermometer.module.bodylog.logitem.EditPregnancyLogItem
import com.bm.android.thermometer.module.bodylog.logitem.PeriodTop
import com.bm.android.thermometer.module.bodylog.setting.QuickLogTool
import com.bm.android.thermometer.period.PeriodInfoManager
import java.util.Calendar
import java.util.Date

class BodyStatusLogPagerAdapter(
    val context: Context,
    var date: Date,
    val userStorage: UserStorage
) : RecyclerView.Adapter<BodyStatusLogPagerAdapter.ViewHolder>() {

    /**
     * Passed to every page's inner RecyclerView in ViewHolder.from, so item views scrolled off one
     * page can be reused on another.
     */
    var pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Copied into each bind, but only the page at position 2 passes it on to its BodyLogAdapter.
     */
    var isBBTShowAnimation = false

    class ViewHolder(val binding: RecyclerBodyStatusLogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the inner list for one page in a fixed order: the optional top item first, then
         * the filtered keys, then on page 0 the pregnancy entry and the reminder, and one
         * notifyDataSetChanged at the end.
         */
        fun initData(
            position: Int,
            holder: ViewHolder,
            context: Context,
            date: Date,
            userStorage: UserStorage,
            isShowBBTAnimation: Boolean
        ) {
            val adapter = holder.binding.recyclerView.adapter as BodyLogAdapter
            // Holders are rebound to other pages and dates, so the inner adapter is reset before
            // its time and items are set again.
            adapter.reset()
            adapter.timeInMills = date.time
            var periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(context, date)

            // 今天为明确经期第一天时，列表应展示经期内，所以泛型部分适配的经期应为目前情况下前一天
            if (periodInfo != null && periodInfo.metaInfo.stage == PeriodStageType.BLANK && TimeUtil.isTheSameDay(
                    periodInfo.menstruationStartTime,
                    TimeUtil.getTimestamp(date.time)
                )
            ) {
                // For example, if the page date is the 10th and a BLANK-stage period starts on the
                // 10th, the period is looked up again for the 9th.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date.time
                calendar.add(Calendar.DATE, -1)
                periodInfo =
                    PeriodInfoManager.getInstance().getPeriodByDate(context, calendar.time)
            }
            // A null period, or a null field along the chain, counts as not pregnant.
            val isPregnantDate = periodInfo?.metaInfo?.isPregnancy ?: false
            if (position == 0) {
                if (isPregnantDate) {
                    adapter.addItem(EditPregnancyLogItem(context, userStorage, false))
                } else {
                    adapter.addItem(PeriodTop(context, userStorage, false))
                }
            }
            // Page 1 chooses between the pregnancy and period lists, pages 2 to 4 pass the
            // pregnancy flag to the factory, and the else branch gives the same quick-log keys as
            // page 0.
            val list = when (position) {
                0 -> QuickLogTool.getAll(isPregnantDate)
                1 -> {
                    if (isPregnantDate) {
                        BodyLogItemFactory.pregnancyList
                    } else {
                        BodyLogItemFactory.periodLogList
                    }
                }
                2 -> BodyLogItemFactory.getFertilityList(isPregnantDate)
                3 -> BodyLogItemFactory.getLifeStyleList(isPregnantDate)
                4 -> BodyLogItemFactory.getHealthyList(isPregnantDate)
                else -> QuickLogTool.getAll(isPregnantDate)
            }

            // A null list adds no keys, but page 0 still gets its top item and its reminder.
            list?.forEach {
                filterLogItem(it, isPregnantDate, context, userStorage, date, adapter)
            }
            if (position == 0) {
                // On non-pregnant days page 0 ends with an EditPregnancyLogItem built with true,
                // the counterpart of the false one placed at the top on pregnant days.
                if (!isPregnantDate) {
                    adapter.addItem(EditPregnancyLogItem(context, userStorage, true))
                }
                adapter.addReminder()
            }

            if (isShowBBTAnimation && position == 2) {
                adapter.isBBTShowAnimation = true
            }

            adapter.notifyDataSetChanged()
        }

        /**
         * Applies the per-key visibility rules, and each key is added at most once. PRENATAL_TEST
         * and PREGNANT_PHOTO need a pregnant date, FETAL_MOVEMENT and CONTRACTION need the page
         * date to be today, PREGNANCY and PERIOD need a non-pregnant date, and every other key is
         * added unconditionally.
         */
        private fun filterLogItem(
            it: String,
            isPregnantDate: Boolean,
            context: Context,
            userStorage: UserStorage,
            date: Date,
            adapter: BodyLogAdapter
        ) {
            if (it == "PRENATAL_TEST" || it == BodyStatus.StatusType.PREGNANT_PHOTO.name) {
                if (isPregnantDate) {
                    addLogItem(it, adapter, context, userStorage)
                }
                return
            }
            if (it == BodyStatus.StatusType.FETAL_MOVEMENT.name || it == BodyStatus.StatusType.CONTRACTION.name) {
                // Compared with a fresh Date(), so a page for yesterday never shows these two
                // keys, whether or not the date is pregnant.
                if (TimeUtil.isTheSameDay(date, Date())) {
                    addLogItem(it, adapter, context, userStorage)
                }
                return
            }
            if (it == "PREGNANCY") {
                if (!isPregnantDate) {
                    addLogItem(it, adapter, context, userStorage)
                }
                return
            }
            if (it == BodyStatus.StatusType.PERIOD.name) {
                if (!isPregnantDate) {
                    addLogItem(it, adapter, context, userStorage)
                }
                return
            }

            addLogItem(it, adapter, context, userStorage)
        }

        private fun addLogItem(
            it: String,
            adapter: BodyLogAdapter,
            context: Context,
            userStorage: UserStorage
        ) {
            // The key is first mapped to a log id, and the factory builds the item from that id.
            adapter.addItem(
                BodyLogItemFactory.from(
                    context,
                    BodyLogItemFactory.getLogId(it),
                    userStorage
                )
            )
        }

        /**
         * 显示新手引导
         */
        fun showGuide(context: Context) {
            // showLhGuide runs only when showNewLogGuide returns false.
            if (!UpgradeHelper.showNewLogGuide()) {
                showLhGuide(binding, context)
            }
            // Visibility survives rebinding, so a guide left visible by an earlier bind is hidden
            // here once the flag has been stored.
            if (binding.lhGuide.visibility == View.VISIBLE) {
                val isGuideShow = SharePrefsBindUserUtil.getInstance()
                    .getBoolean("bodystatus_lh_guide", false)
                if (isGuideShow) {
                    binding.lhGuide.visibility = View.GONE
                }
            }
        }

        companion object {
            const val NEED_ADD_PERIOD_DETAIL = "need_add_period_detail"
            /**
             * Builds a page holder: it inflates the layout without attaching it, then wires in the
             * shared pool, a fresh BodyLogAdapter and a vertical layout manager.
             */
            fun from(
                parent: ViewGroup,
                pool: RecyclerView.RecycledViewPool
            ): ViewHolder {
                val binding =
                    RecyclerBodyStatusLogBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding.recyclerView.setRecycledViewPool(pool)
                binding.recyclerView.adapter = BodyLogAdapter()
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
                // Each scroll re-places the guide so it follows the LH item or moves out of view.
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        setLhGuideLocation(binding, parent.context)
                    }
                })
                return ViewHolder(binding)
            }

            /**
             * Places lhGuide near the right edge, just above the LH item's row. With a 1080 px
             * screen, a 300 px wide guide and dpToPx(72f) giving 216, translationX is 564; with
             * the row top at 400, a 120 px high guide and dpToPx(20f) giving 60, translationY is
             * 340.
             */
            fun setLhGuideLocation(
                binding: RecyclerBodyStatusLogBinding,
                context: Context
            ) {
                val adapter =
                    binding.recyclerView.adapter as BodyLogAdapter
                val lhPosition =
                    adapter.findLHPosition()
                val holder =
                    binding.recyclerView.findViewHolderForAdapterPosition(lhPosition)
                // When the row is not laid out or not attached, the guide is moved to -1000 on Y
                // instead of being hidden, so its visibility is left as it was.
                if (holder != null && holder.itemView.isAttachedToWindow) {
                    binding.lhGuide.translationX =
                        (CommonUtil.getDisplayScreenWidth(context) - binding.lhGuide.width - CommonUtil.dpToPx(
                            72f
                        )).toFloat()
                    binding.lhGuide.translationY =
                        (holder.itemView.top - binding.lhGuide.height + CommonUtil.dpToPx(20f)).toFloat()
                } else {
                    binding.lhGuide.translationY = -1000f
                }
            }

            /**
             * LH结果日志新手引导
             */
            private fun showLhGuide(
                binding: RecyclerBodyStatusLogBinding,
                context: Context
            ) {
                // Once the guide has been dismissed, nothing else in this method runs.
                val isGuideShow = SharePrefsBindUserUtil.getInstance()
                    .getBoolean("bodystatus_lh_guide", false)
                if (isGuideShow) {
                    return
                }
                val adapter = binding.recyclerView.adapter as BodyLogAdapter
                val lhPosition = adapter.findLHPosition()
                // Position 0 is excluded, as is anything below it.
                if (lhPosition > 0) {
                    // 根据位置来展示引导，如果LH项不处于可显示状态，则不显示引导信息
                    binding.lhGuide.visibility = View.VISIBLE
                } else {
                    binding.lhGuide.visibility = View.GONE
                }

                // Tapping dismisses the guide for good by storing the flag that the early return
                // above checks.
                binding.lhGuide.setOnClickListener {
                    binding.lhGuide.visibility =  View.GONE
                    SharePrefsBindUserUtil.getInstance().setBoolean("bodystatus_lh_guide", true)
                }

                // Delayed by 200 ms so the guide and the inner list have been laid out and their
                // sizes and the item's top are available.
                binding.lhGuide.postDelayed({
                    if (binding.lhGuide.visibility == View.VISIBLE) {
                        setLhGuideLocation(binding, context)
                    }
                }, 200)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, pool)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // initData must run first, because showGuide reads the LH position from the items it has
        // just added.
        holder.initData(position, holder, context, date, userStorage, isBBTShowAnimation)
        holder.showGuide(context)
    }

    override fun getItemCount(): Int {
        // Fixed at five pages, matching positions 0 to 4 in initData.
        return 5
    }
}
