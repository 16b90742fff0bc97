package com.belnora.rarebrowserpro.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.belnora.rarebrowser.unsafe.R;
import com.belnora.rarebrowserpro.fragment.HistoryFragment;
import com.belnora.rarebrowserpro.fragment.WebsFragment;

import app.dialog.CommonDialog;
import util.AppUtils;
import util.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class MainActivity extends Activity implements View.OnClickListener {
    public Intent intent;

    public final void showPermissionDialog() {
        final String[] permissions = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.buttonMode = 1;
        commonDialog.setTitle(StringDecoder.decode("", ""));
        commonDialog.messageText = StringDecoder.decode("", "");
        commonDialog.positiveText = StringDecoder.decode("", "");
        commonDialog.negativeText = StringDecoder.decode("", "");
        if (commonDialog.buttonMode == 0) {
            commonDialog.buttonMode = 1;
        }
        commonDialog.clickCallback = new CommonDialog.ClickCallback() {
            @Override
            public void onPositiveClick(CommonDialog commonDialog) {
                ActivityCompat.requestPermissions(MainActivity.this, permissions, 1002);
                commonDialog.dismiss();
            }
        };
        commonDialog.show();
    }

    public final StringBuilder readStream(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode("", "")))) {
            sb.delete(0, sb.length());
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine + "\n");
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    public final void showUpdateLog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle(StringDecoder.decode("", ""));
        try {
            commonDialog.messageText = readStream(getAssets().open(StringDecoder.decode("", ""))).toString();
        } catch (IOException e) {
            commonDialog.messageText = StringDecoder.decode("", "");
        }
        commonDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activitymainLinearLayoutBilibili:
                this.intent = new Intent(this, BrowserActivity.class);
                this.intent.setData(Uri.parse(StringDecoder.decode("", "")));
                startActivity(this.intent);
                return;
            case R.id.activitymainLinearLayoutClean:
                AppUtils.showDialog(this);
                return;
            case R.id.activitymainLinearLayoutDownloads:
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.messageText = StringDecoder.decode("", "");
                commonDialog.setTitle(StringDecoder.decode("", ""));
                commonDialog.show();
                return;
            case R.id.activitymainLinearLayoutHistory:
                this.intent = new Intent(this, ListActivity.class);
                this.intent.putExtra(StringDecoder.decode("", ""), HistoryFragment.class.getName());
                startActivity(this.intent);
                return;
            case R.id.activitymainLinearLayoutPerm:
                showPermissionDialog();
                return;
            case R.id.activitymainLinearLayoutQuit:
                try {
                    finishAffinity();
                    return;
                } catch (Throwable th) {
                    return;
                }
            case R.id.activitymainLinearLayoutStars:
                this.intent = new Intent(this, ListActivity.class);
                this.intent.putExtra(StringDecoder.decode("", ""), WebsFragment.class.getName());
                startActivity(this.intent);
                return;
            case R.id.activitymainLinearLayoutVisit:
                this.intent = new Intent(this, BrowserActivity.class);
                this.intent.setData(Uri.parse(StringDecoder.decode("", "")));
                startActivity(this.intent);
                return;
            case R.id.help:
                AppUtils.showAssetDialog(this);
                break;
            case R.id.opensource:
                CommonDialog commonDialog2 = new CommonDialog(this);
                commonDialog2.setTitle(StringDecoder.decode("", ""));
                try {
                    commonDialog2.messageText = readStream(getAssets().open(StringDecoder.decode("", ""))).toString();
                } catch (IOException e) {
                    commonDialog2.messageText = StringDecoder.decode("", "");
                }
                commonDialog2.show();
                break;
            case R.id.updatelog:
                showUpdateLog();
                return;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 0) {
            this.intent = new Intent(this, BrowserActivity.class);
            this.intent.setData(Uri.parse(menuItem.getTitle().toString()));
            startActivity(this.intent);
        }
        return super.onContextItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        if (AppUtils.isTargetActivity(this)) {
            TextView titleView = findViewById(org.xwalk.core.R.id.title);
            TextView hintView = findViewById(R.id.hint);
            titleView.setText(StringDecoder.decode("", ""));
            ((TextView) findViewById(R.id.activitymainTextViewAutoClean)).setText(StringDecoder.decode("", ""));
            hintView.setText(StringDecoder.decode("", ""));
            hintView.setText(titleView.getText() + StringDecoder.decode("", ""));
            hintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonDialog commonDialog = new CommonDialog(MainActivity.this);
                    commonDialog.setTitle(StringDecoder.decode("", ""));
                    commonDialog.messageText = StringDecoder.decode("", "");
                    commonDialog.show();
                }
            });
            String prefsName = StringDecoder.decode("", "");
            SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);
            int savedVersion = sharedPreferences.getInt(StringDecoder.decode("", ""), 0);
            try {
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                // First start after an install or update
                if (savedVersion != versionCode) {
                    sharedPreferences.edit().putInt(StringDecoder.decode("", ""), versionCode).apply();
                    if (Build.VERSION.SDK_INT >= 23) {
                        showPermissionDialog();
                    }
                    AppUtils.showAssetDialog(this);
                    showUpdateLog();
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setTitle(StringDecoder.decode("", ""));
                    commonDialog.messageText = StringDecoder.decode("", "");
                    commonDialog.show();
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            TextView versionView = findViewById(R.id.activitymainTextViewVersion);
            try {
                versionView.setText(StringDecoder.decode("", "") + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e2) {
            }
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
            int[] buttonIds = {R.id.activitymainLinearLayoutVisit, R.id.activitymainLinearLayoutDownloads, R.id.activitymainLinearLayoutBilibili, R.id.activitymainLinearLayoutPerm, R.id.activitymainLinearLayoutHistory, R.id.activitymainLinearLayoutStars, R.id.activitymainLinearLayoutQuit, R.id.activitymainLinearLayoutClean, R.id.updatelog, R.id.help, R.id.opensource};
            for (int i3 = 0; i3 < buttonIds.length; i3++) {
                findViewById(buttonIds[i3]).setOnClickListener(this);
            }
            registerForContextMenu(findViewById(R.id.activitymainLinearLayoutHistory));
            return;
        }
        throw new RuntimeException();
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        String prefsName = StringDecoder.decode("", "");
        LinkedList<String> links = new LinkedList<>();
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        int linkCount = sharedPreferences.getInt(StringDecoder.decode("", ""), 0);
        for (int index = 0; index < linkCount; index++) {
            String link = sharedPreferences.getString(index + "", null);
            if (link != null) {
                if (links.size() > 300) {
                    links.removeFirst();
                }
                links.add(link);
            }
        }
        int size = links.size();
        while (true) {
            size--;
            if (size >= 0) {
                contextMenu.add(0, 0, 0, links.get(size));
            } else {
                super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
                return;
            }
        }
    }
}
