/*
 * Binds the activity_course_main layout, whose LinearLayout root holds one FragmentContainerView.
 * inflate creates the tree and calls bind. bind looks up the container by id and returns a binding
 * holding it, or throws with the container id's resource name when the layout lacks it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityCourseMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView container;

  private ActivityCourseMainBinding(LinearLayout rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCourseMainBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityCourseMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false so it returns this layout's root; if attaching
    // is requested it is done afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_course_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCourseMainBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types fail here with a
      // ClassCastException.
      return new ActivityCourseMainBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
