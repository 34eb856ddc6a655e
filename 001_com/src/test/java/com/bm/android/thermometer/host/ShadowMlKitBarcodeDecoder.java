/*
 * Converts each input image to ARGB pixels and asks ZXing for every barcode in it, limited to the
 * formats the scanner was built with. Each ZXing Result is wrapped in a BarcodeSource that ML
 * Kit's Barcode reads. The format mask is captured once in the shadowed constructor and read on
 * every decode. A format's position in FORMATS is the lookup in both directions, from ML Kit bit
 * to ZXing format and back.
 */
package com.bm.android.thermometer.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for ML Kit's barcode decoder (play-services-mlkit-barcode-scanning 18.3.1, class
 * {@code com.google.mlkit.vision.barcode.internal.zzo}, which reaches the bundled barcode-scanning 17.3.0 module and
 * its native barhopper library: a device loads it, the host's JVM can't). ML Kit's own scanner, task and threads run
 * as on a device; this decodes each image's upright bitmap with ZXing for the scanner's formats and answers ML Kit
 * {@code Barcode}s (raw and display value, format, URL type, bounds and corners from ZXing's result points).
 */
@Implements(className = "com.google.mlkit.vision.barcode.internal.zzo", isInAndroidSdk = false)
public class ShadowMlKitBarcodeDecoder {

    /** ZXing's formats at the bit of ML Kit's format constant: CODE_128 = 1 .. AZTEC = 4096. */
    private static final List<BarcodeFormat> FORMATS = Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);

    /**
     * Bitmask of accepted formats: bit k selects FORMATS.get(k), unless the mask equals
     * FORMAT_ALL_FORMATS.
     */
    private int formats;

    @Implementation
    protected void __constructor__(Context context, BarcodeScannerOptions options, zzwp logger) {
        // Only the options are read; decoding with ZXing needs neither the context nor the logger.
        formats = options.zza();
    }

    /** Loads the decoder: ZXing needs no native library. */
    @Implementation
    protected boolean zzc() {
        return true;
    }

    /** Releases the decoder. */
    @Implementation
    protected void zzb() {
    }

    @Implementation
    protected List<Barcode> zza(InputImage image) throws MlKitException {
        // ZXing reads a plain int array, so the upright bitmap is copied with stride equal to its
        // width; a 640×480 image gives 307,200 ints.
        Bitmap bitmap = ImageConvertUtils.getInstance().getUpRightBitmap(image);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        List<BarcodeFormat> possible = new ArrayList<>();
        for (int k = 0; k < FORMATS.size(); k++) {
            // Example: formats = 1 | 256 = 257 keeps CODE_128 (bit 0) and QR_CODE (bit 8) only.
            if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & (1 << k)) != 0) possible.add(FORMATS.get(k));
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        // TRY_HARDER makes ZXing search more of the image at the cost of time.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            // The multiple-barcode reader wraps the single-code reader and searches again around
            // each hit, so several codes in one image each become a Barcode.
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints)) {
                barcodes.add(new Barcode(new Decoded(result), image.getCoordinatesMatrix()));
            }
        } catch (NotFoundException e) {
            // no barcode in the image: ML Kit answers an empty list
        }
        return barcodes;
    }

    /**
     * Adapts one ZXing Result to the getters Barcode calls; only a URL gets a structured payload.
     */
    private static final class Decoded implements BarcodeSource {
        private final Result result;

        Decoded(Result result) {
            this.result = result;
        }

        private boolean isUrl() {
            return result.getText().matches("(?i)https?://.*");
        }

        /**
         * The inverse of the mask built in zza: QR_CODE at index 8 gives 1 << 8 = 256.
         */
        @Override public int getFormat() { return 1 << FORMATS.indexOf(result.getBarcodeFormat()); }
        @Override public int getValueType() { return isUrl() ? Barcode.TYPE_URL : Barcode.TYPE_TEXT; }
        /**
         * The bookmark gets no title, only the URL text.
         */
        @Override public Barcode.UrlBookmark getUrl() { return isUrl() ? new Barcode.UrlBookmark(null, result.getText()) : null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points.length];
            // ZXing's float points are truncated to ints, and the count is whatever ZXing found,
            // not necessarily four.
            for (int k = 0; k < points.length; k++) corners[k] = new Point((int) points[k].getX(), (int) points[k].getY());
            return corners;
        }

        @Override
        public Rect getBoundingBox() {
            // Starts from the first corner and grows by union: corners (10,40) then (50,5) give
            // left 10, top 5, right 50, bottom 40. No corners gives null.
            Rect box = null;
            for (Point p : getCornerPoints()) {
                if (box == null) box = new Rect(p.x, p.y, p.x, p.y);
                else box.union(p.x, p.y);
            }
            return box;
        }

        /**
         * No structured payload is parsed, so each typed getter here answers null.
         */
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
