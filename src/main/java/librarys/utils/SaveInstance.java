/*
 * Process-wide holder, created on first get, for two string maps: platform parameters and platform
 * URLs. The setters keep the passed map objects themselves, so later changes by the caller are
 * visible here. URL reads go through UrlUtils.checkUrl with the key and the stored value.
 */
package librarys.utils;

import android.content.Context;

import java.util.HashMap;

public class SaveInstance {

    private static SaveInstance instance;

    public static SaveInstance get() {
        if (instance == null)
            instance = new SaveInstance();
        return instance;
    }

    private HashMap<String, String> platParamMaps = new HashMap<String, String>();

    public HashMap<String, String> getPlatParamMaps() {
        return platParamMaps;
    }

    public void setPlatParamMaps(HashMap<String, String> platParamMaps) {
        this.platParamMaps = platParamMaps;
    }

    private HashMap<String, String> platUrlMaps = new HashMap<String, String>();

    public String getPlatUrlByKey(Context context, String key) {
        // A missing key yields null here, and that null is passed on to checkUrl along with the
        // key.
        String url = platUrlMaps.get(key);
        return UrlUtils.checkUrl(context, key, url);
    }

    public void setPlatUrlMaps(HashMap<String, String> platUrlMaps) {
        this.platUrlMaps = platUrlMaps;
    }

}
