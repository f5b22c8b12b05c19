/*
 * Binds each PlaceItem in the adapter's data list to a row showing its formatted name, location
 * and current-place markers, and the locally cached current weather with a background chosen by
 * weather code. Each holder stores the position it was last bound to, and its row, house-icon,
 * close and drag-handle listeners read that stored value when the event fires. The close button
 * deletes the place through the place module, posts a CityAddSuccessEvent and a refresh notice,
 * and only then drops the row. Dragging goes through the itemTouchHelper the activity assigns
 * after construction.
 */
package com.syvitia.android.weather.ui.place.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.place.ui.PlaceListAdapterCallback;

import com.syvitia.android.weather.ui.main.model.CityAddSuccessEvent;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.weather.forecast.channel.local.R;

import app.weather.util.WeatherAppUtils;

import searchpresenter.PlaceNameUtils;

import app.weather.WeatherUtils;

import app.weather.util2.Preconditions2;

import toast.ToastUtils;

import refresh.RefreshNotifier;

import org.greenrobot.eventbus.EventBus;

import app.component.AppComponent;

import com.syvitia.weather.core.module.weather.PlaceModule;
import com.syvitia.weather.core.module.weather.WeatherModule;

public class PlaceEditAdapter extends BaseRecyclerAdapter<PlaceItem, RecyclerView.ViewHolder> {

    public PlaceEditAdapter(Context context) {
        super(context);
    }

    /**
     * Assigned by the activity after construction; the drag-handle listener checks it for null
     * before starting a drag.
     */
    public ItemTouchHelper itemTouchHelper;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_place_edit_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceViewHolder) {
            PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
            // Stored so the holder's listeners use the position from the last bind; they do not
            // look it up again when tapped.
            placeViewHolder.position = position;
            PlaceModule placeRepository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule();
            String current = placeRepository.getGeoId(placeRepository.getCurrItem());
            PlaceItem placeItem = dataList.get(position);
            if (placeItem != null) {
                // Location-selected items get no drag handle, so they cannot be picked up by
                // touching the handle.
                if(placeItem.isLocSelect){
                    placeViewHolder.dragHandle.setVisibility(View.GONE);
                }else{
                    placeViewHolder.dragHandle.setVisibility(View.VISIBLE);
                }
                String placeName = placeItem.nickname;
                if (!TextUtils.isEmpty(placeItem.country)) {
                    // A China country value, as "china" or "cn" in any case, ignores nickname and
                    // admin area and shows the utility's place name plus ",CN". Other countries
                    // show "nickname,admin,country" when the admin area is set, for example
                    // "Springfield,IL,US", or else "nickname,country". With no country, only the
                    // utility name is shown.
                    if (placeItem.country.equalsIgnoreCase("china") || placeItem.country.equalsIgnoreCase("cn")) {
                        placeViewHolder.placeName.setText(String.format("%s,CN", PlaceNameUtils.getPlaceName(placeItem)));
                    }else if(!TextUtils.isEmpty(placeItem.admin_area_name) && !TextUtils.isEmpty(placeItem.country)){
                        placeViewHolder.placeName.setText(String.format("%s,%s,%s"
                                , placeName
                                , placeItem.admin_area_name
                                , placeItem.country));
                    }else if(!TextUtils.isEmpty(placeItem.country)){
                        placeViewHolder.placeName.setText(String.format("%s,%s"
                                , placeName
                                , placeItem.country));
                    }
                } else {
                    placeViewHolder.placeName.setText(PlaceNameUtils.getPlaceName(placeItem));
                }

                if(placeItem.isLocSelect){
                    placeViewHolder.locIcon.setVisibility(View.VISIBLE);
                }else{
                    placeViewHolder.locIcon.setVisibility(View.GONE);
                }


                // The current place is found by joining this item's geo point as x, a comma, then
                // y, with no space, and comparing that text with getGeoId of the current item;
                // only an exact string match shows the house icon.
                if ((placeItem.geoPoint.x + "," + placeItem.geoPoint.y).equals(current)) {

                    // For the current place, the name is capped at screen width minus 158dp
                    // converted to pixels. For example, on a 1080 px screen where dpToPxInt(158)
                    // gives 474, the cap is 606 px.
                    placeViewHolder.placeName.setMaxWidth(Preconditions2.screenWidth() - Preconditions2.dpToPxInt(158));

                    placeViewHolder.houseIcon.setVisibility(View.VISIBLE);
                } else {
                    placeViewHolder.houseIcon.setVisibility(View.GONE);
                }

                WeatherModule weatherRepository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherModule();
                CurrWeatherRs weather = weatherRepository.getCurrWeatherLocal(placeItem.geoPoint.x, placeItem.geoPoint.y);
                // Weather is shown only when a cached reading exists and its weather code value is
                // non-null. Otherwise every weather view is reset, because recycled holders would
                // still show the previous place's weather.
                if (weather != null && weather.weather_code != null && weather.weather_code.value != null) {
                    placeViewHolder.container.setBackgroundResource(WeatherUtils.getWeatherBgByCode((String) weather.weather_code.value,
                            weather.weather_icon, WeatherUtils.isNightSafe(placeItem)));
                    placeViewHolder.weatherBg.setImageResource(WeatherUtils.getVestBgRes((String) weather.weather_code.value, WeatherUtils.isNightSafe(placeItem)));

                    placeViewHolder.weatherText.setText(WeatherUtils.getWeatherDescription(context, (String) weather.weather_code.value, weather.weather_icon));
                    // temp.value is cast to Double, so the cached temperature must hold a Double
                    // whenever the weather code is present.
                    placeViewHolder.tempText.setText(WeatherUtils.formatTemperatureCurrent((Double) weather.temp.value));
                    placeViewHolder.tempRangeText.setVisibility(View.VISIBLE);
                    String[] range = WeatherUtils.getDailyTempRange(placeItem);
                    // The second element of the range is printed before the first, separated by a
                    // slash.
                    placeViewHolder.tempRangeText.setText(String.format("%s/%s", range[1], range[0]));
                }else{
                    placeViewHolder.container.setBackgroundResource(WeatherUtils.getWeatherBgByCode("", 0, WeatherUtils.isNightSafe(placeItem)));
                    placeViewHolder.weatherBg.setImageDrawable(null);
                    placeViewHolder.weatherText.setText("");
                    placeViewHolder.tempText.setText("");
                    placeViewHolder.tempRangeText.setText("");
                }



            }
        }
    }

    public final class PlaceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row index from the most recent onBindViewHolder, used by the click, close and drag
         * listeners.
         */
        public int position;
        public View container;
        public ImageView weatherBg;
        public TextView placeName;
        public ImageView houseIcon;
        public ImageView locIcon;
        public TextView weatherText;
        public TextView tempText;
        public TextView tempRangeText;
        public View dragHandle;

        final PlaceEditAdapter getOuterAdapter() {
            return PlaceEditAdapter.this;
        }

        public PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llBg);
            weatherBg = itemView.findViewById(R.id.weatherBg);
            locIcon = itemView.findViewById(R.id.locIcon);
            placeName = itemView.findViewById(R.id.tv_place);
            houseIcon = itemView.findViewById(R.id.houseIcon);
            weatherText = itemView.findViewById(R.id.tv_weather);
            tempText = itemView.findViewById(R.id.temp);
            tempRangeText = itemView.findViewById(R.id.tempRange);
            dragHandle = itemView.findViewById(R.id.dragHandle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The listener is read at click time, so one assigned after the holder was
                    // created is still used.
                    OnItemClickListener itemOnClickListener = getOuterAdapter().onItemClickListener;
                    if (null != itemOnClickListener) {
                        itemOnClickListener.onItemClick(itemView, position);
                    }
                }
            });
            itemView.findViewById(R.id.houseIcon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    OnItemClickListener itemOnClickListener = onItemClickListener;
                    if (null != itemOnClickListener) {
                        // A house-icon tap reports position -1 instead of the row's stored
                        // position.
                        itemOnClickListener.onItemClick(itemView, -1);
                    }
                }
            });
            itemView.findViewById(R.id.fl_close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OnItemActionListener adapterCallback = getOuterAdapter().itemActionListener;
                            if (null != adapterCallback) {
                                // The position is captured before anything changes, so the same
                                // index is used to read the item and to remove it from the list.
                                int clickedPosition = position;
                                PlaceListAdapterCallback callback = (PlaceListAdapterCallback) adapterCallback;
                                // the last remaining place cannot be removed
                                if (callback.activity.adapter.getItemCount() <= 1) {
                                    ToastUtils.show(callback.activity.getString(R.string.city_txt_least), 0);
                                } else {
                                    // The item is read before the list removal below, since
                                    // removing it first would shift a different item into this
                                    // index.
                                    PlaceItem removedItem = callback.activity.adapter.dataList.get(clickedPosition);
                                    ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceModule().delPlaceItem(removedItem);
                                    // Other screens are told about the change before the local
                                    // list is updated, and all of them see the same place-module
                                    // state.
                                    EventBus.getDefault().post(new CityAddSuccessEvent());
                                    RefreshNotifier.instance.post(null);
                                    callback.activity.adapter.dataList.remove(clickedPosition);
                                    // A full data-set refresh makes every visible row rebind and
                                    // pick up its new stored position after the shift.
                                    callback.activity.adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
            // Touching down on the handle starts a drag at once, with no long press. Returning
            // false leaves the event unconsumed for any further handling.
            dragHandle.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ItemTouchHelper itemTouchHelper1 = getOuterAdapter().itemTouchHelper;
                    if (itemTouchHelper1 != null) itemTouchHelper1.startDrag(this);
                }
                return false;
            });
        }

    }


}
