// Stand-in for the app's REST server / S3 storage (the S3 part): an S3-like object store on the
// same host, path style "/{bucket}/{key}" (e.g. /belvatix-static/avatar/42/...), or "/{key}" on
// the bucket's own host "{bucket}.s3.{region}.amazonaws.com" (the S3 client's default), or on the host the
// app reads its public uploads from (UploadInfo.Type's host, the static bucket's): PUT stores the
// bytes (a signed streaming upload's "aws-chunked" body unwrapped, as S3 does) and their
// Content-Type and answers with an ETag (MD5), GET/HEAD return them, DELETE removes. A picture path
// (.jpg, .png...) on another host that the hosts file leads here (the hosts the app's demo and baby
// pictures come from) answers, when nothing is stored there, a placeholder picture of one solid colour.
package com.bm.android.thermometer.stub.server;

import cn.belvatix.be.model.UploadInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class S3Handler implements HttpHandler {

    static final class StoredObject {
        final byte[] bytes;
        final String contentType;

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** The host the app reads its public uploads from (UploadInfo.Type's host), serving the bucket they go to (AWSStorage). */
    private static final String FILES_HOST = URI.create(UploadInfo.Type.DEFAULT.getHost()).getHost();
    static final String FILES_BUCKET = "belvatix-static";

    private final Map<String, StoredObject> objects = new LinkedHashMap<>();
    private static StoredObject placeholder;

    synchronized StoredObject get(String bucketAndKey) {
        return objects.get(ResourceStore.trim(bucketAndKey));
    }

    synchronized Map<String, StoredObject> all() {
        return new LinkedHashMap<>(objects);
    }

    synchronized void clear() {
        objects.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String key = ResourceStore.trim(ApiHandler.decode(exchange.getRequestURI().getRawPath()));
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            String bucket = host.contains(".s3.") ? host.substring(0, host.indexOf(".s3."))
                    : host.replaceAll(":\\d+$", "").equals(FILES_HOST) ? FILES_BUCKET : null;
            if (bucket != null) {
                key = bucket + "/" + key;
            }
            String method = exchange.getRequestMethod().toUpperCase();
            if (key.indexOf('/') <= 0) {
                send(exchange, 400, null, null);
                return;
            }
            switch (method) {
                case "PUT": {
                    byte[] bytes = ApiHandler.readAll(exchange.getRequestBody());
                    String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
                    if (sha != null && sha.startsWith("STREAMING-")) {
                        bytes = unchunk(bytes);
                    }
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    synchronized (this) {
                        objects.put(key, new StoredObject(bytes, type == null ? "application/octet-stream" : type));
                    }
                    exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                    send(exchange, 200, null, null);
                    return;
                }
                case "GET":
                case "HEAD": {
                    StoredObject object = get(key);
                    if (object == null && bucket == null && !host.matches("(127\\.0\\.0\\.1|localhost)(:\\d+)?")
                            && key.matches("(?i).+\\.(jpe?g|png|webp|gif)")) {
                        object = placeholder(); // a picture of a host the hosts file leads here
                    }
                    if (object == null) {
                        send(exchange, 404, null, null);
                        return;
                    }
                    exchange.getResponseHeaders().set("ETag", "\"" + md5(object.bytes) + "\"");
                    send(exchange, 200, method.equals("GET") ? object.bytes : null, object.contentType);
                    return;
                }
                case "DELETE": {
                    synchronized (this) {
                        objects.remove(key);
                    }
                    send(exchange, 204, null, null);
                    return;
                }
                default:
                    send(exchange, 405, null, null);
            }
        } finally {
            exchange.close();
        }
    }

    /** A plain placeholder picture: a PNG of one solid light grey, 360 x 640. */
    private static synchronized StoredObject placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0xE0E0E0);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            placeholder = new StoredObject(png.toByteArray(), "image/png");
        }
        return placeholder;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String contentType) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The payload of a signed streaming ("aws-chunked") body: chunks of "hex-size;chunk-signature=...\r\n", data, "\r\n". */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (end + 1 < body.length && !(body[end] == '\r' && body[end + 1] == '\n')) {
                end++;
            }
            String header = new String(body, at, end - at, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
