/* Stand-in for Google Play Billing: the service connection to the billing service (obfuscated name). */
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class d0_2 implements ServiceConnection {
    final f client;
    final g_2 listener;

    public d0_2(f client, g_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.a(e0_2.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
