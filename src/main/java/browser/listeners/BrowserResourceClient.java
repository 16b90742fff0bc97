package browser.listeners;

import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import com.belnora.rarebrowserpro.ui.BrowserActivity;

import model.Bookmark;
import util.AppUtils;
import util.StringDecoder;

import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkSettings;
import org.xwalk.core.XWalkView;
import org.xwalk.core.XWalkWebResourceRequest;
import org.xwalk.core.XWalkWebResourceResponse;

public class BrowserResourceClient extends XWalkResourceClient {

    public final BrowserActivity activity;
    public final XWalkSettings settings;

    public BrowserResourceClient(BrowserActivity activity, XWalkView view, XWalkSettings settings) {
        super(view);
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void doUpdateVisitedHistory(XWalkView view, String url, boolean isReload) {
        Bookmark bookmark = new Bookmark();
        bookmark.title = view.getTitle();
        bookmark.url = url;
        activity.bookmarks.add(bookmark);
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onDocumentLoadedInFrame(XWalkView view, long frameId) {
        super.onDocumentLoadedInFrame(view, frameId);
    }

    @Override
    public void onLoadFinished(XWalkView view, String url) {
        super.onLoadFinished(view, url);
        activity.webContainer.setVisibility(View.GONE);
        BrowserActivity.updateUrlBar(activity, view, url);
        if (activity.active) {
            activity.webView.evaluateJavascript(
                    StringDecoder.decode("", "") + activity.zoomSeekBar.getProgress() + StringDecoder.decode("", ""),
                    null
            );
        }
    }

    @Override
    public void onLoadStarted(XWalkView view, String url) {
        super.onLoadStarted(view, url);
        activity.progressBar.setProgress(0);
        activity.webContainer.setVisibility(View.VISIBLE);
        if (activity.active) {
            // JavaScript is switched on only while this script is evaluated
            boolean state = settings.getJavaScriptEnabled();
            settings.setJavaScriptEnabled(true);
            activity.webView.evaluateJavascript(
                    StringDecoder.decode("", "") + activity.zoomSeekBar.getProgress() + StringDecoder.decode("", ""),
                    null
            );
            settings.setJavaScriptEnabled(state);
        }
        activity.webView.evaluateJavascript(
                AppUtils.readAssetText(activity, StringDecoder.decode("", "")),
                null
        );
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void onProgressChanged(XWalkView view, int newProgress) {
        activity.progressBar.setProgress(newProgress, true);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
        super.onReceivedLoadError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedResponseHeaders(XWalkView view, XWalkWebResourceRequest request, XWalkWebResourceResponse response) {
        super.onReceivedResponseHeaders(view, request, response);
    }

    @Override
    public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
        super.onReceivedSslError(view, callback, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        // URLs without one of the allowed prefixes are swallowed
        if (!url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))
                && !url.startsWith(StringDecoder.decode("", ""))) {
            return true;
        }
        BrowserActivity.updateUrlBar(activity, view, url);
        return super.shouldOverrideUrlLoading(view, url);
    }

}
