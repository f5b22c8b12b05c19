/*
 * Lets the user choose a city, either by typing a keyword or by locating the device, and passes
 * the choice to the PlaceNameUtils presenter or back to the caller. Message 200 on searchHandler
 * sends the current keyword to the place module, whose SearchCallback answers through the
 * presenter; showSearchResults then swaps the function area for the result list. Location runs
 * requestLocation, then the permission and location-service checks, then setLocating(true) and
 * LocationHelper.startLocate; showLocationResults either completes the guide flow on a single
 * match or posts the list. Flags read from the launching intent in onCreate decide the branch at
 * each step. searchCancelled, set by the cancel and hint taps, makes late location answers and a
 * new setLocating(true) do nothing until requestLocation clears it.
 */
package com.syvitia.android.weather.ui.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.ActionDispatcher;

import analytics.EventReporter;

import app.widget.init.AppInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.weather.util2.Preconditions2;

import com.baseflow.geolocator.permission.LocationPermission;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.search.adapter.CitySearchResultAdapter;
import com.syvitia.android.weather.ui.search.adapter.LocationResultAdapter;
import com.syvitia.android.weather.ui.search.adapter.RecommendCityAdapter;
import com.syvitia.android.weather.utils.SpanUtils;
import com.syvitia.android.weather.utils.WidgetUtils;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.app.framework.wl.ui.widget.CommonNoDataView;
import com.syvitia.app.framework.wl.ui.widget.SearchNoDataView;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.autoload.AutoLoadRecyclerView;
import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;
import com.syvitia.weather.core.module.account.model.CoordinateInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.widget.ResizeRelativeLayout;
import com.weather.forecast.channel.local.R;

import app.component.AppComponent;

import app.config2.AppConfig;

import app.weather.util.WeatherAppUtils;

import app.ui.widgets.CenterSingleDialog;

import events.PlaceSelectedEvent;

import location.LocationHelper;

import app.dialog.LocationServiceDialog;

import app.util.EventBusUtils;
import app.util.GsonHolder;

import mvp.BasePresenterView;

import app.network2.ApiClient;

import permission.PermissionListener;


import request.RequestManager;

import app.launcher.ClearSearchRunnable;
import app.launcher.ExitSearchAction;
import app.launcher.SearchCityClickListener;
import app.launcher.SearchLocationClickListener;
import app.launcher.SearchRecentClickListener;
import app.launcher.SearchResultsUpdater;
import app.launcher.SearchSuggestClickListener;
import app.launcher.SearchTextWatcher;
import app.launcher.ShowHintAction;

import searchpresenter.LocationCallback;
import searchpresenter.PlaceNameUtils;
import searchpresenter.RecommendCallback;
import searchpresenter.SearchCallback;
import searchpresenter.SearchView;

import app.weather.WeatherUtils;

import java.util.List;
import java.util.TreeMap;

/**
 * 位置搜索
 *
 */
public class SearchActivity extends BaseActivity implements SearchView, View.OnClickListener, ResizeRelativeLayout.OnResizeListener {

    /**
     * Static, so it outlives this activity; it is written only while still 0, on the first
     * successful location in the guide flow.
     */
    public static long locateSuccessTime;

    public AutoLoadRecyclerView cityResultList;
    public EditText searchEdit;
    public AppCompatImageView clearButton;
    public CitySearchResultAdapter cityResultAdapter;
    /**
     * Read from the "bundle_loc" extra and handed to PlaceItem.convertCityDetailInfo when the
     * chosen city is returned to the caller.
     */
    public boolean fromLocation = false;
    /**
     * Read when message 200 arrives and by showSearchResults; while it is empty, search results
     * are dropped.
     */
    public String keyword;
    public boolean fromGuide = false;
    /**
     * Set when setLocating(true) had to wipe text the user had typed.
     */
    public boolean clearedOnLocate = false;
    public SearchNoDataView emptyView;
    public View funcLayout, resultListLayout, locLoadingLayout;
    public TextView locationText, cityDetailsText;
    public RecyclerView recommendCityList, recommendHotList;
    public RecommendCityAdapter recommendAdapter, globalAdapter;
    public LinearLayout recommendContainer, globalContainer;
    public CommonBannerView bannerView;
    public View locationResultListLayout;
    public RecyclerView locationResultList;
    public TextView locationRetryText;
    public CommonNoDataView locationEmptyView;
    public TextView locHintText;
    public View locationSuccessLayout;
    public TextView locationNameText;
    public TextView timeHintView;


    /**
     * Once true, showLocationResults returns at once and setLocating(true) does nothing; only
     * requestLocation sets it back to false.
     */
    public boolean searchCancelled = false;
    /**
     * Read from the "from_notification" extra; together with addCityFlow it decides whether
     * handleAddCity opens the main screen directly.
     */
    public boolean fromNotification = false;
    /**
     * True only when the "intent_param_from" extra equals "from_from_select".
     */
    public boolean fromSelect = false;
    /**
     * Stamped by locateRetryTask when location services come on; onBackPressed ignores back
     * presses for 3000 ms after it.
     */
    public long lastLocateTime;

    /**
     * Converts the chosen city with the activity's fromLocation flag, checks the result, returns
     * it as RESULT_OK and closes the screen.
     */
    public static void returnSelectedCity(SearchActivity activity, CityDetailInfo selectedCity) {
        PlaceItem place = PlaceItem.convertCityDetailInfo(selectedCity, activity.fromLocation);
        Preconditions2.checkParamNotNull(place, "placeItem");
        Intent intent = new Intent();
        // PlaceItem is neither Parcelable nor Serializable, so it travels as its JSON.
        intent.putExtra("intent_param_placeitem", GsonHolder.GSON.toJson(place));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Marks the app as initialized and sets the shared weather LiveData to null before the
     * presenter selects the new place. The location flag comes from the parameter, not from the
     * activity field. The PlaceSelectedEvent is posted only when the screen was opened with
     * "bundle_from_city".
     */
    public static void applyCitySelection(SearchActivity activity, CityDetailInfo selectedCity, boolean fromLocationSearch) {
        AppInitializer.initialized = true;
        PlaceItem place = PlaceItem.convertCityDetailInfo(selectedCity, fromLocationSearch);
        ((AppComponent) WeatherAppUtils.getConfigInstance()).weatherLiveData().setValue(null);
        if (activity.fromCity) {
            ((PlaceNameUtils) activity.getPresenter()).selectPlace(place);
            EventBusUtils.post(new PlaceSelectedEvent());
        } else {
            ((PlaceNameUtils) activity.getPresenter()).selectPlace(place);
        }
    }

    /**
     * If the activity came from a notification or is in the add-city flow, it goes straight to the
     * main screen and closes. Otherwise the "home_addcity" action runs, and ExitSearchAction runs
     * when it completes.
     */
    public static void handleAddCity(SearchActivity activity) {
        if (activity.fromNotification || activity.addCityFlow) {
            WeatherUtils.startMainActivity(activity);
            activity.finish();
            return;
        }
        ActionDispatcher.INSTANCE.dispatch(activity, activity.getLifecycle(), activity.getSupportFragmentManager(), "home_addcity", new ExitSearchAction(activity));
    }

    /**
     * Only message 200 triggers a search. The keyword must be at least 3 characters long or
     * contain Chinese, so "Par" is sent and "Pa" is not. Page 0 and an emptied result list make
     * each new keyword start a fresh list. The request asks for 20 rows.
     */
    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (200 == msg.what) {
                if (!TextUtils.isEmpty(keyword) && (keyword.length() >= 3 || WidgetUtils
                        .containsChinese(keyword))) {
                    PlaceNameUtils presenter = (PlaceNameUtils) getPresenter();
                    String searchKey = keyword;
                    presenter.page = 0;
                    presenter.searchResults.clear();
                    ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule()
                            .getSearchCityResultList(presenter.page, 20, searchKey, 0, new SearchCallback(presenter, presenter.getLifecycleOwner()));
                }
            }
        }
    };
    /**
     * Removing queued copies of this runnable first means only the message sent here reaches the
     * handler.
     */
    public Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            searchHandler.removeCallbacks(searchTask);
            searchHandler.sendEmptyMessage(200);
        }
    };

    @Override
    @ColorRes
    public final int getStatusBarColor() {
        return R.color.c1_start;
    }

    /**
     * Every getPresenter() cast in this class assumes this type, so changing it breaks those
     * casts.
     */
    @Override
    public final BasePresenterView createPresenter() {
        return new PlaceNameUtils(this);
    }

    /**
     * Set in onCreate whenever the screen was not opened from a notification.
     */
    public boolean addCityFlow = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // 布局文件必须先设置完
        funcLayout = findViewById(R.id.funcLayout);
        resultListLayout = findViewById(R.id.resultListLayout);
        locLoadingLayout = findViewById(R.id.locLoadingLayout);
        timeHintView = findViewById(R.id.timeHint);
        emptyView = findViewById(R.id.empty_view);
        recommendContainer = findViewById(R.id.ll_recommend);
        globalContainer = findViewById(R.id.ll_global);
        // The empty-state icon is set to a 60 dp square before the failure title is applied.
        int emptyIconWidth = Preconditions2.dpToPxInt(60.0F);
        int emptyIconHeight = Preconditions2.dpToPxInt(60.0F);
        ViewGroup.LayoutParams emptyIconParams = emptyView.iconView.getLayoutParams();
        emptyIconParams.width = emptyIconWidth;
        emptyIconParams.height = emptyIconHeight;
        emptyView.iconView.setLayoutParams(emptyIconParams);
        emptyView.setTitle(getResources().getString(R.string.search_txt_fail));


        // 推荐城市
        recommendCityList = findViewById(R.id.recommendCityList);
        recommendHotList = findViewById(R.id.recommendHotList);

        cityResultList = findViewById(R.id.cityResultList);

        bannerView = findViewById(R.id.view_banner);

        // 位置搜索结果
        locationResultListLayout = findViewById(R.id.locationResultListLayout);
        locationResultList = findViewById(R.id.locationCityResultList);
        locationRetryText = findViewById(R.id.locResultRetry);
        locationEmptyView = findViewById(R.id.location_empty_view);
        int locationIconWidth = Preconditions2.dpToPxInt(60.0F);
        int locationIconHeight = Preconditions2.dpToPxInt(60.0F);
        ViewGroup.LayoutParams locationIconParams = locationEmptyView.iconView.getLayoutParams();
        locationIconParams.width = locationIconWidth;
        locationIconParams.height = locationIconHeight;
        locationEmptyView.iconView.setLayoutParams(locationIconParams);
        // The not-found icon and the failure text are applied only when they are present, so the
        // view keeps its defaults otherwise.
        String failText = getResources().getString(R.string.search_txt_fail);
        Drawable notFoundIcon = locationEmptyView.getResources().getDrawable(R.drawable.svg_location_not_found);
        locationEmptyView.iconView.setVisibility(View.VISIBLE);
        if (notFoundIcon != null) {
            locationEmptyView.iconView.setImageDrawable(notFoundIcon);
        }
        if (!TextUtils.isEmpty(failText)) {
            locationEmptyView.titleView.setText(failText);
        }
        locationSuccessLayout = findViewById(R.id.locationSuccess);
        locationNameText = findViewById(R.id.locName);

        searchEdit = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.pib_del);
        locHintText = findViewById(R.id.tvLocHint);
        locationText = findViewById(R.id.tv_location);
        cityDetailsText = findViewById(R.id.city_details);
        // The two recommendation lists share one adapter class, tagged with searchSource
        // "recommend" and "global".
        recommendCityList.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new RecommendCityAdapter(this);
        recommendCityList.setAdapter(recommendAdapter);
        recommendAdapter.searchSource = "recommend";

        recommendHotList.setLayoutManager(new LinearLayoutManager(this));
        globalAdapter = new RecommendCityAdapter(this);
        recommendHotList.setAdapter(globalAdapter);
        globalAdapter.searchSource = "global";

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The retry line is built from search_txt_without and search_txt_click1, each followed by
        // its own colour. A tap on it goes to the locResultRetry case in onClick.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils
                .append(getString(R.string.search_txt_without));
        spanUtils.foregroundColor = getResources()
                .getColor(R.color.text_color_t1);
        spanUtils.append(
                getResources().getString(R.string.search_txt_click1));
        spanUtils.foregroundColor = getResources()
                .getColor(R.color.text_color_t5);
        spanUtils.build();
        locationRetryText.setText(spanUtils.formatSpanned);
        locationRetryText.setOnClickListener(this);
        // Tapping a recommended city goes to the suggestion listener; tapping a global city goes
        // to the recent listener.
        recommendAdapter.onItemClickListener = new SearchSuggestClickListener(this);
        globalAdapter.onItemClickListener = new SearchRecentClickListener(this);

        cityResultList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        cityResultAdapter = new CitySearchResultAdapter(this);
        cityResultAdapter.onItemClickListener = new SearchCityClickListener(this);
        cityResultList.setAdapter(cityResultAdapter);

        locationResultList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        locationResultAdapter = new LocationResultAdapter(this);
        locationResultAdapter.onItemClickListener = new SearchLocationClickListener(this);
        locationResultList.setAdapter(locationResultAdapter);


        // Loads the banner ad; ShowHintAction runs as its callback.
        bannerView.loadBanner("search_banner", new ShowHintAction(this));

        updateLocationHint();

        // Asks for page 0 of 12 recommended cities at start-up and delivers the answer to
        // RecommendCallback. The TreeMap keeps the parameters in key order.
        PlaceNameUtils presenter = (PlaceNameUtils) getPresenter();
        AppComponent repository = (AppComponent) WeatherAppUtils.getConfigInstance();
        RecommendCallback recommendCallback = new RecommendCallback(presenter, presenter.getLifecycleOwner());
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("page", 0);
        params.put("size", 12);
        RequestManager requestManager = repository.getHttpModule().getRequestManager();
        ApiClient apiClient = repository.getHttpModule().getApiClient();
        requestManager.execute(apiClient.api.getService().getRecommendCityList(apiClient.buildCommonParams(), params),
                new HttpSubscriber<>(recommendCallback));
        // A current place chosen by location fills the header, with geoPoint.x as latitude and y
        // as longitude. Any other case shows the "my city" label with id -1. Only the name is
        // displayed afterwards.
        PlaceItem place = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().getCurrItem();
        CityDetailInfo info = new CityDetailInfo();
        if (place != null && place.isLocSelect) {
            info.id = place.id;
            info.coord = new CoordinateInfo();
            info.coord.lat = place.geoPoint.x;
            info.coord.lon = place.geoPoint.y;
            info.name = PlaceNameUtils.getPlaceName(place);
            info.isLocSelect = place.isLocSelect;
        } else {
            info.id = -1;
            info.coord = new CoordinateInfo();
            info.name = getResources().getString(R.string.search_mycity);
        }
        locationText.setText(info.name);
        // The detail line is hidden when both fields are empty. It shows only the country when the
        // admin area is empty, and otherwise "area/country", for example "Bavaria/Germany".
        if (place != null) {
            if (TextUtils.isEmpty(place.admin_area_name) && TextUtils.isEmpty(place.country)) {
                cityDetailsText.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(place.admin_area_name)) {
                cityDetailsText.setText(place.country);
            } else {
                cityDetailsText.setText(place.admin_area_name + "/" + place.country);
            }
        } else {
            cityDetailsText.setVisibility(View.GONE);
        }

        // These extras steer the branches in handleAddCity, applyCitySelection and
        // showLocationResults.
        fromLocation = getIntent().getBooleanExtra("bundle_loc", false);
        fromGuide = getIntent().getBooleanExtra("bundle_from_guide", false);
        fromSelect = Preconditions2.areEqual(getIntent() != null ? getIntent().getStringExtra("intent_param_from") : null,
                "from_from_select");
        if (fromGuide) {
            System.currentTimeMillis();
        }
        fromCity = getIntent().getBooleanExtra("bundle_from_city", false);
        // Opening this screen from the guide records that the guide's city step is finished.
        if (fromGuide) {
            AppConfig.getInstance().putBoolean2("key_is_finish_guide_choose", true);
            AppConfig.getInstance().prepareEditor();
        }
        // Locating starts on entry only in the guide flow and only if permission is already
        // granted, so no permission prompt appears on arrival.
        boolean hasLocationPermission = ((AppComponent) WeatherAppUtils.getConfigInstance()).get(LocationHelper.class).hasPermission(this);
        if (hasLocationPermission && fromGuide) {
            requestLocation();
        }


        clearButton.setOnClickListener(this);

        findViewById(R.id.title_bar_up).setOnClickListener(this);
        findViewById(R.id.ll_location).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        timeHintView.setOnClickListener(this);

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        if (getIntent() != null) {
            fromNotification = getIntent().getBooleanExtra("from_notification", false);
        }

        // Outside the notification path the add-city flow is entered and the "home_addcity" action
        // runs. Its completion focuses the search field after 250 ms, except in the guide flow.
        if (!fromNotification) {
            addCityFlow = true;
            ActionDispatcher.INSTANCE.dispatch(SearchActivity.this, getLifecycle(), getSupportFragmentManager(), "home_addcity", new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!fromGuide && searchEdit != null) {
                        searchEdit.postDelayed(new SearchFocusRunnable(SearchActivity.this), 250L);
                    }
                    return null;
                }
            });
        }

        EventReporter.INSTANCE.onEvent("search_load_enter");
    }


    @Override
    public final void onDestroy() {
        // Clearing every callback and message on searchHandler stops pending searches, the time
        // hint and the location-service polling from running after destruction.
        super.onDestroy();
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
        }
    }

    public static final int idleFlag;

    static {
        idleFlag = 0;
    }

    @Override
    public final void onBackPressed() {
        // lastLocateTime starts at 0, so back works until a location retry stamps it. For example,
        // a press 2000 ms after the stamp is ignored and one 3001 ms after it finishes the screen.
        if (System.currentTimeMillis() - lastLocateTime > 3000) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Marking the search cancelled first makes any location answer that arrives late
                // do nothing.
                searchCancelled = true;
                setLocating(false);
                break;
            case R.id.ll_location:
                EventReporter.INSTANCE.onEvent("search_click_position");
                // The keyboard is hidden before locating begins, because setLocating(true)
                // replaces the edit field with the hint.
                WeatherUtils.hideKeyboard(searchEdit);
                requestLocation();
                break;
            case R.id.title_bar_up:
                finish();
                break;
            case R.id.pib_del:
                // Clearing through the Editable reaches the registered SearchTextWatcher like any
                // other edit.
                searchEdit.getText().clear();
                break;

            case R.id.timeHint:
                // The pending hint task is removed so the hint cannot reappear after this tap
                // hides it.
                searchHandler.removeCallbacks(showTimeHintTask);
                searchCancelled = true;
                timeHintView.setVisibility(View.GONE);
                setLocating(false);
                searchEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable checks the field for null before focusing it and
                        // toggling the keyboard.
                        if (searchEdit == null) {
                            return;
                        }
                        searchEdit.requestFocus();
                        WeatherUtils.toggleKeyboard(searchEdit);
                    }
                }, 250L);
                break;
            case R.id.locResultRetry:
                // Retrying means leaving the locating state and putting the user back into typing
                // a city name.
                setLocating(false);
                searchEdit.requestFocus();
                WeatherUtils.toggleKeyboard(searchEdit);
                break;
            default:
                break;
        }
    }

    public final void showRecommendCities(CityInfoListRs data) {
        // A null response changes nothing on screen.
        if (data == null) {
            return;
        }
        if (!d_2.l(data.list)) {
            // Rows with empty names are removed, walking from the end so each removal leaves the
            // indices still to visit unchanged. For example, with three rows and row 1 empty, rows
            // 2 and 0 stay. The list inside data is changed in place.
            for (int i = data.list.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(data.list.get(i).name)) {
                    data.list.remove(i);
                }
            }
        }
        // Each container is hidden when its adapter is missing or d_2.l on its list is true.
        // Nothing here makes a container visible again.
        if (recommendAdapter != null && !d_2.l(data.list)) {
            EventReporter.INSTANCE.onEvent("search_rec_show");
            recommendAdapter.setDataList(data.list);
        } else {
            recommendContainer.setVisibility(View.GONE);
        }
        if (globalAdapter != null && !d_2.l(data.global)) {
            EventReporter.INSTANCE.onEvent("search_global_show");
            globalAdapter.setDataList(data.global);
        } else {
            globalContainer.setVisibility(View.GONE);
        }
        // The hot list follows the same check on data.global as the global container above.
        if (recommendHotList != null && !d_2.l(data.global)) {
            recommendHotList.setVisibility(View.VISIBLE);
        } else {
            recommendHotList.setVisibility(View.GONE);
        }
    }

    public final void showLocationResults(final List<CityDetailInfo> results) {
        // A location answer that arrives after the user cancelled is dropped.
        if (searchCancelled) {
            return;
        }
        updateLocationHint();
        if (!d_2.l(results)) {
            EventReporter.INSTANCE.onEvent("search_position_success");
            // In the guide flow, a single match is taken without asking. The success panel
            // replaces every other area and shows the city name. The place is then selected, the
            // main screen opened and this screen closed.
            if (results.size() == 1 && fromGuide) {
                if (searchCancelled) {
                    return;
                }
                System.currentTimeMillis();
                if (locateSuccessTime == 0L) {
                    locateSuccessTime = System.currentTimeMillis();
                }
                locationResultListLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locLoadingLayout.setVisibility(View.GONE);
                        locationEmptyView.setVisibility(View.GONE);
                        funcLayout.setVisibility(View.GONE);
                        locationResultListLayout.setVisibility(View.GONE);
                        locationResultList.setVisibility(View.GONE);
                        locationRetryText.setVisibility(View.GONE);
                        locationSuccessLayout.setVisibility(View.VISIBLE);
                        final CityDetailInfo cityDetail = results.get(0);
                        locationNameText.setText(cityDetail.name);
                        final PlaceItem place = PlaceItem.convertCityDetailInfo(cityDetail, true);
                        // Posting again from inside the first runnable puts the selection and the
                        // finish in a later message, after the success views have been set.
                        resultListLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((PlaceNameUtils) getPresenter()).selectPlace(place);
                                WeatherUtils.startMainActivity(SearchActivity.this);
                                finish();
                            }
                        }, 0);
                    }
                }, 0);
            } else {
                if (fromGuide) {
                    if (locateSuccessTime == 0L) {
                        locateSuccessTime = System.currentTimeMillis();
                    }
                    System.currentTimeMillis();
                }
                // Every other case leaves the locating state and hands the list to
                // SearchResultsUpdater after 200 ms, and this includes an empty list.
                setLocating(false);
                locationSuccessLayout.postDelayed(new SearchResultsUpdater(this, results), 200);
            }
        } else {
            setLocating(false);
            locationSuccessLayout.postDelayed(new SearchResultsUpdater(this, results), 200);
        }
    }

    /**
     * Read from the "bundle_from_city" extra; applyCitySelection posts a PlaceSelectedEvent when
     * it is set.
     */
    public boolean fromCity;
    public LocationResultAdapter locationResultAdapter;

    public final void updateLocationHint() {
        String ip = AppConfig.getCurrCountry();
        PlaceItem place = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().getCurrItem();
        if (place == null) {
            if (!TextUtils.isEmpty(ip)) {
            } else {
            }
        } else {
            if (!TextUtils.isEmpty(place.country)) {
            } else {
            }
        }
    }

    /**
     * Shows the keyword results in place of the function area, or the "not found" view when there
     * are none. An answer for a field that was emptied meanwhile is not shown.
     */
    @Override
    public final void showSearchResults(List<CityDetailInfo> results) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The list and the empty view are driven by the same flag, so exactly one of them is
        // visible. The adapter gets the list even when no city was found, which replaces the
        // earlier rows.
        funcLayout.setVisibility(View.GONE);
        resultListLayout.setVisibility(View.VISIBLE);
        boolean found = !d_2.l(results);
        cityResultList.setVisibility(found ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(found ? View.GONE : View.VISIBLE);
        cityResultAdapter.setDataList(results);
    }

    /**
     * Posted 10 s after locating starts; tapping the hint it reveals cancels locating (the
     * timeHint case in onClick).
     */
    public Runnable showTimeHintTask = new Runnable() {
        @Override
        public void run() {
            timeHintView.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Polls once per second after the user was sent to the settings screen. It removes itself
     * first so that at most one copy is queued. Once location services are on, it stamps
     * lastLocateTime and opens a fresh search screen through launch.
     */
    public Runnable locateRetryTask = new Runnable() {
        @Override
        public void run() {
            searchHandler.removeCallbacks(locateRetryTask);
            boolean success = false;
            if (WeatherAppUtils.isLocationEnabled(SearchActivity.this)) {
                success = true;
                lastLocateTime = System.currentTimeMillis();
            } else {
                searchHandler.postDelayed(locateRetryTask, 1000);
            }
            if (success) {
                SearchActivity.launch(SearchActivity.this);
            }
        }
    };

    /**
     * With locating true, the call does nothing after a cancel. Otherwise it schedules the hint,
     * wipes any typed text and hides the edit field behind the "detecting" hint. It also hides the
     * function and result areas, empties the keyword results and shows the loader. With false, it
     * drops the pending hint and posts ClearSearchRunnable after 50 ms.
     */
    public final void setLocating(boolean locating) {
        if (locating) {
            if (searchCancelled) {
                return;
            }
            searchHandler.postDelayed(showTimeHintTask, 10000);
            if (!TextUtils.isEmpty(searchEdit.getText()
                    .toString())) {
                clearedOnLocate = true;
                searchEdit.getText()
                        .clear();
            }
            locHintText.setText(
                    getResources().getString(R.string.home_txt_detecting));
            searchEdit.setVisibility(View.GONE);
            locHintText.setVisibility(View.VISIBLE);
            searchEdit.setEnabled(false);
            funcLayout.setVisibility(View.GONE);
            resultListLayout.setVisibility(View.GONE);
            // The adapter's own list is cleared and the adapter notified, so no keyword rows
            // remain behind the loader.
            cityResultAdapter.dataList
                    .clear();
            cityResultAdapter.notifyDataSetChanged();
            locationResultListLayout.setVisibility(View.GONE);
            locLoadingLayout.setVisibility(View.VISIBLE);
        } else {
            searchHandler.removeCallbacks(showTimeHintTask);
            locLoadingLayout.postDelayed(new ClearSearchRunnable(this), 50L);
        }
    }

    public final void requestLocation() {
        // The presenter's canLocate(true) check can stop the request before any state changes.
        if (!((PlaceNameUtils) getPresenter()).canLocate(true)) {
            return;
        }
        // A new attempt accepts location answers again, even after an earlier cancel.
        searchCancelled = false;
        if (((AppComponent) WeatherAppUtils.getConfigInstance()).get(LocationHelper.class).hasPermission(this)) {
            if (WeatherAppUtils.isLocationEnabled(this)) {
                if (fromGuide) {
                    System.currentTimeMillis();
                }
                PlaceNameUtils presenter = (PlaceNameUtils) getPresenter();
                ((SearchActivity) presenter.view).setLocating(true);
                ((AppComponent) WeatherAppUtils.getConfigInstance()).get(LocationHelper.class)
                        .startLocate(presenter.context, new LocationCallback(presenter));
            } else {
                // When location services are off, a dialog is shown; if it could not be created,
                // nothing else happens.
                LocationServiceDialog locationServiceDialog = LocationServiceDialog.show(this);
                if (locationServiceDialog == null) {
                    return;
                }
                locationServiceDialog.listener = new LocationServiceDialog.Listener() {
                    @Override
                    public void onOpenSettings() {
                        EventReporter.INSTANCE.onEvent("position_on");
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // If no activity handles the location settings screen, the general
                        // settings screen is tried. Polling starts in either case.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            intent.setAction(Settings.ACTION_SETTINGS);
                            try {
                                startActivity(intent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        searchHandler.postDelayed(locateRetryTask, 1000);
                    }

                    @Override
                    public void onCancel() {
                        EventReporter.INSTANCE.onEvent("position_close");
                        setLocating(false);
                        // Cancelling the dialog leaves the locating state and returns focus and
                        // the keyboard to the search field after 250 ms.
                        searchEdit.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                searchEdit.requestFocus();
                                WeatherUtils.toggleKeyboard(searchEdit);
                            }
                        }, 250L);
                    }
                };
            }
        } else {
            EventReporter.INSTANCE.onEvent("perm_locate_show");
            LocationHelper locationHelper = ((AppComponent) WeatherAppUtils.getConfigInstance()).get(LocationHelper.class);
            // Without permission, the result arrives in this listener. A grant calls
            // requestLocation again, which then takes the permission branch.
            locationHelper.requestPermission(this, new PermissionListener() {
                @Override
                public void onResult(@NonNull LocationPermission permission) {
                    // whileInUse, and any value ranked above it by toInt, counts as granted.
                    if (permission.toInt() >= LocationPermission.whileInUse.toInt()) {
                        // 0 is PackageManager.PERMISSION_GRANTED. A fine grant is logged as gps,
                        // and a coarse-only grant as network.
                        if (ContextCompat.checkSelfPermission(SearchActivity.this,
                                "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            EventReporter.INSTANCE.onEvent("perm_locate_gps");
                        } else if (ContextCompat.checkSelfPermission(SearchActivity.this,
                                "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            EventReporter.INSTANCE.onEvent("perm_locate_network");
                        }
                        EventReporter.INSTANCE.logEventWithSubBehavior("search_locate_permission", "result", "yes");
                        EventReporter.INSTANCE.onEvent("search_start");
                        requestLocation();
                    } else {
                        EventReporter.INSTANCE.onEvent("perm_locate_no");
                        EventReporter.INSTANCE.logEventWithSubBehavior("search_locate_permission", "result", "no");
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_content", getString(R.string.we_txt_open_location));
                        CenterSingleDialog dialog = CenterSingleDialog.create(SearchActivity.this, bundle);
                        // On denial, a dialog explains that location is needed; if it could not be
                        // created, the flow stops there.
                        if (dialog == null) {
                            return;
                        }
                        dialog.mCallback = new CenterSingleDialog.SingleDialogCallback() {
                            @Override
                            public void onConfirm() {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    // The "package:" URI opens this app's own details page.
                                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of
                                    // the back stack and the recent-apps list.
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        };
                    }
                }
            });
        }
    }

    /**
     * NEW_TASK lets callers pass any Context, not only an Activity. All three entry flags are
     * false, so the new screen starts in none of the special flows.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bundle_loc", false);
        intent.putExtra("bundle_from_guide", false);
        intent.putExtra("bundle_from_city", false);
        context.startActivity(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((AppComponent) WeatherAppUtils.getConfigInstance()).get(LocationHelper.class).handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((AppComponent) WeatherAppUtils.getConfigInstance()).get(LocationHelper.class).handleActivityResult(requestCode, resultCode);
    }
}
