/*
 * Binds the fields of TestPaperShootActivity to views found by id under a source view, and routes
 * taps on seven of those views to the activity's action methods. The constructor does all lookups
 * and listener wiring at once. Any id missing from the layout, or a view of the wrong type, makes
 * that lookup throw, so binding fails as a whole instead of leaving some fields null. unbind
 * undoes the work: it clears the activity's fields and removes every listener. It may run only
 * once per binding.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.google.android.cameraview.CameraView;

/**
 * Holds the activity and its clickable views between construction and unbind; one instance serves
 * one activity instance.
 */
public class TestPaperShootActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released and makes a second
     * unbind throw.
     */
    private TestPaperShootActivity target;

    /**
     * The clickable views are kept here as well as in the activity's fields, so unbind can still
     * detach their listeners after the activity's fields are cleared.
     */
    private View btnBackView;
    private View btnInfoView;
    private View btnCaptureView;
    private View btnSwitchCameraModeView;
    private View btnGalleryView;
    private View tvFlashView;
    private View tvFlashFullModeView;

    public TestPaperShootActivity_ViewBinding(TestPaperShootActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public TestPaperShootActivity_ViewBinding(final TestPaperShootActivity target, View source) {
        this.target = target;

        // The quoted text is used only in the error message when the id is absent or the view has
        // another type.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
        target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", ViewGroup.class);
        // Fetched as a plain View first and cast afterwards, because the same view is kept for
        // unbind and also gets a click listener; the message names both the field and the handler
        // method.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageViewButton.class);
        btnBackView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap on
        // back does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_info, "field 'btnInfo' and method 'viewInfo'");
        target.btnInfo = Utils.castView(view, R.id.btn_info, "field 'btnInfo'", ImageViewButton.class);
        btnInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewInfo();
            }
        });
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.groupCamera = Utils.findRequiredViewAsType(source, R.id.group_camera, "field 'groupCamera'", ViewGroup.class);
        // The capture button gets the same treatment; a fast double tap yields one capture() call
        // instead of two.
        view = Utils.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'capture'");
        target.btnCapture = Utils.castView(view, R.id.btn_capture, "field 'btnCapture'", ImageViewButton.class);
        btnCaptureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.capture();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch_camera_mode, "field 'btnSwitchCameraMode' and method 'switchCameraMode'");
        target.btnSwitchCameraMode = Utils.castView(view, R.id.btn_switch_camera_mode, "field 'btnSwitchCameraMode'", ImageViewButton.class);
        btnSwitchCameraModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchCameraMode();
            }
        });
        target.groupCropModeTip = Utils.findRequiredViewAsType(source, R.id.group_crop_mode, "field 'groupCropModeTip'", ViewGroup.class);
        // The two shadow views are bound as plain Views with no cast, since the activity only
        // needs the base type.
        target.upShadow = Utils.findRequiredView(source, R.id.upperHalfShadow, "field 'upShadow'");
        target.downShadow = Utils.findRequiredView(source, R.id.lowerHalfShadow, "field 'downShadow'");
        target.groupFullModeTip = Utils.findRequiredViewAsType(source, R.id.group_full_mode, "field 'groupFullModeTip'", ViewGroup.class);
        target.groupCameraPreview = Utils.findRequiredViewAsType(source, R.id.group_camera_preview, "field 'groupCameraPreview'", FrameLayout.class);
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
        target.stubTestResult = Utils.findRequiredViewAsType(source, R.id.stub_test_result, "field 'stubTestResult'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.btn_gallery, "field 'btnGallery' and method 'importFromGallery'");
        target.btnGallery = Utils.castView(view, R.id.btn_gallery, "field 'btnGallery'", ImageViewButton.class);
        btnGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.importFromGallery();
            }
        });
        // This flash label and the full-mode flash label below both call lightSwitch(), so the
        // handler runs the same way whichever of the two is tapped.
        view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'lightSwitch'");
        target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
        tvFlashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lightSwitch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_flash_full_mode, "field 'tvFlashFullMode' and method 'lightSwitch'");
        target.tvFlashFullMode = Utils.castView(view, R.id.tv_flash_full_mode, "field 'tvFlashFullMode'", TextView.class);
        tvFlashFullModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lightSwitch();
            }
        });
    }

    @Override
    public void unbind() {
        TestPaperShootActivity target = this.target;
        // Reads and checks the target before clearing it, so a repeated call fails loudly instead
        // of acting on an already released binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer refers to views from the released
        // layout.
        target.container = null;
        target.groupTitle = null;
        target.btnBack = null;
        target.btnInfo = null;
        target.tvSubTitle = null;
        target.groupCamera = null;
        target.btnCapture = null;
        target.btnSwitchCameraMode = null;
        target.groupCropModeTip = null;
        target.upShadow = null;
        target.downShadow = null;
        target.groupFullModeTip = null;
        target.groupCameraPreview = null;
        target.camera = null;
        target.stubTestResult = null;
        target.btnGallery = null;
        target.tvFlash = null;
        target.tvFlashFullMode = null;

        // Each anonymous listener holds a reference to the activity, so removing them stops the
        // views from keeping the activity alive; the local view fields are cleared afterwards.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnInfoView.setOnClickListener(null);
        btnInfoView = null;
        btnCaptureView.setOnClickListener(null);
        btnCaptureView = null;
        btnSwitchCameraModeView.setOnClickListener(null);
        btnSwitchCameraModeView = null;
        btnGalleryView.setOnClickListener(null);
        btnGalleryView = null;
        tvFlashView.setOnClickListener(null);
        tvFlashView = null;
        tvFlashFullModeView.setOnClickListener(null);
        tvFlashFullModeView = null;
    }
}
