/*
 * Closes the score dialog on any score selection; the chosen value is ignored.
 */
package app.update;

import com.syvitia.android.weather.ui.weatherview.ScoreView;

public final class ScoreItemClickListener implements ScoreView.OnItemClickListener {

    public final ScoreDialog dialog;

    public ScoreItemClickListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    public final void onItemClick(float score) {
        dialog.dismiss();
    }

}
