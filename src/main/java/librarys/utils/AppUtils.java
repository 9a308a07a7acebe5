/*
 * Reads this app's version name from the package manager.
 */
package librarys.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息工具类
 */
public class AppUtils {

	/**
	 * 获取已安装应用的版本名称，获取不到时返回空字符串
	 */
	public static String getAppVersionName(Context context) {
		try {
			// Flag 0 asks for no extra package data; only the version name is needed.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
