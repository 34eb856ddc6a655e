/*
 * Declares the binding for R.layout.activity_doctor_center: public final references to the
 * layout's id-bearing views, a bindable DoctorCenterViewModel slot and static factories. Every
 * inflate and bind method goes through ViewDataBinding, which returns the concrete binding for
 * this layout. setViewModel is left abstract for that subclass to store the model and schedule a
 * rebind.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.doctor.DoctorCenterViewModel;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ActivityDoctorCenterBinding extends ViewDataBinding {
    /**
     * Holds the model given to setViewModel; getViewModel returns it and may return null.
     */
    @Bindable
    protected DoctorCenterViewModel mViewModel;

    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llNoNetwork;
    @NonNull
    public final NoInternetView noNetwork;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvCourse;
    @NonNull
    public final View statusBarBg;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable slots the subclass needs; the view arguments
     * arrive already cast from its binding array.
     */
    protected ActivityDoctorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flAvatar
            , RoundImageView ivAvatar
            , ImageView ivBackground
            , ImageView ivRight
            , LinearLayout llNoNetwork
            , NoInternetView noNetwork
            , RelativeLayout rlContent
            , RelativeLayout rlTop
            , RecyclerView rvCourse
            , View statusBarBg
            , TextView tvDesc
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.ivRight = ivRight;
        this.llNoNetwork = llNoNetwork;
        this.noNetwork = noNetwork;
        this.rlContent = rlContent;
        this.rlTop = rlTop;
        this.rvCourse = rvCourse;
        this.statusBarBg = statusBarBg;
        this.tvDesc = tvDesc;
        this.tvName = tvName;

    }
    /**
     * Implementations store the model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable DoctorCenterViewModel viewModel);

    @Nullable
    public DoctorCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot are handled as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityDoctorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_doctor_center with an explicitly given component.
     */
    @Deprecated
    @NonNull
    public static ActivityDoctorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoctorCenterBinding>inflateInternal(inflater, R.layout.activity_doctor_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityDoctorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoctorCenterBinding>inflateInternal(inflater, R.layout.activity_doctor_center, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_doctor_center, using the default component.
     */
    public static ActivityDoctorCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_doctor_center.
        return (ActivityDoctorCenterBinding)bind(component, view, R.layout.activity_doctor_center);
    }
}
