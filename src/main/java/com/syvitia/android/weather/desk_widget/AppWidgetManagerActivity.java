/*
 * Shows the app's home-screen widget styles as a list and adds the chosen one. onCreate fills
 * items with one WidgetInfo per style, giving its number, provider class, size text and preview
 * picture. It then hands items to a WidgetStyleAdapter in a vertical RecyclerView. The adapter
 * forwards each row or add-button tap, with the row's position, to the AppWidgetClickListener.
 * onWidgetSelected looks a style up in the same items list by its number, so that number is the
 * key that ties a shown row to the widget that gets added.
 */
package com.syvitia.android.weather.desk_widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.databinding.ActivityAppwidgetManagerBinding;
import com.syvitia.android.weather.databinding.ViewAppwidgetRecommendLayoutBinding;
import com.syvitia.android.weather.desk_widget.provider.DailyDetailTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.DailyDetailWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.NormalTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.NormalWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.TimeDetailTranWidgetProvider;
import com.syvitia.android.weather.desk_widget.provider.TimeDetailWidgetProvider;
import com.syvitia.android.weather.ui.main.AppWidgetGuideActivity;
import com.syvitia.android.weather.utils.WidgetUtils;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;

import app.widget2.WeatherWidgetProvider;
import app.widget2.WeatherWidgetProviderLarge;
import appwidget.AppWidgetClickListener;
import model.WidgetInfo;

/**
 * The widget gallery: one row per home-screen widget style of the app. Tapping a row (or its add
 * button) pins that widget, or opens the manual guide where the launcher cannot pin.
 */
public class AppWidgetManagerActivity extends AppCompatActivity {
    /**
     * The order of the addItem calls is the order of the rows, and a position from the adapter
     * indexes this list.
     */
    public final ArrayList<WidgetInfo> items = new ArrayList<>();
    /** The row last tapped, set by AppWidgetClickListener. */
    public WidgetInfo selectedItem;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller holding only an application or service context start
     * this screen; Android rejects such a start without it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppWidgetManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppwidgetManagerBinding binding = ActivityAppwidgetManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each row's number is the one the added-toast names: WidgetUtils' code where the widget
        // has one (the iOS style adds from its chooser as 6), a free number otherwise.
        addItem(1, WeatherWidgetProvider.class, "4x2", R.drawable.weather_a_1);
        addItem(3, WeatherWidgetProviderLarge.class, "4x2", R.drawable.weather_1);
        addItem(5, TimeDetailWidgetProvider.class, "4x2", R.drawable.weather_a_1);
        addItem(7, TimeDetailTranWidgetProvider.class, "4x2", R.drawable.weather_1);
        addItem(2, DailyDetailWidgetProvider.class, "4x2", R.drawable.weather_a_1);
        addItem(8, DailyDetailTranWidgetProvider.class, "4x2", R.drawable.weather_1);
        addItem(4, NormalWidgetProvider.class, "4x1", R.drawable.weather_a_1);
        addItem(9, NormalTranWidgetProvider.class, "4x1", R.drawable.weather_1);
        addItem(6, IosStyleWidgetProvider.class, "4x2", R.drawable.bg_appwidget_ios_style);

        // The binding checks these views but does not keep them.
        RecyclerView widgetList = binding.getRoot().findViewById(R.id.widgetList);
        // A LinearLayoutManager made with only a context lays the rows out vertically, one style
        // per row.
        widgetList.setLayoutManager(new LinearLayoutManager(this));
        WidgetStyleAdapter adapter = new WidgetStyleAdapter(this);
        adapter.onItemClickListener = new AppWidgetClickListener(this);
        adapter.setDataList(items);
        widgetList.setAdapter(adapter);
    }

    /**
     * Appends without checking for duplicates; if two rows shared a type, onWidgetSelected would
     * only ever reach the first.
     */
    private void addItem(int type, Class<?> provider, String sizeText, int iconRes) {
        WidgetInfo info = new WidgetInfo();
        info.type = type;
        info.setProviderClass(provider);
        info.setSizeText(sizeText);
        info.setIconRes(iconRes);
        items.add(info);
    }

    /**
     * Pins the widget of the given type, or opens the guide where the launcher cannot pin.
     */
    public void onWidgetSelected(int type) {
        // Linear search by number. For example, type 7 matches the fourth row,
        // TimeDetailTranWidgetProvider. A number that no row has does nothing: no pin request and
        // no guide.
        for (WidgetInfo info : items) {
            if (info.type == type) {
                if (WidgetUtils.isPinWidgetSupported()) {
                    // The type goes along as its decimal string, so row 5 requests the pin with
                    // "5" and TimeDetailWidgetProvider.
                    WidgetUtils.requestPinWidgetWithType(this, info.getProviderClass(), String.valueOf(info.type));
                } else {
                    // The guide is opened without the type, so it is the same screen whichever row
                    // was tapped.
                    AppWidgetGuideActivity.start(this);
                }
                return;
            }
        }
    }

    /**
     * Keeps the three views looked up once per inflated row, so binding does not search the layout
     * again.
     */
    static final class WidgetStyleHolder extends RecyclerView.ViewHolder {
        final ImageView widgetImg;
        final TextView widgetTitle;
        final TextView btnAdd;

        WidgetStyleHolder(ViewAppwidgetRecommendLayoutBinding binding) {
            super(binding.getRoot());
            widgetImg = binding.getRoot().findViewById(R.id.widgetImg);
            widgetTitle = binding.getRoot().findViewById(R.id.widgetTitle);
            btnAdd = binding.getRoot().findViewById(R.id.btnAdd);
        }
    }

    static final class WidgetStyleAdapter extends BaseRecyclerAdapter<WidgetInfo, WidgetStyleHolder> {
        WidgetStyleAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public WidgetStyleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WidgetStyleHolder(ViewAppwidgetRecommendLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WidgetStyleHolder holder, int position) {
            // position comes from RecyclerView and is within the range of the data list the
            // adapter holds.
            WidgetInfo info = dataList.get(position);
            holder.widgetImg.setImageResource(info.getIconRes());
            // The number tells the rows apart: several widgets share a size and a picture.
            holder.widgetTitle.setText(context.getString(R.string.igg_app_name_link) + " " + info.type + " (" + info.getSizeText() + ")");
            holder.btnAdd.setText(R.string.appwidget_txt_add);
            // The listener is read at tap time, so a later assignment still takes effect.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row
                    // being removed; it is passed on unchecked.
                    onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });
            // The add button reports the same position as the row itself, so both taps lead to the
            // same widget.
            holder.btnAdd.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });
        }
    }
}
