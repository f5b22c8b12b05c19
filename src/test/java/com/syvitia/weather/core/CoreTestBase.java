package com.syvitia.weather.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvitia.weather.core.httprequest.HttpApiCallBack;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in before the app (and so ServerConfig) loads, and waits for the
 * answers the core hands to the main thread. Play services' ad id comes from PlayServicesAdId.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syvitia.common", shadows = PlayServicesAdId.class)
public abstract class CoreTestBase {
    protected static BackendServer backend;

    /** One backend for the whole run: ServerConfig reads its address once. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.startForApp();
        }
    }

    /** Starts the backend again, after a test stopped it, on the same port. */
    protected static void restartBackend(int port) throws java.io.IOException {
        backend = new BackendServer(port);
        backend.start();
    }

    /** An answer: its code, message and data. */
    protected static final class Answer<T> implements HttpApiCallBack<T> {
        final AtomicReference<Object[]> result = new AtomicReference<>();

        @Override
        public void onResult(int code, String msg, T data) {
            result.set(new Object[]{code, msg, data});
        }

        int code() {
            return (Integer) await()[0];
        }

        String message() {
            return (String) await()[1];
        }

        @SuppressWarnings("unchecked")
        T data() {
            return (T) await()[2];
        }

        private Object[] await() {
            idleUntil(() -> result.get() != null);
            return result.get();
        }
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer", done.getAsBoolean());
    }
}
