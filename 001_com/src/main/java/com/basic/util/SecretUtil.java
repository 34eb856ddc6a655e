package com.basic.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * Decrypts the bytes a third-party app sends (WelcomeActivity: the password extra). Same AES
 * scheme and key rule as AESUtil, on raw bytes instead of Base64 text.
 */
public class SecretUtil {

    public static String decrypt(String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, AESUtil.keySpec(key));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
