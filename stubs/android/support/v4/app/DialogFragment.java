// Stand-in for the support library's DialogFragment (not served here): the platform's DialogFragment does the work.
package android.support.v4.app;

public class DialogFragment extends android.app.DialogFragment {
}
