/*
 * Tests BrowserActivity as opened with a fixed URL. They cover what one finished load leaves in
 * the views and the page list, the scripts run around a load, and the URL check. They also cover
 * long-press and window-close dialogs, the file chooser, and the menu, switch, container and
 * notice listeners. Setup runs the full lifecycle, so each test starts after the first load has
 * completed.
 */
package com.belnora.rarebrowserpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Switch;

import com.belnora.rarebrowser.unsafe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xwalk.core.XWalkHitTestResult;
import org.xwalk.core.XWalkView;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CommonDialog;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private static final String URL = "http://example.com/page";
    private BrowserActivity activity;
    private XWalkView webView;

    @Before
    public void setUp() {
        // The shared dialog is static and is cleared so that assertions on it see only this test's
        // dialog.
        AppUtils.dialog = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).setData(Uri.parse(URL));
        activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        webView = activity.webView;
    }

    @Test
    public void opensTheIntentsUrl() {
        // After setup the load is complete: the loading view is gone, progress reads 100, and both
        // the title and the last list entry hold the URL.
        assertEquals(View.GONE, activity.webContainer.getVisibility());
        assertEquals(100, activity.progressBar.getProgress());
        assertEquals(URL, activity.titleView.getText().toString());
        assertEquals(URL, activity.bookmarks.get(activity.bookmarks.size() - 1).url);
    }

    @Test
    public void loadRunsTheScriptsWithTheLoadingViewAndJavaScriptSwitch() {
        final List<String> seen = new ArrayList<>();
        // The replacement records each script along with the loading view's visibility and the
        // JavaScript setting of the original view. Loads still go through the original view, so
        // the clients must read activity.webView when they run.
        activity.webView = new XWalkView(activity) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                seen.add(script + " " + activity.webContainer.getVisibility() + " " + webView.getSettings().getJavaScriptEnabled());
            }
        };
        activity.zoomSeekBar.setProgress(150);
        webView.loadUrl(URL);
        // Traced: first "150" with the loading view visible (0) and JavaScript on, then "null"
        // with it off, then "150" after the view is gone (8). When inactive, only the "null"
        // script runs.
        assertEquals("[150 0 true, null 0 false, 150 8 false]", seen.toString());
        seen.clear();
        activity.active = false;
        webView.loadUrl(URL);
        assertEquals("[null 0 false]", seen.toString());
    }

    @Test
    public void everyUrlPassesTheFilterWhileThePrefixesAreHidden() {
        // false means the view keeps the load itself. The checked URL still lands in the title.
        assertFalse(webView.resourceClient.shouldOverrideUrlLoading(webView, "ftp://other/"));
        assertEquals("ftp://other/", activity.titleView.getText().toString());
    }

    @Test
    public void longPressOnImagesAndLinksOpensADialog() {
        // With no hit type set, a long press is not consumed. For image links and links it opens a
        // CommonDialog, whose positive button closes it and shows the shared dialog.
        assertFalse(webView.performLongClick());
        for (XWalkHitTestResult.type type : new XWalkHitTestResult.type[]{
                XWalkHitTestResult.type.SRC_IMAGE_ANCHOR_TYPE, XWalkHitTestResult.type.SRC_ANCHOR_TYPE}) {
            AppUtils.dialog = null;
            webView.getHitTestResult().setType(type);
            assertTrue(webView.performLongClick());
            CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
            dialog.positiveButton.performClick();
            assertFalse(dialog.isShowing());
            assertTrue(AppUtils.dialog.isShowing());
        }
    }

    @Test
    public void closingTheWindowAsksThenFinishes() {
        webView.uiClient.onJavascriptCloseWindow(webView);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        // A page closing its window asks first through a mode-8 dialog, and the positive button
        // finishes the activity.
        assertEquals(8, dialog.buttonMode);
        dialog.positiveButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileChooserShowsTheDialogAndUploadsNothing() {
        // Uri.EMPTY is replaced only if the callback runs, so the null that follows proves it was
        // called with no file.
        final Uri[] got = {Uri.EMPTY};
        webView.uiClient.openFileChooser(webView, value -> got[0] = value, "", "");
        assertTrue(AppUtils.dialog.isShowing());
        assertEquals(null, got[0]);
    }

    @Test
    public void controlsShowTheDialogSwallowTouchesAndHide() {
        activity.findViewById(R.id.menu).performClick();
        assertTrue(AppUtils.dialog.isShowing());

        Switch toggle = activity.findViewById(R.id.featureSwitch);
        toggle.setChecked(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The switch listener consumes the down and unchecks the switch, the container swallows
        // touches, and a click on the notice sets it to GONE.
        assertTrue(toggle.dispatchTouchEvent(down));
        assertFalse(toggle.isChecked());
        assertTrue(activity.webContainer.dispatchTouchEvent(down));

        View notice = activity.findViewById(R.id.notice);
        notice.performClick();
        assertEquals(View.GONE, notice.getVisibility());
    }
}
