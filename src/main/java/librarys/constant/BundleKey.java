/*
 * String key names for values passed between screens in a Bundle; each value equals its constant
 * name, so sender and receiver stay matched only when both use these constants.
 */
package librarys.constant;

public class BundleKey {
	//保存传递fragmentCode
	public static final String KEY_TO_FRAGMENT="KEY_TO_FRAGMENT";
	//保存序列化对象到bundle
	public static final String KEY_COLLECTION = "KEY_COLLECTION";
	/**
	 * KEY_BEAN, KEY_BEAN_MEMBER and KEY_BEAN_PAY are distinct keys, so several objects can travel
	 * in one Bundle without overwriting each other.
	 */
	public static final String KEY_BEAN = "KEY_BEAN";
	public static final String KEY_BEAN_MEMBER = "KEY_BEAN_MEMBER";
	public static final String KEY_BEAN_PAY = "KEY_BEAN_PAY";
	public static final String KEY_STRING = "KEY_STRING";
	public static final String KEY_STRING_URL = "KEY_STRING_URL";
	public static final String KEY_STRING_TITLE = "KEY_STRING_TITLE";
	public static final String KEY_STRING_LANGUAGE = "KEY_STRING_LANGUAGE";
	public static final String KEY_STRING_PD_URL_KEY = "KEY_STRING_PD_URL_KEY";
	public static final String KEY_FROM = "KEY_FROM";
	public static final String KEY_INTEGER = "KEY_INTEGER";
}
