/*
 * Gives typed, final references to nine views of the activity_bonus_info layout, plus static entry
 * points that produce them. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated view with bind. Both routes end in the data binding base class, which
 * builds the concrete subclass and passes the views it found into the protected constructor. The
 * references are set once there and never reassigned, so they stay valid for the life of the
 * binding.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBonusInfoBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView bonusDetailContent;

  @NonNull
  public final ImageView bonusDetailNoContent;

  @NonNull
  public final LinearLayout dailyEarnContainer;

  @NonNull
  public final LinearLayout newUserEarnContainer;

  @NonNull
  public final LinearLayout rewardEarnContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvNewuser;

  @NonNull
  public final TextView tvReward;

  /**
   * The view parameters are matched by position. Three LinearLayout and three TextView parameters
   * share a type, so swapping two of them still compiles but wires the wrong view to a field.
   */
  protected ActivityBonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView bonusDetailContent, ImageView bonusDetailNoContent,
      LinearLayout dailyEarnContainer, LinearLayout newUserEarnContainer,
      LinearLayout rewardEarnContainer, TitleBar titleBar, TextView tvDaily, TextView tvNewuser,
      TextView tvReward) {
    // The local field count tells the base class how many observable slots to reserve; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusDetailContent = bonusDetailContent;
    this.bonusDetailNoContent = bonusDetailNoContent;
    this.dailyEarnContainer = dailyEarnContainer;
    this.newUserEarnContainer = newUserEarnContainer;
    this.rewardEarnContainer = rewardEarnContainer;
    this.titleBar = titleBar;
    this.tvDaily = tvDaily;
    this.tvNewuser = tvNewuser;
    this.tvReward = tvReward;
  }

  @NonNull
  public static ActivityBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library-wide default component, so callers who never set one get the same
    // result as the deprecated overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when root is null the
    // layout's own root keeps no parent layout params.
    return ViewDataBinding.<ActivityBonusInfoBinding>inflateInternal(inflater, 
        R.layout.activity_bonus_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must place it in
    // a hierarchy itself.
    return ViewDataBinding.<ActivityBonusInfoBinding>inflateInternal(inflater, R.layout.activity_bonus_info, null, false, component);
  }

  @NonNull
  public static ActivityBonusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityBonusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from activity_bonus_info; the cast is
    // needed because the base bind is typed as ViewDataBinding.
    return (ActivityBonusInfoBinding)bind(component, view, R.layout.activity_bonus_info);
  }
}
