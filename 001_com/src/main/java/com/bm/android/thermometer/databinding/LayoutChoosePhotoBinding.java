/*
 * Holds typed references into the layout_choose_photo tree, a LinearLayout with three TextViews
 * for cancel, gallery import and photo capture. Either inflate overload builds the tree and routes
 * it through bind, which resolves each child by id once, so callers never search the hierarchy
 * again. bind can also be called directly on a tree inflated elsewhere.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutChoosePhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvImportFromGallery;

    @NonNull
    public final TextView tvTakePhoto;

    private LayoutChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvImportFromGallery, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvImportFromGallery = tvImportFromGallery;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attach set to false keeps the parent's layout params for
        // the root; attaching is done by hand below, and a true flag with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.layout_choose_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChoosePhotoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The three lookups run in field order. The first null breaks out with id still naming
        // that view, so a tree missing both tv_import_from_gallery and tv_take_photo reports only
        // tv_import_from_gallery.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_import_from_gallery;
            TextView tvImportFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvImportFromGallery == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            return new LayoutChoosePhotoBinding((LinearLayout) rootView, tvCancel,
                    tvImportFromGallery, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
