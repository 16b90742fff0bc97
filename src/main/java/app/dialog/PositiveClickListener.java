/*
 * Handles the positive button by passing the dialog to its ClickCallback when one is set, and
 * otherwise dismissing it. The callback is read on each click, so it can be set after onCreate.
 */
package app.dialog;

import android.view.View;

public class PositiveClickListener implements View.OnClickListener {
    public final CommonDialog dialog;

    public PositiveClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final CommonDialog.ClickCallback callback = dialog.clickCallback;
        if (callback != null) {
            callback.onPositiveClick(dialog);
        } else {
            dialog.dismiss();
        }
    }
}
