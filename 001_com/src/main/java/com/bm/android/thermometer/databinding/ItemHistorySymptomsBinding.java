/*
 * Holds typed references to the six views of the item_history_symptoms layout, and creates them
 * either by inflating that layout or by binding a view that is already inflated. The inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * this layout id. A concrete subclass picked for the layout passes the views into the protected
 * constructor. The class declares no bindable variables, so callers change view state directly
 * through the public fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemHistorySymptomsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSymptom;

  @NonNull
  public final ImageView ivIcon;

  /**
   * symptomSelectedCover and symptomSelectedIcon are typed as plain View, so only View methods
   * such as setVisibility are available without a cast.
   */
  @NonNull
  public final View symptomSelectedCover;

  @NonNull
  public final View symptomSelectedIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is final and assigned once here, so a binding's view references never change after
   * construction; _localFieldCount is handed to the base class, which sizes its observable-field
   * tracking from it.
   */
  protected ItemHistorySymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSymptom, ImageView ivIcon, View symptomSelectedCover,
      View symptomSelectedIcon, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSymptom = btnSymptom;
    this.ivIcon = ivIcon;
    this.symptomSelectedCover = symptomSelectedCover;
    this.symptomSelectedIcon = symptomSelectedIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemHistorySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHistorySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistorySymptomsBinding>inflateInternal(inflater, R.layout.item_history_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHistorySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters until it is added to a container.
    return ViewDataBinding.<ItemHistorySymptomsBinding>inflateInternal(inflater, R.layout.item_history_symptoms, null, false, component);
  }

  @NonNull
  public static ItemHistorySymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHistorySymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_history_symptoms, since the base bind
    // looks the binding up by that layout id.
    return (ItemHistorySymptomsBinding)bind(component, view, R.layout.item_history_symptoms);
  }
}
