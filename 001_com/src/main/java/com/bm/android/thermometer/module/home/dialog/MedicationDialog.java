/*
 * A large shortcut dialog for recording medication for the base class's current time, with a
 * status type of PILL. createView builds the MedicationView and keeps it. That view supplies the
 * medication info used both to update the save button and to upload on save. The dialog listens on
 * the event bus only between show and dismissImmediately, and reloads the view when the medicine
 * options refresh event arrives.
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
import com.bm.android.thermometer.module.calendar.widgets.record.MedicationView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class MedicationDialog extends HomeLargeShortcutDialog {
    private MedicationView view;
    /**
     * Reacts only to the refresh-more-medicine-options event, reloading the view; every other
     * event is ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_MORE_MEDICINE_OPTIONS)
                refresh();
        }
    };

    public MedicationDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }


    @Override
    protected void refresh() {
        // The view is reloaded for the inherited timeInMills, so it needs createView to have run.
        view.initMedication(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PILL;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        view = new MedicationView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                      .setCancelable(false)
                      .setTitle(R.string.calendar_text_medication)
                      .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                          @Override
                          public void onClick(FeoDialogInterface dialog, int which) {
                              // The current medication info from the view is passed to the base
                              // class upload.
                              uploadBodyStatus(view.getMedicationInfo());
                          }
                      });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The field is used here, since the parameter view shadows it; the inherited item click
        // listener and the edit callback are attached to the MedicationView.
        this.view.setOnItemClickListener(onItemClickListener);
        this.view.setOnEditListener(new MedicationView.OnEditListener() {
            @Override
            public void onEdit() {
                refreshButton();
            }
        });
    }

    @Override
    protected void refreshButton() {
        refreshButton(view.getMedicationInfo());
    }

    @Override
    public void show() {
        // Registered before the dialog shows and unregistered in dismissImmediately, so the pair
        // must stay matched to avoid leaving the listener on the bus.
        BelvatixEventBus.register(onEvent);
        super.show();
    }

    @Override
    public void dismissImmediately() {
        // Unregistering comes before the base dismiss, so no refresh reaches the view after this
        // point.
        BelvatixEventBus.unregister(onEvent);
        super.dismissImmediately();
    }

}
