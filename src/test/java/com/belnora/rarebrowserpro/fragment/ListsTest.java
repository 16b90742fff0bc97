/*
 * Drives the History, Stars and Media lists as ListActivity hosts them, with data seeded through
 * PrefsStore or the legacy preference entries. open() waits for the fragment's background load,
 * then lays out the ListView so that rows exist as children. Row clicks are checked through the
 * next started activity or the chooser fragment. Robolectric gives each test fresh preferences, so
 * each test sees only what it stores.
 */
package com.belnora.rarebrowserpro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnora.rarebrowser.unsafe.R;
import com.belnora.rarebrowserpro.ui.BrowserActivity;
import com.belnora.rarebrowserpro.ui.ListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.dialog.CommonDialog;
import model.Bookmark;
import storage.PrefsStore;
import util.AppUtils;

/** The History, Stars and Media lists, opened in ListActivity as the main menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private CommonList1Fragment fragment;
    private ListView listView;
    private ActivityController<ListActivity> controller;

    @Before
    public void setUp() {
        // The shared dialog is static and would otherwise carry over from the previous test.
        AppUtils.dialog = null;
    }

    /**
     * Titles are "title of " plus the URL, so a test can tell the title field (text1) from the URL
     * field (text2).
     */
    private static void store(String... urls) {
        ArrayList<Bookmark> list = new ArrayList<>();
        for (String url : urls) {
            Bookmark bookmark = new Bookmark();
            bookmark.title = "title of " + url;
            bookmark.url = url;
            list.add(bookmark);
        }
        PrefsStore.saveObject(RuntimeEnvironment.getApplication(), "", list);
    }

    private void open(Class<? extends CommonList1Fragment> type) throws InterruptedException {
        // The extra carries the fragment's class name, which ListActivity places into
        // fragment_container.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("", type.getName());
        controller = Robolectric.buildActivity(ListActivity.class, intent).setup();
        Activity activity = controller.get();
        fragment = (CommonList1Fragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        // the loader thread posts its result to the main looper
        for (int i = 0; i < 200 && fragment.b_4.g; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(fragment.b_4.g);
        listView = fragment.getView().findViewById(R.id.base_fragment_rv);
        // A ListView creates child rows only during layout. Without this, getChildAt would return
        // null, and only rows that fit in 480 by 800 exist.
        listView.measure(0, 0);
        listView.layout(0, 0, 480, 800);
    }

    private View row(int position) {
        return listView.getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent tap(int position) {
        row(position).performClick();
        // Returns null if the click started nothing.
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    @Test
    public void historyMovesLegacyLinksIntoTheStoreAndListsThem() throws Exception {
        // Seeds the legacy format, a count of 1 and entry "0". Opening History shows a toast,
        // lists that link, and resets the count to 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putInt("", 1).putString("0", "http://legacy/").commit();
        open(HistoryFragment.class);
        assertTrue(ShadowToast.showedToast(""));
        assertEquals(1, fragment.b_4.getCount());
        assertEquals("http://legacy/", text(row(0), R.id.text2));
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("", 0).getInt("", 0));
    }

    @Test
    public void historyListsStoredBookmarksAndOpensOne() throws Exception {
        store("http://a/", "http://b/");
        open(HistoryFragment.class);
        assertEquals(2, fragment.b_4.getCount());
        // Rows keep the stored order, so the second URL is at position 1.
        assertEquals("title of http://b/", text(row(1), R.id.text1));
        Intent intent = tap(1);
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://b/", intent.getDataString());
    }

    @Test
    public void historyListsThePagesVisitedOnceTheBrowserPauses() throws Exception {
        // Pausing the browser writes its page list. History then reads it, and the opened URL
        // appears as row 0.
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).setData(Uri.parse("http://visited/"));
        Robolectric.buildActivity(BrowserActivity.class, browse).setup().pause();
        open(HistoryFragment.class);
        assertEquals("http://visited/", text(row(0), R.id.text2));
    }

    @Test
    public void emptyStoreShowsTheEmptyCell() throws Exception {
        open(HistoryFragment.class);
        // With nothing stored there is still one item, and it is the same object as b_4.b.
        assertEquals(1, fragment.b_4.getCount());
        assertSame(fragment.b_4.b, fragment.b_4.getItem(0));
    }

    @Test
    public void longPressMenuItemShowsTheDialog() throws Exception {
        store("http://a/");
        open(HistoryFragment.class);
        // A long press opens an item menu, and choosing its first item shows the shared dialog.
        assertTrue(row(0).performLongClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(AppUtils.dialog.isShowing());
    }

    @Test
    public void pullingDownEndsInTheRefreshCallback() throws Exception {
        open(HistoryFragment.class);
        long now = SystemClock.uptimeMillis();
        // A down at y 10 and an up at y 400 with no moves between. After both, the refresh layout
        // is not in the refreshing state.
        fragment.c.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        fragment.c.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        assertFalse(fragment.c.isRefreshing());
    }

    @Test
    public void starsListOpensTheBrowser() throws Exception {
        store("http://star/");
        open(WebsFragment.class);
        assertEquals("http://star/", tap(0).getDataString());
    }

    @Test
    public void mediaShowsItsNoticeAndOpensThePlayerChooser() throws Exception {
        store("http://video/");
        open(MediaFragment.class);
        // Opening the Media list shows a CommonDialog notice in mode 7.
        CommonDialog notice = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(7, notice.buttonMode);

        assertEquals("http://video/", chooser(0).video.url);
        // rotated: the chooser comes back with its video
        assertEquals("http://video/", ((PlayerFragmentDialog) controller.recreate().get().getFragmentManager().findFragmentByTag("")).video.url);
    }

    private PlayerFragmentDialog chooser(int position) {
        row(position).performClick();
        // Idling commits the fragment transaction, so the lookup by tag finds the chooser.
        shadowOf(Looper.getMainLooper()).idle();
        return (PlayerFragmentDialog) fragment.getFragmentManager().findFragmentByTag("");
    }

    @Test
    public void playerChooserSendsTheUrlOrToastsAndBackDismisses() throws Exception {
        store("http://video/");
        open(MediaFragment.class);
        PlayerFragmentDialog chooser = chooser(0);
        View view = chooser.getView();
        assertEquals("title of http://video/", text(view, R.id.text1));
        assertEquals("http://video/", text(view, R.id.text2));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // wearvideo starts an explicit component. lwvideo and others send the URL as the intent
        // data.
        view.findViewById(R.id.wearvideo).performClick();
        assertNotNull(app.getNextStartedActivity().getComponent());
        for (int id : new int[]{R.id.lwvideo, R.id.others}) {
            view.findViewById(id).performClick();
            assertEquals("http://video/", app.getNextStartedActivity().getDataString());
        }

        // With activity checking on, a start that nothing resolves throws. Each button then shows
        // a toast instead of failing.
        app.checkActivities(true);
        for (int id : new int[]{R.id.wearvideo, R.id.lwvideo, R.id.others}) {
            ShadowToast.reset();
            view.findViewById(id).performClick();
            assertTrue(ShadowToast.showedToast(""));
        }

        view.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getDialog may already be null after dismissal, so both cases count as dismissed.
        assertFalse(chooser.getDialog() != null && chooser.getDialog().isShowing());
    }
}
