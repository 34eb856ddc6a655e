/*
 * Shows listing cards and "add" rows through two item view types. Each card holds a nested
 * RecyclerView whose RecordListItemAdapter draws the card's entries. The status, content and done
 * callbacks from the constructor go to every nested adapter. The add callback is fired by the add
 * row, so the host screen handles every edit. Each bind sizes and loads the card icon by listing
 * type, then rebuilds the card's child list.
 */
package com.bm.android.module.record.todolist

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.pregancy.ListingStatus
import cn.belvatix.be.model.pregancy.ListingStruct
import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.bm.android.module.record.R
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * All callbacks are optional; a null callback means that event is dropped, because each one is
 * called with ?.invoke.
 */
class RecordListAdapter(
        private val changeStatusListener: ((id: Int, status: ListingStatus.Status, key: String) -> Unit)? = null,
        private val contentChangeListener: ((content: String) -> Unit)? = null,
        private val actionDoneListener: (() -> Unit)? = null,
        private val addListener: (() -> Unit)? = null
) :
        BaseMultiItemQuickAdapter<RecordListWrapper, BaseViewHolder>() {

    init {
        // 1: listing card, 2: add button
        addItemType(1, R.layout.item_record_list)
        addItemType(2, R.layout.item_record_list_add)
    }

    override fun convert(holder: BaseViewHolder, item: RecordListWrapper) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.title, item.data?.title)
                val ivLp = holder.getView<ImageView>(R.id.iv).layoutParams
                // TO_LIST cards get a 10dp icon inset 18dp, and every other type gets a 35dp icon
                // inset 15dp. The casts require the icon's parent to be a LinearLayout.
                if (item.data?.listingType == ListingStruct.ListingType.TO_LIST.value) {
                    ivLp.height = CommonUtil.dpToPx(10f)
                    ivLp.width = CommonUtil.dpToPx(10f)
                    (ivLp as LinearLayout.LayoutParams).marginStart = CommonUtil.dpToPx(18f)
                } else {
                    ivLp.height = CommonUtil.dpToPx(35f)
                    ivLp.width = CommonUtil.dpToPx(35f)
                    (ivLp as LinearLayout.LayoutParams).marginStart = CommonUtil.dpToPx(15f)
                }
                // The changed params are assigned back so the view picks up the new size.
                holder.getView<ImageView>(R.id.iv).layoutParams = ivLp
                item.data?.iconUrl?.let {
                    // iconUrl is used as a format pattern: its placeholder is filled with the DARK
                    // icon-type value in night mode and the NORMAL value otherwise.
                    BelvatixImageUtils.loadAsRoundImage(context,
                            String.format(it, if (DarkThemeManager.isNightMode()) ListingStruct.IconType.DARK.value else ListingStruct.IconType.NORMAL.value),
                            holder.getView(R.id.iv))
                }

                // A fresh child adapter is created on every bind and replaces any adapter left on
                // a recycled RecyclerView.
                val listAdapter = RecordListItemAdapter(changeStatusListener, contentChangeListener, actionDoneListener)
                holder.getViewOrNull<RecyclerView>(R.id.rv_list)?.let {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                    it.adapter = listAdapter

                }

                val list = arrayListOf<RecordListItemWrapper>()
                // The positional flags are: whether the card is a USER_LISTING, whether the card
                // can be edited and this is its last entry, and whether this is not the last
                // entry. Example: an editable card with 3 entries gives index 2 the edit flag and
                // no divider, while indices 0 and 1 get the divider.
                item.data?.listingInfos?.forEachIndexed { index, info ->
                    list.add(RecordListItemWrapper(info,
                            item.data.type == ListingStruct.Type.USER_LISTING.value,
                            item.canEdit && index == item.data.listingInfos.size - 1,
                            index != item.data.listingInfos.size - 1))
                }
                listAdapter.setList(list)

            }
            2 -> {
                // The listener is set again on each bind, replacing the previous one on a recycled
                // view.
                holder.getView<TextView>(R.id.tv_add).setOnClickListener {
                    addListener?.invoke()
                }
            }
        }
    }
}
