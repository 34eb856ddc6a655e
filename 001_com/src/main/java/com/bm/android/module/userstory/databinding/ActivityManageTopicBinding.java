/*
 * Typed view binding for the activity_manage_topic layout. inflate() builds the view tree from the
 * layout. bind() looks up the recycler and the title bar by id and stores them in final fields
 * beside the root ConstraintLayout. bind() checks the ids in a fixed order and throws at the first
 * one that is missing, so a binding that is returned always holds non-null views.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityManageTopicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final TitleBar titleBar;

  private ActivityManageTopicBinding(ConstraintLayout rootView,
      RecyclerView recycler, TitleBar titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityManageTopicBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityManageTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and adds the view by hand afterwards, so
    // bind() receives the layout root itself. Inflating with true would return the parent instead.
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityManageTopicBinding bind(View rootView) {
    // Tracks the id of the view being looked up, so the error names the missing one.
    int id;
    // Labeled block: a missing view breaks out to the error path below, while success returns from
    // inside the block.
    missingId: {
      id = R.id.recycler;
      // A view with the right id but the wrong class throws ClassCastException at this assignment
      // rather than taking the missing-id path.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityManageTopicBinding((ConstraintLayout) rootView, recycler, titleBar);
    }
    // id still holds the last id tried. For example, if the recycler is found but the title bar is
    // not, the message names R.id.title_bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
