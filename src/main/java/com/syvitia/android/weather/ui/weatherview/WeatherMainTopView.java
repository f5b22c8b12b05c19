/*
 * Drives the top card of the weather home screen, which shows the current conditions, the high and
 * low temperatures, a temperature-unit picker, an alert banner, a hurricane badge and a spoken
 * forecast. initViews looks up the child views, builds the looping alert-pulse animatorSet and
 * attaches this view or helper listeners to the clickable areas. The caller fills currWeather,
 * forecast and place before updateWeather and updateTemperature run, and updateTemperature leaves
 * minTempText and maxTempText ready for the speech button. setStorm and setWeatherInfo drive the
 * two badges, and the attach and detach callbacks pause and resume their animations. The
 * TextToSpeech engine lives in the static TtsHelper.tts, so every instance of this view shares one
 * engine and can stop another one's speech.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.WeatherUtils;
import app.config2.AppConfig;
import app.bits.LunarCalendar;
import airpollution.WeatherBgTestClickListener;
import airpollution.HideViewClickListener;
import airpollution.VoiceSupportCallback;
import analytics.EventReporter;
import app.util.LocaleUtils;
import place.PlaceNameUtils;
import weatherapi.AlertReadUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ui.alarm.WeatherAlarmActivity;
import com.syvitia.android.weather.ui.alarm.WeatherAlarmDetailActivity;
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity;
import com.syvitia.android.weather.ui.main.model.RefreshFragmentEvent;
import com.syvitia.android.weather.ui.main.model.WeatherAlarmEvent;
import com.syvitia.android.weather.utils.TtsHelper;
import com.syvitia.android.weather.utils.TtsInitListener;
import com.syvitia.android.weather.utils.TtsProgressListener;
import com.syvitia.weather.core.module.hurricane.model.StormListItem;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.ClimacellBaseItemInfo;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class WeatherMainTopView extends BaseWeatherView implements View.OnClickListener {
    public TextView               tvTemp;
    public TextView               tvTempDesc;
    public TextView               tvHigh;
    public TextView               tvLow;
    public TextView               tvWind;
    public TextView               tvWindDec;
    public AppCompatImageView     ivWindDec;
    public TextView               tvTempSenseTitle;
    public View                   vWarningRed;
    public TextView               tvWarningTitle;
    public AppCompatImageView     ivWarningAnim;
    public AppCompatImageView     ivWarning;
    public AppCompatImageView     ivWarningArrowRight;
    public ForecastDailyData      forecast;
    public PlaceItem              place;
    public WeatherAlarmEvent      alarmEvent;
    public FrameLayout            flUnit;
    public LinearLayout           llStatu;
    public LinearLayout           llUnitChoose;
    public LinearLayout           llUnitChoose1;
    public String                 minTempText;
    public String                 maxTempText;
    public AppCompatTextView      tvUnit;
    public AnimatorSet            animatorSet;
    public StormListItem          storm;
    public ObjectAnimator         hurricaneAnimator = null;
    public FrameLayout            flyHurricane;
    public ImageView              ivHurricane;
    public FrameLayout            ivShare;
    public LottieAnimationView ivShareSound;

    public WeatherMainTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherMainTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.vest_view_main_weather_top;
    }

    @Override
    public int getType() {
        // The meaning of this constant is not shown here; it is returned unchanged.
        return 1;
    }

    @Override
    public final void initViews() {
        tvTemp = (TextView) findViewById(R.id.tv_temp);

        // Exactly one of the two listeners is installed on the root, chosen by
        // LunarCalendar.isRelease at the time the views are built.
        if (!LunarCalendar.isRelease) {
            findViewById(R.id.rl_root).setOnClickListener(new WeatherBgTestClickListener(this));
        } else {
            findViewById(R.id.rl_root).setOnClickListener(new HideViewClickListener(this));
        }

        ConstraintLayout rlRoot = (ConstraintLayout) findViewById(R.id.rl_root);
        tvTempDesc = (TextView) findViewById(R.id.tv_temp_desc);
        tvHigh = (TextView) findViewById(R.id.tv_high);
        tvLow = (TextView) findViewById(R.id.tv_low);
        tvTempSenseTitle = findViewById(R.id.tvTempSenseTitle);
        tvWind = (TextView) findViewById(R.id.tv_wind);
        ivWarningAnim = (AppCompatImageView) findViewById(R.id.iv_warning_anim);
        ivWarning = (AppCompatImageView) findViewById(R.id.iv_warning);
        vWarningRed = findViewById(R.id.v_warning_red);
        tvWarningTitle = (TextView) findViewById(R.id.tv_warning_title);
        ivWarningArrowRight = (AppCompatImageView) findViewById(R.id.iv_warning_arrow_right);
        flUnit = (FrameLayout) findViewById(R.id.fl_unit);
        tvUnit = (AppCompatTextView) findViewById(R.id.tv_unit);
        llStatu = (LinearLayout) findViewById(R.id.ll_statu);
        ConstraintLayout clTitle = (ConstraintLayout) findViewById(R.id.cl_title);
        ivShare = (FrameLayout) findViewById(R.id.iv_share);
        ivShareSound = (LottieAnimationView) findViewById(R.id.iv_share_sound);
        flyHurricane = (FrameLayout) findViewById(R.id.fly_hurricane);
        ivHurricane = (ImageView) findViewById(R.id.iv_hurricane);
        tvWindDec = (TextView) findViewById(R.id.tv_wind_dec);
        ivWindDec = (AppCompatImageView) findViewById(R.id.iv_wind_dec);
        llUnitChoose = (LinearLayout) findViewById(R.id.ll_unit_choose);
        llUnitChoose1 = (LinearLayout) findViewById(R.id.ll_unit_choose1);

        animatorSet = new AnimatorSet();
        // Each pulse animator has six keyframes, so its 1000 ms cycle has five 200 ms steps. The
        // scale reaches 2x at 400 ms and holds there for 600 ms, while the alpha fades from 1 to 0
        // over the same first 400 ms and stays invisible. The ring therefore grows and fades, then
        // rests, and starts again.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivWarningAnim, View.SCALE_X, 1f, 1.5f, 2f,2f,2f,2f);
        animatorX.setDuration(1000);
        animatorX.setInterpolator(new LinearInterpolator());
        // -1 equals ValueAnimator.INFINITE, so the pulse loops until it is paused or the set is no
        // longer started.
        animatorX.setRepeatCount(-1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivWarningAnim, View.SCALE_Y, 1f, 1.5f, 2f,2f,2f,2f);
        animatorY.setDuration(1000);
        animatorY.setInterpolator(new LinearInterpolator());
        animatorY.setRepeatCount(-1);
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(ivWarningAnim, View.ALPHA, 1f, 0.5f, 0f,0f,0f,0f);
        animatorA.setDuration(1000);
        animatorA.setInterpolator(new LinearInterpolator());
        animatorA.setRepeatCount(-1);

        // The set is only built here. It starts in setWeatherInfo when at least one alert exists,
        // and pauseAnimation, onAttachedToWindow and onDetachedFromWindow assume this field is
        // non-null.
        animatorSet.playTogether( animatorX,animatorY,animatorA);

        findViewById(R.id.cl_weather_alarm).setOnClickListener(this);
        findViewById(R.id.rl_unit).setOnClickListener(this);
        findViewById(R.id.cl_title).setOnClickListener(this);

        ivShare.setOnClickListener(this);
        // The share frame starts hidden. The speech code later switches it and the Lottie sound
        // icon between visible and gone, so that only one of the two shows while speech plays.
        ivShare.setVisibility(View.GONE);
        ivShareSound.setOnClickListener(this);
        flyHurricane.setOnClickListener(this);

        // Reuse the shared TextToSpeech engine, or create it on first use
        Context context = llUnitChoose1.getContext();
        VoiceSupportCallback callback = new VoiceSupportCallback(this);
        // If another instance has already created the engine, the callback gets the stored init
        // result at once, because the engine will not report initialisation a second time.
        if (TtsHelper.tts != null) {
            callback.onInit(TtsHelper.initSuccess);
        } else {
            // The engine is bound to the Google TTS package by name. The init result reaches the
            // callback through TtsInitListener.
            TtsHelper.tts = new TextToSpeech(context, new TtsInitListener(callback), "com.google.android.tts");
        }
    }

    @Override
    public final void updateWeather() {
        // Nothing is touched until currWeather has been supplied, so the card keeps its previous
        // text.
        if (null != currWeather) {
            try {
                // The value fields are cast to String and Double directly. A missing field or a
                // different type throws, and the catch below then skips every later line of this
                // block, including updateTemperature.
                String stringText = (String) currWeather.weather_code.value;
                tvTempDesc.setText(WeatherUtils.getWeatherDescription(getContext(), stringText, currWeather.weather_icon));

                double textTemp = (Double) currWeather.temp.value;
                // Only element 0 of the formatted temperature array is shown, because the unit is
                // displayed separately in tvUnit.
                tvTemp.setText(WeatherUtils.formatTemperature(textTemp)[0]);
                tvTempSenseTitle.setText(WeatherUtils.formatTempOfItem(place, currWeather.feels_like));

                // Any '=' in the formatted wind speed is shown as a space.
                tvWind.setText(WeatherUtils.formatWindSpeed(currWeather.wind_speed).replace("=", " "));
                double directionValue = (Double) currWeather.wind_direction.value;
                tvWindDec.setText(WeatherUtils.getWindDirection(directionValue));
                // The arrow icon is rotated by the raw direction in degrees. For example, 90.0
                // turns it a quarter turn clockwise.
                ivWindDec.setRotation((float) directionValue);

                updateTemperature();
            } catch (Exception e) {
                // incomplete weather data is ignored
            }
        }
    }

    public final void updateTemperature() {
        // Runs only when forecast and its temp list exist and the d_2.v0 check on that list fails.
        // Index 1 is read below, so the list needs at least two entries.
        if (null != forecast && null != forecast.temp && !d_2.v0(forecast.temp)) {
            // The high comes from the max of entry 1 and the low from the min of entry 0. The
            // variable names do not matter to the result.
            ClimacellBaseItemInfo todayTemp = forecast.temp.get(1).max;
            ClimacellBaseItemInfo tomorrowTemp = forecast.temp.get(0).min;

            double tempHigh = (Double) todayTemp.value;
            double tempLow = (Double) tomorrowTemp.value;
            // The current reading widens the range. With a high of 20 and a low of 10, a current
            // value of 23 gives a high of 23, and a current value of 5 gives a low of 5. Because
            // this is else-if, only one bound is adjusted per call.
            if (null != currWeather && null != currWeather.temp && (((Double) currWeather.temp.value) > tempHigh)) {
                tempHigh = (Double) currWeather.temp.value;
            } else if (null != currWeather && null != currWeather.temp && (((Double) currWeather.temp.value) < tempLow)) {
                tempLow = (Double) currWeather.temp.value;
            }

            // These strings are kept in fields because the speech button refuses to speak until
            // both are non-empty.
            maxTempText = WeatherUtils.formatTemperatureText(tempHigh);
            minTempText = WeatherUtils.formatTemperatureText(tempLow);
            tvHigh.setText(maxTempText);
            tvLow.setText(minTempText);
            // A stored unit of 1 means Celsius here, the same value the unit picker writes. Any
            // other value is shown as Fahrenheit.
            if ((1 == AppConfig.getTempUnit())) {
                tvUnit.setText("°C");
            } else {
                tvUnit.setText("°F");
            }
        }
    }

    public final void pauseAnimation() {
        // The set is paused only while it is active, so a set that was never started is left
        // alone. isPaused can then stay false, and onAttachedToWindow will not restart it.
        if (animatorSet.isRunning() || animatorSet.isStarted()) {
            animatorSet.pause();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only animations that onDetachedFromWindow paused are resumed. A pulse or hurricane spin
        // that was never started stays stopped.
        if (animatorSet.isPaused()) {
            animatorSet.resume();
        }

        if (null != hurricaneAnimator) {
            if (hurricaneAnimator.isPaused()) {
                hurricaneAnimator.resume();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_unit:
            case R.id.cl_title:
                // Tapping the unit row or the title toggles the picker. Each time it opens, both
                // choice listeners are installed again and replace the earlier ones.
                if (flUnit.getVisibility() == View.VISIBLE) {
                    flUnit.setVisibility(View.GONE);
                } else {
                    flUnit.setVisibility(View.VISIBLE);
                    llUnitChoose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvUnit.setText("°C");
                            // Writes 1 for Celsius, the value updateTemperature checks for. The
                            // label is set at once, before the refresh event causes a redraw.
                            AppConfig.setTempUnit(1);
                            // A refresh event is posted (on the bus the pages and settings use) so
                            // the screens redraw with the new unit.
                            EventBus.getDefault().post(new RefreshFragmentEvent(true));
                            flUnit.setVisibility(View.GONE);

                            // Closing the picker by choosing a unit makes the description and the
                            // status row visible again, whatever their state was before.
                            tvTempDesc.setVisibility(VISIBLE);
                            llStatu.setVisibility(VISIBLE);
                        }
                    });
                    llUnitChoose1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvUnit.setText("°F");
                            // 2 is the Fahrenheit value. updateTemperature treats anything other
                            // than 1 as Fahrenheit.
                            AppConfig.setTempUnit(2);
                            EventBus.getDefault().post(new RefreshFragmentEvent(true));
                            flUnit.setVisibility(View.GONE);

                            tvTempDesc.setVisibility(VISIBLE);
                            llStatu.setVisibility(VISIBLE);
                        }
                    });
                }
                break;
            case R.id.cl_weather_alarm:
                EventReporter.INSTANCE.onEvent("home_alerts_click");
                // A null alarmEvent or an empty alert list falls through to the else branch. That
                // branch opens the detail screen with an empty "detail" extra.
                if ((null != alarmEvent) && (alarmEvent.mLine.list.size() > 0)) {
                    EventReporter.INSTANCE.onEvent("index_alert_click");
                    if (vWarningRed.getVisibility() == VISIBLE) {
                        EventReporter.INSTANCE.onEvent("index_alert_click_reddot");
                    }

                    // Several alerts open the list screen. Exactly one alert opens the detail
                    // screen with that alert's headline. NEW_TASK is added because the view's
                    // context may not be an Activity.
                    if ((alarmEvent.mLine.list.size() > 1)) {
                        Intent mIntent = new Intent(getContext(), WeatherAlarmActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(mIntent);

                    } else if ((alarmEvent.mLine.list.size() == 1)) {
                        Intent mIntent = new Intent(getContext(), WeatherAlarmDetailActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("detail", alarmEvent.mLine.list.get(0).headline_text);
                        getContext().startActivity(mIntent);

                    }
                } else {
                    Intent mIntent = new Intent(getContext(), WeatherAlarmDetailActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("detail", "");
                    getContext().startActivity(mIntent);
                }
                break;
            case R.id.fly_hurricane:
                // The tap does nothing unless setStorm has made the badge visible with a storm.
                // place must also be set, because its id is passed on.
                if ((flyHurricane.getVisibility() == VISIBLE) && (null != storm)) {
                    EventReporter.INSTANCE.onEvent("home_typhoonicon_click");
                    HurricaneActivity.Companion.start2(getContext(), place.id, storm.getKey());
                }
                break;
            case R.id.iv_share:
            case R.id.iv_share_sound:
                EventReporter.INSTANCE.onEvent("home_noice_click");
                // isSpeaking stays false if the engine is missing or the query throws. The error
                // is only logged, and the tap is then treated as a request to speak.
                boolean isSpeaking = false;
                try {
                    if (null != TtsHelper.tts && TtsHelper.tts.isSpeaking()) {
                        isSpeaking = true;
                    }
                } catch (Exception e) {
                    EventReporter.INSTANCE.logFirebaseEvent("wpf_err_isSpeaking");
                }
                // When speech is already playing, the tap stops it and swaps the icons back. No
                // new announcement is started.
                if (isSpeaking) {
                    // a second tap stops the current announcement
                    PlaceNameUtils.getPlaceName(place);
                    try {
                        if (null != TtsHelper.tts) {
                            TtsHelper.tts.stop();
                        }
                    } catch (Exception e) {
                        EventReporter.INSTANCE.logFirebaseEvent("wpf_err_stop");
                    }
                    ivShare.setVisibility(View.VISIBLE);
                    ivShareSound.setVisibility(GONE);
                    ivShareSound.cancelAnimation();
                    return;
                }

                // Both strings are filled only by updateTemperature. Until it has run
                // successfully, the speech button does nothing.
                if (TextUtils.isEmpty(minTempText) || TextUtils.isEmpty(maxTempText)) {
                    return;
                }

                // The wind text reads forecast.wind_speed at index 1, so more than one entry is
                // required, together with forecast temps, a place and the current weather.
                if ((null != forecast) && (null != forecast.temp) && !d_2.v0(forecast.temp)
                        && (null != place) && (null != currWeather)
                        && !d_2.v0(forecast.wind_speed)
                        && forecast.wind_speed.size() > 1) {
                    String currentTemperatureText = WeatherUtils.formatTemperatureText((Double) currWeather.temp.value);
                    String weatherText = WeatherUtils.getWeatherDescription(getContext(), (String) currWeather.weather_code.value, currWeather.weather_icon);
                    // The wind phrase joins parts 0 and 1 of getWindParts for the max wind of
                    // forecast entry 1.
                    String wind = WeatherUtils.getWindParts(forecast.wind_speed.get(1).max)[0] + WeatherUtils.getWindParts(forecast.wind_speed.get(1).max)[1];
                    // The arguments follow the order of the home_tts_txt format string: place
                    // name, description, low, high, current temperature and wind.
                    String current_forecast = getResources().getString(R.string.home_tts_txt, PlaceNameUtils.getPlaceName(place), weatherText, minTempText, maxTempText,
                            currentTemperatureText, wind);

                    String language = AppConfig.getLanguage();
                    TtsHelper.SpeakListener listener = new TtsHelper.SpeakListener() {
                        @Override
                        public void onDone() {
                            if(null != ivShareSound) {
                                ivShareSound.setVisibility(GONE);
                                ivShareSound.cancelAnimation();
                                ivShare.setVisibility(VISIBLE);
                            }
                        }
                    };

                    try {
                        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(current_forecast)) {
                            boolean isSupportVoice = false;
                            try {
                                Locale locale = LocaleUtils.toLocale(AppConfig.getLanguage());
                                // Speech is allowed unless the engine reports the language as not
                                // supported or as missing data. If the engine is null, both checks
                                // are false, but every use of the engine below is guarded again.
                                boolean notSupported = TtsHelper.tts != null
                                        && TtsHelper.tts.isLanguageAvailable(locale) == TextToSpeech.LANG_NOT_SUPPORTED;
                                if (!notSupported) {
                                    boolean missingData = TtsHelper.tts != null
                                            && TtsHelper.tts.isLanguageAvailable(locale) == TextToSpeech.LANG_MISSING_DATA;
                                    if (!missingData) {
                                        isSupportVoice = true;
                                    }
                                }
                            } catch (Exception e) {
                                EventReporter.INSTANCE.logFirebaseEvent("wpf_err_isSupportVoice");
                            }
                            if (isSupportVoice) {
                                Locale locale = LocaleUtils.toLocale(language);
                                if (TtsHelper.tts != null) {
                                    TtsHelper.tts.setLanguage(locale);
                                }
                                if (TtsHelper.tts != null) {
                                    if (null != ivShare) {
                                        // The icon swap is posted to the view's message queue, so
                                        // it runs on the UI thread after this click handler
                                        // returns.
                                        ivShare.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivShareSound.setVisibility(VISIBLE);
                                                ivShareSound.playAnimation();
                                                ivShare.setVisibility(GONE);
                                            }
                                        });

                                    }
                                    // QUEUE_ADD appends this utterance after anything still
                                    // queued. The fixed utterance id "1" is used for every
                                    // announcement.
                                    TtsHelper.tts.speak(current_forecast, TextToSpeech.QUEUE_ADD, null, "1");
                                }
                                if (TtsHelper.tts != null) {
                                    // The progress listener is installed on the shared engine
                                    // after speak is called. Its onDone callback hides the
                                    // animated icon and shows the share frame again.
                                    TtsHelper.tts.setOnUtteranceProgressListener(new TtsProgressListener(listener));
                                }
                            }
                        }
                    } catch (Exception e) {
                        EventReporter.INSTANCE.logFirebaseEvent("wpf_err_speak2");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseAnimation();

        if(null != ivShare) {
            // Speech is stopped only after a successful engine init. Because the engine is shared,
            // this also silences an announcement that another instance started.
            if (TtsHelper.initSuccess) {
                try {
                    if (null != TtsHelper.tts) {
                        TtsHelper.tts.stop();
                    }
                } catch (Exception e) {
                    EventReporter.INSTANCE.logFirebaseEvent("wpf_err_stop");
                }
                ivShare.setVisibility(View.VISIBLE);
                ivShareSound.setVisibility(GONE);
                ivShareSound.cancelAnimation();
            }
        }

        // The hurricane spin is paused rather than cancelled, so that onAttachedToWindow can
        // resume it if the view is attached again.
        if (null != hurricaneAnimator && (hurricaneAnimator.isRunning() || hurricaneAnimator.isStarted())) {
            hurricaneAnimator.pause();
        }
    }

    public void setStorm(StormListItem storm) {
        this.storm = storm;
        // A distance under 1000 shows the badge. The show event is reported only when the badge
        // changes from hidden to visible, not on every update.
        if (this.storm.getDistance() < 1000) {
            if (flyHurricane.getVisibility() != VISIBLE) {
                EventReporter.INSTANCE.onEvent("home_typhoonicon_show");
            }

            flyHurricane.setVisibility(VISIBLE);


            // The animator is created once and then reused. It turns the icon from 360 to 0
            // degrees, one full counter-clockwise turn every 3000 ms.
            if(null == hurricaneAnimator) {
                hurricaneAnimator = ObjectAnimator.ofFloat(ivHurricane, View.ROTATION, 360, 0).setDuration(3000);
                hurricaneAnimator.setInterpolator(new LinearInterpolator());
                hurricaneAnimator.setRepeatCount(ValueAnimator.INFINITE);// 无限旋转
                hurricaneAnimator.setRepeatMode(ValueAnimator.RESTART);// 标志重复执行此动画
            }
            if (null != hurricaneAnimator && !hurricaneAnimator.isStarted()) {
                hurricaneAnimator.start();
            }
        } else {
            flyHurricane.setVisibility(GONE);
            // When the badge is hidden, the spinner is cancelled and dropped. The next storm close
            // enough builds a new one.
            if(null != hurricaneAnimator) {
                hurricaneAnimator.cancel();
                hurricaneAnimator = null;
            }
        }

        // The icon depends on distance. Under 200 uses icon_hurricane, 200 to 499 uses
        // icon_hurricane1, and 500 to 999 uses icon_hurricane2. For example, 350 picks
        // icon_hurricane1. At 1000 or more the icon is left unchanged, since the badge is hidden.
        if (this.storm.getDistance() < 200) {
            ivHurricane.setImageResource(R.drawable.icon_hurricane);
        } else if (this.storm.getDistance() < 500) {
            ivHurricane.setImageResource(R.drawable.icon_hurricane1);
        } else if (this.storm.getDistance() < 1000) {
            ivHurricane.setImageResource(R.drawable.icon_hurricane2);
        }

    }

    public void setWeatherInfo(WeatherAlarmEvent event) {
        this.alarmEvent = event;
        // event, mLine and its list must all be non-null. The list size alone picks the banner
        // state.
        int alert_size = event.mLine.list.size();
        if (alert_size == 0) {
            // With no alerts, the pulse is paused, the pulse ring is hidden and the smile icon
            // with the no-alert text is shown.
            pauseAnimation();
            ivWarningAnim.setVisibility(GONE);
            ivWarning.setImageResource(R.drawable.svg_icon_smile);
            vWarningRed.setVisibility(GONE);
            tvWarningTitle.setText(R.string.alert_noalert);
            ivWarningArrowRight.setVisibility(GONE);
        } else {
            ivWarningAnim.setVisibility(VISIBLE);
            animatorSet.start();
            EventReporter.INSTANCE.onEvent("index_alert_show");
            ivWarning.setImageResource(R.drawable.svg_warning_2);
            if (alert_size > 1) {
                // For several alerts, the count is coloured inside the formatted sentence. With 3
                // alerts, strCount is "3", the span starts at the first "3" in the text and covers
                // one character.
                String strCount = String.valueOf(alert_size);
                String itemText = getContext().getString(R.string.notice_txt_warnings, strCount);
                int index = itemText.indexOf(strCount);
                int wc = strCount.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(itemText);
                ForegroundColorSpan  redSpan   = new ForegroundColorSpan(Color.parseColor("#FA5151"));
                builder.setSpan(redSpan, index, index + wc, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvWarningTitle.setText(builder);
            } else {
                tvWarningTitle.setText(event.mLine.list.get(0).headline_text);
                // The line count is known only after layout, so the two-line check is posted to
                // run after the new headline has been laid out.
                tvWarningTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvWarningTitle.getLineCount() > 1) {
                            EventReporter.INSTANCE.onEvent("index_alert_show_2lines");
                        }
                    }
                });
            }
            ivWarningArrowRight.setVisibility(VISIBLE);

            // The red dot shows while at least one alert in this event is unread, according to
            // AlertReadUtils. It is hidden once all of them are read.
            if (AlertReadUtils.isAllRead(event.id, event.mLine)) {
                vWarningRed.setVisibility(GONE);
            } else {
                EventReporter.INSTANCE.onEvent("index_alert_show_reddot");
                vWarningRed.setVisibility(VISIBLE);
            }
        }
    }

}
