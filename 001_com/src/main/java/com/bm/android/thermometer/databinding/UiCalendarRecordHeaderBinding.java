/*
 * Declares the data-binding contract for the ui_calendar_record_header layout. It exposes eight
 * view fields and six bindable values: an icon resource id, button text, date text, period text,
 * and empty and future flags. The setters are abstract and implemented by
 * UiCalendarRecordHeaderBindingImpl, which records each change and schedules a rebind, while the
 * getters here just return the last stored value. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding with the default binding component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.SkinImageView;

public abstract class UiCalendarRecordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final LinearLayout emptyHeader;

  @NonNull
  public final LinearLayout fullHeader;

  @NonNull
  public final SkinImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod2;

  /**
   * Protected so that the subclass setters write these fields directly. Until a setter runs, each
   * holds its Java default: 0, null or false.
   */
  @Bindable
  protected int mBtnIcon;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mDateText;

  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected boolean mFuture;

  @Bindable
  protected String mPeriodText;

  protected UiCalendarRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnEdit, LinearLayout emptyHeader, LinearLayout fullHeader,
      SkinImageView ivIcon, TextView tvDate, TextView tvDate2, TextView tvPeriod,
      TextView tvPeriod2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.emptyHeader = emptyHeader;
    this.fullHeader = fullHeader;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvPeriod = tvPeriod;
    this.tvPeriod2 = tvPeriod2;
  }

  /**
   * Setters are abstract. The matching getters only read the field and never trigger binding work.
   */
  public abstract void setBtnIcon(int btnIcon);

  public int getBtnIcon() {
    return mBtnIcon;
  }

  public abstract void setFuture(boolean future);

  public boolean getFuture() {
    return mFuture;
  }

  public abstract void setBtnText(@Nullable String btnText);

  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setDateText(@Nullable String dateText);

  public String getDateText() {
    return mDateText;
  }

  public abstract void setPeriodText(@Nullable String periodText);

  public String getPeriodText() {
    return mPeriodText;
  }

  @NonNull
  public static UiCalendarRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers avoid the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCalendarRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<UiCalendarRecordHeaderBinding>inflateInternal(inflater, R.layout.ui_calendar_record_header, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCalendarRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<UiCalendarRecordHeaderBinding>inflateInternal(inflater, R.layout.ui_calendar_record_header, null, false, component);
  }

  public static UiCalendarRecordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCalendarRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data-binding runtime mapping this layout id to a subclass of this
    // type.
    return (UiCalendarRecordHeaderBinding)bind(component, view, R.layout.ui_calendar_record_header);
  }
}
