/*
 * Stand-in for the platform SDK's configuration reader (not available here): the game code is
 * the app's "efunGameCode" string resource.
 */
package com.efun.core.res;

import android.content.Context;

import com.efun.core.tools.EfunResourceUtil;

public class EfunResConfiguration {

    public static String getGameCode(Context context) {
        return EfunResourceUtil.findStringByName(context, "efunGameCode");
    }
}
