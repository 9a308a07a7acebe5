/*
 * Tests AndroidManifestCheckUtil against a Robolectric package manager whose activities, services,
 * meta-data and features each test sets up by hand. checkAllConfig returns only the names it could
 * not find, each mapped to a flag, and checkConfig checks one kind of entry chosen by a FLAG_
 * constant.
 */
package librarys.utils;

import static librarys.utils.AndroidManifestCheckUtil.FLAG_ACTIVITY;
import static librarys.utils.AndroidManifestCheckUtil.FLAG_COMPONENT_NOT_FOUND;
import static librarys.utils.AndroidManifestCheckUtil.FLAG_ORIENTATION_INCORRECT;
import static librarys.utils.AndroidManifestCheckUtil.FLAG_REQUIRED_INCORRECT;
import static librarys.utils.AndroidManifestCheckUtil.FLAG_USES_FEATURE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AndroidManifestCheckUtilTest {

    private Activity activity;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow lets the tests add activities, services and package info that the util then
        // reads through the normal PackageManager calls.
        packages = shadowOf(activity.getPackageManager());
    }

    /**
     * Adds or replaces an activity entry of this package with the given screen orientation.
     */
    private void declareActivity(String name, int orientation) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = activity.getPackageName();
        info.name = name;
        info.screenOrientation = orientation;
        packages.addOrUpdateActivity(info);
    }

    @Test
    public void checkAllConfigReportsWhatTheAppLacks() {
        // One present item of each kind beside an absent one; the present activity has an
        // unspecified orientation and is not flagged.
        declareActivity("librarys.Present", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        packages.addServiceIfNotPresent(new ComponentName(activity, "librarys.PresentService"));
        PackageInfo info = packages.getInternalMutablePackageInfo(activity.getPackageName());
        // Meta-data needs a Bundle before keys can go in; only present.key is declared.
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("present.key", "value");

        Map<String, Integer> result = AndroidManifestCheckUtil.getInstance().checkAllConfig(activity,
                new String[] {"librarys.Present", "librarys.Absent"},
                new String[] {"librarys.AbsentReceiver"},
                new String[] {"librarys.PresentService", "librarys.AbsentService"},
                new String[] {Manifest.permission.INTERNET, Manifest.permission.CAMERA},
                new String[] {"android.hardware.nfc"},
                new String[] {"present.key", "absent.key"});

        // Map.equals ignores order, so the LinkedHashMap only keeps the listing readable; every
        // missing name, of any kind, maps to FLAG_COMPONENT_NOT_FOUND, and found names are left
        // out.
        Map<String, Integer> expected = new LinkedHashMap<String, Integer>();
        expected.put("librarys.Absent", FLAG_COMPONENT_NOT_FOUND);
        expected.put("librarys.AbsentReceiver", FLAG_COMPONENT_NOT_FOUND);
        expected.put("librarys.AbsentService", FLAG_COMPONENT_NOT_FOUND);
        expected.put(Manifest.permission.CAMERA, FLAG_COMPONENT_NOT_FOUND);
        expected.put("android.hardware.nfc", FLAG_COMPONENT_NOT_FOUND);
        expected.put("absent.key", FLAG_COMPONENT_NOT_FOUND);
        assertEquals(expected, result);
    }

    @Test
    public void checkConfigFlagsWrongOrientationsAndRequiredFeatures() {
        declareActivity("librarys.Landscape", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        declareActivity("librarys.Portrait", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // With a null last argument only the landscape activity is reported, with
        // FLAG_ORIENTATION_INCORRECT, while the portrait one passes.
        Map<String, Integer> activities = AndroidManifestCheckUtil.getInstance().checkConfig(activity,
                FLAG_ACTIVITY, new String[] {"librarys.Landscape", "librarys.Portrait"}, null);
        assertEquals(1, activities.size());
        assertEquals(Integer.valueOf(FLAG_ORIENTATION_INCORRECT), activities.get("librarys.Landscape"));

        FeatureInfo required = new FeatureInfo();
        required.name = "android.hardware.camera";
        // Only this feature is marked required; the other keeps flags 0.
        required.flags = FeatureInfo.FLAG_REQUIRED;
        FeatureInfo optional = new FeatureInfo();
        optional.name = "android.hardware.location.gps";
        // Set on the package info the shadow serves, so the util sees both features.
        packages.getInternalMutablePackageInfo(activity.getPackageName()).reqFeatures = new FeatureInfo[] {required, optional};
        Map<String, Integer> features = AndroidManifestCheckUtil.getInstance().checkConfig(activity,
                FLAG_USES_FEATURE, new String[] {"android.hardware.camera", "android.hardware.location.gps"}, null);
        // A required feature is reported with FLAG_REQUIRED_INCORRECT, and an optional one is not
        // reported.
        assertEquals(1, features.size());
        assertEquals(Integer.valueOf(FLAG_REQUIRED_INCORRECT), features.get("android.hardware.camera"));
    }
}
