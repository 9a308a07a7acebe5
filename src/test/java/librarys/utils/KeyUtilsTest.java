/*
 * Checks that KeyUtils.checkAllParams logs one message under the KEY_PLATFORM tag for each key
 * that is absent or holds an empty string, and nothing for keys that hold a value.
 */
package librarys.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KeyUtilsTest {

    @Test
    public void checkAllParamsLogsEachMissingOrEmptyParameter() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        for (String key : KeyUtils.getAllParamsKeys()) {
            params.put(key, "v");
        }
        // Removing uid and blanking sign gives one missing key and one empty one; the list
        // comparison also requires uid's message to come before sign's.
        params.remove("uid");
        params.put("sign", "");
        KeyUtils.checkAllParams(params);

        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(KeyUtils.KEY_PLATFORM)) {
            logged.add(item.msg);
        }
        List<String> expected = new ArrayList<String>();
        expected.add("uid 为空或者没有设置!");
        expected.add("sign 为空或者没有设置!");
        assertEquals(expected, logged);
    }
}
