/*
 * Home shortcut dialog for recording an ovulation status on the day held in timeInMills.
 * createView builds an OvulationDayView. bindView then shows its categories and hooks up the
 * shared item-click listener, and refresh reloads the view for the current day, so createView must
 * run before anything else touches the view. Saving uploads the view's ovulation value. If the
 * analysis screen is on top of the activity stack, it is then told to redraw.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.application.ActivityStackManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity;
import com.bm.android.thermometer.module.calendar.widgets.record.OvulationDayView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class OvulationDayDialog extends BaseHomeShortcutDialog {
    /**
     * Created in createView and read by every later callback, so it stays null until the dialog's
     * view has been built.
     */
    private OvulationDayView view;

    public OvulationDayDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        view.initOvulation(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        view = new OvulationDayView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder
                .hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.calendar_button_ovulation)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // The analysis screen is refreshed in the same click, straight after the
                        // upload call is made.
                        uploadBodyStatus(view.getOvulation());
                        refreshWheInAnalyzeCurrentActivity();
                    }
                });
    }

    @Override
    public void bindView(View root) {
        ButterKnife.bind(this, root);
        view.showCategory(true);
        view.setOnItemClickListener(onItemClickListener);
    }

    protected void refreshButton() {
        // Feeds the view's current ovulation value to the inherited refreshButton overload, which
        // sets the save button state.
        refreshButton(view.getOvulation());
    }

    private void refreshWheInAnalyzeCurrentActivity() {
        Activity activity = ActivityStackManager.getTopActivity();
        // Only the top activity is checked, so an analysis screen lower in the stack is not
        // refreshed.
        if (activity != null && activity instanceof AnalyzeCurrentActivity) {
            ((AnalyzeCurrentActivity) activity).refreshActivityOuter();
        }
    }
}
