package browser.listeners;

import browser.callback.ListenerHolder;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

public class ActivityCallback implements ListenerHolder.Callback {

    public ActivityCallback(BrowserActivity activity) {

    }

}
