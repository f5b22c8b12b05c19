package com.syvitia.android.weather.utils;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

/**
 * Tells the speak listener, on the main thread, when the utterance that started last has ended.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    private final TtsHelper.SpeakListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String currentUtterance;

    public TtsProgressListener(TtsHelper.SpeakListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(String utteranceId) {
        currentUtterance = utteranceId;
    }

    @Override
    public void onDone(String utteranceId) {
        finish(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        finish(utteranceId);
    }

    private void finish(String utteranceId) {
        // An utterance queued before this listener was set ends without having started here.
        if (currentUtterance == null || !currentUtterance.equals(utteranceId)) {
            return;
        }
        mainHandler.post(listener::onDone);
    }
}
