/*
 * Stand-in for the analytics tracker that TrackingUtils reports to (an analytics service is not
 * rebuilt here): it logs each call with the session's id and sends nothing.
 */
package librarys.utils;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class Analytics {

    private static final String TAG = "Analytics";
    private static String sessionId;

    public static void startNewSession(Context context, String trackingId) {
        sessionId = trackingId + "/" + UUID.randomUUID();
        Log.i(TAG, "session " + sessionId + " started");
    }

    public static void trackEvent(String category, String action, String label) {
        Log.i(TAG, "session " + sessionId + " event " + category + " | " + action + " | " + label);
    }

    public static void stopSession() {
        Log.i(TAG, "session " + sessionId + " stopped");
        sessionId = null;
    }
}
