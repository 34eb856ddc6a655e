/*
 * Gives typed access to the views of the sex-record item layout: a RecyclerView and three
 * TextViews inside a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which looks each view up by ID and returns a binding holding all of them. If any lookup fails it
 * throws and names the missing ID. The RecyclerView is only located here; this binding sets no
 * adapter or layout manager on it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemSexRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private; instances come only from bind, which has confirmed that every argument is non-null.
   */
  private ItemSexRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView iconRecyclerView, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.iconRecyclerView = iconRecyclerView;
    this.tvNotes = tvNotes;
    this.tvNotesTitle = tvNotesTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSexRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSexRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent is handled by the
    // addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_sex_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSexRecordBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so an ID carried by the
      // root itself is not found here.
      id = R.id.icon_recycler_view;
      RecyclerView iconRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iconRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // Four lookups run in field order; the first that returns null stops the rest, and its ID is
      // the one reported.
      id = R.id.tv_notes_title;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Casts the root without a check; a root other than LinearLayout throws ClassCastException
      // here.
      return new ItemSexRecordBinding((LinearLayout) rootView, iconRecyclerView, tvNotes,
          tvNotesTitle, tvSubTitle);
    }
    // Builds the message from the resource name rather than the raw integer so the missing view
    // can be recognised in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
