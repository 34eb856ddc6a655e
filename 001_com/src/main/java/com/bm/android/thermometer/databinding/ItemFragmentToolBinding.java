/*
 * Binds the item_fragment_tool layout, whose root is a ConstraintLayout. inflate builds the tree
 * and passes it to bind. bind finds three descendants by ID and reuses the root itself as the root
 * field. If any lookup fails, it throws NullPointerException naming the first absent ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.fetalmove.FetalMovementRecordingView;

public final class ItemFragmentToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final FetalMovementRecordingView viewRecording;

  private ItemFragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull FetalMovementRecordingView viewRecording) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
    this.title = title;
    this.viewRecording = viewRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the only attach step; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv, title, view_recording; a missing iv stops the rest.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, so it is cast directly. A
      // non-ConstraintLayout root throws ClassCastException once iv is found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_recording;
      // Stored with the FetalMovementRecordingView type; a view of another type under this ID
      // fails with ClassCastException.
      FetalMovementRecordingView viewRecording = ViewBindings.findChildViewById(rootView, id);
      if (viewRecording == null) {
        break missingId;
      }

      return new ItemFragmentToolBinding((ConstraintLayout) rootView, iv, root, title,
          viewRecording);
    }
    // Example: if view_recording is absent, the message ends in id/view_recording.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
