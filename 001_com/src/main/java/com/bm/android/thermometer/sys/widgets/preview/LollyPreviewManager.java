/*
 * Shows full-screen image previews in two ways. The list form attaches one static LollyPreviewView
 * to the activity's WindowManager as an attached dialog window and fills it with pages;
 * removeView, or the back key while isShowing, detaches it and clears the static reference. The
 * single-image form adds a new FrameLayout layer over the decor view with a PinchImageView, and
 * can add a share view built by reflection. It scales the image up from the thumbnail's screen
 * rectangle and removes the layer when the image is clicked.
 */
package com.bm.android.thermometer.sys.widgets.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.imageview.PinchImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public class LollyPreviewManager {

    /**
     * One view shared by all calls; it is rebuilt once it is removed or its Activity is destroyed.
     */
    private static LollyPreviewView lollyPreviewView;
    /**
     * Set only after the view is attached in preview and cleared in removeView; the back-key
     * handler acts only while it is true.
     */
    private static boolean isShowing;

    public static void preview(final Activity activity,
            List<String> netUrls,
            List<Drawable> localUrls, int selectIndex) {
        // isDestroyed checks the view's own Activity, so a view left from a destroyed Activity is
        // replaced instead of being reattached.
        if (lollyPreviewView == null || lollyPreviewView.isDestroyed()) {
            lollyPreviewView = new LollyPreviewView(activity);
            // The key listener plus focus lets the back key reach onKeyListener while the window
            // is shown.
            lollyPreviewView.setOnKeyListener(onKeyListener);
            lollyPreviewView.setFocusableInTouchMode(true);
            lollyPreviewView.requestFocus();
        }
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The attached-dialog type puts the window above the activity's window; the translucent
        // format allows transparent pixels.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.CENTER;
        // When the Activity is finishing or destroyed, nothing is shown and isShowing keeps its
        // old value.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The parent check stops the same view being added twice; on a repeat call only the
            // pages and index are replaced.
            if (lollyPreviewView.getParent() == null) {
                activity.getWindowManager().addView(lollyPreviewView, layoutParams);
            }
            lollyPreviewView.setPreviewUrls(activity, netUrls, localUrls, selectIndex);
            isShowing = true;
        }
    }

    public static void preview(final Activity activity,
            String netUrl,
            Drawable localUrl, final View decor, boolean showShareBtn, Context context, boolean needAnim) {
        // The layer is added straight into the decor view, so it covers the whole window,
        // including the system bar areas.
        final FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        final FrameLayout layer = new FrameLayout(activity);
        decorView.addView(layer);
        float decorW = decorView.getWidth();
        float decorH = decorView.getHeight();
        // The start scales are thumbnail-to-window ratios, e.g. a 270x480 thumbnail on a 1080x1920
        // decor gives 0.25 and 0.25.
        float scaleW = decor.getWidth() / decorW;
        float scaleH = decor.getHeight() / decorH;
        final PinchImageView piv = new PinchImageView(activity);
        if (netUrl != null)
            BelvatixImageUtils.load(activity, netUrl, piv);
        else
            piv.setImageDrawable(localUrl);
        //得到原图的位置
        int[] position = new int[2];
        decor.getLocationOnScreen(position);
        //因为是放在decor view里的，所以在decor view中的位置也就是界面上的位置
        layer.addView(piv);

        // Any reflection failure, such as the share class being absent, is caught and printed; the
        // preview still shows, without the button.
        if (showShareBtn) {
            try {
                Class s = Class.forName("com.bm.android.thermometer.module.screen.ScreenShareImageView");
                Constructor c = s.getConstructor(Context.class);
                View view = (View) c.newInstance(activity);
                Method m = s.getDeclaredMethod("setShareCallback", Callback.class);
                m.invoke(view, new Callback() {
                    @Override
                    public void doCallback(Boolean val, Object obj) {
                        // The bitmap is read when the callback fires, not when the view is built;
                        // a null drawable shows an "error" toast, and a non-bitmap drawable throws
                        // ClassCastException, which is caught and printed.
                        try {
                            BitmapDrawable a = (BitmapDrawable) piv.getDrawable();
                            if (null == a) {
                                ToastManager.showToastShort(context, "error");
                                return;
                            }
                            Method share = s.getDeclaredMethod("cb", Bitmap.class);
                            share.invoke(view, ((BitmapDrawable) piv.getDrawable()).getBitmap());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                p.gravity = Gravity.END;
                int padding = CommonUtil.dpToPx(20);
                p.topMargin = padding;
                view.setPadding(padding, padding, padding, padding);
                layer.addView(view, p);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        float decorLeftMargin;
        float percentW = 0;
        float percentH = 0;
        ScaleAnimation an;
        if (needAnim) {
            // pivot chosen so the image grows out of the thumbnail's position on screen
            decorLeftMargin = decorW - position[0] - decor.getWidth();
            // The pivot splits the thumbnail in the same ratio as its left and right margins. E.g.
            // x=100, width 200, decorW 1000: right margin 700, px0 = 100*200/800 = 25, percentW =
            // 0.125.
            float px0 = position[0] * decor.getWidth() / (position[0] + decorLeftMargin);
            float decorTopMargin = decorH - position[1] - decor.getHeight();
            float py0 = position[1] * decor.getHeight() / (position[1] + decorTopMargin);
            percentW = px0 / decor.getWidth();
            percentH = py0 / decor.getHeight();
            an = new ScaleAnimation(scaleW, 1, scaleH, 1, Animation.RELATIVE_TO_SELF, percentW, Animation.RELATIVE_TO_SELF, percentH);
            // fillAfter keeps the final full scale. The background turns black only in
            // onAnimationEnd, so the page behind stays visible while the image grows.
            an.setDuration(100);
            an.setFillAfter(true);
            an.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layer.setBackgroundColor(Color.BLACK);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            piv.setAnimation(an);
            final ScaleAnimation finalAn = an;
            // Starting is posted so the animation runs after the new view has been attached and
            // laid out.
            piv.post(new Runnable() {
                @Override
                public void run() {
                    finalAn.start();
                }
            });
        } else {
            layer.setBackgroundColor(Color.BLACK);
        }


        // The anonymous listener needs effectively final copies; without animation both pivots
        // stay 0.
        final float ppx = percentW;
        final float ppy = percentH;
        piv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layer.setBackgroundColor(Color.TRANSPARENT);
                piv.clearAnimation();
                ScaleAnimation back;
                if (needAnim) {
                    // The return animation shrinks both axes by the height ratio only, about the
                    // same pivot; the layer is removed in onAnimationEnd, so it stays until the
                    // shrink finishes.
                    float scale = scaleH;
                    float px = ppx;
                    float py = ppy;
                    back = new ScaleAnimation(1, scale, 1, scale, Animation.RELATIVE_TO_SELF, px, Animation.RELATIVE_TO_SELF, py);
                    back.setDuration(100);
                    piv.setAnimation(back);
                    back.start();
                    back.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            decorView.removeView(layer);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    // Without animation the layer is removed at once, with no shrink.
                    decorView.removeView(layer);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * When the Activity is finishing or destroyed, nothing is removed and the reference and flag
     * stay; preview later rebuilds the view only once that Activity counts as destroyed.
     */
    public static void removeView(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.getWindowManager().removeView(lollyPreviewView);
            lollyPreviewView = null;
            isShowing = false;
        }
    }

    private static View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && isShowing) {
                // The view's context is the Activity passed to preview when the view was built.
                // Returning true consumes the back key, so the Activity does not also handle it.
                LollyPreviewManager.removeView((Activity) lollyPreviewView.getContext());
                return true;
            } else {
                return false;
            }
        }
    };

}
