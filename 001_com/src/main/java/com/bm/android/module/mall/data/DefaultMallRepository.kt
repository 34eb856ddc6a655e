/*
 * Implements MallRepository by delegating to a MallRemoteSource it creates itself, so callers
 * receive the remote Observable of the user unchanged.
 */
package com.bm.android.module.mall.data

import android.content.Context

import cn.belvatix.be.model.User

import com.bm.android.module.mall.network.MallRemoteSource

import io.reactivex.Observable

class DefaultMallRepository : MallRepository {
    val mallRemoteSource: MallRemoteSource = MallRemoteSource()
    override fun getShopifyAccout(context: Context, userId: Int): Observable<User> {
        return mallRemoteSource.getShopifyAccout(context, userId)
    }
}
