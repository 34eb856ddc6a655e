/*
 * Fills ARouter's route table with the "bodystatus" group, one ACTIVITY route per key, each built
 * with group "bodystatus", no parameter map and priority -1. The stored path is the key
 * lowercased, so a camel-case key like "/bodystatus/abdominalGirth" becomes
 * "/bodystatus/abdominalgirth" inside the RouteMeta, while lookups still go through the original
 * key. loadInto keeps no state and writes 35 entries into whatever map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoActivity;
import com.bm.android.thermometer.module.home.prenatal.PrenatalScheduleActivity;
import com.bm.android.thermometer.module.home.quickening.FetalMovementActivity;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.module.bodylog.water.WaterSettingActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalPhotoRecordActivity;

import com.bm.android.thermometer.module.home.prenatal.PrenatalRecordActivity;
import java.util.Map;

/**
 * Implements IRouteGroup so the whole group is added in one call. A new route needs one more put
 * whose key starts with "/bodystatus/", keeping the group prefix that every entry here follows.
 */
public class ARouter$$Group$$bodystatus implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and path differ only in case here ("abdominalGirth" versus "abdominalgirth"). Map keys
    // compare exactly, so a caller using the lowercase form would not match this key.
    atlas.put("/bodystatus/abdominalGirth", RouteMeta.build(RouteType.ACTIVITY, AbdominalGirthEditActivity.class, "/bodystatus/abdominalgirth", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/alcohol", RouteMeta.build(RouteType.ACTIVITY, AlcoholEditActivity.class, "/bodystatus/alcohol", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/artificialPregnancy", RouteMeta.build(RouteType.ACTIVITY, ArtificialPregnancyEditActivity.class, "/bodystatus/artificialpregnancy", "bodystatus", null, -1, Integer.MIN_VALUE));
    // "/bodystatus/bbt" and "/bodystatus/bbt/edit" are independent keys with different
    // destinations (ManualTemperatureActivity and TemperatureEditActivity). Adding the longer key
    // does not shadow the shorter one.
    atlas.put("/bodystatus/bbt", RouteMeta.build(RouteType.ACTIVITY, ManualTemperatureActivity.class, "/bodystatus/bbt", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/bbt/edit", RouteMeta.build(RouteType.ACTIVITY, TemperatureEditActivity.class, "/bodystatus/bbt/edit", "bodystatus", null, -1, Integer.MIN_VALUE));
    // The key says "calendaredit" while the destination sits in a period.edit package. Routes are
    // found by key, so the key string and the class location are independent of each other.
    atlas.put("/bodystatus/calendaredit", RouteMeta.build(RouteType.ACTIVITY, CalendarEditPeriodActivity.class, "/bodystatus/calendaredit", "bodystatus", null, -1, Integer.MIN_VALUE));
    // "/bodystatus/cervical" goes to CervicalEditActivity. The later
    // "/bodystatus/cervicalPhoto/record" is a separate key, not a child of this one.
    atlas.put("/bodystatus/cervical", RouteMeta.build(RouteType.ACTIVITY, CervicalEditActivity.class, "/bodystatus/cervical", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/cmposition", RouteMeta.build(RouteType.ACTIVITY, CMPositionActivity.class, "/bodystatus/cmposition", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/dailynotes", RouteMeta.build(RouteType.ACTIVITY, DailyNotesEditActivity.class, "/bodystatus/dailynotes", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/dateSelect", RouteMeta.build(RouteType.ACTIVITY, DateSelectActivity.class, "/bodystatus/dateselect", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/eatingHabits", RouteMeta.build(RouteType.ACTIVITY, EatingHabitsEditActivity.class, "/bodystatus/eatinghabits", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/emotion", RouteMeta.build(RouteType.ACTIVITY, EmotionEditActivity.class, "/bodystatus/emotion", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/exercise", RouteMeta.build(RouteType.ACTIVITY, ExerciseEditActivity.class, "/bodystatus/exercise", "bodystatus", null, -1, Integer.MIN_VALUE));
    // The key "fernTest" leads to FernTestEditActivity from a saliva package, so the key text and
    // the package name share no word.
    atlas.put("/bodystatus/fernTest", RouteMeta.build(RouteType.ACTIVITY, FernTestEditActivity.class, "/bodystatus/ferntest", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/fetalMovement", RouteMeta.build(RouteType.ACTIVITY, FetalMovementActivity.class, "/bodystatus/fetalmovement", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/fundalHeight", RouteMeta.build(RouteType.ACTIVITY, FundalHeightEditActivity.class, "/bodystatus/fundalheight", "bodystatus", null, -1, Integer.MIN_VALUE));
    // The test entries have lowercase keys ("hcgtest", "lhtest", "pdgtest"), so each key already
    // equals its path argument.
    atlas.put("/bodystatus/hcgtest", RouteMeta.build(RouteType.ACTIVITY, HCGTestActivity.class, "/bodystatus/hcgtest", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/lhtest", RouteMeta.build(RouteType.ACTIVITY, LhTestActivity.class, "/bodystatus/lhtest", "bodystatus", null, -1, Integer.MIN_VALUE));
    // "/bodystatus/log" is the shortest key in the group. Only whole strings are compared, so it
    // is never matched by a longer key that starts the same way.
    atlas.put("/bodystatus/log", RouteMeta.build(RouteType.ACTIVITY, BodyStatusLogActivity.class, "/bodystatus/log", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/ovulationDay", RouteMeta.build(RouteType.ACTIVITY, OvulationDayEditActivity.class, "/bodystatus/ovulationday", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/pdgtest", RouteMeta.build(RouteType.ACTIVITY, PdgTestActivity.class, "/bodystatus/pdgtest", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/periodDetail", RouteMeta.build(RouteType.ACTIVITY, PeriodDetailActivity.class, "/bodystatus/perioddetail", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/physicalSymptoms", RouteMeta.build(RouteType.ACTIVITY, PhysicalSymptomsEditActivity.class, "/bodystatus/physicalsymptoms", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/pill", RouteMeta.build(RouteType.ACTIVITY, PillEditActivity.class, "/bodystatus/pill", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/pregnantPhoto", RouteMeta.build(RouteType.ACTIVITY, PregnantPhotoActivity.class, "/bodystatus/pregnantphoto", "bodystatus", null, -1, Integer.MIN_VALUE));
    // The key "/bodystatus/prenatalTest" leads to PrenatalScheduleActivity, while
    // "/bodystatus/prenatalTestRecord" below leads to PrenatalRecordActivity. Searching keys by
    // class name will not find this route.
    atlas.put("/bodystatus/prenatalTest", RouteMeta.build(RouteType.ACTIVITY, PrenatalScheduleActivity.class, "/bodystatus/prenataltest", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/sex", RouteMeta.build(RouteType.ACTIVITY, SexEditActivity.class, "/bodystatus/sex", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/sleep", RouteMeta.build(RouteType.ACTIVITY, SleepEditActivity.class, "/bodystatus/sleep", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/spotting", RouteMeta.build(RouteType.ACTIVITY, SpottingEditActivity.class, "/bodystatus/spotting", "bodystatus", null, -1, Integer.MIN_VALUE));
    // "/bodystatus/water" and "/bodystatus/water/setting" are likewise two flat keys, each with
    // its own destination.
    atlas.put("/bodystatus/water", RouteMeta.build(RouteType.ACTIVITY, WaterEditActivity.class, "/bodystatus/water", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/weight", RouteMeta.build(RouteType.ACTIVITY, WeightEditActivity.class, "/bodystatus/weight", "bodystatus", null, -1, Integer.MIN_VALUE));
    // This key uses a "testpaper" segment although its destination sits in a feedback package. Its
    // path is identical to the key because the key is already lowercase.
    atlas.put("/bodystatus/testpaper/feedback", RouteMeta.build(RouteType.ACTIVITY, BodyStatusFeedbackActivity.class, "/bodystatus/testpaper/feedback", "bodystatus", null, -1, Integer.MIN_VALUE));
    atlas.put("/bodystatus/water/setting", RouteMeta.build(RouteType.ACTIVITY, WaterSettingActivity.class, "/bodystatus/water/setting", "bodystatus", null, -1, Integer.MIN_VALUE));
    // From here the extra argument is the literal -2147483648, which equals Integer.MIN_VALUE, so
    // these two routes carry the same extra as the rest.
    atlas.put("/bodystatus/cervicalPhoto/record", RouteMeta.build(RouteType.ACTIVITY, CervicalPhotoRecordActivity.class, "/bodystatus/cervicalphoto/record", "bodystatus", null, -1, -2147483648));
    // A put with an existing key would replace the earlier entry, but all 35 keys in this group
    // are distinct.
    atlas.put("/bodystatus/prenatalTestRecord", RouteMeta.build(RouteType.ACTIVITY, PrenatalRecordActivity.class, "/bodystatus/prenataltestrecord", "bodystatus", null, -1, -2147483648));
  }
}
