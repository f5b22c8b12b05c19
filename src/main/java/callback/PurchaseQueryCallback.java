package callback;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Gets the owned purchases of one product type: null when the query could not run or failed, an
 * empty list when nothing is owned.
 */
public abstract class PurchaseQueryCallback {
    public abstract void onResult(@Nullable List<Purchase> purchases);
}
