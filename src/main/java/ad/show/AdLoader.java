/*
 * Base type that ShowAdapter instantiates reflectively; subclasses supply a placement ID, load an
 * ad into a callback, and release.
 */
package ad.show;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public abstract class AdLoader {
   public abstract String getPlacementId(@NonNull Context context);

   public abstract void load(Context context, OptAdInfoInner inner, AdLoadCallback callback);

   public abstract void release();
}
