/*
 * Static wrappers over javax.crypto.Cipher for one-shot encryption and decryption with a key and
 * IV supplied by the caller. The two-argument overloads delegate to the three-argument ones with
 * ZERO_IV. Each call builds its own SecretKeySpec and Cipher, so calls share no state, and any JCE
 * failure reaches the caller as one of the declared checked exceptions.
 */
package com.lorveno.loader;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Default 16-byte IV used by both two-argument overloads; writing into this array changes the
     * IV they use.
     */
    public static final byte[] ZERO_IV = new byte[16];

    public static byte[] decrypt(byte[] data, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return decrypt(data, key, ZERO_IV);
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return encrypt(data, key, ZERO_IV);
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        // The key algorithm and the transformation both come from StringCodec; a key whose length
        // does not suit that algorithm makes init throw InvalidKeyException.
        SecretKeySpec sKeySpec = new SecretKeySpec(key, StringCodec.decode(""));
        Cipher cipher = Cipher.getInstance(StringCodec.decode(""));
        // An IV of the wrong length for the transformation fails here with
        // InvalidAlgorithmParameterException.
        cipher.init(Cipher.DECRYPT_MODE, sKeySpec, new IvParameterSpec(iv));
        // doFinal processes the whole array at once; bad padding or length shows up as
        // BadPaddingException or IllegalBlockSizeException.
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec sKeySpec = new SecretKeySpec(key, StringCodec.decode(""));
        // Mirrors decrypt, so a round trip needs the same key, IV and transformation on both
        // sides.
        Cipher cipher = Cipher.getInstance(StringCodec.decode(""));
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
