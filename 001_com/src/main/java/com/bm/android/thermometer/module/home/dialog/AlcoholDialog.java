/*
 * Quick-record dialog for alcohol intake, built on BaseHomeShortcutDialog. The base supplies the
 * date row, the timestamp and the Save-button logic. AlcoholView holds the choices, and refresh
 * reloads it for the selected day. Item clicks go through the base's shared listener to
 * refreshButton, and Save uploads the view's current alcohol detail under the ALCOHOL status type.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.widgets.record.AlcoholView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class AlcoholDialog extends BaseHomeShortcutDialog {
    private AlcoholView view;

    public AlcoholDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        // Called by the base after create and after each date change, so the view always shows the
        // record for the current timeInMills.
        view.initAlcohol(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ALCOHOL;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // The view is kept in a field because refresh, the Save handler and refreshButton all read
        // it.
        view = new AlcoholView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.calendar_button_alcohol)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Uploads the selection as the view reports it when Save is pressed, using
                        // the base's selected time.
                        uploadBodyStatus(view.getAlcohol());
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The field is used here because the parameter named view shadows it.
        this.view.showCategory(true);
        this.view.setColumn(3);
        // The base listener re-evaluates the Save button after every item tap.
        this.view.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void refreshButton() {
        // Passes the current selection so the base can combine it with any stored record when
        // deciding whether Save is enabled.
        refreshButton(view.getAlcohol());
    }
}
