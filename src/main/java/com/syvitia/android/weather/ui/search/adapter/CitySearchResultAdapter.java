/*
 * Shows city search results in a RecyclerView list, one row per CityDetailInfo, coloring
 * occurrences of the current keyword in the city name and postal code. onCreateViewHolder inflates
 * a row and builds a CitySearchResultViewHolder, which looks up its views once and sets a row
 * click listener. onBindViewHolder fills those views from dataList. The public keyword field is
 * read on every bind and by the static highlightKeyword helper, so it should be set before the
 * list is refreshed. The holder keeps the bound position so row clicks can forward it to the
 * inherited onItemClickListener.
 */
package com.syvitia.android.weather.ui.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.account.model.CityDetailInfo;
import com.syvitia.weather.core.utils.UserCountry;
import com.weather.forecast.channel.local.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.weather.WeatherUtils;

/**
 * @Description 城市搜索adapter
 */
public class CitySearchResultAdapter extends BaseRecyclerAdapter<CityDetailInfo, RecyclerView.ViewHolder> {
    /**
     * Current search text. When empty or null, rows show plain text; otherwise each
     * case-insensitive occurrence in the city line and postal code is colored with R.color.c7.
     */
    public String keyword;

    public CitySearchResultAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_city, parent, false);
        return new CitySearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CitySearchResultViewHolder) {
            CitySearchResultViewHolder viewHolder = (CitySearchResultViewHolder) holder;
            // Stored on the holder so the click listener reports the row most recently bound to
            // it.
            viewHolder.position = position;

            CityDetailInfo cityDetailInfo = dataList.get(position);
            String showCityName;
            // Example: name "Springfield" with admin area "Illinois" gives "Springfield,Illinois";
            // an empty admin area leaves just the name.
            if(!TextUtils.isEmpty(cityDetailInfo.admin_area_name)){
                showCityName = cityDetailInfo.name+","+cityDetailInfo.admin_area_name;
            }else{
                showCityName = cityDetailInfo.name;
            }
            if(TextUtils.isEmpty(keyword)){
                viewHolder.cityText.setText(showCityName);
            }else if(!TextUtils.isEmpty(showCityName)){
                viewHolder.cityText.setText(highlightKeyword(this, context.getResources().getColor(R.color.c7), showCityName));
            }

            //单独设置邮编显示
            if(TextUtils.isEmpty(cityDetailInfo.postal_code)){
                viewHolder.secondLineView.setVisibility(View.GONE);
                viewHolder.postalCodeText.setVisibility(View.GONE);
            }else {
                viewHolder.secondLineView.setVisibility(View.VISIBLE);
                viewHolder.postalCodeText.setVisibility(View.VISIBLE);
                // The postal code and its separator line are shown or hidden together, and the
                // code gets the same keyword highlighting as the name.
                CharSequence clipText = TextUtils.isEmpty(keyword) ? cityDetailInfo.postal_code : highlightKeyword(this, context.getResources().getColor(R.color.c7), cityDetailInfo.postal_code);
                viewHolder.postalCodeText.setText(clipText);
            }
            viewHolder.countryText.setText(cityDetailInfo.country);
            // The text color is set in both branches, so a recycled row never keeps the color from
            // its previous city.
            if (UserCountry.Companion.isCountry(cityDetailInfo.country)) {
                viewHolder.countryText.setTextColor(context.getResources().getColor(R.color.c3));
            } else {
                viewHolder.countryText.setTextColor(context.getResources().getColor(R.color.text_color_t2));
            }
            // A distance of zero or below hides both the distance text and its separator line;
            // positive values are formatted by WeatherUtils.formatDistance.
            if (cityDetailInfo.distance <= 0) {
                viewHolder.distanceText.setVisibility(View.GONE);
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.distanceText.setVisibility(View.VISIBLE);
                viewHolder.lineView.setVisibility(View.VISIBLE);
                viewHolder.distanceText.setText(WeatherUtils.formatDistance(cityDetailInfo.distance));
            }
        }
    }

    /**
     * 高亮显示关键词
     */
    public static SpannableString highlightKeyword(CitySearchResultAdapter adapter, int color, String text) {
        // Matching runs on a lowercased copy, while spans go on the original text, so the matched
        // ranges are colored but the letters keep their case.
        SpannableString spannableString = new SpannableString(text.toLowerCase());
        SpannableString spannableString2 = new SpannableString(text);
        // Pattern.quote makes the keyword match literally, so a keyword like "st." matches a real
        // dot rather than any character.
        Pattern pattern = Pattern.compile(Pattern.quote(adapter.keyword.toLowerCase()));
        Matcher matcher = pattern.matcher(spannableString);
        // Example: keyword "new" on "New York,New South Wales" matches ranges 0–3 and 9–12, and
        // both ranges are colored in the returned string.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // If one span cannot be applied, its stack trace is printed and the loop continues
            // with the next match.
            try {
                spannableString2.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString2;
    }

    public final class CitySearchResultViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView countryText;
        public TextView cityText;
        public TextView distanceText;

        public TextView postalCodeText;
        public View lineView;
        public View secondLineView;
        public CitySearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            countryText = itemView.findViewById(R.id.countryName);
            cityText = itemView.findViewById(R.id.cityName);
            distanceText = itemView.findViewById(R.id.distance);

            postalCodeText = itemView.findViewById(R.id.postal_code);
            lineView = itemView.findViewById(R.id.line);

            secondLineView = itemView.findViewById(R.id.line1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing until a listener has been assigned on the adapter.
                    if(outerAdapter().onItemClickListener != null) {
                        outerAdapter().onItemClickListener.onItemClick(itemView, position);
                    }
                }
            });
        }

        final CitySearchResultAdapter outerAdapter() {
            return CitySearchResultAdapter.this;
        }
    }
}
