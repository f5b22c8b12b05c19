/*
 * Shows recommended cities in a RecyclerView, one row per CityDetailInfo, each with a name and a
 * province/country detail line. Each RecommendCityViewHolder finds its views once. On click, it
 * reports an analytics event chosen by the adapter's searchSource, then forwards the row position
 * to onItemClickListener. searchSource must be set before rows can be clicked, because the click
 * handler reads it.
 */
package com.syvitia.android.weather.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;

/**
 * 推荐的城市
 */
public class RecommendCityAdapter extends BaseRecyclerAdapter<CityDetailInfo, RecyclerView.ViewHolder> {

    /**
     * Selects the analytics event on click: "recommend" sends search_rec_click, "global" sends
     * search_global_click, and any other value sends none.
     */
    public String searchSource;

    public RecommendCityAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_recommend_city, parent, false);
        return new RecommendCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecommendCityViewHolder) {
            RecommendCityViewHolder viewHolder = (RecommendCityViewHolder) holder;
            viewHolder.position = position;

            CityDetailInfo cityDetailInfo = dataList.get(position);
            // The divider is hidden on the first row, so dividers appear only between rows.
            viewHolder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            viewHolder.cityNameText.setText(cityDetailInfo.name);
            // The detail line is made visible again first, because a recycled holder may have had
            // it hidden for a previous city.
            viewHolder.cityDetailsText.setVisibility(View.VISIBLE);
            // Example: province "Bavaria" and country "Germany" show "Bavaria/Germany"; only a
            // country shows just the country; if both are empty, the line is hidden.
            if(TextUtils.isEmpty(cityDetailInfo.province) && TextUtils.isEmpty(cityDetailInfo.country)){
                viewHolder.cityDetailsText.setVisibility(View.GONE);
            }else if(TextUtils.isEmpty(cityDetailInfo.province)){
                viewHolder.cityDetailsText.setText(cityDetailInfo.country);
            }else {
                viewHolder.cityDetailsText.setText(cityDetailInfo.province + "/" + cityDetailInfo.country);
            }
        }
    }

    public final class RecommendCityViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView cityNameText;
        public View lineView;
        public TextView cityDetailsText;
        public RecommendCityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.cityName);
            lineView = itemView.findViewById(R.id.line);
            cityDetailsText = itemView.findViewById(R.id.city_details);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is sent only when a click listener is set, so clicks are
                    // not counted while no one handles them.
                    if(onItemClickListener != null) {
                        if (searchSource.equals("recommend")) {
                            EventReporter.INSTANCE.onEvent("search_rec_click");
                        } else if (searchSource.equals("global")) {
                            EventReporter.INSTANCE.onEvent("search_global_click");
                        }
                        outerAdapter().onItemClickListener.onItemClick(itemView, position);
                    }
                }
            });
        }

        final RecommendCityAdapter outerAdapter() {
            return RecommendCityAdapter.this;
        }
    }
}
