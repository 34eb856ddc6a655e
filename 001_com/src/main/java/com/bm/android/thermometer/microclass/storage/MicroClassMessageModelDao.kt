/*
 * Storage contract for micro-class messages. Single messages are read and deleted by message id
 * and family member id. List queries filter by group, family member and area, and the paged ones
 * also take a timestamp and a count.
 */
package com.bm.android.thermometer.microclass.storage

interface MicroClassMessageModelDao {

    fun insert(microClassMessageModel: MicroClassMessageModel): Long

    fun insert(microClassMessageModel: Array<MicroClassMessageModel>)

    fun getMessage(messageId: String, familyMemberId: Int): MicroClassMessageModel?

    fun getAllMessage(
        messageType: Int,
        groupId: String,
        familyMemberId: Int,
        area: Int
    ): List<MicroClassMessageModel>

    /**
     * The paged queries return nullable lists, unlike getAllMessage, so callers must handle null
     * as well as an empty list.
     */
    fun getMessageList(
        timestamp: Long,
        count: Int,
        groupId: String,
        familyMemberId: Int,
        area: Int
    ): List<MicroClassMessageModel>?

    fun getMessageListDown(
        timestamp: Long,
        count: Int,
        groupId: String,
        familyMemberId: Int,
        area: Int
    ): List<MicroClassMessageModel>?

    fun update(microClassMessageModel: MicroClassMessageModel)

    fun deleteMessage(messageId: String, familyMemberId: Int)
}
