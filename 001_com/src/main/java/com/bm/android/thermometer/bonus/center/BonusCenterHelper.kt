/*
 * Small helpers for the bonus center's product list. changeRedPointStatus checks whether the
 * visible rows of a RecyclerView backed by BonusProductAdapter include a new product. If one is
 * found and AnalyzeRedPoint still reports a new-coupon red point, it tells AnalyzeRedPoint to
 * clear that point and hides the red-dot image. The other two methods classify a GoodsInfo as a
 * mall coupon and format a price stored in hundredths.
 */
package com.bm.android.thermometer.bonus.center

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.mall.GoodsInfo

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.belvatix.android.tool.ToolView

class BonusCenterHelper {


    fun isMallCoupon(goodsInfo:GoodsInfo) = goodsInfo.terminalType == GoodsInfo.TerminalType.MallCouponCode.value

    /**
     * money is in hundredths of the currency unit and the result uses the raw Double text, e.g.
     * ("$", 1999) gives "$19.99" and ("$", 500) gives "$5.0".
     */
    fun formatCouponPrice(currency:String, money:Int):String {
        return StringBuffer().append(currency).append(money / 100.0).toString()
    }

    fun changeRedPointStatus(reView: RecyclerView, analyzeRedPoint: AnalyzeRedPoint, ivNewCouponRedPoint: ImageView) {
        // Skips the work unless the list is actually on screen; getGlobalVisibleRect returns false
        // when no part of the view is visible.
        if(reView.visibility == View.VISIBLE && reView.isShown && reView.getGlobalVisibleRect(Rect())){
            try {
                val layoutManager = reView.layoutManager
                val adapter = reView.adapter
                if (adapter is BonusProductAdapter) {
                    //找到第一个可见和最后一个可见
                    var visibleRange = IntArray(2)
                    if (layoutManager is LinearLayoutManager) {
                        visibleRange = findRangeLinear(layoutManager)
                    }
                    if (visibleRange.size < 2) {
                        return
                    }
                    //循环遍历，找到可见范围内是否有新品优惠券
                    val itemList = adapter.datas
                    // getOrNull keeps out-of-range positions, such as -1 when nothing is visible,
                    // from throwing.
                    for (pos in visibleRange[0]..visibleRange[1]) {
                        val goodsInfo = itemList.getOrNull(pos)
                        if (goodsInfo != null && goodsInfo.newFlag) {
                            // Only the first new item found matters: the red point is cleared at
                            // most once per call, and then the loop stops.
                            if (analyzeRedPoint.hasNewCouponRedPoint(AnalyzeRedPointItem.SPEND_POINT)) {
                                analyzeRedPoint.exportNewCoupon()
                                ToolView.setVisibility(false, ivNewCouponRedPoint)
                            }
                            break
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取第一个可见和最后一个可见
     */
    private fun findRangeLinear(layout: LinearLayoutManager): IntArray {
        // The range starts at the first partly visible row but ends at the last fully visible one,
        // so a row cut off at the bottom edge is not checked.
        return intArrayOf(
                layout.findFirstVisibleItemPosition(),
                layout.findLastCompletelyVisibleItemPosition()
        )
    }
}
