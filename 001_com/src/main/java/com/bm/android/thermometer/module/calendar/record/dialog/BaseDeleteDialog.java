/*
 * Base for dialogs that list body-status records in a RecyclerView and delete the checked ones.
 * createView inflates the list layout, buildDialog makes the dialog non-cancellable with a
 * positive button that calls uploadBodyStatus, and bindView binds rvItems and keeps the positive
 * button. Subclasses set model, fill rvItems after calling super.bindView, and override
 * uploadBodyStatus to send the changed records.
 */
package com.bm.android.thermometer.module.calendar.record.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;

public class BaseDeleteDialog extends FeoDialogConverter {
    protected BodyStatusModel model;
    protected int familyMemberId;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    /**
     * Null until bindView runs, so refreshButton and anything else that touches it must run after
     * binding.
     */
    protected Button btnPositive;

    public BaseDeleteDialog(Context context, int familyMemberId) {
        super(context);
        this.familyMemberId = familyMemberId;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_delete_sex_love, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCancelable(false)
                .setTitle(R.string.delete)
                .setPositiveButton(R.string.select_delete_item, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        // The dialog subclasses here also attach their own click listener to
                        // btnPositive after binding.
                        uploadBodyStatus();
                    }
                });
    }

    @Override
    public void bindView(View bindView) {
        ButterKnife.bind(this, bindView);
        rvItems.setLayoutManager(new LinearLayoutManager(context));
        btnPositive = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
    }

    protected void refreshButton(boolean isShow) {
        btnPositive.setEnabled(isShow);
    }

    /**
     * No-op here; each subclass overrides it to upload its edited records.
     */
    protected void uploadBodyStatus() {

    }


}
