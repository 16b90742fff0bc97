package com.belnora.rarebrowserpro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import com.belnora.rarebrowserpro.ui.ErrorActivity;

import util.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import compat.ExcludedPaths;

public class MainApplication extends Application {
    public static boolean integrityOk;
    public static boolean tampered;

    public MainApplication() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        integrityOk = true;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] PATHS = {""};
            ExcludedPaths.paths.addAll(Arrays.asList(PATHS));
            String[] ex_array = new String[ExcludedPaths.paths.size()];
            ExcludedPaths.paths.toArray(ex_array);
            ExcludedPaths.apply(ex_array);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 动态注册CatchExpetion
        Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Intent intent = new Intent(MainApplication.this, ErrorActivity.class); // 进入错误信息崩溃页面
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                intent.putExtra(StringDecoder.decode("", ""), e.toString() + "\n" + writer.toString()); //传递错误信息
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                System.exit(0); //结束当前进程
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(handler);

        if (integrityOk) {
            Handler x = new Handler();
            x.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (integrityOk) {

                    } else {
                        while (true) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }
                }
            }, 8000);

            x.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (integrityOk) {

                    } else {
                        while (true)
                            try {
                                getMainLooper().quit();
                            } catch (Throwable e) {
                            }
                    }
                }
            }, 10000);

            x.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (integrityOk) {

                    } else {
                        while (true)
                            try {
                                getMainLooper().quit();
                            } catch (Throwable e) {
                            }
                    }
                }
            }, 12000);
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
        } else {
            while (true)
                tampered = true;
        }
    }

}
