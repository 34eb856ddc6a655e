package app.landador.sound;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File, number and byte helpers of the course and BLE SDK classes.
 */
public class MathUtil {

    /**
     * The whole file as UTF-8 text, or "" when it is missing or cannot be read.
     */
    public static String readFile(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            char[] buffer = new char[8192];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, len);
            }
        } catch (IOException e) {
            LandadorLog.logError("MathUtil", "readFile error: " + e.getMessage());
            return "";
        }
        return builder.toString();
    }

    /**
     * Extracts every entry of the zip file at zipPath into the directory destDir, keeping the
     * entries' relative paths.
     */
    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            String destPath = dest.getCanonicalPath();
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(destPath) && !outPath.startsWith(destPath + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream output = new FileOutputStream(out)) {
                    int len;
                    while ((len = zip.read(buffer)) > 0) {
                        output.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    /**
     * Deletes the file at path; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * Rounded half up to one decimal, e.g. 2.46 gives 2.5 and 0.04 gives 0.0.
     */
    public static double roundValue(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounded half up to the given number of decimals, e.g. round(2.46, 1) gives 2.5.
     */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A copy of array with value inserted before position index, e.g. insert({1, 2}, 0, 0.0)
     * gives {0.0, 1, 2}.
     */
    public static double[] insert(double[] array, int index, double value) {
        double[] result = new double[array.length + 1];
        System.arraycopy(array, 0, result, 0, index);
        result[index] = value;
        System.arraycopy(array, index, result, index + 1, array.length - index);
        return result;
    }

    /**
     * The borders as a JSON array text, e.g. {0, 60, 80, 100} gives "[0,60,80,100]"; the app
     * reads it back as a float array (LilacUtil.getScoreLevel).
     */
    public static String rangeText(double[] border) {
        JSONArray array = new JSONArray();
        if (border != null) {
            for (double value : border) {
                try {
                    array.put(value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    /**
     * The bytes as space-separated hex pairs for logs, e.g. "0A FF 01"; "null" for null.
     */
    public static String formatBytes(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", data[i] & 0xFF));
        }
        return builder.toString();
    }

    /**
     * The bytes as one hex string without separators, e.g. "312E30"; "" for null.
     */
    public static String bytesToString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Turns a hex string from bytesToString back into its ASCII text, e.g. "312E30" gives "1.0".
     * A trailing odd digit is ignored.
     */
    public static String decodeString(String hex) {
        if (hex == null) {
            return "";
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
