// Stand-in for jenly1314 MLKit barcode-scanning 2.x (com.king.mlkit.vision.barcode, not served by the registry), on the served camera-scan 1.2.0 and ML Kit barcode-scanning: analyzes camera
// frames with the ML Kit barcode scanner for the given formats.
package com.king.mlkit.vision.barcode.analyze;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.king.mlkit.vision.common.analyze.CommonAnalyzer;

import java.util.List;

public class BarcodeScanningAnalyzer extends CommonAnalyzer<List<Barcode>> {

    private final BarcodeScanner mDetector;

    public BarcodeScanningAnalyzer(int barcodeFormat, int... barcodeFormats) {
        mDetector = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormat, barcodeFormats).build());
    }

    @Override
    protected Task<List<Barcode>> detectInImage(InputImage inputImage) {
        return mDetector.process(inputImage);
    }
}
