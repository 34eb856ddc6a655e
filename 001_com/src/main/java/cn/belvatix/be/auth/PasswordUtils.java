/*
 * Hashes passwords and makes random ones: encryptPassword takes the MD5 digest of the UTF-8 bytes
 * and renders it through byteToHexString, while generateRandomPassword draws characters from
 * SecureRandom.
 */
package cn.belvatix.be.auth;

import cn.belvatix.be.exception.BelvatixException;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

public class PasswordUtils {
    /**
     * A null password throws inside the try and is wrapped; the 16-byte digest always gives 32
     * lowercase hex characters.
     */
    public static String encryptPassword(String password) throws BelvatixException {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(password.getBytes("utf-8"));
            byte[] digest = md5.digest();
            return byteToHexString(digest);
        } catch (Exception e) {
            throw new BelvatixException("Encrypt password failed", e);
        }
    }

    public static String byteToHexString(byte[] b) {
        StringBuilder s = new StringBuilder();

        for (int i = 0; i < b.length; ++i) {
            // Masking with 255 reads the byte as unsigned, so -1 becomes ff rather than ffffffff,
            // and 10 becomes a, padded below to 0a.
            String hex = Integer.toHexString(b[i] & 255);
            if (hex.length() == 1) {
                s.append("0");
            }

            s.append(hex.toLowerCase());
        }

        return s.toString();
    }


    /**
     * Guarantees one uppercase letter, one lowercase letter and one digit, then fills the rest
     * from the 62-character pool; a length below 3 still yields 3 characters.
     */
    public static String generateRandomPassword(int length) {
        String digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String lower = "abcdefghijklmnopqrstuvwxyz";
        String number = "0123456789";
        String all = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();

        sb.append(digit.charAt(random.nextInt(digit.length())));
        sb.append(lower.charAt(random.nextInt(lower.length())));
        sb.append(number.charAt(random.nextInt(number.length())));

        for (int i = 0; i < length - 3; i++) {
            sb.append(all.charAt(random.nextInt(all.length())));
        }

        char[] cs = sb.toString().toCharArray();
        // Fisher-Yates shuffle: each position i swaps with a random index in 0..i, so the three
        // guaranteed characters land anywhere.
        for (int i = cs.length - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            char tmp = cs[i];
            cs[i] = cs[index];
            cs[index] = tmp;
        }

        return new String(cs);
    }
}
