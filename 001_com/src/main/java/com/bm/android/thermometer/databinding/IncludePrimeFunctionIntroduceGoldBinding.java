/*
 * Gives typed access to the include_prime_function_introduce_gold layout: a LinearLayout root
 * holding seven required PrimeFunctionIntroduceView children. inflate creates the view tree
 * detached, adds it to parent only on request, and passes it to bind. bind looks up the children
 * one at a time in a fixed order and stops at the first one that is absent. The error message
 * therefore names exactly one missing ID even when several are absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionIntroduceView;

/**
 * Holds direct references so callers avoid repeated findViewById calls; instances come only from
 * bind.
 */
public final class IncludePrimeFunctionIntroduceGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimeFunctionIntroduceView pfivAnalyse;

  @NonNull
  public final PrimeFunctionIntroduceView pfivBirthday;

  @NonNull
  public final PrimeFunctionIntroduceView pfivCourse;

  @NonNull
  public final PrimeFunctionIntroduceView pfivExport;

  @NonNull
  public final PrimeFunctionIntroduceView pfivPartner;

  @NonNull
  public final PrimeFunctionIntroduceView pfivShop;

  @NonNull
  public final PrimeFunctionIntroduceView pfivSkin;

  /**
   * Private, so the only route to an instance is bind, which guarantees that every field is
   * non-null.
   */
  private IncludePrimeFunctionIntroduceGoldBinding(@NonNull LinearLayout rootView,
      @NonNull PrimeFunctionIntroduceView pfivAnalyse,
      @NonNull PrimeFunctionIntroduceView pfivBirthday,
      @NonNull PrimeFunctionIntroduceView pfivCourse,
      @NonNull PrimeFunctionIntroduceView pfivExport,
      @NonNull PrimeFunctionIntroduceView pfivPartner, @NonNull PrimeFunctionIntroduceView pfivShop,
      @NonNull PrimeFunctionIntroduceView pfivSkin) {
    this.rootView = rootView;
    this.pfivAnalyse = pfivAnalyse;
    this.pfivBirthday = pfivBirthday;
    this.pfivCourse = pfivCourse;
    this.pfivExport = pfivExport;
    this.pfivPartner = pfivPartner;
    this.pfivShop = pfivShop;
    this.pfivSkin = pfivSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimeFunctionIntroduceGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimeFunctionIntroduceGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.include_prime_function_introduce_gold, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimeFunctionIntroduceGoldBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it holds the ID that was being searched for.
    int id;
    // Every break jumps past the return to the throw below the block.
    missingId: {
      id = R.id.pfiv_analyse;
      PrimeFunctionIntroduceView pfivAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (pfivAnalyse == null) {
        break missingId;
      }

      id = R.id.pfiv_birthday;
      PrimeFunctionIntroduceView pfivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (pfivBirthday == null) {
        break missingId;
      }

      id = R.id.pfiv_course;
      PrimeFunctionIntroduceView pfivCourse = ViewBindings.findChildViewById(rootView, id);
      // Example: if pfiv_course is missing, the first two lookups succeed, id is R.id.pfiv_course,
      // and the exception reads "Missing required view with ID: " followed by that resource's
      // name.
      if (pfivCourse == null) {
        break missingId;
      }

      id = R.id.pfiv_export;
      PrimeFunctionIntroduceView pfivExport = ViewBindings.findChildViewById(rootView, id);
      if (pfivExport == null) {
        break missingId;
      }

      id = R.id.pfiv_partner;
      PrimeFunctionIntroduceView pfivPartner = ViewBindings.findChildViewById(rootView, id);
      if (pfivPartner == null) {
        break missingId;
      }

      id = R.id.pfiv_shop;
      PrimeFunctionIntroduceView pfivShop = ViewBindings.findChildViewById(rootView, id);
      if (pfivShop == null) {
        break missingId;
      }

      id = R.id.pfiv_skin;
      PrimeFunctionIntroduceView pfivSkin = ViewBindings.findChildViewById(rootView, id);
      if (pfivSkin == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast assumes the layout's root
      // is a LinearLayout.
      return new IncludePrimeFunctionIntroduceGoldBinding((LinearLayout) rootView, pfivAnalyse,
          pfivBirthday, pfivCourse, pfivExport, pfivPartner, pfivShop, pfivSkin);
    }
    // getResourceName gives the full resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
