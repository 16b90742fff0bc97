package browser.listeners;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

import org.xwalk.core.XWalkFindListener;

public class FindResultListener extends XWalkFindListener {

    public FindResultListener(BrowserActivity activity) {

    }

    @Override
    public void onFindResultReceived(int index, int count, boolean done) {

    }

}
