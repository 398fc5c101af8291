/*
 * Encrypts UTF-8 text with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64. It uses the given key and IV strings, or the Constants defaults when either
 * is null.
 */
package com.velvolix.ruida.Utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    /**
     * AES/CBC/PKCS5Padding，结果为不换行的Base64；key和iv为null时使用Constants.key和Constants.iv
     */
    public static String encrypt(String key, String iv, String text) throws Exception {
        if (key == null) {
            key = Constants.key;
        }
        if (iv == null) {
            iv = Constants.iv;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are the raw UTF-8 bytes of the strings, so the key must encode to 16, 24 or
        // 32 bytes and the IV to exactly 16, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(iv.getBytes("UTF-8")));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
