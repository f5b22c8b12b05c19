/*
 * Adds request-signing fields to a parameter map: a random 16-character nonce, the given body and
 * timestamp, and a sign value from LVWT.B when that call succeeds.
 */
package app.network2;

import util.TextBuilder;

import android.content.Context;
import android.util.Log;

import com.lvwt.LVWT;

import java.util.Random;
import java.util.TreeMap;

public final class RequestSigner {
    public static void addSignature(Context context, TreeMap<String, Object> map, String body, long timestamp) {
        String nonce = "";
        Random random = new Random();
        // 16 random letters and digits
        for (int i = 0; i < 16; i++) {
            // Each character is a letter or a digit with even odds; a letter is 65 or 97 plus 0 to
            // 25, so base 97 with 3 gives 'd'.
            String type = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(type)) {
                int base = random.nextInt(2) % 2 == 0 ? 65 : 97;
                nonce = TextBuilder.of(nonce).append((char) (base + random.nextInt(26))).toString();
            } else if ("num".equalsIgnoreCase(type)) {
                nonce = TextBuilder.of(nonce).append(String.valueOf(random.nextInt(10))).toString();
            }
        }
        LVWT.R result = LVWT.B(context, body, nonce, String.valueOf(timestamp));
        map.put("base", body);
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        // sign is added only when the returned a is 0; otherwise the map keeps base, nonce and
        // timestamp without it and the code is logged.
        if (result.a == 0) {
            map.put("sign", result.b);
        } else {
            Log.e("RequestSigner", "Signing failed with code " + result.a);
        }
    }
}
