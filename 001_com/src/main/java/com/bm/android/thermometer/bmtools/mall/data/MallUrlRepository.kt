/*
 * Abstracts where the mall link list comes from, as an RxJava observable.
 */
package com.bm.android.thermometer.bmtools.mall.data

import android.content.Context
import cn.belvatix.be.model.MallUrl
import io.reactivex.Observable

interface MallUrlRepository {
    fun getMallUrls(context: Context) : Observable<List<MallUrl>>
}
