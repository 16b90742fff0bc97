// Stand-in for the support library's SwipeRefreshLayout (not served here): a pull down on it, while its
// child is scrolled to the top, starts refreshing and tells the listener; no spinner is drawn.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    /**
     * In pixels, not scaled by density as the library's pull distance is.
     */
    private static final float PULL_DISTANCE = 64;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private int[] colors;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    // The spinner's colours, looked up as colour resources; this stand-in does not draw the spinner.
    public void setColorSchemeResources(int... colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getContext().getColor(colorResIds[i]);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && event.getY() - downY > PULL_DISTANCE
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1))) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
