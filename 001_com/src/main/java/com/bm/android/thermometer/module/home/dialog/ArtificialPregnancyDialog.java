/*
 * Quick-record dialog for artificial insemination, built on BaseHomeShortcutDialog. The base
 * supplies the date row, timestamp handling and Save-button logic, while this class provides an
 * ArtificialPregnancyView. refresh reloads the view for the selected day, item taps re-check the
 * Save button, and Save uploads the view's current detail under the ARTIFICIAL_PREGNANCY status
 * type.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.widgets.record.ArtificialPregnancyView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class ArtificialPregnancyDialog extends BaseHomeShortcutDialog {
    private ArtificialPregnancyView view;

    public ArtificialPregnancyDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        // Invoked by the base on create and after every date pick, with the date-adjusted
        // timestamp.
        view.init(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ARTIFICIAL_PREGNANCY;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Stored in a field so refresh, the Save handler and refreshButton all work on the same
        // instance.
        view = new ArtificialPregnancyView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.calendar_factors_artificial_insemination)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Reads the selection at tap time and uploads it through the base, which
                        // adds the user, member and selected time.
                        uploadBodyStatus(view.getArtificialPregnancy());
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The field is used because the parameter shadows it; the shared listener calls
        // refreshButton after each tap.
        this.view.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void refreshButton() {
        // Save is enabled if a record already exists for the day or the current selection counts
        // as a record.
        refreshButton(view.getArtificialPregnancy());
    }
}
