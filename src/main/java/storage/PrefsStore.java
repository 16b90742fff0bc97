/*
 * Stores one object per key in a private SharedPreferences file, using Java serialization and then
 * Base64 without line breaks. loadObject reverses both steps. Failures are printed and swallowed.
 * A failed save leaves any earlier value in place, and a failed load returns null, the same as an
 * absent key.
 */
package storage;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps serializable objects (the bookmark lists) in SharedPreferences of their own file, apart from
 * the legacy links' file that AppUtils.loadLinks clears.
 */
public final class PrefsStore {
    /**
     * Both methods use this file name, which keeps these entries apart from other preferences
     * files.
     */
    private static final String PREFS_NAME = "store";

    public static void saveObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the object stream's buffered bytes, so toByteArray sees the whole
            // object.
            out.close();
            // commit writes synchronously, so the value is stored before the calling onPause
            // returns.
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object loadObject(Context context, String key) {
        String data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (data == null) {
            return null;
        }
        try {
            // NO_WRAP on both sides keeps decoding matched to encoding. A stored class that no
            // longer matches ends in the null return below.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
