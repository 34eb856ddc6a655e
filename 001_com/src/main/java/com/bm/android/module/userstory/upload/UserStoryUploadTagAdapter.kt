/*
 * Shows selectable story tags as toggle chips plus a trailing custom chip whose text the user
 * types in a bottom input dialog. data holds the offered tags and selectedTag the current choices,
 * including the single customTag object once the user gives it a name. Tapping a regular chip
 * toggles its membership in selectedTag; the custom chip's dialog result either names and selects
 * customTag or resets and deselects it. Each change rebinds the tapped item so its text and
 * selected state are redrawn from these lists.
 */
package com.bm.android.module.userstory.upload

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserStoryTag

import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemUserStoryUploadTagBinding
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserStoryUploadTagAdapter(val activity: AppCompatActivity) : RecyclerView.Adapter<UserStoryUploadTagViewHolder>() {
    val data = mutableListOf<UserStoryTag>()
    val selectedTag = mutableListOf<UserStoryTag>()
    /**
     * One shared instance represents the custom chip; its name is rewritten in place, so
     * selectedTag keeps holding the same object.
     */
    val customTag: UserStoryTag = UserStoryTag()

    init {
        customTag.name = activity.resources.getString(R.string.user_story_custom)
        customTag.type = UserStoryTag.Type.INFORMAL.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStoryUploadTagViewHolder {
        val binding = ItemUserStoryUploadTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserStoryUploadTagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One extra slot at position data.size holds the custom chip, so an empty data list still
        // shows it.
        return data.size + 1
    }

    override fun onBindViewHolder(holder: UserStoryUploadTagViewHolder, position: Int) {
        if (position == data.size) {
            // custom button
            holder.binding.tvTag.text = customTag.name
            holder.binding.tvTag.isSelected = selectedTag.contains(customTag)
            val drawable = activity.resources.getDrawable(R.drawable.story_upload_btn)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 12dp
            // square first.
            drawable.setBounds(0, 0, CommonUtil.dp2px(activity, 12f), CommonUtil.dp2px(activity, 12f))
            holder.binding.tvTag.setCompoundDrawables(drawable, null, null, null)
            holder.binding.tvTag.compoundDrawablePadding = CommonUtil.dp2px(activity, 3f)
            holder.binding.tvTag.setOnClickListener {
                val inputDialog = BottomInputDialog(activity, activity.getString(R.string.story_tag_title),
                    if (holder.binding.tvTag.isSelected) customTag.name else "", 50, object : BottomInputCallback {
                        override fun callback(result: String) {
                            // An empty result restores the default label and deselects; a
                            // non-empty one becomes the tag name and selects it, with the contains
                            // checks preventing a duplicate add or a needless remove.
                            if (TextUtils.isEmpty(result)) {
                                customTag.name = activity.resources.getString(R.string.user_story_custom)
                                if (selectedTag.contains(customTag)) {
                                    selectedTag.remove(customTag)
                                    holder.binding.tvTag.isSelected = false
                                }
                            } else {
                                customTag.name = result
                                if (!selectedTag.contains(customTag)) {
                                    selectedTag.add(customTag)
                                    holder.binding.tvTag.isSelected = true
                                }
                            }
                            // position was data.size at bind time, so this rebinds the custom chip
                            // with its new name and selection.
                            notifyItemChanged(position)
                            CommonUtil.hideInputMethod(activity)
                        }
                    })
                inputDialog.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            holder.binding.tvTag.text = data[position].name
            holder.binding.tvTag.isSelected = selectedTag.contains(data[position])
            // Holders are reused between the custom slot and regular slots, so the icon and
            // padding set for the custom chip are cleared here.
            holder.binding.tvTag.setCompoundDrawables(null, null, null, null)
            holder.binding.tvTag.compoundDrawablePadding = 0
            holder.binding.tvTag.setOnClickListener {
                // The view's selected flag flips immediately and selectedTag is updated to match,
                // then the rebind redraws both from the list.
                holder.binding.tvTag.isSelected = !holder.binding.tvTag.isSelected
                if (selectedTag.contains(data[position])) {
                    selectedTag.remove(data[position])
                } else {
                    selectedTag.add(data[position])
                }
                notifyItemChanged(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
