package browser.listeners;

import android.view.View;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

public class HideOnClickListener implements View.OnClickListener {

    public HideOnClickListener(BrowserActivity activity) {

    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }

}
