/*
 * Writes a list of report images into a PDF file at the given path, with one page per image that
 * has a file path, scaling each image to fit its page.
 */
package com.bm.android.thermometer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.TextUtils;

import cn.belvatix.be.model.DataReportImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImagesToPdfUtil {

    /**
     * PdfDocument page sizes are in points of 1/72 inch, so these two constants give an A4 sheet.
     */
    public static final float A4_HEIGHT = 842.0F;

    public static final float A4_WIDTH = 595.0F;

    public static void writeToPdf(String path, List<DataReportImage> images) throws IOException {

        PdfDocument document = new PdfDocument();
        // The loop index doubles as the page number, so skipped entries leave gaps in the
        // numbering.
        for (int i = 0; i < images.size(); i++) {
            DataReportImage dataReportImage = images.get(i);
            if (TextUtils.isEmpty(dataReportImage.getUrl())) {
                continue;
            }

            // Horizontal images get a landscape page
            float pageHeight = A4_WIDTH;
            float pageWidth = A4_HEIGHT;

            if (dataReportImage.getOrientation() != DataReportImage.Orientation.HORIZONTAL.getValue()) {
                pageHeight = A4_HEIGHT;
                pageWidth = A4_WIDTH;
            }
            PdfDocument.Page page = null;
            try {
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int) pageWidth, (int) pageHeight, i).create();
                page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(dataReportImage.getUrl(), options);
                // The smaller ratio keeps the whole image on the page at its own aspect ratio; for
                // example, a 1190x1684 bitmap on a 595x842 page gets a scale of 0.5. The image is
                // drawn from the page's top-left corner.
                float scaleWidth = pageWidth / bitmap.getWidth();
                float scaleHeight = pageHeight / bitmap.getHeight();
                float scale = Math.min(scaleWidth, scaleHeight);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                canvas.drawBitmap(bitmap, matrix, paint);
                document.finishPage(page);
            } catch (Throwable e) {
                if (page != null) {
                    document.finishPage(page);
                }
                e.printStackTrace();
            }
        }
        File file = new File(path);
        // The stream is closed by try-with-resources and the document in finally, even when
        // writing throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            document.close();
        }
    }
}
