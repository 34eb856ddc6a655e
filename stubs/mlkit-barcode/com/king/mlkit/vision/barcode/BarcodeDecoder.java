// Stand-in for jenly1314 MLKit barcode-scanning 2.x (com.king.mlkit.vision.barcode, not served by the registry), on the served camera-scan 1.2.0 and ML Kit barcode-scanning: decodes the
// barcodes of a still image; an image without barcodes is a failure with no exception. A success
// carries the image as NV21 data, as camera-scan 1.2.0's AnalyzeResult expects.
package com.king.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;

import java.util.List;

public class BarcodeDecoder {

    private BarcodeDecoder() {
    }

    public static void process(Bitmap bitmap, final Analyzer.OnAnalyzeListener<List<Barcode>> listener,
                               int barcodeFormat, int... barcodeFormats) {
        BarcodeScanning.getClient(
                        new BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormat, barcodeFormats).build())
                .process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(result -> {
                    if (result == null || result.isEmpty()) {
                        listener.onFailure(null);
                    } else {
                        int width = bitmap.getWidth() & ~1;
                        int height = bitmap.getHeight() & ~1;
                        listener.onSuccess(new AnalyzeResult<>(toNv21(bitmap, width, height), ImageFormat.NV21,
                                new FrameMetadata(width, height, 0), result));
                    }
                })
                .addOnFailureListener(listener::onFailure);
    }

    /** The top-left width x height pixels (both even) of the bitmap as NV21 (Y plane, then V/U pairs). */
    private static byte[] toNv21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uvIndex = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int color = argb[j * width + i];
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                nv21[j * width + i] = (byte) Math.max(0, Math.min(255, y));
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    nv21[uvIndex++] = (byte) Math.max(0, Math.min(255, v));
                    nv21[uvIndex++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return nv21;
    }
}
