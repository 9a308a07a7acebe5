/*
 * Stand-in for the platform SDK's simple key-value store (not available here): the
 * SharedPreferences of the given file name.
 */
package com.efun.core.db;

import android.content.Context;

public class EfunDatabase {

    /** The saved value, "" when nothing is saved under key. */
    public static String getSimpleString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveSimpleInfo(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
