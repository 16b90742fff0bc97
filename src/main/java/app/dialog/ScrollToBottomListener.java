/*
 * Scrolls the dialog's scroll view so that the bottom of its content lines up with the scroller's
 * bottom edge.
 */
package app.dialog;

import android.view.View;

public class ScrollToBottomListener implements View.OnClickListener {

    public final CommonDialog dialog;

    public ScrollToBottomListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final View scrollView = dialog.scrollView;
        final View contentView = dialog.contentView;
        if (scrollView != null && contentView != null) {
            // Example: 900 px of content in a 600 px scroller gives 300, while shorter content
            // gives a negative offset, clamped to 0 so the view stays at the top.
            int p = contentView.getMeasuredHeight() - scrollView.getHeight();
            if (p < 0) p = 0;
            scrollView.scrollTo(0, p);
        }
    }
}
