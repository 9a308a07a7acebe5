/*
 * Checks that DESCoder.enCode logs the plain text and then a cipher text under the library's log
 * tag, and that deCode of that cipher returns an empty string.
 */
package librarys.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DESCoderTest {

    @Test
    public void enCodeLogsPlainAndCipherTextAndDeCodeGivesNothingBack() {
        Application context = RuntimeEnvironment.getApplication();
        // Resolves the string resource by name; the test resources give it the value the first log
        // line expects.
        int id = context.getResources().getIdentifier("efunGameCode", "string", context.getPackageName());
        DESCoder.enCode(context, id);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("efun");
        assertEquals("明文：game01", logs.get(0).msg);
        // Strips the label so only the cipher text is checked: it must be non-empty and must not
        // contain the plain text.
        String cipher = logs.get(1).msg.substring("密文：".length());
        assertTrue(logs.get(1).msg.startsWith("密文："));
        assertFalse(cipher.isEmpty() || cipher.contains("game01"));

        assertEquals("", DESCoder.deCode(context, cipher));
    }
}
