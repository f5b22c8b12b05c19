/*
 * Completes a pending string task from an installation entry: when an entry arrives whose f()
 * status is UNREGISTERED, or whose j() or h() is true, its c() becomes the task's result.
 */
package app.installation;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;

public final class AuthTokenCompletionHandler implements StateHandler {

    public final TaskCompletionSource<String> tokenSource;

    public AuthTokenCompletionHandler(TaskCompletionSource<String> tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public final boolean onStateReceived(com.google.firebase.installations.local.b_2 iid) {
        if (iid.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED && !iid.j() && !iid.h()) {
            return false;
        }
        tokenSource.trySetResult(iid.c());
        return true;
    }

    @Override
    public final boolean onException(Exception exception) {
        // Exceptions leave the task incomplete and report false.
        return false;
    }


}
