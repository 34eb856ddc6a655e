/*
 * Gives typed access to the six child views of the baby due date dialog: an OK button text, an
 * image, and four text views for the title, fruit name and two week labels. bind finds them in
 * field order under the LinearLayout root and throws as soon as one lookup returns null, so a
 * partly filled binding is never made. The inflate overloads only create the view tree and forward
 * it to bind, so a tree from any source can be bound the same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogBabyDueDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFruitName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekBaby;

  @NonNull
  public final TextView tvWeekFruit;

  /**
   * The constructor takes views that are already found and checks none of them for null, which is
   * why only bind calls it.
   */
  private DialogBabyDueDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivImg, @NonNull TextView tvFruitName, @NonNull TextView tvTitle,
      @NonNull TextView tvWeekBaby, @NonNull TextView tvWeekFruit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivImg = ivImg;
    this.tvFruitName = tvFruitName;
    this.tvTitle = tvTitle;
    this.tvWeekBaby = tvWeekBaby;
    this.tvWeekFruit = tvWeekFruit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBabyDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBabyDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    // When it is false, parent may be null and only affects the root's layout params.
    View root = inflater.inflate(R.layout.dialog_baby_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBabyDueDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The six lookups run in order. If, for example, tv_title were absent, the first three would
    // succeed, id would be left at R.id.tv_title, and the break would skip straight to the throw.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_fruit_name;
      TextView tvFruitName = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_baby;
      TextView tvWeekBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekBaby == null) {
        break missingId;
      }

      id = R.id.tv_week_fruit;
      TextView tvWeekFruit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFruit == null) {
        break missingId;
      }

      return new DialogBabyDueDateBinding((LinearLayout) rootView, btnOk, ivImg, tvFruitName,
          tvTitle, tvWeekBaby, tvWeekFruit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
