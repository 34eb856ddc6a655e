/*
 * Declares the typed views of layout_debug_view that a data binding for it exposes: two buttons,
 * an image, six radio buttons, two radio groups, a container and a description text. Callers reach
 * the views as public final fields after getting an instance from inflate or bind.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.signup.R;

/**
 * Data binding base for layout_debug_view. Instances come only from the static inflate and bind
 * methods, which go through the data binding library for this layout id.
 */
public abstract class LayoutDebugViewBinding extends ViewDataBinding {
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
     * Only a subclass can call this; the first three values go unchanged to ViewDataBinding, then
     * every view is stored once.
     */
    protected LayoutDebugViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     @NonNull Button btnDebug,
                                     @NonNull Button btnSave, @NonNull LinearLayout groupSelect,
                                     @NonNull ImageView ivDebug, @NonNull RadioButton rbCn,
                                     @NonNull RadioButton rbDebug, @NonNull RadioButton rbEu,
                                     @NonNull RadioButton rbPre, @NonNull RadioButton rbRelease,
                                     @NonNull RadioButton rbUs, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
                                     @NonNull TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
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

    @NonNull
    public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the view-binding classes in this package, attachment is left to inflateInternal
        // itself, and the default binding component from DataBindingUtil is used.
        return ViewDataBinding.<LayoutDebugViewBinding>inflateInternal(inflater, R.layout.layout_debug_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDebugViewBinding bind(@NonNull View rootView) {
        // Passes this layout's id and the default component so the library can find the binding
        // for the root; the result is cast to this type.
        return (LayoutDebugViewBinding) bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.layout_debug_view);
    }
}
