package about;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weather.forecast.channel.local.R;

import app.config3.ServerConfig;

/**
 * A link label in the About agreement text: drawn in the accent colour and underlined; a tap opens
 * the page (under the app's server) in the browser.
 */
abstract class LinkClickSpan extends ClickableSpan {
    final Activity activity;
    private final String path;

    LinkClickSpan(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.baseUrl + path));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(activity, R.color.c1_start));
        ds.setUnderlineText(true);
    }
}
