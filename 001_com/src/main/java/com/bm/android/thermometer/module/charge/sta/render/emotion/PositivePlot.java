/*
 * Decides whether an Emotions record holds a positive mood and marks it in the middle with the
 * happy icon. The set of positive values comes from emotion groups 1, 2 and 3 of
 * SymptomInfoHelper. It is built on the first filterData call and reused after that. Unlike the
 * negative plot, this one is not rendered by default and keeps the inherited tint.
 */
package com.bm.android.thermometer.module.charge.sta.render.emotion;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

import java.util.ArrayList;
import java.util.List;

public class PositivePlot extends DrawablePlot<Emotions> {
    private List<Integer> positiveEmotionList;
    private Context context;

    public PositivePlot(Context context) {
        this.positiveEmotionList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.MIDDLE;
    }

    /**
     * When the value is at or below UNKNOWN or equals CUSTOM, the record matches if any entry of
     * its type list is in the positive set. Otherwise each positive value below SOCIABLE is tested
     * as a bitmask. For example, a filter of 2 against a value of 5 gives 2 & 5 = 0, so that value
     * does not match. Values at or above SOCIABLE match only through the list path.
     */
    @Override
    public boolean filterData(Emotions emotions) {
        int filterValue = emotions.getInheritedTypes();
        List<Integer> filterList = getPositiveEmotionList();
        if (filterValue <= Emotions.InheritedEmotionType.UNKNOWN.getValue() || filterValue == Emotions.InheritedEmotionType.CUSTOM.getValue()) {//用户没有选择 情绪 或者选择了其他情绪
            if (emotions.getInheritedTypeList() != null) {
                for (Integer integer : emotions.getInheritedTypeList()) {
                    if (filterList.contains(integer)) return true;
                }
            }
        } else {//按位掩码匹配选项
            for (Integer filter : filterList) {
                if (filter < Emotions.InheritedEmotionType.SOCIABLE.getValue()) {
                    if ((filter & filterValue) == filter) return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty list means the set is not built yet, so empty groups cause the set to be rebuilt on
     * each call.
     */
    private List<Integer> getPositiveEmotionList() {
        if (!positiveEmotionList.isEmpty()) return positiveEmotionList;
        for (Emotions.InheritedEmotionType e : SymptomInfoHelper.INSTANCE.getEmotionGroup1Map(context).keySet()) {
            positiveEmotionList.add(e.getValue());
        }
        for (Emotions.InheritedEmotionType e : SymptomInfoHelper.INSTANCE.getEmotionGroup2Map(context).keySet()) {
            positiveEmotionList.add(e.getValue());
        }
        for (Emotions.InheritedEmotionType e : SymptomInfoHelper.INSTANCE.getEmotionGroup3Map(context).keySet()) {
            positiveEmotionList.add(e.getValue());
        }
        return positiveEmotionList;
    }


    @Override
    public boolean defaultNeedRender() {
        return false;
    }

    @Override
    protected int getDrawResource(Emotions basicData) {
        return R.drawable.icon_statistic_happy_l;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_happy;
    }

    @Override
    public int getTitleId() {
        return R.string.mood_positive;
    }
}
