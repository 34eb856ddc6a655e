/*
 * Holds typed references to the controls of the event list screen under a coordinator layout root.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and hand
 * its root to bind. bind looks each control up by ID and either builds the binding with all of
 * them or throws naming the first ID it could not find.
 */
package com.miratec.sensorsdata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.sensorsdata.R;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final AppCompatSpinner eventTypeSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwitchCompat switchSave;

  @NonNull
  public final SwitchCompat switchWindow;

  private ActivityEventListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SeekBar alphaSeekBar, @NonNull AppCompatSpinner eventTypeSpinner,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull SwitchCompat switchSave, @NonNull SwitchCompat switchWindow) {
    this.rootView = rootView;
    this.alphaSeekBar = alphaSeekBar;
    this.eventTypeSpinner = eventTypeSpinner;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.switchSave = switchSave;
    this.switchWindow = switchWindow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself
    // rather than the parent, which bind relies on when it searches children and casts.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when one fails the break leaves id
    // holding exactly the missing view's ID. For example, if the spinner is absent, id is
    // R.id.event_type_spinner and the later lookups never run.
    missingId: {
      id = R.id.alpha_seek_bar;
      SeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.event_type_spinner;
      AppCompatSpinner eventTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeSpinner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switch_save;
      SwitchCompat switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.switch_window;
      SwitchCompat switchWindow = ViewBindings.findChildViewById(rootView, id);
      if (switchWindow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // CoordinatorLayout.
      return new ActivityEventListBinding((CoordinatorLayout) rootView, alphaSeekBar,
          eventTypeSpinner, recyclerView, searchView, switchSave, switchWindow);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
