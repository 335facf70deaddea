package app.util;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;

public class CommonUtils {

    /**
     * Encodes a phone number or password for the wire: Base64 (no line breaks) of its UTF-8 bytes.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
