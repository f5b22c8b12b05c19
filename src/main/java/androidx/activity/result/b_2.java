package androidx.activity.result;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.gms.AdUtils;
import app.ads.gms.AppOpenLoadCallback;

/** The shrunk build's paid listener of an AdMob app-open ad (kind 22): reports the paid value. */
public final class b_2 implements OnPaidEventListener {
    public final AppOpenLoadCallback owner;
    public final int kind;

    public b_2(AppOpenLoadCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        owner.adapter.notifyPaid(AdUtils.toAdPaid(5, adValue));
    }
}
