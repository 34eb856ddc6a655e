/*
 * Holds typed references to the activity_ota views: a LinearLayout root and nine children, namely
 * two RelativeLayouts, a CircleProgress, two ImageViews, three TextViews and a Button. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by id under that root
 * and either returns a binding holding all of them or throws naming the first id it could not
 * find. Nothing here observes data or sets values; callers update the views through the public
 * fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.loading.CircleProgress;

/**
 * Implements ViewBinding, so getRoot gives callers the top view to pass to setContentView or to
 * add to a container.
 */
public final class ActivityOtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout otaCircle;

  @NonNull
  public final CircleProgress otaCircleWhite;

  @NonNull
  public final ImageView otaImgError;

  @NonNull
  public final ImageView otaImgSuc;

  @NonNull
  public final RelativeLayout otaProgress;

  @NonNull
  public final TextView otaProgressPersent;

  @NonNull
  public final TextView otaProgressTxt;

  @NonNull
  public final TextView otaTxt;

  @NonNull
  public final Button retry;

  private ActivityOtaBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout otaCircle,
      @NonNull CircleProgress otaCircleWhite, @NonNull ImageView otaImgError,
      @NonNull ImageView otaImgSuc, @NonNull RelativeLayout otaProgress,
      @NonNull TextView otaProgressPersent, @NonNull TextView otaProgressTxt,
      @NonNull TextView otaTxt, @NonNull Button retry) {
    this.rootView = rootView;
    this.otaCircle = otaCircle;
    this.otaCircleWhite = otaCircleWhite;
    this.otaImgError = otaImgError;
    this.otaImgSuc = otaImgSuc;
    this.otaProgress = otaProgress;
    this.otaProgressPersent = otaProgressPersent;
    this.otaProgressTxt = otaProgressTxt;
    this.otaTxt = otaTxt;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is then done by addView only when
    // asked, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id that failed. For
    // example, if ota_img_suc is absent, id is R.id.ota_img_suc and the exception names that
    // resource.
    missingId: {
      id = R.id.ota_circle;
      RelativeLayout otaCircle = ViewBindings.findChildViewById(rootView, id);
      if (otaCircle == null) {
        break missingId;
      }

      id = R.id.ota_circle_white;
      CircleProgress otaCircleWhite = ViewBindings.findChildViewById(rootView, id);
      if (otaCircleWhite == null) {
        break missingId;
      }

      id = R.id.ota_img_error;
      ImageView otaImgError = ViewBindings.findChildViewById(rootView, id);
      if (otaImgError == null) {
        break missingId;
      }

      id = R.id.ota_img_suc;
      ImageView otaImgSuc = ViewBindings.findChildViewById(rootView, id);
      if (otaImgSuc == null) {
        break missingId;
      }

      id = R.id.ota_progress;
      RelativeLayout otaProgress = ViewBindings.findChildViewById(rootView, id);
      if (otaProgress == null) {
        break missingId;
      }

      id = R.id.ota_progress_persent;
      TextView otaProgressPersent = ViewBindings.findChildViewById(rootView, id);
      if (otaProgressPersent == null) {
        break missingId;
      }

      id = R.id.ota_progress_txt;
      TextView otaProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (otaProgressTxt == null) {
        break missingId;
      }

      id = R.id.ota_txt;
      TextView otaTxt = ViewBindings.findChildViewById(rootView, id);
      if (otaTxt == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityOtaBinding((LinearLayout) rootView, otaCircle, otaCircleWhite,
          otaImgError, otaImgSuc, otaProgress, otaProgressPersent, otaProgressTxt, otaTxt,
          retry);
    }
    // getResourceName turns the numeric id into its package:type/name form so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a binding with null
    // fields, so every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
