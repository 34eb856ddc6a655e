/*
 * Loads a user's tribe posts page by page, keyed by post creation time rather than by page number.
 * The first load starts from the current timestamp. Each later key is the last post's createTime
 * plus the refreshIndex counter, which load then subtracts.
 */
package com.bm.android.module.userstory.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.belvatix.be.model.UserStory

import com.basic.util.TimeUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository

class TribePostPagingSource(private val userId: Int, private val viewUserId: Int, private val repository: DefaultUserStoryRepository) : PagingSource<Int, UserStory>() {
    // 重复逻辑使用
    private var refreshIndex = 1

    // 加载帖子数据
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserStory> {
        // Example: a last post with createTime 1000 and refreshIndex 1 gives nextKey 1001 and
        // bumps the counter to 2, so this load asks for 999.
        val loadTime = params.key?.minus(refreshIndex) ?: TimeUtil.getTimestamp(System.currentTimeMillis())
        val pageSize = params.loadSize
        try {
            return repository.getUserCenterTribePost(userId, viewUserId, loadTime, pageSize)
                .blockingFirst().toLoadResult()
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    // 下一次刷新的时间（以锚点附近帖子的发文时间为准）
    override fun getRefreshKey(state: PagingState<Int, UserStory>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val userStory = state.closestItemToPosition(anchorPosition)
                ?: return@let null

            userStory.createTime + refreshIndex
        }
    }

    private fun List<UserStory>.toLoadResult(): LoadResult<Int, UserStory> {
        val originalData = this

        return LoadResult.Page(
            // 包括了所有需要显示的数据
            data = originalData,
            // 不需要向下拉，所以没有previousKey
            prevKey = null,
            // nextKey为最后一个帖子的发文时间
            nextKey = originalData.lastOrNull()?.let { it.createTime + refreshIndex++ }
        )
    }
}
