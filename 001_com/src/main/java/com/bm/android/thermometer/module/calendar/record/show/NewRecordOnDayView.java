/*
 * Calendar day page that builds all its children once and rebinds them per day. The constructor
 * attaches the header and the three temperature items, registers the record items in an ordered
 * map without attaching them, and parks the reminder item, hidden, in its own container. refresh()
 * reads the self member's body statuses for the date and inserts or removes record items so that
 * those with a record sit right after the temperature items in map order. It then updates the
 * temperatures, the reminders, and the header and empty states from whether any item ended up
 * visible.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.databinding.NewUiRecordOnDayBinding;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One calendar day: the header, the day's temperatures, one item per record type and the day's
 * reminders. refresh(millis) moves the view to another day; refresh() reloads the current one.
 * An item whose type has no record that day is off the day, so it gets no unit events without a
 * record; the others are put back in their place and decide their own visibility from the record
 * they get.
 */
@AndroidEntryPoint
public class NewRecordOnDayView extends Hilt_NewRecordOnDayView {

    @Inject
    UserStorage userStorage;

    @Inject
    ReminderStorage reminderStorage;

    private final NewUiRecordOnDayBinding binding;
    private final HeaderItem headerItem;
    private final List<View> temperatureItems = new ArrayList<>();
    /**
     * Insertion-ordered, so the constructor's addRecordItem order is the order the items appear on
     * screen.
     */
    private final Map<BodyStatus.StatusType, BaseItem> recordItems = new LinkedHashMap<>();
    private final ReminderRecordItem reminderItem;

    /**
     * Today until refresh(millis) sets another day; refresh() and getMillis() use this value.
     */
    private long millis = System.currentTimeMillis();
    private OnEventListener onEventListener;

    public NewRecordOnDayView(Context context) {
        this(context, null);
    }

    public NewRecordOnDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super has already run inject(), so userStorage and reminderStorage are set before any
        // item is built.
        binding = NewUiRecordOnDayBinding.inflate(LayoutInflater.from(context), this, true);

        headerItem = new HeaderItem(context);
        binding.llShow.addView(headerItem, matchWidth());

        addTemperatureItem(new TemperatureRecordItem(context));
        addTemperatureItem(new RingTemperatureRecordItem(context));
        addTemperatureItem(new WristTemperatureRecordItem(context));

        // Registered only; none of these is attached here, so the day shows no record items until
        // the first refresh.
        addRecordItem(BodyStatus.StatusType.PERIOD, new PeriodRecordItem(context));
        addRecordItem(BodyStatus.StatusType.SPOTTING, new SpottingRecordItem(context));
        addRecordItem(BodyStatus.StatusType.SEX, new SexRecordItem(context));
        addRecordItem(BodyStatus.StatusType.MUCUS, new CervicalMucusRecordItem(context));
        addRecordItem(BodyStatus.StatusType.CERVICAL_POSITION, new CervicalPositionRecordItem(context));
        addRecordItem(BodyStatus.StatusType.OVULATION_TEST, new LhTestRecordItem(context));
        addRecordItem(BodyStatus.StatusType.PREGNANCY_TEST, new HCGTestRecordItem(context));
        addRecordItem(BodyStatus.StatusType.PDG_TEST_RESULT, new PDGTestRecordItem(context));
        addRecordItem(BodyStatus.StatusType.FSH_TEST_RESULT, new FSHTestRecordItem(context));
        addRecordItem(BodyStatus.StatusType.OVULATION, new OvulationInfoRecordItem(context));
        addRecordItem(BodyStatus.StatusType.SALIVA, new SalivaRecordItem(context));
        addRecordItem(BodyStatus.StatusType.PHYSICAL_SYMPTOMS, new PhysicalSymptomsRecordItem(context));
        addRecordItem(BodyStatus.StatusType.EMOTIONS, new EmotionRecordItem(context));
        addRecordItem(BodyStatus.StatusType.PILL, new MedicationInfoRecordItem(context));
        addRecordItem(BodyStatus.StatusType.EXERCISE, new ExerciseRecordItem(context));
        addRecordItem(BodyStatus.StatusType.PREGNANT_FOOD_INFO, new PregnantFoodRecordItem(context));
        addRecordItem(BodyStatus.StatusType.ALCOHOL, new AlcoholInfoRecordItem(context));
        addRecordItem(BodyStatus.StatusType.WATER, new WaterRecordItem(context));
        addRecordItem(BodyStatus.StatusType.SLEEP, new SleepRecordItem(context));
        addRecordItem(BodyStatus.StatusType.WEIGHT, new WeightRecordItem(context));
        addRecordItem(BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE, new AbdominalGirthRecordItem(context));
        addRecordItem(BodyStatus.StatusType.UTERUS_HEIGHT, new FundalHeightRecordItem(context));
        addRecordItem(BodyStatus.StatusType.ARTIFICIAL_PREGNANCY, new ArtificialPregnancyRecordItem(context));
        addRecordItem(BodyStatus.StatusType.LABORATORY_REPORT, new ReportSheetItem(context));
        addRecordItem(BodyStatus.StatusType.DAILY_NOTES, new OtherRecordItem(context));

        reminderItem = new ReminderRecordItem(context);
        // Hidden before it is added, so no empty reminder block shows before refresh.
        reminderItem.hide();
        binding.llReminderMore.addView(reminderItem, matchWidth());
    }

    private static LinearLayout.LayoutParams matchWidth() {
        // A new params object per call, so no two children share one.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addTemperatureItem(View item) {
        temperatureItems.add(item);
        binding.llRealContent.addView(item, matchWidth());
    }

    private void addRecordItem(BodyStatus.StatusType type, BaseItem item) {
        recordItems.put(type, item);
    }

    public long getMillis() {
        return millis;
    }

    public void refresh(long millis) {
        this.millis = millis;
        refresh();
    }

    public void refresh() {
        headerItem.refresh(millis);

        List<BodyStatusModel> models = BodyStatusManager.getInstance()
                .getAllBodyStatus(userStorage.getSelfMemberId(), new Date(millis));
        boolean hasRecord = false;
        // Counts the temperature items plus each record item kept so far. For example, with
        // records only for PERIOD and SEX, index is 3 when PERIOD is placed and 4 for SEX, keeping
        // map order.
        int index = temperatureItems.size();
        for (Map.Entry<BodyStatus.StatusType, BaseItem> entry : recordItems.entrySet()) {
            BodyStatusModel model = findModel(models, entry.getKey());
            BaseItem item = entry.getValue();
            if (model == null) {
                // removeView on a view that is not a child does nothing, so days without the
                // record need no extra check.
                binding.llRealContent.removeView(item);
            } else {
                // An item still attached keeps its slot; since removals preserve order and index
                // counts every kept item, new ones land between the right neighbours.
                if (item.getParent() == null) {
                    binding.llRealContent.addView(item, index, matchWidth());
                }
                index++;
                // Forced visible before binding, so the item's setBodyStatusModel may hide itself
                // and the check below reads that choice.
                item.setVisibility(VISIBLE);
                ((ISetBodyStatusModel) item).setBodyStatusModel(model);
                hasRecord |= item.getVisibility() == VISIBLE;
            }
        }
        // Temperature items are always attached; each decides its own visibility in show(millis),
        // and any visible one also counts as a record.
        for (View item : temperatureItems) {
            ((ITemperatureModel) item).show(millis);
            hasRecord |= item.getVisibility() == VISIBLE;
        }

        // Reminders are looked up by the start of the day, not by millis itself.
        List<ReminderData> reminders = reminderStorage.queryByTimestamp(
                TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(millis)));
        if (reminders.isEmpty()) {
            reminderItem.hide();
        } else {
            reminderItem.initData(reminders);
        }

        // With no visible item, partners get partnerEmpty and others get llEmpty; with any visible
        // item, both are GONE.
        headerItem.hasRecord(hasRecord);
        boolean partner = PrimePartnerManager.getInstance().isPartner();
        binding.llEmpty.setVisibility(!hasRecord && !partner ? VISIBLE : GONE);
        binding.partnerEmpty.setVisibility(!hasRecord && partner ? VISIBLE : GONE);
    }

    private static BodyStatusModel findModel(List<BodyStatusModel> models, BodyStatus.StatusType type) {
        // A null list counts as no record; if a type appears more than once, the first model wins.
        if (models == null) {
            return null;
        }
        for (BodyStatusModel model : models) {
            if (model.getType() == type.getValue()) {
                return model;
            }
        }
        return null;
    }

    /**
     * Re-applies the current skin to the header and every item.
     */
    public void applyIconSKin() {
        headerItem.applySkin();
        // Only temperature items that are BaseItem subclasses take a skin here.
        for (View item : temperatureItems) {
            if (item instanceof BaseItem) {
                ((BaseItem) item).applySkin();
            }
        }
        for (BaseItem item : recordItems.values()) {
            item.applySkin();
        }
        // The reminder item is skinned even while hidden.
        reminderItem.applySkin();
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Listener the calendar pager hands to each day view.
     */
    public interface OnEventListener {
    }
}
