/*
 * Holds typed references to the views of the activity_auto_detect_new layout, including the camera
 * preview, an overlay view, the flash controls, the title bar and several text views. Callers get
 * an instance in one of two ways: inflate builds the layout and passes its root to bind, or they
 * call bind directly on a root that is already inflated. bind looks up each required child by id,
 * and it either builds the holder or throws. A returned binding therefore never has a null field,
 * and its references do not change afterwards.
 */
package com.bm.android.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.detector.AutoDetectShadowView;
import com.bm.android.detector.R;
import com.bm.android.detector.auto.GraphicOverlay;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

/**
 * The constructor is private, so bind is the only way to create an instance, and every instance
 * has passed bind's checks.
 */
public final class ActivityAutoDetectNewBinding implements ViewBinding {
    /**
     * This is the layout's root, returned by getRoot; every public field below is a descendant of
     * it found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageViewButton btnBack;

    @NonNull
    public final ImageView btnGallery;

    @NonNull
    public final ImageViewButton btnInfo;

    @NonNull
    public final GraphicOverlay graphicOverlay;

    @NonNull
    public final ImageView ivAutoPicLine;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final LinearLayout llFlash;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ConstraintLayout rlSwitch;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final AutoDetectShadowView translateRectView;

    @NonNull
    public final TextView tvAutoModeTip;

    @NonNull
    public final TextView tvFlash;

    @NonNull
    public final TextView tvIntellijTips;

    @NonNull
    public final TextView tvMode;

    /**
     * Each argument is stored exactly as given. The order matches the call at the end of bind, so
     * reordering parameters means changing both places.
     */
    private ActivityAutoDetectNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewButton btnBack,
            @NonNull ImageView btnGallery, @NonNull ImageViewButton btnInfo, @NonNull GraphicOverlay graphicOverlay,
            @NonNull ImageView ivAutoPicLine, @NonNull ImageView ivFlash, @NonNull LinearLayout llFlash,
            @NonNull PreviewView previewView, @NonNull ConstraintLayout rlSwitch, @NonNull RelativeLayout rlTitle,
            @NonNull AutoDetectShadowView translateRectView, @NonNull TextView tvAutoModeTip,
            @NonNull TextView tvFlash, @NonNull TextView tvIntellijTips, @NonNull TextView tvMode) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGallery = btnGallery;
        this.btnInfo = btnInfo;
        this.graphicOverlay = graphicOverlay;
        this.ivAutoPicLine = ivAutoPicLine;
        this.ivFlash = ivFlash;
        this.llFlash = llFlash;
        this.previewView = previewView;
        this.rlSwitch = rlSwitch;
        this.rlTitle = rlTitle;
        this.translateRectView = translateRectView;
        this.tvAutoModeTip = tvAutoModeTip;
        this.tvFlash = tvFlash;
        this.tvIntellijTips = tvIntellijTips;
        this.tvMode = tvMode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params derived from a parent and is left detached.
     */
    @NonNull
    public static ActivityAutoDetectNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null. With a null parent, parent.addView
     * throws NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ActivityAutoDetectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and attaching by hand below still lets the inflater use parent to
        // build the root's layout params. It also makes bind always receive the layout's own root,
        // whereas passing true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.activity_auto_detect_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the required ids, whether a freshly inflated root or
     * one set by an activity.
     */
    @NonNull
    public static ActivityAutoDetectNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before the lookup. A failed lookup breaks out of this
        // block, so id still holds the id that was not found, and the code after the block reports
        // it. Checks run in field order, so when several views are missing only the first one is
        // named.
        missingId: {
            id = R.id.btn_back;
            // A null result jumps to the error path with id still set to R.id.btn_back; none of
            // the later lookups run.
            ImageViewButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_gallery;
            ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btn_info;
            ImageViewButton btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.graphic_overlay;
            GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
            if (graphicOverlay == null) {
                break missingId;
            }

            id = R.id.iv_auto_pic_line;
            ImageView ivAutoPicLine = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoPicLine == null) {
                break missingId;
            }

            id = R.id.iv_flash;
            ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
            if (ivFlash == null) {
                break missingId;
            }

            id = R.id.ll_flash;
            LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
            if (llFlash == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.rl_switch;
            ConstraintLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlSwitch == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.translate_rect_view;
            AutoDetectShadowView translateRectView = ViewBindings.findChildViewById(rootView, id);
            if (translateRectView == null) {
                break missingId;
            }

            id = R.id.tv_auto_mode_tip;
            TextView tvAutoModeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoModeTip == null) {
                break missingId;
            }

            id = R.id.tv_flash;
            TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
            if (tvFlash == null) {
                break missingId;
            }

            id = R.id.tv_intellij_tips;
            TextView tvIntellijTips = ViewBindings.findChildViewById(rootView, id);
            if (tvIntellijTips == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            TextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ActivityAutoDetectNewBinding((RelativeLayout) rootView, btnBack, btnGallery, btnInfo,
                    graphicOverlay, ivAutoPicLine, ivFlash, llFlash, previewView, rlSwitch, rlTitle, translateRectView,
                    tvAutoModeTip, tvFlash, tvIntellijTips, tvMode);
        }
        // For example, if btn_back is found but btn_gallery is absent, the break happens right
        // after id = R.id.btn_gallery. getResourceName then returns a name of the form
        // package:id/btn_gallery, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
