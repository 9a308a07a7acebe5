/*
 * Checks the running app's own manifest against expected entries and reports only the ones that
 * fail. checkConfig takes a category flag and a name array, replaces the shared result map and
 * package manager, then dispatches to one private check. That check fills the map with a negative
 * code for each failing name and hands the same map to an optional listener before returning it.
 * checkAllConfig runs checkConfig once per non-empty category and merges the results. The single
 * instance from getInstance is shared, so each checkConfig call replaces the results of the one
 * before.
 */
package librarys.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.efun.core.tools.EfunScreenUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 清单文件配置项检测util
 *
 */
public class AndroidManifestCheckUtil {

    /**
     * Result map of the latest checkConfig call, holding failing names only. A new map is made on
     * each call, so a map returned earlier keeps its contents and is not updated later.
     */
    private LinkedHashMap<String, Integer> checkResult;

    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static AndroidManifestCheckUtil instance;
    /**
     * Set from the caller's context at the start of checkConfig; the private check methods read
     * it, so they rely on checkConfig having run first.
     */
    private PackageManager packageManager;

    /**
     * Category selectors, 1 to 6, passed to checkConfig to choose which check runs. They are
     * separate from the negative result codes stored in the map.
     */
    public static final int FLAG_ACTIVITY = 0x01;
    public static final int FLAG_SERVICE = 0x02;
    public static final int FLAG_RECEIVER = 0x03;
    public static final int FLAG_METADATA = 0x04;
    public static final int FLAG_USES_PERMISSION = 0x05;
    // android.software,android.camera 等
    public static final int FLAG_USES_FEATURE = 0x06;

    /**
     * 组件没有找到的情况
     */
    public static final int FLAG_COMPONENT_NOT_FOUND = -0x01;
    /**
     * screenOrientation属性配置不正确
     */
    public static final int FLAG_ORIENTATION_INCORRECT = -0x02;
    /**
     * requires属性配置不正确
     */
    public static final int FLAG_REQUIRED_INCORRECT = -0x03;


    public static AndroidManifestCheckUtil getInstance() {
        if (instance == null) {
            instance = new AndroidManifestCheckUtil();
        }
        return instance;
    }

    /**
     * 检测所有配置项 Activity Service BroadcastReceiver UsesPermission Meta_Data uses_feature
     * 
     * @param context
     * @param activitys
     * @param receivers
     * @param services
     * @param permissions
     * @param features
     * @param metadatas
     */
    public LinkedHashMap<String, Integer> checkAllConfig(Context context, String[] activitys,
            String[] receivers, String[] services, String[] permissions, String[] features,
            String[] metadatas) {
        // Categories run in order: activities, receivers, services, permissions, features, then
        // meta-data, and the map keeps that insertion order. putAll copies each result before the
        // next checkConfig replaces the field. A name repeated across categories keeps the later
        // category's code. Because the activity check casts the context, a non-empty activitys
        // array requires an Activity context.
        LinkedHashMap<String, Integer> map = new LinkedHashMap<String, Integer>();
        if (activitys != null && activitys.length > 0) {
            map.putAll(checkConfig(context, FLAG_ACTIVITY, activitys));
        }
        if (receivers != null && receivers.length > 0) {
            map.putAll(checkConfig(context, FLAG_RECEIVER, receivers));
        }
        if (services != null && services.length > 0) {
            map.putAll(checkConfig(context, FLAG_SERVICE, services));
        }
        if (permissions != null && permissions.length > 0) {
            map.putAll(checkConfig(context, FLAG_USES_PERMISSION, permissions));
        }
        if (features != null && features.length > 0) {
            map.putAll(checkConfig(context, FLAG_USES_FEATURE, features));
        }
        if (metadatas != null && metadatas.length > 0) {
            map.putAll(checkConfig(context, FLAG_METADATA, metadatas));
        }
        return map;
    }

    private Map<String, Integer> checkConfig(Context context, int flag, String[] componentArray) {
        // Same check with no listener; used by checkAllConfig.
        return checkConfig(context, flag, componentArray, null);
    }

    /**
     * 综合检测接口
     * 
     * @param context
     * @param flag （类型）
     * @param componentArray （数组）
     * @param listener
     * @return map数组，如果是-1，代表没有找到
     *         (-1代表没有相应的component,-2代表存在相应component，但是屏幕方向不一致，-3代表requires属性配置不正确)
     */
    public LinkedHashMap<String, Integer> checkConfig(Context context, int flag,
            String[] componentArray, CheckConfigListener listener) {
        // Both fields are refreshed before dispatch. An unknown flag matches no case and returns
        // the new, empty map.
        packageManager = context.getPackageManager();
        checkResult = new LinkedHashMap<String, Integer>();
        switch (flag) {
            case FLAG_ACTIVITY:

                checkActivity(context, componentArray, listener);

                break;
            case FLAG_RECEIVER:

                checkReceiver(context, componentArray, listener);

                break;
            case FLAG_SERVICE:

                checkService(context, componentArray, listener);

                break;
            case FLAG_USES_PERMISSION:

                checkUsesPermission(context, componentArray, listener);

                break;
            case FLAG_USES_FEATURE:

                checkUsesFeature(context, componentArray, listener);

                break;
            case FLAG_METADATA:

                checkMetaData(context, componentArray, listener);

                break;
            default:
                break;
        }
        // An empty map means every name passed; names that passed are never added.
        return checkResult;
    }

    private LinkedHashMap<String, Integer> checkService(Context context, String[] componentArray,
            CheckConfigListener listener) {
        // Each name is resolved as a class inside the context's own package, so it must be a fully
        // qualified class name. Only a failed lookup records -1; a service that is found adds
        // nothing.
        for (String component : componentArray) {
            ComponentName serviceName = new ComponentName(context, component);
            try {
                packageManager.getServiceInfo(serviceName, PackageManager.GET_SERVICES);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("EfunCheckUtil", "Service not found");
                checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
            }
        }
        // The listener runs synchronously on the calling thread and receives the same map object
        // that is returned.
        if (listener != null) {
            listener.onCheckComplete(checkResult);
        }
        return checkResult;
    }

    private LinkedHashMap<String, Integer> checkUsesPermission(Context context,
            String[] permissionArray, CheckConfigListener listener) {
        // Package info is fetched again for every entry. Example: requested permissions
        // {INTERNET}, checked {INTERNET, CAMERA} gives {CAMERA: -1}.
        for (String component : permissionArray) {
            try {
                PackageInfo pack =
                        packageManager.getPackageInfo(context.getPackageName(),
                                PackageManager.GET_PERMISSIONS);
                String[] permissionStrings = pack.requestedPermissions;

                // When the app requests no permissions at all, every checked name is marked -1.
                if (permissionStrings != null && permissionStrings.length > 0) {
                    boolean hasComponent = false;
                    for (String permission : permissionStrings) {
                        if (component.equals(permission)) {
                            hasComponent = true;
                            break;
                        }
                    }
                    if (!hasComponent) {
                        checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
                    }
                } else {
                    checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package lookup fails, the name is only logged and never added,
                // so it reads as passed.
                Log.e("EfunCheckUtil", "Permission not found");
            }
        }
        if (listener != null) {
            listener.onCheckComplete(checkResult);
        }
        return checkResult;
    }

    private LinkedHashMap<String, Integer> checkUsesFeature(Context context, String[] featureArray,
            CheckConfigListener listener) {
        // reqFeatures stays null if the lookup fails. The lookup map is then empty, so every
        // checked feature is reported -1.
        FeatureInfo[] reqFeatures = null;
        Map<String, Boolean> maps = new HashMap<String, Boolean>();
        try {

            PackageInfo packageInfo =
                    packageManager
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            reqFeatures = packageInfo.reqFeatures;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("EfunCheckUtil", "UsesFeature not found");
        }

        if (reqFeatures != null && reqFeatures.length > 0) {
            for (FeatureInfo info : reqFeatures) {
                String name = info.name;
                // Takes the feature flags as a whole, so any flags other than exactly FLAG_REQUIRED
                // count as not required.
                int required = info.flags;
                maps.put(name, required == FeatureInfo.FLAG_REQUIRED);
            }
        } else {
            Log.e("efun checkUsesFeature", "没有获取到UsesFeature");
        }
        // Outcome for each name: absent from the declared features gives -1; present and mapped
        // true gives FLAG_REQUIRED_INCORRECT; present and mapped false adds nothing. Example: a
        // declared feature whose flags equal FLAG_REQUIRED yields -3.
        for (String componentName : featureArray) {
            if (!maps.containsKey(componentName)) {
                checkResult.put(componentName, FLAG_COMPONENT_NOT_FOUND);
            } else {
                Boolean required = maps.get(componentName);
                // The unboxing cannot meet null, because every put above stores a primitive
                // boolean.
                if (required) {
                    checkResult.put(componentName, FLAG_REQUIRED_INCORRECT);
                }
            }
        }

        if (listener != null) {
            listener.onCheckComplete(checkResult);
        }
        return checkResult;
    }

    private LinkedHashMap<String, Integer> checkMetaData(Context context, String[] metaDatas,
            CheckConfigListener listener) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bundle metaData = applicationInfo.metaData;

        // If the application declares no meta-data bundle, every checked name is marked -1.
        for (String component : metaDatas) {
            if (metaData == null) {
                checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
                continue;
            }
            // An entry whose value is not a String reads as empty and is reported as
            // FLAG_COMPONENT_NOT_FOUND.
            if (TextUtils.isEmpty(metaData.getString(component))) {
                checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
            }
        }
        if (listener != null) {
            listener.onCheckComplete(checkResult);
        }
        return checkResult;
    }

    private LinkedHashMap<String, Integer> checkReceiver(Context context, String[] componentArray,
            CheckConfigListener listener) {
        for (String component : componentArray) {
            // Works like checkService: names resolve inside the app's package, and only failed
            // lookups record -1.
            ComponentName receiverName = new ComponentName(context, component);
            try {
                packageManager.getReceiverInfo(receiverName, PackageManager.GET_RECEIVERS);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("EfunCheckUtil", "Receiver not found");
                checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
            }
        }
        if (listener != null) {
            listener.onCheckComplete(checkResult);
        }
        return checkResult;
    }

    /*
     * 检测Activity
     */
    private LinkedHashMap<String, Integer> checkActivity(Context context, String[] componentArray,
            CheckConfigListener listener) {
        // The context must be an Activity because of the casts. The current orientation is read
        // once, so every entry is compared against the same value.
        EfunScreenUtil screenUtil = EfunScreenUtil.getInStance((Activity) context);
        boolean portrait = screenUtil.isPortrait((Activity) context);

        for (String component : componentArray) {
            ComponentName activityName = new ComponentName(context, component);
            try {
                // Flags 0 are enough, because only screenOrientation is read.
                ActivityInfo activityInfo = packageManager.getActivityInfo(activityName, 0);

                int screenOrientation = activityInfo.screenOrientation;
                // Only the fixed and sensor landscape values clash with portrait, and only the
                // fixed and sensor portrait values clash with landscape. Example: in portrait, an
                // activity declared landscape gets -2, while unspecified or sensor orientations
                // pass.
                if (portrait) {
                    if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        checkResult.put(component, FLAG_ORIENTATION_INCORRECT);
                    }
                } else {
                    if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                            || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        checkResult.put(component, FLAG_ORIENTATION_INCORRECT);
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                Log.e("EfunCheckUtil", "Activity not found");
                checkResult.put(component, FLAG_COMPONENT_NOT_FOUND);
            }
        }
        if (listener != null) {
            listener.onCheckComplete(checkResult);
        }
        return checkResult;
    }

    /**
     * Receives the result map after a single-category check completes, before checkConfig returns.
     */
    public interface CheckConfigListener {
        void onCheckComplete(Map<String, Integer> map);
    }
}
