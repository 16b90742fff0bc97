/*
 * Handles the neutral button, which only dismisses the dialog just as the negative button does.
 */
package app.dialog;

import android.view.View;

public class NeutralClickListener implements View.OnClickListener {
    public final CommonDialog dialog;

    public NeutralClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
