/*
 * Builds a CenterDialog over a bare Activity and checks that it is already showing with the given
 * title, message and confirm label, and that a confirm click reports only onConfirm and closes the
 * dialog. The plain platform Application is used instead of the app's, so none of the app's
 * startup runs.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.widgets.CenterDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CenterDialogTest {
    @Test
    public void theCentreDialogShowsItsTextsAndReportsTheChosenButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the dialog is created, so the dialog is built under the app's theme rather
        // than the bare activity's default.
        activity.setTheme(R.style.AppTheme);
        List<String> answers = new ArrayList<>();
        // By the asserts below, the dialog shows right away and its cancel button is visible.
        CenterDialog dialog = CenterDialog.createWithTexts(activity, "Network error", "Try again later", "Feedback", "Cancel", false);
        dialog.mCallback = new CenterDialog.CenterDialogCallback() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        assertTrue(dialog.isShowing());
        assertEquals("Network error", dialog.title.getText().toString());
        assertEquals("Try again later", dialog.content.getText().toString());
        assertEquals("Feedback", dialog.confirmBtn.getText().toString());
        assertEquals(View.VISIBLE, dialog.cancelBtn.getVisibility());

        dialog.confirmBtn.performClick();
        // Exactly one answer, so the confirm click did not also report onCancel while the dialog
        // closed.
        assertEquals(List.of("confirm"), answers);
        assertFalse(dialog.isShowing());
    }
}
