/*
 * Stand-in for the platform SDK's resource helper (not available here): looks string resources
 * up by name in the app's own package.
 */
package com.efun.core.tools;

import android.content.Context;

public class EfunResourceUtil {

    /** The id of the string resource of that name, 0 when there is none. */
    public static int findStringIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static String findStringByName(Context context, String name) {
        return context.getString(findStringIdByName(context, name));
    }
}
