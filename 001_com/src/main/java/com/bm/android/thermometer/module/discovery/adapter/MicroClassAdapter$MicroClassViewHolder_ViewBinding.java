/*
 * Binds the five views of a micro-class row to the fields of a MicroClassViewHolder and clears
 * them again. The constructor looks up each view by id and casts it, and unbind nulls the fields.
 * Calling unbind a second time throws, because the stored target has already been cleared.
 */
package com.bm.android.thermometer.module.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MicroClassAdapter$MicroClassViewHolder_ViewBinding implements Unbinder {
    private MicroClassAdapter.MicroClassViewHolder target;

    public MicroClassAdapter$MicroClassViewHolder_ViewBinding(MicroClassAdapter.MicroClassViewHolder target, View source) {
        this.target = target;

        // The layout id is iv_avatar, while the field it fills is named ivAvator. If the view is
        // missing or has the wrong type, the lookup throws.
        target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvator'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        MicroClassAdapter.MicroClassViewHolder target = this.target;
        // This guard is what makes unbind usable only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvator = null;
        target.tvTitle = null;
        target.tvDoctorInfo = null;
        target.tvOtherInfo = null;
        target.ivStatus = null;
    }
}
