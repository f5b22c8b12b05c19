/* Stand-in for Google Play Billing: the request the client runs for an acknowledge or a consume (obfuscated name). */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class z_2 implements Callable<Void> {
    final f client;
    final Object params;
    final Object listener;
    /** 2 acknowledges (a_2 params, b_2 listener); 1 consumes (j_2 params, k_2 listener). */
    final int kind;

    public z_2(f client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 2) {
            i_2 result = client.acknowledge(((a_2) params).a);
            client.g().post(() -> ((b_2) listener).a(result));
        } else {
            i_2 result = client.consume(((j_2) params).a);
            client.g().post(() -> ((k_2) listener).a(result));
        }
        return null;
    }
}
