@file:JvmName("SimilarCurveViewModelKt")

package com.bm.android.thermometer.analysis.similar

import cn.belvatix.be.model.analysis.SimilarCurve
import com.basic.DarkThemeManager
import com.basic.util.CallBackT
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 获取相似曲线数据
 *
 * @receiver SimilarCurveActivity 需要获取相似曲线数据的页面
 * @param scope CoroutineScope 协程
 * @param repository IAnalysisRepository 数据仓库
 * @param params IntArray 请求参数
 * @param checkPrime Boolean 是否验证是Pro会员
 * @param cb CallBackT<List<SimilarCurve>> 返回请求是否成功，数据列表
 */
fun SimilarCurveActivity.getSimilarCurves(
    scope: CoroutineScope,
    repository: IAnalysisRepository,
    params: IntArray,
    ovulationDay: Int,
    checkPrime: Boolean,
    cb: CallBackT<List<SimilarCurve>>,
) {
    // Any failure reports false with a null list and an empty message.
    scope.launchWithCatch(
        onError = {
            cb.doCallBack(false, null, "")
        }
    ) {
        // params needs at least four elements. Index 0 is never sent.
        val similarList = repository.getSimilarCurves(
            userStorage!!.informationUserId,
            curveUserType,
            curveType,
            ovulationDay,
            params[1],
            params[2],
            params[3],
            5,
            pageNo,
            randomSeed,
            DarkThemeManager.isNightMode(),
            checkPrime
        )
        // The list is passed on as returned.
        cb.doCallBack(true, similarList, "")
    }
}

/**
 * 获取demo的相似曲线
 *
 * @receiver SimilarCurveActivity 需要获取相似曲线数据的页面
 * @param scope CoroutineScope 协程
 * @param repository IAnalysisRepository 数据仓库
 * @param cb CallBackT<List<SimilarCurve>> 返回请求是否成功，数据列表
 */
fun SimilarCurveActivity.getDemoSimilarCurves(
    scope: CoroutineScope,
    repository: IAnalysisRepository,
    cb: CallBackT<List<SimilarCurve>>,
) {
    scope.launchWithCatch(
        onError = {
            cb.doCallBack(false, null, "")
        }
    ) {
        // The demo request takes no paging, seed, ovulation day or membership check.
        val list = repository.getDemoSimilarCurves(
            userStorage!!.informationUserId,
            curveUserType,
            DarkThemeManager.isNightMode()
        )
        cb.doCallBack(true, list, "")
    }
}
