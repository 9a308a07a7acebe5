/*
 * Checks that TrackingUtils forwards events to the Analytics stub, which logs each call under the
 * "Analytics" tag, and that trackSingle throttles repeated events. setUp runs init before each
 * test, and the first test reads the resulting "started" line as its first log entry. Tests
 * compare the logged lines in order, or count only the lines that report an event.
 */
package librarys.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingUtilsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TrackingUtils.init(context);
    }

    /** What the analytics stand-in logged, in order. */
    private static List<String> logged() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Counts logged lines containing " event "; the stub writes that word only in trackEvent, so
     * the started and stopped lines are not counted.
     */
    private static int events() {
        int count = 0;
        for (String message : logged()) {
            if (message.contains(" event ")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void eventsReachTheAnalyticsSession() {
        TrackingUtils.track(TrackingUtils.ACTION_GAME, TrackingUtils.NAME_GAME_DOWNLOAD, "g1");
        TrackingUtils.track(TrackingUtils.ACTION_CS, TrackingUtils.NAME_CS_FAQ, "");
        // The game code passed here, g2, appears in the logged event, so this call is tracked even
        // though its time is the current one.
        TrackingUtils.trackSingle(context, new String[] {"GIFT"}, new String[] {System.currentTimeMillis() + ""},
                TrackingUtils.ACTION_GIFT, TrackingUtils.NAME_GIFT_REWARD, 60000, "trackFile", "g2");
        TrackingUtils.trackSingle(context, TrackingUtils.ACTION_PERSON, TrackingUtils.NAME_PERSON_SIGN, 60000, "trackFile", "g3");
        // Ends the session, which gives the final "stopped" line.
        TrackingUtils.destory();

        List<String> logged = logged();
        // For example, "session UA-00000000-0/<uuid> started" split on spaces gives the id at
        // index 1; the stub appends a random UUID, so only the prefix is checked.
        String session = logged.get(0).split(" ")[1];
        assertTrue(session.startsWith("UA-00000000-0"));
        assertEquals("session " + session + " event 内嵌APP-(g1) | 游戏 | -下载", logged.get(1));
        // The empty game code passed at the second call shows up as game01 in the event category.
        assertEquals("session " + session + " event 内嵌APP-(game01) | 客服 | 常见问题", logged.get(2));
        assertEquals("session " + session + " event 内嵌APP-(g2) | 礼包中心 | 礼包领取", logged.get(3));
        assertEquals("session " + session + " event 内嵌APP-(g3) | 个人中心 | 签到", logged.get(4));
        assertEquals("session " + session + " stopped", logged.get(5));
    }

    @Test
    public void trackSingleTracksOncePerInterval() {
        String[] keys = {"OPEN"};
        String[] earlier = {(System.currentTimeMillis() - 5000) + ""};
        // The passed time is 5 s in the past, and this first call still logs an event.
        TrackingUtils.trackSingle(context, keys, earlier, "open", "first", 60000, "throttle", "g1");
        assertEquals(1, events());
        // saved 5 s ago: inside 60 s, outside 1 s
        TrackingUtils.trackSingle(context, keys, new String[] {System.currentTimeMillis() + ""}, "open", "again", 60000, "throttle", "g1");
        assertEquals(1, events());
        // With a 1 s interval, the 5 s gap is long enough, so this call is tracked.
        TrackingUtils.trackSingle(context, keys, new String[] {System.currentTimeMillis() + ""}, "open", "later", 1000, "throttle", "g1");
        assertEquals(2, events());
        // the stored time is now the current one
        TrackingUtils.trackSingle(context, keys, earlier, "open", "soon", 1000, "throttle", "g1");
        // The passed time is 5 s before the stored one, and with a 1 s interval no event is added.
        assertEquals(2, events());
    }
}
