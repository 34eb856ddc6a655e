package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

/**
 * View references for layout_debug_view. All thirteen children are required. The root is cast to
 * LinearLayout, so another root type fails with ClassCastException instead of the missing-view
 * message.
 */
public final class LayoutDebugViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDebug;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout groupSelect;

    @NonNull
    public final ImageView ivDebug;

    @NonNull
    public final RadioButton rbCn;

    @NonNull
    public final RadioButton rbDebug;

    @NonNull
    public final RadioButton rbEu;

    @NonNull
    public final RadioButton rbPre;

    @NonNull
    public final RadioButton rbRelease;

    @NonNull
    public final RadioButton rbUs;

    @NonNull
    public final RadioGroup rg1;

    @NonNull
    public final RadioGroup rg2;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private LayoutDebugViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDebug,
                                   @NonNull Button btnSave, @NonNull LinearLayout groupSelect,
                                   @NonNull ImageView ivDebug, @NonNull RadioButton rbCn,
                                   @NonNull RadioButton rbDebug, @NonNull RadioButton rbEu,
                                   @NonNull RadioButton rbPre, @NonNull RadioButton rbRelease,
                                   @NonNull RadioButton rbUs, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
                                   @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.btnDebug = btnDebug;
        this.btnSave = btnSave;
        this.groupSelect = groupSelect;
        this.ivDebug = ivDebug;
        this.rbCn = rbCn;
        this.rbDebug = rbDebug;
        this.rbEu = rbEu;
        this.rbPre = rbPre;
        this.rbRelease = rbRelease;
        this.rbUs = rbUs;
        this.rg1 = rg1;
        this.rg2 = rg2;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params still come from parent, then added here.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_debug_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDebugViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order and stop at the first null. id still holds that view's id
        // when the block is left, and later views are not searched.
        missingId:
        {
            id = R.id.btn_debug;
            // findChildViewById searches the views under rootView, not rootView itself, so an id
            // placed on the root is not found.
            Button btnDebug = ViewBindings.findChildViewById(rootView, id);
            if (btnDebug == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.group_select;
            LinearLayout groupSelect = ViewBindings.findChildViewById(rootView, id);
            if (groupSelect == null) {
                break missingId;
            }

            id = R.id.iv_debug;
            ImageView ivDebug = ViewBindings.findChildViewById(rootView, id);
            if (ivDebug == null) {
                break missingId;
            }

            id = R.id.rb_cn;
            RadioButton rbCn = ViewBindings.findChildViewById(rootView, id);
            if (rbCn == null) {
                break missingId;
            }

            id = R.id.rb_debug;
            RadioButton rbDebug = ViewBindings.findChildViewById(rootView, id);
            if (rbDebug == null) {
                break missingId;
            }

            id = R.id.rb_eu;
            RadioButton rbEu = ViewBindings.findChildViewById(rootView, id);
            if (rbEu == null) {
                break missingId;
            }

            id = R.id.rb_pre;
            RadioButton rbPre = ViewBindings.findChildViewById(rootView, id);
            if (rbPre == null) {
                break missingId;
            }

            id = R.id.rb_release;
            RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
            if (rbRelease == null) {
                break missingId;
            }

            id = R.id.rb_us;
            RadioButton rbUs = ViewBindings.findChildViewById(rootView, id);
            if (rbUs == null) {
                break missingId;
            }

            id = R.id.rg_1;
            RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
            if (rg1 == null) {
                break missingId;
            }

            id = R.id.rg_2;
            RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
            if (rg2 == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, so every @NonNull field
            // holds a view.
            return new LayoutDebugViewBinding((LinearLayout) rootView, btnDebug, btnSave, groupSelect,
                    ivDebug, rbCn, rbDebug, rbEu, rbPre, rbRelease, rbUs, rg1, rg2, tvDesc);
        }
        // Only the first missing id is reported. For example, if btn_save and tv_desc are both
        // absent, the message names btn_save alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
