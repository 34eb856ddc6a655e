/*
 * Binds the item_prime_cancel_question layout, exposing its one text view as a field. The inflate
 * overloads inflate the layout and pass it to bind. bind throws if the text view is absent, so a
 * returned binding always holds it.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class ItemPrimeCancelQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelQuestion;

  private ItemPrimeCancelQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancelQuestion) {
    this.rootView = rootView;
    this.tvCancelQuestion = tvCancelQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView so root stays
    // the inflated view.
    View root = inflater.inflate(R.layout.item_prime_cancel_question, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimeCancelQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block has a single lookup, so the throw below can only name tv_cancel_question.
    missingId: {
      id = R.id.tv_cancel_question;
      TextView tvCancelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemPrimeCancelQuestionBinding((ConstraintLayout) rootView, tvCancelQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
