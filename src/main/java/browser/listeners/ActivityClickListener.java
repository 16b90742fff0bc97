package browser.listeners;

import android.view.View;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

import util.AppUtils;

public class ActivityClickListener implements View.OnClickListener {

    public final BrowserActivity activity;

    public ActivityClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showDialog(activity);
    }

}
