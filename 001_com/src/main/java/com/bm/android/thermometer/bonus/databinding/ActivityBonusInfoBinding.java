/*
 * Gives typed access to the activity_bonus_info layout. inflate builds the tree from that layout,
 * and bind looks up nine required descendants by id: a ScrollView, an ImageView, three
 * LinearLayout containers, the TitleBar and three TextViews. Each is stored in a final public
 * field of an instance that only bind can create, and getRoot returns the LinearLayout root.
 * Lookups run in a fixed order and the first miss ends bind with a NullPointerException naming
 * that id, so callers get either every view or no binding at all.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityBonusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ScrollView and the ImageView below are separate views; the binding holds both and does not
   * itself decide which one is visible.
   */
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
   * Private; the nine children arrive in the same order in which bind looks them up.
   */
  private ActivityBonusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView bonusDetailContent, @NonNull ImageView bonusDetailNoContent,
      @NonNull LinearLayout dailyEarnContainer, @NonNull LinearLayout newUserEarnContainer,
      @NonNull LinearLayout rewardEarnContainer, @NonNull TitleBar titleBar,
      @NonNull TextView tvDaily, @NonNull TextView tvNewuser, @NonNull TextView tvReward) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand below keeps the return value as the new root
    // rather than the parent; if attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bonus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind for both the attached and the detached case, so a layout missing
    // a view fails the same way either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed check breaks out past the return, so execution reaches the throw only with id
    // set to the view that was not found.
    missingId: {
      id = R.id.bonusDetailContent;
      ScrollView bonusDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailContent == null) {
        break missingId;
      }

      id = R.id.bonusDetailNoContent;
      ImageView bonusDetailNoContent = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailNoContent == null) {
        break missingId;
      }

      // The three containers are looked up as LinearLayout; a view with this id of another type
      // would make the assignment throw ClassCastException rather than break to the error below.
      id = R.id.dailyEarnContainer;
      LinearLayout dailyEarnContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyEarnContainer == null) {
        break missingId;
      }

      id = R.id.newUserEarnContainer;
      LinearLayout newUserEarnContainer = ViewBindings.findChildViewById(rootView, id);
      if (newUserEarnContainer == null) {
        break missingId;
      }

      id = R.id.rewardEarnContainer;
      LinearLayout rewardEarnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardEarnContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: if tv_daily is missing while the six earlier lookups succeed, those six views are
      // discarded and id stays R.id.tv_daily; tv_newuser and tv_reward are never searched.
      id = R.id.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_newuser;
      TextView tvNewuser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuser == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast is valid only when the layout's root is a LinearLayout, the type that the field
      // and getRoot declare.
      return new ActivityBonusInfoBinding((LinearLayout) rootView, bonusDetailContent,
          bonusDetailNoContent, dailyEarnContainer, newUserEarnContainer, rewardEarnContainer,
          titleBar, tvDaily, tvNewuser, tvReward);
    }
    // The message contains the resource's full package:type/entry name; the lookup throws if the
    // id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
