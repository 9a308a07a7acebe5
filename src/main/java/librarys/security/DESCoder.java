/*
 * Static helpers that DES-decrypt strings, taken directly or from string resources, with a fixed
 * class key, and log an encrypted form of a resource for inspection.
 */
package librarys.security;

import android.content.Context;

import com.efun.core.cipher.EfunCipher;
import com.efun.core.tools.EfunLogUtil;

public class DESCoder {

	private static final String secretKey = "PLACEHOLDER_DES_KEY";

	public static String deCode(Context context, int resId) {
		return deCode(context, context.getString(resId));
	}

	public static String deCode(Context context, String encrypt) {
		String decrypt = "";
		try {
			// If decryption throws, the trace is printed and the initial empty string is returned.
			decrypt = EfunCipher.decryptDES(encrypt, secretKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decrypt;
	}

	/**
	 * Returns nothing; it only logs the plaintext and its ciphertext.
	 */
	public static void enCode(Context context, int resId) {
		EfunLogUtil.logE("明文：" + context.getString(resId));
		String encrypt = EfunCipher.encryptDES(context.getString(resId), secretKey);
		EfunLogUtil.logE("密文：" + encrypt);
	}

}
