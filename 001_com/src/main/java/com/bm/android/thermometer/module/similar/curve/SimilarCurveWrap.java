/*
 * Pairs one similar curve with two int timestamps; the adapter passes the wrap whole to
 * SimilarLikeMeActivity.
 */
package com.bm.android.thermometer.module.similar.curve;

import cn.belvatix.be.model.analysis.SimilarCurve;

public class SimilarCurveWrap {
    public SimilarCurve similaryCurve;
    public int originStartTimestamp;
    public int originEndTimestamp;
}
