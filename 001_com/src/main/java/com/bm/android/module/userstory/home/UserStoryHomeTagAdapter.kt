/*
 * Shows a fixed list of tag names, one row per tag, with each row's name set through data binding.
 */
package com.bm.android.module.userstory.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStoryTag
import com.bm.android.module.userstory.databinding.ItemUserStoryHomeTagBinding

class UserStoryHomeTagAdapter(val tags: List<UserStoryTag>) :
    RecyclerView.Adapter<UserStoryHomeTagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStoryHomeTagViewHolder {
        return UserStoryHomeTagViewHolder(
            ItemUserStoryHomeTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: UserStoryHomeTagViewHolder, position: Int) {
        holder.binding.tag = tags[position].name
        // Bindings are applied at once so a recycled row doesn't keep showing its previous tag
        // name.
        holder.binding.executePendingBindings()
    }
}
