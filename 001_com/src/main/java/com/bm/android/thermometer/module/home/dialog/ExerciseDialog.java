/*
 * Home shortcut dialog for recording exercise: ExerciseView holds the options, refresh reloads
 * them for timeInMills, and save uploads view.getExercise() under the EXERCISE status type. While
 * shown, it listens on BelvatixEventBus for REFRESH_MORE_EXERCISE_OPTIONS and reloads the view, so
 * options changed elsewhere appear without reopening. Registration in show is paired with removal
 * in dismissImmediately. createView must run first, because refresh, bindView and refreshButton
 * all use the view field it sets.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.widgets.record.ExerciseView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class ExerciseDialog extends HomeLargeShortcutDialog {

    private ExerciseView view;

    /**
     * Every other event type is ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_MORE_EXERCISE_OPTIONS) {
                refresh();
            }
        }
    };

    public ExerciseDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        // Reloads the options and selection for the day held in timeInMills.
        view.initExercise(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.EXERCISE;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        view = new ExerciseView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2().setCancelable(false)
                .setTitle(R.string.calendar_button_exercise)
                .setPositiveButton(R.string.common_button_save,
                        new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                uploadBodyStatus(view.getExercise());
                            }
                        });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The column setting is applied before the listeners are attached.
        this.view.setExerciseColumn(3);
        this.view.setOnItemClickListener(onItemClickListener);

        // Edits inside the view re-evaluate the save button through refreshButton, alongside the
        // inherited item click listener.
        this.view.setOnEditListener(new ExerciseView.OnEditListener() {
            @Override
            public void onEdit() {
                refreshButton();
            }
        });
    }

    @Override
    protected void refreshButton() {
        refreshButton(view.getExercise());
    }

    @Override
    public void show() {
        // onEvent is added only here and removed only in dismissImmediately, so option-change
        // events reload the view only between those two calls.
        BelvatixEventBus.register(onEvent);
        super.show();
    }

    @Override
    public void dismissImmediately() {
        BelvatixEventBus.unregister(onEvent);
        super.dismissImmediately();
    }

}
