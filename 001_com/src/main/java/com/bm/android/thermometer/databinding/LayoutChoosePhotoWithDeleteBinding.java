/*
 * Binds the layout_choose_photo_with_delete tree, a photo chooser that adds a delete entry and a
 * divider TextView to the cancel, gallery and camera entries. inflate creates the tree from the
 * layout resource and always ends in bind. bind resolves all five children by id and passes them,
 * with the LinearLayout root, into the private constructor, so every instance holds non-null
 * references to views of one tree. getRoot returns that root for the caller to place in a window
 * or container.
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

public final class LayoutChoosePhotoWithDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDividerDelete;

    @NonNull
    public final TextView tvImportFromGallery;

    @NonNull
    public final TextView tvTakePhoto;

    private LayoutChoosePhotoWithDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDelete,
            @NonNull TextView tvDividerDelete, @NonNull TextView tvImportFromGallery,
            @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvDividerDelete = tvDividerDelete;
        this.tvImportFromGallery = tvImportFromGallery;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChoosePhotoWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChoosePhotoWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching is a separate
        // addView, so inflate and bind share one path. attachToParent true with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.layout_choose_photo_with_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChoosePhotoWithDeleteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Five lookups run in field order, each stopping at the first miss. With tv_delete absent,
        // the break lands below with id equal to R.id.tv_delete, and no later id is searched.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_divider_delete;
            TextView tvDividerDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDividerDelete == null) {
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

            return new LayoutChoosePhotoWithDeleteBinding((LinearLayout) rootView, tvCancel,
                    tvDelete, tvDividerDelete, tvImportFromGallery, tvTakePhoto);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a layout without a required child fails here instead of leaving a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
