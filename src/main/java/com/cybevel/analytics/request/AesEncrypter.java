/*
 * Encrypts one string per call. Each call takes a fresh 16-byte IV from SecureRandom and runs AES
 * in CBC mode over the UTF-8 bytes. The IV goes in front of the cipher text, so a receiver splits
 * off the first 16 bytes before decrypting. Two calls on the same text therefore give different
 * output.
 */
package com.cybevel.analytics.request;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding the analytics protocol puts on event ids and record batches: AES/CBC/PKCS5Padding
 * under the shared key, a random IV in front of the cipher text, all in Base64.
 */
public class AesEncrypter {
    private static final String KEY = "YOUR_AES_KEY";

    public static String encrypt(String source) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            // The key text is cut or padded with zero bytes to the 16 bytes of AES-128.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 16), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            // PKCS5 padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 cipher
            // bytes and 16 give 32, so with the IV the output is 32 or 48 bytes before Base64.
            byte[] encrypted = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // NO_WRAP keeps the Base64 on one line, as an HTTP header value cannot hold line
            // breaks.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Cipher errors become an unchecked exception, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
