package com.syvitia.android.weather.utils;

import android.speech.tts.TextToSpeech;

/**
 * The app's one TextToSpeech engine, shared by the screens that read the forecast aloud, and
 * whether its init succeeded.
 */
public final class TtsHelper {
    public static TextToSpeech tts;
    public static boolean initSuccess;

    private TtsHelper() {
    }

    /** Told once the engine's init has finished: whether it can speak. */
    public interface OnInitListener {
        void onInit(boolean supports);
    }

    /** Told when an utterance has been spoken (or failed), on the main thread. */
    public interface SpeakListener {
        void onDone();
    }
}
