/*
 * Custom view with a single diet picker for a day's food record. The constructor inflates and
 * binds the layout and forwards picker clicks to the outer listener if one is set. Unlike the
 * other record views here, the picker's choices are loaded in initEatingHabits, not in the
 * constructor. getEatingHabits wraps the current selections in a new PregnantFoodInfo.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class EatingHabitsView extends Hilt_EatingHabitsView {

    @BindView(R.id.symptom_diet)
    SymptomCategoryItem symptomDiet;
    @Inject
    UserStorage userStorage;
    /**
     * Outer listener; while it is null, diet clicks are dropped.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;

    public EatingHabitsView(Context context) {
        this(context, null);
    }

    public EatingHabitsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EatingHabitsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_record_eating_habits, this);
        ButterKnife.bind(this);

        // The forwarding listener reads the field at click time, so a listener set later still
        // receives clicks.
        symptomDiet.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * Fetches the PREGNANT_FOOD_INFO record for the self member at the given time; userStorage
     * must already be injected.
     */
    public void initEatingHabits(long time) {
        PregnantFoodInfo foodInfo = (PregnantFoodInfo) RecordHelper
                .getInstance()
                .getRecord(userStorage.getSelfMemberId(), time, BodyStatus.StatusType.PREGNANT_FOOD_INFO);
        initEatingHabits(foodInfo);
    }

    public void initEatingHabits(PregnantFoodInfo pregnantFoodInfo) {
        // Choices are reset on every call, even for a null record; only a non-null record then
        // selects its stored foods.
        symptomDiet.setSymptoms(SymptomManager.getEatingHabits());
        if (pregnantFoodInfo != null) {
            symptomDiet.setSelectedSymptoms(pregnantFoodInfo.getFood());
        }
    }

    public void showCategory(boolean showCategory) {
        // Passes the diet name string resource when showCategory is true and 0 otherwise.
        int category = showCategory ? R.string.diets_item_name : 0;
        symptomDiet.setSymptomCategory(category);
    }

    public PregnantFoodInfo getEatingHabits() {
        // Creates a new record on each call with only the food selections set.
        PregnantFoodInfo info = new PregnantFoodInfo();
        info.setFood(symptomDiet.getSelectedSymptoms());
        return info;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
