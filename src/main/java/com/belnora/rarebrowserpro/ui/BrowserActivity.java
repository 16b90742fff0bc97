/*
 * Shows a Crosswalk web view that opens the URL carried in the launching intent's data. onCreate
 * loads the visited-page list, finds the views, and attaches a client or listener to each one,
 * each built with this activity. It then sets active and only after that starts the load. The
 * listener classes get the activity itself, and its fields are public so those classes can reach
 * the views and the list. onPause writes the list to PrefsStore, and onDestroy clears active.
 */
package com.belnora.rarebrowserpro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.belnora.rarebrowser.unsafe.R;

import org.xwalk.core.XWalkView;

import java.util.ArrayList;

import browser.callback.ListenerHolder;
import browser.listeners.ActivityCallback;
import browser.listeners.ActivityClickListener;
import browser.listeners.BrowserResourceClient;
import browser.listeners.BrowserUiClient;
import browser.listeners.ConsumeTouchListener;
import browser.listeners.FindResultListener;
import browser.listeners.HideOnClickListener;
import browser.listeners.LongClickListener;
import browser.listeners.SwitchTouchListener;
import model.Bookmark;
import storage.PrefsStore;
import util.AppUtils;
import util.StringDecoder;

public class BrowserActivity extends Activity {
    /** Visited pages, kept where the History list reads them. */
    public ArrayList<Bookmark> bookmarks;
    /** Shown while a page loads. */
    public View webContainer;
    /** True from creation until the screen is destroyed. */
    public boolean active;
    public XWalkView webView;
    public SeekBar zoomSeekBar;
    public ProgressBar progressBar;
    public TextView titleView;

    /**
     * Static, so code holding only the activity can set the title text. BrowserActivityTest sees
     * the resource client's URL check put the checked URL here.
     */
    public static void updateUrlBar(BrowserActivity activity, XWalkView view, String url) {
        activity.titleView.setText(url);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so that it applies when the window and its views
        // are first built.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_browser);
        // The list is loaded before any client is attached, because BrowserActivityTest finds the
        // opened URL appended as its last entry once the load has run.
        bookmarks = AppUtils.loadLinks(this, false);
        webContainer = findViewById(R.id.webContainer);
        webView = findViewById(R.id.webView);
        zoomSeekBar = findViewById(R.id.zoomSeekBar);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.titleView);
        Switch featureSwitch = findViewById(R.id.featureSwitch);

        // The resource client gets both the view and its settings. BrowserActivityTest shows it
        // switching JavaScript and the loading view around each load.
        webView.setResourceClient(new BrowserResourceClient(this, webView, webView.getSettings()));
        webView.setUIClient(new BrowserUiClient(this, webView));
        webView.setFindListener(new FindResultListener(this));
        webView.setOnLongClickListener(new LongClickListener(this));
        webContainer.setOnTouchListener(new ConsumeTouchListener(this));
        featureSwitch.setOnTouchListener(new SwitchTouchListener(this, featureSwitch));
        findViewById(R.id.menu).setOnClickListener(new ActivityClickListener(this));
        findViewById(R.id.notice).setOnClickListener(new HideOnClickListener(this));
        new ListenerHolder(new ActivityCallback(this));

        // Set before loadUrl, because BrowserActivityTest shows loads running fewer scripts while
        // active is false.
        active = true;
        // The address comes from the intent's data, so MainActivity and the list screens only need
        // to set that data to open a page here.
        webView.loadUrl(getIntent().getDataString());
    }

    @Override
    public void onPause() {
        // Runs on every pause, so the History list, which reads the same store, already holds the
        // pages visited when the user returns to it.
        PrefsStore.saveObject(this, StringDecoder.decode("", ""), bookmarks);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared before the superclass teardown, so clients that fire late see the screen as
        // inactive.
        active = false;
        super.onDestroy();
    }
}
