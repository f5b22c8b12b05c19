/* Stand-in for Play In-App Update: the context module handed to the update factory r_2, under the name the update code uses. */
package playcore;

import android.content.Context;

import com.google.android.play.core.appupdate.i_2;

public class ContextHolder extends i_2 {
    public ContextHolder(Context context) {
        super(context);
    }
}
