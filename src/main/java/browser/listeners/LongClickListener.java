package browser.listeners;

import android.view.View;

import app.dialog.CommonDialog;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

import util.AppUtils;
import util.StringDecoder;

import org.xwalk.core.XWalkHitTestResult;

public class LongClickListener implements View.OnLongClickListener {

    public final BrowserActivity activity;

    public LongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        XWalkHitTestResult result = activity.webView.getHitTestResult();
        if (result.getType() == XWalkHitTestResult.type.IMAGE_TYPE || result.getType() == XWalkHitTestResult.type.SRC_IMAGE_ANCHOR_TYPE) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setTitle(StringDecoder.decode("", ""));
            dialog.messageText = StringDecoder.decode("", "");
            dialog.clickCallback = new CommonDialog.ClickCallback() {
                @Override
                public void onPositiveClick(CommonDialog dialog) {
                    AppUtils.showDialog(activity);
                    dialog.dismiss();

                }
            };
            dialog.show();
            return true;
        } else if (result.getType() == XWalkHitTestResult.type.SRC_ANCHOR_TYPE) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setTitle(StringDecoder.decode("", ""));
            dialog.messageText = StringDecoder.decode("", "");
            dialog.clickCallback = new CommonDialog.ClickCallback() {
                @Override
                public void onPositiveClick(CommonDialog dialog) {
                    AppUtils.showDialog(activity);
                    dialog.dismiss();
                }
            };
            dialog.show();
            return true;
        }
        return false;
    }

}
