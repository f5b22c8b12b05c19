/*
 * Reads the advertising ID by binding to the identifier service in the package the intent names
 * and calling it over Binder. fetchAdvertisingId binds with a fresh AdvertisingServiceConnection,
 * whose onServiceConnected hands the IBinder to the waiting caller through a blocking queue.
 * GoogleAdvertisingInfoBinder.create wraps that binder, usually in AdvertisingInfoProxy, which
 * marshals transactions 1 and 2 by hand. The ID lands in the shared INSTANCE.advertisingId rather
 * than being returned. The caller blocks for up to eight seconds while Android delivers
 * onServiceConnected on the main thread, so fetchAdvertisingId has to run off the main thread or
 * the wait can only time out.
 */
package com.syvitia.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 说明: 获取Google 广告Id
 */
public final class AdvertisingId {

    /**
     * Single shared holder, because the static fetch method stores its result here instead of
     * returning it.
     */
    public static final AdvertisingId INSTANCE = new AdvertisingId();

    /**
     * Stays null until a fetch gets a reply. A failed or timed-out fetch leaves any earlier value
     * in place.
     */
    public String advertisingId = null;

    public static void fetchAdvertisingId(Context context) {
        GoogleAdvertisingInfo info = null;
        AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
        Intent intent = new Intent(
                "com.google.android.gms.ads.identifier.service.START");
        // Setting the package makes the intent explicit, which Android requires for bindService.
        intent.setPackage("com.google.android.gms");
        boolean hasBound = false;
        try {
            // bindService may return false or throw, for example with a SecurityException. Either
            // way hasBound stays false, so the block below is skipped and nothing is unbound.
            hasBound = context.bindService(intent, connection,
                    Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (hasBound) {
                if (connection.bindCalled) {
                    throw new IllegalStateException("Cannot call more than once");
                }

                connection.bindCalled = true;

                // Wait for the service connection
                IBinder binder = (IBinder) connection.binderQueue.poll(8000L, TimeUnit.MILLISECONDS);
                // poll gives null once 8000 ms pass without a queued binder. The TimeoutException
                // is then caught below like every other failure, so the caller sees only a logged
                // stack trace.
                if (binder == null) {
                    throw new TimeoutException("Timed out service connection");
                }
                info = GoogleAdvertisingInfo.GoogleAdvertisingInfoBinder.create(binder);
                // Transaction 1 on the binder. A RemoteException here also goes to the catch below
                // and leaves advertisingId unchanged.
                INSTANCE.advertisingId = info.getId();
                info.getEnabled(true);
            }
        } catch (Throwable t1) {
            try {
                t1.printStackTrace();
            } finally {
                if (hasBound)
                    context.unbindService(connection);
            }
            return;
        }
        // Together with the catch, this gives exactly one unbindService for each successful
        // bindService.
        if (hasBound) {
            context.unbindService(connection);
        }
    }


    /**
     * Carries the asynchronous bind callback over to the thread blocked in fetchAdvertisingId,
     * through an unbounded queue.
     */
    public static final class AdvertisingServiceConnection implements ServiceConnection {

        public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue();
        public boolean bindCalled = false;

        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The queue is unbounded, so put never waits for space. An interrupt is ignored,
                // and the caller then simply times out.
                binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        public final void onServiceDisconnected(ComponentName name) {
        }
    }


    /**
     * Binder contract used by the service: code 1 returns a string ID, and code 2 takes an int
     * flag and returns an int read as a boolean.
     */
    public interface GoogleAdvertisingInfo extends IInterface {

        String getId() throws RemoteException;

        boolean getEnabled(boolean enabled) throws RemoteException;

        abstract class GoogleAdvertisingInfoBinder extends Binder implements
                GoogleAdvertisingInfo {

            /**
             * Returns null for a null binder. If queryLocalInterface finds an object in the same
             * process, that object is used directly with no parcelling. Otherwise calls go through
             * AdvertisingInfoProxy.
             */
            public static GoogleAdvertisingInfo create(IBinder binder) {
                if (binder == null) return null;
                IInterface localInterface = binder
                        .queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                if ((localInterface instanceof GoogleAdvertisingInfo))
                    return ((GoogleAdvertisingInfo) localInterface);
                return new AdvertisingInfoProxy(binder);
            }

            /**
             * Server-side dispatch that mirrors the proxy's encoding. Codes other than 1 and 2 go
             * to Binder's default handling.
             */
            public boolean onTransact(int code, Parcel data, Parcel reply,
                                      int flags) throws RemoteException {
                String id;
                boolean enabled;
                switch (code) {
                    default:
                        return super.onTransact(code, data, reply, flags);
                    case 1:
                        // enforceInterface throws SecurityException if the caller wrote a
                        // different interface token.
                        data
                                .enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        id = getId();
                        // The proxy calls readException before reading the payload, so this marker
                        // has to come first.
                        reply.writeNoException();
                        reply.writeString(id);
                        return true;
                    // This case has no statements and no return, so control leaves the switch and
                    // the code after it handles code 2.
                    case 2:
                }
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Any nonzero int is read as true. The answer goes back as 1 or 0.
                enabled = getEnabled(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                return true;
            }

            @Override
            public abstract boolean getEnabled(boolean enabled) throws RemoteException;

            @Override
            public abstract String getId() throws RemoteException;

            public static final class AdvertisingInfoProxy implements GoogleAdvertisingInfo {
                public final IBinder remoteBinder;

                public AdvertisingInfoProxy(IBinder binder) {
                    this.remoteBinder = binder;
                }

                public final IBinder asBinder() {
                    return this.remoteBinder;
                }

                public final String getId() throws RemoteException {
                    // Parcels come from a pool and are returned in finally, even when transact or
                    // readException throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data
                                .writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        this.remoteBinder.transact(1, data, reply, 0);
                        // Rethrows any exception the service wrote into the reply before the
                        // string is read.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                public final boolean getEnabled(boolean enabled) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data
                                .writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        data.writeInt(1);
                        this.remoteBinder.transact(2, data, reply, 0);
                        reply.readException();
                        // Nonzero means true, matching the 1 or 0 that onTransact writes.
                        return reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            }
        }
    }
}
