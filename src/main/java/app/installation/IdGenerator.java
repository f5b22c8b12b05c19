/*
 * Builds random 22-character URL-safe Base64 identifiers from a UUID with a fixed four-bit header.
 */
package app.installation;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {

    public static final byte headerBits =
            Byte.parseByte("01110000", 2);

    public static final byte lowBitsMask =
            Byte.parseByte("00001111", 2);

    // 该方法用来生成FID
    @NonNull
    public final String generateId() {
        UUID fid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(fid.getMostSignificantBits());
        buffer.putLong(fid.getLeastSignificantBits());
        byte[] byteArray = buffer.array();
        // Byte 0's original value is copied to the spare 17th byte before its high nibble is
        // overwritten, so those random bits still reach the output.
        byteArray[16] = byteArray[0];
        byteArray[0] = (byte) ((byteArray[0] & lowBitsMask) | headerBits);
        // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so 17 bytes give 23 characters; keeping
        // 22 retains 132 bits, including the top four bits of byte 16, and the 0111 header makes
        // the first character c, d, e or f.
        String fidString = new String(Base64.encode(byteArray, 11), Charset.defaultCharset());
        return fidString.substring(0, 22);
    }

}
