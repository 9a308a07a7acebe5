/*
 * Robolectric walk-through of the library against a local PlatformServer: it saves one platform
 * URL, sends a utils-list request, prints the returned lists, then runs the platform-config and
 * manifest checks and prints what tracking logged. The reply arrives on the main looper, so the
 * test idles that looper in a loop until done is set.
 */
package librarys.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import librarys.entity.person.ItemInfo;
import librarys.entity.person.UtilsResult;
import librarys.http.RequestProxy;
import librarys.http.dao.Request;
import librarys.http.request.UtilsRequest;
import librarys.http.task.Commend;
import librarys.http.task.CommendCallBack;
import librarys.support.callback.OnCompleteListener;
import librarys.utils.AndroidManifestCheckUtil;
import librarys.utils.CommonUtils;
import librarys.utils.TrackingUtils;
import librarys.utils.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import platform.PlatformServer;

/**
 * Runs the library in its host: mvn -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    /**
     * Set inside the callback, which the idle() call below runs; the loop stops once it is true.
     */
    private boolean done;

    @Test
    public void run() throws Exception {
        PlatformServer server = new PlatformServer();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialized before anything else and closed by destory near the end, bracketing the
        // track call made in the callback.
        TrackingUtils.init(activity);

        HashMap<String, String> urls = new HashMap<String, String>();
        urls.put("utilsList", server.getBaseUrl() + "utilsList");
        // Only the utilsList key is given; the request is built inside obeyed, so it goes out only
        // after the URLs are saved.
        UrlUtils.initUrl(activity, server.getBaseUrl(), server.getBaseUrl(), "pf", "g1", urls, new OnCompleteListener() {
            @Override
            public void obeyed() {
                UtilsRequest request = new UtilsRequest(activity, "app", "android", "zh_CN",
                        "area,gameType,profession", "1", "1.1.1", "g1");
                request.setReqType(Request.REQ_UTILS_LIST);
                new RequestProxy(activity).setRequestBean(request).execute(new CommendCallBack() {
                    @Override
                    public void cmdCallBack(Commend command) {
                        // Assumes success: after a failed request getResponse() is null, as
                        // RequestProxyTest shows.
                        UtilsResult result = (UtilsResult) command.getResponse().getBaseResponseBean().getData();
                        print("area", result.getAreaArray());
                        print("gameType", result.getFavouriteGameArray());
                        print("profession", result.getOccupationArray());
                        TrackingUtils.track("utilsList", "code " + result.getCode(), "g1");
                        done = true;
                    }
                });
            }
        });
        // Up to 1000 rounds of a 10 ms sleep, about 10 seconds, each followed by idle() so tasks
        // posted to the main looper, the callback among them, get to run.
        for (int i = 0; i < 1000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        CommonUtils.autoCheckPlatformConfigInfos(activity, false);
        System.out.println("manifest check: " + AndroidManifestCheckUtil.getInstance().checkAllConfig(activity,
                new String[] {"com.efun.app.FragmentContainerManager"}, null, null,
                new String[] {"android.permission.INTERNET", "android.permission.READ_PHONE_STATE"},
                null, new String[] {"efunAppId"}));
        TrackingUtils.destory();
        // Reads back what tracking wrote under the Analytics log tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            System.out.println("tracked: " + item.msg);
        }
        server.stop();
    }

    /**
     * Builds "name: key=value key=value" on one line; items must not be null.
     */
    private static void print(String name, ArrayList<ItemInfo> items) {
        StringBuilder line = new StringBuilder(name + ":");
        for (ItemInfo item : items) {
            line.append(' ').append(item.getKey()).append('=').append(item.getValue());
        }
        System.out.println(line);
    }
}
