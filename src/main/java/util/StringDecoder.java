package util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import android.util.Base64;

public final class StringDecoder {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    // Base64-decodes both arguments and XORs the data with the repeating key
    public static String decode(String data, String key) {
        byte[] bData = Base64.decode(data, 0);
        byte[] bKey  = Base64.decode(key, 0);
        int kLen = bKey.length;
        int kIdx = 0;
        for (int i = 0, n = bData.length; i < n; i++) {
            if (kIdx >= kLen) {
                kIdx = 0;
            }
            bData[i] = (byte) (bData[i] ^ bKey[kIdx]);
            ++kIdx;
        }
        return new String(bData, UTF8);
    }
 }
