/*
 * Binds the fragment_prime_scan layout, a FrameLayout root holding a Compose host view and a
 * CameraX preview view, to typed fields. inflate creates the tree and calls bind, which finds
 * composeView and then previewView. It builds the binding only if both exist, and otherwise throws
 * with the resource name of the missing view.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class FragmentPrimeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PreviewView previewView;

  private FragmentPrimeScanBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_prime_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // These ids are camelCase, like the field names, so a reported name ends in id/composeView
      // or id/previewView.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a FrameLayout for the cast.
      return new FragmentPrimeScanBinding((FrameLayout) rootView, composeView, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
