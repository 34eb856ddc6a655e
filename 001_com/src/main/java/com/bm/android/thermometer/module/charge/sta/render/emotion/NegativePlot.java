/*
 * Decides whether an Emotions record holds a negative mood and marks it at the bottom with the
 * unhappy icon. The set of negative values comes from emotion groups 4, 5 and 6 of
 * SymptomInfoHelper. It is built on the first filterData call and reused after that. This plot is
 * rendered by default and returns -1 as its tint.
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

public class NegativePlot extends DrawablePlot<Emotions> {
    private List<Integer> negativeEmotionList;
    private Context context;

    public NegativePlot(Context context) {
        this.negativeEmotionList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.BOTTOM;
    }

    /**
     * Uses one of two paths. When the inherited-types value is at or below UNKNOWN or equals
     * CUSTOM, the record matches if any entry of its type list is in the negative set; a null list
     * means no match. Otherwise each negative value below SOCIABLE counts as a match when all of
     * its bits are set. For example, a filter of 4 against a value of 6 gives 4 & 6 = 4, which
     * matches. Values at or above SOCIABLE can match only through the list path.
     */
    @Override
    public boolean filterData(Emotions emotions) {
        int filterValue = emotions.getInheritedTypes();
        List<Integer> filterList = getNegativeEmotionList();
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
     * An empty list means the set is not built yet. If all three groups are empty, the set is
     * rebuilt on every call.
     */
    private List<Integer> getNegativeEmotionList() {
        if (!negativeEmotionList.isEmpty()) return negativeEmotionList;
        for (Emotions.InheritedEmotionType e : SymptomInfoHelper.INSTANCE.getEmotionGroup4Map(context).keySet()) {
            negativeEmotionList.add(e.getValue());
        }
        for (Emotions.InheritedEmotionType e : SymptomInfoHelper.INSTANCE.getEmotionGroup5Map(context).keySet()) {
            negativeEmotionList.add(e.getValue());
        }
        for (Emotions.InheritedEmotionType e : SymptomInfoHelper.INSTANCE.getEmotionGroup6Map(context).keySet()) {
            negativeEmotionList.add(e.getValue());
        }
        return negativeEmotionList;
    }


    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    protected int getDrawResource(Emotions basicData) {
        return R.drawable.icon_statistic_unhappy_l;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_unhappy;
    }

    @Override
    public int getTitleId() {
        return R.string.mood_negative;
    }

    @Override
    public int getTintColor() {
        return -1;
    }
}
