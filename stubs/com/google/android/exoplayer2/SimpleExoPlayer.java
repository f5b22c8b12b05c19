/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (exoplayer-core is not served): plays one progressive
 * media source through Android's MediaPlayer and tells its listeners, on the main thread, of state
 * and playing changes.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends BasePlayer {
    private final Context context;
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private ProgressiveMediaSource source;
    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setMediaSource(ProgressiveMediaSource mediaSource) {
        releasePlayer();
        this.source = mediaSource;
        setState(STATE_IDLE);
    }

    /** Starts loading the media source; the state goes to buffering, then ready (or back to idle on failure). */
    public void prepare() {
        if (source == null || mediaPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
                setPlaying(true);
            }
        });
        player.setOnCompletionListener(mp -> {
            setPlaying(false);
            setState(STATE_ENDED);
        });
        // A playback error here only frees the platform player and drops back to idle, with no
        // error callback to any listener; ExoPlayer would also report the error to its listeners.
        player.setOnErrorListener((mp, what, extra) -> {
            releasePlayer();
            return true;
        });
        try {
            String userAgent = source.dataSourceFactory.userAgent;
            player.setDataSource(context, source.uri, userAgent == null
                    ? Collections.emptyMap() : Collections.singletonMap("User-Agent", userAgent));
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
        }
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (state == STATE_READY && !playing) {
            mediaPlayer.start();
            setPlaying(true);
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (playing) {
            mediaPlayer.pause();
            setPlaying(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * A seek before the media is ready is ignored in this stub, whereas ExoPlayer keeps the
     * position and starts from it once prepared.
     */
    @Override
    public void seekTo(long positionMs) {
        if (state == STATE_READY || state == STATE_ENDED) {
            mediaPlayer.seekTo((int) positionMs);
            if (state == STATE_ENDED) {
                setState(STATE_READY);
            }
        }
    }

    /** Milliseconds played; 0 before the media is ready. */
    public long getCurrentPosition() {
        return (state == STATE_READY || state == STATE_ENDED) ? mediaPlayer.getCurrentPosition() : 0L;
    }

    /** Milliseconds, or C.TIME_UNSET before the media is ready. */
    public long getDuration() {
        return (state == STATE_READY || state == STATE_ENDED) ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    /** Frees the platform player; the player can be prepared again. */
    public void release() {
        // Unlike ExoPlayer, whose released player must not be used again, this stub's player can
        // be prepared again after release.
        releasePlayer();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setPlaying(false);
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            for (Player.Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
    }

    private void setPlaying(boolean nowPlaying) {
        if (playing != nowPlaying) {
            playing = nowPlaying;
            for (Player.Listener listener : listeners) {
                listener.onIsPlayingChanged(nowPlaying);
            }
        }
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
