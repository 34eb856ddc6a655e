/*
 * Binds a dialog layout, made of a LinearLayout root and a single text view used as its OK button,
 * to typed fields. The inflate overloads inflate the layout and delegate to bind. bind requires
 * the btn_ok ID under the root and throws, naming the ID, if it is not found.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * DialogAmazonPrimePresentBinding
 * -- mapping: dialog_amazon_prime_present.xml
 */
@SuppressWarnings("ALL")
public final class DialogAmazonPrimePresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Private, so the only way to get an instance is through bind, after btn_ok was found.
   */
  private DialogAmazonPrimePresentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmazonPrimePresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmazonPrimePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_amazon_prime_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmazonPrimePresentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so btn_ok is the only ID the error path can report.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogAmazonPrimePresentBinding((LinearLayout) rootView, btnOk);
    }
    // Reached only when btn_ok is missing; the ID is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
