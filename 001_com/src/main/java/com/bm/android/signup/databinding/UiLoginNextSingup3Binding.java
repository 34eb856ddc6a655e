/*
 * Binds the ui_login_next_singup3 layout to its one LoginAnimationButton, held under a FrameLayout
 * root. The inflate overloads inflate without attaching, optionally add the root to a parent, and
 * pass it to bind. bind returns the binding or throws naming btn_animation when no such view
 * exists below the root.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;
import com.bm.android.signup.singup3.component.LoginAnimationButton;

public final class UiLoginNextSingup3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginAnimationButton btnAnimation;

  private UiLoginNextSingup3Binding(@NonNull FrameLayout rootView,
      @NonNull LoginAnimationButton btnAnimation) {
    this.rootView = rootView;
    this.btnAnimation = btnAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginNextSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginNextSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root bind needs. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_login_next_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginNextSingup3Binding bind(@NonNull View rootView) {
    int id;
    // The only lookup. A null result breaks out with id still set, so the exception names
    // btn_animation.
    missingId: {
      id = R.id.btn_animation;
      LoginAnimationButton btnAnimation = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimation == null) {
        break missingId;
      }

      return new UiLoginNextSingup3Binding((FrameLayout) rootView, btnAnimation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
