/*
 * Drives MainActivity's menu after its onCreate has set the layout and then thrown. Clicks are
 * sent straight to onClick. The tests check the intents started (browser with data, or
 * ListActivity naming a fragment), the dialogs shown, the permission request, quitting, and the
 * legacy history context menu. The shared static dialog is cleared before each test.
 */
package com.belnora.rarebrowserpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.belnora.rarebrowser.unsafe.R;
import com.belnora.rarebrowserpro.fragment.HistoryFragment;
import com.belnora.rarebrowserpro.fragment.WebsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommonDialog;
import util.AppUtils;

/** The main menu, driven on MainActivity behind its integrity check (onCreate sets the layout, then throws). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        AppUtils.dialog = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            // The exception is swallowed so the views set before it remain usable. The activity is
            // never started or resumed.
            controller.create();
        } catch (RuntimeException integrityCheck) {
        }
        activity = controller.get();
    }

    private Intent click(int id) {
        activity.onClick(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    private CommonDialog clickForDialog(int id) {
        // Comparing the latest dialog before and after the click proves this click opened a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.onClick(activity.findViewById(id));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        return (CommonDialog) dialog;
    }

    @Test
    public void menuOpensBrowserAndLists() {
        // Both browse entries start BrowserActivity with the same data. History and Stars start
        // ListActivity naming their fragment.
        for (int id : new int[]{R.id.activitymainLinearLayoutVisit, R.id.activitymainLinearLayoutBilibili}) {
            Intent intent = click(id);
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("", intent.getDataString());
        }
        Intent history = click(R.id.activitymainLinearLayoutHistory);
        assertEquals(ListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(HistoryFragment.class.getName(), history.getStringExtra(""));
        assertEquals(WebsFragment.class.getName(), click(R.id.activitymainLinearLayoutStars).getStringExtra(""));
    }

    @Test
    public void menuShowsItsDialogs() {
        clickForDialog(R.id.activitymainLinearLayoutDownloads);
        CommonDialog clean = clickForDialog(R.id.activitymainLinearLayoutClean);
        // The clean entry's dialog is the shared AppUtils one.
        assertSame(AppUtils.dialog, clean);
        clickForDialog(R.id.help);
        for (int id : new int[]{R.id.updatelog, R.id.opensource}) {
            assertEquals("", clickForDialog(id).messageText);
        }
    }

    @Test
    public void permissionDialogRequestsThePermissions() {
        CommonDialog dialog = clickForDialog(R.id.activitymainLinearLayoutPerm);
        dialog.positiveButton.performClick();
        // The positive button requests permissions with code 1002 and dismisses the dialog.
        assertEquals(1002, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void quitFinishes() {
        click(R.id.activitymainLinearLayoutQuit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void legacyHistoryMenuListsLinksNewestFirstAndOpensOne() {
        // Legacy entries are stored as a count plus keys "0" and "1". The menu lists them newest
        // first, so entry "1" is item 0, and choosing it opens the browser at that URL.
        activity.getSharedPreferences("", 0).edit().putInt("", 2).putString("0", "http://old/").putString("1", "http://new/").commit();
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        activity.onCreateContextMenu(menu, activity.findViewById(R.id.activitymainLinearLayoutHistory), null);
        assertEquals(2, menu.size());
        assertEquals("http://new/", menu.getItem(0).getTitle().toString());
        activity.onContextItemSelected(menu.getItem(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://new/", intent.getDataString());
    }
}
