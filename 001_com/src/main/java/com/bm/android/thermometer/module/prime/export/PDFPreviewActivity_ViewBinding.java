/*
 * Wires PDFPreviewActivity's title bar, PDF view and export button from a root view, by default
 * the window's decor view. Export button clicks are routed to export(). unbind clears the fields
 * and removes the click listener, and may run only once.
 */
package com.bm.android.thermometer.module.prime.export;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFPreviewActivity_ViewBinding implements Unbinder {
  private PDFPreviewActivity target;

  private View btnExportView;

  public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFPreviewActivity_ViewBinding(final PDFPreviewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    // One lookup serves both the field and the click handler, and the view is kept in
    // btnExportView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.btn_export, "field 'btnExport' and method 'export'");
    target.btnExport = Utils.castView(view, R.id.btn_export, "field 'btnExport'", Button.class);
    btnExportView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // export twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.export();
      }
    });
  }

  @Override
  public void unbind() {
    PDFPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pdfView = null;
    target.btnExport = null;

    // Removing the listener stops the button from keeping the target reachable through the click
    // handler.
    btnExportView.setOnClickListener(null);
    btnExportView = null;
  }
}
