package browser.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

public class SwitchTouchListener implements View.OnTouchListener {

    public final Switch toggle;

    public SwitchTouchListener(BrowserActivity activity, Switch toggle) {
        this.toggle = toggle;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        toggle.setChecked(false);
        return true;
    }

}
