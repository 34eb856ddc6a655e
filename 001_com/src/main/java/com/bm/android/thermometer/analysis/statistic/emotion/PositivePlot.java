/*
 * Decides whether a mood entry counts as positive, marking it with the happy drawable at the
 * middle location. The positive type values come from SymptomInfoHelper's emotion groups 1, 2 and
 * 3, gathered on first use and cached in the instance. Unlike the negative plot, it does not
 * render by default, since defaultNeedRender returns false.
 */
package com.bm.android.thermometer.analysis.statistic.emotion;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PositivePlot extends DrawablePlot<Emotions> {
    private Context context;
    /**
     * Cache of positive type values, filled lazily by getPositiveEmotionList.
     */
    private List<Integer> positiveEmotionList = new ArrayList<>();

    public PositivePlot(Context context) {
        this.context = context;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_happy;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.mood_positive;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.MIDDLE;
    }

    @Override
    protected int getDrawResource(Emotions info) {
        // The same drawable is used whatever the entry holds.
        return R.drawable.icon_statistic_happy_l;
    }

    @Override
    public boolean filterData(Emotions info) {
        int vflag = info.getInheritedTypes();
        List<Integer> positiveEmotionList = getPositiveEmotionList();
        // Entries at or below UNKNOWN, or equal to CUSTOM, carry their types as a list; one match
        // with the positive list qualifies.
        if (vflag <= Emotions.InheritedEmotionType.UNKNOWN.getValue() || vflag == Emotions.InheritedEmotionType.CUSTOM.getValue()) {
            if (info.getInheritedTypeList() != null)
                for (Integer flag : info.getInheritedTypeList()) {
                    if (positiveEmotionList.contains(flag))
                        return true;
                }
        } else {
            // Bit mask case: flag 2 against a value of 3 matches, since 2 & 3 = 2. Flags at or
            // above SOCIABLE are never tested this way.
            for (Integer flag : positiveEmotionList) {
                if (flag < Emotions.InheritedEmotionType.SOCIABLE.getValue() && (flag & vflag) == flag) return true;
            }
        }
        return false;
    }

    private List<Integer> getPositiveEmotionList() {
        // As with the negative plot, an empty cache is rebuilt, so empty groups cause a fresh
        // lookup on each call.
        if (!positiveEmotionList.isEmpty()) return positiveEmotionList;
        Map<Emotions.InheritedEmotionType, ?> group1 = SymptomInfoHelper.INSTANCE.getEmotionGroup1Map(context);
        Map<Emotions.InheritedEmotionType, ?> group2 = SymptomInfoHelper.INSTANCE.getEmotionGroup2Map(context);
        Map<Emotions.InheritedEmotionType, ?> group3 = SymptomInfoHelper.INSTANCE.getEmotionGroup3Map(context);
        for (Emotions.InheritedEmotionType type : group1.keySet()) {
            positiveEmotionList.add(type.getValue());
        }
        for (Emotions.InheritedEmotionType type : group2.keySet()) {
            positiveEmotionList.add(type.getValue());
        }
        for (Emotions.InheritedEmotionType type : group3.keySet()) {
            positiveEmotionList.add(type.getValue());
        }
        return positiveEmotionList;
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
