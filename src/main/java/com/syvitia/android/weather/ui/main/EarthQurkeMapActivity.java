/*
 * Shows earthquakes as tinted magnitude markers on a terrain Google map, with a list whose
 * selected row follows marker taps and a banner ad. onCreate builds one shared marker bitmap and
 * its canvas, reads the map centre and quake id from the intent, wires the list adapter and
 * banner, observes the presenter's earthquake data and starts the load. The map arrives
 * asynchronously in onMapReady, which centres the camera and calls addMarkers. addMarkers needs
 * both the map and non-empty earthquakeInfo, and gives each qualifying quake a marker by
 * repainting the shared bitmap through drawMarkerIcon.
 */
package com.syvitia.android.weather.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.main.adapter.EarthQurkeAdapter;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.app.common.ext.WindowUtils;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;
import app.hurricane.map.ViewUpdateObserver;
import app.widget.init.AppInitializer;

import banner.BannerLoadCallback;

import java.util.Objects;

import mvp.BasePresenterView;



import presenter.EarthquakeMapCallback;
import presenter.EarthquakeMapPresenter;

public class EarthQurkeMapActivity extends BaseActivity<EarthquakeMapPresenter> implements OnMapReadyCallback {
    /**
     * Null until onMapReady; addMarkers returns early while it is null.
     */
    public GoogleMap googleMap;
    public CommonBannerView bannerView;
    public RecyclerView recyclerView;
    public Paint paint;
    /**
     * Pin drawable that drawMarkerIcon tints and paints under the magnitude text.
     */
    public Drawable mapIcon;
    /**
     * One bitmap shared by every marker: drawMarkerIcon repaints it for each quake just before
     * that quake's marker is given it as its icon.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    /**
     * Screen density times 0.6; it multiplies the 55 x 70 base size, the text size and the text
     * position, e.g. density 3.0 gives 1.8.
     */
    public float scale;
    public EarthQurkeAdapter adapter;
    /**
     * Base marker size in unscaled units; the real bitmap is these times scale, truncated to int.
     */
    public int bitmapWidth = 55;
    public int bitmapHeight = 70;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Used only when the activity has no intent; with an intent, a missing extra gives 0 instead.
     */
    public float latitude = 62.15f;
    public float longitude = -149.25f;
    public String quakeId = "";
    /**
     * Must be non-null with non-empty features before addMarkers draws anything.
     */
    public EarthQurkeInfo earthquakeInfo;
    /**
     * Set once markers are drawn so later addMarkers calls return at once; nothing here resets it.
     */
    public boolean markersAdded = false;

    @Override
    public final BasePresenterView createPresenter() {
        return new EarthquakeMapPresenter();
    }

    @Override
    public final boolean useDefaultWindowStyle() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            WindowUtils.setStatusBarStyle(window, true);
        }
        setContentView(R.layout.activity_earth_qurke_map);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mapIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.google_map, null);
        // Example: density 3.0 gives scale 1.8 and so a 99 x 126 pixel bitmap (55 x 1.8, 70 x
        // 1.8).
        scale = getResources().getDisplayMetrics().density * 0.6f;
        // Created before the map is requested, so the canvas exists whenever onMapReady leads to
        // drawMarkerIcon.
        bitmap = Bitmap.createBitmap((int) (bitmapWidth * scale), (int) (bitmapHeight * scale), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        RelativeLayout contentView = findViewById(R.id.contentView);
        // Keeps the content clear of the status bar at the top and the navigation bar at the
        // bottom.
        contentView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, ScreenUtils.getNavigationBarHeight(this));
        // The map fragment must exist in this layout; onMapReady receives the map once it is
        // ready.
        SupportMapFragment supportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
        final Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to 0, not to the field defaults; quakeId becomes null when
            // there is no "id" extra.
            latitude = intent.getFloatExtra("latitude", 0f);
            longitude = intent.getFloatExtra("longitude", 0f);
            quakeId = intent.getStringExtra("id");
        }
        recyclerView = findViewById(R.id.rv_map);
        bannerView = findViewById(R.id.view_banner);
        AppCompatImageView backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //事件分析
        EventReporter.INSTANCE.onEvent("earthquake_show");

        // 初始化列表
        adapter = new EarthQurkeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);

        bannerView.loadBanner("quake_banner", new BannerLoadCallback() {
            @Override
            public Object invoke() {
                // 显示 Banner
                bannerView.setVisibility(View.VISIBLE);
                return null;
            }
        });

        // Row taps go to MapItemSelectionCallback, which holds this activity.
        adapter.itemClickListener = new MapItemSelectionCallback(this);

        // 观察地震数据
        getPresenter().earthquakeData.observe(this, new ViewUpdateObserver(this, 1));

        // requireNonNull fails at once with a NullPointerException if no presenter is attached,
        // before load is called.
        EarthquakeMapPresenter presenter = getPresenter();
        Objects.requireNonNull(presenter);
        presenter.load(new EarthquakeMapCallback(presenter));
    }


    /**
     * Turns on zoom buttons, hides the map toolbar, uses terrain tiles and centres on the intent's
     * point without animation, then tries addMarkers, which draws only if the data is already
     * there.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        LatLng latLng = new LatLng(latitude, longitude);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        addMarkers();
    }

    /**
     * Can be called more than once: it does nothing once markers exist, before the map is ready,
     * or while earthquakeInfo is null or d_2.v0 holds for its features; only the first call that
     * passes all these checks adds markers.
     */
    public final void addMarkers() {
        if (markersAdded) {
            return;
        }
        if (googleMap == null) {
            return;
        }
        if (earthquakeInfo == null || d_2.v0(earthquakeInfo.features)) {
            return;
        }

        // Set before drawing, so a later call cannot add a second set of markers.
        markersAdded = true;
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker marker) {
                // The tag is the feature index set in the loop below, and it is used directly as
                // the list position.
                final int markerIndex = (int) marker.getTag();
                adapter.selectedPosition = markerIndex;
                adapter.notifyDataSetChanged();

                // The scroll is deferred 300 ms after the adapter refresh; the callback rechecks
                // the field before scrolling.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView == null) {
                            return;
                        }
                        recyclerView.scrollToPosition(markerIndex);
                    }
                }, 300);

                // Returning false keeps the map's default behaviour: the camera moves to the
                // marker and its info window opens.
                return false;
            }
        });

        for (int index = 0; index < earthquakeInfo.features.size(); index++) {
            // Example: with quakePushLevel "4", a magnitude 3.8 feature is skipped and a 4.0 one
            // is drawn; a null or non-numeric level leaves the minimum at 3.
            int min = 3;
            try {
                min = Integer.parseInt(AppInitializer.quakePushLevel);
            } catch (Exception e) {
                // 解析失败时使用默认等级 3
            }
            if (earthquakeInfo.features.get(index).properties.mag < min) {
                continue;
            }

            // Repaints the shared bitmap for this quake before the marker below is created and
            // given it.
            drawMarkerIcon(index);

            // Coordinates hold longitude at index 0 and latitude at index 1, so they are swapped
            // into LatLng's latitude-first order.
            LatLng latLng = new LatLng(earthquakeInfo.features.get(index).geometry.coordinates.get(1), earthquakeInfo.features.get(index).geometry.coordinates.get(0));
            // The info window title shows the raw magnitude and the snippet the feature's title.
            Marker markerItem = googleMap.addMarker(
                    new MarkerOptions()
                            .position(latLng)
                            .snippet(earthquakeInfo.features.get(index).properties.title)
                            .title(String.valueOf(earthquakeInfo.features.get(index).properties.mag)));
            markerItem.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            // The index tag is what the click listener above turns back into a list position.
            markerItem.setTag(index);
        }
    }

    /**
     * Paints the tinted pin over the whole canvas, then the magnitude with two decimals centred
     * across and at two-fifths of the height. Example at scale 1.8: magnitude 5.234 becomes
     * "5.23", drawn at x 49.5 and y 50.4 in 32.4 px bold text over the first tint; magnitudes
     * below 5 get the second tint.
     */
    public final void drawMarkerIcon(int index) {
        String text = String.format("%.2f", earthquakeInfo.features.get(index).properties.mag);
        // The bounds span the full bitmap, so the pin fills it and lies beneath the text drawn
        // afterwards.
        mapIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        if (earthquakeInfo.features.get(index).properties.mag >= 5) {
            DrawableCompat.setTint(mapIcon, Color.parseColor("#f4297a"));
        } else {
            DrawableCompat.setTint(mapIcon, Color.parseColor("#ff6600"));
        }
        mapIcon.draw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * scale);
        paint.setColor(ContextCompat.getColor(this, R.color.text_color_t1));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(text, bitmapWidth * scale / 2, bitmapHeight * scale * 2 / 5, paint);
    }

    /**
     * The list's row-tap listener: a tapped row is centred on the map with its own marker.
     */
    public static final class MapItemSelectionCallback implements EarthQurkeAdapter.ItemClickListener {
        /**
         * The activity this listener reports to; it is the only state the listener holds.
         */
        public final EarthQurkeMapActivity activity;

        public MapItemSelectionCallback(EarthQurkeMapActivity activity) {
            this.activity = activity;
        }
    }

    /** Redraws the shared marker bitmap for the quake at this position, ready for its marker. */
    public final void selectItem(int position) {
        drawMarkerIcon(position);
    }
}
