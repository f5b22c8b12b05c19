/*
 * Runnable that either forwards its boolean to mOrg.b or refreshes the persisted installation
 * entry. The refresh reads the entry under the static a_2.m monitor plus a ProcessLock and passes
 * it through j() or c() to get a new entry. It writes that entry back under the same locks and
 * notifies IdChangeListeners when field b changed. It records b in mOrg.j when j() holds, then
 * reports the entry through l() or an exception through k().
 */
package app.installation;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;
import java.util.Iterator;

import identity.IdChangeListener;
import lock.ProcessLock;

public final class InstallationTask implements Runnable {

    /**
     * This type value selects the plain b() call; any other type runs the refresh path.
     */
    static final int REQUEST_INSTALLATION = 0;

    public final int mRequestType;

    public final com.google.firebase.installations.a_2 mOrg;

    public final boolean mRequestValue;

    public InstallationTask(
            com.google.firebase.installations.a_2 org,
            boolean val,
            int type
    ) {
        mRequestType = type;
        mOrg = org;
        this.mRequestValue = val;
    }

    @Override
    public final void run() {
        switch (mRequestType) {
            case REQUEST_INSTALLATION:
                mOrg.b(mRequestValue);
                break;
            default:
                com.google.firebase.installations.a_2 firebaseInstallations = mOrg;
                boolean forceRefresh = mRequestValue;

                // 在跨进程锁内读取持久化的安装信息
                com.google.firebase.installations.local.b_2 prefs;
                synchronized (com.google.firebase.installations.a_2.m) {
                    g1.d_2 firebaseApp = firebaseInstallations.a;
                    firebaseApp.a();
                    // acquire may return null, in which case only the in-process monitor guards
                    // the read.
                    ProcessLock processLock = ProcessLock.acquire(firebaseApp.a);
                    try {
                        prefs = firebaseInstallations.c.c();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }

                com.google.firebase.installations.local.b_2 installationEntry;
                try {
                    // An entry with h() set or with UNREGISTERED status goes through j();
                    // otherwise a forced or expired entry goes through c(), and a valid unforced
                    // entry ends the run with nothing written or reported.
                    boolean isErrorOrUnregistered = prefs.h()
                            || ((com.google.firebase.installations.local.a_2) prefs).c == PersistedInstallation.RegistrationStatus.UNREGISTERED;
                    if (isErrorOrUnregistered) {
                        installationEntry = firebaseInstallations.j(prefs);
                    } else if (forceRefresh || firebaseInstallations.d.isExpired(prefs)) {
                        installationEntry = firebaseInstallations.c(prefs);
                    } else {
                        return;
                    }
                } catch (FirebaseInstallationsException e) {
                    // A failure from j() or c() is handed to k(), and nothing is persisted.
                    firebaseInstallations.k(e);
                    return;
                }

                // 在跨进程锁内写回更新后的安装信息
                // The write-back takes the same two locks as the read, so other processes never
                // see a half-written entry.
                synchronized (com.google.firebase.installations.a_2.m) {
                    g1.d_2 firebaseApp = firebaseInstallations.a;
                    firebaseApp.a();
                    ProcessLock processLock = ProcessLock.acquire(firebaseApp.a);
                    try {
                        firebaseInstallations.c.b(installationEntry);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }

                // ID 发生变化时通知监听器
                synchronized (firebaseInstallations) {
                    // The old and new b values are compared with TextUtils.equals, which treats
                    // two nulls as equal; listeners run while the mOrg monitor is held.
                    if (firebaseInstallations.k.size() != 0) {
                        if (!TextUtils.equals(((com.google.firebase.installations.local.a_2) prefs).b,
                                ((com.google.firebase.installations.local.a_2) installationEntry).b)) {
                            Iterator<IdChangeListener> it = firebaseInstallations.k.iterator();
                            while (it.hasNext()) {
                                it.next().onIdChanged();
                            }
                        }
                    }
                }

                // Only entries with j() set update mOrg.j; otherwise the previous value stays.
                if (installationEntry.j()) {
                    String installationId = ((com.google.firebase.installations.local.a_2) installationEntry).b;
                    synchronized (firebaseInstallations) {
                        firebaseInstallations.j = installationId;
                    }
                }

                // The entry is already persisted here even when h() or i() turns it into a
                // reported failure; h() is checked first, so an entry with both is reported as
                // BAD_CONFIG.
                if (installationEntry.h()) {
                    firebaseInstallations.k(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    return;
                } else if (installationEntry.i()) {
                    firebaseInstallations.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    firebaseInstallations.l(installationEntry);
                    return;
                }
        }
    }

}
