/*
 * Runs the library's startup manifest checks. One activity class name is chosen by isTort and a
 * fixed list of five permissions is used. For each group, checkConfig is called with a listener
 * that logs every failing entry, joins the names into comma-separated lists, and passes a message
 * to DialogUtils. Because listeners run synchronously, the activity message is produced before the
 * permission check starts.
 */
package librarys.utils;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.efun.core.tools.EfunLogUtil;

import java.util.Map;

/**
 * 
 * @comment: 常用工具类
 * 
 */
public class CommonUtils {

	/**
	 * Each array holds one activity class name; isTort selects which array is checked.
	 */
	private static String[] activityIsNotTort = { "com.efun.app.FragmentContainerManager" };
	private static String[] activityIsTort = { "com.epd.app.support.FragmentContainerManager" };
	/**
	 * These must appear among the app's requested permissions; any that are missing are reported.
	 */
	private static String[] permission = { Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/**
	 * 自动检测library包的配置信息
	 * 
	 * @param context
	 * @param isTort
	 */
	public static void autoCheckPlatformConfigInfos(final Context context,
			final boolean isTort) {
		EfunLogUtil.logI("--->当前library版本为：1.1.1");
		String[] currentActivity = null;
		if (isTort) {
			currentActivity = activityIsTort;
		} else {
			currentActivity = activityIsNotTort;
		}
		// The activity check casts the context, so context must be an Activity.
		AndroidManifestCheckUtil.getInstance().checkConfig(context,
				AndroidManifestCheckUtil.FLAG_ACTIVITY, currentActivity,
				new AndroidManifestCheckUtil.CheckConfigListener() {

					@Override
					public void onCheckComplete(Map<String, Integer> map) {
						StringBuilder notFound = new StringBuilder();
						StringBuilder orientationIncorrect = new StringBuilder();
						for (Map.Entry<String, Integer> entry : map.entrySet()) {
							EfunLogUtil.logD("component name --> "
									+ entry.getKey());
							EfunLogUtil.logD("component status --> "
									+ entry.getValue());
							// Comparison uses the unboxed int. Entries with any other code, such
							// as -3, are logged but added to neither list.
							if (entry.getValue() == AndroidManifestCheckUtil.FLAG_COMPONENT_NOT_FOUND) {
								notFound
										.append(entry.getKey() + ", ");
							} else if (entry.getValue() == AndroidManifestCheckUtil.FLAG_ORIENTATION_INCORRECT) {
								orientationIncorrect.append(entry.getKey() + ", ");
							}
						}
						// The three branches cover missing only, wrong orientation only, and both.
						// If both lists are empty, nothing is shown. Example: a missing activity A
						// with no orientation problems shows "找不到的Activity : A, ".
						if (!TextUtils.isEmpty(notFound.toString())
								&& TextUtils.isEmpty(orientationIncorrect
										.toString())) {
							DialogUtils.createCommonDialog(context, "找不到的Activity : "
									+ notFound.toString(), isTort);
							EfunLogUtil.logE("找不到的Activity : "
									+ notFound.toString());
						} else if (TextUtils.isEmpty(notFound.toString())
								&& !TextUtils.isEmpty(orientationIncorrect
										.toString())) {
							DialogUtils.createCommonDialog(context,
									"屏幕方向不对 : "
											+ orientationIncorrect.toString(),
									isTort);
							EfunLogUtil.logE("屏幕方向不对 : "
									+ orientationIncorrect.toString());
						} else if (!TextUtils.isEmpty(notFound.toString())
								&& !TextUtils.isEmpty(orientationIncorrect
										.toString())) {
							// The dialog joins the two lists with no separator between them, while
							// the log line below inserts a newline.
							DialogUtils.createCommonDialog(context,
									"找不到的Activity : " + notFound.toString()
											+ "屏幕方向不对 : "
											+ orientationIncorrect.toString(),
									isTort);
							EfunLogUtil.logE("找不到的Activity : "
									+ notFound.toString()
									+ "\n 屏幕方向不对 : "
									+ orientationIncorrect.toString());
						}
					}
				});

		// Permission results only ever hold -1, so a single list is built.
		AndroidManifestCheckUtil.getInstance().checkConfig(context,
				AndroidManifestCheckUtil.FLAG_USES_PERMISSION, permission,
				new AndroidManifestCheckUtil.CheckConfigListener() {

					@Override
					public void onCheckComplete(Map<String, Integer> map) {
						StringBuilder notFound = new StringBuilder();
						for (Map.Entry<String, Integer> entry : map.entrySet()) {
							EfunLogUtil.logD("component name --> "
									+ entry.getKey());
							EfunLogUtil.logD("component status --> "
									+ entry.getValue());
							if (entry.getValue() == AndroidManifestCheckUtil.FLAG_COMPONENT_NOT_FOUND) {
								notFound
										.append(entry.getKey() + ", ");
							}
						}
						if (!TextUtils.isEmpty(notFound.toString())) {
							DialogUtils.createCommonDialog(context,
									"找不到的Permission : " + notFound.toString(),
									isTort);
							EfunLogUtil.logE("找不到的Permission : "
									+ notFound.toString());
						}
					}
				});
	}
}
