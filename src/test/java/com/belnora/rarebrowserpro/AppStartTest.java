/*
 * Starts the app under Robolectric and checks that the application class is MainApplication and
 * that startup has filled ExcludedPaths.paths. It also checks that the launcher intent names
 * MainActivity and that creating MainActivity ends in a plain RuntimeException. That exception is
 * the expected result, so reaching the fail call is what makes the test fail.
 */
package com.belnora.rarebrowserpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import com.belnora.rarebrowserpro.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compat.ExcludedPaths;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsMainActivityUpToItsIntegrityCheck() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertTrue(ExcludedPaths.paths.contains(""));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        try {
            Robolectric.buildActivity(MainActivity.class, launch).create();
            fail("the integrity check let the start pass");
        } catch (RuntimeException expected) {
            // The exact class is compared, so a subclass thrown from some other fault still fails
            // the test.
            assertEquals(RuntimeException.class, expected.getClass());
            System.out.println("MainActivity stopped at its integrity check: " + expected);
        }
    }
}
