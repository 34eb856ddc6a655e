/*
 * Binds the activity_calendar_pregnancy_guide_test layout to five views: a TextView, an
 * ImageViewButton, an ImageView and two nested ConstraintLayouts. inflate creates the tree from
 * the layout and delegates to bind. bind finds each child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class ActivityCalendarPregnancyGuideTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnPrime;

  public final ImageViewButton ivBack;

  public final ImageView ivBg;

  public final ConstraintLayout primeBottom;

  /**
   * Typed as a plain ConstraintLayout here, unlike ActivityBabySkinBinding where the same
   * title_bar id is bound as a TitleBar widget.
   */
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances only come from bind, which passes non-null views only.
   */
  private ActivityCalendarPregnancyGuideTestBinding(ConstraintLayout rootView,
      TextView btnPrime, ImageViewButton ivBack, ImageView ivBg,
      ConstraintLayout primeBottom, ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.btnPrime = btnPrime;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.primeBottom = primeBottom;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCalendarPregnancyGuideTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCalendarPregnancyGuideTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation, but the view is attached only
    // below and only on request.
    View root = inflater.inflate(R.layout.activity_calendar_pregnancy_guide_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCalendarPregnancyGuideTestBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_prime;
      TextView btnPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnPrime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.prime_bottom;
      // The local's declared type drives the generic lookup's cast; a view with this id of another
      // class fails with a ClassCastException rather than a null.
      ConstraintLayout primeBottom = ViewBindings.findChildViewById(rootView, id);
      if (primeBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ActivityCalendarPregnancyGuideTestBinding((ConstraintLayout) rootView, btnPrime,
          ivBack, ivBg, primeBottom, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
