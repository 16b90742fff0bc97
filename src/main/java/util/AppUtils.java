package util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import model.Bookmark;
import storage.PrefsStore;
import app.dialog.CommonDialog;

public class AppUtils {

    public static boolean isTargetActivity(Activity activity) {
        Application application = activity.getApplication();
        return StringDecoder.decode("", "").equals(application.getClass().getSimpleName());
    }

    public static String readAssetText(Context context, String filename) {
        String textStr = "";
        AssetManager am = context.getResources().getAssets();
        try (InputStream inputStream = am.open(filename)) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = reader.readLine()) != null) {
                textStr += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return textStr;
    }

    public static void showAssetDialog(Context context) {
        // setup title
        String title = StringDecoder.decode("", "");
        String otherInfo = "";

        // build message
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle(title);
        AssetManager am = context.getAssets();
        try (InputStream is = am.open(StringDecoder.decode("", ""))) {
            otherInfo = readStream(is).toString();
        } catch (IOException e) {
            otherInfo = StringDecoder.decode("", "");
        }
        commonDialog.messageText = otherInfo;
        // show dialog
        commonDialog.show();
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<Bookmark> loadLinks(Context context, boolean showOk) {
        List<Bookmark> list = null;

        SharedPreferences sharedPrefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        int cntPrevLinks = sharedPrefs.getInt(StringDecoder.decode("", ""), 0);

        if (cntPrevLinks > 0) {
            // move the legacy links into the stored list
            list = new ArrayList<Bookmark>();
            SharedPreferences.Editor editor = sharedPrefs.edit();
            for (int i = 0; i < cntPrevLinks; i++) {
                String link = sharedPrefs.getString((String.valueOf(i)), null);
                if (link != null) {
                    Bookmark bookmark = new Bookmark();
                    bookmark.title = StringDecoder.decode("", "") + link;
                    bookmark.url = link;
                    list.add(bookmark);
                    editor.remove(String.valueOf(i));
                }
            }
            PrefsStore.saveObject(context, StringDecoder.decode("", ""), list);
            editor.remove(StringDecoder.decode("", ""));
            editor.clear();
            boolean res = editor.commit();
            if (res) {
                if (showOk) {
                    Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            list = (List<Bookmark>) PrefsStore.loadObject(context, StringDecoder.decode("", ""));
        }
        if (list == null) {
            list = new ArrayList<Bookmark>();
        }
        return (ArrayList<Bookmark>) list;
    }

    public static CommonDialog dialog;

    public static void showDialog(Context context) {
        if (dialog == null || ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
            // build message; a dialog made for another (maybe destroyed) screen can't be shown on this one
            dialog = new CommonDialog(context);
        } else if (dialog.isShowing()) {
            return;
        }
        dialog.setTitle(StringDecoder.decode("", ""));
        dialog.messageText = StringDecoder.decode("", "");
        // show dialog
        dialog.show();
    }

    public static StringBuilder readStream(InputStream is) {
        StringBuilder sb = new StringBuilder();
        String line = "";
        try {
            InputStreamReader isr = new InputStreamReader(is, StringDecoder.decode("", ""));
            BufferedReader bufferedReader = new BufferedReader(isr);
            sb.delete(0, sb.length());
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }
}
