package listeners;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;

/**
 * The play button of a news voice (kind 1): plays the details screen's player, or pauses it while
 * it plays. Nothing happens before the player is built.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final NewsDetailsActivity activity;
    public final int kind;

    public PlayClickListener(NewsDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SimpleExoPlayer player = activity.player;
        if (kind != 1 || player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }
}
