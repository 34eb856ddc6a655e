/*
 * View binding for the activity_slide_swipe_up layout. It either inflates the layout or takes an
 * already inflated view tree, and captures thirteen child views (layouts, images and text views)
 * as public final fields. Both inflate overloads route through bind. bind looks up every expected
 * id under the root and constructs the binding only when all of them are found. A missing view
 * ends binding with an exception naming its resource, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.courses.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySlideSwipeUpBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view; it is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDoctorInfo;

    @NonNull
    public final ImageView ivBigPicture;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSwipeUp;

    @NonNull
    public final ShapeableImageView sivProfile;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDoctorDescription;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvReviewed;

    @NonNull
    public final TextView tvTitle;

    private ActivitySlideSwipeUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDoctorInfo, @NonNull ImageView ivBigPicture,
            @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ImageView ivPicture,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llSwipeUp,
            @NonNull ShapeableImageView sivProfile, @NonNull TextView tvContent,
            @NonNull TextView tvDoctorDescription, @NonNull TextView tvDoctorName,
            @NonNull TextView tvReviewed, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clDoctorInfo = clDoctorInfo;
        this.ivBigPicture = ivBigPicture;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivPicture = ivPicture;
        this.llContent = llContent;
        this.llSwipeUp = llSwipeUp;
        this.sivProfile = sivProfile;
        this.tvContent = tvContent;
        this.tvDoctorDescription = tvDoctorDescription;
        this.tvDoctorName = tvDoctorName;
        this.tvReviewed = tvReviewed;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySlideSwipeUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlideSwipeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand afterwards. This way root
        // is the inflated layout itself rather than the parent, which inflate would return when
        // attaching.
        View root = inflater.inflate(R.layout.activity_slide_swipe_up, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlideSwipeUpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception below.
        int id;
        // Any failed lookup breaks out of this labeled block to the exception code after it, with
        // id still holding the missing view's id. Only a complete set of views reaches the return.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so if both
            // cl_doctor_info and tv_title are absent, only cl_doctor_info is reported.
            id = R.id.cl_doctor_info;
            // The found view is assigned to the declared type without a prior check, so a view of
            // another class under this id fails here with ClassCastException.
            ConstraintLayout clDoctorInfo = ViewBindings.findChildViewById(rootView, id);
            if (clDoctorInfo == null) {
                break missingId;
            }

            id = R.id.iv_big_picture;
            ImageView ivBigPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivBigPicture == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_swipe_up;
            LinearLayout llSwipeUp = ViewBindings.findChildViewById(rootView, id);
            if (llSwipeUp == null) {
                break missingId;
            }

            id = R.id.siv_profile;
            // A view under siv_profile that is not a ShapeableImageView fails here with
            // ClassCastException, even if it is a plain ImageView.
            ShapeableImageView sivProfile = ViewBindings.findChildViewById(rootView, id);
            if (sivProfile == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_doctor_description;
            TextView tvDoctorDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorDescription == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_reviewed;
            TextView tvReviewed = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so the layout's top-level element has
            // to be one.
            return new ActivitySlideSwipeUpBinding((ConstraintLayout) rootView, clDoctorInfo,
                    ivBigPicture, ivClose, ivLogo, ivPicture, llContent, llSwipeUp, sivProfile,
                    tvContent, tvDoctorDescription, tvDoctorName, tvReviewed, tvTitle);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException naming the resource, never as null
        // fields. Every public field is therefore non-null once bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
