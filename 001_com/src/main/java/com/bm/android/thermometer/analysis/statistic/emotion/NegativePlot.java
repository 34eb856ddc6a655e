/*
 * Decides whether a mood entry counts as negative, so the statistic draws the unhappy marker at
 * the bottom location for it. The negative type values come from SymptomInfoHelper's emotion
 * groups 4, 5 and 6. They are gathered on the first filterData call and reused by later ones. The
 * plot renders by default and tints its drawable opaque white.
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

public class NegativePlot extends DrawablePlot<Emotions> {
    private Context context;
    /**
     * Cache of negative type values, filled lazily by getNegativeEmotionList.
     */
    private List<Integer> negativeEmotionList = new ArrayList<>();

    public NegativePlot(Context context) {
        this.context = context;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_unhappy;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.mood_negative;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.BOTTOM;
    }

    @Override
    protected int getDrawResource(Emotions info) {
        return R.drawable.icon_statistic_unhappy_l;
    }

    @Override
    public boolean filterData(Emotions info) {
        int vflag = info.getInheritedTypes();
        List<Integer> negativeEmotionList = getNegativeEmotionList();
        // Two encodings are handled. When the combined value is at or below UNKNOWN, or equals
        // CUSTOM, the entry's explicit type list is checked, and any member found in the negative
        // list is enough.
        if (vflag <= Emotions.InheritedEmotionType.UNKNOWN.getValue() || vflag == Emotions.InheritedEmotionType.CUSTOM.getValue()) {
            if (info.getInheritedTypeList() != null)
                for (Integer flag : info.getInheritedTypeList()) {
                    if (negativeEmotionList.contains(flag))
                        return true;
                }
        } else {
            // Otherwise the combined value is read as a bit mask: a negative flag below SOCIABLE
            // matches when all its bits are set. For example, flag 4 against a value of 6 gives 4
            // & 6 = 4, a match, while flag 8 gives 0, no match.
            for (Integer flag : negativeEmotionList) {
                if (flag < Emotions.InheritedEmotionType.SOCIABLE.getValue() && (flag & vflag) == flag) return true;
            }
        }
        return false;
    }

    private List<Integer> getNegativeEmotionList() {
        // An empty cache counts as unbuilt, so if all three groups are empty the helper is queried
        // again on every call.
        if (!negativeEmotionList.isEmpty()) return negativeEmotionList;
        Map<Emotions.InheritedEmotionType, ?> group4 = SymptomInfoHelper.INSTANCE.getEmotionGroup4Map(context);
        Map<Emotions.InheritedEmotionType, ?> group5 = SymptomInfoHelper.INSTANCE.getEmotionGroup5Map(context);
        Map<Emotions.InheritedEmotionType, ?> group6 = SymptomInfoHelper.INSTANCE.getEmotionGroup6Map(context);
        // Only the map keys are used; a type found in more than one group is added twice, which
        // does not change the contains checks.
        for (Emotions.InheritedEmotionType type : group4.keySet()) {
            negativeEmotionList.add(type.getValue());
        }
        for (Emotions.InheritedEmotionType type : group5.keySet()) {
            negativeEmotionList.add(type.getValue());
        }
        for (Emotions.InheritedEmotionType type : group6.keySet()) {
            negativeEmotionList.add(type.getValue());
        }
        return negativeEmotionList;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    public int getTintColor() {
        // ARGB value for opaque white.
        return 0xFFFFFFFF;
    }
}
