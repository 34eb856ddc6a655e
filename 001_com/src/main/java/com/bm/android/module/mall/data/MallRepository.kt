/*
 * Contract for fetching a user's account, by numeric id, as an Observable.
 */
package com.bm.android.module.mall.data

import android.content.Context

import cn.belvatix.be.model.User

import io.reactivex.Observable

interface MallRepository {
    fun getShopifyAccout(context: Context, userId: Int): Observable<User>
}
