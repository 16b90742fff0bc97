// Stand-in for the Crosswalk web view (a web engine, not rebuilt here): no page is fetched or drawn.
// loadUrl runs the clients' callbacks in an engine's order, and the title it reports is the URL;
// the scripts it is given to evaluate are kept in scripts; its hit-test result stands for what lies
// under a long press.
package org.xwalk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class XWalkView extends FrameLayout {
    public final List<String> scripts = new ArrayList<>();
    public final XWalkSettings settings = new XWalkSettings();
    public final XWalkHitTestResult hitTestResult = new XWalkHitTestResult();
    public XWalkResourceClient resourceClient = new XWalkResourceClient(this);
    public XWalkUIClient uiClient = new XWalkUIClient(this);
    public XWalkFindListener findListener;
    private String url;

    public XWalkView(Context context) {
        super(context);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }

    public void setUIClient(XWalkUIClient client) {
        uiClient = client;
    }

    public void setFindListener(XWalkFindListener listener) {
        findListener = listener;
    }

    public XWalkSettings getSettings() {
        return settings;
    }

    public XWalkHitTestResult getHitTestResult() {
        return hitTestResult;
    }

    public String getTitle() {
        return url;
    }

    public void loadUrl(String url) {
        if (resourceClient.shouldOverrideUrlLoading(this, url)) {
            return;
        }
        this.url = url;
        resourceClient.onLoadStarted(this, url);
        // These callbacks all run at once inside loadUrl, unlike Crosswalk, which runs them as
        // loading goes on.
        uiClient.onPageLoadStarted(this, url);
        resourceClient.onProgressChanged(this, 100);
        resourceClient.doUpdateVisitedHistory(this, url, false);
        uiClient.onReceivedTitle(this, getTitle());
        resourceClient.onLoadFinished(this, url);
        uiClient.onPageLoadStopped(this, url, XWalkUIClient.LoadStatus.FINISHED);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        // The callback is never run, unlike Crosswalk, which passes it the script's result.
        scripts.add(script);
    }
}
