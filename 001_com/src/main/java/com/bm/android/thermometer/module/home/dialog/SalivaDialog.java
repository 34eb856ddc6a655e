/*
 * Shortcut dialog for recording saliva. It builds a SalivaView in code and fills it for the day
 * held in the inherited timeInMills. The save button and the button-state check hand the view's
 * current saliva value to the inherited BaseHomeShortcutDialog helpers, and getStatusType tells
 * the base class to file it as StatusType.SALIVA.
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
import com.bm.android.thermometer.module.calendar.widgets.record.SalivaView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class SalivaDialog extends BaseHomeShortcutDialog {

    /**
     * Created in createView; refresh, bindView, refreshButton and the save click all dereference
     * it, so none of them can run before createView.
     */
    private SalivaView view;

    public SalivaDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        view.initSaliva(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SALIVA;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        view = new SalivaView(context);
        // The view is built in code rather than inflated, so its layout parameters are set here:
        // full width, height wrapping the content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.fern_test)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Reads the saliva value at click time, so any edits made after the dialog
                        // opened are included in the upload.
                        uploadBodyStatus(view.getSaliva());
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The parameter named view shadows the field, so this.view is the SalivaView that gets the
        // category display and the inherited item listener.
        this.view.showCategory(true);
        this.view.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void refreshButton() {
        refreshButton(view.getSaliva());
    }
}
