/*
 * Home shortcut dialog for recording physical symptoms on the selected day. The
 * PhysicalSymptomsView built in createView loads the day's symptoms on refresh. It reports taps to
 * the shared item listener and edits to refreshButton, and its current selection is uploaded on
 * save. While the dialog is shown it listens on the event bus and reloads the view when a
 * REFRESH_MORE_SYMPTOM_OPTIONS event arrives.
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
import com.bm.android.thermometer.module.calendar.widgets.record.PhysicalSymptomsView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class PhysicalSymptomsDialog extends HomeLargeShortcutDialog {
    private PhysicalSymptomsView view;
    /**
     * Kept in a field so that the same instance can be unregistered in dismissImmediately; events
     * of any other kind are ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            if (belvatixEvent.getEvent() == FemometerEvent.REFRESH_MORE_SYMPTOM_OPTIONS) {
                refresh();
            }
        }
    };

    public PhysicalSymptomsDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected void refresh() {
        view.initPhysicalSymptom(timeInMills);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PHYSICAL_SYMPTOMS;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        view = new PhysicalSymptomsView(context);
        return view;
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder
                .hideTitle2()
                .setCancelable(false)
                .setTitle(R.string.home_easyrecord_button_symptoms)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        uploadBodyStatus(view.getPhysicalSymptoms());
                    }
                });
    }

    @Override
    public void bindView(View root) {
        ButterKnife.bind(this, root);
        view.setOnItemClickListener(onItemClickListener);
        // Each edit in the view updates the save button at once rather than waiting for the next
        // refresh.
        view.setOnEditListener(new PhysicalSymptomsView.OnEditListener() {
            @Override
            public void onEdit() {
                refreshButton();
            }
        });
    }

    protected void refreshButton() {
        // Passes the view's current symptom selection to the inherited refreshButton overload,
        // which sets the save button state.
        refreshButton(view.getPhysicalSymptoms());
    }

    @Override
    public void show() {
        // The listener is registered before the dialog appears and unregistered in
        // dismissImmediately, so refresh events reach it only while the dialog is open.
        BelvatixEventBus.register(onEvent);
        super.show();
    }

    @Override
    public void dismissImmediately() {
        BelvatixEventBus.unregister(onEvent);
        super.dismissImmediately();
    }
}
