package about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.UserIdUtils;

/**
 * Test builds only: a tap on the About icon copies this install's user id to the clipboard and
 * shows it, so a tester can quote it in a report.
 */
public final class IconClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        String text = "uid:" + UserIdUtils.getUserId();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("uid", text));
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
