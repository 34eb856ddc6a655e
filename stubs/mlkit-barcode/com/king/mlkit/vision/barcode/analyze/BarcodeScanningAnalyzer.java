// Stand-in for jenly1314 MLKit barcode-scanning 2.x (com.king.mlkit.vision.barcode, not served by the registry), on the served camera-scan 1.2.0 and ML Kit barcode-scanning: analyzes camera
// frames with the ML Kit barcode scanner for the given formats. Each frame is copied to a bitmap at once (the
// scanner closes the frame when analyze returns) and a found code goes to the listener.
package com.king.mlkit.vision.barcode.analyze;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;

import java.util.List;

public class BarcodeScanningAnalyzer implements Analyzer<List<Barcode>> {

    private final BarcodeScanner mDetector;

    public BarcodeScanningAnalyzer(int barcodeFormat, int... barcodeFormats) {
        mDetector = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormat, barcodeFormats).build());
    }

    @Override
    public void analyze(ImageProxy image, OnAnalyzeListener<List<Barcode>> listener) {
        Bitmap frame = image.toBitmap();
        int rotation = image.getImageInfo().getRotationDegrees();
        FrameMetadata metadata = new FrameMetadata(frame.getWidth(), frame.getHeight(), rotation);
        mDetector.process(InputImage.fromBitmap(frame, rotation)).addOnSuccessListener(result -> {
            if (result == null || result.isEmpty()) {
                listener.onFailure(null);
            } else {
                listener.onSuccess(new AnalyzeResult<>(null, 0, metadata, result));
            }
        }).addOnFailureListener(listener::onFailure);
    }
}
