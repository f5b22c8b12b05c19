/*
 * Callback for text-to-speech initialization. It shows the share icon and logs a show event only
 * when the engine reports support and the app language is neither unsupported nor missing data.
 * Otherwise, or on an exception, the icon is left as it was.
 */
package airpollution;

import android.speech.tts.TextToSpeech;
import android.view.View;

import analytics.EventReporter;

import com.syvitia.android.weather.ui.weatherview.WeatherMainTopView;
import com.syvitia.android.weather.utils.TtsHelper;

import app.config2.AppConfig;

import java.util.Locale;

import app.util.LocaleUtils;

public final class VoiceSupportCallback implements TtsHelper.OnInitListener {

    public final WeatherMainTopView view;

    public VoiceSupportCallback(WeatherMainTopView view) { this.view = view; }

    @Override
    public final void onInit(boolean supports) {
        // With no icon view there is nothing to update.
        if (view.ivShare == null) {
            return;
        }
        boolean isSupport = false;
        if (supports) {
            try {
                Locale locale = LocaleUtils.toLocale(AppConfig.getLanguage());
                TextToSpeech textToSpeech = TtsHelper.tts;

                // Starts true and becomes false only when neither LANG_NOT_SUPPORTED nor
                // LANG_MISSING_DATA is reported.
                boolean unavailable = true;
                // With TtsHelper.tts null, both checks are false, so the language counts as
                // supported.
                boolean notSupported = textToSpeech != null && textToSpeech.isLanguageAvailable(locale) == TextToSpeech.LANG_NOT_SUPPORTED;
                if (!notSupported) {
                    TextToSpeech textToSpeech2 = TtsHelper.tts;
                    boolean missingData = textToSpeech2 != null &&
                            textToSpeech2.isLanguageAvailable(locale) == TextToSpeech.LANG_MISSING_DATA;
                    if (!missingData) {
                        unavailable = false;
                    }
                }
                if (!unavailable) {
                    isSupport = true;
                }
            } catch (Exception e) {
                // Any exception logs a Firebase event and leaves isSupport false, so the icon is
                // not shown.
                EventReporter.INSTANCE.logFirebaseEvent("wpf_err_isSupportVoice");
            }
            if (isSupport) {
                view.ivShare.setVisibility(View.VISIBLE);
                EventReporter.INSTANCE.onEvent("home_noice_show");
            }
        }
    }
}
