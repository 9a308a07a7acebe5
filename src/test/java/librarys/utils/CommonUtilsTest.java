/*
 * Checks, under Robolectric, which configuration-warning dialogs
 * CommonUtils.autoCheckPlatformConfigInfos shows. Each test registers a fake package through the
 * shadow package manager and runs the check on a set-up Activity. It then reads the dialogs
 * Robolectric recorded as shown, in the order they were shown. The boolean argument is checked to
 * pick the class name in the first message and the words on the two buttons; with no package
 * installed, nothing is shown.
 */
package librarys.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void installPlatform(String packageName) {
        PackageInfo platform = new PackageInfo();
        platform.packageName = packageName;
        // Registers the package with the shadow package manager, so the code under test finds it
        // installed; only packageName is filled in.
        shadowOf(activity.getPackageManager()).installPackage(platform);
    }

    private static String message(Dialog dialog) {
        // Reads the text in the platform's standard message view; a dialog without that view fails
        // here with a NullPointerException.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsMissingActivityAndPermissionsWithEpdWords() {
        installPlatform("com.efun.it");
        CommonUtils.autoCheckPlatformConfigInfos(activity, true);

        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The first dialog names the missing activity class, and the second lists the missing
        // permissions.
        assertEquals(2, dialogs.size());
        assertTrue(message(dialogs.get(0)).contains("com.epd.app.support.FragmentContainerManager"));
        String permissions = message(dialogs.get(1));
        assertTrue(permissions.contains("android.permission.ACCESS_WIFI_STATE"));
        // INTERNET must not appear followed by a comma in the permission list.
        assertFalse(permissions.contains("android.permission.INTERNET,"));
        AlertDialog dialog = (AlertDialog) dialogs.get(1);
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void showsNothingWithoutAPlatformAndEfunPfWordsWithOne() {
        CommonUtils.autoCheckPlatformConfigInfos(activity, false);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        installPlatform("com.efun.cp");
        CommonUtils.autoCheckPlatformConfigInfos(activity, false);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The first call showed no dialog, so both recorded dialogs come from the second call.
        assertEquals(2, dialogs.size());
        assertTrue(message(dialogs.get(0)).contains("com.efun.app.FragmentContainerManager"));
        AlertDialog dialog = (AlertDialog) dialogs.get(0);
        assertEquals("确认", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("关闭", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
