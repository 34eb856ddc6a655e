/*
 * Holds one weight reading, its timestamp and whether it was entered by hand, which defaults to
 * false.
 */
package com.bm.android.thermometer.module.curve.special.weight;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import java.io.Serializable;

/**
 * @program: 体重,体脂,肌肉装换类
 */
public class WeightInfoWrapper implements Serializable
{
    public WeightInfo weightInfo;
    public int timestamp;
    public boolean isManualRecord = false;
}
