/*
 * Holds parameter-name constants and fixed key lists for login, payment and floating-window
 * requests. checkAllParams walks the full list of fifteen names and logs each one whose value in
 * the supplied map is empty. Each list getter builds a new array on every call, so callers may
 * change the result without affecting later calls.
 */
package librarys.utils;

import android.util.Log;

import com.efun.core.tools.EfunStringUtil;

import java.util.HashMap;

/**
 * @comment: key 键值处理
 * 
 */
public class KeyUtils {

	/***************** 入参 ***********************/
	public static final String KEY_PLATFORM = "platform";
	/**
	 * Input parameter names used as map keys elsewhere. KEY_PLATFORM also serves as the log tag in
	 * checkAllParams.
	 */
	public static final String KEY_FROMTYPE = "fromType";
	public static final String KEY_USERNAME = "userName";
	public static final String KEY_PAYTYPE = "payType";
	public static final String KEY_TIME = "time";
	public static final String KEY_SIMOPERATOR = "simOperator";
	public static final String KEY_PHONENUMBER = "phoneNumber";
	public static final String KEY_PHONEMODEL = "phoneModel";
	public static final String KEY_LISTENER = "listener";
	public static final String KEY_FLAG = "flag";
	public static final String KEY_VERSIONCODE = "versionCode";
	public static final String KEY_PLATEFORMONLINE = "plateFormOnline";
	public static final String KEY_NETFLAG = "netFlag";
	public static final String KEY_ISNEW = "isNew";
	public static final String KEY_PACKAGEVERSION = "packageVersion";
	public static final String KEY_ACTIVITYCODE = "activityCode";
	public static final String KEY_UNIQUECODE = "uniqueCode";
	public static final String KEY_VERSIONS = "versions";
	public static final String KEY_USERID = "userid";
	public static final String KEY_VERSION = "version";
	public static final String KEY_DEVICETYPE = "deviceType";
	public static final String KEY_SYSTEMVERSION = "systemVersion";
	public static final String KEY_MAC = "mac";
	public static final String KEY_IMEI = "imei";
	public static final String KEY_IP = "ip";
	public static final String KEY_ROLELEVEL = "roleLevel";
	public static final String KEY_CHANNEL = "channel";
	/***************** 入参 ***********************/

	/**
	 * 获取登录入参key keys[0,1,2,3,4,5,6]
	 */
	public static String[] getUserKeys() {
		// Seven keys in fixed order; callers index them 0 to 6 as the doc comment says.
		return new String[] { "uid", "gameCode", "sign",
				"timestamp", "roleId", "language", "serverCode" };
	}

	public static String[] getPayKeys() {
		// Ten payment keys, including area and payFrom, which the login list lacks.
		return new String[] { "gameCode", "serverCode", "efunLevel", "creditId", "uid", "remark",
				"roleId", "language", "payFrom", "area" };
	}

	/**
	 * 获取悬浮窗参数keys
	 */
	public static String[] getFloatKeys() {
		return new String[] { "gameCode", "efunLevel", "uid", "sign", "timestamp", "language", "payFrom" };
	}

	/**
	 * 获取所有参数名
	 */
	public static String[] getAllParamsKeys() {
		// Fifteen names: the union of the three lists above plus vipLevel, loginType and
		// platformType.
		return new String[] { "uid", "gameCode", "serverCode", "roleId", "sign", "timestamp", "language", "efunLevel", "creditId", "remark", "payFrom", "vipLevel", "loginType", "platformType", "area" };
	}

	/**
	 * 检查所有参数
	 * 
	 * @param paramsMap
	 */
	public static void checkAllParams(HashMap<String, Object> paramsMap) {
		// getAllParamsKeys builds a new array on each access, so this loop makes several arrays
		// per pass.
		for (int i = 0; i < getAllParamsKeys().length; i++) {
			// Each value is cast to String, so a non-String value under one of these keys throws
			// ClassCastException. Empty values are only logged, and the method never rejects the
			// map.
			if (EfunStringUtil.isEmpty((String) paramsMap.get(getAllParamsKeys()[i]))) {
				Log.e(KEY_PLATFORM, getAllParamsKeys()[i] + " 为空或者没有设置!");
			}
		}
	}
}
