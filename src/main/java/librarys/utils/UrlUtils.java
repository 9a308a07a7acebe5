/*
 * Resolves the platform's interface URLs. initUrl takes a map of URL keys to default URLs and
 * builds CDN and server addresses for a version file and a content file from decoded resource
 * strings. It then asks EfunDynamicUrl to fetch them. When the fetch finishes, a callback builds a
 * key-to-URL map from the fetched values, or from the defaults if the first fetched value is
 * missing. It stores this map in SaveInstance and then notifies the listener. checkUrl returns a
 * default URL from the map passed to initUrl when the URL it is given is empty.
 */
package librarys.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.efun.core.task.EfunCommandCallBack;
import com.efun.core.task.command.abstracts.EfunCommand;
import com.efun.core.tools.EfunLogUtil;
import com.efun.core.tools.EfunResourceUtil;
import com.efun.core.url.EfunDynamicUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import librarys.security.DESCoder;
import librarys.support.callback.OnCompleteListener;

public class UrlUtils {

	/**
	 * Parallel arrays: index i in urlKeys, defaultValues and nullDefaultValues all refer to the
	 * same entry. The callback reads them when it runs, so they reflect the latest initUrl call.
	 */
	private static String[] urlKeys;
	private static String[] defaultValues;
	private static String[] nullDefaultValues;
	private static HashMap<String, String> maps;

	/********************************************************************
	 * @Desc 获取平台接口动态链接
	 * @param path_cdn
	 * @param path_server
	 * @param path_platform_type
	 ********************************************************************/
	public static void initUrl(final Context context, String path_cdn, String path_server, String path_platform_type,String gameCode,
							   HashMap<String, String> urlMaps, final OnCompleteListener onCompleteListener) {

		// Holds the caller's default map, which checkUrl uses later.
		maps = urlMaps;

		ArrayList<String> urlArrays = new ArrayList<String>();
		ArrayList<String> valueArrays = new ArrayList<String>();
		// Each key and its value are added in the same pass, so their indices match whatever order
		// the HashMap iterates in.
		Iterator<Map.Entry<String, String>> it = urlMaps.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			urlArrays.add(entry.getKey());
			valueArrays.add(entry.getValue());
		}

		urlKeys = new String[urlArrays.size()];
		defaultValues = new String[valueArrays.size()];
		// Never filled, so every element stays null; a key that gets no fetched value therefore
		// comes back as null.
		nullDefaultValues = new String[valueArrays.size()];
		urlKeys = urlArrays.toArray(urlKeys);
		defaultValues = valueArrays.toArray(defaultValues);

		// The version and domain file names are stored encoded in string resources and decoded
		// here.
		String verText = DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_sdk_version_code_txt"));
		String domainText = DESCoder.deCode(context,EfunResourceUtil.findStringByName(context, "epd_sdk_domain_inventory_txt"));

		// gameCode/pfandroid/
		String between = gameCode + "/pfandroid/";
		// 线上cdn
		String versionFileUrl_cdn = path_cdn + between + verText;
		// 线上服务器
		String versionFileUrl_server = path_server + between + verText;
		// 线上cdn
		String contentFileUrl_cdn = path_cdn + between + domainText;
		// 线上服务器
		String contentFileUrl_server = path_server + between + domainText;

		Log.i("efun","versionFileUrl_cdn:" + versionFileUrl_cdn);
		Log.i("efun","versionFileUrl_server:" + versionFileUrl_server);
		Log.i("efun","contentFileUrl_cdn:" + contentFileUrl_cdn);
		Log.i("efun","contentFileUrl_server:" + contentFileUrl_server);

		// The callback runs once the dynamic URL initialisation completes; all map building and
		// listener notification happen inside it.
		EfunDynamicUrl.initPlatformDynamicUrl(context, versionFileUrl_cdn, versionFileUrl_server, contentFileUrl_cdn, contentFileUrl_server,
											  new EfunCommandCallBack() {

				@Override
				public void cmdCallBack(EfunCommand command) {

					String[] urls = EfunDynamicUrl.getPlatformDynamicUrls(context, urlKeys, nullDefaultValues);
					HashMap<String, String> urlMaps = new HashMap<String, String>();
					// Only the first entry is checked. A null there is treated as a failed
					// download, and every key falls back to its default.
					if (null == urls[0]) {
						EfunLogUtil.efunToast(context, "下载不到CDN资源，请检查相关配置。");
						for (int i = 0; i < defaultValues.length; i++) {
							// 设置初始值
							EfunLogUtil.logI("defaultValues-UrlKey:" + urlKeys[i] + "== UrlValue:" + defaultValues[i]);
							urlMaps.put(urlKeys[i], defaultValues[i]);
						}
					} else {
						for (int i = 0; i < defaultValues.length; i++) {
							// 设置cdn/本地/默认
							EfunLogUtil.logI("UrlKey:" + urlKeys[i] + "== UrlValue:" + urls[i] +"== UrlValue:"+defaultValues[i]);
							urlMaps.put(urlKeys[i], urls[i]);
						}
					}

					// The map is stored before the listener is called, so the listener can read
					// the resolved URLs at once.
					SaveInstance.get().setPlatUrlMaps(urlMaps);
					if (onCompleteListener != null) {
						onCompleteListener.obeyed();
					}
				}
			});
	}

	/**
	 * A null or empty key throws a NullPointerException with a message.
	 */
	public static String checkUrl(Context context, String key, String url) {
		if (TextUtils.isEmpty(key)) {
			throw new NullPointerException("UrlUtils:checkUrl 的 key 是null");
		}
		// The value comes from the defaults passed to initUrl, not the downloaded map. Before
		// initUrl runs, maps is null and the empty url is returned unchanged.
		if(TextUtils.isEmpty(url) && maps!=null){
			return maps.get(key);
		}
		return url;
	}
}
