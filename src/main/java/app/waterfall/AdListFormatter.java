package app.waterfall;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.List;

/** The waterfall's list for the log: instance id and weighted eCPM of each ad, in order. */
public final class AdListFormatter {
    private AdListFormatter() {
    }

    public static String format(List<OptAdInfoInner> ads) {
        if (ads == null) {
            return "[]";
        }
        StringBuilder text = new StringBuilder("[");
        for (OptAdInfoInner ad : ads) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(ad.getInstanceId()).append('@').append(ad.getWeightEcpm());
        }
        return text.append(']').toString();
    }
}
