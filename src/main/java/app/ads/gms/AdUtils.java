/*
 * Turns an AdMob AdValue into the SDK's AdPaid record and builds lowercase hex MD5 strings. Both
 * methods are static and share no state.
 */
package app.ads.gms;

import com.google.android.gms.ads.AdValue;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import java.math.BigDecimal;
import java.security.MessageDigest;

public final class AdUtils {
  public static String cachedString;

  /**
   * Remaps the precision type: 1 becomes 2, 2 becomes 3, 3 becomes 1, and anything else becomes 0.
   * The amount is micros divided by 1000 at scale 3 with half-up rounding, so 1234567 gives
   * 1234.567.
   */
  public static AdPaid toAdPaid(int i, AdValue adValue) {
    int preCisionType = adValue.getPrecisionType();
    long micros = adValue.getValueMicros();
    String currencyCode = adValue.getCurrencyCode();
    AdLog.e("AdSDKLog", "precisionType:" + preCisionType + "|valueMicros:" + micros + "|currencyCode:" + currencyCode);
    int precisionType = 2;
    if (preCisionType != 1) {
      if (preCisionType != 2) {
        if (preCisionType != 3) {
          precisionType = 0;
        } else {
          precisionType = 1;
        }
      } else {
        precisionType = 3;
      }
    }
    return new AdPaid(new BigDecimal(micros).divide(new BigDecimal(1000), 3, 4).doubleValue(), currencyCode, precisionType, OptAdPlatform.getPlatFormName(28), i);
  }

  /**
   * Returns "" when MD5 is unavailable. Text is encoded with the platform default charset, and a
   * null text throws.
   */
  public static String md5(String text) {
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("MD5");
    } catch (Exception exception) {
      System.out.println(exception.getMessage());
      return "";
    }

    byte[] digest = messageDigest.digest(text.getBytes());
    StringBuilder new_digest = new StringBuilder(40);
    for (byte digest_byte : digest) {
      int digest_byte_int = digest_byte & 255;
      // Bytes below 16 get a leading zero so each byte gives two hex digits, e.g. 0x0a becomes
      // "0a", keeping the 16-byte digest at 32 characters.
      if (digest_byte_int >> 4 == 0) {
        new_digest.append("0");
        new_digest.append(Integer.toHexString(digest_byte_int));
      } else {
        new_digest.append(Integer.toHexString(digest_byte_int));
      }
    }
    return new_digest.toString();
  }
}
