/*
 * Shortcut dialog for recording spotting, built on BaseHomeShortcutDialog. It creates a
 * SpottingView in code, loads it for the inherited timeInMills, and passes the view's spotting
 * value to the inherited upload and button-state helpers. getStatusType tells the base class to
 * file the value as StatusType.SPOTTING.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.widgets.record.SpottingView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class SpottingDialog extends BaseHomeShortcutDialog {

    /**
     * Created in createView; refresh, bindView, refreshButton and the save click all read it, so
     * createView must run first.
     */
    private SpottingView view;

    public SpottingDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        view.initSpotting(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SPOTTING;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        view = new SpottingView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.calendar_button_spotting)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Reads the spotting value at click time, so edits made after the dialog
                        // opened are uploaded.
                        uploadBodyStatus(view.getSpotting());
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // this.view is the field, not the shadowing parameter; the view is laid out in three
        // colour columns and given the inherited item listener.
        this.view.setColorColumn(3);
        this.view.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void refreshButton() {
        // Passes the current spotting value to the base-class refreshButton, which decides the
        // save button state.
        refreshButton(view.getSpotting());
    }
}
