/*
 * Builds a shareable referral image on demand. share() attaches a hidden instance of this view to
 * the top activity's decor and posts shareDownUrl, which fetches the user's referral link, draws
 * it as a QR code into ivQr, snapshots the rl_share layout to a bitmap and hands that bitmap to
 * the caller. The view lives only for this one capture. It needs the injected UserStorage and the
 * ButterKnife-bound ivQr to be set before the link request starts.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.application.ActivityStackManager;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.recommend.RecommendReferCodeHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import javax.inject.Inject;

public class RecommendShareImageView extends Hilt_RecommendShareImageView {

    @BindView(R.id.iv_qr)
    ImageView ivQr;

    /**
     * Read in shareDownUrl for the user id, so it must already be injected when the posted work
     * runs.
     */
    @Inject
    UserStorage userStorage;

    public RecommendShareImageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecommendShareImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecommendShareImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflate must come before bind, because binding looks up iv_qr among the inflated children.
     * INVISIBLE keeps the helper out of sight while it is attached to the decor.
     */
    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.ui_recommend_share_image, this);
        ButterKnife.bind(this);
        setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing when no activity is on the stack, and the callback is then never called. The
     * cast assumes the window's decor view is a FrameLayout.
     */
    public static void share(final ShareRecommendCallback callback, ClientSaNames.ReferChannel channel) {
        Activity activity = ActivityStackManager.getTopActivity();
        if (activity != null) {
            final RecommendShareImageView view = new RecommendShareImageView(activity);
            ((FrameLayout) activity.getWindow().getDecorView()).addView(view);
            // Posting defers the link request until after the current UI-thread work, when the
            // view is already attached to the decor.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.shareDownUrl(callback, channel);
                }
            });
        }
    }

    private void shareDownUrl(final ShareRecommendCallback callback, ClientSaNames.ReferChannel channel) {
        // The callback receives a success flag and, on success, the link as a String. On failure,
        // obj, if present, is shown as a toast.
        RecommendReferCodeHelper.getReferCode(getContext(), userStorage.getUserId(), channel,  new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                if (result) {
                    String url = ((String) obj);
                    FeoStatisticManager.getInstance().shareReferFriends(url, channel);
                    // 228 is the side length of the square QR bitmap, in pixels.
                    Bitmap qrBitmap = createQRCode(url, 228);
                    ivQr.setImageBitmap(qrBitmap);
                    // The QR must be set before this snapshot of rl_share, or the captured image
                    // would lack the code.
                    Bitmap bitmap = BitmapUtil.convertViewToBitmap(getContext(), findViewById(R.id.rl_share));
                    callback.callback(true, bitmap);
                } else {
                    callback.callback(false, null);
                    if (obj != null) {
                        ToastManager.showToastLong(getContext(), obj.toString());
                    }
                }
                // Runs on both outcomes so the helper view is taken out of the decor. It removes
                // from the decor it was added to.
                removeFromDecor();
            }
        });
    }

    private void removeFromDecor() {
        // The null check leaves a view that is already detached alone.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Encodes url as a qrSize-by-qrSize QR code with UTF-8 text, the highest error-correction
     * level and a one-module quiet zone. It then copies the module matrix into an ARGB bitmap.
     * Returns null if the encoder throws WriterException.
     */
    public Bitmap createQRCode(String url, int qrSize) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);
            int width = qrSize;
            int height = qrSize;
            // The buffer is row-major: pixel (x, y) sits at y * width + x. With width 228, x = 3
            // and y = 2 give index 459, and the buffer holds 51984 entries.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                {
                    // Set modules become opaque black and unset ones opaque white.
                    if (bitMatrix.get(x, y))
                    {
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                    {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Carries the captured image. The bitmap is null whenever success is false.
     */
    public interface ShareRecommendCallback {
        void callback(boolean success, Bitmap bitmap);
    }

}
