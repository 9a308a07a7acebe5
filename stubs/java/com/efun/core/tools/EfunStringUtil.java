/*
 * Stand-in for the platform SDK's string helper (not available here).
 */
package com.efun.core.tools;

public class EfunStringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
