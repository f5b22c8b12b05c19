package com.syvitia.android.weather.utils;

import android.speech.tts.TextToSpeech;

/**
 * Stores the engine's init result in TtsHelper and hands it on.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    private final TtsHelper.OnInitListener callback;

    public TtsInitListener(TtsHelper.OnInitListener callback) {
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        TtsHelper.initSuccess = status == TextToSpeech.SUCCESS;
        if (callback != null) {
            callback.onInit(TtsHelper.initSuccess);
        }
    }
}
