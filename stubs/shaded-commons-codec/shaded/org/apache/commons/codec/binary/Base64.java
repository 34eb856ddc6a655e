// Stand-in for a shaded copy of Apache Commons Codec's Base64 (package
// shaded.org.apache.commons.codec.binary, bundled inside a vendor SDK; not served by any registry):
// the one method the app calls, on java.util.Base64.
package shaded.org.apache.commons.codec.binary;

public class Base64 {

    /** Standard Base64 of the bytes, unchunked; null for null. */
    public static String encodeBase64String(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        return java.util.Base64.getEncoder().encodeToString(binaryData);
    }
}
