/*
 * Binds a list of earthquake items into rows showing title, formatted time, magnitude, coordinates
 * and a third coordinate value, and lets one row at a time expand to show a magnitude-band
 * description. Expansion is driven by three shared fields. A row tap first records whether the
 * tapped row is the open one, then EarthQurkeClickListener sets selectedPosition and calls
 * notifyDataSetChanged. The rebind that follows opens, keeps or closes each row. Rows come from
 * the public items list, read by position.
 */
package com.syvitia.android.weather.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.earthquake.model.EarthItem;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;

import java.util.ArrayList;
import java.util.List;

public class EarthQurkeAdapter extends RecyclerView.Adapter {
    /**
     * Public, so code outside this class can fill it; onBindViewHolder reads it by position and
     * getItemCount returns its size.
     */
    public List<EarthItem> items = new ArrayList<>();
    public Context context;
    /**
     * Holds the view from the latest onCreateViewHolder call; each newly created row overwrites
     * it.
     */
    public View inflatedView;
    /**
     * Written by EarthQurkeClickListener on each tap, with -1 meaning no row is chosen; a bind
     * expands the row whose position equals it.
     */
    public int selectedPosition = -1;
    /** Row whose details are currently shown, or -1. */
    private int expandedPosition = -1;
    /** Set when the open row is tapped, so its next bind closes it. */
    private boolean collapseSelected;
    
    /**
     * Has no methods; EarthQurkeClickListener casts a non-null instance to
     * EarthQurkeMapActivity.MapItemSelectionCallback to reach the map activity, so any listener
     * set here must be of that type.
     */
    public interface ItemClickListener {
    }
    
    public ItemClickListener itemClickListener;
    
    public EarthQurkeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Caches the row's child views, looked up once per inflated row so that each bind only sets
     * values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView positionText;
        public TextView timeText;
        public TextView magText;
        public TextView localText;
        public TextView highText;
        public TextView detailText;
        public LinearLayout detailsLayout;
        public RelativeLayout earthLayout;
        public AppCompatImageView arrowIcon;

        public MyViewHolder(View view) {
            super(view);
            positionText = view.findViewById(R.id.tv_positoin);
            timeText = view.findViewById(R.id.tv_time);
            magText = view.findViewById(R.id.tv_earth_num);
            localText = view.findViewById(R.id.tv_local);
            highText = view.findViewById(R.id.tv_high);
            detailText = view.findViewById(R.id.tv_detail);
            earthLayout = view.findViewById(R.id.rl_earth);
            detailsLayout = view.findViewById(R.id.ll_details);
            arrowIcon = view.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        EarthItem item = items.get(position);
        myViewHolder.positionText.setText(item.properties.title);
        String timeStr = DateFormatUtils.formatDate(item.properties.time, DateFormatUtils.datetimeFormat3);
        myViewHolder.timeText.setText(timeStr);
        myViewHolder.magText.setText(String.format("%.2f", item.properties.mag));
        // Magnitudes of 5.0 and above get the stronger background; e.g. 4.99 prints as "4.99" on
        // the low shape and 5.0 as "5.00" on the other.
        if (item.properties.mag >= 5.0) {
            myViewHolder.magText.setBackgroundResource(R.drawable.shape_earth_info);
        } else {
            myViewHolder.magText.setBackgroundResource(R.drawable.shape_earth_info_low);
        }
        String latStr = "";
        // Index 1 is latitude and index 0 longitude. Negative values are shown as their absolute
        // value with S or W, so -12.3456 and 120.5 render as "12.346°S  120.500°E"; a value of
        // exactly 0 takes the S or W branch.
        if (item.geometry.coordinates.get(1) > 0) {
            latStr += String.format("%.3f", item.geometry.coordinates.get(1)) + "°N  ";
        } else {
            latStr += String.format("%.3f", Math.abs(item.geometry.coordinates.get(1))) + "°S  ";
        }
        String longStr = "";
        if (item.geometry.coordinates.get(0) > 0) {
            longStr += String.format("%.3f", item.geometry.coordinates.get(0)) + "°E";
        } else {
            longStr += String.format("%.3f", Math.abs(item.geometry.coordinates.get(0))) + "°W";
        }
        myViewHolder.localText.setText(latStr
                + longStr);
        // Third coordinate value, printed with two decimals, e.g. 10.0 as "10.00".
        myViewHolder.highText.setText(String.format("%.2f", item.geometry.coordinates.get(2)));
        // Tapping the open row again closes it. Each expansion reports one click event.
        if (collapseSelected && position == selectedPosition) {
            collapseSelected = false;
            selectedPosition = -1;
            expandedPosition = -1;
        }
        // Reporting only when expandedPosition differs means that rebinding the row already open
        // sends no further event, as on another notifyDataSetChanged or when the row scrolls back
        // into view.
        if (position == selectedPosition) {
            if (expandedPosition != position) {
                expandedPosition = position;
                EventReporter.INSTANCE.onEvent("earthquake_click");
            }
            myViewHolder.detailsLayout.setVisibility(View.VISIBLE);
            myViewHolder.detailText.setVisibility(View.VISIBLE);

            // Bands: below 1 gives lv1, then one string per whole unit up to 5, [5, 5.5) gives lv6
            // and 5.5 and above gives lv7; e.g. 5.2 falls in lv6 and 5.5 in lv7.
            double mag = item.properties.mag;
            if (mag < 1) {
                myViewHolder.detailText.setText(context.getResources().getString(R.string.earthquake_lv1));
            } else if (mag < 2) {
                myViewHolder.detailText.setText(context.getResources().getString(R.string.earthquake_lv2));
            } else if (mag < 3) {
                myViewHolder.detailText.setText(context.getResources().getString( R.string.earthquake_lv3));
            } else if (mag < 4) {
                myViewHolder.detailText.setText(context.getResources().getString( R.string.earthquake_lv4));
            } else if (mag < 5) {
                myViewHolder.detailText.setText(context.getResources().getString( R.string.earthquake_lv5));
            } else if (mag < 5.5) {
                myViewHolder.detailText.setText(context.getResources().getString( R.string.earthquake_lv6));
            } else if (mag >= 5.5) {
                myViewHolder.detailText.setText(context.getResources().getString( R.string.earthquake_lv7));
            }
            // The open row shows the down arrow, and closed rows show the up arrow.
            myViewHolder.arrowIcon.setImageResource(R.drawable.svg_ic_list_aroow_down);
        } else {
            // Non-selected rows are hidden explicitly because a recycled holder may still carry
            // the visible state of a previously expanded row.
            myViewHolder.detailsLayout.setVisibility(View.GONE);
            myViewHolder.detailText.setVisibility(View.GONE);
            myViewHolder.arrowIcon.setImageResource(R.drawable.svg_ic_list_aroow_up);
        }

        // Each bind builds a new listener that captures this bind's position.
        final View.OnClickListener rowClickListener = new EarthQurkeClickListener(this, position);
        myViewHolder.earthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before the delegate, whose notifyDataSetChanged schedules the rebind
                // that reads collapseSelected. Example: with row 3 open, tapping it sets the flag
                // and the rebind of row 3 clears all three fields and hides its details; tapping
                // row 5 instead leaves the flag false and row 5 opens.
                collapseSelected = position == expandedPosition;
                rowClickListener.onClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * create ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while
        // passing the parent still applies the layout's params.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_earth_qurke, viewGroup, false);
        return new MyViewHolder(inflatedView);
    }
}
