// Stand-in for jenly1314 MLKit barcode-scanning 2.x (com.king.mlkit.vision.barcode, not served by the registry), on the served camera-scan 1.2.0 and ML Kit barcode-scanning: the camera
// scan fragment whose results are lists of ML Kit barcodes; all camera work is the served
// BaseCameraScanFragment's.
package com.king.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.camera.scan.BaseCameraScanFragment;

import java.util.List;

public abstract class BarcodeCameraScanFragment extends BaseCameraScanFragment<List<Barcode>> {
}
