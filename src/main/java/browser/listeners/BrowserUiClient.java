package browser.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import app.dialog.CommonDialog;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

import util.AppUtils;
import util.StringDecoder;

import org.xwalk.core.CustomViewCallback;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

public class BrowserUiClient extends XWalkUIClient {

    public final BrowserActivity activity;

    public BrowserUiClient(BrowserActivity activity, XWalkView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onJavascriptCloseWindow(XWalkView view) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(StringDecoder.decode("", ""));
        dialog.messageText = StringDecoder.decode("", "");
        dialog.positiveText = StringDecoder.decode("", "");
        dialog.negativeText = StringDecoder.decode("", "");
        if (dialog.buttonMode == 0) {
            dialog.buttonMode = 1;
        }
        dialog.buttonMode = 8;
        dialog.clickCallback = new CommonDialog.ClickCallback() {
            @Override
            public void onPositiveClick(CommonDialog dialog) {
                activity.finish();
                dialog.dismiss();
            }
        };
        dialog.show();
    }

    @Override
    public void onPageLoadStarted(XWalkView view, String url) {
    }

    @Override
    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
    }

    @Override
    public void onReceivedIcon(XWalkView view, String url, Bitmap icon) {
    }

    @Override
    public void onReceivedTitle(XWalkView view, String title) {
        activity.titleView.setText(view.getTitle());
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void onUnhandledKeyEvent(XWalkView view, KeyEvent event) {

    }

    @Override
    public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        AppUtils.showDialog(activity);
        uploadFile.onReceiveValue(null);
    }

    @Override
    public boolean shouldOverrideKeyEvent(XWalkView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

}
