package com.jalvator.ads.admanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.sdk.RuleRepository;

/**
 * Refetches the ad configuration when the device gets a connection, since the rules depend on
 * the network (wifi or mobile) and a start without one has none.
 */
public final class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            RuleRepository.getInstance().start(context.getApplicationContext(), null);
        }
    }
}
