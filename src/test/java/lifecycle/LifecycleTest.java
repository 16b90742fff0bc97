/*
 * Checks two lifecycle helpers under Robolectric. The first test checks that a listener manager
 * still reaches every registered listener when one of them removes itself during a callback. The
 * second checks that a request manager retriever's message handler drops the pending fragment
 * keyed by the message's fragment manager, and reports false for an unknown message. Recorder
 * appends each callback's name to one string, so a whole call sequence can be compared in a single
 * assertion.
 */
package lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Message;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    /**
     * Registers itself when built; with leaves set, it takes itself off the manager's list inside
     * its first callback, so the removal happens while the manager is notifying.
     */
    private static final class Recorder implements LifecycleListener {
        final LifecycleListenerManager manager;
        final boolean leaves;
        String calls = "";

        Recorder(LifecycleListenerManager manager, boolean leaves) {
            this.manager = manager;
            this.leaves = leaves;
            manager.listeners.add(this);
        }

        private void called(String name) {
            calls += name;
            if (leaves) {
                manager.listeners.remove(this);
            }
        }

        @Override
        public void onStart() {
            called("start ");
        }

        @Override
        public void onStop() {
            called("stop ");
        }

        @Override
        public void onDestroy() {
            called("destroy ");
        }
    }

    @Test
    public void managerReachesEveryListenerWhileOneLeaves() {
        LifecycleListenerManager manager = new LifecycleListenerManager();
        // Removes itself during notifyStart, so only "start " is expected for it, while staying
        // must still get all three calls in order.
        Recorder leaving = new Recorder(manager, true);
        Recorder staying = new Recorder(manager, false);
        manager.notifyStart();
        manager.notifyStop();
        manager.notifyDestroy();
        assertEquals("start ", leaving.calls);
        assertEquals("start stop destroy ", staying.calls);
    }

    @Test
    public void retrieverDropsThePendingFragmentOfEachManager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentManager fragments = activity.getFragmentManager();
        android.support.v4.app.FragmentManager support = new android.support.v4.app.FragmentManager(fragments);
        RequestManagerRetriever retriever = new RequestManagerRetriever();
        // Both maps hold an entry so the test can show that each message code empties only its own
        // map.
        retriever.pendingFragments.put(fragments, new RequestManagerFragment());
        retriever.pendingSupportFragments.put(support, new SupportRequestManagerFragment());

        assertTrue(retriever.handleMessage(Message.obtain(retriever.handler, 1, fragments)));
        assertTrue(retriever.pendingFragments.isEmpty());
        // The message with code 1 leaves the support map alone, so its single entry must remain.
        assertEquals(1, retriever.pendingSupportFragments.size());
        assertTrue(retriever.handleMessage(Message.obtain(retriever.handler, 2, support)));
        assertTrue(retriever.pendingSupportFragments.isEmpty());
        // A message code the retriever does not handle is expected to return false.
        assertFalse(retriever.handleMessage(Message.obtain(retriever.handler, 3, fragments)));
    }
}
