/*
 * Share button that turns a screenshot into a share picture with a watermark strip and sends it. A
 * click either hands control to a registered share callback or builds the picture itself from the
 * image file at dataPath, and cb lets a caller supply the bitmap directly instead. The source is
 * copied onto a taller bitmap with a logo and link text drawn in the added strip. It is then
 * shared through a system chooser on the Google Play channel, or through an in-app panel
 * otherwise. shareBitmap holds the latest result and is null when building failed, which stops the
 * share.
 */
package com.bm.android.thermometer.article.widget;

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
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

public class ScreenShareImageView extends AppCompatImageView implements View.OnClickListener {

    /**
     * When this is set, clicks only notify it and no picture is built here.
     */
    private Callback shareCallback;
    private String dataPath;
    private ShareBitmapInLandView shareInland;
    /**
     * Once cb sets this it is never cleared, so later builds keep using it and dataPath is
     * ignored.
     */
    private Bitmap originBitmap;
    private Bitmap shareBitmap;

    /**
     * Height in pixels of the strip added below the source image for the logo and the link text.
     */
    private int waterMarkHeight = CommonUtil.dpToPx(30);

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

    public ScreenShareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
        // Unlike the other two constructors, this one shows the grey icon tinted white.
        setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_share_grey, R.color.white));
    }

    public void setData(String dataPath) {
        this.dataPath = dataPath;
    }

    public void setShareCallback(Callback shareCallback) {
        this.shareCallback = shareCallback;
    }

    private void shareClicked() {
        if (shareCallback == null) {
            convertViewToBitmap();
            if (shareBitmap == null) {
                return;
            }
            doShare();
        } else {
            shareCallback.doCallback(true, null);
        }
    }

    public void cb(Bitmap bitmap) {
        originBitmap = bitmap;
        convertViewToBitmap();
        if (shareBitmap == null) {
            return;
        }
        doShare();
    }

    private void doShare() {
        if (CommonUtil.isGooglePlayChannel(getContext())) {
            shareForeign();
        } else {
            shareInland();
        }
    }

    /**
     * The panel is created once and attached to the top activity's decor view, which must be a
     * FrameLayout. Later calls replace it with a new panel showing the current share picture.
     */
    private void shareInland() {
        if (shareInland == null) {
            shareInland = new ShareBitmapInLandView(getContext(), shareBitmap);
            FrameLayout parent = (FrameLayout) ActivityStackManager.getTopActivity().getWindow().getDecorView();
            parent.addView(shareInland);
        } else {
            // The old panel is detached before a new one is added, so the decor view never holds
            // two panels.
            if (shareInland.getParent() instanceof ViewGroup) {
                ((ViewGroup) shareInland.getParent()).removeView(shareInland);
            }
            shareInland = new ShareBitmapInLandView(getContext(), shareBitmap);
            ((FrameLayout) ActivityStackManager.getTopActivity().getWindow().getDecorView()).addView(shareInland);
            shareInland.setVisibility(View.VISIBLE);
        }
    }

    private void shareForeign() {
        // The image file is written only after both storage permissions are granted. A refusal
        // shows a toast and nothing is shared.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(ActivityStackManager.getTopActivity(), new Callback() {
            @Override
            public void doCallback(Boolean success, Object data) {
                if (success) {
                    String filePath = ScopeStorage.INSTANCE.getTempImagePath(getContext(), "_share.jpg");
                    BitmapUtil.savePic(shareBitmap, filePath);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // The file is exposed through a FileProvider whose authority is the package
                    // name plus .provider, and that authority must match the provider declared for
                    // the app.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                            getContext().getPackageName() + ".provider",
                            new File(filePath)));
                    Intent chooseIntent = Intent.createChooser(intent, getResources().getString(R.string.micro_class_share));
                    getContext().startActivity(chooseIntent);
                } else {
                    ToastManager.showToastShort(getContext(), R.string.at_need_storage_permission);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 将分享截图底部扩展出水印区域，然后画 logo 图标和网址文字
     */
    private void convertViewToBitmap() {
        Paint paint = new Paint();
        paint.setTextSize(CommonUtil.dpToPx(10));
        paint.setColor(getResources().getColor(R.color.colorTitle));

        // A missing or undecodable file gives null here. That case is reported by a toast and
        // leaves shareBitmap null, so callers skip sharing.
        Bitmap bitmap = originBitmap == null ? BitmapFactory.decodeFile(dataPath) : originBitmap;
        if (bitmap == null) {
            ToastManager.showToastShort(getContext(), R.string.common_can_not_export);
            shareBitmap = null;
            return;
        }
        try {
            shareBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight() + waterMarkHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBitmap);
            canvas.drawColor(getResources().getColor(R.color.colorBackground));
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.save();
            // After this translation, y = 0 is the top edge of the watermark strip, so the logo
            // and text are placed within 0..waterMarkHeight.
            canvas.translate(0, bitmap.getHeight());

            Bitmap logoBmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_femometer);
            float shareDescPadding = CommonUtil.dpToPx(10);
            float linkTextWidth = paint.measureText("www.share-logo.example");
            float logoHorizontalPadding = CommonUtil.dpToPx(10);
            float logoWidth = logoBmp.getWidth();
            float totalWidth = logoWidth + logoHorizontalPadding + linkTextWidth;
            // The logo and text are centred as one group. With a 1080 px image, a 60 px logo, 30
            // px padding and 300 px of text, totalWidth is 390 and startX is 345.
            float startX = (bitmap.getWidth() - totalWidth) / 2;

            // Both operands are ints, so the vertical offset is truncated. A 90 px strip with a 60
            // px logo gives 15.
            float logoStartY = (waterMarkHeight - logoBmp.getHeight()) / 2;
            canvas.drawBitmap(logoBmp, startX, logoStartY, paint);
            // The text starts after the logo plus shareDescPadding. Both paddings are 10 dp, so
            // this matches the width used for centring.
            RenderUtils.drawTextLeftCenter(canvas, 0, waterMarkHeight, (int) (startX + logoBmp.getWidth() + shareDescPadding),
                    paint, "www.share-logo.example");

            canvas.restore();
        } catch (OutOfMemoryError e) {
            ToastManager.showToastShort(getContext(), R.string.common_can_not_export);
            shareBitmap = null;
        }
    }

    @Override
    public void onClick(View v) {
        shareClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
