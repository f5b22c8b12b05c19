package airpollution;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syvitia.android.weather.ui.weatherview.ScoreView;

public final class ScoreRatingListener implements SimpleRatingBar.b_2 {

    public final ScoreView scoreView;

    public ScoreRatingListener(ScoreView scoreView) {
        this.scoreView = scoreView;
    }

    @Override
    public final void a(SimpleRatingBar simpleRatingBar, float rating) {
        // Submit is enabled by any rating change, whole or fractional.
        scoreView.submitButton.setEnabled(true);
        scoreView.score = rating;
        // Fractional ratings round up to the next whole star, e.g. 2.4 becomes 3; whole ratings
        // are kept as they are.
        if (0 < rating && rating < 1) {
            scoreView.score = 1.0f;
            simpleRatingBar.setRating(1.0f);
        }
        if (1 < rating && rating < 2) {
            scoreView.score = 2.0f;
            simpleRatingBar.setRating(2.0f);
        }
        if (2 < rating && rating < 3) {
            scoreView.score = 3.0f;
            simpleRatingBar.setRating(3.0f);
        }
        if (3 < rating && rating < 4) {
            scoreView.score = 4.0f;
            simpleRatingBar.setRating(4.0f);
        }
        if (4 < rating && rating < 5) {
            scoreView.score = 5.0f;
            simpleRatingBar.setRating(5.0f);
        }
    }
}
