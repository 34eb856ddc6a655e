/*
 * Binds the partner bind layout, which has a LinearLayout root, to its bind button, code input,
 * title bar and web view. `inflate` loads the layout and passes the root to `bind`, which finds
 * the four views by id in a fixed order and throws on the first one missing. The resulting fields
 * are set once and never reassigned.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityPartnerBindMasterBinding implements ViewBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ProgressWebView webView;

  private ActivityPartnerBindMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etCode, @NonNull TitleBar titleBar, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerBindMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerBindMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; a true `attachToParent`
    // requires a non-null parent for the `addView` below.
    View root = inflater.inflate(R.layout.activity_partner_bind_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerBindMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_bind, et_code, title_bar, then webView. A break leaves `id` at the first of
    // these not found, so a layout missing only webView, for example, reports `R.id.webView`.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityPartnerBindMasterBinding((LinearLayout) rootView, btnBind, etCode,
          titleBar, webView);
    }
    // Names the missing view by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
