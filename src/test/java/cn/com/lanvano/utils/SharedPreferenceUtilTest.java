/*
 * Tests two things about SharedPreferenceUtil. exist reports whether a key is stored, whatever its
 * value. getStringSet for a missing key gives a set whose changes are not saved.
 */
package cn.com.lanvano.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash routes on the mere presence of "guide", and login clears keys by removing them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPreferenceUtilTest {

    @Before
    public void setUp() {
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aStoredKeyExistsWhateverItsValueUntilRemoved() {
        assertFalse(SharedPreferenceUtil.exist("guide"));

        // Saving false on purpose shows that exist looks at presence, not at the stored value.
        SharedPreferenceUtil.saveBoolean("guide", false);
        assertTrue(SharedPreferenceUtil.exist("guide"));

        SharedPreferenceUtil.remove("guide");
        assertFalse(SharedPreferenceUtil.exist("guide"));
    }

    @Test
    public void aMissingStringSetComesBackEmptyAndChangeable() {
        // Adding to the returned set must not write through, so the next read of the missing key
        // is empty again.
        SharedPreferenceUtil.getStringSet("map_list").add("7=2021-01-01 10:00:00");

        assertTrue(SharedPreferenceUtil.getStringSet("map_list").isEmpty());
    }
}
