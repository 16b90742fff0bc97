package com.belnora.rarebrowserpro.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import com.belnora.rarebrowser.unsafe.R;

import util.StringDecoder;

public class ListActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        if (bundle != null) {
            bundle.remove(StringDecoder.decode("", ""));
        }
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fragment);
        Fragment fragment;
        try {
            Object newInstance = Class.forName(getIntent().getStringExtra(StringDecoder.decode("", ""))).newInstance();
            if (newInstance instanceof Fragment) {
                fragment = (Fragment) newInstance;
            } else {
                finish();
                return;
            }
        } catch (InstantiationException e) {
            finish();
            return;
        } catch (IllegalAccessException e2) {
            finish();
            return;
        } catch (ClassNotFoundException e3) {
            finish();
            return;
        }
        findViewById(R.id.activityfragmentBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListActivity.this.finish();
            }
        });
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fragment_container, fragment);
        beginTransaction.commit();
    }
}
