/*
 * Shows the About screen: the app version and an agreement sentence whose service and privacy
 * terms are clickable. onCreate sets a light status bar, inflates the layout and wires the title
 * bar back button to finish the activity. It also adds a click listener on the app icon only in
 * non-release builds. Then it builds the agreement text with colored and clickable spans.
 */
package com.syvitia.android.weather.ui.setting;

import util.TextBuilder;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.TextView;

import app.bits.LunarCalendar;
import app.device.AppInfo;

import com.syvitia.android.weather.ui.widget.CommonWeatherBg;
import com.syvitia.app.common.ext.WindowExt;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.weather.forecast.channel.local.R;

import about.IconClickListener;
import about.PrivacyClickSpan;
import about.ServiceClickSpan;

public class AboutActivity extends BaseActivity {
    public TextView policyText;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean useDefaultWindowStyle() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar style is set before super.onCreate and the layout inflation, on the
        // window obtained directly from the activity.
        Window win = getWindow();
        if (win != null) {
            WindowExt.setLightStatusBar(win, true);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        titleBar.setBackClickFinish(this);
        // 设置图标的点击事件
        if (!LunarCalendar.isRelease) {
            // Attached only when LunarCalendar.isRelease is false, so release builds leave the
            // icon without this listener.
            findViewById(R.id.icon).setOnClickListener(new IconClickListener());
        }
        CommonWeatherBg commonWeatherBg = findViewById(R.id.weatherBg);
        policyText = findViewById(R.id.tvPolicy);
        TextView version = findViewById(R.id.version);
        StringBuilder versionText = TextBuilder.of("Version ");
        // The version name is loaded on demand when it has not been read yet, so the label never
        // shows just "Version ".
        if (TextUtils.isEmpty(AppInfo.versionName)) {
            AppInfo.loadVersionInfo(this);
        }
        version.setText(versionText.append(AppInfo.versionName).toString());
        String btnService = getResources().getString(R.string.index_btn_service);
        String btnAnd = getResources().getString(R.string.about_txt_and);
        String btnPrivacy = getResources().getString(R.string.index_btn_privacy);
        String agreeText = getResources().getString(R.string.about_txt_agree,btnService,btnPrivacy);
        PrivacyClickSpan bPolicy = new PrivacyClickSpan(this, btnPrivacy);
        ServiceClickSpan bServer = new ServiceClickSpan(this, btnService);
        SpannableStringBuilder spanString = new SpannableStringBuilder(agreeText);
        // Each clickable range starts at the first occurrence of its term in the formatted
        // sentence. For example, with "Terms" at index 9, the service span covers 9 to 14.
        int start_service = agreeText.indexOf(btnService);
        int end_service = btnService.length() + start_service;
        int start_privacy = agreeText.indexOf(btnPrivacy);
        int end_privacy = btnPrivacy.length() + start_privacy;

        // The gray base color covers the whole sentence first, and the clickable spans are then
        // laid over their two ranges.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_t2)), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(bServer, start_service, end_service, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(bPolicy, start_privacy, end_privacy, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        policyText.setText(spanString);
        // LinkMovementMethod makes the TextView deliver taps to the PrivacyClickSpan and
        // ServiceClickSpan.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
