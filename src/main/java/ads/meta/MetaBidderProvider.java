/*
 * Hands out Meta's bidder token through getPlacementId so bid requests can include it; load and
 * release do nothing here.
 */
package ads.meta;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.BidderTokenProvider;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ad.show.AdLoadCallback;
import ad.show.AdLoader;

public final class MetaBidderProvider extends AdLoader {

    public MetaBidderProvider() {
        new AtomicReference<>(null);
        new AtomicBoolean(false);
    }

    @Override
    public final void load(Context context, OptAdInfoInner optAdInfoInner, AdLoadCallback adLoadListener) {
    }

    @Override
    public String getPlacementId(@NonNull Context context) {
        // The token comes from BidderTokenProvider using the given context.
        return BidderTokenProvider.getBidderToken(context);
    }

    @Override
    public void release() {
    }
}
