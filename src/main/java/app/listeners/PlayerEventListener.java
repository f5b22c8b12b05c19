package app.listeners;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;

/**
 * The news voice player's state on the details screen: the play button shows whether it plays, and
 * a finished voice goes back to its start, paused, so the next tap plays it again.
 */
public final class PlayerEventListener implements Player.Listener {
    public final NewsDetailsActivity activity;

    public PlayerEventListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        activity.getBinding().ivPlay.setSelected(isPlaying);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        SimpleExoPlayer player = activity.player;
        if (playbackState == Player.STATE_ENDED && player != null) {
            player.pause();
            player.seekTo(0);
        }
    }
}
