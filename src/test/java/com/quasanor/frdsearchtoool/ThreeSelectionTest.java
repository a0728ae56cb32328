/*
 * Checks that the launcher opens the home screen, that the home screen asked for both contacts
 * permissions at creation, and that each entry starts and builds its screen.
 */
package com.quasanor.frdsearchtoool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeSelectionTest {

    @Test
    public void launcherOpensHomeWhoseEntriesOpenEachScreen() throws Exception {
        Activity home = StartApp.launch();
        assertTrue(home instanceof WLLGUDE_ThreeSelection);
        // Robolectric grants no runtime permissions by default, so the home screen's check fails
        // and it requests both.
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);

        opens(home, R.id.finder, WLLGUDE_Finder.class);
        opens(home, R.id.direct_message, WLLGUDE_DirectMessage.class);
    }

    private static void opens(Activity home, int entry, Class<? extends Activity> screen) {
        home.findViewById(entry).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building the started screen with that intent makes a crash during its creation fail this
        // test too.
        Robolectric.buildActivity(screen, started).setup();
    }
}
