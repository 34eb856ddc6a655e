/*
 * Forwards every request to a MallUrlRemoteSource built once from the constructor's context. The
 * context passed to getMallUrls goes to the source unchanged.
 */
package com.bm.android.thermometer.bmtools.mall.data

import android.content.Context
import cn.belvatix.be.model.MallUrl
import com.bm.android.thermometer.bmtools.mall.network.MallUrlRemoteSource
import io.reactivex.Observable

class MallUrlRepositoryImpl(val context: Context) : MallUrlRepository {
    var remoteSource: MallUrlRemoteSource = MallUrlRemoteSource(context)

    override fun getMallUrls(context: Context): Observable<List<MallUrl>> {
        return remoteSource.getMallUrls(context)
    }
}
