/*
 * Binds the activity_support_qa layout, exposing eight required views as final fields alongside
 * the LinearLayout root: a contact Button, three LinearLayout sections, two TextViews, a
 * SearchContentView and a ClickTextView. inflate builds the tree and hands it to bind, which looks
 * up each child by ID in a fixed order. bind either builds the binding with all of them or throws
 * NullPointerException naming the first absent ID. No state is shared between bindings; each call
 * returns a new instance tied to the view it was given.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public final class ActivitySupportQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * Typed as TextView though its name starts with ll. findChildViewById returns its result cast to
   * the declared type, so the view under ll_hook_search must be a TextView or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView llHookSearch;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llQaTheme;

  @NonNull
  public final SearchContentView searchContent;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final ClickTextView tvUploadLog;

  private ActivitySupportQaBinding(@NonNull LinearLayout rootView, @NonNull Button btnContact,
      @NonNull LinearLayout llFunction, @NonNull TextView llHookSearch,
      @NonNull LinearLayout llQa, @NonNull LinearLayout llQaTheme,
      @NonNull SearchContentView searchContent, @NonNull TextView tvShadow,
      @NonNull ClickTextView tvUploadLog) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.llFunction = llFunction;
    this.llHookSearch = llHookSearch;
    this.llQa = llQa;
    this.llQaTheme = llQaTheme;
    this.searchContent = searchContent;
    this.tvShadow = tvShadow;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_qa, parent, false);
    // Adding after inflation, rather than passing true to inflate, keeps inflate returning the
    // layout's own root, which bind needs; with true it would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportQaBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out to the throw below. Because later lookups are skipped, only one
    // missing ID is reported per call; with both tv_shadow and tv_upload_log absent, only
    // tv_shadow appears.
    missingId: {
      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_hook_search;
      TextView llHookSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHookSearch == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.ll_qa_theme;
      LinearLayout llQaTheme = ViewBindings.findChildViewById(rootView, id);
      if (llQaTheme == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchContentView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      ClickTextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      return new ActivitySupportQaBinding((LinearLayout) rootView, btnContact, llFunction,
          llHookSearch, llQa, llQaTheme, searchContent, tvShadow, tvUploadLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
