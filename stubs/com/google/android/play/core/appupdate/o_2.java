/* Stand-in for Play In-App Update: the update manager (obfuscated name), answering from the stand-in store p_2 that no update is available. */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import progress.StateListener;

public class o_2 implements b_2 {
    private final Context context;
    private final p_2 store;
    /** Told of install state changes; with no update none comes. */
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();

    public o_2(Context context, p_2 store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public void a(StateListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean b(a_2 info, Activity activity, q_2 options, int requestCode) throws IntentSender.SendIntentException {
        return startUpdateFlowForResult(info, activity, options, requestCode);
    }

    /** Only an offered update has a flow, and no store screen exists here to show one. */
    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.a != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        throw new IntentSender.SendIntentException("No store is present to show the update for " + info.packageName);
    }

    @Override
    public void c(StateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Task<Void> d() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded."));
    }

    @Override
    public Task<a_2> e() {
        return Tasks.forResult(store.updateInfo(context.getPackageName()));
    }
}
