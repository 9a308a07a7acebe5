/*
 * Stand-in for the platform SDK's log helper (not available here): writes to android.util.Log
 * and shows toasts. Written from this library's calls only.
 */
package com.efun.core.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class EfunLogUtil {

    private static final String TAG = "efun";

    public static void logE(String msg) {
        Log.e(TAG, msg);
    }

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static void efunToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
