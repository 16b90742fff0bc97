package com.belnora.rarebrowserpro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belnora.rarebrowser.unsafe.R;

import util.AppUtils;
import util.StringDecoder;

public class ErrorActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_error);
        ((TextView) findViewById(R.id.text11)).setText(getIntent().getStringExtra(StringDecoder.decode("", "")));
        findViewById(R.id.text11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        if (!AppUtils.isTargetActivity(this)) {
            ((TextView) findViewById(R.id.text11)).setText(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
    }
}
