/*
 * Lists cities found for the device location in a RecyclerView, one row per CityDetailInfo from
 * dataList. onCreateViewHolder inflates each row and builds a LocationResultViewHolder, which
 * finds its views and wires a row click to the adapter's onItemClickListener. onBindViewHolder
 * fills the city and region text, shows the location icon on the first row only, and shows a
 * formatted distance when one is known.
 */
package com.syvitia.android.weather.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.weather.forecast.channel.local.R;

import app.weather.WeatherUtils;

/**
 * @Description 定位后城市adapter
 */
public class LocationResultAdapter extends BaseRecyclerAdapter<CityDetailInfo, RecyclerView.ViewHolder> {

    public LocationResultAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_location_result_city, parent, false);
        return new LocationResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocationResultViewHolder) {
            LocationResultViewHolder viewHolder = (LocationResultViewHolder) holder;
            // Saved so the click listener passes the row most recently bound to this holder.
            viewHolder.position = position;

            CityDetailInfo cityDetailInfo = dataList.get(position);
            // With no name, the province moves to the city line and the country stands alone.
            // Otherwise, name "Lyon" with province "Rhône" and country "France" shows "Lyon" over
            // "Rhône,France".
            if(TextUtils.isEmpty(cityDetailInfo.name)){
                viewHolder.cityText.setText(cityDetailInfo.province);
                viewHolder.countryText.setText(cityDetailInfo.country);
            }else{
                viewHolder.cityText.setText(cityDetailInfo.name);

                if(TextUtils.isEmpty(cityDetailInfo.province)){
                    viewHolder.countryText.setText(cityDetailInfo.country);
                }else{
                    viewHolder.countryText.setText(cityDetailInfo.province+","+cityDetailInfo.country);
                }
            }

            // Both branches set visibility, so a recycled holder that was at position 0 does not
            // keep the icon.
            if(position == 0) {
                viewHolder.iconView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iconView.setVisibility(View.GONE);
            }
            // A distance of zero or below hides the distance text; any positive value is formatted
            // by WeatherUtils.formatDistance.
            if (cityDetailInfo.distance <= 0) {
                viewHolder.distanceText.setVisibility(View.GONE);
            } else {
                viewHolder.distanceText.setVisibility(View.VISIBLE);
                viewHolder.distanceText.setText(WeatherUtils.formatDistance(cityDetailInfo.distance));
            }
        }
    }

    public final class LocationResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public int position;
        public TextView countryText;
        public TextView cityText;
        public TextView distanceText;
        public LocationResultViewHolder(@NonNull View itemView) {
            super(itemView);
            countryText = itemView.findViewById(R.id.countryName);
            cityText = itemView.findViewById(R.id.cityName);
            distanceText = itemView.findViewById(R.id.distance);
            iconView = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(outerAdapter().onItemClickListener != null) {
                        // The click is forwarded only when a listener has been assigned on the
                        // adapter.
                        outerAdapter().onItemClickListener.onItemClick(itemView, position);
                    }
                }
            });
        }

        final LocationResultAdapter outerAdapter() {
            return LocationResultAdapter.this;
        }
    }
}
