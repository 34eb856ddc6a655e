/*
 * Binds the alert_custom_record layout, a LinearLayout root with an EditText, a FlowTagLayout and
 * a TextView, to typed fields. Inflation creates the root and passes it to bind. bind resolves the
 * three children in a fixed order and throws for the first one absent. It does not link the three
 * views to one another.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;

public final class AlertCustomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final FlowTagLayout tag;

  @NonNull
  public final TextView tvInputLength;

  /**
   * Private, so a binding only ever exists after bind has found all three child views.
   */
  private AlertCustomRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull FlowTagLayout tag, @NonNull TextView tvInputLength) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tag = tag;
    this.tvInputLength = tvInputLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but leaves attaching to the next step, so the
    // layout's own root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.alert_custom_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustomRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both edt_input and tag reports edt_input.
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tag;
      FlowTagLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLength == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new AlertCustomRecordBinding((LinearLayout) rootView, edtInput, tag, tvInputLength);
    }
    // getResourceName turns the failing id back into its resource name for the message, for
    // example the tv_input_length entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
