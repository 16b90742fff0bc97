// Stand-in for the support library's FragmentActivity (not served here): hands on to the platform's fragments.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on each call, unlike the support library, which returns the same manager
        // each time.
        return new FragmentManager(getFragmentManager());
    }
}
