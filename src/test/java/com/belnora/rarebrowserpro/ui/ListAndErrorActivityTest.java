/*
 * Covers ErrorActivity and ListActivity. ErrorActivity is given a report, and text11 stays empty.
 * ListActivity shows the fragment named by class in its extra, finishes on its back button, and
 * finishes when the name is not a loadable fragment class.
 */
package com.belnora.rarebrowserpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.belnora.rarebrowser.unsafe.R;
import com.belnora.rarebrowserpro.fragment.WebsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAndErrorActivityTest {

    private static ListActivity list(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("", name);
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    @Test
    public void crashScreenHidesTheReportBehindTheFailedCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class).putExtra("", "java.lang.Error: report");
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        Button text11 = activity.findViewById(R.id.text11);
        assertEquals("", text11.getText().toString());
    }

    @Test
    public void listHostShowsTheNamedFragmentAndBackFinishes() {
        ListActivity activity = list(WebsFragment.class.getName());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof WebsFragment);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.activityfragmentBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listHostFinishesOnANameThatIsNoFragment() {
        // String loads but is not a fragment, and the other name does not load. Both end in
        // finishing rather than a crash.
        assertTrue(list(String.class.getName()).isFinishing());
        assertTrue(list("no.such.Fragment").isFinishing());
    }
}
