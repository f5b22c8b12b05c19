/*
 * Contract for asynchronously obtaining an auth token and a string identifier.
 */
package app.installation;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface InstallationInfo {

    @NonNull
    Task getAuthToken();

    @NonNull
    Task<String> getId();

}
