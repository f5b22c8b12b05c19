/*
 * One Gson instance created once and shared by every caller.
 */
package app.util;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Gson GSON = new Gson();
}
