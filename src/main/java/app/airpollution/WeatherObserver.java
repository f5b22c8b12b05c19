/*
 * Routes LiveData updates to one of several screens. Each instance pairs a target screen with an
 * integer kind, and onChanged casts both the target and the emitted value to the types that kind
 * expects. The air-pollution branch turns an AQI reading into a level label, rounded pollutant
 * figures, a gradient progress bar and tap handlers. The hurricane and position-search branches
 * store a storm list or switch to a results layout, and the news branch picks a video, voice or
 * image layout and fills the article fields. The sign branch counts signed days and colours them
 * in reward text, kind 5 shows a message, and the fragment branch runs its checks and returns.
 * State lives on the target screen (its view binding and fields such as stormList, player and
 * signedDays), so each instance must be registered on a LiveData whose values match its kind.
 */
package app.airpollution;

import app.clicks.ClickDispatcher;

import app.listeners.ImageLoadCallback;
import listeners.PlayClickListener;
import app.listeners.PlayerEventListener;

import actions.ActionClickListener;
import app.notification.test.LinkCopyClickListener;
import app.notification.test.NewsClickListener;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.syvitia.android.weather.databinding.ActivityAirPollutionBinding;
import com.syvitia.android.weather.databinding.ActivityNewsDetailsBinding;
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding;
import com.syvitia.android.weather.databinding.ActivitySignBinding;
import com.syvitia.android.weather.databinding.ViewMainWeatherAirInfoHomeBinding;
import com.syvitia.android.weather.databinding.ViewNewsListNonetBinding;
import com.syvitia.android.weather.databinding.ViewTextviewBinding;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity;
import com.syvitia.android.weather.ui.main.PositionSearchActivity;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.syvitia.android.weather.ui.sign.SignActivity;
import com.syvitia.android.weather.ui.widget.VideoWebView;
import com.syvitia.app.framework.mvvm.base.activity.BaseVmActivity;
import com.syvitia.app.framework.mvvm.base.fragment.BaseVmFragment;
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;
import com.syvitia.weather.core.module.weather.model.Data;
import com.syvitia.weather.core.module.weather.model.Iaqi;
import com.syvitia.weather.core.module.weather.model.Measurement;
import com.weather.forecast.channel.local.R;

import app.weather.util.NetworkUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.weather.util.WeatherAppUtils;

import analytics.EventReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import sign.SignInfo;

import text.StringUtils;

import common.ParamBuilder;
import common.StringFormatter;

import app.weather.util2.Preconditions2;

import core.AppContext;

/**
 * One instance serves one screen and one stream. The pair of target and kind is fixed at
 * construction and decides every later onChanged call; nothing else in the object changes.
 */
public final class WeatherObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 air pollution, 1 hurricane, 2 position search, 3 news
     * details, 4 sign, 5 activity message, and any other value the fragment branch. If kind does
     * not match target's real class, the first update fails with ClassCastException.
     */
    public final int kind;
    /**
     * The screen being updated, held for as long as the observer is referenced. Each branch casts
     * it to its own class before reading its binding or fields.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then kind, which is the reverse of the field
     * declarations.
     */
    public WeatherObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per emitted value. The value is cast per kind, so the caller must pair the
     * LiveData's element type with the kind given at construction.
     */
    @Override
    public final void onChanged(Object value) {
        // Each case ends with return, so exactly one branch runs per update and none falls through
        // into the next.
        switch (this.kind) {
            case 0: {
                AirPollutionActivity airPollutionActivity = (AirPollutionActivity) this.target;
                AirPollutionThirdInfo airPollutionThirdInfo = (AirPollutionThirdInfo) value;
                Preconditions2.checkParamNotNull(airPollutionActivity, "this$0");
                // A null reading leaves every view of the air screen unchanged; all the work below
                // needs a non-null info.
                if (airPollutionThirdInfo != null) {
                    Data data = airPollutionThirdInfo.data;
                    double aqi;
                    // Missing data falls back to an AQI of 0. The AQI text view then shows "0",
                    // not the "--" used for absent pollutants.
                    if (data != null) {
                        aqi = data.aqi;
                    } else {
                        aqi = 0.0d;
                    }
                    // aqiLevel maps the index to a band, and the chain below handles bands 1 to 5.
                    // Any other result leaves label and description as empty text, so both tip
                    // views are cleared.
                    int level = Preconditions2.aqiLevel(aqi);
                    String label = "";
                    String description = "";
                    if (level == 1) {
                        label = airPollutionActivity.getString(R.string.air_great);
                        Preconditions2.checkFieldNotNull(label, "getString(R.string.air_great)");
                        description = airPollutionActivity.getString(R.string.air_great_txt);
                        Preconditions2.checkFieldNotNull(description, "getString(R.string.air_great_txt)");
                    } else if (level == 2) {
                        label = airPollutionActivity.getString(R.string.air_good);
                        Preconditions2.checkFieldNotNull(label, "getString(R.string.air_good)");
                        description = airPollutionActivity.getString(R.string.air_good_txt);
                        Preconditions2.checkFieldNotNull(description, "getString(R.string.air_good_txt)");
                    } else if (level == 3) {
                        label = airPollutionActivity.getString(R.string.air_pollution1);
                        Preconditions2.checkFieldNotNull(label, "getString(R.string.air_pollution1)");
                        description = airPollutionActivity.getString(R.string.air_pollution1_txt);
                        Preconditions2.checkFieldNotNull(description, "getString(R.string.air_pollution1_txt)");
                    } else if (level == 4) {
                        label = airPollutionActivity.getString(R.string.air_pollution2);
                        Preconditions2.checkFieldNotNull(label, "getString(R.string.air_pollution2)");
                        description = airPollutionActivity.getString(R.string.air_pollution2_txt);
                        Preconditions2.checkFieldNotNull(description, "getString(R.string.air_pollution2_txt)");
                    } else if (level == 5) {
                        label = airPollutionActivity.getString(R.string.air_pollution3);
                        Preconditions2.checkFieldNotNull(label, "getString(R.string.air_pollution3)");
                        description = airPollutionActivity.getString(R.string.air_pollution3_txt);
                        Preconditions2.checkFieldNotNull(description, "getString(R.string.air_pollution3_txt)");
                    }
                    Data data2 = airPollutionThirdInfo.data;
                    Iaqi iaqi;
                    Measurement measurement;
                    double pm10 = 0.0d;
                    // Each pollutant is read through data.iaqi and then its own Measurement. Any
                    // missing link in that chain leaves the value at 0.0, which the formatting
                    // below treats as no reading.
                    if (data2 != null && (iaqi = data2.iaqi) != null && (measurement = iaqi.pm10) != null) {
                        pm10 = measurement.v;
                    }
                    double pm25 = 0.0d;
                    if (data2 != null && (iaqi = data2.iaqi) != null && (measurement = iaqi.pm25) != null) {
                        pm25 = measurement.v;
                    }
                    double so2 = 0.0d;
                    if (data2 != null && (iaqi = data2.iaqi) != null && (measurement = iaqi.so2) != null) {
                        so2 = measurement.v;
                    }
                    double no2 = 0.0d;
                    if (data2 != null && (iaqi = data2.iaqi) != null && (measurement = iaqi.no2) != null) {
                        no2 = measurement.v;
                    }
                    double co = 0.0d;
                    if (data2 != null && (iaqi = data2.iaqi) != null && (measurement = iaqi.co) != null) {
                        co = measurement.v;
                    }
                    double o3 = 0.0d;
                    if (data2 != null && (iaqi = data2.iaqi) != null && (measurement = iaqi.o3) != null) {
                        o3 = measurement.v;
                    }
                    // Binding fields are null-checked one at a time, so a layout that lacks one of
                    // these views skips it instead of failing the whole update.
                    TextView textView = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).tvTip;
                    if (textView != null) {
                        textView.setText(description);
                    }
                    TextView textView2 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).tvAqiTip;
                    if (textView2 != null) {
                        textView2.setText(label);
                    }
                    TextView textView3 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).tvAqi;
                    if (textView3 != null) {
                        // %.0f rounds to a whole number using the default locale, so an AQI of
                        // 42.6 shows as 43.
                        String format = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(aqi)}, 1));
                        Preconditions2.checkFieldNotNull(format, "format(format, *args)");
                        textView3.setText(format);
                    }
                    // Exactly 0.0 is treated as absent and shown as "--". Any other value is
                    // rounded like the AQI, so 12.4 becomes 12 and 12.5 becomes 13.
                    String g = pm25 == 0.0d ? "--" : StringFormatter.formatArgs(new Object[]{Double.valueOf(pm25)}, 1, "%.0f", "format(format, *args)");
                    String g2 = pm10 == 0.0d ? "--" : StringFormatter.formatArgs(new Object[]{Double.valueOf(pm10)}, 1, "%.0f", "format(format, *args)");
                    String g3 = so2 == 0.0d ? "--" : StringFormatter.formatArgs(new Object[]{Double.valueOf(so2)}, 1, "%.0f", "format(format, *args)");
                    String g4 = no2 == 0.0d ? "--" : StringFormatter.formatArgs(new Object[]{Double.valueOf(no2)}, 1, "%.0f", "format(format, *args)");
                    String g5 = co == 0.0d ? "--" : StringFormatter.formatArgs(new Object[]{Double.valueOf(co)}, 1, "%.0f", "format(format, *args)");
                    String g6 = o3 == 0.0d ? "--" : StringFormatter.formatArgs(new Object[]{Double.valueOf(o3)}, 1, "%.0f", "format(format, *args)");
                    // pmText receives the PM2.5 string and pm2Text the PM10 string. The other four
                    // views take the pollutant their names match.
                    ViewMainWeatherAirInfoHomeBinding airInfo = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    TextView textView4 = airInfo != null ? airInfo.pmText : null;
                    if (textView4 != null) {
                        textView4.setText(g);
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo2 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    TextView textView5 = airInfo2 != null ? airInfo2.pm2Text : null;
                    if (textView5 != null) {
                        textView5.setText(g2);
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo3 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    TextView textView6 = airInfo3 != null ? airInfo3.soText : null;
                    if (textView6 != null) {
                        textView6.setText(g3);
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo4 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    TextView textView7 = airInfo4 != null ? airInfo4.noText : null;
                    if (textView7 != null) {
                        textView7.setText(g4);
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo5 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    TextView textView8 = airInfo5 != null ? airInfo5.coText : null;
                    if (textView8 != null) {
                        textView8.setText(g5);
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo6 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    TextView textView9 = airInfo6 != null ? airInfo6.o3Text : null;
                    if (textView9 != null) {
                        textView9.setText(g6);
                    }
                    // All three tap targets receive the activity and this same reading, so their
                    // handlers act on the data just shown rather than fetching it again.
                    View view7 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).tvPm1Click;
                    if (view7 != null) {
                        view7.setOnClickListener(new NewsClickListener(airPollutionActivity, airPollutionThirdInfo, 1));
                    }
                    View view8 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).tvPm2Click;
                    if (view8 != null) {
                        view8.setOnClickListener(new LinkCopyClickListener(airPollutionActivity, airPollutionThirdInfo, 1));
                    }
                    View view9 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).tvO3Click;
                    if (view9 != null) {
                        view9.setOnClickListener(new ActionClickListener(airPollutionActivity, airPollutionThirdInfo, 1));
                    }
                    // The bar is made visible first, then its drawable, maximum and progress are
                    // set. Each step re-reads the pbLine binding field.
                    ProgressBar progressBar = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).pbLine;
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    // The five colour stops are spread evenly from left to right. The corner
                    // radius is 3dp converted to pixels, and gradient type 0 is a linear gradient.
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#0EBE66"), Color.parseColor("#FFF615"), Color.parseColor("#FF3A2E"), Color.parseColor("#C51FFF"), Color.parseColor("#C81818")});
                    gradientDrawable.setCornerRadius(Preconditions2.dpToPxInt(3.0f));
                    gradientDrawable.setGradientType(0);
                    ProgressBar progressBar2 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).pbLine;
                    if (progressBar2 != null) {
                        progressBar2.setProgressDrawable(gradientDrawable);
                    }
                    ProgressBar progressBar3 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).pbLine;
                    if (progressBar3 != null) {
                        // A maximum of 100 makes the progress below a percentage of the 200-point
                        // scale.
                        progressBar3.setMax(100);
                    }
                    // An AQI of 200 or more fills the bar
                    if (aqi >= 200.0d) {
                        ProgressBar progressBar4 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).pbLine;
                        if (progressBar4 != null) {
                            progressBar4.setProgress(100);
                        }
                    } else {
                        ProgressBar progressBar5 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).pbLine;
                        if (progressBar5 != null) {
                            // Below 200 the AQI is scaled into the 0 to 100 range and truncated
                            // toward zero. An AQI of 150 gives 150 / 200 * 100 = 75, and 99 gives
                            // 49.5, stored as 49.
                            progressBar5.setProgress((int) (aqi / 200 * 100.0f));
                        }
                    }
                    ProgressBar progressBar6 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).pbLine;
                    if (progressBar6 != null) {
                        // The touch listener is a single shared instance kept on TouchConsumer,
                        // not a new object per update.
                        progressBar6.setOnTouchListener(TouchConsumer.airPollutionInstance);
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo7 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    if (airInfo7 != null) {
                        // The PM2.5 and PM10 indicator backgrounds are chosen from the raw values,
                        // so a missing reading reaches pm25Background or pm10Background as 0.0,
                        // not as a dash.
                        View view11 = airInfo7.pm25LineText;
                        if (view11 != null) {
                            view11.setBackgroundResource(Preconditions2.pm25Background(pm25));
                        }
                    }
                    ViewMainWeatherAirInfoHomeBinding airInfo8 = ((ActivityAirPollutionBinding) airPollutionActivity.getBinding()).airInfo;
                    if (airInfo8 != null) {
                        View view13 = airInfo8.pm10LineText;
                        if (view13 != null) {
                            view13.setBackgroundResource(Preconditions2.pm10Background(pm10));
                        }
                    }
                    // Both helpers receive the full reading and true, and run only after every
                    // summary view above has been filled.
                    airPollutionActivity.showAirInfoList(airPollutionThirdInfo, true);
                    airPollutionActivity.showAirInfoChart(airPollutionThirdInfo, true);
                }
                return;
            }
            case 1: {
                // The new list replaces stormList before showStormMarkers runs, so that call can
                // read the updated field. Unlike the other branches, a null value is stored as is.
                HurricaneActivity hurricaneActivity = (HurricaneActivity) this.target;
                List list = (List) value;
                Preconditions2.checkParamNotNull(hurricaneActivity, "this$0");
                hurricaneActivity.stormList = list;
                hurricaneActivity.showStormMarkers();
                return;
            }
            case 2: {
                PositionSearchActivity positionSearchActivity = (PositionSearchActivity) this.target;
                List list2 = (List) value;
                Preconditions2.checkParamNotNull(positionSearchActivity, "this$0");
                // A null result leaves the screen as it was. Otherwise the map is hidden (8 is
                // GONE) and the result list, city list and spacer are shown (0 is VISIBLE); the
                // entries themselves are not read here.
                if (list2 != null) {
                    // The cast requires the LiveData to emit an ArrayList; any other List
                    // implementation throws ClassCastException at this line.
                    ArrayList arrayList = (ArrayList) list2;
                    View view30 = ((ActivityPositionSearchBinding) positionSearchActivity.getBinding()).mapLayout;
                    if (view30 != null) {
                        view30.setVisibility(8);
                    }
                    View view31 = ((ActivityPositionSearchBinding) positionSearchActivity.getBinding()).resultListLayout;
                    if (view31 != null) {
                        view31.setVisibility(0);
                    }
                    View view32 = ((ActivityPositionSearchBinding) positionSearchActivity.getBinding()).cityResultList;
                    if (view32 != null) {
                        view32.setVisibility(0);
                    }
                    View view33 = ((ActivityPositionSearchBinding) positionSearchActivity.getBinding()).spaceText;
                    if (view33 != null) {
                        view33.setVisibility(0);
                    }
                }
                return;
            }
            case 3: {
                NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) this.target;
                News news = (News) value;
                Preconditions2.checkParamNotNull(newsDetailsActivity, "this$0");
                // Loading is dismissed first, on every update, whether or not content follows.
                // postValue queues the change to be delivered on the main thread.
                BaseViewModel.LoadState loadState = newsDetailsActivity.getViewModel().getLoadState();
                if (loadState != null) {
                    MutableLiveData dismissLoading = loadState.getDismissLoading();
                    if (dismissLoading != null) {
                        dismissLoading.postValue(Boolean.TRUE);
                    }
                }
                // A null article and a missing connection both lead to the empty layout, with
                // content and the more-news line hidden. The network is checked at the moment the
                // update arrives.
                if (news == null || !NetworkUtils.isNetworkAvailable(AppContext.get())) {
                    ViewNewsListNonetBinding noNetwork = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).inEmpty;
                    View noNetLayout = noNetwork != null ? noNetwork.rootView : null;
                    if (noNetLayout != null) {
                        noNetLayout.setVisibility(0);
                    }
                    View view2 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).svContent;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    View view3 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvMore;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                } else {
                    ViewNewsListNonetBinding noNetwork2 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).inEmpty;
                    View noNetLayout2 = noNetwork2 != null ? noNetwork2.rootView : null;
                    if (noNetLayout2 != null) {
                        noNetLayout2.setVisibility(8);
                    }
                    View view5 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).svContent;
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                    View view6 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvMore;
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                    // The article is wrapped in an ObjectRef so the link and web-view listeners
                    // below share one holder with this method. In this branch the element starts
                    // out as the non-null news.
                    ObjectRef objectRef = new ObjectRef();
                    objectRef.element = news;
                    String newsContent = news.getNewsContent();
                    ViewTextviewBinding contentText = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).layoutContent;
                    TextView textView = contentText != null ? contentText.text : null;
                    if (textView != null) {
                        textView.setText(newsContent);
                    }
                    try {
                        ViewTextviewBinding contentText2 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).layoutContent;
                        if (contentText2 != null) {
                            View textView2 = contentText2.text;
                            if (textView2 != null) {
                                // Once the text is laid out, a short text already shows its end,
                                // and with it the "more news" line. post only queues the
                                // runnable, so the catch below sees only failures while
                                // scheduling it.
                                textView2.post(newsDetailsActivity::onContentScrolled);
                            }
                        }
                    } catch (Exception unused) {
                        // If scheduling the layout callback throws, the failure is only reported
                        // as an analytics event, and the rest of the screen is still filled.
                        EventReporter.INSTANCE.logFirebaseEvent("wpf_new_detals");
                    }
                    News news2 = (News) objectRef.element;
                    // The three media layouts exclude each other: video shows the web view, voice
                    // shows llVoice, and any other article shows ivImg, each branch hiding the
                    // other two. A video article takes this branch even if it is also a voice
                    // article.
                    if (news2 != null && news2.isVideoNews()) {
                        View view7 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).videoWebView;
                        if (view7 != null) {
                            view7.setVisibility(0);
                        }
                        VideoWebView videoWebView = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).videoWebView;
                        if (videoWebView != null) {
                            News news3 = (News) objectRef.element;
                            String videoUrl = news3 != null ? news3.getVideoUrl() : null;
                            // A null URL is replaced by an empty string before it reaches loadUrl;
                            // the image URL below is handled the same way before Glide.
                            if (videoUrl == null) {
                                videoUrl = "";
                            }
                            News news4 = (News) objectRef.element;
                            String imgUrl = news4 != null ? news4.getImgUrl() : null;
                            if (imgUrl == null) {
                                imgUrl = "";
                            }
                            // The cover uses news_loading both while loading and on failure, and
                            // the web view then starts loading the video page.
                            Glide.with(videoWebView.getContext()).load(imgUrl).error(R.drawable.news_loading)
                                    .placeholder(R.drawable.news_loading).into(videoWebView.coverImage);
                            videoWebView.webView.loadUrl(videoUrl);
                        }
                        View voiceLayout = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).llVoice;
                        if (voiceLayout != null) {
                            voiceLayout.setVisibility(8);
                        }
                        View newsImage = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivImg;
                        if (newsImage != null) {
                            newsImage.setVisibility(8);
                        }
                    } else {
                        News news5 = (News) objectRef.element;
                        if (news5 != null && news5.isVoiceNews()) {
                            View voiceLayout2 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).llVoice;
                            if (voiceLayout2 != null) {
                                voiceLayout2.setVisibility(0);
                            }
                            View newsImage2 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivImg;
                            if (newsImage2 != null) {
                                newsImage2.setVisibility(8);
                            }
                            View videoWebView2 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).videoWebView;
                            if (videoWebView2 != null) {
                                videoWebView2.setVisibility(8);
                            }
                            News news6 = (News) objectRef.element;
                            String voiceUrl = news6 != null ? news6.getVoiceUrl() : null;
                            if (voiceUrl == null) {
                                voiceUrl = "";
                            }
                            // The media source is built from the voice URL with the default
                            // extractors. A null URL has already been replaced, so Uri.parse
                            // always receives a string.
                            ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(newsDetailsActivity, "exoplayer"), new DefaultExtractorsFactory()).createMediaSource(Uri.parse(voiceUrl));
                            Preconditions2.checkFieldNotNull(createMediaSource, "Factory(\n               \u2026urce(Uri.parse(audioUri))");
                            // Any player left from an earlier update is released before a new one
                            // replaces it in the activity's player field, so that field never
                            // holds an unreleased old player.
                            SimpleExoPlayer previousPlayer = newsDetailsActivity.player;
                            if (previousPlayer != null) {
                                previousPlayer.release();
                            }
                            SimpleExoPlayer build = new SimpleExoPlayer.Builder(newsDetailsActivity).build();
                            newsDetailsActivity.player = build;
                            if (build != null) {
                                // The steps run in order: set the source, prepare, then attach the
                                // listener. Each step re-reads the player field that was just
                                // assigned.
                                build.setMediaSource(createMediaSource);
                            }
                            SimpleExoPlayer player = newsDetailsActivity.player;
                            if (player != null) {
                                player.prepare();
                            }
                            SimpleExoPlayer player2 = newsDetailsActivity.player;
                            if (player2 != null) {
                                player2.addListener(new PlayerEventListener(newsDetailsActivity));
                            }
                            View playButton = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivPlay;
                            if (playButton != null) {
                                // The play button is wired only for voice articles. The other
                                // branches leave whatever listener it already had.
                                playButton.setOnClickListener(new PlayClickListener(newsDetailsActivity, 1));
                            }
                        } else {
                            View voiceLayout3 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).llVoice;
                            if (voiceLayout3 != null) {
                                voiceLayout3.setVisibility(8);
                            }
                            View newsImage3 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivImg;
                            if (newsImage3 != null) {
                                newsImage3.setVisibility(0);
                            }
                            View videoWebView3 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).videoWebView;
                            if (videoWebView3 != null) {
                                videoWebView3.setVisibility(8);
                            }
                            News news7 = (News) objectRef.element;
                            // An article without an image URL hides ivImg again, overriding the
                            // VISIBLE set just above, so a text-only article shows no placeholder.
                            if (!TextUtils.isEmpty(news7 != null ? news7.getImgUrl() : null)) {
                                AppCompatImageView appCompatImageView4 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivImg;
                                if (appCompatImageView4 != null) {
                                    // Glide is bound to the application context here, while the
                                    // video cover above uses the web view's own context.
                                    RequestManager requests = Glide.with(AppContext.get());
                                    News news8 = (News) objectRef.element;
                                    requests.load(news8 != null ? news8.getImgUrl() : null)
                                            .error(R.drawable.news_loading).placeholder(R.drawable.news_loading)
                                            .into(appCompatImageView4);
                                }
                            } else {
                                View imageView5 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivImg;
                                if (imageView5 != null) {
                                    imageView5.setVisibility(8);
                                }
                            }
                        }
                    }
                    TextView textView11 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvTitle;
                    if (textView11 != null) {
                        // The title and the fields below are filled for every article type, after
                        // the media section has been set up.
                        textView11.setText(news.getTitle());
                    }
                    View view8 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvMore;
                    if (view8 != null) {
                        // tvMore's click goes through ClickDispatcher with the activity and kind
                        // 5.
                        view8.setOnClickListener(new ClickDispatcher(newsDetailsActivity, 5));
                    }
                    TextView textView12 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvLink;
                    if (textView12 != null) {
                        News news9 = (News) objectRef.element;
                        textView12.setText(news9 != null ? news9.getLinkUrl() : null);
                    }
                    View view13 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvLink;
                    if (view13 != null) {
                        // The link listener receives the ObjectRef, not the News, so it reads
                        // whatever element holds at tap time.
                        view13.setOnClickListener(new LinkCopyClickListener(newsDetailsActivity, objectRef, 2));
                    }
                    AppCompatImageView appCompatImageView5 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivWebview;
                    if (appCompatImageView5 != null) {
                        // ivWebview gets its handler through WeatherAppUtils rather than
                        // setOnClickListener, with the same ObjectRef and activity.
                        WeatherAppUtils.INSTANCE.setDebouncedClickListener(appCompatImageView5, new ImageLoadCallback(objectRef, newsDetailsActivity));
                    }
                    TextView textView14 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvMediaName;
                    if (textView14 != null) {
                        News news10 = (News) objectRef.element;
                        // Media name and home URL come straight from the article. A null getter
                        // result is passed to setText unchanged.
                        textView14.setText(news10 != null ? news10.getMediaName() : null);
                    }
                    TextView textView15 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvLinkurl;
                    if (textView15 != null) {
                        News news11 = (News) objectRef.element;
                        textView15.setText(news11 != null ? news11.getMediaHomeUrl() : null);
                    }
                    AppCompatImageView imageView6 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).ivIcon;
                    if (imageView6 != null) {
                        // CenterCrop runs before RoundedCorners, so corners of 11dp, converted to
                        // pixels, are cut from the already cropped image.
                        RequestOptions transforms = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Preconditions2.dpToPxInt(11.0f)));
                        Preconditions2.checkFieldNotNull(transforms, "RequestOptions().transfo\u2026x(11f))\n                )");
                        RequestOptions requestOptions = transforms;
                        RequestManager requests2 = Glide.with(AppContext.get());
                        String mediaIconUrl = "";
                        News news12 = (News) objectRef.element;
                        if (news12 != null) {
                            String mediaIcon = news12.getMediaIcon();
                            if (mediaIcon != null) {
                                mediaIconUrl = mediaIcon;
                            }
                        }
                        // A missing media icon is loaded as an empty string with the same crop and
                        // corner options.
                        requests2.load(mediaIconUrl).apply(requestOptions).into(imageView6);
                    }
                    TextView textView16 = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).tvTime;
                    if (textView16 != null) {
                        textView16.setText(com.google.android.play.core.appupdate.d_2.I0((News) objectRef.element));
                    }
                }
                return;
            }
            case 4: {
                SignActivity signActivity = (SignActivity) this.target;
                List list3 = (List) value;
                Preconditions2.checkParamNotNull(signActivity, "this$0");
                // The list must be non-null. Each entry with isSigned set adds one to the
                // activity's signedDays field; this loop adds to the field and does not reset it
                // first.
                Preconditions2.checkFieldNotNull(list3, "signInfoList");
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    if (((SignInfo) it.next()).isSigned) {
                        signActivity.signedDays++;
                    }
                }
                ActivitySignBinding activitySignBinding = signActivity.getBinding();
                String valueOf2 = String.valueOf(signActivity.signedDays);
                // The count is formatted into sign_reward2 and then searched for in the result so
                // its characters can be coloured. With signedDays 3, valueOf2 is "3" and the span
                // starts at the "3" found searching from index 0.
                String string8 = signActivity.getString(R.string.sign_reward2, new Object[]{valueOf2});
                Preconditions2.checkFieldNotNull(string8, "getString(R.string.sign_reward2, ketStr)");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string8);
                int i0 = StringUtils.indexOf(string8, valueOf2, 0, false, 6);
                // length is the exclusive end index of that first match, and it is where the
                // seven-day search below resumes.
                int length = valueOf2.length() + i0;
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(signActivity, R.color.text_color_t10)), i0, length, 18);
                // With all seven days signed the count appears twice, so the second occurrence is highlighted too
                int secondStart;
                if (signActivity.signedDays == 7) {
                    // With seven days the search starts at the end of the first match, so the
                    // second span lands on a later "7" in the text.
                    secondStart = StringUtils.indexOf(string8, valueOf2, length, false, 4);
                } else {
                    secondStart = StringUtils.indexOf(string8, valueOf2, 0, false, 6);
                }
                int secondEnd = valueOf2.length() + secondStart;
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(signActivity, R.color.text_color_t10)), secondStart, secondEnd, 18);
                activitySignBinding.tvSignReward.setText(spannableStringBuilder);
                // The radar suffix reads (signed/total), for example (3/7). The span from index 1
                // to 2 colours the single character after the opening parenthesis, the 3 in that
                // example.
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(ParamBuilder.builderOf('(').append(signActivity.signedDays).append('/').append(signActivity.totalDays).append(')').toString());
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 1, 2, 18);
                // setText replaces the description with sign_radar_day filled with totalDays, and
                // append then adds the coloured suffix, so these two calls must stay in this
                // order.
                activitySignBinding.tvSignRewardRadarDes.setText(signActivity.getString(R.string.sign_radar_day, new Object[]{String.valueOf(signActivity.totalDays)}));
                activitySignBinding.tvSignRewardRadarDes.append(spannableStringBuilder2);
                // Up to seven entries fill the seven day views by position. Entries past the
                // seventh are ignored, and views past the end of the list keep their previous
                // data.
                if (!list3.isEmpty()) {
                    activitySignBinding.layoutSign7Day.dayView1.setSignInfoBean((SignInfo) list3.get(0));
                }
                if (list3.size() > 1) {
                    activitySignBinding.layoutSign7Day.dayView2.setSignInfoBean((SignInfo) list3.get(1));
                }
                if (list3.size() > 2) {
                    activitySignBinding.layoutSign7Day.dayView3.setSignInfoBean((SignInfo) list3.get(2));
                }
                if (list3.size() > 3) {
                    activitySignBinding.layoutSign7Day.dayView4.setSignInfoBean((SignInfo) list3.get(3));
                }
                if (list3.size() > 4) {
                    activitySignBinding.layoutSign7Day.dayView5.setSignInfoBean((SignInfo) list3.get(4));
                }
                if (list3.size() > 5) {
                    activitySignBinding.layoutSign7Day.dayView6.setSignInfoBean((SignInfo) list3.get(5));
                }
                if (list3.size() > 6) {
                    activitySignBinding.layoutSign7Day.dayView7.setSignInfoBean((SignInfo) list3.get(6));
                }
                // refreshSignView runs last, after the count, reward texts and day views are
                // updated.
                signActivity.refreshSignView();
                return;
            }
            case 5: {
                BaseVmActivity baseVmActivity = (BaseVmActivity) this.target;
                String message = (String) value;
                Preconditions2.checkParamNotNull(baseVmActivity, "this$0");
                // The message must be non-null, and is passed straight to the activity's
                // showMessage.
                Preconditions2.checkFieldNotNull(message, "it");
                baseVmActivity.showMessage(message);
                return;
            }
            default: {
                // Every kind not handled above, negative values included, reaches this branch. The
                // target must be a BaseVmFragment and the value a Boolean or null, or the casts
                // throw ClassCastException.
                BaseVmFragment baseVmFragment = (BaseVmFragment) this.target;
                Boolean bool = (Boolean) value;
                Preconditions2.checkParamNotNull(baseVmFragment, "this$0");
                return;
            }
        }
    }
}
