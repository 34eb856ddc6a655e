/*
 * Converts each CameraX YUV_420_888 frame into an NV21 byte array, passes it to the subclass's
 * detectInImage, and reports the outcome to the listener. A buffer is allocated only while
 * joinQueue is false and is kept in queue. A frame is analyzed only if a buffer can be polled, so
 * frames that arrive while detection is pending return at once. A null, empty or failed result
 * puts the buffer back for reuse. A successful result hands the buffer over inside the
 * AnalyzeResult and clears joinQueue, so the next frame allocates a fresh one.
 */
package com.king.mlkit.vision.common.analyze;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Description: 通用 {@link Analyzer} 实现类
 */
public abstract class CommonAnalyzer<T> implements Analyzer<T> {

    // YUV 数据缓冲区可复用，避免每一帧都重新创建
    private Queue<byte[]> queue = new ConcurrentLinkedQueue<>();
    /**
     * False means the next analyze call must allocate a new buffer.
     */
    private AtomicBoolean joinQueue = new AtomicBoolean(false);

    @Override
    public void analyze(ImageProxy image, OnAnalyzeListener<T> listener) {
        if (!joinQueue.get()) {
            int width = image.getWidth();
            int height = image.getHeight();
            // NV21 holds a full Y plane plus interleaved V/U at quarter resolution, so a 640x480
            // frame needs 307200 + 2*76800 = 460800 bytes.
            int ySize = width * height;
            int uvSize = width * height / 4;
            byte[] nv21 = new byte[ySize + uvSize * 2];
            queue.add(nv21);
            joinQueue.set(true);
        }

        if (queue.isEmpty()) {
            return;
        }

        byte[] yuvBuffer = queue.poll();
        try {
            yuv_420_888toNv21(image, yuvBuffer);
            detectInImage(InputImage.fromByteArray(yuvBuffer, image.getWidth(), image.getHeight(),image.getImageInfo().getRotationDegrees(), ImageFormat.NV21)).addOnSuccessListener(result -> {

                if (result == null || (result instanceof Collection && ((Collection<?>) result).isEmpty())) {
                    queue.add(yuvBuffer);
                    listener.onFailure(null);
                    return;
                }

                FrameMetadata frameMetadata = new FrameMetadata(image.getWidth(), image.getHeight(), image.getImageInfo().getRotationDegrees());
                joinQueue.set(false);
                listener.onSuccess(new AnalyzeResult<>(yuvBuffer, ImageFormat.NV21, frameMetadata, result));

            }).addOnFailureListener(e -> {
                queue.add(yuvBuffer);
                listener.onFailure(e);
            });
        } catch (Exception e) {
            queue.add(yuvBuffer);
            listener.onFailure(e);
        }
    }

    /**
     * 由子类实现具体如何处理图片
     *
     * @param image {@link InputImage}
     * @return {@link Task<T>} 检测结果
     */
    protected abstract Task<T> detectInImage(InputImage image);

    /**
     * Copies width bytes from each Y row, skipping row padding by means of rowStride. It then
     * writes chroma as V,U pairs, taking every pixelStride-th byte from each plane row.
     */
    private void yuv_420_888toNv21(ImageProxy image, byte[] nv21) {
        ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = image.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = image.getPlanes()[2];

        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();

        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();

        int ySize = yBuffer.remaining();

        int position = 0;
        // After each row the position jumps to the start of the next row; Math.min clamps it at
        // the buffer end because the last row can be shorter than rowStride.
        for (int row = 0; row < image.getHeight(); row++) {
            yBuffer.get(nv21, position, image.getWidth());
            position += image.getWidth();
            ((Buffer) yBuffer).position(Math.min(ySize, yBuffer.position() - image.getWidth() + yPlane.getRowStride()));
        }

        int chromaHeight = image.getHeight() / 2;
        int chromaWidth = image.getWidth() / 2;
        int vRowStride = vPlane.getRowStride();
        int uRowStride = uPlane.getRowStride();
        int vPixelStride = vPlane.getPixelStride();
        int uPixelStride = uPlane.getPixelStride();

        // interleave the u and v frames, filling up the rest of the buffer
        byte[] vRowBuffer = new byte[vRowStride];
        byte[] uRowBuffer = new byte[uRowStride];
        for (int row = 0; row < chromaHeight; row++) {
            // The last chroma row can be shorter than the stride, so only the bytes that remain
            // are read.
            vBuffer.get(vRowBuffer, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uRowBuffer, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vPos = 0;
            int uPos = 0;
            for (int col = 0; col < chromaWidth; col++) {
                nv21[position++] = vRowBuffer[vPos];
                nv21[position++] = uRowBuffer[uPos];
                vPos += vPixelStride;
                uPos += uPixelStride;
            }
        }
    }

}
