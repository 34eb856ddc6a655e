/*
 * Share button that turns a screenshot into a watermarked picture and hands it to a share route. A
 * click either calls a callback set by the caller, or builds the picture itself; cb does the same
 * work with a bitmap passed in. convertViewToBitmap uses originBitmap when it is set, otherwise
 * decodes the file at dataPath, and adds a strip below the picture with a logo and a site address.
 * doShare then opens the system share chooser on the Google Play channel, or an in-app share panel
 * laid over the top activity's window on other channels.
 */
package com.bm.android.thermometer.module.screen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.basic.application.ActivityStackManager;
import com.basic.controller.PermissionRequestManager;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.basic.util.ScopeStorage;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.reflect.Constructor;

public class ScreenShareImageView extends AppCompatImageView implements View.OnClickListener {

    /**
     * Height of the strip added below the picture for the logo and the address. The output bitmap
     * is this much taller than the source.
     */
    private int waterMarkHeight = CommonUtil.dpToPx(30f);
    private String dataPath;
    /**
     * originBitmap is set only by cb and takes priority over dataPath. shareBitmap holds the last
     * rendered result, or null when rendering failed.
     */
    private Bitmap originBitmap, shareBitmap;
    /**
     * The in-app share panel last added to a window, kept so that a later share can remove it
     * before building a new one.
     */
    private View shareInland;
    private Callback cb;

    public ScreenShareImageView(Context context) {
        super(context);
        setOnClickListener(this);
        setImageResource(R.drawable.icon_share_white);

    }

    public ScreenShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setImageResource(R.drawable.icon_share_white);

    }


    /**
     * Unlike the other two constructors, this one shows the grey share icon tinted white through
     * SkinUtil.
     */
    public ScreenShareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_share_grey, R.color.white));

    }

    public void setData(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * 设置点击回调，如果设置了回调，则以自定义方式提供分享方式
     */
    public void setShareCallback(Callback cb) {
        this.cb = cb;
    }

    /**
     * Without a callback, the click renders and shares the picture here, and stops silently when
     * no picture could be built. With a callback, it only calls doCallback(true, null).
     */
    private void shareClicked() {
        if (this.cb == null) {
            convertViewToBitmap();
            if (shareBitmap == null) {
                return;
            }
            doShare();
        } else {
            this.cb.doCallback(true, null);
        }
    }

    /**
     * Once set here, originBitmap is never cleared, so later clicks reuse it instead of the file
     * at dataPath.
     */
    public void cb(Bitmap bitmap) {
        originBitmap = bitmap;
        convertViewToBitmap();
        if (shareBitmap == null) {
            return;
        }
        doShare();
    }

    /**
     * Google Play 渠道通过系统 Intent 分享，其他渠道使用国内分享视图
     */
    private void doShare() {
        if (CommonUtil.isGooglePlayChannel(getContext())) {
            shareForeign();
        } else {
            shareInland();
        }
    }

    private void shareInland() {
        // Built by class name. An earlier panel is removed first, so the new one shows the current
        // share picture.
        if (shareInland != null && shareInland.getParent() instanceof ViewGroup) {
            ((ViewGroup) shareInland.getParent()).removeView(shareInland);
            shareInland = null;
        }
        // This is null on first use or after the removal above. A non-null panel here has no
        // ViewGroup parent and is only made visible again.
        if (shareInland == null) {
            try {
                // The panel class is loaded by name and must have a (Context, Bitmap) constructor,
                // which receives the current shareBitmap.
                Class<?> clazz = Class.forName("com.bm.android.thermometer.article.widget.ShareBitmapInLandView");
                Constructor<?> constructor = clazz.getConstructor(Context.class, Bitmap.class);
                shareInland = (View) constructor.newInstance(getContext(), shareBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The panel is laid over the whole screen by adding it to the top activity's decor
            // view, which is cast to FrameLayout.
            FrameLayout frameLayout = (FrameLayout) ActivityStackManager.getTopActivity()
                    .getWindow().getDecorView();
            frameLayout.addView(shareInland);
        } else {
            shareInland.setVisibility(VISIBLE);
        }
    }

    private void shareForeign() {
        // Storage read and write permissions are requested before saving. If they are refused, a
        // toast is shown and nothing is shared.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(ActivityStackManager.getTopActivity(), new Callback() {
            @Override
            public void doCallback(Boolean success, Object data) {
                if (success) {
                    // The picture is written to a temp file ending in _share.jpg. It is then
                    // exposed through the app's FileProvider, whose authority is the package name
                    // plus .provider, so the receiving app can read it through a content URI.
                    String sharePath = ScopeStorage.INSTANCE.getTempImagePath(getContext(), "_share.jpg");
                    BitmapUtil.savePic(shareBitmap, sharePath);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", new File(sharePath)));
                    Intent it = Intent.createChooser(shareIntent, getResources().getString(R.string.micro_class_share));
                    getContext().startActivity(it);
                } else {
                    ToastManager.showToastShort(getContext(), R.string.at_need_storage_permission);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns its result through shareBitmap rather than a return value, and every caller checks
     * that field for null before sharing.
     */
    private void convertViewToBitmap() {
        Paint paint = new Paint();//绘笔
        paint.setTextSize(CommonUtil.dpToPx(10f));
        paint.setColor(getResources().getColor(R.color.colorTitle));

        // The file at dataPath is decoded only when originBitmap is null. If neither source yields
        // a bitmap, shareBitmap is cleared so callers stop.
        Bitmap bitmap = originBitmap;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(dataPath);
        }
        if (bitmap == null) {
            shareBitmap = null;
            return;
        }
        try {
            // Example: for a 1080x1920 source and a 90px strip, this gives a 1080x2010 canvas. The
            // background colour fills the strip, and the source is drawn at the top.
            shareBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + waterMarkHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBitmap);
            canvas.drawColor(getResources().getColor(R.color.colorBackground));
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.save();
            // After translating by the source height, y=0 is the top of the strip, so the logo and
            // text positions below are relative to the strip. restore undoes the shift.
            canvas.translate(0, bitmap.getHeight());
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_femometer);

            float padding = CommonUtil.dpToPx(10f);
            float textWidth = paint.measureText("www.femometer.com");
            // The logo, a 10dp gap and the text are centred as one group, with drawLeft = (picture
            // width - group width) / 2. For example, width 1080, logo 120, gap 30 and text 210
            // give a group of 360 and a drawLeft of 360. The logo is also centred vertically
            // within the strip.
            float width = logo.getWidth() + CommonUtil.dpToPx(10f) + textWidth;
            float drawLeft = (bitmap.getWidth() - width) / 2;
            canvas.drawBitmap(logo, drawLeft, (waterMarkHeight - logo.getHeight()) / 2, paint);
            // The text starts at x = drawLeft + logo width + padding and is placed within the
            // strip's height.
            RenderUtils.drawTextLeftCenter(canvas, 0, waterMarkHeight, (int) (drawLeft + logo.getWidth() + padding), paint, "www.femometer.com");
            canvas.restore();
        } catch (OutOfMemoryError error) {
            ToastManager.showToastShort(getContext(), R.string.common_can_not_export);
            shareBitmap = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Sharing runs first, and then the click is reported to the analytics click-tracking
        // helper.
        shareClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
