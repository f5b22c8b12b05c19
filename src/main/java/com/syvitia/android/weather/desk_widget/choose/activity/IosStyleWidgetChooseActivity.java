/*
 * Drives one button through the skin pack's states. onResume and every server answer re-run
 * refresh, which reads whether the pack is installed and the downloading flag to pick the hint,
 * label and enabled state. A click either pins the widget and closes the screen, or sets
 * downloading and asks the server for the resource list. ResourceCallback then queues a download
 * of the first usable pack, or clears the flag and shows a toast. Every flag and view change made
 * from the callback goes through runOnUiThread.
 */
package com.syvitia.android.weather.desk_widget.choose.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider;
import com.syvitia.android.weather.utils.WidgetUtils;
import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.account.model.AppWidgetResourceInfo;
import com.syvitia.weather.core.module.account.model.AppWidgetResourceRs;
import com.weather.forecast.channel.local.R;

import java.util.TreeMap;

import app.callback.ResultCallback;
import app.component.AppComponent;
import app.download.DownloadManager;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import appwidget.WidgetStyleManager;
import widget.download.WidgetResourceUnzipTask;

/**
 * The iOS-style widget needs its skin pack on the phone before it can be pinned. This screen shows
 * the widget and either adds it (pack present) or downloads the pack (/widget/resource gives its
 * zip, which WidgetResourceUnzipTask unpacks into the widget folder); coming back to the screen
 * checks again.
 */
public class IosStyleWidgetChooseActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView hint;
    private Button action;
    /**
     * True from the click until the pack is found installed or the request yields no pack. While
     * it is true and the pack is absent, the button stays disabled, so a second request cannot
     * start.
     */
    private boolean downloading;

    /** NEW_TASK lets a non-activity context open it. */
    public static void start(Context context) {
        Intent intent = new Intent(context, IosStyleWidgetChooseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ios_style_widget_choose);
        hint = findViewById(R.id.tv_widget_hint);
        action = findViewById(R.id.btn_widget_action);
        action.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking on every resume picks up a pack that finished unpacking while the user was
        // away, because nothing in this screen is told when the download ends.
        refresh();
    }

    private boolean installed() {
        return WeatherUtils.isWidgetInstalled(IosStyleWidgetProvider.class);
    }

    private void refresh() {
        if (installed()) {
            // Clearing the flag once the pack is installed means that if the pack later
            // disappears, the download is offered again instead of a disabled button.
            downloading = false;
            hint.setText("");
            action.setText(R.string.spm_widget_ios_btn_add);
            action.setEnabled(true);
        } else {
            hint.setText(R.string.spm_widget_ios_txt_download);
            action.setText(downloading ? R.string.spm_widget_ios_txt_downloading : R.string.spm_widget_ios_btn_download);
            action.setEnabled(!downloading);
        }
    }

    @Override
    public void onClick(View v) {
        if (installed()) {
            WidgetUtils.requestPinWidget(this, IosStyleWidgetProvider.class);
            finish();
            return;
        }
        // The flag is set and shown before the request goes out, so a quick second tap finds the
        // button already disabled.
        downloading = true;
        refresh();
        HttpRequestModule network = ((AppComponent) WeatherAppUtils.getConfigInstance()).getNetwork();
        network.getRequestManager().execute(
                network.getApiClient().api.getService().getAppWidgetResource(network.getApiClient().buildCommonParams(), new TreeMap<String, Object>()),
                new HttpSubscriber<>(new ResourceCallback()));
    }

    /** Queues the first skin pack the server lists; with none, the screen offers the download again. */
    private final class ResourceCallback extends ResultCallback<AppWidgetResourceRs> {
        ResourceCallback() {
            super(null);
        }

        @Override
        public void deliver(int code, @Nullable String message, AppWidgetResourceRs data) {
            AppWidgetResourceInfo pack = null;
            // A non-zero code or a null body leaves pack null and falls to the error branch.
            // Entries with a null or empty url are skipped, so the first entry that has a url
            // wins.
            if (code == 0 && data != null) {
                for (AppWidgetResourceInfo info : data.list) {
                    if (info != null && info.url != null && !info.url.isEmpty()) {
                        pack = info;
                        break;
                    }
                }
            }
            if (pack != null) {
                // The task id names the downloaded zip in appwidget/res, beside the pack's folder (the id).
                ((DownloadManager) WidgetStyleManager.getInstance().cache).addTask(pack.id + ".zip", pack.url, WidgetResourceUnzipTask.class);
                // downloading stays true after queueing. The button keeps the downloading label
                // and stays disabled until a later refresh finds the pack installed.
                runOnUiThread(IosStyleWidgetChooseActivity.this::refresh);
            } else {
                // The flag reset, the toast and the view update are all posted to the UI thread
                // together, so refresh sees the cleared flag.
                runOnUiThread(() -> {
                    downloading = false;
                    Toast.makeText(IosStyleWidgetChooseActivity.this, R.string.remind_txt_network_erro, Toast.LENGTH_SHORT).show();
                    refresh();
                });
            }
        }
    }
}
