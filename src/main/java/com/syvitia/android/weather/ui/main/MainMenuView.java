/*
 * Side menu view that shows the current place's weather card, a list of saved places and entries
 * for widgets, place editing, settings, permissions, feedback, subscription, sharing, updates and
 * logout. The constructor inflates the layout and binds the views. Entry taps go to onClick, and
 * place-row taps go to MainMenuItemClickListener; both lead out through the Callback, new
 * activities or EventBus posts. Attaching to a window registers with EventBus, builds the
 * UpdateHelper and refreshes the update dot, red dots and ad entries. Detaching unregisters and
 * drops the helper, so update work runs only while the view is attached. EventBus events delivered
 * on the main thread re-run the weather, ad or list refreshes.
 */
package com.syvitia.android.weather.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventReporter;

import app.bits.LunarCalendar;

import app.component.AppComponent;

import app.config2.RedCountStore;
import app.config2.UpdateChecker;

import app.device.DeviceUtils;

import place.PlaceNameUtils;

import toast.ToastUtils;

import app.update.CheckUpdateAction;
import app.update.UpdateHelper;
import app.update.UpdateNowAction;

import app.weather.WeatherUtils;

import app.weather.util.WeatherAppUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.desk_widget.AppWidgetManagerActivity;
import com.syvitia.android.weather.notification.test.NotificationTestDialog;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.android.weather.pay.SubscribePageActivity;
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.android.weather.ui.main.adapter.PlaceAdapter;
import com.syvitia.android.weather.ui.main.model.AppWidgetClickEvent;
import com.syvitia.android.weather.ui.main.model.LogoutConfirmEvent;
import com.syvitia.android.weather.ui.main.model.RefreshFragmentEvent;
import com.syvitia.android.weather.ui.main.model.SubscribeFinishEvent;
import com.syvitia.android.weather.ui.main.model.WeatherTypeEvent;
import com.syvitia.android.weather.ui.place.PlaceListActivity;
import com.syvitia.android.weather.ui.search.SearchActivity;
import com.syvitia.android.weather.ui.setting.AboutActivity;
import com.syvitia.android.weather.ui.setting.PermissionManagerActivityNew;
import com.syvitia.android.weather.ui.setting.SettingActivity;
import com.syvitia.android.weather.ui.setting.UpdateActivity;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.android.weather.utils.WidgetUtils;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.system.model.UpdateInfo;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.weather.forecast.channel.local.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the single click listener for every menu entry and dispatches on the view id in onClick.
 */
public class MainMenuView extends FrameLayout implements View.OnClickListener {
    public RecyclerView recyclerView;

    public PlaceAdapter placeAdapter;
    /**
     * Read only in onAttachedToWindow. To skip the automatic update check, set it through
     * setIsNeedUpdate before the view is attached; changing it afterwards has no effect until the
     * next attach.
     */
    public boolean needUpdate = true;
    /**
     * May stay null. Every use checks for null first, so back, recover, edit and place taps skip
     * the callback when none is set.
     */
    public Callback callback;
    public ImageView updateRedDot;
    /**
     * Created in onAttachedToWindow and set to null in onDetachedFromWindow. While it is null,
     * checkUpdate and refreshAll skip their update work.
     */
    public UpdateHelper updateChecker;
    public ImageView widgetRedDot;
    public ImageView permWidgetRedDot;

    public TextView tempMaxText;
    public TextView locationText;
    public TextView tempText;
    public AppCompatImageView statusIcon;
    public TextView weatherText;
    public ImageView weatherBgImage;
    public RelativeLayout currentBg;
    public LinearLayout permissionLayout;

    public interface Callback {
        void onBack();

        void onRecover();

        void onPlaceSelected(PlaceItem placeItem);
    }

    public MainMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this frame as the parent, so each findViewById below searches the inflated
        // menu tree.
        View.inflate(getContext(), R.layout.activity_main_menu, this);
        recyclerView = findViewById(R.id.recycler);
        // Pads the bottom of the content by the navigation bar height, so the last entries are not
        // drawn under that bar.
        findViewById(R.id.contentView).setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(getContext()));
        updateRedDot = findViewById(R.id.updateRedDot);
        widgetRedDot = findViewById(R.id.widgetRed);
        permWidgetRedDot = findViewById(R.id.perm_widgetRed);
        permissionLayout = findViewById(R.id.ll_permission);

        tempMaxText = findViewById(R.id.tv_temp_max);
        locationText = findViewById(R.id.tv_location);
        tempText = findViewById(R.id.tv_temp);
        statusIcon = findViewById(R.id.iv_statu);
        weatherText = findViewById(R.id.tv_weather);
        weatherBgImage = findViewById(R.id.current_weatherBg);
        currentBg = findViewById(R.id.current_bg);

        placeAdapter = new PlaceAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(placeAdapter);

        recyclerView.setNestedScrollingEnabled(false);
        // The listener reads placeAdapter and callback back from this view, so the adapter is
        // assigned before any row can be tapped.
        placeAdapter.onItemClickListener = new MainMenuItemClickListener(this);

        findViewById(R.id.ll_widget).setOnClickListener(this);
        findViewById(R.id.ll_edit).setOnClickListener(this);
        findViewById(R.id.ll_about).setOnClickListener(this);
        findViewById(R.id.ll_permission).setOnClickListener(this);
        findViewById(R.id.ll_feedback).setOnClickListener(this);
        findViewById(R.id.ll_ad).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
        findViewById(R.id.ll_update).setVisibility(View.VISIBLE);
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        findViewById(R.id.ll_recover).setOnClickListener(this);
        findViewById(R.id.btnLogout).setOnClickListener(this);
        // The three notification test entries become visible and clickable only when
        // LunarCalendar.isRelease is false. Otherwise no listener is set, and their onClick cases
        // are never reached.
        if (!LunarCalendar.isRelease) {
            findViewById(R.id.ll_push_test).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_push_test).setOnClickListener(this);
            findViewById(R.id.ll_push_test_no_condition).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_push_test_no_condition).setOnClickListener(this);
            findViewById(R.id.ll_push_test_param).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_push_test_param).setOnClickListener(this);
        }

        // Logged on every construction, before refreshRedDots decides whether the permission row
        // is visible.
        EventReporter.INSTANCE.onEvent("left_perm_show");
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.needUpdate = isNeedUpdate;
    }

    /**
     * Hides the subscription (ll_ad) and recover entries for pro users and shows them for everyone
     * else. It runs on attach and again after each SubscribeFinishEvent.
     */
    public final void refreshAdVisibility() {
        if (WeatherUtils.isProUser()) {
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
            findViewById(R.id.ll_recover).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_recover).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The widget dot reads key_appwidget_hint with a default of true, so it shows until the widget
     * entry is tapped, which stores false. The permission row and its dot are shown or hidden
     * together, based on WeatherUtils.needsPermissionSetup().
     */
    public final void refreshRedDots() {
        if (((AppComponent) WeatherAppUtils.getConfigInstance()).getRedCountStore().cache
                .getBoolean("key_appwidget_hint", true)) {
            widgetRedDot.setVisibility(View.VISIBLE);
        } else {
            widgetRedDot.setVisibility(GONE);
        }
        if (WeatherUtils.needsPermissionSetup()) {
            permissionLayout.setVisibility(VISIBLE);
            permWidgetRedDot.setVisibility(VISIBLE);
        } else {
            permissionLayout.setVisibility(GONE);
            permWidgetRedDot.setVisibility(GONE);
        }
    }

    /**
     * Runs an automatic check through the UpdateChecker module, with a CheckUpdateAction tied to
     * the current helper. It does nothing before attach or after detach, when updateChecker is
     * null. Any exception is printed and swallowed, so a failed check cannot break attaching.
     */
    public final void checkUpdate() {
        UpdateHelper helper = this.updateChecker;
        if (helper != null) {
            try {
                ((UpdateChecker) ((AppComponent) WeatherAppUtils.getConfigInstance()).getModule(UpdateChecker.class))
                        .checkUpdate(new CheckUpdateAction(helper, helper.getResultListener()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the current-weather card from the place store and the weather module. The card is
     * shown only when the current weather, its weather_code and the current place are all present;
     * otherwise the card is hidden and the old texts stay.
     */
    public final void refreshWeather() {
        PlaceItem placeItem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceStore().getCurrentPlace();
        CurrWeatherRs currWeather = ((AppComponent) WeatherAppUtils.getConfigInstance())
                .getWeatherModule()
                .getCurrentWeather();
        ForecastRs forecastRs = ((AppComponent) WeatherAppUtils.getConfigInstance())
                .getWeatherModule()
                .getForecast();
        if (currWeather != null && currWeather.weather_code != null && placeItem != null) {
            String tempNow = WeatherUtils.formatTemperatureCurrent((Double) currWeather.temp.value);
            tempText.setText(tempNow);
            weatherText.setText(
                    WeatherUtils.getWeatherDescription(getContext(), (String) currWeather.weather_code.value, currWeather.weather_icon));
            // The max/min line is written only when the forecast has a daily list that passes the
            // d_2.v0 check; otherwise tempMaxText keeps what it last showed. The max comes from
            // temp entry 1 and the min from temp entry 0 of the first day, joined by a slash.
            if (forecastRs != null && forecastRs.daily != null && !d_2.v0(forecastRs.daily.list)) {
                tempMaxText.setText(WeatherUtils.formatTemperatureText(((Double) forecastRs.daily.list.get(0).temp.get(1)
                        .max.value).doubleValue()) + "/" + WeatherUtils.formatTemperatureText(((Double) forecastRs.daily.list.get(0)
                        .temp.get(0).min.value).doubleValue()));
            }
            String cityName = PlaceNameUtils.getPlaceName(placeItem);
            locationText.setText(cityName);
            // Night is decided by isNightSafe(placeItem) for both background lookups, the card
            // colour and the image.
            currentBg.setBackgroundResource(WeatherUtils.getWeatherBgByCode((String) currWeather.weather_code.value,
                    currWeather.weather_icon, WeatherUtils.isNightSafe(placeItem)));
            weatherBgImage.setImageResource(WeatherUtils.getVestBgRes((String) currWeather.weather_code.value, WeatherUtils.isNightSafe(placeItem)));
            currentBg.setVisibility(VISIBLE);
            // The status icon shows only for a place with isLocSelect set.
            if (placeItem.isLocSelect) {
                statusIcon.setVisibility(VISIBLE);
            } else {
                statusIcon.setVisibility(GONE);
            }
        } else {
            currentBg.setVisibility(GONE);
        }
    }

    /**
     * Re-reads the update state, the weather card and the red dots. Unlike onAttachedToWindow, it
     * starts no update check and leaves the ad entries alone.
     */
    public final void refreshAll() {
        if (updateChecker != null) {
            updateChecker.refreshUpdateState();
        }
        refreshWeather();
        refreshRedDots();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each register is paired with the unregister in onDetachedFromWindow, so the @Subscribe
        // handlers are live only while the view is attached. The pairing also matters because
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        // init updateChecker
        updateChecker = new UpdateHelper(new UpdateHelper.UpdateCallback() {
            @Override
            public void onUpdateShowForUpdate(boolean isShow) {
                // The update entry's dot follows the helper's isShow flag.
                updateRedDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onStartDownloadApk(UpdateInfo updateInfo, boolean isForce, boolean isPrepareInstall) {
                // Opens UpdateActivity with the UpdateInfo unless force_update is 1 and neither
                // isForce nor isPrepareInstall is set. For example, force_update 0 always opens
                // it, while force_update 1 with both flags false opens nothing.
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity.
                if (updateInfo.info.force_update != 1 || isForce || isPrepareInstall) {
                    Context context = getContext();
                    Intent intent = new Intent(context, UpdateActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("updateInfo", updateInfo);
                    context.startActivity(intent);
                }
            }
        });
        // Refreshes the update state first, then runs the automatic check only if needUpdate is
        // true.
        updateChecker.refreshUpdateState();
        if (needUpdate) {
            checkUpdate();
        }
        refreshRedDots();
        refreshAdVisibility();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);

        // With the helper dropped, later checkUpdate and refreshAll calls skip update work; the
        // next attach builds a new helper.
        updateChecker = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeatherTypeEvent event) {
        // Returns early if the card views were not bound.
        if (locationText == null) return;
        refreshWeather();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscribeFinishEvent event) {
        refreshAdVisibility();
    }

    /** The temperature unit changed: the place rows and the current card are bound again, as the page is. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFragmentEvent event) {
        refreshWeather();
        placeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View v) {
        // Logged for every entry tap before the dispatch on view id, so an id with no case only
        // logs this event.
        EventReporter.INSTANCE.onEvent("left_click");
        switch (v.getId()) {
            case R.id.fl_back:
                if (callback != null) {
                    callback.onBack();
                }
                break;
            case R.id.ll_widget: {
                EventReporter.INSTANCE.onEvent("left_widget_click");
                // Opens the widget manager screen when WidgetUtils reports pin-widget support, and
                // the guide screen otherwise.
                if (WidgetUtils.isPinWidgetSupported()) {
                    AppWidgetManagerActivity.start(getContext());
                } else {
                    AppWidgetGuideActivity.start(getContext());
                }

                // Storing false clears the widget hint for good, because refreshRedDots reads this
                // key with a default of true. The AppWidgetClickEvent lets other subscribers
                // react, and the refreshRedDots call hides the dot right away.
                RedCountStore redCountStore = ((AppComponent) WeatherAppUtils.getConfigInstance()).getRedCountStore();
                redCountStore.cache.putBoolean2("key_appwidget_hint", false);
                redCountStore.cache.apply();
                EventBus.getDefault().post(new AppWidgetClickEvent());
                refreshRedDots();
                break;
            }
            case R.id.ll_edit:
                EventReporter.INSTANCE.onEvent("left_citycontrol_click");
                // The result of d_2.v0 on the saved place list picks the target: true opens search
                // with bundle_from_city set, and false opens the place list. In both cases onBack
                // is then called on the callback.
                boolean isPlaceEmpty = d_2.v0(((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceStore().getPlaceList());

                if (isPlaceEmpty) {// 无城市列表
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    intent.putExtra("bundle_from_city", true);
                    ActivityUtils.startActivity(intent);
                } else {
                    Context context = getContext();
                    context.startActivity(new Intent(context, PlaceListActivity.class));
                }
                if (callback != null) {
                    callback.onBack();
                }
                break;
            case R.id.ll_about: {
                Context context = getContext();
                Intent intent = new Intent(context, AboutActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case R.id.ll_permission:
                EventReporter.INSTANCE.onEvent("left_perm_click");
                ActivityUtils.startActivity(new Intent(getContext(), PermissionManagerActivityNew.class));
                break;
            case R.id.ll_feedback:
                EventReporter.INSTANCE.onEvent("left_feed_click");
                EventReporter.INSTANCE.onEvent("feedback_click");
                FeedbackSettingActivity.start(getContext());
                break;
            case R.id.ll_ad:
                EventReporter.INSTANCE.onEvent("left_sub_click");
                SubscribePageActivity.start(getContext());
                break;
            case R.id.ll_share:
                EventReporter.INSTANCE.onEvent("share_btn_click");
                // The current weather and place are read again at tap time, not taken from the
                // card.
                CurrWeatherRs currentWeather = ((AppComponent) WeatherAppUtils.getConfigInstance())
                        .getWeatherModule()
                        .getCurrentWeather();
                PlaceItem sharePlace = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceStore()
                        .getCurrentPlace();
                // When any of these fields or the current place is missing, sharing does nothing:
                // no clipboard copy and no chooser.
                if (currentWeather == null || currentWeather.weather_code == null || currentWeather.weather_code.value == null
                        || currentWeather.temp == null || currentWeather.temp.value == null || sharePlace == null) {
                } else {
                    // The share text is built from the place's city, the weather description
                    // followed by the current temperature, the app-name link string and the store
                    // link.
                    String shareText = getResources().getString(R.string.share_txt_download,
                            sharePlace.city, WeatherUtils.getWeatherDescription(getContext(), (String) currentWeather.weather_code.value, currentWeather.weather_icon) + WeatherUtils.formatTemperatureCurrent(((Double) currentWeather.temp.value).doubleValue()),
                            getResources().getString(R.string.igg_app_name_link),
                            "https://play.google.com/store/apps/details?id=com.weather.forecast.channel.local");
                    Context context = getContext();
                    // The clipboard copy is best effort: any exception is swallowed, so the
                    // chooser still opens.
                    try {
                        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText(null, shareText));
                    } catch (Exception ignored) {
                    }
                    Context activity = getContext();

                    // Facebook receives only the store link instead of the full text
                    final String appPackageName = "com.facebook.katana";

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The chooser wraps sendIntent, whose EXTRA_TEXT carries the full share text.
                    Intent intent = Intent.createChooser(sendIntent, "");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    Bundle bundleNew = new Bundle();
                    bundleNew.putString(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.weather.forecast.channel.local");
                    Bundle bundle = new Bundle();
                    bundle.putBundle(appPackageName, bundleNew);
                    // EXTRA_REPLACEMENT_EXTRAS maps a package name to extras that replace the
                    // target's extras when that package is chosen, which is how that one app gets
                    // only the link.
                    intent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, bundle);
                    // setFlags replaces any flags already on the chooser intent with NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            case R.id.ll_recover:
                if (callback != null) {
                    callback.onRecover();
                }
                break;
            case R.id.ll_update: {
                UpdateHelper helper = updateChecker;
                // Without a network connection, a toast is shown and no check runs. Otherwise the
                // manual check uses UpdateNowAction, where the attach path uses CheckUpdateAction,
                // and any exception is printed and swallowed.
                if (!DeviceUtils.isNetworkConnected(helper.getContext())) {
                    ToastUtils.show(helper.getContext().getString(R.string.index_txt_tips1), 0);
                    break;
                }
                try {
                    ((UpdateChecker) ((AppComponent) WeatherAppUtils.getConfigInstance()).getModule(UpdateChecker.class))
                            .checkUpdate(new UpdateNowAction(helper, helper.getResultListener()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.ll_setting: {
                EventReporter.INSTANCE.onEvent("left_set_click");
                Context context = getContext();
                Intent intent = new Intent(context, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case R.id.ll_push_test:
                // Each test dialog needs the fragment manager of an AppCompatActivity, so under
                // any other context the tap does nothing. NotificationTestDialog gets true only
                // for the no-condition entry.
                Context context = getContext();
                if (context instanceof AppCompatActivity) {
                    new NotificationTestDialog(false).showDialog(((AppCompatActivity) context).getSupportFragmentManager());
                }
                break;
            case R.id.ll_push_test_no_condition:
                Context context2 = getContext();
                if (context2 instanceof AppCompatActivity) {
                    new NotificationTestDialog(true).showDialog(((AppCompatActivity) context2).getSupportFragmentManager());
                }
                break;
            case R.id.ll_push_test_param:
                Context context3 = getContext();
                if (context3 instanceof AppCompatActivity) {
                    new ParamTestDialog().showDialog(((AppCompatActivity) context3).getSupportFragmentManager());
                }
                break;
            case R.id.btnLogout:
                // The menu does no logout work itself; it only posts a LogoutConfirmEvent.
                EventBus.getDefault().post(new LogoutConfirmEvent());
                break;
        }
    }
}
