/*
 * Stand-in for the platform SDK's screen helper (not available here): reads the orientation
 * from the activity's current configuration.
 */
package com.efun.core.tools;

import android.app.Activity;
import android.content.res.Configuration;

public class EfunScreenUtil {

    private static EfunScreenUtil instance;

    public static synchronized EfunScreenUtil getInStance(Activity activity) {
        if (instance == null) {
            instance = new EfunScreenUtil();
        }
        return instance;
    }

    public boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
