/*
 * Binds the story_delete_or_complaint layout: a LinearLayout root with a single TextView,
 * btn_delete_or_complaint. The inflate overloads inflate the layout unattached, add the root to
 * the parent only when attachToParent is true, and pass the root to bind. bind finds the child by
 * id and wraps both views, or throws with the resource name of the missing id.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class StoryDeleteOrComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteOrComplaint;

  private StoryDeleteOrComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteOrComplaint) {
    this.rootView = rootView;
    this.btnDeleteOrComplaint = btnDeleteOrComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryDeleteOrComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryDeleteOrComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is always the inflated
    // root, and attaching it is a separate explicit step.
    View root = inflater.inflate(R.layout.story_delete_or_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryDeleteOrComplaintBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_delete_or_complaint;
      TextView btnDeleteOrComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrComplaint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the TextView is the button field
      // that callers reach through the binding.
      return new StoryDeleteOrComplaintBinding((LinearLayout) rootView, btnDeleteOrComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
