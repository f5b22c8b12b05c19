/*
 * Binds the activity_air_pollution layout: inflate builds the tree, and bind walks it, looking up
 * twenty-two required children in a fixed order and stopping at the first one that is absent. The
 * air_info child is wrapped by ViewMainWeatherAirInfoHomeBinding, so that binding's own checks run
 * as part of this bind. Eighteen of the results, together with the root RelativeLayout, are stored
 * in final fields. The other four are checked for presence only. A missing view becomes a
 * NullPointerException that names its resource.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.widget.AirPollutionHistogramView;
import com.syvitia.android.weather.ui.widget.leafchart.LeafLineChart;
import com.weather.forecast.channel.local.R;

public final class ActivityAirPollutionBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A nested binding rather than a View; its own fields expose the children of the air_info
     * subtree.
     */
    @NonNull
    public final ViewMainWeatherAirInfoHomeBinding airInfo;
    /**
     * The first of five histogram views of one type, looked up in order from air_po1 to air_po5;
     * if a later one is missing, bind still fails after the earlier ones were found.
     */
    @NonNull
    public final AirPollutionHistogramView airPo1;
    @NonNull
    public final AirPollutionHistogramView airPo2;
    @NonNull
    public final AirPollutionHistogramView airPo3;
    @NonNull
    public final AirPollutionHistogramView airPo4;
    @NonNull
    public final AirPollutionHistogramView airPo5;
    @NonNull
    public final AppCompatImageView bg;
    @NonNull
    public final RelativeLayout dlMain;
    @NonNull
    public final AppCompatImageView ivToolbarBack;
    @NonNull
    public final LeafLineChart leafChart;
    /**
     * findChildViewById returns a generic type, so if a view of another class sits under pb_line,
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SeekBar pbLine;
    @NonNull
    public final TextView tvAqi;
    @NonNull
    public final TextView tvAqiTip;
    @NonNull
    public final TextView tvO3Click;
    @NonNull
    public final TextView tvPm1Click;
    @NonNull
    public final TextView tvPm2Click;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final CommonBannerView viewBanner;

    /**
     * Public, so callers can build a binding from views they already hold; it stores the arguments
     * unchecked, leaving the non-null rule to the caller.
     */
    public ActivityAirPollutionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ViewMainWeatherAirInfoHomeBinding airInfo, @NonNull AirPollutionHistogramView airPo1,
            @NonNull AirPollutionHistogramView airPo2, @NonNull AirPollutionHistogramView airPo3,
            @NonNull AirPollutionHistogramView airPo4, @NonNull AirPollutionHistogramView airPo5,
            @NonNull AppCompatImageView bg, @NonNull RelativeLayout dlMain,
            @NonNull AppCompatImageView ivToolbarBack, @NonNull LeafLineChart leafChart, @NonNull SeekBar pbLine,
            @NonNull TextView tvAqi, @NonNull TextView tvAqiTip, @NonNull TextView tvO3Click,
            @NonNull TextView tvPm1Click, @NonNull TextView tvPm2Click, @NonNull TextView tvTip,
            @NonNull CommonBannerView viewBanner) {
        this.rootLayout = rootLayout;
        this.airInfo = airInfo;
        this.airPo1 = airPo1;
        this.airPo2 = airPo2;
        this.airPo3 = airPo3;
        this.airPo4 = airPo4;
        this.airPo5 = airPo5;
        this.bg = bg;
        this.dlMain = dlMain;
        this.ivToolbarBack = ivToolbarBack;
        this.leafChart = leafChart;
        this.pbLine = pbLine;
        this.tvAqi = tvAqi;
        this.tvAqiTip = tvAqiTip;
        this.tvO3Click = tvO3Click;
        this.tvPm1Click = tvPm1Click;
        this.tvPm2Click = tvPm2Click;
        this.tvTip = tvTip;
        this.viewBanner = viewBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAirPollutionBinding bind(@NonNull View view) {
        // Reassigned before each lookup, so when the chain stops it holds the ID of the view that
        // was not found.
        int id;
        id = R.id.air_info;
        // Fetched as a plain View because it is handed to the nested binding rather than stored.
        View airInfo = ViewBindings.findChildViewById(view, id);
        if (airInfo != null) {
            // If the nested bind throws, none of the later lookups in this method run.
            ViewMainWeatherAirInfoHomeBinding airInfoBinding = ViewMainWeatherAirInfoHomeBinding.bind(airInfo);
            id = R.id.air_po1;
            AirPollutionHistogramView airPo1 = ViewBindings.findChildViewById(view, id);
            if (airPo1 != null) {
                id = R.id.air_po2;
                AirPollutionHistogramView airPo2 = ViewBindings.findChildViewById(view, id);
                if (airPo2 != null) {
                    id = R.id.air_po3;
                    AirPollutionHistogramView airPo3 = ViewBindings.findChildViewById(view, id);
                    if (airPo3 != null) {
                        id = R.id.air_po4;
                        AirPollutionHistogramView airPo4 = ViewBindings.findChildViewById(view, id);
                        if (airPo4 != null) {
                            id = R.id.air_po5;
                            AirPollutionHistogramView airPo5 = ViewBindings.findChildViewById(view, id);
                            if (airPo5 != null) {
                                id = R.id.bg;
                                AppCompatImageView bg = ViewBindings.findChildViewById(view, id);
                                if (bg != null) {
                                    id = R.id.dl_main;
                                    RelativeLayout dlMain = ViewBindings.findChildViewById(view, id);
                                    if (dlMain != null) {
                                        id = R.id.iv_toolbar_back;
                                        AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(view, id);
                                        if (ivToolbarBack != null) {
                                            id = R.id.leaf_chart;
                                            LeafLineChart leafChart = ViewBindings.findChildViewById(view, id);
                                            if (leafChart != null) {
                                                // ll_aqi and ll_title must be present for bind to
                                                // succeed, but they are not passed to the
                                                // constructor.
                                                id = R.id.ll_aqi;
                                                LinearLayout llAqi = ViewBindings.findChildViewById(view, id);
                                                if (llAqi != null) {
                                                    id = R.id.ll_title;
                                                    LinearLayout llTitle = ViewBindings.findChildViewById(view, id);
                                                    if (llTitle != null) {
                                                        id = R.id.pb_line;
                                                        SeekBar pbLine = ViewBindings.findChildViewById(view, id);
                                                        if (pbLine != null) {
                                                            id = R.id.tv_aqi;
                                                            TextView tvAqi = ViewBindings.findChildViewById(view, id);
                                                            if (tvAqi != null) {
                                                                id = R.id.tv_aqi_tip;
                                                                TextView tvAqiTip = ViewBindings.findChildViewById(view, id);
                                                                if (tvAqiTip != null) {
                                                                    id = R.id.tv_o3_click;
                                                                    TextView tvO3Click = ViewBindings.findChildViewById(view, id);
                                                                    if (tvO3Click != null) {
                                                                        id = R.id.tv_pm1_click;
                                                                        TextView tvPm1Click = ViewBindings.findChildViewById(view, id);
                                                                        if (tvPm1Click != null) {
                                                                            id = R.id.tv_pm2_click;
                                                                            TextView tvPm2Click = ViewBindings.findChildViewById(view, id);
                                                                            if (tvPm2Click != null) {
                                                                                id = R.id.tv_tip;
                                                                                TextView tvTip = ViewBindings.findChildViewById(view, id);
                                                                                if (tvTip != null) {
                                                                                    id = R.id.tv_toolbar_right;
                                                                                    // The same holds for the two toolbar text views:
                                                                                    // they are required, then dropped.
                                                                                    AppCompatTextView tvToolbarRight = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvToolbarRight != null) {
                                                                                        id = R.id.tv_toolbar_title;
                                                                                        AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvToolbarTitle != null) {
                                                                                            id = R.id.view_banner;
                                                                                            CommonBannerView viewBanner = ViewBindings.findChildViewById(view, id);
                                                                                            if (viewBanner != null) {
                                                                                                // The root cast throws ClassCastException if view is
                                                                                                // not a RelativeLayout. The argument order must
                                                                                                // match the constructor's parameters, since several
                                                                                                // share a type and a swap would still compile.
                                                                                                return new ActivityAirPollutionBinding((RelativeLayout) view,
                                                                                                        airInfoBinding, airPo1, airPo2, airPo3, airPo4, airPo5,
                                                                                                        bg, dlMain, ivToolbarBack, leafChart, pbLine, tvAqi,
                                                                                                        tvAqiTip, tvO3Click, tvPm1Click, tvPm2Click, tvTip,
                                                                                                        viewBanner);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked example: if tv_aqi is absent, id was last set to R.id.tv_aqi, so getResourceName
        // yields its full resource name and the message ends with it; only the first absent view
        // is reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAirPollutionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to produce LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAirPollutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params suited to it, but false makes inflate
        // return the root itself, which bind needs in order to search and cast it.
        View root = inflater.inflate(R.layout.activity_air_pollution, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; attaching happens before
            // bind, so if bind fails the root has already been added.
            parent.addView(root);
        }
        return bind(root);
    }
}
