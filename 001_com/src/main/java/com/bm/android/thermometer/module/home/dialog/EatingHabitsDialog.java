/*
 * Home shortcut dialog for recording diet: EatingHabitsView holds the choices, refresh loads them
 * for timeInMills, and save passes view.getEatingHabits() to uploadBodyStatus under the
 * PREGNANT_FOOD_INFO status type. createView must run before bindView, refresh and refreshButton,
 * since each of them uses the view field it sets.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.widgets.record.EatingHabitsView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class EatingHabitsDialog extends BaseHomeShortcutDialog {

    private EatingHabitsView view;
    /**
     * The listener reads the view field when clicked, not when created, so view being null at
     * construction does no harm.
     */
    private final FeoDialogInterface.OnClickListener positiveClickListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            uploadBodyStatus(view.getEatingHabits());
        }
    };

    public EatingHabitsDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        view.initEatingHabits(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PREGNANT_FOOD_INFO;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        view = new EatingHabitsView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2().setCancelable(false)
                .setTitle(R.string.home_easyrecord_button_diets)
                .setIcon(R.drawable.icon_food_white)
                .setPositiveButton(R.string.common_button_save, positiveClickListener);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        this.view.showCategory(true);
        // Item clicks go to the listener inherited from BaseHomeShortcutDialog, which drives the
        // shared shortcut behavior.
        this.view.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void refreshButton() {
        // Hands the current selection to the inherited refreshButton, which decides the save
        // button state from it.
        refreshButton(view.getEatingHabits());
    }

}
