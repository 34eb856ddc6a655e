/*
 * Connects ExportDemoActivity's four annotated fields to their views by id, casting each view to
 * the field's type. It also wires debounced click listeners: iv_export and sv_export call
 * clickPhoto, while shadow and iv_preview call clickPreview. It keeps its own references to the
 * views so unbind can remove the listeners after it has nulled the activity's fields. unbind may
 * be called only once.
 */
package com.bm.android.thermometer.module.prime.demo;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ZoomImageView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class ExportDemoActivity_ViewBinding implements Unbinder {
  private ExportDemoActivity target;

  /**
   * Separate copies of the bound views; unbind needs them after it has already cleared the
   * activity's fields.
   */
  private View shadowView;
  private View ivExportView;
  private View ivPreviewView;
  private View scrollViewView;

  public ExportDemoActivity_ViewBinding(ExportDemoActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ExportDemoActivity_ViewBinding(final ExportDemoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'clickPreview'");
    target.shadow = Utils.castView(view, R.id.shadow, "field 'shadow'", ViewGroup.class);
    shadowView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot start the
    // animation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_export, "field 'ivExport' and method 'clickPhoto'");
    target.ivExport = Utils.castView(view, R.id.iv_export, "field 'ivExport'", ZoomImageView.class);
    ivExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview, "field 'ivPreview' and method 'clickPreview'");
    target.ivPreview = Utils.castView(view, R.id.iv_preview, "field 'ivPreview'", ZoomImageView.class);
    ivPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_export, "field 'scrollView' and method 'clickPhoto'");
    target.scrollView = Utils.castView(view, R.id.sv_export, "field 'scrollView'", SimpleScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    ExportDemoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references on the activity so it no longer holds the views.
    target.shadow = null;
    target.ivExport = null;
    target.ivPreview = null;
    target.scrollView = null;

    shadowView.setOnClickListener(null);
    shadowView = null;
    ivExportView.setOnClickListener(null);
    ivExportView = null;
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
  }
}
