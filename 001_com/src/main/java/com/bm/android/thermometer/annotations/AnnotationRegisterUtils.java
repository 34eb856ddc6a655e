/*
 * Reads the annotations on two fixed class lists by reflection and turns them into registry
 * entries. registerShortcutHome maps each annotated shortcut class name to a new
 * CustomShortcutItem. registerRenderManager fills a sorted map of symptom models keyed by network
 * type and priority, and only does so when that map is empty. getRenderParameterLocalType chooses
 * which local type a RenderParameter reports. Both lists are filled in static blocks when the
 * class loads and nothing else here adds to them, so their order is the iteration order.
 */
package com.bm.android.thermometer.annotations;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.module.charge.sta.render.BasicRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.module.charge.sta.render.emotion.EmotionRender;
import com.bm.android.thermometer.module.charge.sta.render.lh.LhRender;
import com.bm.android.thermometer.module.charge.sta.render.menstrual.MenstrualRender;
import com.bm.android.thermometer.module.charge.sta.render.mus.MusRender;
import com.bm.android.thermometer.module.charge.sta.render.period.PeriodRender;
import com.bm.android.thermometer.module.charge.sta.render.sleep.SleepRender;
import com.bm.android.thermometer.module.charge.sta.render.spotting.SpottingRender;
import com.bm.android.thermometer.module.charge.sta.render.symptom.SymptomRender;
import com.bm.android.thermometer.module.home.shortcut.BaseShortcutView;
import com.bm.android.thermometer.module.home.shortcut.AbdominalGirthShortcutView;
import com.bm.android.thermometer.module.home.shortcut.AlcoholShortcutView;
import com.bm.android.thermometer.module.home.shortcut.ArtificialPregnancyShortcutView;
import com.bm.android.thermometer.module.home.shortcut.CervicalPositionView;
import com.bm.android.thermometer.module.home.shortcut.CervicalShortcutView;
import com.bm.android.thermometer.module.home.shortcut.ContractionsShortcutView;
import com.bm.android.thermometer.module.home.shortcut.EatingHabitsView;
import com.bm.android.thermometer.module.home.shortcut.EmotionsShortcutView;
import com.bm.android.thermometer.module.home.shortcut.ExerciseShortcutView;
import com.bm.android.thermometer.module.home.shortcut.FetalMovementShortView;
import com.bm.android.thermometer.module.home.shortcut.FundalHeightShortcutView;
import com.bm.android.thermometer.module.home.shortcut.HCGView;
import com.bm.android.thermometer.module.home.shortcut.ManualBBTView;
import com.bm.android.thermometer.module.home.shortcut.MedicationShortcutView;
import com.bm.android.thermometer.module.home.shortcut.OtherRecordShortcutView;
import com.bm.android.thermometer.module.home.shortcut.OvulationDayShortcutView;
import com.bm.android.thermometer.module.home.shortcut.OvulationTestPaperView;
import com.bm.android.thermometer.module.home.shortcut.PeriodShortcutView;
import com.bm.android.thermometer.module.home.shortcut.PhysicalSymptomsShortcutView;
import com.bm.android.thermometer.module.home.shortcut.PregnantPhotoShortcutView;
import com.bm.android.thermometer.module.home.shortcut.PrenatalView;
import com.bm.android.thermometer.module.home.shortcut.ReportShortcutView;
import com.bm.android.thermometer.module.home.shortcut.SalivaShortcutView;
import com.bm.android.thermometer.module.home.shortcut.SexLoveView;
import com.bm.android.thermometer.module.home.shortcut.SleepShortcutView;
import com.bm.android.thermometer.module.home.shortcut.SpottingShortcutView;
import com.bm.android.thermometer.module.home.shortcut.WeightShortcutView;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AnnotationRegisterUtils {
    /**
     * Chart render classes whose RenderParameter annotation is read into the render map. A class
     * listed here without that annotation is skipped.
     */
    private static List<Class<? extends BasicRender>> renderParameterList = new ArrayList<>();

    static {
        // Insertion order matters only when two classes give equal keys; the later one then
        // replaces the earlier model.
        renderParameterList.add(SymptomRender.class);
        renderParameterList.add(SpottingRender.class);
        renderParameterList.add(SleepRender.class);
        renderParameterList.add(MenstrualRender.class);
        renderParameterList.add(PeriodRender.class);
        renderParameterList.add(MusRender.class);
        renderParameterList.add(LhRender.class);
        renderParameterList.add(EmotionRender.class);
    }

    /**
     * The home page's record shortcuts; each carries its {@link CustomShortcut} label and order.
     */
    private static List<Class<? extends BaseShortcutView>> shortcutList = new ArrayList<>();

    static {
        shortcutList.add(ManualBBTView.class);
        shortcutList.add(PeriodShortcutView.class);
        shortcutList.add(CervicalShortcutView.class);
        shortcutList.add(CervicalPositionView.class);
        shortcutList.add(SalivaShortcutView.class);
        shortcutList.add(ReportShortcutView.class);
        shortcutList.add(OvulationTestPaperView.class);
        shortcutList.add(OvulationDayShortcutView.class);
        shortcutList.add(HCGView.class);
        shortcutList.add(SpottingShortcutView.class);
        shortcutList.add(SexLoveView.class);
        shortcutList.add(EatingHabitsView.class);
        shortcutList.add(SleepShortcutView.class);
        shortcutList.add(EmotionsShortcutView.class);
        shortcutList.add(ExerciseShortcutView.class);
        shortcutList.add(WeightShortcutView.class);
        shortcutList.add(PhysicalSymptomsShortcutView.class);
        shortcutList.add(MedicationShortcutView.class);
        shortcutList.add(ArtificialPregnancyShortcutView.class);
        shortcutList.add(AlcoholShortcutView.class);
        shortcutList.add(OtherRecordShortcutView.class);
        shortcutList.add(PrenatalView.class);
        shortcutList.add(FetalMovementShortView.class);
        shortcutList.add(PregnantPhotoShortcutView.class);
        shortcutList.add(ContractionsShortcutView.class);
        shortcutList.add(FundalHeightShortcutView.class);
        shortcutList.add(AbdominalGirthShortcutView.class);
    }

    /**
     * Fills the map, keyed by class name, with one unselected item per shortcut carrying
     * {@link CustomShortcut}; its order's position is the item's selected priority. Each call
     * puts fresh items, replacing those of an earlier call.
     */
    public static void registerShortcutHome(Map<String, CustomShortcutItem> shortcutMap) {
        // Shortcuts are visited in list order. A later class with the same name would overwrite an
        // earlier one, but class names are unique.
        for (Class<? extends BaseShortcutView> clazz : shortcutList) {
            CustomShortcut annotation = clazz.getAnnotation(CustomShortcut.class);
            // Classes without CustomShortcut add nothing, so they never appear on the home page.
            if (annotation != null) {
                // The false flag marks the item as not yet selected. Callers restore saved
                // selections afterwards.
                CustomShortcutItem item = new CustomShortcutItem(clazz.getName(), annotation.label(), false, annotation.statusType());
                // The priority is the enum constant's position. For example, an order that is the
                // third constant of its enum gives priority 2.
                item.setSelectedPriority(annotation.order().ordinal());
                shortcutMap.put(clazz.getName(), item);
            }
        }
    }

    /**
     * Each annotated render class becomes one SymptomModel holding its network type, its resolved
     * local type and its canonical class name, so the renderer can be found again by name.
     */
    public static void registerRenderManager(TreeMap<RenderManagerService.RenderArrangeKey, RenderManagerService.SymptomModel> symptomsMap) {
        // An already-filled map is left as it is, even if only partly filled, which makes repeated
        // calls cheap and keeps the first registration.
        if (!symptomsMap.isEmpty()) {
            return;
        }

        // The raw Class type makes getAnnotation return a plain Annotation, hence the cast below.
        for (Class clazz : renderParameterList) {
            if (clazz.isAnnotationPresent(RenderParameter.class)) {
                RenderParameter annotation = (RenderParameter) clazz.getAnnotation(RenderParameter.class);
                // This is resolved before the map entry is built, so a custom local type is stored
                // in place of UNKNOWN.
                int localType = getRenderParameterLocalType(annotation);
                int networkType = annotation.networkType().getValue();
                int priority = annotation.priority();

                // The TreeMap orders entries by RenderArrangeKey's comparison, so iteration
                // follows the key, not the list order. A key comparing equal to an existing one
                // replaces that entry's model.
                symptomsMap.put(new RenderManagerService.RenderArrangeKey(networkType, priority),
                        new RenderManagerService.SymptomModel(networkType, localType, clazz.getCanonicalName()));
            }
        }
    }

    /**
     * Chooses the enum type when one was set and the raw int otherwise.
     */
    public static int getRenderParameterLocalType(RenderParameter annotation) {
        // For example, with localType left at its UNKNOWN default and customLocalType = 7 the
        // result is 7; with a known localType, its getValue() is returned and customLocalType is
        // ignored.
        return annotation.localType() == BodyStatus.StatusType.UNKNOWN ? annotation.customLocalType() : annotation.localType().getValue();
    }

}
