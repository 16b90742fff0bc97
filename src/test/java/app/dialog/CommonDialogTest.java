/*
 * Robolectric tests of CommonDialog on a plain Activity. They cover which of the three buttons
 * each buttonMode shows, default and changed labels, click handling, the jump-to-bottom button and
 * custom content. They also check AppUtils.showDialog's rule of one showing dialog per screen.
 * Each test builds fresh dialogs through show() and reads the dialog's public view fields
 * directly.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The mode is set before show because the dialog reads its fields when shown. The texts test
     * shows again for the same reason after changing them.
     */
    private CommonDialog show(int mode) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.buttonMode = mode;
        dialog.show();
        return dialog;
    }

    /**
     * Visibility of the negative, neutral and positive buttons in that order, "+" for visible. For
     * example, "+-+" means the neutral button is hidden.
     */
    private static String shown(CommonDialog dialog) {
        String s = "";
        for (View button : new View[]{dialog.negativeButton, dialog.neutralButton, dialog.positiveButton}) {
            s += button.getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return s;
    }

    @Test
    public void modesChooseTheButtons() {
        assertEquals("--+", shown(show(0)));
        assertEquals("+-+", shown(show(1)));
        assertEquals("+++", shown(show(2)));
        // Mode 8 shows the same buttons as mode 1. updateViews leaves the field at 8 rather than
        // rewriting it.
        CommonDialog eight = show(8);
        assertEquals("+-+", shown(eight));
        eight.updateViews();
        assertEquals(8, eight.buttonMode);
    }

    @Test
    public void textsDefaultAndTitleHidesWhenEmpty() {
        CommonDialog dialog = show(2);
        // These are the default labels used when no text is set.
        assertEquals("确定", dialog.positiveButton.getText().toString());
        assertEquals("取消", dialog.negativeButton.getText().toString());
        assertEquals("更多", dialog.neutralButton.getText().toString());
        // The title stays hidden until setTitle is called. After the next show it is visible,
        // along with the changed positive label.
        assertEquals(View.GONE, dialog.titleView.getVisibility());

        dialog.setTitle("Title");
        dialog.positiveText = "Yes";
        dialog.show();
        assertEquals(View.VISIBLE, dialog.titleView.getVisibility());
        assertEquals("Title", dialog.titleView.getText().toString());
        assertEquals("Yes", dialog.positiveButton.getText().toString());
    }

    @Test
    public void buttonsRunTheCallbackOrDismiss() {
        final CommonDialog[] called = new CommonDialog[1];
        CommonDialog withCallback = show(2);
        // With a callback, a positive click passes the dialog to it and leaves the dialog open.
        // Without one, each of the three buttons dismisses it.
        withCallback.clickCallback = new CommonDialog.ClickCallback() {
            @Override
            public void onPositiveClick(CommonDialog dialog) {
                called[0] = dialog;
            }
        };
        withCallback.positiveButton.performClick();
        assertSame(withCallback, called[0]);
        assertTrue(withCallback.isShowing());

        CommonDialog plain = show(2);
        plain.positiveButton.performClick();
        assertFalse(plain.isShowing());
        for (int i = 0; i < 2; i++) {
            CommonDialog dialog = show(2);
            (i == 0 ? dialog.negativeButton : dialog.neutralButton).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void jumpButtonScrollsToTheBottom() {
        CommonDialog dialog = show(1);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 200; i++) {
            text.append("line ").append(i).append('\n');
        }
        dialog.messageText = text.toString();
        dialog.show();
        // Idling the main looper runs the pending layout so the heights are real. bottom is the
        // content height minus the visible height; for example, 4000 px of text in an 800 px view
        // gives 3200.
        shadowOf(Looper.getMainLooper()).idle();
        int bottom = dialog.contentView.getMeasuredHeight() - dialog.scrollView.getHeight();
        assertTrue(bottom > 0);
        dialog.jumpButton.performClick();
        assertEquals(bottom, dialog.scrollView.getScrollY());
    }

    @Test
    public void setContentViewPutsTheViewIntoTheContainer() {
        CommonDialog dialog = show(1);
        TextView custom = new TextView(activity);
        custom.setId(42);
        dialog.setContentView(custom);
        // The custom view goes inside container, not in place of the dialog's layout, so
        // findViewById on the dialog still reaches it.
        assertSame(dialog.container, custom.getParent());
        assertSame(custom, dialog.findViewById(42));
    }

    @Test
    public void appUtilsShowsOneDialogAtATime() {
        // The field is static and outlives earlier tests, so it is cleared first. A second call
        // while the dialog shows reuses it. A call from another screen gets a new dialog.
        AppUtils.dialog = null;
        AppUtils.showDialog(activity);
        CommonDialog first = AppUtils.dialog;
        assertTrue(first.isShowing());
        AppUtils.showDialog(activity);
        assertSame(first, ShadowDialog.getLatestDialog());
        first.dismiss();
        AppUtils.showDialog(Robolectric.buildActivity(Activity.class).setup().get());
        assertNotSame(first, AppUtils.dialog); // another screen gets its own
        assertTrue(AppUtils.dialog.isShowing());
    }
}
