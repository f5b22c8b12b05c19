/*
 * Derives a sender id from the given object's fields at construction, and on request a short token
 * hashed from an RSA public key stored as Base64 in shared preferences. getToken reads those
 * preferences while holding the preferences object's lock.
 */
package app.iid;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g1.d_2;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class InstanceIdStore {

    public static final String[] SCOPE_NAMES = new String[]{"*", "FCM", "GCM", ""};
    public final String senderId;

    /**
     * getToken reads this only inside synchronized (prefs).
     */
    @GuardedBy("iidPrefs")
    public final SharedPreferences prefs;

    public InstanceIdStore(@NonNull d_2 firebaseApp) {
        super();
        firebaseApp.a();
        prefs = firebaseApp.a.getSharedPreferences("com.google.android.gms.appid", 0);

        firebaseApp.a();
        String messagingEntropy = firebaseApp.c.e;
        String appsSenderId = null;
        // The field c.e wins when it is non-null; otherwise the id is taken from c.b.
        if (messagingEntropy == null) {
            firebaseApp.a();
            appsSenderId = firebaseApp.c.b;
            // An id such as "1:123:android:abc" splits into four parts and yields "123".
            // "1:123:abc" has only three parts and yields null, and so does an empty second part.
            // Ids without the "1:" or "2:" prefix are used whole.
            if (appsSenderId.startsWith("1:") || appsSenderId.startsWith("2:")) {
                String[] parts = appsSenderId.split(":");
                if (parts.length != 4) {
                    messagingEntropy = null;
                } else {
                    messagingEntropy = parts[1];
                    if (messagingEntropy.isEmpty()) {
                        messagingEntropy = null;
                    }
                }
            } else {
                messagingEntropy = appsSenderId;
            }
        }
        senderId = messagingEntropy;
    }

    @Nullable
    public String getToken() {
        synchronized (prefs) {
            String keyBase64 = prefs.getString("|S||P|", null);
            // With no stored key there is nothing to hash, so the token is null.
            if (keyBase64 == null) {
                return null;
            } else {
                Key keyPair = null;
                try {
                    // A bad Base64 string, an invalid key spec or a missing RSA factory is caught
                    // and leaves keyPair null, so the method returns null.
                    byte[] keyData = Base64.decode(keyBase64, 8);
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    keyPair = keyFactory.generatePublic(new X509EncodedKeySpec(keyData));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                }

                if (keyPair == null) {
                    return null;
                }
                byte[] publicKeyBytes = keyPair.getEncoded();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    byte[] sha1Hash = messageDigest.digest(publicKeyBytes);
                    // Keeps the low four bits of the first digest byte and adds 112. For example,
                    // 0xA7 gives 7, and 7 + 112 = 119.
                    sha1Hash[0] = (byte) (112 + (sha1Hash[0] & 15) & 255);
                    // Only the first 8 of the 20 SHA-1 bytes are encoded.
                    return Base64.encodeToString(sha1Hash, 0, 8, 11);
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
        }
    }
}
