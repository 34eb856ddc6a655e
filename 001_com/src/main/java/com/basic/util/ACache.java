/*
 * Stores strings as files named after their keys in a shared "ACache" folder under the app's cache
 * directory. get returns one shared instance per folder path. put writes a whole value and
 * getAsString reads it back, and both lock on that instance.
 */
package com.basic.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache of strings: each key is one file in the app's cache folder "ACache".
 */
public class ACache {

    /**
     * Keyed by the folder's absolute path, so every context of the same app shares one instance
     * and one lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public synchronized void put(String key, String value) {
        if (!cacheDir.exists()) {
            // The folder is created lazily on the first put, so getAsString on a missing folder
            // simply finds no file.
            cacheDir.mkdirs();
        }
        // Opening the stream truncates any old file, so put replaces the whole value. A null value
        // throws a NullPointerException that is not caught here.
        try (FileOutputStream out = new FileOutputStream(getFile(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored string, or null when nothing is stored under the key.
     */
    public synchronized String getAsString(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sizes the buffer from the file length. The loop then keeps reading until the buffer
            // is full or the stream ends, because one read may return fewer bytes.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int count = in.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File getFile(String key) {
        // Every character outside letters, digits, "_", "." and "-" becomes "_", so "user/id 1" is
        // stored as "user_id_1". Two keys that sanitize the same way share one file.
        return new File(cacheDir, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }
}
