/*
 * Quick-record dialog for cervical mucus, extending HomeLargeShortcutDialog. A CMView holds the
 * selection, and refresh reloads it for the selected time. The view's item clicks and image
 * changes both re-check the Save button, and Save uploads the view's current mucus detail under
 * the MUCUS status type.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.widgets.record.CMView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.orhanobut.logger.Logger;

public class CMDialog extends HomeLargeShortcutDialog {
    private CMView cmView;

    public CMDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        // Reloads the mucus selection for timeInMills; it is run when the dialog is created and
        // after each date change.
        cmView.initCM(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.MUCUS;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        cmView = new CMView(context);
        // Gives the content full width and wrap height.
        cmView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return cmView;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.calendar_button_cervicalmucus)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Writes a debug log before uploading, so each Save tap leaves a trace in
                        // the log.
                        Logger.d("CMDialog button click in normal.");
                        // Uploads the CMView's detail as it is at the moment of the tap, with the
                        // selected time.
                        uploadBodyStatus(cmView.getCM());
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // Two separate change paths, item taps and image changes, both lead to refreshButton so
        // the Save state tracks either kind of edit.
        cmView.setOnItemClickListener(onItemClickListener);
        cmView.setOnCMImageChangeListener(CMDialog.this::refreshButton);
    }

    @Override
    protected void refreshButton() {
        // Hands the current mucus detail to the base, which enables Save if a record is stored for
        // the day or this detail counts as one.
        refreshButton(cmView.getCM());
    }
}
