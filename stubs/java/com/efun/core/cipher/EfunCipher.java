/*
 * Stand-in for the platform SDK's cipher (not available here). encryptDES encrypts with DES and
 * returns Base64 text. decryptDES holds no decoder: the strings it would read are ones the
 * library hides, so it always throws and DESCoder.deCode returns "".
 */
package com.efun.core.cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class EfunCipher {

    public static String encryptDES(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decryptDES(String text, String key) {
        throw new UnsupportedOperationException("the stand-in cipher holds no decoder");
    }
}
