/*
 * Shows a sample image with a tiled "sample data" watermark, both inline and as a full-screen
 * preview that opens and closes with an animation. initData chooses the image URL from the user
 * type and language value, and creates the RubberStamp. initView may show a hint view, then starts
 * loadPhoto, which needs url to be set already. loadPhoto downloads the image with Glide, decodes
 * it, stamps it, and puts the same bitmap in both image views. The click handlers and
 * onBackPressed use the shadow overlay's visibility to tell whether the preview is open.
 */
package com.bm.android.thermometer.module.prime.demo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.sys.widgets.ZoomImageView;
import com.bm.android.thermometer.sys.widgets.watermark.RubberStamp;
import com.bm.android.thermometer.sys.widgets.watermark.RubberStampConfig;
import com.bm.android.thermometer.sys.widgets.watermark.RubberStampPosition;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ExportDemoActivity extends BaseActivity {
  /**
   * Read from the "extra_show_hint" intent extra, false by default; only when true does initView
   * create primeHintView.
   */
  private boolean showHint;
  /**
   * Filled in by initData from one of the two templates below, with %d replaced by the integer
   * language value.
   */
  private String url;

  /**
   * Milliseconds, used by both the opening and the closing animation so they take the same time.
   */
  private static final int DURATION = 400;

  /**
   * Used for every user type except the two checked in initData.
   */
  private static final String URL_PURPOSE1 = "https://s.vendor.example/export-demo/contraception-%d.jpg";

  /**
   * Used when the user type is PREGNANCY_DETECTION or CONCEPTION.
   */
  private static final String URL_PURPOSE2 = "https://s.vendor.example/export-demo/conception-%d.jpg";


  /**
   * Draws the watermark onto the decoded bitmap in loadPhoto.
   */
  private RubberStamp rubberStamp;

  /**
   * Overlay that fades in behind the preview; onBackPressed reads its visibility to decide whether
   * to close the preview.
   */
  @BindView(R.id.shadow)
  ViewGroup shadow;

  @BindView(R.id.iv_export)
  ZoomImageView ivExport;

  @BindView(R.id.iv_preview)
  ZoomImageView ivPreview;

  @BindView(R.id.sv_export)
  SimpleScrollView scrollView;

  @Override
  protected void initData() {
    showHint = getIntent().getBooleanExtra("extra_show_hint", false);
    int language = LanguageManager.getInstance().getLanguage(context);
    // UK English is folded into the plain English value, so both load the same image URL.
    if (language == Language.ENGLISH_UK.getValue()) {
      language = Language.ENGLISH.getValue();
    }
    if (userStorage.getType() == UserType.PREGNANCY_DETECTION.getValue()
            || userStorage.getType() == UserType.CONCEPTION.getValue()) {
      url = String.format(URL_PURPOSE2, language);
    } else {
      url = String.format(URL_PURPOSE1, language);
    }

    rubberStamp = new RubberStamp(this);
  }

  /**
   * Stays null when showHint is false, so the click handlers check for null before changing its
   * visibility.
   */
  NewPrimeHintView primeHintView;

  @Override
  protected void initView() {
    if (showHint) {
      // Default text; CONCEPTION and MENSTRUATION get their own strings. PREGNANCY_DETECTION keeps
      // this default, even though initData groups it with CONCEPTION for the URL.
      int resId = R.string.export_data;
      if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
        resId = R.string.analysis_ttc_export;
      } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
        resId = R.string.analysis_ttt_export;
      }
      primeHintView = new NewPrimeHintView(context, resId);
      primeHintView.setAddBottomMargin(false);
      primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.AnalysisDataExportPage);
      primeHintView.show(this);
    }
    // Starts fully transparent, so the 0 to 1 fade in clickPhoto begins from invisible.
    shadow.setAlpha(0f);
    // Only the inline image has scaling turned off; the preview view keeps its own setting.
    ivExport.setEnableScale(false);
    loadPhoto();
  }

  @Override
  protected int getPageLayoutID() {
    return R.layout.activity_export_demo;
  }

  @Override
  protected void process() {
  }

  @OnClick({R.id.iv_export, R.id.sv_export})
  void clickPhoto() {
    if (primeHintView != null) {
      primeHintView.setVisibility(View.GONE);
    }
    // Made visible before the animation starts so the fade-in can be seen; clickPreview sets it
    // back to GONE.
    shadow.setVisibility(View.VISIBLE);
    AnimatorSet set = new AnimatorSet();
    // Fade and scale run in parallel: the preview grows from half size to full size while the
    // shadow goes from transparent to opaque.
    set.playTogether(
            ObjectAnimator.ofFloat(shadow, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(ivPreview, "scaleX", 0.5f, 1f),
            ObjectAnimator.ofFloat(ivPreview, "scaleY", 0.5f, 1f)
    );


    set.setDuration(DURATION);
    set.start();
  }

  @OnClick({R.id.iv_preview, R.id.shadow})
  void clickPreview() {
    AnimatorSet set = new AnimatorSet();
    // Reverses clickPhoto: the preview shrinks from full size to half size while the shadow fades
    // out.
    set.playTogether(
            ObjectAnimator.ofFloat(shadow, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(ivPreview, "scaleX", 1f, 0.5f),
            ObjectAnimator.ofFloat(ivPreview, "scaleY", 1f, 0.5f)
    );
    set.setDuration(DURATION);
    set.start();
    set.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The hint and shadow are reset only when the animation ends, so the fade-out stays
        // visible until then.
        if (primeHintView != null) {
          primeHintView.setVisibility(View.VISIBLE);
        }
        shadow.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
  }

  @Override
  public void onBackPressed() {
    // While the preview is open, back closes it with the animation instead of leaving the
    // activity.
    if (shadow.getVisibility() == View.VISIBLE) {
      clickPreview();
    } else {
      super.onBackPressed();
    }
  }

  private void loadPhoto() {
    // The dialog stays up until the stamped bitmap has been placed in both views.
    showProgressDialog();
    // The label is read here, before the asynchronous callback, and used as the watermark text.
    String label = getString(R.string.tab_analyze_demo_sample_data);
    // downloadOnly returns the cached file rather than a bitmap, so the image can be decoded here
    // and stamped before it is shown.
    Glide.with(this).load(url).downloadOnly(new SimpleTarget<File>() {
      @Override
      public void onResourceReady(File resource, Transition<? super File> transition) {
        // try-with-resources closes the input stream after decoding, whether or not an exception
        // is thrown.
        try (FileInputStream in = new FileInputStream(resource)) {
          Bitmap bitmap = BitmapFactory.decodeStream(in);
          // Tile a "sample data" watermark across the demo image
          RubberStampConfig config = new RubberStampConfig.RubberStampConfigBuilder()
                  .base(bitmap)
                  .rubberStamp(label)
                  .rubberStampPosition(RubberStampPosition.TILE)
                  .alpha(127)
                  .margin(CommonUtil.dpToPx(70f), CommonUtil.dpToPx(105f))
                  .rotation(-10f)
                  .setTypeface(Typeface.DEFAULT_BOLD)
                  .textColor(SkinUtil.getPrimaryColor(context))
                  .textSize(CommonUtil.dpToPx(18f))
                  .build();
          // addStamp returns the watermarked bitmap, which replaces the decoded one; both views
          // then share this single bitmap.
          bitmap = rubberStamp.addStamp(config);
          ivExport.setImageBitmap(bitmap);
          ivPreview.setImageBitmap(bitmap);
          dismissProgressDialog();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }
}
