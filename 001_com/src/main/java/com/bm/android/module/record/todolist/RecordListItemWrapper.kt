/*
 * Wraps one listing entry with flags for whether the list row allows delete and edit and whether
 * it shows a divider.
 */
package com.bm.android.module.record.todolist

import cn.belvatix.be.model.pregancy.ListingInfo

data class RecordListItemWrapper(
    val data: ListingInfo,
    val canDelete: Boolean = false,
    val canEdit: Boolean = false,
    val divider: Boolean = true
)
