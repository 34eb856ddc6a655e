/*
 * Pairs a similar curve with the start and end of the original curve it was matched against. The
 * adapter shows the curve and sends the whole wrap as JSON to the overlay screen.
 */
package com.bm.android.thermometer.analysis.similar;

import cn.belvatix.be.model.analysis.SimilarCurve;

public class SimilarCurveWrap{
    //相似曲线
    public SimilarCurve similaryCurve;
    //原始曲线开始日期
    public int originStartTimestamp;
    //原始曲线结束日期
    public int originEndTimestamp;
}
