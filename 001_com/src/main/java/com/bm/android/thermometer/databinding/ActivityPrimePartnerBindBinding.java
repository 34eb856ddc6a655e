/*
 * Binds the eight ID'd views of the activity_prime_partner_bind layout to final fields, with a
 * LinearLayout root. inflate builds the tree detached, attaches it only on request, and then runs
 * bind. bind looks up each child in a fixed order and throws on the first one that is absent,
 * naming its resource. Because every lookup happens before the constructor runs, a returned
 * binding never holds a null view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityPrimePartnerBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnRemoveLink;

  @NonNull
  public final ImageView imgAccountTypeBind;

  @NonNull
  public final LinearLayout llAccountOrCode;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvAccountOrCode;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final ProgressWebView webView;

  /**
   * This constructor is private, so instances come only from bind, after all eight lookups have
   * succeeded.
   */
  private ActivityPrimePartnerBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnRemoveLink, @NonNull ImageView imgAccountTypeBind,
      @NonNull LinearLayout llAccountOrCode, @NonNull TitleBar toolBar,
      @NonNull TextView tvAccountOrCode, @NonNull TextView tvCardTitle,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnRemoveLink = btnRemoveLink;
    this.imgAccountTypeBind = imgAccountTypeBind;
    this.llAccountOrCode = llAccountOrCode;
    this.toolBar = toolBar;
    this.tvAccountOrCode = tvAccountOrCode;
    this.tvCardTitle = tvCardTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimePartnerBindBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller places getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimePartnerBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the attach step in one place, below. With
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_prime_partner_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimePartnerBindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the exception code. Success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. btn_copy is
      // checked first and webView last, so a layout lacking both reports btn_copy.
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_remove_link;
      Button btnRemoveLink = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLink == null) {
        break missingId;
      }

      id = R.id.img_account_type_bind;
      ImageView imgAccountTypeBind = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountTypeBind == null) {
        break missingId;
      }

      id = R.id.ll_account_or_code;
      // ll_account_or_code must resolve to a LinearLayout; the generic lookup gives back whatever
      // view has this ID.
      LinearLayout llAccountOrCode = ViewBindings.findChildViewById(rootView, id);
      if (llAccountOrCode == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      TitleBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_account_or_code;
      TextView tvAccountOrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOrCode == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // fails here with a ClassCastException, not the missing-view exception.
      return new ActivityPrimePartnerBindBinding((LinearLayout) rootView, btnCopy, btnRemoveLink,
          imgAccountTypeBind, llAccountOrCode, toolBar, tvAccountOrCode, tvCardTitle, webView);
    }
    // getResourceName turns the numeric ID left by the failed lookup into a name of the form
    // package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
