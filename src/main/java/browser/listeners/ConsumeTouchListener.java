package browser.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

public class ConsumeTouchListener implements View.OnTouchListener {

    public ConsumeTouchListener(BrowserActivity activity) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
