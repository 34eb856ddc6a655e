/*
 * Wraps a nullable listing entry as a multi-type list item, typed as a list row or an add row,
 * with a mutable edit flag.
 */
package com.bm.android.module.record.todolist

import cn.belvatix.be.model.pregancy.ListingStruct
import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecordListWrapper(
    override val itemType: Int = TYPE_LIST,
    val data: ListingStruct?,
    var canEdit: Boolean = false
) : MultiItemEntity {
    companion object {

        const val TYPE_LIST = 1
        const val TYPE_ADD = 2
    }
}
